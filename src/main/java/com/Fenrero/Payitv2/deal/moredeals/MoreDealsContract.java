/*
 * Pairs a presenter whose only call, getDeals, starts a fetch with a view that receives the deals
 * response, a plain error message or an error that goes through the logout dialog.
 */
package com.Fenrero.Payitv2.deal.moredeals;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.response.GetDealsResponse;

public class MoreDealsContract {

    public interface presenter {

        void getDeals();
    }

    public interface View extends BaseView<presenter> {

        public void setDeals(GetDealsResponse mainObj);
        public void setErrorDialogue(String error);
        public void setErrorDialogueLogout(String error);
    }
}
