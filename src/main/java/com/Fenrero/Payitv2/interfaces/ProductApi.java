/*
 * Declares the app's backend HTTP calls as a Retrofit service: Retrofit builds the implementation,
 * resolves each path against the base URL it was configured with, and turns the annotated
 * parameter into the request body or query string. Each method only returns a Call; nothing is
 * sent until execute or enqueue runs, and a Call runs once, so retries need clone. Several routes
 * and response classes are shared between methods, so changing one response class or route touches
 * every method that uses it.
 */
package com.Fenrero.Payitv2.interfaces;

import com.Fenrero.Payitv2.model.request.AddGroupQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.AddQuickPayRequest;
import com.Fenrero.Payitv2.model.request.AddQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.CancelOrderRequest;
import com.Fenrero.Payitv2.model.request.CheckForUpdateRequest;
import com.Fenrero.Payitv2.model.request.DeepLinkInfoRequest;
import com.Fenrero.Payitv2.model.request.GetAccountDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetCustomerOrderRequest;
import com.Fenrero.Payitv2.model.request.GetDealsRequest;
import com.Fenrero.Payitv2.model.request.GetHomeServiceRequest;
import com.Fenrero.Payitv2.model.request.GetIntegrationPaymentDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetProductDealDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetQuickUserTransactionsByDeviceIDRequest;
import com.Fenrero.Payitv2.model.request.GetRecentTransactionsRequest;
import com.Fenrero.Payitv2.model.request.GetSecureKeyRequest;
import com.Fenrero.Payitv2.model.request.GetServiceDetailsRequest;
import com.Fenrero.Payitv2.model.request.GetServicesRequest;
import com.Fenrero.Payitv2.model.request.GetUserTransactionsRequest;
import com.Fenrero.Payitv2.model.request.ImageDataRequest;
import com.Fenrero.Payitv2.model.request.OtpServiceRequest;
import com.Fenrero.Payitv2.model.request.PromoRequest;
import com.Fenrero.Payitv2.model.request.QuickPayServicesRequest;
import com.Fenrero.Payitv2.model.request.QuickPayUserServicesRequest;
import com.Fenrero.Payitv2.model.request.ReTracvkIdInput;
import com.Fenrero.Payitv2.model.request.ReceiptRequest;
import com.Fenrero.Payitv2.model.request.RemainderServicesRequest;
import com.Fenrero.Payitv2.model.request.RemoveQuickPayUserServiecsRequest;
import com.Fenrero.Payitv2.model.request.RemoveQuickRequest;
import com.Fenrero.Payitv2.model.request.SubmitComplaintRequest;
import com.Fenrero.Payitv2.model.request.SubscribeRequest;
import com.Fenrero.Payitv2.model.request.TransactionDetailsRequest;
import com.Fenrero.Payitv2.model.request.ValidateMobileNumberRequest;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.AIMessages;
import com.Fenrero.Payitv2.model.response.AddGroupQuickPayUserServiecsResponse;
import com.Fenrero.Payitv2.model.response.CancelOrderResponse;
import com.Fenrero.Payitv2.model.response.CheckForUpdateResponse;
import com.Fenrero.Payitv2.model.response.CommonResponse;
import com.Fenrero.Payitv2.model.response.GetAccountDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetDealsResponse;
import com.Fenrero.Payitv2.model.response.GetDeepLinkInfoResponseObj;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.GetRecentOrderResponse;
import com.Fenrero.Payitv2.model.response.GetRecommendedServiceResponse;
import com.Fenrero.Payitv2.model.response.GetSecureKeyResponse;
import com.Fenrero.Payitv2.model.response.GetServiceDetailsResponse;
import com.Fenrero.Payitv2.model.response.GetUserTransactionsResponse;
import com.Fenrero.Payitv2.model.response.ImageDataObject;
import com.Fenrero.Payitv2.model.response.IntegrationPaymentDetailsResponse;
import com.Fenrero.Payitv2.model.response.ProductDealDetailsResponse;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.model.response.QuickPayServicesResponse;
import com.Fenrero.Payitv2.model.response.QuickPayUserServicesResponse;
import com.Fenrero.Payitv2.model.response.QuickResponse;
import com.Fenrero.Payitv2.model.response.ReceiptResponse;
import com.Fenrero.Payitv2.model.response.RemoveQuickPayUserServiecsResponse;
import com.Fenrero.Payitv2.model.response.SubscribeResponse;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.model.response.TransactionDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductApi {

    @POST("Keys/GetSecretKey")
    Call<GetSecureKeyResponse> getSecureKey(@Body GetSecureKeyRequest getSecureKeyRequest);

    /**
     * Returns the same response class as getAccountDetails2, so that class must fit the payloads
     * of both routes.
     */
    @POST("Account/ValidateMobileNumber")
    Call<GetAccountDetailsResponse> validateMobileNumber(@Body ValidateMobileNumberRequest validateMobileNumberRequest);

    @POST("Account/Details")
    Call<GetAccountDetailsResponse> getAccountDetails2(@Body GetAccountDetailsRequest getAccountDetailsRequest);

    @POST("Account/IntegrationPaymentDetails")
    Call<IntegrationPaymentDetailsResponse> getIntegrationPaymentDetails(@Body GetIntegrationPaymentDetailsRequest getIntegrationPaymentDetailsRequest);


    /**
     * Shares its response class with getHomeServicesv2 and getOtherServices, so that class must
     * fit all three payloads.
     */
    @POST("Home/HomeCategories")
    Call<GetOtherServicesResponseObj> getHomeCatogories(@Body GetHomeServiceRequest getHomeServiceRequest);

    /**
     * Same route and request class as getHomeServicesv2; the two differ only in the class the
     * reply body is parsed into.
     */
    @POST("Home/HomeServices")
    Call<GetHomeServicesResponse> getHomeServices(@Body GetHomeServiceRequest getHomeServiceRequest);

    @POST("Home/HomeServices")
    Call<GetOtherServicesResponseObj> getHomeServicesv2(@Body GetHomeServiceRequest getHomeServiceRequest);


    @POST("Home/Deals")
    Call<GetDealsResponse> getDeals(@Body GetDealsRequest getDealsRequest);

    /**
     * GET with no parameters, so every call sends the identical request.
     */
    @GET("Home/RecommendedServices")
    Call<GetRecommendedServiceResponse> getRecommendedService();

    @POST("Home/RecentTransactions")
    Call<GetRecentOrderResponse> getRecentService(@Body GetRecentTransactionsRequest getRecentTransactionsRequest);

    /**
     * Shares TrackIdResponse with verifyServiceDetails but sends a ReTracvkIdInput body instead.
     */
    @POST("ServiceTransaction/ReVerifyServiceDetails")
    Call<TrackIdResponse> METHOD_ReVerifyServiceDetails(@Body ReTracvkIdInput reTracvkIdInput);


    @POST("ServiceTransaction/VerifyServiceDetails")
    Call<TrackIdResponse> verifyServiceDetails(@Body VerifyServiceDetailsRequest verifyServiceDetailsRequest);

    /**
     * Returns CommonResponse, the same class getSubmitComplaintRequest parses its reply into.
     */
    @POST("ServiceTransaction/VerifyUser")
    Call<CommonResponse> verifyUser(@Body OtpServiceRequest otpServiceRequest);

    @POST("User/SubmitComplaint")
    Call<CommonResponse> getSubmitComplaintRequest(@Body SubmitComplaintRequest submitComplaintRequest);

    /**
     * Subscribe, UnSubscribe and CountrySubscribe take the same request class and return
     * SubscribeResponse; only the route picks the action.
     */
    @POST("User/Subscribe")
    Call<SubscribeResponse> getSubscribeRequest(@Body SubscribeRequest subscribeRequest);

    @POST("User/UnSubscribe")
    Call<SubscribeResponse> getUnSubscribeRequest(@Body SubscribeRequest subscribeRequest);

    @POST("User/CountrySubscribe")
    Call<SubscribeResponse> getCountrySubscribeRequest(@Body SubscribeRequest subscribeRequest);



    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative paths used by the other methods.
     */
    @POST ("/api/UserKYC/UploadImage")
    Call<ImageDataObject>uploadImage(@Body ImageDataRequest imageDataRequest);

    @POST("Home/CustomerOrders")
    Call<GetCustomerOrderResponse> getCustomerOrders(@Body GetCustomerOrderRequest getCustomerOrderRequest );

    /**
     * Wallet/TransactionDetails and Transaction/TransactionDetails are different routes with
     * different request and response classes.
     */
    @POST("Wallet/TransactionDetails")
    Call<TransactionDetailsResponse> getTransactionDetailsResponse(@Body TransactionDetailsRequest transactionDetailsRequest);

    @POST("Transaction/TransactionDetails")
    Call<ReceiptResponse> receiptApi(@Body ReceiptRequest receiptRequest);

    /**
     * Parses its reply as ReceiptResponse, the same class receiptApi uses; the route is sent
     * exactly as spelled here, so it must match the server route character for character.
     */
    @POST("Transaction/SetRemainder")
    Call<ReceiptResponse> remainderServices(@Body RemainderServicesRequest remainderServicesRequest);

    @POST("Home/ProductDealDetails")
    Call<ProductDealDetailsResponse> getProductDealDetails(@Body GetProductDealDetailsRequest getProductDealDetailsRequest);

    /**
     * Parsed into GetUserTransactionsResponse, as is the QuickPay call after it.
     */
    @POST("Transaction/UserTransactions")
    Call<GetUserTransactionsResponse> getUserTransactions(@Body GetUserTransactionsRequest getUserTransactionsRequest);

    @POST("QuickPay/GetQuickUserTransactionsByDeviceID")
    Call<GetUserTransactionsResponse> getQuickUserTransactionsByDeviceID(@Body GetQuickUserTransactionsByDeviceIDRequest getTransactionRequest);

    /**
     * Route text such as Serviecs is matched literally by the server, so it must stay as written;
     * this route is also used by addQuickPayUserServiecsMain with other request and response
     * classes.
     */
    @POST("QuickPay/AddQuickPayUserServiecs")
    Call<QuickPayUserServicesResponse> addQuickPayUserServiecs(@Body AddQuickPayUserServiecsRequest addQuickPayUserServicesRequest);

    @POST("QuickPay/QuickPayMobileServices")
    Call<QuickPayUserServicesResponse> quickPayMobileServices(@Body QuickPayUserServicesRequest quickPayUserServicesRequest);

    /**
     * Same route as removeQuickPay, which sends a RemoveQuickRequest and parses QuickResponse
     * instead.
     */
    @POST("QuickPay/RemoveQuickPayUserServiecs")
    Call<RemoveQuickPayUserServiecsResponse> removeQuickPayUserServiecs(@Body RemoveQuickPayUserServiecsRequest removeQuickPayUserServiecsRequest);

    @POST("Service/OtherServices")
    Call<GetOtherServicesResponseObj> getOtherServices(@Body GetServicesRequest getServicesRequest);

    @POST("Service/ServiceMobileDetails")
    Call<GetServiceDetailsResponse> getServiceDetails(@Body GetServiceDetailsRequest getServiceDetailsRequest);

    /**
     * GET with no parameters; every call is the same request, so the reply depends only on the
     * server.
     */
    @GET("Home/Countries")
    Call<GetCountriesResponse> getCountries();

    @POST("Keys/CheckForUpdates")
    Call<CheckForUpdateResponse> checkForUpdateApi(@Body CheckForUpdateRequest checkForUpdateRequest);

    /**
     * serviceCode goes into the URL query string, encoded by Retrofit; a null value leaves the
     * parameter out entirely.
     */
    @GET("Giftcard/GiftCardMessageList")
    Call<AIMessages> getAiMsg(@Query("serviceCode") String serviceCode);

    @POST("QuickPay/AddGroupQuickPayUserServiecs")
    Call<AddGroupQuickPayUserServiecsResponse> getAddGroupQuickPayUserServiecs(@Body AddGroupQuickPayUserServiecsRequest addGroupQuickPayUserServiecsRequest);

    @POST("Home/Promos")
    Call<PromosResponse> getPromos(@Body PromoRequest promoRequest);

    /**
     * Returns QuickPayServicesResponse, a different class from the QuickPayUserServicesResponse of
     * the user-service calls above.
     */
    @POST("QuickPay/QuickPayServices")
    Call<QuickPayServicesResponse> getQuickPayServices(@Body QuickPayServicesRequest quickPayServicesRequest);

    @POST("Service/DeepLinkInfo")
    Call<GetDeepLinkInfoResponseObj> getDeepLinkInfo(@Body DeepLinkInfoRequest deepLinkInfoRequest);

    /**
     * Same route as addQuickPayUserServiecs but with AddQuickPayRequest and QuickResponse, so that
     * route receives both body shapes depending on which method a caller uses.
     */
    @POST("QuickPay/AddQuickPayUserServiecs")
    Call<QuickResponse> addQuickPayUserServiecsMain(@Body AddQuickPayRequest addQuickRequest);

    /**
     * Takes the same AddQuickPayRequest as the add call; only the route separates editing from
     * adding.
     */
    @POST("QuickPay/EditQuickPayUserServices")
    Call<QuickResponse> updateQuickPayUserServiecsMain(@Body AddQuickPayRequest addQuickRequest);

    @POST("QuickPay/RemoveQuickPayUserServiecs")
    Call<QuickResponse> removeQuickPay(@Body RemoveQuickRequest removeQuickRequest);

    /**
     * CancelOrderResponse is used by this method only, so changes to it affect no other call here.
     */
    @POST("Home/CancelOrder")
    Call<CancelOrderResponse> cancelOrder(@Body CancelOrderRequest cancelOrderRequest);
}
