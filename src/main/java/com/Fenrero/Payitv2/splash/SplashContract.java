/*
 * Pairs the splash screen's presenter calls with the View callbacks that receive their results.
 * The presenter starts requests for a track id, services by channel and category, a secure key, an
 * update check and a receipt. The View gets each result or an error text, including a variant for
 * errors that lead to logout. View's BaseView is typed with MainContract.presenter, not the
 * presenter declared here.
 */
package com.Fenrero.Payitv2.splash;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.GetDeepLinkInfoResponseObj;
import com.Fenrero.Payitv2.model.response.GetSecureResponseObj;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public class SplashContract {

    public interface View extends BaseView<MainContract.presenter> {

        void trackIdSuccess(TrackIdResponse responseObj);

        void setNoData(String data);

        void setUpServices(GetDeepLinkInfoResponseObj serviceData);

        void setErrorDialogue(String data);

        void setErrorDialogueLogout(String data);

        void setSecureKey(GetSecureResponseObj data);

        void setcheckForUpdateResponse(CheckForUpdateResponse data);

        void setReceipt(ReceiptResponse receiptResponse);
    }

    public interface presenter{
        void gettrackID(String paymentChannelCode);

        void getServices(String paymentChannelCode, String serviceCategoryCode);

        void getSecureKeyCall();

        void checkForUpdateApiCall();

        void ReceiptCall(ReceiptRequest request);
    }
}
