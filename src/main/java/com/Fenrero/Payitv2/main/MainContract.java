/*
 * Declares the two sides of the main screen's view and presenter split as nested interfaces. The
 * presenter side receives Android views, service responses, positions and ids. Every one of its
 * methods returns void, so any outcome has to reach the screen through the View methods: adapters
 * to attach, response objects, per-section empty states and error messages. View extends BaseView
 * parameterised with presenter, tying each view to its presenter type.
 */
package com.Fenrero.Payitv2.main;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.Fenrero.Payitv2.interfaces.BaseView;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

public class MainContract {

    /**
     * Callbacks the screen implements; they receive ready-built adapters and response objects
     * rather than raw lists.
     */
    public interface View extends BaseView<presenter> {

        void setSlideMenuAdapter(MainSlideMenuAdapter mainSlideMenuAdapter);
        /**
         * The slide menu without login has its own adapter type, so it needs a separate setter.
         */
        void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin mainSlidemenuadapterwithoutlogin);

        void setOrders(GetCustomerOrderResponse mOrders);

        void setPromos(PromosResponse promosResponse);
        void countriesResponse(GetCountriesResponse countriesResponse);

        void setUpRepeatRecentList(MainRecentAdapter mAdapter);

        void setUpRecommendationsList(MainRecommendationAdapter mAdapter);

        /**
         * Takes the same order details and list position as presenter.cancelOrder.
         */
        void cancelorder(GetCustomerOrderResponseObj.OrderDetails orderDetails, int pos);

        /**
         * One empty-state callback per section, none taking arguments.
         */
        void setPromoEmpty();

        void setRecentEmpty();

        void setRecommendedEmpty();

        void setmyPaymentEmpty();

        void dealClick(int pos, HomeServices mItem);

        void telecomClick(int pos, HomeServices mItem);

        void setErrorDialogue(String message);

        void setErrorDialogueLogout(String message);

        void deletedStatus(String message, int pos);
        void setServiceData(GetHomeServicesResponse getHomeServicesResponse);

        void travelClick(int position, HomeServices mItem);

        void voucherClick(int position, HomeServices mItem);

        void setVoucherDrawable(Drawable drawable);

        void setUpServices(GetOtherServicesResponseObj otherServices);

        void getWallet();
    }

    public interface presenter {

        /**
         * Each of these four setters takes the same trio: an expandable button, a bottom-sheet
         * layout and a home-services response.
         */
        void setTelecom(AllAngleExpandableButton mButton, RelativeLayout bottom_sheetTelecom, GetHomeServicesResponse telecomservice);
        void setDeal(AllAngleExpandableButton mButton, RelativeLayout bottom_sheetDeals, GetHomeServicesResponse dealservice);
        void setTravelMate(AllAngleExpandableButton mButton, RelativeLayout bottom_sheetTravelmate, GetHomeServicesResponse travelmateservice);
        void setVoucher(AllAngleExpandableButton mButton, RelativeLayout bottom_sheetVoucher, GetHomeServicesResponse voucherservice);



        void setSlideDataWithLogin();
        void setSlideDataWithOutLogin();

        void cancelOrder(GetCustomerOrderResponseObj.OrderDetails orderDetails, int pos);

        /**
         * The order type arrives as a plain string.
         */
        void getCustomerOrdersApiCall(String TYPE);
        void  getPromosApiCall();
        void getCountries();
        void  getRecentTransactionApiCall();

        /**
         * Both take the same three frame layouts, the third one named for the wallet.
         */
        void setClickableTrue(FrameLayout firstButton, FrameLayout secondButton, FrameLayout walletButton);
        void setClickableFalse(FrameLayout firstButton, FrameLayout secondButton, FrameLayout walletButton);

        /**
         * Takes both a list position and an order id.
         */
        void getCustomerOrdersWithDialogueApiCall(int pos, String orderId);

        void getRecommendedApiCall();

        void getServicesv2();

        void getServiceData();

        void recommendedsetClickedService(int pos);

        void recentsetClickedService(int pos);

        /**
         * The fully qualified name is needed because inside this class View means the nested
         * interface, not the Android view.
         */
        void preventTwoClick(android.view.View view);

        void getWallet();

        void getHomeServices();
    }
}
