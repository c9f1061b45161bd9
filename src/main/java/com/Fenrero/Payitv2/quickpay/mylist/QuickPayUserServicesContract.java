package com.Fenrero.Payitv2.quickpay.mylist;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.request.RemoveQuickRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AddGroupQuickPayUserServiecsResponse;
import com.Fenrero.Payitv2.model.response.QuickPayUser;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

import java.util.ArrayList;

/**
 * The saved quick pay list: the presenter loads, groups, verifies and removes entries; the view
 * shows them and keeps the selection total.
 */
public class QuickPayUserServicesContract {

    public interface presenter {

        void getQuickPayUserServices();

        void getAddGroupQuickPayUserServiecs(String groupName, ArrayList<QuickPayUser> quickPayUsers);

        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);

        void removeService(RemoveQuickRequest removeQuickRequest);
    }

    public interface View extends BaseView<presenter> {

        void setDeals(QuickPayUserServicesResponse quickPayUserServicesResponse);

        void setErrorDialogue(String error);

        void setErrorDialogueLogout(String error);

        void setAddGroupQuickPayUserServiecsResponse(AddGroupQuickPayUserServiecsResponse addGroupQuickPayUserServiecsResponse);

        void setCreateGroupNext(ArrayList<QuickPayUser> quickPayUsers);

        /**
         * Called by the list with all its entries whenever a selection changes.
         */
        void setAmount(ArrayList<QuickPayUser> quickPayUsers);

        void trackIdSuccess(TrackIdResponse trackIdResponse);

        /**
         * The list asks for an entry's removal; the view sends it through the presenter.
         */
        void removeService(RemoveQuickRequest removeQuickRequest);

        void removeSuccess();
    }
}
