/*
 * Payload holding the single trackid string returned inside TrackIdResponse.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class TrackIdResponseObj implements Serializable {

    private String trackid;

    public String getTrackid() {
        return trackid;
    }
}
