/*
 * Customer-order payload with a balance, order totals, a KycInfo and a list of OrderDetails; both
 * detail types are nested inside it. Both nested classes are inner (non-static) classes, so each
 * instance belongs to an enclosing GetCustomerOrderResponseObj and can only be created through
 * one, as in outer.new OrderDetails(). When an inner instance is written with Java serialization,
 * its hidden reference to the outer object is written too; this works because the outer class is
 * also Serializable. No class here has setters, so every field is null or false until
 * deserialization fills it.
 */
package com.Fenrero.Payitv2.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class GetCustomerOrderResponseObj implements Serializable {
    public String getBalance() {
        return balance;
    }
    /**
     * Balance as text. KycInfo carries its own balance field, and nothing here keeps the two in
     * step.
     */
    private String balance;

    public KycInfo getKycInfo() {
        return kycInfo;
    }

    private KycInfo kycInfo;
    public ArrayList<OrderDetails> getOrderDetails() {
        return orderDetails;
    }

    private ArrayList<OrderDetails> orderDetails;
    /**
     * totalAmount and totalCount are strings kept as received. Nothing recomputes them from
     * orderDetails, so they may not match the list size or the sum of its amounts.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    private String totalAmount;
    private String totalCount;


    /**
     * Inner class: it needs an outer instance to exist. Making it static would change how it is
     * created and serialized.
     */
    public class KycInfo implements Serializable{

        private String balance;

        /**
         * Primitive boolean, so a KycInfo with no value set reports false.
         */
        public boolean isReject() {
            return isReject;
        }

        public String getMessage() {
            return message;
        }

        public String getBalance() {
            return balance;
        }

        /**
         * Holds a second message text next to message. The getter returns it as stored and doesn't
         * fall back to message when it is null.
         */
        public String getMessageAr() {
            return messageAr;
        }

        public String getRating() {
            return rating;
        }

        private boolean isReject;
        private String message;
        private String messageAr;
        private String rating;
    }
    /**
     * Also an inner class, so each OrderDetails holds a reference to the
     * GetCustomerOrderResponseObj it was built from.
     */
    public class OrderDetails implements Serializable{

        public ArrayList<Translations> getTranslations() {
            return translations;
        }

        private ArrayList<Translations> translations;

        /**
         * Original amount, quantity and amount are separate strings; no relation between them is
         * enforced or computed.
         */
        public String getOrginaleAmount() {
            return orginaleAmount;
        }

        public String getQuantity() {
            return quantity;
        }

        private String quantity;
        private String orginaleAmount;
        private String description;

        public String getDescription() {
            return description;
        }

        /**
         * The reminder flag is kept as text next to its reminderID; nothing checks that an ID is
         * present when the flag is set.
         */
        public String getIsreminder() {
            return isreminder;
        }

        public String getReminderID() {
            return reminderID;
        }

        private String isreminder;
        private String reminderID;

        public String getServiceType() {
            return serviceType;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public String getServiceLogo() {
            return serviceLogo;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCommAmount() {
            return commAmount;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getCustomerName() {
            return customerName;
        }

        /**
         * isPaid is text, not a boolean, and paidAmount, paymentDate and paymentReference are
         * stored independently of it.
         */
        public String getIsPaid() {
            return isPaid;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantImage() {
            return merchantImage;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderLink() {
            return orderLink;
        }

        public String getOrderReference() {
            return orderReference;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getPaymentChannel() {
            return paymentChannel;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public String getPaymentReference() {
            return paymentReference;
        }

        public String getPushType() {
            return pushType;
        }

        public String getSettlementAmount() {
            return settlementAmount;
        }

        public String getSettlementDate() {
            return settlementDate;
        }

        private String serviceType;
        private String serviceDesc;
        private String serviceLogo;
        private String serviceName;
        private String amount;
        private String commAmount;
        private String countryCode;
        private String currency;
        private String customerMobile;
        private String customerName;
        private String isPaid;
        private String merchantId;

        private String merchantImage;
        private String merchantName;
        private String orderDate;
        private String orderLink;
        private String orderReference;
        private String orderStatus;
        private String orderType;
        private String paidAmount;
        private String paymentChannel;
        private String paymentDate;
        private String paymentReference;
        private String pushType;
        private String settlementAmount;
        private String settlementDate;
    }
}
