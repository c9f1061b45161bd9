/*
 * Groups analytics event descriptors for five stages of a service flow: payment visits, visits,
 * failures, successes and transactions. Every stage has the same five strings: a source code,
 * event type, event name, event code and description. That gives the class twenty-five fields,
 * each with a getter and setter that store and return the value unchanged. Nothing ties the stages
 * together, so setting one stage leaves the others null, and a caller reporting a stage reads its
 * five values through the matching getters.
 */
package com.Fenrero.Payitv2.model.request;

import java.io.Serializable;

public class EventModel implements Serializable {
    /**
     * Payment-visit stage: the five descriptors in the order source code, type, name, code,
     * description, which every stage below repeats.
     */
    private String servicePaymentVisitsSourceCode,servicePaymentVisitsEventType,
            servicePaymentVisitsEventName,servicePaymentVisitsEventCode,servicePaymentVisitsEventDesc;
    /**
     * Visit stage, with the same five descriptors; its accessors come first in the class even
     * though the payment-visit fields are declared first.
     */
    private String serviceVisitsSourceCode,serviceVisitsEventType,
            serviceVisitsEventName,serviceVisitsEventCode,serviceVisitsEventDesc;
    /**
     * Failure stage descriptors, kept in separate fields from the success stage, so a failure and
     * a success can carry different codes and text in the same object.
     */
    private String serviceFailedSourceCode,serviceFailedEventType,
            serviceFailedEventName,serviceFailedEventCode,serviceFailedEventDesc;
    /**
     * Success stage descriptors, with the same five-string shape as the other stages.
     */
    private String serviceSuccessSourceCode,serviceSuccessEventType,
            serviceSuccessEventName,serviceSuccessEventCode,serviceSuccessEventDesc;
    /**
     * Transaction stage descriptors, the last of the five groups.
     */
    private String serviceTransactionsSourceCode,serviceTransactionsEventType,
            serviceTransactionsEventName,serviceTransactionsEventCode,serviceTransactionsEventDesc;

    /**
     * Accessors for each stage are grouped together and ordered code, description, name, type,
     * source code, which differs from the field order. Adding a stage means adding five fields and
     * ten methods in this same pattern.
     */
    public String getServiceVisitsEventCode() {
        return serviceVisitsEventCode;
    }

    /**
     * Setters store the string as given, with no trimming or checks; passing null clears that
     * descriptor.
     */
    public void setServiceVisitsEventCode(String serviceVisitsEventCode) {
        this.serviceVisitsEventCode = serviceVisitsEventCode;
    }

    public String getServiceVisitsEventDesc() {
        return serviceVisitsEventDesc;
    }

    public void setServiceVisitsEventDesc(String serviceVisitsEventDesc) {
        this.serviceVisitsEventDesc = serviceVisitsEventDesc;
    }

    public String getServiceVisitsEventName() {
        return serviceVisitsEventName;
    }

    public void setServiceVisitsEventName(String serviceVisitsEventName) {
        this.serviceVisitsEventName = serviceVisitsEventName;
    }

    public String getServiceVisitsEventType() {
        return serviceVisitsEventType;
    }

    public void setServiceVisitsEventType(String serviceVisitsEventType) {
        this.serviceVisitsEventType = serviceVisitsEventType;
    }

    public String getServiceVisitsSourceCode() {
        return serviceVisitsSourceCode;
    }

    public void setServiceVisitsSourceCode(String serviceVisitsSourceCode) {
        this.serviceVisitsSourceCode = serviceVisitsSourceCode;
    }

    /**
     * Payment-visit accessors, following the same five getter and setter pairs as the visit group
     * above.
     */
    public String getServicePaymentVisitsEventCode() {
        return servicePaymentVisitsEventCode;
    }

    public void setServicePaymentVisitsEventCode(String servicePaymentVisitsEventCode) {
        this.servicePaymentVisitsEventCode = servicePaymentVisitsEventCode;
    }

    public String getServicePaymentVisitsEventDesc() {
        return servicePaymentVisitsEventDesc;
    }

    public void setServicePaymentVisitsEventDesc(String servicePaymentVisitsEventDesc) {
        this.servicePaymentVisitsEventDesc = servicePaymentVisitsEventDesc;
    }

    public String getServicePaymentVisitsEventName() {
        return servicePaymentVisitsEventName;
    }

    public void setServicePaymentVisitsEventName(String servicePaymentVisitsEventName) {
        this.servicePaymentVisitsEventName = servicePaymentVisitsEventName;
    }

