/*
 * Declares the two sides of the recharge screen in model-view-presenter style. The presenter takes
 * one request model for each operation: account details, service details, service-detail
 * verification and OTP user verification. The View side receives results as response models, a
 * track id, a verification-done signal, or one of several error dialogs.
 */
package com.Fenrero.Payitv2.services.rechargespecial;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.Status;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public interface RechargeContract {

    interface presenter {

        void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest);

        void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest);

        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);

        void verifyUser(OtpServiceRequest otpServiceRequest);
    }


    /**
     * The BaseView type argument is MainContract.presenter, not the presenter interface nested
     * above.
     */
    interface View extends BaseView<MainContract.presenter> {

        void verifyDone();

        void trackIdSuccess(TrackIdResponse trackIdResponse);

        void  setServiceData(GetServiceDetailsResponse serviceDetailsResponse);

        /**
         * Both setPopUp and setAccountDetailsResponse take a GetAccountDetailsResponse, so one
         * account-details result can be shown either as a pop-up or as screen data.
         */
        void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse);

        void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse);

        /**
         * Errors come either as a Status model or, in the next two methods, as plain message
         * strings; the last of these is for the logout case.
         */
        void setErrorDialogueStatus(Status status);

        void setErrorDialogue(String message);

        void setErrorDialogueLogout(String message);

    }

}
