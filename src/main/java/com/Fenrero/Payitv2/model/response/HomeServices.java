/*
 * Holds read-only data for one home-screen group: ids, a type, name and priority, a service count,
 * a route image, slider and more flags, its ServiceData list and translations.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeServices implements Serializable {

    private String homeCircleId;
    private String circleType;
    /**
     * An int defaulting to 0, separate from the homeCircleId string.
     */
    private int circleId;
    private String name;
    private String priority;
    /**
     * A boxed Boolean, as is isMore, so an unset value is null rather than false. Unboxing
     * getSlider() or getMore() into a boolean throws NullPointerException when the value was never
     * set.
     */
    private Boolean isSlider;
    private Boolean isMore;
    /**
     * Held as a string and not derived from services, so it can differ from services.size().
     */
    private String serviceCount;
    private String routeImage;
    private ArrayList<ServiceData> services;
    private ArrayList<Translations> translations;

    public Boolean getSlider() {
        return isSlider;
    }

    public ArrayList<ServiceData> getServices() {
        return services;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public String getCircleType() {
        return circleType;
    }

    public Boolean getMore() {
        return isMore;
    }

    public String getRouteImage() {
        return routeImage;
    }

    public String getHomeCircleId() {
        return homeCircleId;
    }

    public String getName() {
        return name;
    }

    public String getPriority() {
        return priority;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public int getCircleId() {
        return circleId;
    }
}
