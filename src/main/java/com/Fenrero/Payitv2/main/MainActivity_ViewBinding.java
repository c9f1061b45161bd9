/*
 * Binds views from the main screen's layout into fields of MainActivity and routes their clicks to
 * the activity's handler methods, then undoes both. The constructor looks up each view by resource
 * id, checks its type, stores it in the matching activity field, and for clickable views attaches
 * a debouncing listener that forwards to one activity method. It also keeps its own reference to
 * every view that got a listener. unbind() must run at most once: it nulls the activity's view
 * fields, then detaches each listener through those kept references, so no later click reaches the
 * activity.
 */
package com.Fenrero.Payitv2.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.mainwallet.EnhancedWrapContentViewPager;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;
import com.google.android.material.navigation.NavigationView;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the activity can hold this object and call unbind() when its views should
 * be released; all work happens in the constructor and in unbind().
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks bindings as already cleared,
   * which is how a second unbind() call is detected.
   */
  private MainActivity target;

  /**
   * Each of these 27 fields holds the exact view that received a click listener, kept apart from
   * the activity's fields so unbind() can still reach the view to remove its listener after the
   * activity's own fields are nulled.
   */
  private View shadowViewClickView;
  private View orderViewAllClickView;
  private View ftmWalletClickView;
  private View ftmQuickPayClickView;
  private View imgMenuClickView;
  private View linearLoginnameClickView;
  private View txtcloseClickView;
  private View txtclosePromoClickView;
  private View viewAllRecommendedClickView;
  private View viewAllRecentClickView;
  private View ftmvouchersClickView;
  private View ftmTelecomClickView;
  private View ftmDealExpandClickView;
  private View ftmTravelmateClickView;
  private View ftmQrClickView;
  private View ftmViewAllClickView;
  private View imgWhiteProfileClickView;
  private View imgSearchClickView;
  private View imgFlagClickView;
  private View languageFlagClickView;
  private View languageFlag1ClickView;
  private View linearClickView;
  private View viewAllCatShadowClickView;
  private View imgArrowShadowClickView;
  private View relativeCategoriesClickView;
  private View gifImageView1ClickView;
  /**
   * Like gifImageView1ClickView, this is the sole reference to a view bound only for its click
   * method, with no matching activity field.
   */
  private View viewAllCatClickView;

  /**
   * Binds against the activity's whole window, so every id below must be present in the view tree
   * under the decor view when this runs; otherwise the first missing id throws and binding stops
   * partway.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the window's root, so lookups search the full hierarchy, including the
    // drawer and navigation view, not just the content area.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly; views are looked up in source, while results and click
   * handlers go to target, which is final so the anonymous listeners below can capture it.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: it holds the looked-up view
    // between the required-lookup step and the cast, listener and saved-reference steps.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; if the id
    // is absent or the view has another type it throws IllegalStateException, and the quoted text
    // names the field in that message.
    target.txtLoginName = Utils.findRequiredViewAsType(source, R.id.txtLoginName, "field 'txtLoginName'", TextView.class);
    target.txtLoginMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtLoginMobileNumber, "field 'txtLoginMobileNumber'", TextView.class);
    target.txtLoginEmail = Utils.findRequiredViewAsType(source, R.id.txtLoginEmail, "field 'txtLoginEmail'", TextView.class);
    target.relSignBack = Utils.findRequiredViewAsType(source, R.id.relSignBack, "field 'relSignBack'", RelativeLayout.class);
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.relLogin, "field 'relLogin'", RelativeLayout.class);
    target.imgloginProfile = Utils.findRequiredViewAsType(source, R.id.imgloginProfile, "field 'imgloginProfile'", ImageView.class);
    target.relkycCompleted = Utils.findRequiredViewAsType(source, R.id.relkycCompleted, "field 'relkycCompleted'", RelativeLayout.class);
    target.relkycStarted = Utils.findRequiredViewAsType(source, R.id.relkycStarted, "field 'relkycStarted'", RelativeLayout.class);
    target.relativeratingbar = Utils.findRequiredViewAsType(source, R.id.relativeratingbar, "field 'relativeratingbar'", RelativeLayout.class);
    // The field named simpleRatingBar is bound as an ImageView, so the layout's view with this id
    // must be an ImageView or a subclass for the cast to pass.
    target.simpleRatingBar = Utils.findRequiredViewAsType(source, R.id.simpleRatingBar, "field 'simpleRatingBar'", ImageView.class);
    target.tv_rateus = Utils.findRequiredViewAsType(source, R.id.tv_rateus, "field 'tv_rateus'", TextView.class);
    target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", ImageView.class);
    target.instagram = Utils.findRequiredViewAsType(source, R.id.instagram, "field 'instagram'", ImageView.class);
    target.txtOneglobal = Utils.findRequiredViewAsType(source, R.id.txtOneglobal, "field 'txtOneglobal'", TextView.class);
    target.twitter = Utils.findRequiredViewAsType(source, R.id.twitter, "field 'twitter'", ImageView.class);
    // The four voucher images, three telecom images, the travel icon and three deal images must
    // each be CircleImageView in the layout, or the type check throws.
    target.imgVoucher1 = Utils.findRequiredViewAsType(source, R.id.imgVoucher1, "field 'imgVoucher1'", CircleImageView.class);
    target.imgVoucher2 = Utils.findRequiredViewAsType(source, R.id.imgVoucher2, "field 'imgVoucher2'", CircleImageView.class);
    target.imgVoucher3 = Utils.findRequiredViewAsType(source, R.id.imgVoucher3, "field 'imgVoucher3'", CircleImageView.class);
    target.imgVoucher4 = Utils.findRequiredViewAsType(source, R.id.imgVoucher4, "field 'imgVoucher4'", CircleImageView.class);
    target.imgtelecom1 = Utils.findRequiredViewAsType(source, R.id.imgtelecom1, "field 'imgtelecom1'", CircleImageView.class);
    target.imgtelecom2 = Utils.findRequiredViewAsType(source, R.id.imgtelecom2, "field 'imgtelecom2'", CircleImageView.class);
    target.imgtelecom3 = Utils.findRequiredViewAsType(source, R.id.imgtelecom3, "field 'imgtelecom3'", CircleImageView.class);
    target.imgTraIcon = Utils.findRequiredViewAsType(source, R.id.imgTraIcon, "field 'imgTraIcon'", CircleImageView.class);
    target.imgDeal1 = Utils.findRequiredViewAsType(source, R.id.imgDeal1, "field 'imgDeal1'", CircleImageView.class);
    target.imgDeal2 = Utils.findRequiredViewAsType(source, R.id.imgDeal2, "field 'imgDeal2'", CircleImageView.class);
    target.imgDeal3 = Utils.findRequiredViewAsType(source, R.id.imgDeal3, "field 'imgDeal3'", CircleImageView.class);
    // These four expandable buttons are bound as fields only; no click listener is attached to
    // them here, so any interaction with them is wired elsewhere.
    target.ftmvoucherstrans = Utils.findRequiredViewAsType(source, R.id.ftmvoucherstrans, "field 'ftmvoucherstrans'", AllAngleExpandableButton.class);
    target.ftmTravelmateTrans = Utils.findRequiredViewAsType(source, R.id.ftmTravelmateTrans, "field 'ftmTravelmateTrans'", AllAngleExpandableButton.class);
    target.ftmTelecomtran = Utils.findRequiredViewAsType(source, R.id.ftmTelecomtran, "field 'ftmTelecomtran'", AllAngleExpandableButton.class);
    target.ftmDealTrans = Utils.findRequiredViewAsType(source, R.id.ftmDealTrans, "field 'ftmDealTrans'", AllAngleExpandableButton.class);
    // The field ll is filled from the id includeToolbar; field names and ids differ in several
    // places below, so search by id when changing the layout.
    target.ll = Utils.findRequiredViewAsType(source, R.id.includeToolbar, "field 'll'", RelativeLayout.class);
    // For views that also get a handler, the plain required lookup runs first and its message
    // names both the field and the method, so a missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClick'");
    // castView checks the already-found view against the field's type; a mismatch throws with the
    // field-only description.
    target.shadowView = Utils.castView(view, R.id.shadowView, "field 'shadowView'", RelativeLayout.class);
    // Saved before the listener is attached so unbind() can later remove exactly this listener,
    // even if the activity replaces its shadowView field meanwhile.
    shadowViewClickView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it off on a click until a re-enable posted to the main thread runs, so a second click
    // landing before then, on this or any other bound view, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so shadowViewClick receives the same object as
        // target.shadowView.
        target.shadowViewClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The ten shimmer lists (recommended, deal, recent, two promo, payment, voucher, travel,
    // telecom, plus later ones) are bound as fields only; their adapters and loading state are set
    // by the activity.
    target.recyclerRecomemnded = Utils.findRequiredViewAsType(source, R.id.recyclerRecomemnded, "field 'recyclerRecomemnded'", ShimmerRecyclerView.class);
    target.recyclerDeal = Utils.findRequiredViewAsType(source, R.id.recyclerDeal, "field 'recyclerDeal'", ShimmerRecyclerView.class);
    target.recyclerRecent = Utils.findRequiredViewAsType(source, R.id.recyclerRecent, "field 'recyclerRecent'", ShimmerRecyclerView.class);
    target.recyclerShimmerPromo = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerPromo, "field 'recyclerShimmerPromo'", ShimmerRecyclerView.class);
    target.recyclerShimmerPromoshadow = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerPromoshadow, "field 'recyclerShimmerPromoshadow'", ShimmerRecyclerView.class);
    target.recyclerMyPayment = Utils.findRequiredViewAsType(source, R.id.recyclerMyPayment, "field 'recyclerMyPayment'", ShimmerRecyclerView.class);
    target.recyclerVoucher = Utils.findRequiredViewAsType(source, R.id.recyclerVoucher, "field 'recyclerVoucher'", ShimmerRecyclerView.class);
    target.shimmerTtravel = Utils.findRequiredViewAsType(source, R.id.shimmerTtravel, "field 'shimmerTtravel'", ShimmerRecyclerView.class);
    target.recyclerTelecom = Utils.findRequiredViewAsType(source, R.id.recyclerTelecom, "field 'recyclerTelecom'", ShimmerRecyclerView.class);
    // Four AutoScrollViewPager fields are bound here (pager, pagerDeal, pagershadow, pagernew),
    // with PageIndicatorView fields indicator, indicatorshadow and indicatornew bound next to
    // them.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoScrollViewPager.class);
    target.pagerDeal = Utils.findRequiredViewAsType(source, R.id.pagerDeal, "field 'pagerDeal'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicatorView.class);
    target.pagershadow = Utils.findRequiredViewAsType(source, R.id.pagershadow, "field 'pagershadow'", AutoScrollViewPager.class);
    target.indicatorshadow = Utils.findRequiredViewAsType(source, R.id.indicatorshadow, "field 'indicatorshadow'", PageIndicatorView.class);
    target.pagernew = Utils.findRequiredViewAsType(source, R.id.pagernew, "field 'pagernew'", AutoScrollViewPager.class);
    target.relMyPayment = Utils.findRequiredViewAsType(source, R.id.relMyPayment, "field 'relMyPayment'", RelativeLayout.class);
    // Binds orderViewAll as a TextView and sends its clicks to viewAllOrders; the same find, cast,
    // save, listen sequence repeats for every clickable view below.
    view = Utils.findRequiredView(source, R.id.orderViewAll, "field 'orderViewAll' and method 'viewAllOrders'");
    target.orderViewAll = Utils.castView(view, R.id.orderViewAll, "field 'orderViewAll'", TextView.class);
    orderViewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllOrders(p0);
      }
    });
    target.versionname = Utils.findRequiredViewAsType(source, R.id.versionname, "field 'versionname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ftmWallet, "field 'ftmWallet' and method 'walletClick'");
    target.ftmWallet = Utils.castView(view, R.id.ftmWallet, "field 'ftmWallet'", FrameLayout.class);
    ftmWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.walletClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftmQuickPay, "field 'ftmQuickPay' and method 'quickPayClick'");
    target.ftmQuickPay = Utils.castView(view, R.id.ftmQuickPay, "field 'ftmQuickPay'", FrameLayout.class);
    ftmQuickPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quickPayClick(p0);
      }
    });
    target.indicatornew = Utils.findRequiredViewAsType(source, R.id.indicatornew, "field 'indicatornew'", PageIndicatorView.class);
    // The id is imgMenu but the field is imgSlidewMenu; the saved reference is named after the id,
    // imgMenuClickView, and clicks go to slideMenuClick.
    view = Utils.findRequiredView(source, R.id.imgMenu, "field 'imgSlidewMenu' and method 'slideMenuClick'");
    target.imgSlidewMenu = Utils.castView(view, R.id.imgMenu, "field 'imgSlidewMenu'", ImageView.class);
    imgMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slideMenuClick(p0);
      }
    });
    // A second entry point next to imgMenu: taps on the login-name row call slideMenunameClick, a
    // different handler from slideMenuClick.
    view = Utils.findRequiredView(source, R.id.linear_loginname, "field 'linear_loginname' and method 'slideMenunameClick'");
    target.linear_loginname = Utils.castView(view, R.id.linear_loginname, "field 'linear_loginname'", LinearLayout.class);
    linearLoginnameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slideMenunameClick(p0);
      }
    });
    target.relativeRecommended = Utils.findRequiredViewAsType(source, R.id.relativeRecommended, "field 'relativeRecommended'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtclose, "field 'txtclose' and method 'closeClick'");
    target.txtclose = Utils.castView(view, R.id.txtclose, "field 'txtclose'", TextView.class);
    txtcloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtclosePromo, "field 'txtclosePromo' and method 'closeClickPromo'");
    target.txtclosePromo = Utils.castView(view, R.id.txtclosePromo, "field 'txtclosePromo'", TextView.class);
    txtclosePromoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClickPromo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllRecommended, "field 'viewAllRecommended' and method 'viewAllRecommendedClick'");
    target.viewAllRecommended = Utils.castView(view, R.id.viewAllRecommended, "field 'viewAllRecommended'", TextView.class);
    viewAllRecommendedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllRecommendedClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewAllRecent, "field 'viewAllRecent' and method 'viewAllRecentClick'");
    target.viewAllRecent = Utils.castView(view, R.id.viewAllRecent, "field 'viewAllRecent'", TextView.class);
    viewAllRecentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllRecentClick(p0);
      }
    });
    target.linearMyPayment = Utils.findRequiredViewAsType(source, R.id.includeLayoutMypayments, "field 'linearMyPayment'", RelativeLayout.class);
    target.promoLayout = Utils.findRequiredViewAsType(source, R.id.promoLayout, "field 'promoLayout'", LinearLayout.class);
    // drawer_layout and nav_view must both exist in the same tree; the navigation view is stored
    // in the field navigationView.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.txtWelcome = Utils.findRequiredViewAsType(source, R.id.txtWelcome, "field 'txtWelcome'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.relGetStarted = Utils.findRequiredViewAsType(source, R.id.relGetStarted, "field 'relGetStarted'", RelativeLayout.class);
    // Two plain RecyclerView fields, recyclerSlide and recyclerSlidewithoutLogin, are bound
    // regardless of login state; choosing which one shows is left to the activity.
    target.recyclerSlide = Utils.findRequiredViewAsType(source, R.id.recyclerSlide, "field 'recyclerSlide'", RecyclerView.class);
    target.recyclerSlidewithoutLogin = Utils.findRequiredViewAsType(source, R.id.recyclerSlidewithoutLogin, "field 'recyclerSlidewithoutLogin'", RecyclerView.class);
    target.imgProfileLogo = Utils.findRequiredViewAsType(source, R.id.imgProfileLogo, "field 'imgProfileLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ftmvouchers, "field 'ftmvouchers' and method 'voucherClick'");
    target.ftmvouchers = Utils.castView(view, R.id.ftmvouchers, "field 'ftmvouchers'", FrameLayout.class);
    ftmvouchersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voucherClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftmTelecom, "field 'ftmTelecom' and method 'telecomClick'");
    target.ftmTelecom = Utils.castView(view, R.id.ftmTelecom, "field 'ftmTelecom'", FrameLayout.class);
    ftmTelecomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.telecomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftmDealExpand, "field 'ftmDealExpand' and method 'dealClick'");
    target.ftmDealExpand = Utils.castView(view, R.id.ftmDealExpand, "field 'ftmDealExpand'", FrameLayout.class);
    ftmDealExpandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ftmTravelmate, "field 'ftmTravelmate' and method 'travelmateClick'");
    target.ftmTravelmate = Utils.castView(view, R.id.ftmTravelmate, "field 'ftmTravelmate'", FrameLayout.class);
    ftmTravelmateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.travelmateClick(p0);
      }
    });
    target.ftmDeal = Utils.findRequiredViewAsType(source, R.id.ftmDeal, "field 'ftmDeal'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ftmQr, "field 'ftmQr' and method 'qrHomeClick'");
    target.ftmQr = Utils.castView(view, R.id.ftmQr, "field 'ftmQr'", FrameLayout.class);
    ftmQrClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrHomeClick(p0);
      }
    });
    target.txtQr = Utils.findRequiredViewAsType(source, R.id.txtQr, "field 'txtQr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ftmViewAll, "field 'ftmViewAll' and method 'viewAllMain'");
    target.ftmViewAll = Utils.castView(view, R.id.ftmViewAll, "field 'ftmViewAll'", FrameLayout.class);
    ftmViewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllMain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgWhiteProfile, "field 'imgWhiteProfile' and method 'slideMenuProfile'");
    target.imgWhiteProfile = Utils.castView(view, R.id.imgWhiteProfile, "field 'imgWhiteProfile'", ImageView.class);
    imgWhiteProfileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.slideMenuProfile(p0);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgSearch, "field 'imgSearch' and method 'viewSearchClick'");
    target.imgSearch = Utils.castView(view, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    imgSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSearchClick(p0);
      }
    });
    target.relativeRecent = Utils.findRequiredViewAsType(source, R.id.relativeRecent, "field 'relativeRecent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgFlag, "field 'imgFlag' and method 'clickFlag'");
    target.imgFlag = Utils.castView(view, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
    imgFlagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlag(p0);
      }
    });
    target.view_pagercategory = Utils.findRequiredViewAsType(source, R.id.view_pagercategory, "field 'view_pagercategory'", EnhancedWrapContentViewPager.class);
    // The field recyclerShimmerCatogory is bound from the id recyclerShimmer, not from an id
    // matching its own name.
    target.recyclerShimmerCatogory = Utils.findRequiredViewAsType(source, R.id.recyclerShimmer, "field 'recyclerShimmerCatogory'", ShimmerRecyclerView.class);
    // Both language views, languageFlag and languageFlag1, are TextViews with their own handlers,
    // clicklanguageFlag and clicklanguageFlag1.
    view = Utils.findRequiredView(source, R.id.languageFlag, "field 'languageFlag' and method 'clicklanguageFlag'");
    target.languageFlag = Utils.castView(view, R.id.languageFlag, "field 'languageFlag'", TextView.class);
    languageFlagClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicklanguageFlag(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.languageFlag1, "field 'languageFlag1' and method 'clicklanguageFlag1'");
    target.languageFlag1 = Utils.castView(view, R.id.languageFlag1, "field 'languageFlag1'", TextView.class);
    languageFlag1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicklanguageFlag1(p0);
      }
    });
    // The field linear is a RelativeLayout despite its name; the cast checks against
    // RelativeLayout, so the layout must use that type for this id.
    view = Utils.findRequiredView(source, R.id.linear, "field 'linear' and method 'clickFlagL'");
    target.linear = Utils.castView(view, R.id.linear, "field 'linear'", RelativeLayout.class);
    linearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFlagL(p0);
      }
    });
    target.txtTelecom = Utils.findRequiredViewAsType(source, R.id.txtTelecom, "field 'txtTelecom'", TextView.class);
    target.txtTravelmate = Utils.findRequiredViewAsType(source, R.id.txtTravelmate, "field 'txtTravelmate'", TextView.class);
    target.txtDeal = Utils.findRequiredViewAsType(source, R.id.txtDeal, "field 'txtDeal'", TextView.class);
    target.txtVoucher = Utils.findRequiredViewAsType(source, R.id.txtVoucher, "field 'txtVoucher'", TextView.class);
    // The field and the click method share the name viewAllCatShadow; Java keeps fields and
    // methods in separate namespaces, so target.viewAllCatShadow(p0) calls the method.
    view = Utils.findRequiredView(source, R.id.viewAllCatShadow, "field 'viewAllCatShadow' and method 'viewAllCatShadow'");
    target.viewAllCatShadow = Utils.castView(view, R.id.viewAllCatShadow, "field 'viewAllCatShadow'", TextView.class);
    viewAllCatShadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllCatShadow(p0);
      }
    });
    // imgArrowShadow is the same case: a field and a method with one name, the method receiving
    // the clicked ImageView.
    view = Utils.findRequiredView(source, R.id.imgArrowShadow, "field 'imgArrowShadow' and method 'imgArrowShadow'");
    target.imgArrowShadow = Utils.castView(view, R.id.imgArrowShadow, "field 'imgArrowShadow'", ImageView.class);
    imgArrowShadowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgArrowShadow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeCategories, "field 'relativeCategories' and method 'viewAllRecommendedClickRel'");
    target.relativeCategories = Utils.castView(view, R.id.relativeCategories, "field 'relativeCategories'", RelativeLayout.class);
    relativeCategoriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllRecommendedClickRel(p0);
      }
    });
    // The following lines bind four repeating groups (Telecom, Travel, Services, Deals), each a
    // wrap-content pager, a shimmer list and a container layout, all as fields without listeners.
    target.relativeCategoriesShadow = Utils.findRequiredViewAsType(source, R.id.relativeCategoriesShadow, "field 'relativeCategoriesShadow'", RelativeLayout.class);
    target.view_pagercategoryShadowTelecom = Utils.findRequiredViewAsType(source, R.id.view_pagercategoryShadowTelecom, "field 'view_pagercategoryShadowTelecom'", EnhancedWrapContentViewPager.class);
    target.recyclerShimmerShadowTelecom = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerShadowTelecom, "field 'recyclerShimmerShadowTelecom'", ShimmerRecyclerView.class);
    target.relativeCategoriesShadowTelecom = Utils.findRequiredViewAsType(source, R.id.relativeCategoriesShadowTelecom, "field 'relativeCategoriesShadowTelecom'", RelativeLayout.class);
    target.view_pagercategoryShadowTravel = Utils.findRequiredViewAsType(source, R.id.view_pagercategoryShadowTravel, "field 'view_pagercategoryShadowTravel'", EnhancedWrapContentViewPager.class);
    target.recyclerShimmerShadowTravel = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerShadowTravel, "field 'recyclerShimmerShadowTravel'", ShimmerRecyclerView.class);
    target.relativeCategoriesShadowTravel = Utils.findRequiredViewAsType(source, R.id.relativeCategoriesShadowTravel, "field 'relativeCategoriesShadowTravel'", RelativeLayout.class);
    target.view_pagercategoryShadowServices = Utils.findRequiredViewAsType(source, R.id.view_pagercategoryShadowServices, "field 'view_pagercategoryShadowServices'", EnhancedWrapContentViewPager.class);
    target.recyclerShimmerShadowServices = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerShadowServices, "field 'recyclerShimmerShadowServices'", ShimmerRecyclerView.class);
    target.relativeCategoriesShadowServices = Utils.findRequiredViewAsType(source, R.id.relativeCategoriesShadowServices, "field 'relativeCategoriesShadowServices'", RelativeLayout.class);
    target.view_pagercategoryShadowDeals = Utils.findRequiredViewAsType(source, R.id.view_pagercategoryShadowDeals, "field 'view_pagercategoryShadowDeals'", EnhancedWrapContentViewPager.class);
    target.recyclerShimmerShadowDeals = Utils.findRequiredViewAsType(source, R.id.recyclerShimmerShadowDeals, "field 'recyclerShimmerShadowDeals'", ShimmerRecyclerView.class);
    target.relativeCategoriesShadowDeals = Utils.findRequiredViewAsType(source, R.id.relativeCategoriesShadowDeals, "field 'relativeCategoriesShadowDeals'", RelativeLayout.class);
    target.includeNewupdateToolbar = Utils.findRequiredViewAsType(source, R.id.includeNewupdateToolbar, "field 'includeNewupdateToolbar'", RelativeLayout.class);
    target.tv_updateapp = Utils.findRequiredViewAsType(source, R.id.tv_updateapp, "field 'tv_updateapp'", TextView.class);
    // The field cp_bar is read from the id cp_pbar; the update banner views tv_updateapp, txtLater
    // and txtUpdateTittle are bound next to it as fields only.
    target.cp_bar = Utils.findRequiredViewAsType(source, R.id.cp_pbar, "field 'cp_bar'", ProgressBar.class);
    target.txtLater = Utils.findRequiredViewAsType(source, R.id.txtLater, "field 'txtLater'", TextView.class);
    target.txtUpdateTittle = Utils.findRequiredViewAsType(source, R.id.txtUpdateTittle, "field 'txtUpdateTittle'", TextView.class);
    // Method-only binding: the view is found and given a listener that calls openChat, but no
    // activity field receives it, so the message names only the method.
    view = Utils.findRequiredView(source, R.id.gifImageView1, "method 'openChat'");
    gifImageView1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openChat(p0);
      }
    });
    // Another method-only binding; a missing viewAllCat id throws here, after all earlier fields
    // are already assigned.
    view = Utils.findRequiredView(source, R.id.viewAllCat, "method 'viewAllCatClick'");
    viewAllCatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAllCatClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the activity's fields are nulled.
    MainActivity target = this.target;
    // A second call finds target null and throws before changing anything, so double unbinding
    // fails loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that even if a step below fails, later unbind() calls see the cleared
    // state.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any activity code
    // that reads these fields afterwards will get null.
    target.txtLoginName = null;
    target.txtLoginMobileNumber = null;
    target.txtLoginEmail = null;
    target.relSignBack = null;
    target.relLogin = null;
    target.imgloginProfile = null;
    target.relkycCompleted = null;
    target.relkycStarted = null;
    target.relativeratingbar = null;
    target.simpleRatingBar = null;
    target.tv_rateus = null;
    target.facebook = null;
    target.instagram = null;
    target.txtOneglobal = null;
    target.twitter = null;
    target.imgVoucher1 = null;
    target.imgVoucher2 = null;
    target.imgVoucher3 = null;
    target.imgVoucher4 = null;
    target.imgtelecom1 = null;
    target.imgtelecom2 = null;
    target.imgtelecom3 = null;
    target.imgTraIcon = null;
    target.imgDeal1 = null;
    target.imgDeal2 = null;
    target.imgDeal3 = null;
    target.ftmvoucherstrans = null;
    target.ftmTravelmateTrans = null;
    target.ftmTelecomtran = null;
    target.ftmDealTrans = null;
    target.ll = null;
    target.shadowView = null;
    target.scrollView = null;
    target.recyclerRecomemnded = null;
    target.recyclerDeal = null;
    target.recyclerRecent = null;
    target.recyclerShimmerPromo = null;
    target.recyclerShimmerPromoshadow = null;
    target.recyclerMyPayment = null;
    target.recyclerVoucher = null;
    target.shimmerTtravel = null;
    target.recyclerTelecom = null;
    target.pager = null;
    target.pagerDeal = null;
    target.indicator = null;
    target.pagershadow = null;
    target.indicatorshadow = null;
    target.pagernew = null;
    target.relMyPayment = null;
    target.orderViewAll = null;
    target.versionname = null;
    target.ftmWallet = null;
    target.ftmQuickPay = null;
    target.indicatornew = null;
    target.imgSlidewMenu = null;
    target.linear_loginname = null;
    target.relativeRecommended = null;
    target.txtclose = null;
    target.txtclosePromo = null;
    target.viewAllRecommended = null;
    target.viewAllRecent = null;
    target.linearMyPayment = null;
    target.promoLayout = null;
    target.drawer_layout = null;
    target.navigationView = null;
    target.txtWelcome = null;
    target.imgProfile = null;
    target.relGetStarted = null;
    target.recyclerSlide = null;
    target.recyclerSlidewithoutLogin = null;
    target.imgProfileLogo = null;
    target.ftmvouchers = null;
    target.ftmTelecom = null;
    target.ftmDealExpand = null;
    target.ftmTravelmate = null;
    target.ftmDeal = null;
    target.ftmQr = null;
    target.txtQr = null;
    target.ftmViewAll = null;
    target.imgWhiteProfile = null;
    target.txtName = null;
    target.imgSearch = null;
    target.relativeRecent = null;
    target.imgFlag = null;
    target.view_pagercategory = null;
    target.recyclerShimmerCatogory = null;
    target.languageFlag = null;
    target.languageFlag1 = null;
    target.linear = null;
    target.txtTelecom = null;
    target.txtTravelmate = null;
    target.txtDeal = null;
    target.txtVoucher = null;
    target.viewAllCatShadow = null;
    target.imgArrowShadow = null;
    target.relativeCategories = null;
    target.relativeCategoriesShadow = null;
    target.view_pagercategoryShadowTelecom = null;
    target.recyclerShimmerShadowTelecom = null;
    target.relativeCategoriesShadowTelecom = null;
    target.view_pagercategoryShadowTravel = null;
    target.recyclerShimmerShadowTravel = null;
    target.relativeCategoriesShadowTravel = null;
    target.view_pagercategoryShadowServices = null;
    target.recyclerShimmerShadowServices = null;
    target.relativeCategoriesShadowServices = null;
    target.view_pagercategoryShadowDeals = null;
    target.recyclerShimmerShadowDeals = null;
    target.relativeCategoriesShadowDeals = null;
    target.includeNewupdateToolbar = null;
    target.tv_updateapp = null;
    target.cp_bar = null;
    target.txtLater = null;
    target.txtUpdateTittle = null;

    // Removing each listener stops future clicks from calling back into the activity through the
    // captured target, then the saved view reference is released; pairs run in the same order the
    // listeners were attached.
    shadowViewClickView.setOnClickListener(null);
    shadowViewClickView = null;
    orderViewAllClickView.setOnClickListener(null);
    orderViewAllClickView = null;
    ftmWalletClickView.setOnClickListener(null);
    ftmWalletClickView = null;
    ftmQuickPayClickView.setOnClickListener(null);
    ftmQuickPayClickView = null;
    imgMenuClickView.setOnClickListener(null);
    imgMenuClickView = null;
    linearLoginnameClickView.setOnClickListener(null);
    linearLoginnameClickView = null;
    txtcloseClickView.setOnClickListener(null);
    txtcloseClickView = null;
    txtclosePromoClickView.setOnClickListener(null);
    txtclosePromoClickView = null;
    viewAllRecommendedClickView.setOnClickListener(null);
    viewAllRecommendedClickView = null;
    viewAllRecentClickView.setOnClickListener(null);
    viewAllRecentClickView = null;
    ftmvouchersClickView.setOnClickListener(null);
    ftmvouchersClickView = null;
    ftmTelecomClickView.setOnClickListener(null);
    ftmTelecomClickView = null;
    ftmDealExpandClickView.setOnClickListener(null);
    ftmDealExpandClickView = null;
    ftmTravelmateClickView.setOnClickListener(null);
    ftmTravelmateClickView = null;
    ftmQrClickView.setOnClickListener(null);
    ftmQrClickView = null;
    ftmViewAllClickView.setOnClickListener(null);
    ftmViewAllClickView = null;
    imgWhiteProfileClickView.setOnClickListener(null);
    imgWhiteProfileClickView = null;
    imgSearchClickView.setOnClickListener(null);
    imgSearchClickView = null;
    imgFlagClickView.setOnClickListener(null);
    imgFlagClickView = null;
    languageFlagClickView.setOnClickListener(null);
    languageFlagClickView = null;
    languageFlag1ClickView.setOnClickListener(null);
    languageFlag1ClickView = null;
    linearClickView.setOnClickListener(null);
    linearClickView = null;
    viewAllCatShadowClickView.setOnClickListener(null);
    viewAllCatShadowClickView = null;
    imgArrowShadowClickView.setOnClickListener(null);
    imgArrowShadowClickView = null;
    relativeCategoriesClickView.setOnClickListener(null);
    relativeCategoriesClickView = null;
    // These last two views have no activity field, so these saved references are the only route
    // for detaching their openChat and viewAllCatClick listeners.
    gifImageView1ClickView.setOnClickListener(null);
    gifImageView1ClickView = null;
    viewAllCatClickView.setOnClickListener(null);
    viewAllCatClickView = null;
  }
}
