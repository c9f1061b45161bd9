/*
 * Declares the view and presenter interfaces for a service flow with fewer operations than
 * GiftContract. The presenter takes request objects that start verification, service details and
 * account details work, and the View receives responses, messages or a Status. As in GiftContract,
 * View extends BaseView typed on MainContract.presenter, not on the presenter interface declared
 * here.
 */
package com.Fenrero.Payitv2.services.mintroute;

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

public class MiniRouteContract {
    public interface View extends BaseView<MainContract.presenter> {

        void verifyDone();

        void setErrorDialogue(String message);

        /**
         * Takes a whole Status object, whereas the other two error callbacks take only a message
         * string.
         */
        void setErrorDialogueStatus(Status status);

        void setErrorDialogueLogout(String message);

        void trackIdSuccess(TrackIdResponse trackIdResponse);

        void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse);

        /**
         * Receives the same response type as setPopUp, so callers choose between them by which
         * method they call.
         */
        void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse);

        void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse);

    }
    /**
     * Names and parameter types match the corresponding methods in GiftContract.presenter, but the
     * two interfaces are declared separately.
     */
    public interface presenter{

        void verifyUser(OtpServiceRequest otpServiceRequest);

        void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest);

        void accountDetails(GetAccountDetailsRequest accountDetailsRequest);
        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);
    }
}
