/*
 * Wraps one service-details reply as a Status, an objname string and a
 * GetServiceDetailsResponseObj payload, all read-only. Nothing here ties status to whether
 * response is present, so callers check response for null themselves.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class GetServiceDetailsResponse implements Serializable {
    private Status status;
    private String objname;
    private GetServiceDetailsResponseObj response;

    public GetServiceDetailsResponseObj getResponse() {
        return response;
    }

    public String getObjname() {
        return objname;
    }

    public Status getStatus() {
        return status;
    }
}
