/*
 * Holds the full description of one service: names, codes, currency, logos and links, several
 * yes/no flags stored as strings, and nested objects for products, projects, promos, controls,
 * gift occasions and VsConfig. It also holds lists such as parameters, areas, events and
 * translations. Nearly every field is read through a getter, and setFawryServices is the only
 * setter. Each getter that returns a list hands back the stored reference, so changes a caller
 * makes are visible to every other holder of this object.
 */
package com.Fenrero.Payitv2.model.response;

import com.Fenrero.Payitv2.model.request.EventModel;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServicesDetailsInfo implements Serializable {
   private String serviceCurrency;
   private String serviceName;
   private String serviceCode;
   private String serviceDesc;
   private String refLabelName;
   private String serviceType;
   private String categoryName;
   private String linkText;
   private String link;
   /**
    * Primitive booleans default to false when no value is set, so a missing value reads the same
    * as an explicit false.
    */
   private boolean isBuyForMySelf;
   private boolean isBuyForOthers;
   private String serviceLogo;
   private ProjectsList projectsList;
   private PromoResponseObj promos;
   private String serviceStatus;
   private  String knowMoreTitle;
   /**
    * Held as text, not as a boolean, like isfavourite, isalreadyfavourite, isOgMoneyVoucher and
    * isGiftingService. Callers must compare the string value.
    */
   private String iSVerificationReq;
   private String iSVerificationReqForAll;
   private String agreement;
   private String status;
   private String gfIconBack;
   private String gfIconFront;
   private String gfKnowMore;


   private GetServiceMoreDetails moreDeatils;
   private GetServicesProductList productList;
   private GiftCardOcasions giftCardOccasions;
   private ServiceControls serviceControls;
   private ArrayList<Nationalities> nationalities;
   private ArrayList<FawryServicesModel> fawryServices;
   private ArrayList<EventModel> events ;
   private ArrayList<Relations> relations;
   /**
    * Package-private, unlike the other lists, so classes in this package can reach it directly
    * besides getServiceParams. It is null until populated.
    */
   ArrayList<GetServiceParamsInfo> serviceParams;
   /**
    * Public, so any code can read or replace it without going through getAreas.
    */
   public ArrayList<Areas> areas;
   /**
    * Package-private like serviceParams, and null until populated.
    */
   ArrayList<Translations> translations;
   private String  isfavourite;
   private String  isalreadyfavourite;
   private String  isOgMoneyVoucher;
   private String  isGiftingService;
   private VsConfig vsconfig;

    public String getLinkText() {
        return linkText;
    }

    public ArrayList<FawryServicesModel> getFawryServices() {
        return fawryServices;
    }

    /**
     * Replaces the reference with the given list, null included, without copying it.
     */
    public void setFawryServices(ArrayList<FawryServicesModel> fawryServices) {
        this.fawryServices = fawryServices;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLink() {
        return link;
    }

    public String getKnowMoreTitle() {
        return knowMoreTitle;
    }

    public ArrayList<Areas> getAreas() {
        return areas;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public ArrayList<Relations> getRelations() {
        return relations;
    }


    public String getServiceLogo() {
        return serviceLogo;
    }

    /**
     * Returns false both when the value was false and when it was never set.
     */
    public boolean isBuyForMySelf() {
        return isBuyForMySelf;
    }

    public boolean isBuyForOthers() {
        return isBuyForOthers;
    }

    public String getIsGiftingService() {
        return isGiftingService;
    }

    public String getIsOgMoneyVoucher() {
        return isOgMoneyVoucher;
    }

    public String getGfIconBack() {
        return gfIconBack;
    }

    public String getGfIconFront() {
        return gfIconFront;
    }

    public String getGfKnowMore() {
        return gfKnowMore;
    }

    public GiftCardOcasions getGiftCardOccasions() {
        return giftCardOccasions;
    }

    public ArrayList<GetServiceParamsInfo> getServiceParams() {
        return serviceParams;
    }

    public String getServiceCurrency() {
        return serviceCurrency;
    }

    public String getAgreement() {
        return agreement;
    }

    public ArrayList<EventModel> getEvents() {
        return events;
    }

    public String getIsalreadyfavourite() {
        return isalreadyfavourite;
    }

    public String getIsfavourite() {
        return isfavourite;
    }

    public String getiSVerificationReq() {
        return iSVerificationReq;
    }

    public String getiSVerificationReqForAll() {
        return iSVerificationReqForAll;
    }

    public GetServiceMoreDetails getMoreDeatils() {
        return moreDeatils;
    }

    public GetServicesProductList getProductList() {
        return productList;
    }

    public ProjectsList getProjectsList() {
        return projectsList;
    }

    public ArrayList<Nationalities> getNationalities() {
        return nationalities;
    }
    public PromoResponseObj getPromos() {
        return promos;
    }

    public String getRefLabelName() {
        return refLabelName;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public ServiceControls getServiceControls() {
        return serviceControls;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public VsConfig getVsconfig() {
        return vsconfig;
    }
    /**
     * The only list created at construction, so it starts empty rather than null. It is public and
     * has no getter, so it is read and may be reassigned directly, which can make it null again.
     */
    public ArrayList<ArrayListOffersGreetings> OfferList = new ArrayList<>();
}
