/*
 * Runs the home screen of a payments app and acts as the view half of MainContract. onCreate pins
 * the font scale, inflates the binding, styles the system bars and caches views in initialise,
 * checks for an in-app update, then calls defaultLoad. defaultLoad creates the presenter,
 * GlobalState and encrypted preferences, shows shimmer placeholders and fires presenter requests;
 * the results come back through the view callbacks (setPromos, setServiceData, setUpServices,
 * setOrders and the rest), which swap each placeholder for real content. Four section buttons open
 * expandable buttons over a shadow overlay, and the fields openClose, view and allButtons record
 * the open section for the click handlers, onBackPressed, onResume and the section tile callbacks.
 * Popups are rate-limited through a SQLite row per configuration id, and the profile-building
 * bottom sheet runs a WebView whose same-origin URL query values are written back into
 * preferences.
 */
package com.Fenrero.Payitv2.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.databinding.ActivityMainBinding;
import com.Fenrero.Payitv2.main.mainwallet.EnhancedWrapContentViewPager;
import com.Fenrero.Payitv2.main.mainwallet.HomeDealSlider;
import com.Fenrero.Payitv2.model.response.ArrayListOffersGreetings;
import com.Fenrero.Payitv2.model.response.CheckForUpdatespopUpConfigurations;
import com.Fenrero.Payitv2.model.response.CountryData;
import com.Fenrero.Payitv2.model.response.GetOtherServicesResponseObj;
import com.Fenrero.Payitv2.model.response.LoginReponseModel;
import com.Fenrero.Payitv2.model.response.PBInfo;
import com.Fenrero.Payitv2.model.response.Promos;
import com.Fenrero.Payitv2.preferences.SecurePreferences;
import com.Fenrero.Payitv2.utility.AnimFrames;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.Fenrero.Payitv2.utility.Constant;
import com.Fenrero.Payitv2.utility.GlobalState;
import com.bumptech.glide.Glide;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import com.Fenrero.Payitv2.countries.CountryActivity;
import com.Fenrero.Payitv2.model.response.GetCountriesResponse;
import com.Fenrero.Payitv2.quickpay.QuickPayTab;
import com.Fenrero.Payitv2.services.ServicesActivity;
import com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders.MyPaymentsRemaindersTab;
import com.Fenrero.Payitv2.wallet.WalletV2Activity;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.yariksoffice.lingver.Lingver;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import com.Fenrero.Payitv2.deal.CircleTransform;
import com.Fenrero.Payitv2.fcm.SubscribeCountryService;
import com.Fenrero.Payitv2.model.response.AdData;
import com.Fenrero.Payitv2.model.response.ContactUsModel;
import com.Fenrero.Payitv2.model.response.Translations;
import com.Fenrero.Payitv2.utility.NotificationHelper;
import com.Fenrero.Payitv2.wallet.WalletSimpleScannerFragmentActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponse;
import com.Fenrero.Payitv2.model.response.PromoDetails;
import com.Fenrero.Payitv2.model.response.PromosResponse;
import com.Fenrero.Payitv2.ogsupport.OgSupportMulticountryActivity;
import com.Fenrero.Payitv2.slidemenu.AboutusActivity;
import com.Fenrero.Payitv2.slidemenu.ContactUsActivity;
import com.Fenrero.Payitv2.slidemenu.FAQActivity;
import com.Fenrero.Payitv2.slidemenu.TermsandConditionsActivity;
import com.Fenrero.Payitv2.slidemenu.transaction.TransactionActivity;
import com.Fenrero.Payitv2.utility.RecyclerItemClickListener;
import android.os.Handler;
import android.os.Looper;
import com.Fenrero.Payitv2.model.response.HomeServices;
import com.Fenrero.Payitv2.model.response.ServiceData;
import com.Fenrero.Payitv2.services.exchange.ExchangeActivity;
import com.Fenrero.Payitv2.services.exchange.OgCardsActivity;
import com.Fenrero.Payitv2.services.exchange.WebViewActivity;
import com.Fenrero.Payitv2.services.fawryservices.FawryServiceActivity;
import com.Fenrero.Payitv2.services.gift.GiftingActivity;
import com.Fenrero.Payitv2.services.gift.servicegift.GiftServiceActivity;
import com.Fenrero.Payitv2.services.intl.InternationalRechargeActivity;
import com.Fenrero.Payitv2.services.noor.NoorActivity;
import com.Fenrero.Payitv2.services.otherinternational.OtherInternationalRechargeActivity;
import com.Fenrero.Payitv2.services.paymentspecial.PaymentSpecialActivity;
import com.Fenrero.Payitv2.services.rechargepayment.RechargePaymentActivity;
import com.Fenrero.Payitv2.services.rechargespecial.RechargeSpecialActivity;
import com.Fenrero.Payitv2.services.voucher.VoucherActivity;
import com.Fenrero.Payitv2.services.zakat.ZakatActivity;
import com.Fenrero.Payitv2.telecom.TelecomActivity;
import com.Fenrero.Payitv2.telecom.TelecomTabActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.core.view.GravityCompat;
import com.Fenrero.Payitv2.fcm.UnSubscribeService;
import com.Fenrero.Payitv2.model.response.GetHomeServicesResponse;
import com.freshchat.consumer.sdk.Freshchat;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.Toast;
import com.Fenrero.Payitv2.interfaces.ProductApi;
import com.Fenrero.Payitv2.main.mainwallet.CategoryAutoScrolPagerAdapter;
import com.Fenrero.Payitv2.model.request.FinalTelecomEntity;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsInput;
import com.Fenrero.Payitv2.model.request.VerifyServiceDetailsRequest;
import com.Fenrero.Payitv2.model.response.CatogoryList;
import com.Fenrero.Payitv2.model.response.TrackIdResponse;
import com.Fenrero.Payitv2.payment.OrderPaymentWebActivity;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Transformation;
import java.util.List;
import okhttp3.OkHttpClient;
import org.apache.commons.collections4.ListUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import android.view.LayoutInflater;
import android.widget.Button;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import com.Fenrero.Payitv2.fcm.SubscribeService;
import com.Fenrero.Payitv2.insurance.InsuranceActivity;
import com.Fenrero.Payitv2.model.response.GetCustomerOrderResponseObj;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.webengage.sdk.android.bridge.WebEngageMobileBridge;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;

