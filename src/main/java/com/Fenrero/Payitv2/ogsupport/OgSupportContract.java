/*
 * Pairs the support screen's presenter and view interfaces. The presenter submits a complaint or
 * fetches countries; the view receives success results through setDeals or countriesResponse, and
 * error text through one of two dialogue callbacks.
 */
package com.Fenrero.Payitv2.ogsupport;

import com.Fenrero.Payitv2.deal.moredeals.MoreDealsContract;
import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;

public class OgSupportContract {
    public interface presenter {

        void getOgSupport(String mobileNo, String emailId, String trackId, String complaint, String countryCode);

        void getCountries();

    }

    public interface View  extends BaseView<MoreDealsContract.presenter> {

        void setDeals(CommonResponse deals);

        void setErrorDialogue(String value);

        /**
         * OgSupportPresenter calls this instead of setErrorDialogue when the status code matches
         * one of gs's sign-out, inactive or consecutive-error codes.
         */
        void setErrorDialogueLogout(String value);

        void countriesResponse(GetCountriesResponse deals);
    }
}
