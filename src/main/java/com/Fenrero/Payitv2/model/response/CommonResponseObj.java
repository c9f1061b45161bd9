/*
 * Holds one status string, separate from the Status object in CommonResponse.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class CommonResponseObj implements Serializable {
    private String status;

    public String getStatus() {
        return status;
    }


}
