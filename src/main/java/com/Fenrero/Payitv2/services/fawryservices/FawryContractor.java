/*
 * Declares the model-view-presenter pair for a Fawry screen. The presenter takes
 * service-verification and account-details requests. The view receives account details, a popup
 * built from the same response, a track ID result, or an error code in either of two error
 * dialogs.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public class FawryContractor {

    public interface presenter {
        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);

        void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest);
    }

    /**
     * Unlike CommonContract, this view's base type is bound to the presenter declared in this same
     * class.
     */
    public interface View extends BaseView<presenter> {
        void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse);

        void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse);

        void setErrorDialogueLogout(String errorCode);

        void setErrorDialogue(String errorCode);

        void trackIdSuccess(TrackIdResponse trackIDResponse);
    }


}
