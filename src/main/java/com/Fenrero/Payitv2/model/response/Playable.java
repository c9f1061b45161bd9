/*
 * Holds read-only campaign data: an isCampaignActive flag, a redirect URL, fakeLink and a status
 * string. The flag is text rather than a boolean, so callers compare its string value, and all
 * fields are null when not supplied.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class Playable implements Serializable {
    private String isCampaignActive;
    private String redirectURL;
    private String fakeLink;
    private String status;

    public String getFakeLink() {
        return fakeLink;
    }

    public String getIsCampaignActive() {
        return isCampaignActive;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getStatus() {
        return status;
    }
}
