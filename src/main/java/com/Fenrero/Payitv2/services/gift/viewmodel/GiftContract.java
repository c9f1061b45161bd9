/*
 * Declares the view and presenter interfaces for a gift flow. Presenter methods take request
 * objects that start work, and View methods receive response objects, messages or plain
 * notifications. View extends BaseView typed on MainContract.presenter, not on the presenter
 * interface declared here, so the two nested interfaces are not linked by type.
 */
package com.Fenrero.Payitv2.services.gift.viewmodel;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AIMessages;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public class GiftContract {
    public interface View extends BaseView<MainContract.presenter> {

        /**
         * This is one of three View callbacks taking GetAccountDetailsResponse, alongside
         * setAccountDetailsResponse and setPopUp.
         */
        void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse);

        /**
         * Carries no data, unlike the other verification-related callbacks.
         */
        void verifyDone();

        /**
         * This and setErrorDialogueLogout both take a plain message string and differ only in
         * name.
         */
        void setErrorDialogue(String message);

        /**
         * This is the only View callback that takes AIMessages.
         */
        void aiMsgSuccess(AIMessages aiMsgSuccess);

        void setErrorDialogueLogout(String message);

        void integrationPaymentDetails(IntegrationPaymentDetailsResponse integrationPaymentDetailsResponse);

        void trackIdSuccess(TrackIdResponse trackIdResponse);

        void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse);

        void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse);

        void quickSuccess();

        void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse);

    }

    public interface presenter {

        void verifyUser(OtpServiceRequest otpServiceRequest);

        /**
         * The only presenter method taking a bare String rather than a request object.
         */
        void AiMsgCall(String i);

        void integrationPaymentDetails(GetIntegrationPaymentDetailsRequest getServiceDetailsRequest);

        void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest);

        void accountDetails(GetAccountDetailsRequest accountDetailsRequest);

        /**
         * Takes the same request type as accountDetails, so the two are told apart only by which
         * method is called.
         */
        void accountDetailsNext(GetAccountDetailsRequest accountDetailsRequest);

        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);

        /**
         * Adding and updating both take an AddQuickPayRequest; quickSuccess on the View carries no
         * data.
         */
        void addQuickPayUserServiecs(AddQuickPayRequest quickPayRequest);

        void updateQuickPayUserServiecs(AddQuickPayRequest quickPayRequest);
    }
}
