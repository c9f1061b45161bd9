/*
 * Declares the view and presenter callbacks for a shared service screen in a model-view-presenter
 * split. The view calls presenter methods with request objects for service details, account
 * details, payment-integration details, quick-pay add or update, service verification, user
 * verification and receiver mobile validation. The presenter reports back through the view's
 * setters and success callbacks, or passes an error code to one of the two error-dialog methods.
 * Only the receiver-details callback has a default body, so every other view method must be
 * implemented.
 */
package com.Fenrero.Payitv2.services.common;

import android.widget.EditText;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.main.MainContract;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.ValidateMobileNumberRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;

public class CommonContract {

    /**
     * The base view type is parameterized with MainContract.presenter, not with the presenter
     * interface declared below.
     */
    public interface View extends BaseView<MainContract.presenter> {

        void setServiceData(GetServiceDetailsResponse getServiceDetailsResponse);

        void setAccountDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse);

        void setPopUp(GetAccountDetailsResponse getAccountDetailsResponse);

        void setErrorDialogueLogout(String errorCode);

        void setErrorDialogue(String errorCode);

        void trackIdSuccess(TrackIdResponse trackIDResponse);

        void quickSuccess();

        void integrationPaymentDetails(IntegrationPaymentDetailsResponse paymentResponse);

        /**
         * The empty default body lets views that never show receiver details skip this override;
         * on such a view the call does nothing.
         */
        default void setReceiverDetailsResponse(GetAccountDetailsResponse getAccountDetailsResponse)
        {

        }

        void verifyDone();

        void mobileVerifySuccessNext(GetAccountDetailsResponse getAccountDetailsResponse);
    }

    public interface presenter {

        void serviceDetails(GetServiceDetailsRequest getServiceDetailsRequest);

        void integrationPaymentDetails(GetIntegrationPaymentDetailsRequest getIntegrationPaymentDetailsRequest);

        /**
         * Add and update both take an AddQuickPayRequest, so the method called, not the request
         * type, decides which operation runs.
         */
        void addQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest);

        void updateQuickPayUserServiecs(AddQuickPayRequest addQuickPayRequest);

        void verifyServiceDetails(VerifyServiceDetailsRequest verifyServiceDetailsRequest);

        void accountDetails(GetAccountDetailsRequest getAccountDetailsRequest);

        void verifyUser(OtpServiceRequest otpServiceRequest);

        void accountDetailsNext(GetAccountDetailsRequest getAccountDetailsRequest);

        /**
         * Takes the input field as well as the request, so the presenter is handed the EditText
         * itself along with the number to validate.
         */
        void VerifyReceiverMobile(ValidateMobileNumberRequest validateMobileNumberRequest, EditText et);
    }
}