/**
 * Home screen that implements MainContract.View. It inflates ActivityMainBinding, styles the
 * system bars, offers a Play in-app update and keeps the side drawer locked shut.
 * <p>
 * This is the home screen view for MainContract. It builds the home sections, rate and social
 * links, the update and profile-building popups, and the country and language indicators from
 * stored preferences.
 * <p>
 * Home screen view for MainContract. The presenter fills each section through the setters below,
 * and each setter replaces its shimmer placeholder with the real content.
 * <p>
 * Home screen view. It turns section tile taps into the matching service screen and collapses
 * sections that have nothing to show.
 * <p>
 * Home screen. Fills the voucher, telecom, travel and deal sections from the home services
 * response and handles logout.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {
    private static final int AUTO_SCROLL_THRESHOLD_IN_MILLI = 5000;
    private static final int IMMEDIATE_UPDATE_REQUEST_CODE = 100;
    /**
     * AnimFrames singleton, assigned in defaultLoad; the two close labels use it to animate the
     * payments panel and the promo panel out of view.
     */
    AnimFrames aF;
    /**
     * Expandable button of the section opened most recently. The four section click handlers set
     * it together with openClose, and the shadow tap, the view-all arrows, onBackPressed and
     * onResume collapse it. It stays null until the first section tap, which is why onResume
     * checks it before collapsing.
     */
    AllAngleExpandableButton allButtons;
    /**
     * Scratch entry that setPromos rebuilds for each promo detail; only the entry built for a
     * promo's last detail is stored in a list.
     */
    ArrayListOffersGreetings alog;
    private AppUpdateManager appUpdateManager;
    /**
     * Offer entries grouped by promo placeholder, parallel to promos1..promos5: ars1 holds
     * placeholder "0" (main slider), ars2 "2" (telecom), ars3 "4" (services), ars4 "3" (travel)
     * and ars5 "1" (deals). setPromos replaces all five only when the response has at least one
     * promo.
     */
    ArrayList<ArrayListOffersGreetings> ars1;
    ArrayList<ArrayListOffersGreetings> ars2;
    ArrayList<ArrayListOffersGreetings> ars3;
    ArrayList<ArrayListOffersGreetings> ars4;
    ArrayList<ArrayListOffersGreetings> ars5;
    private ActivityMainBinding binding;
    /**
     * Popup configuration parsed from the POPUPCONFIGURATIONS preference in defaultLoad;
     * winnerdialogue and its button handlers read it.
     */
    CheckForUpdatespopUpConfigurations checkForUpdatespopUpConfigurations;
    CountryData countryData;
    DrawerLayout drawer_layout;
    /**
     * GlobalState singleton, assigned in defaultLoad. onCreate must call defaultLoad before the
     * Glide and chatbot lines that use it, and before onClicks, whose listeners call it.
     */
    GlobalState gs;
    FrameLayout ftmvouchers, ftmWallet, ftmQuickPay, ftmTelecom, ftmTravelmate, ftmDeal, ftmDealExpand, ftmQr;
    AllAngleExpandableButton ftmDealTrans, ftmvoucherstrans, ftmTelecomtran, ftmTravelmateTrans;
    CircleImageView imgtelecom1, imgtelecom2, imgtelecom3, imgtelecom11, imgtelecom21, imgtelecom31, imgtelecom41, imgTraIcon, imgDeal1, imgDeal2, imgDeal3,
            imgProfileLogo, imgVoucher1, imgVoucher2, imgVoucher3, imgVoucher4;
    ImageView img, imgArrowShadow, imgWhiteProfile, imgloginProfile, imgFlag, facebook, instagram, twitter, simpleRatingBar;
    TabLayout indicator, indicatorshadow;
    TextView languageFlag, languageFlag1;
    RelativeLayout ll, shadowView, includeNewupdateToolbar;
    RelativeLayout relLogin, relSignBack, linearMyPayment, relMyPayment;
    RelativeLayout relkycCompleted, relkycStarted, relativeratingbar;
    RelativeLayout relativeCategories, relativeRecommended, relativeRecent;
    RelativeLayout relativeCategoriesShadow, relativeCategoriesShadowDeals, relativeCategoriesShadowServices, relativeCategoriesShadowTravel,
            relativeCategoriesShadowTelecom;
    /**
     * Set to this activity in defaultLoad and used as the Context for dialogs, preferences and
     * intents; clickEnableRunnable casts it back to Activity.
     */
    Context mContext;
    TextView orderViewAll;
    /**
     * pager is the main promo slider for placeholder "0"; pagerDeal is the deal slider that
     * dealsSet fills when the deals circle is flagged as a slider.
     */
    AutoScrollViewPager pager, pagerDeal;
    /**
     * pagernew slides the pending payments from setOrders; pagershadow is the promo slider inside
     * the shadow overlay that shadow() refills for each section.
     */
    AutoScrollViewPager pagernew, pagershadow;
    /**
     * Profile-building settings parsed in defaultLoad. bottomDialogue reads its parameters again
     * later to build the WebView URL, so the field must still hold them when the sheet opens.
     */
    PBInfo pbInfo;
    /**
     * Created in defaultLoad with this activity as both context and view; every data request and
     * every clickable-state change goes through it.
     */
    private MainContract.presenter presenter;
    LinearLayout promoLayout;
    /**
     * Promos grouped by placeholder in setPromos, in the same order as ars1..ars5; each section
     * button passes its pair to shadow() when it opens.
     */
    ArrayList<Promos> promos1, promos2, promos3, promos4, promos5;
    ShimmerRecyclerView recyclerVoucher, recyclerTelecom, shimmerTtravel, recyclerDeal, recyclerShimmerCatogory, recyclerShimmerPromo, recyclerShimmerPromoshadow,
            recyclerRecomemnded, recyclerMyPayment, recyclerRecent;
    ShimmerRecyclerView recyclerShimmerShadowTelecom, recyclerShimmerShadowTravel, recyclerShimmerShadowServices, recyclerShimmerShadowDeals;
    RecyclerView recyclerSlide, recyclerSlidewithoutLogin;
    ScrollView scrollView;
    /**
     * Country data parsed from the SECURECOUNTRRY preference; checkLogin reads isOrderScanRequired
     * from it to enable or grey out the scan button.
     */
    CountryData secretKeyCountry;
    SecurePreferences securePreferences;
    /**
     * Popup dialog built by winnerdialogue; its button, link and close handlers cancel this field,
     * so a later popup replaces the reference.
     */
    Dialog settingsDialog;
    /**
     * Refreshed from GlobalState each time the bottom-sheet WebView records a history entry.
     */
    String statusJWTToken;
    TextView tv_rateus, tv_updateapp, txtLater, viewAllCatShadow;
    TextView txtName, txtLoginName, txtLoginMobileNumber, txtLoginEmail, txtQr, txtOneglobal, txtclose, txtclosePromo, versionname;
    TextView txtTelecom, txtTravelmate, txtDeal, txtVoucher;
    TextView viewAllRecommended, viewAllRecent;
    /**
     * Section button tapped last. Handlers flip its selected state to mark a section open or
     * closed, and the tile callbacks flip it back after a tile is chosen.
     */
    View view;
    EnhancedWrapContentViewPager view_pagercategory;
    EnhancedWrapContentViewPager view_pagercategoryShadowDeals;
    EnhancedWrapContentViewPager view_pagercategoryShadowServices;
    EnhancedWrapContentViewPager view_pagercategoryShadowTelecom;
    EnhancedWrapContentViewPager view_pagercategoryShadowTravel;
    Drawable voucherDrawable;
    int sdk = Build.VERSION.SDK_INT;
    /**
     * Login details; checkLogin re-parses it from the LoginInfo preference on every call, and
     * decoded() replaces it with the JWT payload.
     */
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    /**
     * Deep-link value from the intent's "link" extra; when it is non-empty, defaultLoad sends it
     * to verifyDetails as a scanned order code.
     */
    String exampleLink = "";
    /**
     * True while a section's expandable button and overlay are open. onBackPressed uses it to
     * close the section instead of counting the press toward exit.
     */
    boolean openClose = false;
    /**
     * Services response kept by setUpServices; the four setUpShadowCatogory methods filter its
     * categories by circle id. Until setUpServices runs it is the empty instance created here, and
     * those methods rely on their outer try blocks for that case.
     */
    GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();
    /**
     * Set by the first back press while no section is open; once set, later back presses reach
     * super.onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;
    String currentLoadingUrl = "";
    /**
     * Values read from the WebView URL query in doUpdateVisitedHistory: tokenData from "token",
     * pLogin from "sss".
     */
    String tokenData = "";
    String pLogin = "";
    /**
     * Guards so each recycler gets its item touch listener once, although the presenter may call
     * the setup method again; without them one tap would fire the presenter once per added
     * listener.
     */
    private boolean recommendedTouchAdded = false;
    private boolean recentTouchAdded = false;

    // Re-enables deal slider clicks as long as the activity is still alive.
    private final Runnable clickEnableRunnable = new Runnable() {
        // Posted with a one-second delay by setClickedService, so deal slider taps resume after a
        // service screen is launched.
        @Override
        public void run() {
            // The flag is static and shared by every HomeDealSlider, so the check skips the write
            // once this activity is finishing.
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                HomeDealSlider.ISCLICK = true;
            }
        }
    };

    /**
     * Copies view references out of the binding and nothing else. It must run after setContentView
     * and before defaultLoad and onClicks, which read these fields without null checks.
     */
    void initialise(ActivityMainBinding binding) {

        txtLoginName = binding.headermain.txtLoginName;
        txtLoginMobileNumber = binding.headermain.txtLoginMobileNumber;
        txtLoginEmail = binding.headermain.txtLoginEmail;
        relSignBack = binding.headermain.relSignBack;
        relLogin = binding.headermain.relLogin;
        imgloginProfile = binding.headermain.imgloginProfile;
        relkycCompleted = binding.headermain.relkycCompleted;
        relkycStarted = binding.headermain.relkycStarted;
        relativeratingbar = binding.headermain.relativeratingbar;
        simpleRatingBar = binding.headermain.simpleRatingBar;
        tv_rateus = binding.headermain.tvRateus;
        facebook = binding.headermain.facebook;
        instagram = binding.headermain.instagram;
        txtOneglobal = binding.headermain.txtOneglobal;
        twitter = binding.headermain.twitter;
        // The voucher, telecom, travel and deal icons live in the main include; setServiceData
        // loads service logos into them by index.
        imgVoucher1 = binding.main.includeMain.imgVoucher1;
        imgVoucher2 = binding.main.includeMain.imgVoucher2;
        imgVoucher3 = binding.main.includeMain.imgVoucher3;
        imgVoucher4 = binding.main.includeMain.imgVoucher4;
        imgtelecom1 = binding.main.includeMain.imgtelecom1;
        imgtelecom2 = binding.main.includeMain.imgtelecom2;
        imgtelecom3 = binding.main.includeMain.imgtelecom3;
        imgtelecom11 = binding.main.includeMain.imgtelecom11;
        imgtelecom21 = binding.main.includeMain.imgtelecom21;
        imgtelecom31 = binding.main.includeMain.imgtelecom31;
        imgtelecom41 = binding.main.includeMain.imgtelecom41;
        imgTraIcon = binding.main.includeMain.imgTraIcon;
        imgDeal1 = binding.main.includeMain.imgDeal1;
        imgDeal2 = binding.main.includeMain.imgDeal2;
        imgDeal3 = binding.main.includeMain.imgDeal3;
        // Expandable buttons from the transition include. Each section click handler makes one of
        // them allButtons and expands or collapses it over the shadow overlay.
        ftmvoucherstrans = binding.main.includeMainTelecomTrans.ftmvoucherstrans;
        ftmTravelmateTrans = binding.main.includeMainTelecomTrans.ftmTravelmateTrans;
        ftmTelecomtran = binding.main.includeMainTelecomTrans.ftmTelecomtran;
        ftmDealTrans = binding.main.includeMainTelecomTrans.ftmDealTrans;
        loginReponseModel = new LoginReponseModel();
        // ll is the toolbar root; shadowView is the overlay root that the section buttons show and
        // the close handlers hide.
        ll = binding.main.includeToolbar.getRoot();
        shadowView = binding.shadowView.getRoot();
        scrollView = binding.main.scrollView;
        recyclerRecomemnded = binding.main.recommendedLayout.recyclerRecomemnded;
        recyclerDeal = binding.main.includeMain.recyclerDeal;
        recyclerRecent = binding.main.mainRepeatRecentLayout.recyclerRecent;
        recyclerShimmerPromo = binding.main.promoLayout.recyclerShimmerPromo;
        recyclerShimmerPromoshadow = binding.shadowView.promoLayoutshado.recyclerShimmerPromoshadow;
        recyclerMyPayment = binding.main.includeLayoutMypayments.recyclerMyPayment;
        recyclerVoucher = binding.main.includeMain.recyclerVoucher;
        shimmerTtravel = binding.main.includeMain.shimmerTtravel;
        recyclerTelecom = binding.main.includeMain.recyclerTelecom;
        pager = binding.main.promoLayout.pager;
        pagerDeal = binding.main.includeMain.pagerDeal;
        indicator = binding.main.promoLayout.indicator;
        exampleLink = "";
        pagershadow = binding.shadowView.promoLayoutshado.pagershadow;
        indicatorshadow = binding.shadowView.promoLayoutshado.indicatorshadow;
        pagernew = binding.main.includeLayoutMypayments.pagernew;
        relMyPayment = binding.main.includeLayoutMypayments.relMyPayment;
        orderViewAll = binding.main.includeLayoutMypayments.orderViewAll;
        versionname = binding.headermain.versionname;
        ftmWallet = binding.main.includeMain.ftmWallet;
        ftmQuickPay = binding.main.includeMain.ftmQuickPay;
        relativeRecommended = binding.main.recommendedLayout.relativeRecommended;
        txtclose = binding.main.txtclose;
        txtclosePromo = binding.main.txtclosePromo;
        viewAllRecommended = binding.main.recommendedLayout.viewAllRecommended;
        viewAllRecent = binding.main.mainRepeatRecentLayout.viewAllRecent;
        linearMyPayment = binding.main.includeLayoutMypayments.linearMyPayment;
        promoLayout = binding.main.promoLayout.getRoot();
        drawer_layout = binding.drawerLayout;
        recyclerSlide = binding.headermain.recyclerSlide;
        recyclerSlidewithoutLogin = binding.headermain.recyclerSlidewithoutLogin;
        imgProfileLogo = binding.main.includeToolbar.imgProfileLogo;
        ftmvouchers = binding.main.includeMain.ftmvouchers;
        ftmTelecom = binding.main.includeMain.ftmTelecom;
        ftmDealExpand = binding.main.includeMain.ftmDealExpand;
        ftmTravelmate = binding.main.includeMain.ftmTravelmate;
        ftmDeal = binding.main.includeMain.ftmDeal;
        ftmQr = binding.main.includeMain.ftmQr;
        txtQr = binding.main.includeMain.txtQr;
        imgWhiteProfile = binding.main.includeToolbar.imgWhiteProfile;
        txtName = binding.main.includeToolbar.txtName;
        relativeRecent = binding.main.mainRepeatRecentLayout.relativeRecent;
        imgFlag = binding.main.includeToolbar.imgFlag;
        // Main category grid pager and its shimmer, filled by setUpServices with circle-0
        // categories, six per page.
        view_pagercategory = binding.main.includeLayoutCategoryGrid.viewPagercategory;
        recyclerShimmerCatogory = binding.main.includeLayoutCategoryGrid.recyclerShimmer;
        GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();
        languageFlag = binding.main.includeToolbar.languageFlag;
        languageFlag1 = binding.main.includeToolbar.languageFlag1;
        txtTelecom=binding.main.includeMain.txtTelecom;
        txtTravelmate=binding.main.includeMain.txtTravelmate;
        txtDeal=binding.main.includeMain.txtDeal;
        txtVoucher=binding.main.includeMain.txtVoucher;
        viewAllCatShadow=binding.shadowView.includeLayoutCategoryGridShadow.viewAllCatShadow;
        imgArrowShadow=binding.shadowView.includeLayoutCategoryGridShadow.imgArrowShadow;
        relativeCategories=binding.main.includeLayoutCategoryGrid.relativeCategories;
        relativeCategoriesShadow=binding.shadowView.includeLayoutCategoryGridShadow.relativeCategoriesShadow;
        // Per-section overlay category containers; each setUpShadowCatogory method shows its own
        // container and hides the other three.
        relativeCategoriesShadowTelecom=binding.shadowView.includeLayoutCategoryGridShadow.relativeCategoriesShadowTelecom;
        view_pagercategoryShadowTelecom=binding.shadowView.includeLayoutCategoryGridShadow.viewPagercategoryShadowTelecom;
        recyclerShimmerShadowTelecom=binding.shadowView.includeLayoutCategoryGridShadow.recyclerShimmerShadowTelecom;
        view_pagercategoryShadowTravel=binding.shadowView.includeLayoutCategoryGridShadow.viewPagercategoryShadowTravel;
        recyclerShimmerShadowTravel=binding.shadowView.includeLayoutCategoryGridShadow.recyclerShimmerShadowTravel;
        relativeCategoriesShadowTravel=binding.shadowView.includeLayoutCategoryGridShadow.relativeCategoriesShadowTravel;
        view_pagercategoryShadowServices=binding.shadowView.includeLayoutCategoryGridShadow.viewPagercategoryShadowServices;
        recyclerShimmerShadowServices=binding.shadowView.includeLayoutCategoryGridShadow.recyclerShimmerShadowServices;
        relativeCategoriesShadowServices=binding.shadowView.includeLayoutCategoryGridShadow.relativeCategoriesShadowServices;
        view_pagercategoryShadowDeals=binding.shadowView.includeLayoutCategoryGridShadow.viewPagercategoryShadowDeals;
        recyclerShimmerShadowDeals=binding.shadowView.includeLayoutCategoryGridShadow.recyclerShimmerShadowDeals;
        relativeCategoriesShadowDeals=binding.shadowView.includeLayoutCategoryGridShadow.relativeCategoriesShadowDeals;
        // Animated chat image; onCreate loads the GIF into it and onClicks opens the chatbot from
        // it.
        img = binding.main.chat.gifImageView1;
        // Update bar that showUpdateSnackbar shows or hides; its two labels start the update or
        // dismiss the bar.
        includeNewupdateToolbar = binding.main.includeNewupdateToolbar.getRoot();
        tv_updateapp = binding.main.includeNewupdateToolbar.tvUpdateapp;
        txtLater = binding.main.includeNewupdateToolbar.txtLater;


    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Asks the update manager for update info asynchronously. The bar is considered only when an
     * update is available and the immediate type is allowed; no failure listener is attached, so a
     * failed lookup shows nothing from here.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        // The success listener runs after the lookup completes, so it can reach showUpdateSnackbar
        // after onCreate has returned.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                try {
                    showUpdateSnackbar(appUpdateInfo);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
    }


    /**
     * Shows the in-layout update bar instead of a snackbar, and only when the ISUPDATE preference
     * equals "true" in any letter case. A missing or unreadable value falls into the catch and
     * hides the bar. The update label starts the flow and hides the bar; the later label only
     * hides it for now.
     */
    private void showUpdateSnackbar(AppUpdateInfo appUpdateInfo) {

        try {

            // Rebuilt with the same name and keys that defaultLoad uses, so it reads the same
            // encrypted store.
            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            if (securePreferences.getString(Constant.ISUPDATE).equalsIgnoreCase("true")) {
                includeNewupdateToolbar.setVisibility(View.VISIBLE);
            } else {
                includeNewupdateToolbar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            includeNewupdateToolbar.setVisibility(View.GONE);

        }

        // Captures appUpdateInfo from this lookup, so the flow started later uses the info
        // returned with the success callback.
        tv_updateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAppUpdate(appUpdateInfo);
                includeNewupdateToolbar.setVisibility(View.GONE);

            }
        });
        txtLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                includeNewupdateToolbar.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Starts the immediate (blocking, full-screen) update flow with this activity as host; a
     * failure to start is only printed and the home screen stays as it was.
     */
    private void startAppUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            AppUpdateOptions updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
            appUpdateManager.startUpdateFlow(appUpdateInfo, MainActivity.this, updateOptions);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }


    /**
     * Order matters here: adjustFontScale runs before inflation so views are measured at scale
     * 1.0, defaultLoad must precede the lines that use gs and mContext, and onClicks runs last
     * because its listeners call the presenter built in defaultLoad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFontScale(getResources().getConfiguration());
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Clears the translucent and fullscreen flags and asks the window to draw the bar
        // backgrounds itself, which setStatusBarColor needs to take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Fills the view fields first; defaultLoad writes the version label, flag and section
        // contents into them.
        initialise(binding);
        // Only starts an asynchronous lookup, so it does not hold up the loading below.
        checkForAppUpdate();
        defaultLoad();
        // Animated chat icon loaded from a bundled resource; gs.isChatBootEnabled then receives
        // the same view.
        Glide.with(this).asGif().load(R.mipmap.chat).into(img);
        gs.isChatBootEnabled(mContext, img);
        // Locked closed, the drawer cannot be opened by swiping, but openDrawer from
        // slidemenuWithoutLogin still opens it in code.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        onClicks();
    }


    /**
     * Registers the screen's tap handlers. Section buttons toggle an overlay; view-all, search and
     * tile buttons open ServicesActivity with a "from" value and, for most, a segment name;
     * wallet, quick pay and scan open their own screens.
     */
    public void onClicks() {
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.openChatBot(mContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The toolbar country area, the flag and the English language label do the same thing:
        // fetch countries when online. The list arrives in countriesResponse, which opens the
        // country picker.
        binding.main.includeToolbar.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });

        imgFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });

        languageFlag1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gs.isNetworkAvailable(mContext)) {
                    presenter.getCountries();
                } else {
                    gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                }
            }
        });


        // Closes the open section the same way a shadow tap does, then opens the full category
        // list. Between them the two setClickableTrue calls cover telecom, vouchers, travel and
        // wallet, so the section that was disabled becomes tappable again whichever one was open.
        viewAllCatShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shadowView.setVisibility(View.GONE);
                allButtons.collapse();

                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                // Flips the stored section button back so its next tap is read as an open, not a
                // close.
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }

                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);
            }
        });
        // Same as the view-all label beside it, except the analytics call runs before the overlay
        // closes.
        imgArrowShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                shadowView.setVisibility(View.GONE);
                allButtons.collapse();
                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);

            }
        });

        // Recommended view-all; ServicesActivity receives the RecommendedViewAll segment.
        viewAllRecommended.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "RecommendedViewAll");
                startActivity(intent);
            }
        });
        // Search opens ServicesActivity with "search" as both the from value and the segment.
        binding.main.includeToolbar.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "search");
                intent.putExtra(gs.SEGMENT, "search");
                startActivity(intent);
            }
        });


        // Tapping outside the expanded buttons closes the section and re-enables deal slider taps,
        // which the telecom branch turns off when it opens.
        shadowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shadowView.setVisibility(View.GONE);
                HomeDealSlider.ISCLICK = true;
                allButtons.collapse();

                presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                if (MainActivity.this.view != null) {
                    MainActivity.this.view.setSelected(!MainActivity.this.view.isSelected());
                }

            }
        });

        // Opens the payments-and-reminders tabs without extras.
        orderViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                startActivity(intent);
            }
        });


        // Logs through gs.viewClicked and opens the whole category list with the CatogoriesViewAll
        // segment.
        binding.main.includeMain.ftmViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.viewClicked(MainActivity.this);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);

            }
        });


        // Opens the services list with "other" and no segment extra, unlike the category and
        // recommended view-all buttons.
        viewAllRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                startActivity(intent);
            }
        });
        // Category grid view-all, same target and segment as the main view-all tile.
        binding.main.includeLayoutCategoryGrid.viewAllCat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "CatogoriesViewAll");
                startActivity(intent);
            }
        });
        ftmTelecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // Scrolls to the top so the overlay and expanded buttons line up with the
                    // section row.
                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;

                    // Records this button as the open section so back, shadow taps and onResume
                    // collapse the right control.
                    allButtons = ftmTelecomtran;
                    presenter.preventTwoClick(view);
                    // Loads the overlay promo slider with the placeholder "2" group before the
                    // open or close branch, so it refreshes on both.
                    shadow(promos2, ars2);

                    // Already selected means the section is open: collapse, clear openClose and
                    // restore the sibling buttons.
                    if (view.isSelected()) {
                        ftmTelecomtran.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);

                    } else {
                        try {
                            gs.segmentClicked(mContext, "Telecom");
                        } catch (Exception e) {

                        }

                        ftmTelecomtran.expand();
                        openClose = true;
                        presenter.setClickableFalse(ftmvouchers, ftmTravelmate, ftmWallet);


                        // Circle id 2 matches the telecom circle in setServiceData, so the overlay
                        // lists the same section's categories.
                        setUpShadowCatogoryTelecom(2);
                        // Only the telecom branch disables the deal widgets and slider taps;
                        // telecomClick and onResume turn them back on.
                        ftmDealTrans.setClickable(false);
                        ftmDeal.setClickable(false);
                        ftmDealExpand.setClickable(false);
                        HomeDealSlider.ISCLICK = false;

                        HomeDealSlider.ISCLICK = false;
                    }
                    // Flipped last so the next tap takes the opposite branch.
                    view.setSelected(!view.isSelected());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        viewAllRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    gs.catogoryViewAllClicked(mContext);
                } catch (Exception e) {

                }
                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");

                startActivity(intent);
            }
        });

        // Toggles the deals section with placeholder "1" promos and circle-1 overlay categories.
        // Unlike telecom it leaves the deal slider flag alone, and any exception is swallowed
        // without logging.
        ftmDealExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;
                    allButtons = ftmDealTrans;

                    presenter.preventTwoClick(view);

                    // promos5 and ars5 hold the placeholder "1" promos, the group setPromos
                    // assigns to deals.
                    shadow(promos5, ars5);
                    if (view.isSelected()) {
                        ftmDealTrans.collapse();

                        openClose = false;
                        presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Store");
                        } catch (Exception e) {

                        }
                        ftmDealTrans.expand();

                        openClose = true;
                        presenter.setClickableFalse(ftmvouchers, ftmTravelmate, ftmWallet);
                        setUpShadowCatogoryDeals(1);
                    }


                    view.setSelected(!view.isSelected());


                } catch (Exception e) {

                }
            }
        });
        // Toggles the services (voucher) section with placeholder "4" promos and circle-4
        // categories. Closing also runs preventTwoClick on travel and quick pay as well as on
        // wallet.
        ftmvouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    shadow(promos3, ars3);

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;

                    allButtons = ftmvoucherstrans;
                    presenter.preventTwoClick(view);
                    if (view.isSelected()) {
                        ftmvoucherstrans.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);

                        presenter.preventTwoClick(ftmTravelmate);
                        presenter.preventTwoClick(ftmQuickPay);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Services");
                        } catch (Exception e) {

                        }
                        ftmvoucherstrans.expand();

                        openClose = true;
                        presenter.setClickableFalse(ftmTelecom, ftmTravelmate, ftmWallet);
                        // Circle 4 is the voucher circle that setServiceData reads for imgVoucher1
                        // to imgVoucher4.
                        setUpShadowCatogoryServices(4);
                    }
                    view.setSelected(!view.isSelected());
                } catch (Exception e) {
                }
            }
        });

        // Toggles the travel section with placeholder "3" promos and circle-3 overlay categories;
        // the structure matches the telecom handler without the deal changes.
        ftmTravelmate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    scrollView.scrollTo(0, 0);
                    MainActivity.this.view = view;
                    allButtons = ftmTravelmateTrans;

                    presenter.preventTwoClick(view);
                    shadow(promos4, ars4);
                    if (view.isSelected()) {
                        ftmTravelmateTrans.collapse();
                        openClose = false;
                        presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
                        presenter.preventTwoClick(ftmWallet);
                    } else {
                        try {
                            gs.segmentClicked(mContext, "Travel");
                        } catch (Exception e) {

                        }
                        ftmTravelmateTrans.expand();
                        openClose = true;
                        presenter.setClickableFalse(ftmTelecom, ftmvouchers, ftmWallet);
                        setUpShadowCatogoryTravel(3);
                    }


                    view.setSelected(!view.isSelected());
                } catch (Exception e) {

                }
            }
        });


        /*click of wallet Qucik pay Qr code*/
        ftmWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wallet tap: remembers the button, logs two analytics events, re-applies the
                // stored language through Lingver and opens the wallet home.
                MainActivity.this.view = view;
                try {
                    gs.segmentClicked(mContext, "Og Wallet");
                    gs.walletClicked(mContext);
                } catch (Exception e) {

                }
                Lingver.getInstance().setLocale(MainActivity.this, gs.getLanguage(mContext));
                Intent intent = new Intent(MainActivity.this, WalletV2Activity.class);
                // CLEAR_TOP with NEW_TASK brings an existing wallet screen forward and clears
                // screens above it rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Constant.WALLET_FEATURE_TYPE,"home");
                startActivity(intent);
            }
        });

        // Quick pay opens its tab screen directly; only the segment event is logged.
        ftmQuickPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.view = view;
                try {
                    gs.segmentClicked(mContext, "Quick Pay");
                } catch (Exception e) {

                }

                Intent intent = new Intent(MainActivity.this, QuickPayTab.class);
                startActivity(intent);

            }
        });


        // Scan and pay: logs two events, then asks for the camera permission if it is missing or
        // calls CallQR if granted. Request code 102 must match the check in
        // onRequestPermissionsResult, or a granted permission would not start the scan.
        ftmQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    MainActivity.this.view = view;
                    try {
                        gs.segmentClicked(mContext, "Scan & Pay");
                        Adjust.trackEvent(new AdjustEvent("1fb5qw"));

                    } catch (Exception e) {

                    }

                    // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED; any
                    // value other than granted triggers the system prompt.
                    int result = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
                    String[] PERMISSIONS = {Manifest.permission.CAMERA};

                    if (result != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS, 102);
                    } else {
                        CallQR();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
        // The menu icon, the white profile icon and the login name all log a hamburger event and
        // open the start drawer.
        binding.main.includeToolbar.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });
        binding.main.includeToolbar.imgWhiteProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });
        binding.main.includeToolbar.linearLoginname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    gs.hamburgClicked(mContext);
                } catch (Exception e) {

                }
                slidemenuWithoutLogin();
            }
        });

        // Hides the pending payments panel through AnimFrames, which also receives the close
        // label.
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aF.closeMyPayment(linearMyPayment, txtclose);


            }
        });
        // Hides the promo panel and its close label through AnimFrames.
        txtclosePromo.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                aF.closePromo(promoLayout, txtclosePromo);


            }
        });
        // Tapping anywhere on the category card opens the services list with the
        // RecommendedViewAll segment, not the categories one.
        relativeCategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "RecommendedViewAll");
                startActivity(intent);

            }
        });


    }



    /**
     * Opens the country picker only for a non-null response with a non-empty list; otherwise the
     * tap leaves no visible result.
     */
    @Override
    public void countriesResponse(GetCountriesResponse response) {

        if (response != null && !response.response.isEmpty()) {
            Intent countryActivity = new Intent(this, CountryActivity.class);
            countryActivity.putExtra(Constant.CountryEntity, response);
            startActivity(countryActivity);
        }
    }


    /**
     * Static launcher for other screens. NEW_TASK lets a non-activity context start it, and
     * CLEAR_TOP brings an existing home screen forward and clears screens above it.
     */
    public static void start(Context context) {
        Intent main = new Intent(context, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(main);
    }


    /**
     * Starts the scan path after the camera permission is granted. With no stored JWT the wallet
     * home opens; otherwise the stored country is parsed and the scanner opens in homeOrder mode
     * only when that country requires order scanning. In every other case nothing happens.
     */
    private void CallQR() {

        try {
            gs.scanClicked(this);
        } catch (Exception e) {

        }

        try {
            // Assumes getJWTToken returns a non-null string; an exception here only prints its
            // trace.
            if (gs.getJWTToken(mContext).isEmpty()) {
                Intent intent1 = new Intent(this, WalletV2Activity.class);
                intent1.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                startActivity(intent1);
            } else {
                try {
                    Gson gson = new Gson();
                    // Relies on securePreferences from defaultLoad; a parse failure or a missing
                    // country is swallowed by the inner catch and the scanner does not open.
                    CountryData scanCountry = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);

                    if (scanCountry.isOrderScanRequired()) {
                        Intent intent = new Intent(this, WalletSimpleScannerFragmentActivity.class);
                        intent.putExtra(Constant.WALLET_FEATURE_TYPE, "homeOrder");
                        intent.putExtra("scanType", "home");
                        intent.putExtra("scanPlace", "home");
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts only for request 102 with at least one result whose first entry is granted; a denial
     * does nothing, so the next scan tap asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CallQR();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Builds the screen state and fires every home request. Logout calls it again to reload
     * everything in the signed-out state. It reads stored country, login, popup, profile-building
     * and contact settings from encrypted preferences, shows shimmers and sends presenter
     * requests, handles the deep-link extra and sets the language label and country flag.
     */
    public void defaultLoad() {
        // Firebase messaging is enabled on every call, including the one after logout.
        NotificationHelper notificationHelper = new NotificationHelper();
        notificationHelper.enableFirebase(this);
        // The presenter takes this activity twice, as context and as view. It is built before
        // mContext is set, so anything it needs must come from those arguments.
        presenter = new MainPresenter(this, this);
        gs = GlobalState.GetGlobalState();
        gs.fullScreen(this);
        mContext = this;
        // Encrypted preferences opened with the name and keys from GlobalState; every stored JSON
        // value below comes from this store.
        securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
        aF = AnimFrames.GetAnimFrames();
        try {
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionname.setText(getResources().getString(R.string.vers) + " " + version);
            String COPYRIGHT = securePreferences.getString(Constant.COPYRIGHT);
            String COPYRIGHTTRANS = securePreferences.getString(Constant.COPYRIGHTTRANS);
            Gson gson = new Gson();
            Type type3 = new TypeToken<ArrayList<Translations>>() {
            }.getType();
            ArrayList<Translations> admodel = gson.fromJson(COPYRIGHTTRANS, type3);
            txtOneglobal.setText(gs.getString(mContext, COPYRIGHT, admodel));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        // Stored country used by the scan logic; gson returns null when the preference is empty.
        secretKeyCountry = gson.fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
        String LoginInfo = securePreferences.getString(Constant.LoginInfo);
        loginReponseModel = new GsonBuilder().create().fromJson(LoginInfo, LoginReponseModel.class);
        // Decides the signed-in or signed-out header and slide menu, and may open the wallet
        // screen.
        checkLogin();






        // The rating row, the rating image and the rate-us label each open the store listing
        // through ACTION_VIEW.
        relativeratingbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });

        // Occurrence type "1" limits how often the popup shows per day, type "2" limits it in total
        try {
            // With an empty preference, gson yields null and the null check below skips the popup.
            String POPUPCONFIGURATIONS = securePreferences.getString(Constant.POPUPCONFIGURATIONS);
            checkForUpdatespopUpConfigurations = new GsonBuilder().create().fromJson(POPUPCONFIGURATIONS, CheckForUpdatespopUpConfigurations.class);
            // Runs only when the launching intent carries "display" equal to "true" in any case;
            // an absent or empty extra skips the popup entirely.
            if (getIntent().getStringExtra("display") == null || getIntent().getStringExtra("display").isEmpty()) {

            } else if (getIntent().getStringExtra("display").equalsIgnoreCase("true")){

                // A configuration with no id is ignored, since the id is the database key for the
                // shown count.
                if (checkForUpdatespopUpConfigurations != null) {
                    if (checkForUpdatespopUpConfigurations.getConfigurationId() == null || checkForUpdatespopUpConfigurations.getConfigurationId().isEmpty()) {

                    } else {
                        // Dates use the "MM/dd/yyyy HH:mm:ss" pattern of isTodayBetweenDates;
                        // outside the window, or on a parse failure, no popup shows.
                        boolean ExpCheck = isTodayBetweenDates(checkForUpdatespopUpConfigurations.getStartDate(), checkForUpdatespopUpConfigurations.getEndDate());

                        if (ExpCheck) {
                            MySQLiteHelper db = new MySQLiteHelper(this);
                            // A stored row means this configuration was counted before. Its date
                            // and count decide whether to show again.
                            if (db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId())) != null) {

                                Date currentTime = Calendar.getInstance().getTime();
                                // Today's date as MM/dd/yyyy; the same pattern is written back
                                // with updateData, so the equality check below compares like with
                                // like.
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                AdData model = db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()));
                                // Type "1" resets daily. With count 3 and a stored row for today
                                // showing 2, the popup shows and the row becomes 3, and later
                                // loads that day show nothing. On a new day it shows and the row
                                // restarts at 1.
                                if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("1")) {

                                    int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                    int showncount = model.getShowncount();

                                    if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                        if (showncount < occscount) {
                                            winnerdialogue(checkForUpdatespopUpConfigurations);
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }


                                    } else {
                                        // A stored date other than today means a new day: show and
                                        // restart the count at 1.
                                        winnerdialogue(checkForUpdatespopUpConfigurations);
                                        db.updateData(model.getAddid(), dt, 1);
                                    }
                                } else if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("2")) {
                                    // Type "2" caps the total across days. With count 2 the popup
                                    // shows on the first two qualifying loads and never after.
                                    int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                    int showncount = model.getShowncount();
                                    if (showncount < occscount) {
                                        winnerdialogue(checkForUpdatespopUpConfigurations);
                                        db.updateData(model.getAddid(), dt, showncount + 1);
                                    }
                                }

                            } else {

                                // No row for this id yet. deleteData runs first and any error is
                                // logged only when GlobalState.LOG is set, then a fresh row starts
                                // with shown count 0.
                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                try {
                                    db.deleteData();
                                } catch (Exception ignore) {
                                    if (GlobalState.LOG) {
                                        ignore.printStackTrace();
                                    }
                                }

                                // The row stores id, start and end, today's date, the occurrence
                                // type and count as integers, and shown count 0; Integer.parseInt
                                // throws on non-numeric values, which the outer catch swallows.
                                boolean insert = db.insertData(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()), checkForUpdatespopUpConfigurations.getStartDate(), checkForUpdatespopUpConfigurations.getEndDate(), dt, Integer.parseInt(checkForUpdatespopUpConfigurations.getOccuranceType()), Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount()), 0);
                                if (insert) {

                                    // Just inserted with today's date and count 0, so type "1"
                                    // always meets the date match and shows once if the count is
                                    // at least 1.
                                    AdData model = db.readCourses(Integer.parseInt(checkForUpdatespopUpConfigurations.getConfigurationId()));
                                    if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("1")) {

                                        int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                        int showncount = model.getShowncount();

                                        if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                            if (showncount < occscount) {

                                                winnerdialogue(checkForUpdatespopUpConfigurations);
                                                db.updateData(model.getAddid(), dt, showncount + 1);
                                            }

                                        }
                                    } else if (checkForUpdatespopUpConfigurations.getOccuranceType().equalsIgnoreCase("2")) {
                                        int occscount = Integer.parseInt(checkForUpdatespopUpConfigurations.getOccurrenceCount());
                                        int showncount = model.getShowncount();
                                        if (showncount < occscount) {
                                            winnerdialogue(checkForUpdatespopUpConfigurations);
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }
                                    }

                                }

                            }
                        }

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        try {
            // Profile-building sheet: shown only when the flag is set, both dates are present and
            // non-empty, and today lies between them. It uses the same daily or total rule as the
            // popup above, keyed by a fixed id.
            String PBINFO = securePreferences.getString(Constant.PBINFO);
            pbInfo = new GsonBuilder().create().fromJson(PBINFO, PBInfo.class);
            if (pbInfo != null) {

                if (pbInfo.isShowProfileBuilding()) {
                    if (pbInfo.getPbParams() != null && pbInfo.getPbParams().getStartDate() != null && !pbInfo.getPbParams().getStartDate().isEmpty() && pbInfo.getPbParams().getEndDate() != null && !pbInfo.getPbParams().getEndDate().isEmpty()) {
                        boolean ExpCheck = isTodayBetweenDates(pbInfo.getPbParams().getStartDate(), pbInfo.getPbParams().getEndDate());
                        if (ExpCheck) {

                            MySQLiteHelper db = new MySQLiteHelper(this);
                            // The fixed id is the row key for this sheet in the same table the
                            // popup uses, so both share the helper's deleteData and insert path.
                            if (db.readCourses(Integer.parseInt("1044")) != null) {


                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                AdData model = db.readCourses(Integer.parseInt("1044"));
                                if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("1")) {

                                    int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                    int showncount = model.getShowncount();

                                    if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                        if (showncount < occscount) {
                                            bottomDialogue();
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }


                                    } else {
                                        // New day for type "1": show the sheet and restart the
                                        // count at 1.
                                        bottomDialogue();
                                        db.updateData(model.getAddid(), dt, 1);
                                    }
                                } else if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("2")) {
                                    int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                    int showncount = model.getShowncount();
                                    if (showncount < occscount) {
                                        bottomDialogue();
                                        db.updateData(model.getAddid(), dt, showncount + 1);
                                    }
                                }

                            } else {

                                Date currentTime = Calendar.getInstance().getTime();
                                String dt = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(currentTime);

                                try {
                                    db.deleteData();
                                } catch (Exception ignore) {
                                    if (GlobalState.LOG) {
                                        ignore.printStackTrace();
                                    }
                                }

                                // Inserts the fixed-id row with count 0 before counting the first
                                // display.
                                boolean insert = db.insertData(Integer.parseInt("1044"), pbInfo.getPbParams().getStartDate(), pbInfo.getPbParams().getEndDate(), dt, Integer.parseInt(pbInfo.getPbParams().getOccuranceType()), Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount()), 0);
                                if (insert) {
                                    AdData model = db.readCourses(Integer.parseInt("1044"));
                                    if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("1")) {

                                        int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                        int showncount = model.getShowncount();

                                        if (dt.equalsIgnoreCase(model.getCurrentDate())) {
                                            if (showncount < occscount) {
                                                bottomDialogue();
                                                db.updateData(model.getAddid(), dt, showncount + 1);
                                            }
                                        }
                                    } else if (pbInfo.getPbParams().getOccuranceType().equalsIgnoreCase("2")) {
                                        int occscount = Integer.parseInt(pbInfo.getPbParams().getOccurrenceCount());
                                        int showncount = model.getShowncount();
                                        if (showncount < occscount) {
                                            bottomDialogue();
                                            db.updateData(model.getAddid(), dt, showncount + 1);
                                        }
                                    }
                                }

                            }






                        }
                    }
                }
            }
            // Blanks the stored settings after they are evaluated, so the next defaultLoad (for
            // example after Logout) parses an empty string, gets null and skips the sheet. The
            // field keeps its value for bottomDialogue.
            securePreferences.put(Constant.PBINFO, "");
        } catch (Exception e) {

        }


        // The rating image and the rate-us label open the same listing as the rating row.
        simpleRatingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });


        tv_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.Fenrero.Payitv2&hl=en"));
                startActivity(intent);
            }
        });

        // Looked up again by id in the content view; the listeners below attach to whatever views
        // these lookups return.
        facebook = findViewById(R.id.facebook);
        instagram = findViewById(R.id.instagram);
        twitter = findViewById(R.id.twitter);

        // Contact links come from stored JSON. If the preference is empty the model is null, the
        // null check throws inside the try, and all three social buttons stay enabled.
        String contactuss = securePreferences.getString(Constant.CONTACTUS).trim();
        ContactUsModel contactUsModel = new GsonBuilder().create().fromJson(contactuss, ContactUsModel.class);
        // Each missing web URL disables its button and drops it to half opacity.
        try {
            if (contactUsModel.getFacebookUrl() == null || contactUsModel.getFacebookUrl().isEmpty()) {
                facebook.setEnabled(false);
                facebook.setAlpha(.5f);
            }

            if (contactUsModel.getInstagramUrl() == null || contactUsModel.getInstagramUrl().isEmpty()) {
                instagram.setEnabled(false);
                instagram.setAlpha(.5f);

            }
            if (contactUsModel.getTwitterUrl() == null || contactUsModel.getTwitterUrl().isEmpty()) {
                twitter.setEnabled(false);
                twitter.setAlpha(.5f);

            }
        } catch (Exception e) {

        }

        // getPackageInfo throws NameNotFoundException when the social app is absent, which sends
        // control to the web URL fallback. With the app present, its deep link is opened instead.
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.facebook.katana", 0);
                    Intent facebookAppIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(contactUsModel.getFacebookAppLink()));
                    mContext.startActivity(facebookAppIntent);
                } catch (Exception e) {

                    // Fallback web link; when it is also empty the tap does nothing.
                    if (contactUsModel.getFacebookUrl() == null || contactUsModel.getFacebookUrl().isEmpty()) {

                    } else {


                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getFacebookUrl()));
                        mContext.startActivity(intent);
                    }

                }
            }
        });

        // Same app-or-web choice, but the app intent is pinned to the app package. If neither link
        // applies, insta stays null and the failing start below is caught and printed.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent insta = null;

                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.instagram.android", 0);
                    Uri uri = Uri.parse(contactUsModel.getInstagramAppLink());

                    insta = new Intent(Intent.ACTION_VIEW, uri);
                    // setPackage makes the intent resolve only to that app, not to any browser
                    // that could handle the URI.
                    insta.setPackage("com.instagram.android");
                    Log.i("InstagramAppurl", contactUsModel.getInstagramAppLink());
                } catch (Exception e) {

                    if (contactUsModel.getInstagramUrl() == null || contactUsModel.getInstagramUrl().isEmpty()) {
                    } else {
                        insta = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getInstagramUrl()));
                    }

                }
                try {
                    startActivity(insta);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Same pattern without setPackage, so any handler of the app link URI may open it.
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = null;
                try {
                    PackageManager packageManager = getPackageManager();
                    packageManager.getPackageInfo("com.twitter.android", 0);
                    String fullUrl = contactUsModel.getTwitterAppLink();

                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));

                } catch (Exception e) {

                    if (contactUsModel.getTwitterUrl() == null || contactUsModel.getTwitterUrl().isEmpty()) {
                    } else {
                        i = new Intent(Intent.ACTION_VIEW, Uri.parse(contactUsModel.getTwitterUrl()));
                    }
                }
                try {
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Home sections request; setServiceData receives the result. This call has no network
        // check, unlike the requests below.
        try {
            presenter.getHomeServices();
        }catch (Exception e){

        }

        // Each shimmer started here is hidden by the view callback that receives the matching data
        // or its empty signal.
        recyclerShimmerPromo.showShimmerAdapter();
        try {
            // Each offline request calls ShowErrorDialogString once, six times in all when there
            // is no network.
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getPromosApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }

            if (gs.isNetworkAvailable(mContext)) {
                presenter.getServicesv2();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        // getWallet in this class is an empty override, so the presenter call is the only effect
        // here.
        if (gs.isNetworkAvailable(mContext))
            presenter.getWallet();
        else
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);


        // Pending orders only; setOrders or setmyPaymentEmpty hides this shimmer.
        recyclerMyPayment.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getCustomerOrdersApiCall("ispending");
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        // Recent transactions feed setUpRepeatRecentList or setRecentEmpty.
        recyclerRecent.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getRecentTransactionApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }


        // Shimmers for the recommended list and all four section rows, which setServiceData and
        // the recommendation callbacks hide.
        recyclerRecomemnded.showShimmerAdapter();
        recyclerVoucher.showShimmerAdapter();
        shimmerTtravel.showShimmerAdapter();
        recyclerDeal.showShimmerAdapter();
        recyclerTelecom.showShimmerAdapter();
        try {
            if (gs.isNetworkAvailable(mContext)) {
                presenter.getRecommendedApiCall();
            } else {
                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
            }
        } catch (Exception e) {

        }

        // Resets the scroll to the top after the sections are laid out again.
        scrollView.scrollTo(0, 0);
        try {
            // A non-empty "link" extra is treated as a scanned order code and verified
            // immediately; a read error only resets exampleLink.
            exampleLink = getIntent().getStringExtra("link");
            if (exampleLink != null && !exampleLink.isEmpty()) {
                verifyDetails(exampleLink);
            }
        } catch (Exception e) {
            exampleLink = "";
        }
        // The visible label offers the other language: "En" when Arabic is stored, and the Arabic
        // letter label otherwise.
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            languageFlag1.setText("En");
            languageFlag1.setTextSize(14);
            languageFlag1.setVisibility(View.VISIBLE);
            languageFlag.setVisibility(View.GONE);
        } else {
            languageFlag.setText("ع");
            languageFlag1.setTextSize(18);
            languageFlag1.setVisibility(View.GONE);
            languageFlag.setVisibility(View.VISIBLE);
        }


        // With no stored country, a default country and currency are saved as JSON, the country
        // topic subscription starts and the default icon is shown. Otherwise the stored country's
        // flag is loaded, and on a parse error the default icon and code are used without saving
        // anything.
        countryData = new CountryData();

        if (securePreferences.getString(Constant.CountryCodeSNew).isEmpty()) {
            countryData.setCountryCode("KW");
            countryData.setCountryName("Kuwait");
            countryData.setCurrencyCode("KWD");
            countryData.setCurrencyName("Kuwait Dinams");
            String countryDataJson = gson.toJson(countryData);
            securePreferences.put(Constant.CountryCodeSNew, countryDataJson);
            // Runs only on the first save of the default country, so the subscription starts once
            // for it.
            SubscribeCountryService.start(mContext);
            Picasso.get().load(R.mipmap.country_icon)
                    .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                    .transform(new CircleTransform()).into(imgFlag);
        } else {
            try {
                countryData = gson.fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                countryData.setCountryCode(countryData.getCountryCode());
                Picasso.get().load(countryData.getFlagPath())
                        .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                        .transform(new CircleTransform()).into(imgFlag);

            } catch (Exception e) {
                countryData.setCountryCode("KW");
                Picasso.get().load(R.mipmap.country_icon)
                        .placeholder(R.mipmap.country_icon).error(R.mipmap.country_icon)
                        .transform(new CircleTransform()).into(imgFlag);
                e.printStackTrace();
            }
        }
    }



    /**
     * Hides the shimmer, shows the section and binds the adapter. For Arabic the horizontal layout
     * is reversed with the direction forced to LTR, so the first item sits at the right edge and
     * the list scrolls leftward.
     */
    @Override
    public void setUpRecommendationsList(MainRecommendationAdapter recommendationAdapter) {
        recyclerRecomemnded.hideShimmerAdapter();
        relativeRecommended.setVisibility(View.VISIBLE);
        recyclerRecomemnded.setVisibility(View.VISIBLE);
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
            recyclerRecomemnded.setLayoutManager(layoutManager);
            recyclerRecomemnded.setAdapter(recommendationAdapter);
            recyclerRecomemnded.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerRecomemnded.setLayoutManager(layoutManager);
            recyclerRecomemnded.setAdapter(recommendationAdapter);
        }
        // Adds the tap listener once; a repeated call only swaps the adapter and layout manager.
        if (!recommendedTouchAdded) {
            recommendedTouchAdded = true;
            recyclerRecomemnded.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            gs.segmentClicked(mContext, "Recommended");
                            gs.homeClicked("Recommended clicked", mContext);
                            // Passes the tapped position to the presenter, which holds the list
                            // behind the adapter; analytics failures are swallowed with the click.
                            presenter.recommendedsetClickedService(position);
                        } catch (Exception e) {
                        }
                    }

                })
            );
        }
        // Nested scrolling stays on for this list but is turned off for the recent list below.
        ViewCompat.setNestedScrollingEnabled(recyclerRecomemnded, true);
    }


    /**
     * Same layout rules as the recommended list, with the adapter set after either branch and
     * nested scrolling off.
     */
    @Override
    public void setUpRepeatRecentList(MainRecentAdapter recentAdapter) {
        recyclerRecent.hideShimmerAdapter();
        relativeRecent.setVisibility(View.VISIBLE);
        recyclerRecent.setVisibility(View.VISIBLE);
        if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
            recyclerRecent.setLayoutManager(layoutManager);
            recyclerRecent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            recyclerRecent.setLayoutManager(layoutManager);
        }
        recyclerRecent.setAdapter(recentAdapter);
        // Guarded like the recommended list. The analytics calls and the presenter call sit in
        // separate try blocks, so a logging failure does not block the click.
        if (!recentTouchAdded) {
            recentTouchAdded = true;
            recyclerRecent.addOnItemTouchListener(
                new RecyclerItemClickListener(mContext, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        try {
                            gs.segmentClicked(mContext, "Repeat Recent");
                            gs.homeClicked("Recent Repeat clicked", mContext);
                        } catch (Exception e) {
                        }
                        try {
                            presenter.recentsetClickedService(position);
                        } catch (Exception e) {
                        }
                    }

                })
            );
        }
        ViewCompat.setNestedScrollingEnabled(recyclerRecent, false);
    }



    /**
     * Signed-in drawer menu; the presenter calls it from checkLogin's signed-in branch.
     */
    @Override
    public void setSlideMenuAdapter(MainSlideMenuAdapter mainslideMenuAdapter) {
        recyclerSlide.setVisibility(View.VISIBLE);
        recyclerSlidewithoutLogin.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // checkLogin runs on create and on every resume: the tap listener is added once only.
        boolean first = recyclerSlide.getAdapter() == null;
        recyclerSlide.setLayoutManager(layoutManager);
        recyclerSlide.setAdapter(mainslideMenuAdapter);
        if (first) recyclerSlide.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        // Rows are matched by position, so the adapter's row order must stay in
                        // step with these numbers: 0 transactions, 1 payments, 2 country picker, 3
                        // support, 4 FAQ, 5 chatbot, 6 terms, 7 about, 8 contact and 9 logout
                        // confirmation. The drawer closes after any tap, including positions with
                        // no branch.
                        if (position == 0) {
                            try {
                                gs.transactionClicked(mContext);
                            } catch (Exception e) {
                            }
                            Intent transactionsIntent = new Intent(MainActivity.this, TransactionActivity.class);
                            startActivity(transactionsIntent);
                        } else if (position == 1) {
                            Intent transactionsIntent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                            startActivity(transactionsIntent);
                        } else if (position == 2) {
                            // Country change from the menu uses the same countriesResponse path as
                            // the toolbar flag.
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.getCountries();
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } else if (position == 3) {
                            Intent chat = new Intent(MainActivity.this, OgSupportMulticountryActivity.class);
                            startActivity(chat);
                        } else if (position == 4) {
                            Intent faq = new Intent(MainActivity.this, FAQActivity.class);
                            startActivity(faq);
                        } else if (position == 5) {
                            try {
                                gs.openChatBot(mContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (position == 6) {
                            Intent tnc = new Intent(MainActivity.this, TermsandConditionsActivity.class);
                            startActivity(tnc);
                        } else if (position == 7) {
                            Intent aboutus = new Intent(MainActivity.this, AboutusActivity.class);
                            startActivity(aboutus);
                        } else if (position == 8) {
                            Intent contactus = new Intent(MainActivity.this, ContactUsActivity.class);
                            startActivity(contactus);
                        } else if (position == 9) {
                            // Only this signed-in menu has position 9; the signed-out menu stops
                            // at 8.
                            confirmDialog();
                        }
                        drawer_layout.closeDrawers();
                    }

                })
        );
        ViewCompat.setNestedScrollingEnabled(recyclerSlide, false);
    }


    /**
     * Signed-out drawer menu, with the same positions 0 to 8 as the signed-in one and no logout
     * row.
     */
    @Override
    public void setSlideMenuAdapterWithoutLogin(MainSlidemenuAdapterWithoutLogin mainslidemenuAdapterWithoutLogin) {
        recyclerSlidewithoutLogin.setVisibility(View.VISIBLE);
        recyclerSlide.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // checkLogin runs on create and on every resume: the tap listener is added once only.
        boolean first = recyclerSlidewithoutLogin.getAdapter() == null;
        recyclerSlidewithoutLogin.setLayoutManager(layoutManager);
        recyclerSlidewithoutLogin.setAdapter(mainslidemenuAdapterWithoutLogin);
        // Guarded by the same first-adapter check, so repeated checkLogin calls do not stack
        // listeners.
        if (first) recyclerSlidewithoutLogin.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        if (position == 0) {
                            try {
                                gs.transactionClicked(mContext);
                            } catch (Exception e) {
                            }
                            Intent transactionsIntent = new Intent(MainActivity.this, TransactionActivity.class);
                            startActivity(transactionsIntent);
                        } else if (position == 1) {
                            Intent transactionsIntent = new Intent(MainActivity.this, MyPaymentsRemaindersTab.class);
                            startActivity(transactionsIntent);
                        } else if (position == 2) {
                            if (gs.isNetworkAvailable(mContext)) {
                                presenter.getCountries();
                            } else {
                                gs.ShowErrorDialogString(getResources().getString(R.string.ERRInternet), mContext);
                            }
                        } else if (position == 3) {
                            Intent chat = new Intent(MainActivity.this, OgSupportMulticountryActivity.class);
                            startActivity(chat);
                        } else if (position == 4) {
                            Intent faq = new Intent(MainActivity.this, FAQActivity.class);
                            startActivity(faq);
                        } else if (position == 5) {
                            try {
                                gs.openChatBot(mContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (position == 6) {
                            Intent tnc = new Intent(MainActivity.this, TermsandConditionsActivity.class);
                            startActivity(tnc);
                        } else if (position == 7) {
                            Intent aboutus = new Intent(MainActivity.this, AboutusActivity.class);
                            startActivity(aboutus);
                        } else if (position == 8) {
                            Intent contactus = new Intent(MainActivity.this, ContactUsActivity.class);
                            startActivity(contactus);
                        }
                        drawer_layout.closeDrawers();
                    }

                })
        );
        ViewCompat.setNestedScrollingEnabled(recyclerSlidewithoutLogin, false);
    }





    @Override
    public void setVoucherDrawable(Drawable voucherDrawable) {
        // Fall back to the bundled voucher icon when no drawable is given
        if (voucherDrawable != null) {
            this.voucherDrawable = voucherDrawable;
        } else {
            this.voucherDrawable = getResources().getDrawable(R.mipmap.vouchers_icon);
        }
    }


    /**
     * Shows the given message; if that throws, a generic message is shown instead, and the trace
     * is printed only when GlobalState.printStackTrace is set.
     */
    @Override
    public void setErrorDialogue(String errorDialogue) {
        try {
            gs.ShowErrorDialogString(errorDialogue, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    /**
     * Uses the static logout dialog for session errors, with the same generic fallback.
     */
    @Override
    public void setErrorDialogueLogout(String errorDialogue) {
        try {
            GlobalState.ShowErrorDialogLogOut(errorDialogue, mContext);
        } catch (Exception e) {
            if (GlobalState.printStackTrace)
                e.printStackTrace();
            gs.ShowErrorDialogString(getResources().getString(R.string.ERRSomeProblemOccured), mContext);
        }
    }


    /**
     * Hides the promo shimmer, then rebuilds the five placeholder groups when the response has
     * promos. With an empty list the groups keep their earlier contents (or stay null on the first
     * call), and the null checks below decide what shows.
     */
    @Override
    public void setPromos(PromosResponse response) {
        recyclerShimmerPromo.hideShimmerAdapter();
        recyclerShimmerPromo.setVisibility(View.GONE);
        // Assumes a response body and promo list are present; a null there throws out of this
        // callback.
        if (response.getResponse().getPromos().size() > 0) {
            // Fresh lists on each non-empty response, so entries from an earlier response do not
            // pile up.
            ars1 = new ArrayList<ArrayListOffersGreetings>();
            ars2 = new ArrayList<ArrayListOffersGreetings>();
            ars3 = new ArrayList<ArrayListOffersGreetings>();
            ars4 = new ArrayList<ArrayListOffersGreetings>();
            ars5 = new ArrayList<ArrayListOffersGreetings>();
            promos1 = new ArrayList<Promos>();
            promos2 = new ArrayList<Promos>();
            promos3 = new ArrayList<Promos>();
            promos4 = new ArrayList<Promos>();
            promos5 = new ArrayList<Promos>();
            // Group promos by their placeholder slot
            for (int i = 0; i < response.getResponse().getPromos().size(); i++) {
                if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("0")) {
                    promos1.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("2")) {
                    promos2.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("4")) {
                    promos3.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("3")) {
                    promos4.add(response.getResponse().getPromos().get(i));
                } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("1")) {
                    promos5.add(response.getResponse().getPromos().get(i));
                }
            }
            // Second pass builds the offer entries. Promos with null details add nothing, so an
            // ars list can be shorter than its promos list.
            for (int i = 0; i < response.getResponse().getPromos().size(); i++) {
                if (response.getResponse().getPromos().get(i).getPromoDetails() != null) {
                    for (int j = 0; j < response.getResponse().getPromos().get(i).getPromoDetails().size(); j++) {
                        // A promo with three details builds three entries, and only the third is
                        // stored (see the existing note below).
                        alog = new ArrayListOffersGreetings();
                        alog.PromoID = response.getResponse().getPromos().get(i).getPromoID();
                        alog.Title = response.getResponse().getPromos().get(i).getTitle();
                        // Desc and ServiceDesc both take the service description, and ImageURL and
                        // ServiceLogo both take the service logo.
                        alog.Desc = response.getResponse().getPromos().get(i).getService().getServiceDesc();
                        alog.ServiceType = response.getResponse().getPromos().get(i).getServiceType();
                        alog.ServiceName = response.getResponse().getPromos().get(i).getService().getServiceName();
                        alog.ContentType = response.getResponse().getPromos().get(i).getContentType();
                        alog.ServiceCode = response.getResponse().getPromos().get(i).getService().getServiceCode();
                        alog.ImageURL = response.getResponse().getPromos().get(i).getService().getServiceLogo();
                        alog.ServiceLogo = response.getResponse().getPromos().get(i).getService().getServiceLogo();
                        alog.ServiceDesc = response.getResponse().getPromos().get(i).getService().getServiceDesc();
                        alog.translations = response.getResponse().getPromos().get(i).getTranslations();
                        alog.service = response.getResponse().getPromos().get(i).getService();
                        alog.isSingleOffer = response.getResponse().getPromos().get(i).getIsSingleOffer();
                        alog.DisplayAmount = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getDisplayAmount();
                        alog.PromoDetailOriginalValue = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getOriginalValue();
                        alog.PromoDetailOfferValue = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getOfferValue();
                        alog.PromoDetailQuantity = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getQuantity();
                        alog.PromoDetailInfo1 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo1();
                        alog.PromoDetailInfo2 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo2();
                        alog.PromoDetailInfo3 = response.getResponse().getPromos().get(i).getPromoDetails().get(j).getInfo3();
                        // Only the last detail entry of each promo is kept
                        if (j == response.getResponse().getPromos().get(i).getPromoDetails().size() - 1) {
                            if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("0")) {
                                ars1.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("2")) {
                                ars2.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("4")) {
                                ars3.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("3")) {
                                ars4.add(alog);
                            } else if (response.getResponse().getPromos().get(i).getPlaceHolder().equalsIgnoreCase("1")) {
                                ars5.add(alog);
                            }
                        }
                    }
                }
            }
        }
        // The main slider shows only placeholder "0" promos. Five seconds is the page interval,
        // and cycling wraps from the last page to the first.
        if (promos1 != null && promos1.size() > 0) {
            pager.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            txtclosePromo.setVisibility(View.VISIBLE);
            PagerAdapter adapter = new PromoSliderAdapter(this, promos1, ars1);
            pager.setAdapter(adapter);
            // Clears old tabs before adding one per adapter page, so a repeated call does not
            // double the indicator dots.
            indicator.removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++)
                indicator.addTab(indicator.newTab());
            indicator.setupWithViewPager(pager);
            pager.startAutoScroll();
            pager.setInterval(5000);
            pager.setCycle(true);
            // A single promo needs no position dots.
            if (promos1.size() == 1) {
                indicator.setVisibility(View.GONE);
            }
        } else {
            // No placeholder "0" promos: slider, indicator and close label are hidden, while the
            // panel itself stays.
            pager.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
            txtclosePromo.setVisibility(View.GONE);
        }
        // The overlay slider's shimmer is hidden too, since shadow() only fills that pager when a
        // section opens.
        recyclerShimmerPromoshadow.hideShimmerAdapter();
        recyclerShimmerPromoshadow.setVisibility(View.GONE);

    }


    /**
     * Fills the overlay promo slider with one section's group; the section click handlers call it
     * on every open and close. An empty or null group hides the overlay slider and clears both
     * promo shimmers.
     */
    public void shadow(ArrayList<Promos> promos2, ArrayList<ArrayListOffersGreetings> offersGreetingsList2){
        if (promos2 != null && promos2.size() > 0) {
            pagershadow.setVisibility(View.VISIBLE);
            indicatorshadow.setVisibility(View.VISIBLE);
            PagerAdapter adapter = new PromoSliderAdapter(this, promos2, offersGreetingsList2);
            pagershadow.setAdapter(adapter);
            indicatorshadow.removeAllTabs();
            for (int i = 0; i < adapter.getCount(); i++)
                indicatorshadow.addTab(indicatorshadow.newTab());
            pagershadow.startAutoScroll();
            pagershadow.setInterval(5000);
            pagershadow.setCycle(true);
        } else {
            // Nothing to show for this section, so the overlay keeps no slider from a section
            // opened earlier.
            pagershadow.setVisibility(View.GONE);
            indicatorshadow.setVisibility(View.GONE);
            recyclerShimmerPromo.hideShimmerAdapter();
            recyclerShimmerPromoshadow.hideShimmerAdapter();
            recyclerShimmerPromoshadow.setVisibility(View.GONE);
        }

    }


    /**
     * Switches the payments area from shimmer to slider. An empty order list hides the panel and
     * its close label, yet auto-scroll still starts on the now-hidden pager.
     */
    @Override
    public void setOrders(GetCustomerOrderResponse customerOrder) {
        recyclerMyPayment.hideShimmerAdapter();
        recyclerMyPayment.setVisibility(View.GONE);
        pagernew.setVisibility(View.VISIBLE);
        relMyPayment.setVisibility(View.VISIBLE);
        // Assumes a response with an order list; getResponse or getOrderDetails returning null
        // would throw out of the callback.
        if (customerOrder.getResponse().getOrderDetails().size() > 0) {
            MyPaymentSliderAdapter adapter = new MyPaymentSliderAdapter(this, customerOrder);
            pagernew.setAdapter(adapter);
        } else {
            recyclerMyPayment.hideShimmerAdapter();
            linearMyPayment.setVisibility(View.GONE);
            txtclose.setVisibility(View.GONE);
        }
        pagernew.startAutoScroll();
        pagernew.setInterval(5000);
        pagernew.setCycle(true);
    }


    /**
     * Called when a telecom tile in the expanded button is tapped. It first undoes the open state
     * (selection, sibling clickability and the deal controls the telecom branch disabled), then
     * routes the tile.
     */
    @Override
    public void telecomClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());

            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            presenter.preventTwoClick(ftmTravelmate);

            ftmDealTrans.setClickable(true);
            ftmDeal.setClickable(true);
            ftmDealExpand.setClickable(true);
            // Position 4 with the more flag is the "more" tile: Kuwait users (code "kw") get the
            // telecom tab screen on tab 0, and others get the services list with the TelecomMore
            // segment.
            if (position == 4 && mServices.getMore()) {
                if (gs.getCountryCode(mContext).equalsIgnoreCase("kw")) {
                    Intent intent = new Intent(this, TelecomTabActivity.class);
                    intent.putExtra(Constant.TELTYPE, 0);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TelecomMore");
                    startActivity(intent);
                }
            } else {
                try {
                    // Positions are one-based, so tile 1 maps to services index 0. An index past
                    // the list throws and lands on the TelecomMore list instead.
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TelecomMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses the service screen from the service type and, for some types, the code or help text.
     * Every launch passes the service as CategoryServiceEntity with CLEAR_TOP. After the chain it
     * schedules deal slider clicks to resume one second later, whether or not a screen was opened.
     */
    public void setClickedService(final ServiceData mServiceData) {

        if (GlobalState.LOG) {
            Log.d("ClickServiceType", "" + mServiceData.getServiceType());
        }
        // Country and type are compared ignoring case. For a Kuwait telecom service, each of five
        // service codes maps to its own TELTYPE tab from 0 to 4, and other codes open nothing.
        // Telecom services elsewhere reach the later Telecom branch and TelecomActivity.
        if (gs.getCountryCode(mContext).equalsIgnoreCase("KW") && mServiceData.getServiceType().equalsIgnoreCase("Telecom")) {
            if (mServiceData.getServiceCode().equalsIgnoreCase("ZAIN")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 0);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("VIVA")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 2);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("Ooredo")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 1);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("friendi")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 3);
                startActivity(intent);
            } else if (mServiceData.getServiceCode().equalsIgnoreCase("virginmobile")) {
                Intent intent = new Intent(this, TelecomTabActivity.class);
                intent.putExtra(Constant.TELTYPE, 4);
                startActivity(intent);
            }
        } else if (mServiceData.getServiceType().equalsIgnoreCase("PIN")) {
            // PIN services split three ways: a gifting service that is also a money voucher goes
            // to GiftingActivity, another gifting service goes to GiftServiceActivity, and a plain
            // PIN goes to VoucherActivity.
            if (mServiceData.getServiceType().equalsIgnoreCase("PIN") && mServiceData.isGiftingService()) {
                if (mServiceData.isOgMoneyVoucher()) {
                    Intent intent = new Intent(mContext, GiftingActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, GiftServiceActivity.class);
                    intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }
            } else if (mServiceData.getServiceType().equalsIgnoreCase("PIN")) {
                Intent intent = new Intent(mContext, VoucherActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        }else if (mServiceData.getServiceType().equalsIgnoreCase("Payment") ||
                mServiceData.getServiceType().equalsIgnoreCase("Recharge")) {
            // Payment and Recharge share RechargePaymentActivity.
            Intent intent = new Intent(mContext, RechargePaymentActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
            Intent intent = new Intent(mContext, PaymentSpecialActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equalsIgnoreCase("Intl")) {
            Intent intent = new Intent(mContext, InternationalRechargeActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        else if (mServiceData.getServiceType().equals("ZakatProject")) {
            // ZakatProject, FawryEG and IntegratedPayments are compared with equals, so letter
            // case must match exactly, unlike the other types.
            Intent intent = new Intent(mContext, ZakatActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Exchange")) {
            // Exchange services with "isLoginRequired=true" in their help text open
            // ExchangeActivity. The code OgCards-E opens the cards screen, and any other exchange
            // code opens the generic web view.
            if (mServiceData.getServiceHelp().contains("isLoginRequired=true")) {
                Intent intent = new Intent(mContext, ExchangeActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else if(mServiceData.getServiceCode().equalsIgnoreCase("OgCards-E")){
                Intent intent = new Intent(mContext, OgCardsActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
            else {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }
        } else if (mServiceData.getServiceType().equals("FawryEG") && mServiceData.getServiceCode().endsWith("-FEG")) {
            // A FawryEG service whose code lacks the -FEG suffix matches none of the later
            // branches and opens nothing.
            Intent intent = new Intent(mContext, FawryServiceActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Intl Recharge")) {
            Intent intent = new Intent(mContext, OtherInternationalRechargeActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if(mServiceData.getServiceType().equalsIgnoreCase("RechargeSpecial")){
            Intent intent = new Intent(mContext, RechargeSpecialActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if (mServiceData.getServiceType().equalsIgnoreCase("Telecom")) {
            Intent intent = new Intent(mContext, TelecomActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        } else if ((mServiceData.getServiceType().equals("IntegratedPayments") && mServiceData.getServiceCode().equalsIgnoreCase("Noor-IP"))) {
            // Noor only for type IntegratedPayments with code Noor-IP; other IntegratedPayments
            // services open nothing.
            Intent intent = new Intent(mContext, NoorActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, mServiceData);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
        // Posted on the main looper, so the runnable's flag write happens on the UI thread after
        // the launch.
        new Handler(Looper.getMainLooper()).postDelayed(clickEnableRunnable, 1000);

    }


    /**
     * Voucher tile callback. It restores the section state, treats position 4 with the more flag
     * as the "more" tile and routes others one-based. Any failure, even in the restore steps,
     * falls back to the ServicesMore list.
     */
    @Override
    public void voucherClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            presenter.preventTwoClick(ftmTravelmate);

            if (position == 4 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "ServicesMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "ServicesMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            Intent intent = new Intent(this, ServicesActivity.class);
            intent.putExtra("from", "other");
            intent.putExtra(gs.SEGMENT, "ServicesMore");
            startActivity(intent);
        }
    }


    /**
     * Travel tile callback; here the "more" tile is position 3, and routing failures fall back to
     * the TravelMore list. Errors outside that inner try are swallowed.
     */
    @Override
    public void travelClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);
            presenter.preventTwoClick(ftmTelecom);

            if (position == 3 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "TravelMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "TravelMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {

        }
    }


    /**
     * Deal tile callback; "more" is position 3, the fallback segment is StoreMore, and outer
     * errors are printed.
     */
    @Override
    public void dealClick(int position, HomeServices mServices) {
        try {
            if (view != null)
                view.setSelected(!view.isSelected());
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmvouchers, ftmTelecom, ftmWallet);

            presenter.preventTwoClick(ftmTelecom);

            if (position == 3 && mServices.getMore()) {
                Intent intent = new Intent(this, ServicesActivity.class);
                intent.putExtra("from", "other");
                intent.putExtra(gs.SEGMENT, "StoreMore");
                startActivity(intent);
            } else {
                try {
                    setClickedService(mServices.getServices().get(position - 1));
                } catch (Exception e) {
                    Intent intent = new Intent(this, ServicesActivity.class);
                    intent.putExtra("from", "other");
                    intent.putExtra(gs.SEGMENT, "StoreMore");
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empty result: the whole recent section and its list are hidden, not just the shimmer.
     */
    @Override
    public void setRecentEmpty() {
        recyclerRecent.hideShimmerAdapter();
        relativeRecent.setVisibility(View.GONE);
        recyclerRecent.setVisibility(View.GONE);
    }


    /**
     * Empty result: the recommended section is hidden.
     */
    @Override
    public void setRecommendedEmpty() {
        recyclerRecomemnded.hideShimmerAdapter();
        relativeRecommended.setVisibility(View.GONE);
        recyclerRecomemnded.setVisibility(View.GONE);
    }


    /**
     * Empty promos: the whole promo panel and its close label go, not only the slider.
     */
    @Override
    public void setPromoEmpty() {
        recyclerShimmerPromo.hideShimmerAdapter();
        promoLayout.setVisibility(View.GONE);
        txtclosePromo.setVisibility(View.GONE);
    }


    /**
     * Empty orders: the payments panel and its close label are hidden.
     */
    @Override
    public void setmyPaymentEmpty() {
        recyclerMyPayment.hideShimmerAdapter();
        linearMyPayment.setVisibility(View.GONE);
        txtclose.setVisibility(View.GONE);
    }


    /**
     * Fills the four home sections from the response circles: 4 vouchers, 2 telecom, 3 travel and
     * 1 deals. Section titles use gs.getString with each circle's translations. The presenter
     * receives the voucher, telecom and travel buttons with the overlay before the loop.
     */
    @Override
    public void setServiceData(GetHomeServicesResponse serviceResponse) {
        recyclerVoucher.hideShimmerAdapter();
        shimmerTtravel.hideShimmerAdapter();
        recyclerDeal.hideShimmerAdapter();
        recyclerTelecom.hideShimmerAdapter();
        ftmvouchers.setVisibility(View.VISIBLE);
        ftmTravelmate.setVisibility(View.VISIBLE);
        ftmTelecom.setVisibility(View.VISIBLE);
        // The presenter sets up each expandable button with the overlay and the full response; the
        // deal button is set up later, and only for the non-slider case.
        presenter.setVoucher(ftmvoucherstrans, shadowView, serviceResponse);
        presenter.setTelecom(ftmTelecomtran, shadowView, serviceResponse);
        presenter.setTravelMate(ftmTravelmateTrans, shadowView, serviceResponse);
        for (int i = 0; i < serviceResponse.getResponse().size(); i++) {
            if (serviceResponse.getResponse().get(i).getCircleId() == 4) {
                for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                    // A new ImageView is only a holder for indexes past the named icons. With six
                    // voucher services, the first four load into imgVoucher1 to 4 and the last two
                    // load into views that are never attached, so they stay off screen.
                    ImageView img = new ImageView(mContext);

                    if (j == 0) {
                        img = imgVoucher1;
                    } else if (j == 1) {
                        img = imgVoucher2;
                    } else if (j == 2) {
                        img = imgVoucher3;
                    } else if (j == 3) {
                        img = imgVoucher4;
                    }
                    // A null or empty logo shows the grey placeholder; otherwise Picasso loads the
                    // logo returned by gs.getString with the service's translations, using grey
                    // for the placeholder and on error.
                    if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                        Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                    else
                        img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
                // The section title comes from the circle name with its translations.
                txtVoucher.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 2) {

                // Exactly four telecom services switch to the four-icon row (telId2); any other
                // count uses the three-icon row, where indexes past 2 load into detached views.
                if (serviceResponse.getResponse().get(i).getServices().size() == 4) {

                    binding.main.includeMain.telId.setVisibility(View.GONE);
                    binding.main.includeMain.telId2.setVisibility(View.VISIBLE);

                    for (int f = 0; f < serviceResponse.getResponse().get(i).getServices().size(); f++) {
                        ImageView img = new ImageView(mContext);

                        if (f == 0) {
                            img = imgtelecom11;
                        } else if (f == 1) {
                            img = imgtelecom21;
                        } else if (f == 2) {
                            img = imgtelecom31;
                        } else if (f == 3) {
                            img = imgtelecom41;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(f).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(f).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }

                } else {

                    binding.main.includeMain.telId.setVisibility(View.VISIBLE);
                    binding.main.includeMain.telId2.setVisibility(View.GONE);

                    for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                        ImageView img = new ImageView(mContext);

                        if (j == 0) {
                            img = imgtelecom1;
                        } else if (j == 1) {
                            img = imgtelecom2;
                        } else if (j == 2) {
                            img = imgtelecom3;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }
                }

                txtTelecom.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 3) {

                // Travel loads the circle's route image into imgTraIcon on the first pass; later
                // passes load the same image into detached views, and a circle with no services
                // loads nothing.
                for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                    ImageView img = new ImageView(mContext);

                    if (j == 0) {
                        img = imgTraIcon;
                    }
                    if (serviceResponse.getResponse().get(i).getRouteImage() != null && !serviceResponse.getResponse().get(i).getRouteImage().isEmpty())
                        Picasso.get().load(serviceResponse.getResponse().get(i).getRouteImage()).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                    else
                        img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));


                }
                txtTravelmate.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            } else if (serviceResponse.getResponse().get(i).getCircleId() == 1) {
                // Without the slider flag, deals use the expandable button with up to three icons.
                // With it, the button and expander are hidden and the services go to the
                // auto-scrolling deal pager.
                if (!serviceResponse.getResponse().get(i).getSlider()) {
                    ftmDealTrans.setVisibility(View.VISIBLE);
                    ftmDealExpand.setVisibility(View.VISIBLE);
                    ftmDeal.setVisibility(View.INVISIBLE);
                    // Only the non-slider case gives the deal button to the presenter, matching
                    // the deal expander the click handlers use.
                    presenter.setDeal(ftmDealTrans, shadowView, serviceResponse);
                    for (int j = 0; j < serviceResponse.getResponse().get(i).getServices().size(); j++) {
                        ImageView img = new ImageView(mContext);

                        if (j == 0) {
                            img = imgDeal1;
                        } else if (j == 1) {
                            img = imgDeal2;
                        } else if (j == 2) {
                            img = imgDeal3;
                        }

                        if (serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo() != null && !serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo().isEmpty())
                            Picasso.get().load(gs.getString(mContext, serviceResponse.getResponse().get(i).getServices().get(j).getServiceLogo(),serviceResponse.getResponse().get(i).getServices().get(j).getTranslations())).placeholder(R.mipmap.grey_m).error(R.mipmap.grey_m).into(img);
                        else
                            img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));

                    }
                } else {
                    ftmDealTrans.setVisibility(View.GONE);
                    ftmDealExpand.setVisibility(View.GONE);
                    ftmDeal.setVisibility(View.VISIBLE);
                    dealsSet(serviceResponse.getResponse().get(i).getServices(), pagerDeal);
                }

                // Stores the raw circle name in GlobalState, while the title on screen uses the
                // translated text.
                gs.DEAL = serviceResponse.getResponse().get(i).getName();
                txtDeal.setText(gs.getString(mContext, serviceResponse.getResponse().get(i).getName(),serviceResponse.getResponse().get(i).getTranslations()));
            }
        }
    }


    // Shows the deals as an auto-scrolling slider
    public void dealsSet(ArrayList<ServiceData> list, AutoScrollViewPager pager) {
        // A null or empty list leaves the pager untouched, with no adapter and no scrolling.
        if (list != null && list.size() > 0) {
            // The slider adapter needs an Activity, so mContext is cast; it is always this
            // activity once defaultLoad has run.
            pager.setAdapter(new HomeDealSlider((Activity) mContext, list));
            pager.startAutoScroll();
            pager.setInterval(5000L);
            pager.setCycle(true);
        }
    }


    /**
     * Opens the start drawer in code, which works although onCreate locks the drawer closed
     * against swipes.
     */
    public void slidemenuWithoutLogin() {
        drawer_layout.openDrawer(GravityCompat.START);
    }


    /**
     * Resets the open-section state on return from another screen: it collapses the last expanded
     * button, clears the button's selection, re-enables deal slider taps and the section buttons,
     * re-applies the stored locale and refreshes the signed-in view.
     */
    @Override
    protected void onResume() {

        try {
            super.onResume();
            // allButtons is null until a section has been opened once, hence the guard.
            if (allButtons != null) {
                allButtons.collapse();
                if (view != null)
                    view.setSelected(false);
            }

            HomeDealSlider.ISCLICK=true;

            // The two calls together cover vouchers, travel, deals and wallet; telecom is not
            // included.
            presenter.setClickableTrue(ftmvouchers, ftmTravelmate, ftmWallet);
            presenter.setClickableTrue(ftmDeal, ftmvouchers, ftmWallet);

            Lingver.getInstance().setLocale(mContext, gs.getLanguage(mContext));

            // Re-run so a login or logout made in another screen shows in the header, the menu and
            // the scan button.
            checkLogin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Confirmation dialog for logout; Yes closes it and calls Logout, Cancel only closes it.
     */
    public void confirmDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(getResources().getString(R.string.Logout));
        alertDialog.setMessage(getResources().getString(R.string.AreYouSureLogout));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        Logout();
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.Cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        alertDialog.show();
    }


    /**
     * Signs the user out locally: resets the chat SDK user, starts the unsubscribe service, blanks
     * the stored token, login data, password and wallet credentials, stores the country's
     * wallet-web address for the login screen, then reloads the screen through defaultLoad.
     */
    void Logout() {
        try {
            Freshchat.resetUser(this);
            // The user id is taken before the login preferences are blanked below.
            UnSubscribeService.start(this, gs.getUserId(mContext));

            // Empty strings, not removals, mark the signed-out state; checkLogin and CallQR test
            // for empty values.
            securePreferences.put(Constant.JWTTOKEN, "");
            securePreferences.put(Constant.LoginInfo, "");
            securePreferences.put(Constant.Password, "");
            securePreferences.put(Constant.CSASD, "");
            securePreferences.put(Constant.ASASD, "");
            securePreferences.getString(Constant.CountryCodeSNew);
            try {
                // Parses the saved country and, for each API URL of type walletweb, stores its
                // address as LOGIN_WALLET; the JWT check runs after the token was blanked above.
                // Parse errors skip this step.
                CountryData country = new Gson().fromJson(securePreferences.getString(Constant.CountryCodeSNew), CountryData.class);
                for (int i = 0; i < country.getApiUrls().size(); i++) {
                    try {
                        if (country.getApiUrls().get(i).getType().equalsIgnoreCase("walletweb") && gs.getJWTToken(mContext).isEmpty())
                            securePreferences.put(Constant.LOGIN_WALLET, country.getApiUrls().get(i).getApi());
                    } catch (Exception ex) {
                    }
                }
            } catch (Exception ex) {

            }
            // Reloads the whole screen, re-sending every request and re-running checkLogin in the
            // signed-out state.
            defaultLoad();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }




    /**
     * Sets the toolbar, drawer header, scan button and slide menu from the stored token and login
     * data. It runs on create, on each resume and during Logout's reload.
     */
    public void checkLogin() {
        imgProfileLogo.setVisibility(View.GONE);
        String loginInfoJson = securePreferences.getString(Constant.LoginInfo);
        Gson gson = new GsonBuilder().create();
        loginReponseModel = gson.fromJson(loginInfoJson,
                LoginReponseModel.class);
        String ApiToken = securePreferences.getString(Constant.JWTTOKEN);
        // A non-empty token marks the user as signed in. Scan is disabled for login ISD code "20";
        // for other codes it follows the stored country's order-scan flag.
        if (ApiToken != null && !ApiToken.isEmpty()) {
            secretKeyCountry = new Gson().fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
            if (loginReponseModel != null && loginReponseModel.getCountryisdcode() != null && !loginReponseModel.getCountryisdcode().isEmpty()) {
                if (loginReponseModel.getCountryisdcode().equalsIgnoreCase("20")) {
                    ftmQr.setEnabled(false);
                    ftmQr.setAlpha(.5f);
                    txtQr.setEnabled(false);
                    txtQr.setAlpha(.5f);
                } else {
                    if (secretKeyCountry.isOrderScanRequired()) {
                        ftmQr.setEnabled(true);
                        ftmQr.setAlpha(1f);
                        txtQr.setEnabled(true);
                        txtQr.setAlpha(1f);
                    } else {
                        ftmQr.setEnabled(false);
                        ftmQr.setAlpha(.5f);
                        txtQr.setEnabled(false);
                        txtQr.setAlpha(.5f);
                    }
                }
            }
            // A token with a profile id shows the signed-in header. A token without one opens the
            // wallet home at once, from create or any resume.
            if (loginReponseModel != null && loginReponseModel.getProfileid() != null && !loginReponseModel.getProfileid().isEmpty()) {
                relSignBack.setVisibility(View.GONE);
                relLogin.setVisibility(View.VISIBLE);
                // The toolbar shows the profile image if present, else the full name with its
                // first letter capitalised ("abc" becomes "Abc"), else the white profile icon. The
                // empty-name check keeps setCharAt(0) within range.
                if (loginReponseModel.getProfileImage() != null && !loginReponseModel.getProfileImage().isEmpty()) {
                    imgWhiteProfile.setVisibility(View.GONE);
                    txtName.setVisibility(View.GONE);
                    imgProfileLogo.setVisibility(View.VISIBLE);
                    ImageView imageView = imgProfileLogo;
                    Picasso.get().load(loginReponseModel.getProfileImage())
                            .placeholder(R.mipmap.profile_icon)
                            .error(R.mipmap.profile_icon)
                            .into(imageView);
                } else if (loginReponseModel.getFullname() != null && !loginReponseModel.getFullname().isEmpty()) {
                    imgWhiteProfile.setVisibility(View.GONE);
                    txtName.setVisibility(View.VISIBLE);
                    imgProfileLogo.setVisibility(View.GONE);
                    StringBuilder strBuilder = new StringBuilder(loginReponseModel.getFullname());
                    strBuilder.setCharAt(0, Character.toUpperCase(strBuilder.charAt(0)));
                    txtName.setText(strBuilder);
                } else {
                    txtName.setVisibility(View.GONE);
                    imgWhiteProfile.setVisibility(View.VISIBLE);
                    imgProfileLogo.setVisibility(View.GONE);
                }
                // KYC status is the string "true", compared ignoring case; anything else shows the
                // started state.
                if (loginReponseModel.getKyccompleted() != null && loginReponseModel.getKyccompleted().equalsIgnoreCase("true")) {
                    relkycCompleted.setVisibility(View.VISIBLE);
                    relkycStarted.setVisibility(View.GONE);
                } else {
                    relkycCompleted.setVisibility(View.GONE);
                    relkycStarted.setVisibility(View.VISIBLE);
                }
                txtLoginName.setText(loginReponseModel.getFullname());
                txtLoginMobileNumber.setText(loginReponseModel.getMobile());
                txtLoginEmail.setText(loginReponseModel.getEmail());

                if (loginReponseModel != null && loginReponseModel.getProfileImage() != null && !loginReponseModel.getProfileImage().isEmpty()) {
                    // The drawer avatar gets 40dp rounded corners with no border and is scaled to
                    // fit the view.
                    Transformation transformation = new RoundedTransformationBuilder()
                            .borderColor(Color.WHITE)
                            .borderWidthDp(0)
                            .cornerRadiusDp(40)
                            .oval(false)
                            .build();
                    Picasso.get()
                            .load(loginReponseModel.getProfileImage())
                            .fit()
                            .transform(transformation)
                            .placeholder(R.mipmap.profile_icon)
                            .error(R.mipmap.profile_icon)
                            .into(imgloginProfile);
                } else {
                    imgloginProfile.setImageDrawable(getResources().getDrawable(R.mipmap.profile_icon));
                }
                // The avatar opens the wallet profile; both KYC rows open the wallet KYC flow, and
                // each closes the drawer.
                imgloginProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "userprofile");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }

                });
                relkycStarted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "kyc");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }
                });
                relkycCompleted.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                        mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "kyc");
                        startActivity(mInt);
                        drawer_layout.closeDrawers();
                    }
                });
                // The presenter builds the signed-in menu and passes it back to
                // setSlideMenuAdapter.
                presenter.setSlideDataWithLogin();


            } else {
                Intent mInt = new Intent(this, WalletV2Activity.class);
                mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                startActivity(mInt);
                drawer_layout.closeDrawers();
            }
        } else {
            // Signed out: scan follows the stored country's flag alone, and a missing country
            // leaves the button as it was.
            try {
                secretKeyCountry = new Gson().fromJson(securePreferences.getString(Constant.SECURECOUNTRRY), CountryData.class);
                if (secretKeyCountry.isOrderScanRequired()) {
                    ftmQr.setEnabled(true);
                    ftmQr.setAlpha(1f);
                    txtQr.setEnabled(true);
                    txtQr.setAlpha(1f);
                } else {
                    ftmQr.setEnabled(false);
                    ftmQr.setAlpha(.5f);
                    txtQr.setEnabled(false);
                    txtQr.setAlpha(.5f);
                }

            } catch (Exception ex) {
            }
            relSignBack.setVisibility(View.VISIBLE);
            relLogin.setVisibility(View.GONE);
            imgWhiteProfile.setVisibility(View.VISIBLE);
            txtName.setVisibility(View.GONE);
            // The presenter builds the signed-out menu for setSlideMenuAdapterWithoutLogin; the
            // sign-in row opens the wallet home.
            presenter.setSlideDataWithOutLogin();
            relSignBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent mInt = new Intent(MainActivity.this, WalletV2Activity.class);
                    mInt.putExtra(Constant.WALLET_FEATURE_TYPE, "home");
                    startActivity(mInt);
                    drawer_layout.closeDrawers();
                }
            });

        }
    }




    /**
     * Closes an open section first and consumes the press. Otherwise the first press arms the exit
     * flag with a toast and a later one reaches the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (openClose) {
            shadowView.setVisibility(View.GONE);
            // allButtons is set together with openClose by the section handlers, so it is non-null
            // whenever this branch runs.
            allButtons.collapse();
            presenter.setClickableTrue(ftmTelecom, ftmvouchers, ftmWallet);
            presenter.setClickableTrue(ftmTelecom, ftmTravelmate, ftmWallet);
            if (view != null)
                view.setSelected(!view.isSelected());
            openClose = false;
            return;
        }
        // The first back press only arms the flag and shows a toast; a later press calls super.onBackPressed.
        if (doubleBackToExitPressedOnce) {
            try {
                super.onBackPressed();
            } catch (Exception e) {
            }
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }
    }


    public void verifyDetails(String qrCode) {
        VerifyServiceDetailsInput input = new VerifyServiceDetailsInput();
        // Fields the order check does not use are sent as empty strings.
        input.setAmount("");
        input.setCid("");
        input.setCountrycode(gs.getCountryCode(mContext));
        input.setCurrency(gs.getCurrencyCode(mContext));
        input.setDenomination("");
        // The scanned order code goes in info1, with service code "order" and quantity 1.
        input.setInfo1(qrCode);
        input.setInfo2("");
        input.setLocalmobileno("");
        input.setMobileno(gs.getMobileNumber(mContext));
        input.setPaymentchannelcode("");
        input.setPromotionid("");
        input.setQuantity("1");
        input.setRlink(gs.FakeLink);
        input.setServicecode("order");
        input.setTrackid("");
        input.setUseridentifier(gs.getUserId(mContext));
        input.setWithdiscountamount("");
        // Wallet credentials stored under CSASD and ASASD are sent with the request.
        input.setWalletAppUsername(gs.getCsasd(mContext));
        input.setWalletAppPassword(gs.getAsasd(mContext));
        input.setServicetype("");
        VerifyServiceDetailsRequest request = new VerifyServiceDetailsRequest();
        request.setInput(input);
        request.setParam(gs.getGlobalParamObject(mContext));
        // The secure value is computed from the finished request, so it must come after setInput
        // and setParam; moving it earlier would cover an incomplete request.
        request.setSecure(gs.getSecure(request, mContext));
        // Offline, only an error dialog shows and no progress dialog appears.
        if (gs.isNetworkAvailable(mContext)) {
            verifyServiceDetails(request);
        } else {
            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRInternet), mContext);
        }
    }


    /**
     * Sends the order check with a progress dialog, closing it first on every outcome. Status "0"
     * opens payment, other status codes show an error or logout message, a 200 without a body
     * shows a generic error, 500 shows the server error variant that finishes the screen, and
     * other codes or failures show the generic error.
     */
    public void verifyServiceDetails(VerifyServiceDetailsRequest request) {
        final Dialog dialog = gs.showDialog(mContext);
        OkHttpClient client = gs.getClient(mContext);
        // A new Retrofit client per call, based on gs.getMainLink and the client from
        // gs.getClient.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(gs.getMainLink(mContext))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit
                .create(ProductApi.class)
                .verifyServiceDetails(request)
                .enqueue(new Callback<TrackIdResponse>() {
                    @Override
                    public void onResponse(Call<TrackIdResponse> call, Response<TrackIdResponse> response) {
                        dialog.cancel();
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                try {
                                    TrackIdResponse trackIdResponse = response.body();
                                    // The status code is a string; exactly "0" counts as success
                                    // and passes the response to trackIdSuccess.
                                    if (trackIdResponse.getStatus().getStatuscode().equalsIgnoreCase("0")) {
                                        trackIdSuccess(trackIdResponse);
                                    } else {
                                        // For codes other than sign-out, inactive and
                                        // consecutive-error, a failed translation falls back to
                                        // the generic message. The three listed codes show the
                                        // translated description in the logout dialog without that fallback.
                                        if (!trackIdResponse.getStatus().getStatuscode().equals(gs.SIGNOUTERRORCODE) && !trackIdResponse.getStatus().getStatuscode().equals(gs.INACTIVECODE) && !trackIdResponse.getStatus().getStatuscode().equals(gs.ConsecutiveError)) {
                                            try {
                                                String statusCode = trackIdResponse.getStatus().getStatusdescription();
                                                String message = gs.getString(mContext, statusCode, trackIdResponse.getStatus().getTranslations());
                                                gs.ShowErrorDialogString(message, mContext);
                                            } catch (Exception e) {
                                                if (GlobalState.printStackTrace) {
                                                    e.printStackTrace();
                                                }
                                                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                            }
                                        } else {
                                            String statusCode = trackIdResponse.getStatus().getStatusdescription();
                                            String message = gs.getString(mContext, statusCode, trackIdResponse.getStatus().getTranslations());
                                            GlobalState.ShowErrorDialogLogOut(message, mContext);
                                        }
                                    }

                                } catch (Exception e) {
                                    if (GlobalState.printStackTrace) {
                                        e.printStackTrace();
                                    }
                                    gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                                }
                            } else {
                                gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                            }
                        } else if (response.code() == 500) {
                            // Uses the finishing variant of the error dialog, unlike the other
                            // failure paths.
                            gs.ShowErrorDialogStringfinish(mContext.getResources().getString(R.string.serverError), mContext);
                        } else {
                            gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                        }
                    }

                    // Network failure; the message is logged only when GlobalState.printStackTrace
                    // is set.
                    @Override
                    public void onFailure(Call<TrackIdResponse> call, Throwable t) {
                        dialog.cancel();
                        if (GlobalState.printStackTrace) {
                            Log.d("qrverify", t.getMessage() + "");
                        }
                        gs.ShowErrorDialogString(mContext.getResources().getString(R.string.ERRSomeProblemOccured), mContext);
                    }
                });
    }


    /**
     * Only the track id is copied into the payment entity; the payment web screen starts from it.
     */
    public void trackIdSuccess(TrackIdResponse trackIdResponse) {
        FinalTelecomEntity ft = new FinalTelecomEntity();
        ft.TrackID = trackIdResponse.getResponse().getTrackid();
        OrderPaymentWebActivity.startIntent(ft,mContext);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keep the app's font scale fixed at 1.0 regardless of system settings
        Configuration fixedConfig = new Configuration(newConfig);

        // Applied to the application context with a copy, so newConfig itself stays unchanged. The
        // static overload acts only when the scale is not already 1.0.
        adjustFontScale(getApplicationContext(), fixedConfig);

    }


    /**
     * Forces the base context to scale 1.0 before inflation. With density 2.0 and a system scale
     * of 1.3, scaledDensity becomes 2.0 instead of 2.6, so sp sizes render like dp.
     */
    public void adjustFontScale(Configuration configuration) {
        configuration.fontScale = (float) 1.0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }


    /**
     * Static variant for any context, with no effect when the scale is already 1.0.
     */
    public static void adjustFontScale(Context context, Configuration configuration) {
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            context.getResources().updateConfiguration(configuration, metrics);
        }
    }


    /**
     * Keeps the response for the overlay category methods, then pages circle-0 categories into the
     * main grid six at a time, with dots only when there is more than one page. A missing or empty
     * category list hides the card.
     */
    @Override
    public void setUpServices(GetOtherServicesResponseObj response) {
        try {
            getOtherServicesResponseObj = response;
            recyclerShimmerCatogory.hideShimmerAdapter();
            recyclerShimmerCatogory.setVisibility(View.GONE);
            if (response.getResponse().getCategories() != null && !response.getResponse().getCategories().isEmpty()) {
                ArrayList<CatogoryList> servicesLists = new ArrayList<>();
                for (int i = 0; i < response.getResponse().getCategories().size(); i++) {
                    // Circle 0 marks categories for the main grid; circles 1 to 4 are left for the
                    // section overlays.
                    if (response.getResponse().getCategories().get(i).getCircleId() == 0) {
                        servicesLists.add(response.getResponse().getCategories().get(i));
                    }
                }
                final int size = servicesLists.size();
                try {
                    // No circle-0 categories hides the card, yet the adapter below is still built
                    // with zero pages.
                    if (servicesLists.size() <= 0) {
                        relativeCategories.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    relativeCategories.setVisibility(View.GONE);

                }
                try {
                    // number of pages, six categories per page
                    int count = servicesLists.size() / 6;
                    // Rounds up: 13 categories give 13/6 = 2 plus 1 for the remainder, so 3 pages,
                    // and partition splits them 6, 6 and 1.
                    if (size % 6 > 0) {
                        count = count + 1;
                    }
                    List<List<CatogoryList>> sublist = ListUtils.partition(servicesLists, 6);
                    ArrayList<List<CatogoryList>> serviceListChanged = new ArrayList<>(sublist.size());
                    serviceListChanged.addAll(sublist);
                    // Page count and page lists come from the same division, so they agree.
                    CategoryAutoScrolPagerAdapter mCategoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), serviceListChanged, count);
                    view_pagercategory.setAdapter(mCategoryAutoScrolPagerAdapter);
                    // Tabs come from the adapter pages; a single page hides them.
                    TabLayout servicetabs = findViewById(R.id.tabsCategory);
                    servicetabs.setupWithViewPager(view_pagercategory);
                    view_pagercategory.setInterval(5000);
                    view_pagercategory.setCycle(true);
                    view_pagercategory.setVisibility(View.VISIBLE);
                    if (count > 1) {
                        servicetabs.setVisibility(View.VISIBLE);
                    } else {
                        servicetabs.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                relativeCategories.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Shows the telecom overlay container and hides the other three, then lists the stored
     * categories with the given circle id three per page. The four overlay methods differ only in
     * the views they use. An empty match or empty category list hides the whole overlay card.
     */
    public void setUpShadowCatogoryTelecom(int Selectedcircle) {
        try {
            relativeCategoriesShadowTelecom.setVisibility(View.VISIBLE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            recyclerShimmerShadowTelecom.hideShimmerAdapter();
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowTelecom.hideShimmerAdapter();
                recyclerShimmerShadowTelecom.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        // Rounds up: 7 categories give 7/3 = 2 plus 1, so 3 pages of 3, 3 and 1.
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        // A new adapter on every open rebuilds the pages from the current
                        // response.
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowTelecom.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        // Dots only for more than one page.
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowTelecom);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowTelecom);
                        view_pagercategoryShadowTelecom.setInterval(5000);
                        view_pagercategoryShadowTelecom.setCycle(true);
                        view_pagercategoryShadowTelecom.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }


    }


    /**
     * Travel overlay: same filter and three-per-page paging as the telecom version, for the travel
     * views.
     */
    public void setUpShadowCatogoryTravel(int Selectedcircle) {

        try {
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.VISIBLE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            recyclerShimmerShadowTravel.hideShimmerAdapter();
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowTravel.hideShimmerAdapter();
                recyclerShimmerShadowTravel.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowTravel.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowTravel);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowTravel);
                        view_pagercategoryShadowTravel.setInterval(5000);
                        view_pagercategoryShadowTravel.setCycle(true);
                        view_pagercategoryShadowTravel.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Services overlay: same steps, with the shimmer hidden before the containers are switched.
     */
    public void setUpShadowCatogoryServices(int Selectedcircle) {
        try {
            recyclerShimmerShadowServices.hideShimmerAdapter();
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.VISIBLE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                for (int i = 0; i < filteredList.size(); i++) {
                    Log.d("ShadowCategory", "" + filteredList.get(i).getCircleId());
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowServices.hideShimmerAdapter();
                recyclerShimmerShadowServices.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowServices.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowServices);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowServices);
                        view_pagercategoryShadowServices.setInterval(5000);
                        view_pagercategoryShadowServices.setCycle(true);
                        view_pagercategoryShadowServices.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Deals overlay: same steps without the per-item debug log.
     */
    public void setUpShadowCatogoryDeals(int Selectedcircle) {
        try {
            recyclerShimmerShadowDeals.hideShimmerAdapter();
            relativeCategoriesShadowTelecom.setVisibility(View.GONE);
            relativeCategoriesShadowTravel.setVisibility(View.GONE);
            relativeCategoriesShadowServices.setVisibility(View.GONE);
            relativeCategoriesShadowDeals.setVisibility(View.VISIBLE);
            relativeCategoriesShadow.setVisibility(View.VISIBLE);
            List<CatogoryList> filteredList = new ArrayList<>();
            if (getOtherServicesResponseObj.getResponse().getCategories() != null && !getOtherServicesResponseObj.getResponse().getCategories().isEmpty()) {
                for (int i = 0; i < getOtherServicesResponseObj.getResponse().getCategories().size(); i++) {
                    if (getOtherServicesResponseObj.getResponse().getCategories().get(i).getCircleId() == Selectedcircle) {
                        filteredList.add(getOtherServicesResponseObj.getResponse().getCategories().get(i));
                    }
                }
                try {
                    if (filteredList.size() <= 0) {
                        relativeCategoriesShadow.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    relativeCategoriesShadow.setVisibility(View.GONE);
                }
                recyclerShimmerShadowDeals.hideShimmerAdapter();
                recyclerShimmerShadowDeals.setVisibility(View.GONE);
                if (!filteredList.isEmpty()) {
                    int elements = filteredList.size();
                    try {
                        int totalPages = elements / 3;
                        if (elements % 3 > 0) {
                            totalPages++;
                        }
                        List<List<CatogoryList>> result = ListUtils.partition(filteredList, 3);
                        ArrayList<List<CatogoryList>> dataset = new ArrayList<>(result.size());
                        dataset.addAll(result);
                        CategoryAutoScrolPagerAdapter categoryAutoScrolPagerAdapter = new CategoryAutoScrolPagerAdapter(getSupportFragmentManager(), dataset, totalPages);
                        view_pagercategoryShadowDeals.setAdapter(categoryAutoScrolPagerAdapter);
                        categoryAutoScrolPagerAdapter.notifyDataSetChanged();
                        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabsCategoryShadowDeals);
                        tabLayout.setupWithViewPager(view_pagercategoryShadowDeals);
                        view_pagercategoryShadowDeals.setInterval(5000);
                        view_pagercategoryShadowDeals.setCycle(true);
                        view_pagercategoryShadowDeals.setVisibility(View.VISIBLE);
                        if (totalPages > 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                        } else {
                            tabLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                relativeCategoriesShadow.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }


    /**
     * Builds and shows the configured popup. Type "7" cannot be dismissed with back or outside
     * taps. The close icon appears when AllowClose is "true", the button and link label appear
     * when their flags are "true" and their text is non-empty, and the image follows the stored
     * language. Any exception is printed and no popup shows.
     */
    public void winnerdialogue(CheckForUpdatespopUpConfigurations checkForUpdatespopUpConfigurations) {


        try {
            settingsDialog = new Dialog(mContext, R.style.CustomDialog);

            // requestFeature has to precede setContentView on a window, which is why the title is
            // removed here and the content is set later.
            settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            settingsDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("7")) {
                settingsDialog.setCancelable(false);
            }
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.layout_popup, null, false);

            ImageView imgPromo = view.findViewById(R.id.imgPromo);
            Button button_one = view.findViewById(R.id.btn_one);
            TextView textview_popup = view.findViewById(R.id.text_popup);
            View view_diloge = view.findViewById(R.id.viewdialogue);
            RelativeLayout sheetCloseNew = view.findViewById(R.id.sheetCloseNew);
            RelativeLayout popupadvertisedialog = view.findViewById(R.id.popupadvertisedialogue);

            if (checkForUpdatespopUpConfigurations != null) {
                popupadvertisedialog.setVisibility(View.VISIBLE);
            } else {
                popupadvertisedialog.setVisibility(View.GONE);
            }

            // Flags are string values compared with "true" ignoring case.
            if (checkForUpdatespopUpConfigurations.getAllowClose().equalsIgnoreCase("true")) {
                sheetCloseNew.setVisibility(View.VISIBLE);
            } else {
                sheetCloseNew.setVisibility(View.GONE);
            }

            if (checkForUpdatespopUpConfigurations.getShowButton().equalsIgnoreCase("true")) {
                button_one.setVisibility(View.VISIBLE);
                if (checkForUpdatespopUpConfigurations.getButtonText() != null && !checkForUpdatespopUpConfigurations.getButtonText().isEmpty()) {
                    button_one.setText(gs.getString(mContext, checkForUpdatespopUpConfigurations.getButtonText(), checkForUpdatespopUpConfigurations.getTranslations()));

                    // The button listener is added only when button text exists, so a shown button
                    // with no text does nothing.
                    button_one.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gs.popupButton(MainActivity.this);

                            // Types 1 and 7 follow the general redirect, 2 opens the configured
                            // service, 3 opens the configured category, and 4 to 6 do nothing.
                            // Type 7 does not cancel the dialog, so the non-dismissable popup
                            // stays after its redirect.
                            if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("1")) {
                                popGeneralButtojnClicked(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("2")) {
                                setServiceClick(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("3")) {
                                catClicked(checkForUpdatespopUpConfigurations);
                                settingsDialog.cancel();
                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("4")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("5")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("6")) {

                            } else if (checkForUpdatespopUpConfigurations.getPopupType().equalsIgnoreCase("7")) {
                                popGeneralButtojnClicked(checkForUpdatespopUpConfigurations);
                            }

                        }
                    });
                }
            } else {
                button_one.setVisibility(View.GONE);
            }


            // Display type "1" hides the extra view; any other value shows it.
            if (checkForUpdatespopUpConfigurations.getPopupDisplayType().equalsIgnoreCase("1")) {
                view_diloge.setVisibility(View.GONE);
            } else {
                view_diloge.setVisibility(View.VISIBLE);
            }

            // The link label only logs a skip and closes the popup.
            if (checkForUpdatespopUpConfigurations.getShowLinkButton().equalsIgnoreCase("true")) {
                textview_popup.setVisibility(View.VISIBLE);
                if (checkForUpdatespopUpConfigurations.getLinkButtonText() != null && !checkForUpdatespopUpConfigurations.getLinkButtonText().isEmpty()) {
                    textview_popup.setText(gs.getString(mContext, checkForUpdatespopUpConfigurations.getLinkButtonText(), checkForUpdatespopUpConfigurations.getTranslations()));
                    textview_popup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gs.popupSkip(MainActivity.this);

                            settingsDialog.cancel();
                        }
                    });
                }
            } else {
                textview_popup.setVisibility(View.GONE);
            }

            if (securePreferences.getString(Constant.Language).equalsIgnoreCase("ar")) {

                if (checkForUpdatespopUpConfigurations.getImageArURL() != null && !checkForUpdatespopUpConfigurations.getImageArURL().isEmpty()) {
                    Picasso.get().load(checkForUpdatespopUpConfigurations.getImageArURL()).into(imgPromo);
                } else {
                    imgPromo.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
            } else {
                if (checkForUpdatespopUpConfigurations.getImageEnURL() != null && !checkForUpdatespopUpConfigurations.getImageEnURL().isEmpty()) {
                    Picasso.get().load(checkForUpdatespopUpConfigurations.getImageEnURL()).into(imgPromo);
                } else {
                    imgPromo.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.grey_m));
                }
            }
            // Content is set after the title feature was removed; the display event is logged
            // before show.
            settingsDialog.setContentView(view);

            gs.popUpDisplayed(MainActivity.this);

            settingsDialog.show();

            // The close icon logs the close and cancels the dialog; it is hidden unless AllowClose
            // is "true".
            sheetCloseNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gs.popupClosed(MainActivity.this);

                    settingsDialog.cancel();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


  /**
   * Opens the service set on a popup configuration. The type mapping follows setClickedService,
   * without the Kuwait telecom, Telecom and Noor branches but with insurance, and it adds no
   * CLEAR_TOP flag. An unmatched type leaves intent null, and the failing start is swallowed.
   */
  public void setServiceClick(final CheckForUpdatespopUpConfigurations popupConfiguration) {
    try {

      Intent intent = null;
      ServiceData serviceData = popupConfiguration.getService();
      // PIN services split by the gifting and money-voucher flags, as in setClickedService.
      if (serviceData.getServiceType().equalsIgnoreCase("PIN")
          && serviceData.isGiftingService()) {
        if (serviceData.isOgMoneyVoucher()) {
          intent = new Intent(mContext, GiftingActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);

        } else {
          intent = new Intent(mContext, GiftServiceActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);
        }

      } else if (serviceData.getServiceType().equalsIgnoreCase("PIN")) {
        intent = new Intent(MainActivity.this, VoucherActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equalsIgnoreCase("Payment")
          || serviceData.getServiceType().equalsIgnoreCase("Recharge")) {

        intent = new Intent(this, RechargePaymentActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      }
      else if (serviceData.getServiceType().equalsIgnoreCase("PaymentSpecial")) {
        intent = new Intent(this, PaymentSpecialActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      else if (serviceData.getServiceType().equalsIgnoreCase("Intl")) {
        intent = new Intent(this, InternationalRechargeActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      }
      else if (serviceData.getServiceType().equals("ZakatProject")) {
        intent = new Intent(this, ZakatActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equalsIgnoreCase("Exchange")) {
        // Login-required exchange services open ExchangeActivity; otherwise OgCards-E opens the
        // cards screen and other codes open the web view.
        if (serviceData.getServiceHelp().contains("isLoginRequired=true")) {
          intent = new Intent(this, ExchangeActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);
        } else {
          if (serviceData.getServiceCode().equalsIgnoreCase("OgCards-E")) {
            intent = new Intent(this, OgCardsActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, serviceData);
          } else {
            intent = new Intent(this, WebViewActivity.class);
            intent.putExtra(Constant.CategoryServiceEntity, serviceData);
          }
        }
      } else if (serviceData.getServiceType().equalsIgnoreCase("Intl Recharge")) {
        intent = new Intent(this, OtherInternationalRechargeActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);

      } else if (serviceData.getServiceType().equals("FawryEG")) {
        // Only FawryEG codes ending in -FEG are handled; others leave intent null.
        if (serviceData.getServiceCode().endsWith("-FEG")) {
          intent = new Intent(this, FawryServiceActivity.class);
          intent.putExtra(Constant.CategoryServiceEntity, serviceData);

        }

      } else if (serviceData.getServiceType().equalsIgnoreCase("RechargeSpecial")) {
        intent = new Intent(this, RechargeSpecialActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      else if (serviceData.getServiceType().equalsIgnoreCase("insurance")) {
        intent = new Intent(this, InsuranceActivity.class);
        intent.putExtra(Constant.CategoryServiceEntity, serviceData);
      }
      // One start for all branches; a null intent makes startActivity throw, and the catch ignores
      // it.
      startActivity(intent);
    } catch (Exception ex) {

    }
  }


  /**
   * Opens the services list filtered to the popup's category name, with from "otherHome" and the
   * Catogories segment.
   */
  public void catClicked(final CheckForUpdatespopUpConfigurations popupConfiguration) {
    try {
      Intent intent = new Intent(mContext, ServicesActivity.class);
      intent.putExtra("from", "otherHome");
      intent.putExtra("catName", popupConfiguration.getCategory().getCategoryName());
      intent.putExtra(gs.SEGMENT,"Catogories");
      mContext.startActivity(intent);
    } catch (Exception ex) {

    }
  }


  /**
   * An external flag of "true" opens the redirect URL in another app; otherwise it loads inside
   * the promo web screen titled with the app name. A missing general section throws and is
   * swallowed.
   */
  public void popGeneralButtojnClicked(final CheckForUpdatespopUpConfigurations popupConfiguration) {
    try {
      if (popupConfiguration.general.getIsExternal().equalsIgnoreCase("true")) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(popupConfiguration.general.getButtonRedirectURL()));
        startActivity(i);
      } else {
        Intent intent = new Intent(this, PromoWebActivity.class);
        intent.putExtra(Constant.TITTLE,
            MainActivity.this.getResources().getString(R.string.app_name));
        // The URL is passed as a Uri extra, not a String, so the receiving screen must read it
        // back as a Uri.
        intent.putExtra(Constant.AdURL, Uri.parse(popupConfiguration.general.getButtonRedirectURL()));
        startActivity(intent);
      }
    } catch (Exception e) {

    }
  }


  /**
   * True only when now is strictly after the start and strictly before the end; an instant equal
   * to either bound returns false.
   */
  public static boolean isTodayBetweenDates(String startDate, String endDate) {
    // Parses in the device's default locale and time zone, with the pattern fixed as
    // month/day/year and 24-hour time.
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    Date dateStart = null;
    Date dateStop = null;

    try {
      // A malformed date returns false. A null date throws a runtime exception instead, which the
      // callers' try blocks absorb.
      dateStart = dateFormat.parse(startDate);
      dateStop = dateFormat.parse(endDate);
    } catch (ParseException e) {
      e.printStackTrace();
      return false;
    }
    Date today = Calendar.getInstance().getTime();

    if (dateStart.before(today) && today.before(dateStop)) {
      return true;
    } else {
      return false;
    }
  }


  @Override
  public void getWallet() {

  }


  /**
   * Shows a bottom sheet that cannot be dismissed with back or outside taps and loads the
   * profile-building page. The close icon cancels it and logs the close. It must only be called
   * with pbInfo and its parameters set, as defaultLoad checks before calling it.
   */
  public void bottomDialogue() {
    final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
    dialog.setContentView(R.layout.otp_registration);
    dialog.setCancelable(false);
    RelativeLayout sheetClose = dialog.findViewById(R.id.sheetCloseNew);
    WebView initUrl = dialog.findViewById(R.id.webview);
    initUrl.addJavascriptInterface(
        new WebEngageMobileBridge(MainActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

    final ProgressBar progress_bar = dialog.findViewById(R.id.progress_bar);
    sheetClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.cancel();
        gs.popupClosedOtp(MainActivity.this);
      }
    });

    String idfa = securePreferences.getString(Constant.IDFA);
    String Token = securePreferences.getString(Constant.JWTTOKEN);

    // Appends language, advertising id, platform, app user name, device id, country and JWT to the
    // configured URL, starting with "?&". Values are concatenated as read from preferences and
    // GlobalState.
    final String passUrl =
        pbInfo.getPbParams().getUrl() + "?&lan=" + gs.getLanguage(mContext)
            + "&idfa=" + idfa
            + "&os=android" + "&uid=" + securePreferences.getString(gs.APPUSERNAME)
            + "&did="
            + securePreferences.getString(Constant.UUID) + "&cou=" + gs.getCountryCode(
            mContext) + "&token=" + Token;

    // Sets up and loads the WebView before the sheet is shown.
    initControls(initUrl, passUrl, dialog, progress_bar);
    dialog.show();
  }


  /**
   * Sets up the sheet's WebView: client callbacks, settings, focus handling, cookies and
   * downloads, then loads the page or an offline notice. The start URL is kept for the origin
   * checks in doUpdateVisitedHistory.
   */
  private void initControls(WebView webView, final String url,
      final BottomSheetDialog bottomSheetDialog
      , final ProgressBar progress_bar) {

    // The spinner stays until onPageFinished hides it.
    progress_bar.setVisibility(ProgressBar.VISIBLE);

    // Parsed once from the first URL; later pages are compared with it by scheme, host and port.
    final Uri startUri = Uri.parse(url);

    webView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {

      }

      // Any finished page hides the spinner, including the inline placeholder page.
      @Override
      public void onPageFinished(WebView view, String url) {
        try {
          progress_bar.setVisibility(ProgressBar.GONE);
        } catch (Exception e) {

        }
      }

      // Non-http(s) links such as app schemes go to another app through ACTION_VIEW, and a failure
      // there is swallowed. Web links are loaded in the same WebView. Both paths return true, so
      // the default handling never runs.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
          try {


            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
          } catch (Exception e) {

          }
          return true;
        }
        view.loadUrl(url);
        return true;
      }

      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        String message = "SSL Certificate error.";
        // Picks a message from the primary SSL error; other kinds keep the generic text.
        switch (error.getPrimaryError()) {
          case SslError.SSL_UNTRUSTED:
            message = "The certificate authority is not trusted.";
            break;
          case SslError.SSL_EXPIRED:
            message = "The certificate has expired.";
            break;
          case SslError.SSL_IDMISMATCH:
            message = "The certificate Hostname mismatch.";
            break;
          case SslError.SSL_NOTYETVALID:
            message = "The certificate is not yet valid.";
            break;
        }
        message += " The page will not be loaded.";
        builder.setTitle("SSL Certificate Error");
        builder.setMessage(message);
        // Both buttons cancel the handler, so a page with a certificate error never loads
        // whichever button is tapped.
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            handler.cancel();
          }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            handler.cancel();
          }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
      }

      // The page hands token, password and flag values back through its URL query.
      @Override
      public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Reads view.getUrl() rather than the url argument, then checks it against the start
        // page's origin before taking token, password or credential values from it.
        String currentUrl = view.getUrl();
        statusJWTToken = gs.getJWTToken(mContext);
        Uri uri = Uri.parse(currentUrl);
        boolean fromStartOrigin = isSameOrigin(startUri, uri);
        // When tokenUpdate=true is present, the token is saved and decoded() rewrites the stored
        // login info from its payload.
        if (fromStartOrigin && currentUrl.contains("tokenUpdate=true")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {

            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              decoded(tokenData);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        // "Success" anywhere in the URL closes the sheet, with no origin check.
        if (currentUrl.contains("Success")) {
          bottomSheetDialog.dismiss();
        }
        // "logout=True" anywhere in the URL, case-sensitive, runs the full local logout.
        if (currentUrl.contains("logout=True")) {
          uri.getQueryParameter("error");
          Logout();
        }
        // An "sss" value is saved as the password, and a missing or empty value blanks it.
        if (fromStartOrigin && currentUrl.contains("sss")) {
          pLogin = uri.getQueryParameter("sss");
          try {
            if (pLogin == null || pLogin.isEmpty()) {
              securePreferences.put(Constant.Password, "");
            } else {
              securePreferences.put(Constant.Password, pLogin);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        // contains("token") also matches "tokenUpdate", so such a URL reaches this block too. The
        // token is saved, but decoded here only when "sss" is also in the URL.
        if (fromStartOrigin && currentUrl.contains("token")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {
            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              if (currentUrl.contains("sss")) {
                decoded(tokenData);
              }
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        if (fromStartOrigin && currentUrl.contains("tokenUpdate=true")) {
          tokenData = uri.getQueryParameter("token");
          try {
            if (tokenData == null || tokenData.isEmpty()) {

            } else {
              securePreferences.put(Constant.JWTTOKEN, tokenData);
              decoded(tokenData);
            }
          } catch (Exception v) {
            v.printStackTrace();
          }
        }
        // Wallet user name and password travel as the csasd and asasd query values and go straight
        // into preferences.
        if (fromStartOrigin && currentUrl.contains("csasd")) {
          String walletUsername = uri.getQueryParameter("csasd");
          securePreferences.put(Constant.CSASD, walletUsername);
        }
        if (fromStartOrigin && currentUrl.contains("asasd")) {
          String walletPassword = uri.getQueryParameter("asasd");
          securePreferences.put(Constant.ASASD, walletPassword);
        }
      }
    });

    // JavaScript, DOM storage, pop-up windows and wide viewport are enabled for the page; zoom
    // controls are off.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setBuiltInZoomControls(false);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setBuiltInZoomControls(false);

    webView.getSettings().setSupportMultipleWindows(true);

    webView.addJavascriptInterface(
        new WebEngageMobileBridge(MainActivity.this), "__WEBENGAGE_MOBILE_BRIDGE__");

    // Taps request focus for the WebView so fields in the page can take input inside the sheet.
    webView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        int ev = motionEvent.getAction();
        switch (ev) {
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_UP:
            if (!view.hasFocus()) {
              view.requestFocus();
            }
            break;
        }
        // Returning false lets the WebView handle the event as usual.
        return false;
      }
    });
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

        return super.onJsAlert(view, url, message, result);
      }
    });
    webView.getSettings().setDomStorageEnabled(true);
    // Third-party cookies are accepted for this WebView, and the legacy cookie sync is started.
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptThirdPartyCookies(webView, true);
    CookieSyncManager.getInstance().startSync();
    // Offline, only an inline notice is loaded and the remote page is never requested.
    if (!gs.isNetworkAvailable(MainActivity.this)) {
      webView.loadData("<html>"
              + "<body style='text-align:center;'>" + "<h1>Connection Error ...</h1>"
              + "<h2>Check Your Connection ... </h2>"
              + "</body>"
              + "</html>",
          "text/html", null);
    } else {
      // A local "Loading" page shows until loadUrl replaces it with the real page.
      webView.loadData("<html>"
          + "<body style='text-align:center;'>" + "<h1>Loading ...</h1>"
          + "</body>"
          + "</html>", "text/html", null);

      webView.loadUrl(url);
    }

    // Downloads are handed to another app through ACTION_VIEW on the download URL.
    webView.setDownloadListener(new DownloadListener() {
      public void onDownloadStart(String url, String userAgent, String contentDisposition,
          String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
      }
    });
  }


  /**
   * Stores the raw JWT, decodes its payload into the login model and saves that as LoginInfo,
   * after starting the subscribe service. A token without a second dot-separated part throws
   * ArrayIndexOutOfBoundsException, which the caller's catch handles.
   */
  public void decoded(String JWTEncoded) throws Exception {
    try {
      SubscribeService.start(mContext);
      securePreferences.put(Constant.TokenInfo, JWTEncoded);
      // For "aaa.bbb.ccc" the split gives three parts, and part 1, "bbb", is the payload.
      String[] split = JWTEncoded.split("\\.");
      loginReponseModel = new GsonBuilder().create()
          .fromJson(getJson(split[1]), LoginReponseModel.class);
      String myLocale = new GsonBuilder().create().toJson(loginReponseModel);
      // The payload is saved in the same JSON form checkLogin parses, so the drawer shows the new
      // user on the next checkLogin.
      securePreferences.put(Constant.LoginInfo, myLocale);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }


  /**
   * True only when scheme and host match ignoring case and the ports are equal. A null Uri, or a
   * start URL with no scheme or host, is never the same origin.
   */
  private static boolean isSameOrigin(Uri expected, Uri actual) {
    if (expected == null || actual == null) {
      return false;
    }
    String expectedScheme = expected.getScheme();
    String expectedHost = expected.getHost();
    // getPort returns -1 when the URL names no port, so a URL with an explicit 443 and one without
    // a port count as different origins.
    return expectedScheme != null && expectedHost != null
        && expectedScheme.equalsIgnoreCase(actual.getScheme())
        && expectedHost.equalsIgnoreCase(actual.getHost())
        && expected.getPort() == actual.getPort();
  }


  /**
   * JWT segments use URL-safe Base64 ('-' and '_' instead of '+' and '/'), which is why the
   * URL_SAFE flag is used; the decoded bytes are read as UTF-8 JSON.
   */
  private String getJson(String strEncoded) throws UnsupportedEncodingException {
    byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
    return new String(decodedBytes, "UTF-8");
  }


  @Override
  public void cancelorder(GetCustomerOrderResponseObj.OrderDetails item, int position) {

  }


  @Override
  public void deletedStatus(String flag, int position) {

  }

}