    public String getServicePaymentVisitsEventType() {
        return servicePaymentVisitsEventType;
    }

    public void setServicePaymentVisitsEventType(String servicePaymentVisitsEventType) {
        this.servicePaymentVisitsEventType = servicePaymentVisitsEventType;
    }

    public String getServicePaymentVisitsSourceCode() {
        return servicePaymentVisitsSourceCode;
    }

    public void setServicePaymentVisitsSourceCode(String servicePaymentVisitsSourceCode) {
        this.servicePaymentVisitsSourceCode = servicePaymentVisitsSourceCode;
    }

    /**
     * Failure-stage accessors; each getter returns null when its setter was never called on this
     * object.
     */
    public String getServiceFailedEventCode() {
        return serviceFailedEventCode;
    }

    public void setServiceFailedEventCode(String serviceFailedEventCode) {
        this.serviceFailedEventCode = serviceFailedEventCode;
    }

    public String getServiceFailedEventDesc() {
        return serviceFailedEventDesc;
    }

    public void setServiceFailedEventDesc(String serviceFailedEventDesc) {
        this.serviceFailedEventDesc = serviceFailedEventDesc;
    }

    public String getServiceFailedEventName() {
        return serviceFailedEventName;
    }

    public void setServiceFailedEventName(String serviceFailedEventName) {
        this.serviceFailedEventName = serviceFailedEventName;
    }

    public String getServiceFailedEventType() {
        return serviceFailedEventType;
    }

    public void setServiceFailedEventType(String serviceFailedEventType) {
        this.serviceFailedEventType = serviceFailedEventType;
    }

    public String getServiceFailedSourceCode() {
        return serviceFailedSourceCode;
    }

    public void setServiceFailedSourceCode(String serviceFailedSourceCode) {
        this.serviceFailedSourceCode = serviceFailedSourceCode;
    }

    /**
     * Success-stage accessors, same ordering and behaviour as the groups above.
     */
    public String getServiceSuccessEventCode() {
        return serviceSuccessEventCode;
    }

    public void setServiceSuccessEventCode(String serviceSuccessEventCode) {
        this.serviceSuccessEventCode = serviceSuccessEventCode;
    }

    public String getServiceSuccessEventDesc() {
        return serviceSuccessEventDesc;
    }

    public void setServiceSuccessEventDesc(String serviceSuccessEventDesc) {
        this.serviceSuccessEventDesc = serviceSuccessEventDesc;
    }

    public String getServiceSuccessEventName() {
        return serviceSuccessEventName;
    }

    public void setServiceSuccessEventName(String serviceSuccessEventName) {
        this.serviceSuccessEventName = serviceSuccessEventName;
    }

    public String getServiceSuccessEventType() {
        return serviceSuccessEventType;
    }

    public void setServiceSuccessEventType(String serviceSuccessEventType) {
        this.serviceSuccessEventType = serviceSuccessEventType;
    }

    public String getServiceSuccessSourceCode() {
        return serviceSuccessSourceCode;
    }

    public void setServiceSuccessSourceCode(String serviceSuccessSourceCode) {
        this.serviceSuccessSourceCode = serviceSuccessSourceCode;
    }

    /**
     * Transaction-stage accessors, the last group of five pairs.
     */
    public String getServiceTransactionsEventCode() {
        return serviceTransactionsEventCode;
    }

    public void setServiceTransactionsEventCode(String serviceTransactionsEventCode) {
        this.serviceTransactionsEventCode = serviceTransactionsEventCode;
    }

    public String getServiceTransactionsEventDesc() {
        return serviceTransactionsEventDesc;
    }

    public void setServiceTransactionsEventDesc(String serviceTransactionsEventDesc) {
        this.serviceTransactionsEventDesc = serviceTransactionsEventDesc;
    }

    public String getServiceTransactionsEventName() {
        return serviceTransactionsEventName;
    }

    public void setServiceTransactionsEventName(String serviceTransactionsEventName) {
        this.serviceTransactionsEventName = serviceTransactionsEventName;
    }

    public String getServiceTransactionsEventType() {
        return serviceTransactionsEventType;
    }

    public void setServiceTransactionsEventType(String serviceTransactionsEventType) {
        this.serviceTransactionsEventType = serviceTransactionsEventType;
    }

    public String getServiceTransactionsSourceCode() {
        return serviceTransactionsSourceCode;
    }

    public void setServiceTransactionsSourceCode(String serviceTransactionsSourceCode) {
        this.serviceTransactionsSourceCode = serviceTransactionsSourceCode;
    }
}
