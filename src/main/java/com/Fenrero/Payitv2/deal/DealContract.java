/*
 * Links the deal screen to its presenter: the presenter loads a deal by code and verifies a
 * purchase, and the view gets back the deal, the track ID or an error through its callbacks.
 */
package com.Fenrero.Payitv2.deal;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.DealofTheDay;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public class DealContract {
    public interface presenter {
        void getDeals( String producctCode);

        void verifyServiceDetails(VerifyServiceDetailsRequest inpt);

    }


    public interface View extends BaseView<presenter> {

        void setErrorDialogue(String error);

        void setErrorDialogueLogout(String errorLogout);

        void trackIdSuccess(TrackIdResponse trackid);

        void setProductDealDetails(DealofTheDay productDealDetailsResponse);

        void setProductDealDetailsCustom(DealofTheDay productDealDetailsResponse);

    }
}
