/*
 * Describes one input parameter of a service: its key, label, type and id numbers, mandatory and
 * receipt-display flags, a value, a list of choice strings and translations. Unlike most models
 * here it has setters, so callers can fill in parameterValue or overwrite other fields after the
 * object exists.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetServiceParamsInfo implements Serializable {

    private String parameterKey;
    private String lableName ;
    /**
     * Package-private, so classes in this package can read and write it directly as well as
     * through isMandatory and setMandatory. It defaults to false.
     */
    boolean isMandatory ;
    /**
     * Defaults to 0 until set. No meaning is given here to any type number.
     */
    int parameterType ;
    private String parameterValue;
    int parameterId ;
    /**
     * Public as well as behind getParameterData and setParameterData, so direct writes and the
     * setter replace the same reference. The setter stores the given list, not a copy.
     */
    public  ArrayList<String> parameterData;
    private ArrayList<Translations> translations;
    /**
     * Package-private and false by default; it is read through isDisplayReceipt.
     */
    boolean isDisplayReceipt;

    public boolean isDisplayReceipt() {
        return isDisplayReceipt;
    }

    public ArrayList<Translations> getTranslations() {
        return translations;
    }

    public String getParameterValue() {
        return parameterValue;
    }

    /**
     * Stores the value as given, null included. No check against isMandatory or parameterType is
     * made here.
     */
    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }

    public void setParameterData(ArrayList<String> parameterData) {
        this.parameterData = parameterData;
    }

    public ArrayList<String> getParameterData() {
        return parameterData;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getParameterKey() {
        return parameterKey;
    }

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public int getParameterId() {
        return parameterId;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public int getParameterType() {
        return parameterType;
    }

    public void setParameterType(int parameterType) {
        this.parameterType = parameterType;
    }
}
