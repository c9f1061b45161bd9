/*
 * Holds contact details: an address and an address title in two versions, a location, messaging
 * and support numbers, a support email, and web and app links for three social networks, each read
 * through a getter. Several fields are declared between the getters rather than at the top, which
 * makes no difference to how Java treats them.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;

public class ContactUsModel implements Serializable {
    private String address;
    private String addressar;
    private String addressTitle;
    private String addressTitlear;
    private String whatsAppNo;
    private String supportEmail;
    private String supportNumber;
    private String facebookUrl;

    /**
     * The ...ar getters read fields separate from address and addressTitle, and nothing falls back
     * from one to the other when a field is null.
     */
    public String getAddressTitlear() {
        return addressTitlear;
    }

    public String getAddressar() {
        return addressar;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getLocation() {
        return location;
    }

    private String location;

    public String getWhatsAppNo() {
        return whatsAppNo;
    }

    public String getSupportNumber() {
        return supportNumber;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    private String instagramUrl;

    public String getFacebookAppLink() {
        return facebookAppLink;
    }

    public String getTwitterAppLink() {
        return twitterAppLink;
    }

    public String getInstagramAppLink() {
        return instagramAppLink;
    }

    private String facebookAppLink;
    private String twitterAppLink;
    private String instagramAppLink;

    public String getTwitterUrl() {
        return twitterUrl;
    }

    private String twitterUrl;
}
