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

/**
 * Home screen that implements MainContract.View. It inflates ActivityMainBinding, styles the
 * system bars, offers a Play in-app update and keeps the side drawer locked shut.
 */
public class MainActivity extends AppCompatActivity implements MainContract.View {
    private static final int AUTO_SCROLL_THRESHOLD_IN_MILLI = 5000;
    private static final int IMMEDIATE_UPDATE_REQUEST_CODE = 100;
    AnimFrames aF;
    AllAngleExpandableButton allButtons;
    ArrayListOffersGreetings alog;
    private AppUpdateManager appUpdateManager;
    ArrayList<ArrayListOffersGreetings> ars1;
    ArrayList<ArrayListOffersGreetings> ars2;
    ArrayList<ArrayListOffersGreetings> ars3;
    ArrayList<ArrayListOffersGreetings> ars4;
    ArrayList<ArrayListOffersGreetings> ars5;
    private ActivityMainBinding binding;
    CheckForUpdatespopUpConfigurations checkForUpdatespopUpConfigurations;
    CountryData countryData;
    DrawerLayout drawer_layout;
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
    Context mContext;
    TextView orderViewAll;
    AutoScrollViewPager pager, pagerDeal;
    AutoScrollViewPager pagernew, pagershadow;
    PBInfo pbInfo;
    private MainContract.presenter presenter;
    LinearLayout promoLayout;
    ArrayList<Promos> promos1, promos2, promos3, promos4, promos5;
    ShimmerRecyclerView recyclerVoucher, recyclerTelecom, shimmerTtravel, recyclerDeal, recyclerShimmerCatogory, recyclerShimmerPromo, recyclerShimmerPromoshadow,
            recyclerRecomemnded, recyclerMyPayment, recyclerRecent;
    ShimmerRecyclerView recyclerShimmerShadowTelecom, recyclerShimmerShadowTravel, recyclerShimmerShadowServices, recyclerShimmerShadowDeals;
    RecyclerView recyclerSlide, recyclerSlidewithoutLogin;
    ScrollView scrollView;
    CountryData secretKeyCountry;
    SecurePreferences securePreferences;
    Dialog settingsDialog;
    String statusJWTToken;
    TextView tv_rateus, tv_updateapp, txtLater, viewAllCatShadow;
    TextView txtName, txtLoginName, txtLoginMobileNumber, txtLoginEmail, txtQr, txtOneglobal, txtclose, txtclosePromo, versionname;
    TextView txtTelecom, txtTravelmate, txtDeal, txtVoucher;
    TextView viewAllRecommended, viewAllRecent;
    View view;
    EnhancedWrapContentViewPager view_pagercategory;
    EnhancedWrapContentViewPager view_pagercategoryShadowDeals;
    EnhancedWrapContentViewPager view_pagercategoryShadowServices;
    EnhancedWrapContentViewPager view_pagercategoryShadowTelecom;
    EnhancedWrapContentViewPager view_pagercategoryShadowTravel;
    Drawable voucherDrawable;
    int sdk = Build.VERSION.SDK_INT;
    LoginReponseModel loginReponseModel = new LoginReponseModel();
    String exampleLink = "";
    boolean openClose = false;
    GetOtherServicesResponseObj getOtherServicesResponseObj = new GetOtherServicesResponseObj();
    boolean doubleBackToExitPressedOnce = false;
    String currentLoadingUrl = "";
    String tokenData = "";
    String pLogin = "";

