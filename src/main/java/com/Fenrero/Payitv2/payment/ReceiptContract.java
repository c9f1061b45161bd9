/*
 * Declares the two sides of the receipt screen's contract: presenter lists the four requests the
 * screen can start, and View lists the callbacks that hand back a successful response, report a
 * quick-pay success, or show an ordinary or session-ending error message.
 */
package com.Fenrero.Payitv2.payment;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.AddQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.RemainderServicesRequest;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;

public class ReceiptContract {

    public interface presenter {

        void ReceiptCall(ReceiptRequest receiptRequest);

        void RemainderServices(RemainderServicesRequest receiptRequest);

        void AddQuickPayReceipt(AddQuickPayUserServiecsRequest receiptRequest);

        void addQuickPayUserServiecs(AddQuickPayRequest receiptRequest);

    }

    /**
     * ReceiptPresenter calls exactly one of these callbacks per successful HTTP 200 reply with a
     * body; other HTTP codes and network failures are shown through GlobalState dialogs instead.
     */
    public interface View extends BaseView<MainContract.presenter> {

        void setReceipt(ReceiptResponse receiptresponse);

        void remainderservice(ReceiptResponse receiptresponse);

        void addquickpayservice(QuickPayUserServicesResponse quickPayUserServicesResponse);

        void quickSuccess();

        /**
         * Receives either the server's status description passed through gs.getString, or a
         * generic resource string when the body cannot be read.
         */
        void setErrorDialogue(String ErrorMessage);

        /**
         * Used only for the sign-out, inactive and consecutive-error status codes.
         */
        void setErrorDialogueLogout(String ErrorMessage);
    }

}
