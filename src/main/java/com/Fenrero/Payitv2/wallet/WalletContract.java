package com.Fenrero.Payitv2.wallet;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.request.TransactionDetailsRequest;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;

/**
 * The wallet web screens ask for a transaction's details to download its receipt.
 */
public class WalletContract {

    public interface presenter {

        void transactionDetails(TransactionDetailsRequest transactionDetailsRequest);
    }

    public interface View extends BaseView<presenter> {

        void setResponse(TransactionDetailsResponse transactionDetailsResponse);

        void setErrorDialogue(String errorMessage);
    }
}