    // Re-enables deal slider clicks as long as the activity is still alive.
    private final Runnable clickEnableRunnable = new Runnable() {
        @Override
        public void run() {
            // The cast assumes mContext holds an Activity; any other Context type throws
            // ClassCastException here. The isFinishing check keeps the static
            // HomeDealSlider.ISCLICK flag from being reset by a screen that is being torn down.
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                HomeDealSlider.ISCLICK = true;
            }
        }
    };

    /**
     * Copies views out of the binding into fields. It must run before any code that reads these
     * fields, because until then they are all null. It also resets loginReponseModel and
     * exampleLink, so calling it again discards their current values.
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
        ftmvoucherstrans = binding.main.includeMainTelecomTrans.ftmvoucherstrans;
        ftmTravelmateTrans = binding.main.includeMainTelecomTrans.ftmTravelmateTrans;
        ftmTelecomtran = binding.main.includeMainTelecomTrans.ftmTelecomtran;
        ftmDealTrans = binding.main.includeMainTelecomTrans.ftmDealTrans;
        loginReponseModel = new LoginReponseModel();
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
        img = binding.main.chat.gifImageView1;
        includeNewupdateToolbar = binding.main.includeNewupdateToolbar.getRoot();
        tv_updateapp = binding.main.includeNewupdateToolbar.tvUpdateapp;
        txtLater = binding.main.includeNewupdateToolbar.txtLater;


    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds a fresh AppUpdateManager on each call and stores it in the field that startAppUpdate
     * relies on. Only the success path is handled, so a failed lookup shows nothing.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Both checks must hold: an update must be published and the immediate flow must be
            // allowed for it. A flexible-only update never shows the bar.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {

                // Exceptions from building the update bar are logged and dropped, so a broken bar
                // never crashes the home screen.
                try {
                    showUpdateSnackbar(appUpdateInfo);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        });
    }


    /**
     * Despite its name, this shows no Snackbar. It toggles the in-layout update toolbar. It needs
     * includeNewupdateToolbar, tv_updateapp and txtLater to be assigned by initialise, and
     * mContext and gs to be set before the success callback fires.
     */
    private void showUpdateSnackbar(AppUpdateInfo appUpdateInfo) {

        try {

            securePreferences = new SecurePreferences(mContext, gs.PREF_NAME, gs.SHAREDKEY, gs.KEYSEC);
            // The comparison ignores case, so "true" and "TRUE" both show the bar. Any other
            // stored value hides it.
            if (securePreferences.getString(Constant.ISUPDATE).equalsIgnoreCase("true")) {
                includeNewupdateToolbar.setVisibility(View.VISIBLE);
            } else {
                includeNewupdateToolbar.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            includeNewupdateToolbar.setVisibility(View.GONE);

        }

        // Both listeners are attached even when the bar stays hidden. The update button reuses the
        // AppUpdateInfo fetched during the check, even if it is tapped much later.
        tv_updateapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAppUpdate(appUpdateInfo);
                // The bar is hidden right after the flow is requested, whether or not the flow
                // actually starts.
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
     * Requests the immediate update flow, which is a full-screen flow handled by Play. Errors,
     * such as stale AppUpdateInfo, are only logged, and the result of the flow is not observed
     * here.
     */
    private void startAppUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            AppUpdateOptions updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build();
            appUpdateManager.startUpdateFlow(appUpdateInfo, MainActivity.this, updateOptions);
        } catch (Exception exc) {
            exc.printStackTrace();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so any configuration change it makes is already in
        // place when the views are created.
        adjustFontScale(getResources().getConfiguration());
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        // The translucent and fullscreen flags are cleared and system-bar background drawing is
        // enabled. setStatusBarColor only takes effect when these flags are in that state.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
        getWindow().getDecorView().setSystemUiVisibility(0);

        // Order matters. initialise fills the view fields that the update callback, the Glide
        // load, the chat check and the drawer lock all use, so it must come first.
        initialise(binding);
        // The update check is asynchronous, so its callback can fire at any point after onCreate
        // returns.
        checkForAppUpdate();
        defaultLoad();
        // Loads the chat icon as an animated GIF into the view assigned from binding.main.chat.
        Glide.with(this).asGif().load(R.mipmap.chat).into(img);
        gs.isChatBootEnabled(mContext, img);
        // The drawer cannot be opened by swiping. It can only be opened by code, for example with
        // openDrawer.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        // Listeners are attached last, after every view field and the drawer state have been set
        // up.
        onClicks();
    }

}
