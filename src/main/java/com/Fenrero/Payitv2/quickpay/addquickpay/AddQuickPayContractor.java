/*
 * Sets the contract between the quick-pay list screen and its presenter. The presenter fetches
 * services and handles taps by position. The view receives the service list, error texts, and
 * navigation calls that carry the same response.
 */
package com.Fenrero.Payitv2.quickpay.addquickpay;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.response.QuickPayServicesResponse;

public class AddQuickPayContractor {

    public interface View extends BaseView<AddQuickPayContractor.presenter> {
        public void setErrorDialogue(String msg);

        public void setErrorDialogueLogout(String s);
        public void setDeals(QuickPayServicesResponse quickPayServicesResponse);
        public void setnavigate(int position, QuickPayServicesResponse quickPayServicesResponse);

    }
    public interface presenter {
        public void getQuickPayServices();
        public void clickedService(int position);

    }
}
