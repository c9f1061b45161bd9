/*
 * Holds the gift card details of a purchase: receiver and sender names and numbers, a message and
 * an occasion ID. It also carries flags for buy-for-me, buy-for-others, voucher and gifting
 * service. It does not implement Serializable, unlike the other request models here.
 */
package com.Fenrero.Payitv2.model.request;

public class GiftCardDetails {

    private String ReceiverMobileNumber;
    private String ReceiverName;
    private String SenderMobileNumber;
    private String SenderName;
    private String Message;
    /**
     * The occasion ID is a primitive int and defaults to 0 when never set.
     */
    private int GiftCardOccasionID;

    public void setReceiverMobileNumber(String receiverMobileNumber) {
        ReceiverMobileNumber = receiverMobileNumber;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public void setSenderMobileNumber(String senderMobileNumber) {
        SenderMobileNumber = senderMobileNumber;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setGiftCardOccasionID(int giftCardOccasionID) {
        GiftCardOccasionID = giftCardOccasionID;
    }

    /**
     * The boolean setter names drop the Is prefix that the backing fields carry; for example
     * setBuyForMe writes IsBuyForMe.
     */
    public void setBuyForMe(boolean buyForMe) {
        IsBuyForMe = buyForMe;
    }

    public void setBuyForOthers(boolean buyForOthers) {
        IsBuyForOthers = buyForOthers;
    }

    public void setOgMoneyVoucher(boolean ogMoneyVoucher) {
        IsOgMoneyVoucher = ogMoneyVoucher;
    }

    public void setGiftingService(boolean giftingService) {
        isGiftingService = giftingService;
    }
    /**
     * All four flags are primitive booleans, so each defaults to false.
     */
    private boolean IsBuyForMe;
    private boolean IsBuyForOthers;
    private boolean IsOgMoneyVoucher;
    private boolean isGiftingService;

}
