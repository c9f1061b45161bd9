/*
 * Groups the two sides of the telecom model-view-presenter pair. The presenter methods take
 * request objects and start work. The View methods receive the response objects, errors and
 * completion signals. View extends BaseView typed with MainContract.presenter.
 */
package com.Fenrero.Payitv2.telecom;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionServiceName;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

import java.util.ArrayList;

public class TelecomContract {
    /**
     * Errors come through two callbacks, a plain error dialogue and a variant that leads to
     * logout. The other callbacks each carry one response type or signal a finished step.
     */
    public interface View extends BaseView<MainContract.presenter> {
        void setErrorDialogue(String error);
        void setErrorDialogueLogout(String error);
        void setServiceData(GetServiceDetailsResponse response);
        void setAccountDetailsResponse(GetAccountDetailsResponse response);
        void setPopUp(GetAccountDetailsResponse response);
        void verifyDone();
        void trackIdSuccess(TrackIdResponse trackid);
        void setUpRepeatRecentList(GetRecentOrderResponse response);
        void quickSuccess();
    }

    /**
     * Every method returns void, so results reach the screen only through the View callbacks.
     */
    public interface presenter {

        void serviceDetails(GetServiceDetailsRequest request);

        void verifyServiceDetails(VerifyServiceDetailsRequest request);

        void accountDetails(GetAccountDetailsRequest request);

        void verifyUser(OtpServiceRequest request);


        /**
         * Takes a list of service-name requests in one call rather than a single request object.
         */
        void getRecentTransactionApiCall(ArrayList<GetRecentTransactionServiceName> request);

        void addQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest);

        void updateQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest);

        /**
         * Takes only an int size, unlike the other methods, which take request objects.
         */
        void recentsetClickedService(int size);
    }
}
