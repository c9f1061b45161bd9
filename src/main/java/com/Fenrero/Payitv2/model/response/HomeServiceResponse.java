/*
 * Holds a read-only description of one service: name, code, id, type, description, help, logo and
 * URL strings, a recommendedType string, translations and a PromoDetails. It also declares
 * Promosdata, an inner class for a promo flag, a count and a Promos list, which this class does
 * not use as a field.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeServiceResponse implements Serializable {

    private String serviceName;
    private String recommendedType;
    private String serviceCode;
    private String serviceDesc;
    private String serviceHelp;
    private String serviceID;
    private String serviceLogo;
    private ArrayList<Translations> translations;
    /**
     * Typed PromoDetails, not the Promosdata class declared below.
     */
    private PromoDetails promos;
    private String serviceType;
    private String serviceURL;

    public String getServiceName() {
        return serviceName;
    }

    public String getRecommendedType() {
        return recommendedType;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public String getServiceHelp() {
        return serviceHelp;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getServiceLogo() {
        return serviceLogo;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public PromoDetails getPromos() {
        return promos;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing HomeServiceResponse to be
     * created and keeps a reference to it. Serializing a Promosdata therefore also serializes that
     * enclosing object.
     */
    public class Promosdata implements Serializable{
        private String isPromosAvailable;
        /**
         * promosCount is held as text, and nothing here checks it against the size of promos.
         */
        private String promosCount;
        private ArrayList<Promos> promos;

        public String getIsPromosAvailable() {
            return isPromosAvailable;
        }

        public String getPromosCount() {
            return promosCount;
        }

        public ArrayList<Promos> getPromos() {
            return promos;
        }
    }
}
