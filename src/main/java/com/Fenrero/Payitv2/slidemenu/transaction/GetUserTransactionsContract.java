/*
 * Pairs the transaction-history view with its presenter. The view shows errors, including one that
 * leads to logout, displays the loaded response and the adapter, expands groups and handles
 * receipt taps. The presenter loads transactions by status or by start page, repeats a service and
 * requests a receipt.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.model.response.UserTransactions;

public class GetUserTransactionsContract {

    public interface View extends BaseView<presenter>{
        void setErrorDialogue(String str );
        void setErrorDialogueLogout(String str );
        void setDeals(GetUserTransactionsResponse getDealsResponse);
        void setUpHotels(GetUserTransactionsAdapter preparingListAdapter);
        void expandItem(int groupPosition,Boolean isExpand);
        void orderViewClick(UserTransactions historyDetails);

    }

    public interface presenter {
        void getUserTransactions(String status);
        void repeatService(UserTransactions historyDetails);
        void GetQuickUserTransactionsByDeviceID(int startPage);
        void ReceiptCall (ReceiptRequest request);

    }
}
