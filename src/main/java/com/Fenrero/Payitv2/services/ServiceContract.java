/*
 * Declares the view and presenter contracts for the services screen. The presenter loads the
 * services and handles a tapped service. The view renders the categories, passes on taps and shows
 * error dialogs.
 */
package com.Fenrero.Payitv2.services;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.ServiceData;

public class ServiceContract {
    public interface  View extends BaseView<MainContract.presenter> {
        void setServiceClick(ServiceData serviceData);
        void setUpServices(GetOtherServicesResponseObj getOtherServicesResponseObj);
         void setErrorDialogue(String message);
        void setErrorDialogueLogout(String message);


    }

   public interface  presenter {
        void getServices();
        void setClickedService(ServiceData serviceData);

    }

}
