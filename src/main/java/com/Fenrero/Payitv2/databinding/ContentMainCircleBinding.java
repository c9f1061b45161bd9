/*
 * Gives typed access to the views of the content_main_circle layout, so callers use fields instead
 * of repeated id lookups. inflate builds the view tree from that layout and passes its root to
 * bind. bind finds each required child by id under that root, then hands them, with the root cast
 * to ConstraintLayout, to the private constructor. The object holds only these final references
 * and keeps no other state; getRoot returns the top view for use as a screen or child content.
 * Because the constructor is private, an instance comes only from bind, so either every field is
 * filled or a NullPointerException names the first id not found.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that knows only that interface reach the top view through
 * getRoot.
 */
public final class ContentMainCircleBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; bind casts whatever view
   * it is given to ConstraintLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this one is final and was found by bind under the root
   * with the id of the same name, so it is never null on a finished instance.
   */
  @NonNull
  public final FrameLayout ftmDeal;

  @NonNull
  public final FrameLayout ftmDealExpand;

  @NonNull
  public final FrameLayout ftmQr;

  @NonNull
  public final FrameLayout ftmQuickPay;

  @NonNull
  public final FrameLayout ftmTelecom;

  @NonNull
  public final FrameLayout ftmTravelmate;

  @NonNull
  public final FrameLayout ftmViewAll;

  @NonNull
  public final FrameLayout ftmWallet;

  @NonNull
  public final FrameLayout ftmvouchers;

  /**
   * These CircleImageView fields are typed by their declarations, which is what bind's lookups are
   * cast to; changing the view class in the layout without changing the field type fails at bind
   * time.
   */
  @NonNull
  public final CircleImageView imgDeal1;

  @NonNull
  public final CircleImageView imgDeal2;

  @NonNull
  public final CircleImageView imgDeal3;

  @NonNull
  public final CircleImageView imgTraIcon;

  @NonNull
  public final CircleImageView imgVoucher1;

  @NonNull
  public final CircleImageView imgVoucher2;

  @NonNull
  public final CircleImageView imgVoucher3;

  @NonNull
  public final CircleImageView imgVoucher4;

  @NonNull
  public final CircleImageView imgtelecom1;

  @NonNull
  public final CircleImageView imgtelecom11;

  @NonNull
  public final CircleImageView imgtelecom2;

  @NonNull
  public final CircleImageView imgtelecom21;

  @NonNull
  public final CircleImageView imgtelecom3;

  @NonNull
  public final CircleImageView imgtelecom31;

  @NonNull
  public final CircleImageView imgtelecom41;

  /**
   * AutoScrollViewPager is a class of this program, so this lookup only succeeds when the layout
   * uses that class for pagerDeal.
   */
  @NonNull
  public final AutoScrollViewPager pagerDeal;

  /**
   * The ShimmerRecyclerView fields come from a third-party library and are checked the same way as
   * the platform views.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerDeal;

  @NonNull
  public final ShimmerRecyclerView recyclerTelecom;

  @NonNull
  public final ShimmerRecyclerView recyclerVoucher;

  @NonNull
  public final ShimmerRecyclerView shimmerTtravel;

  @NonNull
  public final LinearLayout telId;

  @NonNull
  public final LinearLayout telId2;

  @NonNull
  public final TextView txtDeal;

  @NonNull
  public final TextView txtQr;

  @NonNull
  public final TextView txtQuickPay;

  @NonNull
  public final TextView txtTelecom;

  @NonNull
  public final TextView txtTravelmate;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final TextView txtWallet;

  /**
   * Stores references as given and checks nothing; every non-null guarantee comes from bind, the
   * only caller, so code that builds an instance any other way would lose it.
   */
  private ContentMainCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ftmDeal, @NonNull FrameLayout ftmDealExpand, @NonNull FrameLayout ftmQr,
      @NonNull FrameLayout ftmQuickPay, @NonNull FrameLayout ftmTelecom,
      @NonNull FrameLayout ftmTravelmate, @NonNull FrameLayout ftmViewAll,
      @NonNull FrameLayout ftmWallet, @NonNull FrameLayout ftmvouchers,
      @NonNull CircleImageView imgDeal1, @NonNull CircleImageView imgDeal2,
      @NonNull CircleImageView imgDeal3, @NonNull CircleImageView imgTraIcon,
      @NonNull CircleImageView imgVoucher1, @NonNull CircleImageView imgVoucher2,
      @NonNull CircleImageView imgVoucher3, @NonNull CircleImageView imgVoucher4,
      @NonNull CircleImageView imgtelecom1, @NonNull CircleImageView imgtelecom11,
      @NonNull CircleImageView imgtelecom2, @NonNull CircleImageView imgtelecom21,
      @NonNull CircleImageView imgtelecom3, @NonNull CircleImageView imgtelecom31,
      @NonNull CircleImageView imgtelecom41, @NonNull AutoScrollViewPager pagerDeal,
      @NonNull ShimmerRecyclerView recyclerDeal, @NonNull ShimmerRecyclerView recyclerTelecom,
      @NonNull ShimmerRecyclerView recyclerVoucher, @NonNull ShimmerRecyclerView shimmerTtravel,
      @NonNull LinearLayout telId, @NonNull LinearLayout telId2, @NonNull TextView txtDeal,
      @NonNull TextView txtQr, @NonNull TextView txtQuickPay, @NonNull TextView txtTelecom,
      @NonNull TextView txtTravelmate, @NonNull TextView txtViewAll, @NonNull TextView txtVoucher,
      @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.ftmDeal = ftmDeal;
    this.ftmDealExpand = ftmDealExpand;
    this.ftmQr = ftmQr;
    this.ftmQuickPay = ftmQuickPay;
    this.ftmTelecom = ftmTelecom;
    this.ftmTravelmate = ftmTravelmate;
    this.ftmViewAll = ftmViewAll;
    this.ftmWallet = ftmWallet;
    this.ftmvouchers = ftmvouchers;
    this.imgDeal1 = imgDeal1;
    this.imgDeal2 = imgDeal2;
    this.imgDeal3 = imgDeal3;
    this.imgTraIcon = imgTraIcon;
    this.imgVoucher1 = imgVoucher1;
    this.imgVoucher2 = imgVoucher2;
    this.imgVoucher3 = imgVoucher3;
    this.imgVoucher4 = imgVoucher4;
    this.imgtelecom1 = imgtelecom1;
    this.imgtelecom11 = imgtelecom11;
    this.imgtelecom2 = imgtelecom2;
    this.imgtelecom21 = imgtelecom21;
    this.imgtelecom3 = imgtelecom3;
    this.imgtelecom31 = imgtelecom31;
    this.imgtelecom41 = imgtelecom41;
    this.pagerDeal = pagerDeal;
    this.recyclerDeal = recyclerDeal;
    this.recyclerTelecom = recyclerTelecom;
    this.recyclerVoucher = recyclerVoucher;
    this.shimmerTtravel = shimmerTtravel;
    this.telId = telId;
    this.telId2 = telId2;
    this.txtDeal = txtDeal;
    this.txtQr = txtQr;
    this.txtQuickPay = txtQuickPay;
    this.txtTelecom = txtTelecom;
    this.txtTravelmate = txtTravelmate;
    this.txtViewAll = txtViewAll;
    this.txtVoucher = txtVoucher;
    this.txtWallet = txtWallet;
  }

  /**
   * Returns the same root object on each call, typed as ConstraintLayout rather than the plain
   * View the interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no ViewGroup to build layout parameters from, so the root's
   * layout_ attributes in the XML take effect only once the caller adds it to a container.
   */
  @NonNull
  public static ContentMainCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout parameters
    // while still leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.content_main_circle, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it; the
    // view is added before bind runs, so a bind failure still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated tree gets the same checks as a tree passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as its root is a ConstraintLayout
   * holding a view for each required id; the lookups search below rootView.
   */
  @NonNull
  public static ContentMainCircleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw;
    // reaching the end of the block is only possible after every lookup has found a view.
    missingId: {
      // Setting id before each lookup keeps it equal to the id most recently searched, which is
      // the one named in the message if the search stops there.
      id = R.id.ftmDeal;
      FrameLayout ftmDeal = ViewBindings.findChildViewById(rootView, id);
      if (ftmDeal == null) {
        break missingId;
      }

      id = R.id.ftmDealExpand;
      FrameLayout ftmDealExpand = ViewBindings.findChildViewById(rootView, id);
      if (ftmDealExpand == null) {
        break missingId;
      }

      id = R.id.ftmQr;
      FrameLayout ftmQr = ViewBindings.findChildViewById(rootView, id);
      if (ftmQr == null) {
        break missingId;
      }

      id = R.id.ftmQuickPay;
      FrameLayout ftmQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (ftmQuickPay == null) {
        break missingId;
      }

      id = R.id.ftmTelecom;
      FrameLayout ftmTelecom = ViewBindings.findChildViewById(rootView, id);
      if (ftmTelecom == null) {
        break missingId;
      }

      id = R.id.ftmTravelmate;
      FrameLayout ftmTravelmate = ViewBindings.findChildViewById(rootView, id);
      if (ftmTravelmate == null) {
        break missingId;
      }

      id = R.id.ftmViewAll;
      FrameLayout ftmViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ftmViewAll == null) {
        break missingId;
      }

      id = R.id.ftmWallet;
      FrameLayout ftmWallet = ViewBindings.findChildViewById(rootView, id);
      if (ftmWallet == null) {
        break missingId;
      }

      id = R.id.ftmvouchers;
      FrameLayout ftmvouchers = ViewBindings.findChildViewById(rootView, id);
      if (ftmvouchers == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id of another class throws ClassCastException rather than
      // being treated as missing.
      id = R.id.imgDeal1;
      CircleImageView imgDeal1 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal1 == null) {
        break missingId;
      }

      id = R.id.imgDeal2;
      CircleImageView imgDeal2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal2 == null) {
        break missingId;
      }

      id = R.id.imgDeal3;
      CircleImageView imgDeal3 = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal3 == null) {
        break missingId;
      }

      id = R.id.imgTraIcon;
      CircleImageView imgTraIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTraIcon == null) {
        break missingId;
      }

      id = R.id.imgVoucher1;
      CircleImageView imgVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher1 == null) {
        break missingId;
      }

      id = R.id.imgVoucher2;
      CircleImageView imgVoucher2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher2 == null) {
        break missingId;
      }

      id = R.id.imgVoucher3;
      CircleImageView imgVoucher3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher3 == null) {
        break missingId;
      }

      id = R.id.imgVoucher4;
      CircleImageView imgVoucher4 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher4 == null) {
        break missingId;
      }

      id = R.id.imgtelecom1;
      CircleImageView imgtelecom1 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom1 == null) {
        break missingId;
      }

      id = R.id.imgtelecom11;
      CircleImageView imgtelecom11 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom11 == null) {
        break missingId;
      }

      id = R.id.imgtelecom2;
      CircleImageView imgtelecom2 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom2 == null) {
        break missingId;
      }

      id = R.id.imgtelecom21;
      CircleImageView imgtelecom21 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom21 == null) {
        break missingId;
      }

      id = R.id.imgtelecom3;
      CircleImageView imgtelecom3 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom3 == null) {
        break missingId;
      }

      id = R.id.imgtelecom31;
      CircleImageView imgtelecom31 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom31 == null) {
        break missingId;
      }

      id = R.id.imgtelecom41;
      CircleImageView imgtelecom41 = ViewBindings.findChildViewById(rootView, id);
      if (imgtelecom41 == null) {
        break missingId;
      }

      // The order of lookups only changes which id is reported when several are absent; with
      // pagerDeal and recyclerDeal both missing, pagerDeal is named because it is searched first.
      id = R.id.pagerDeal;
      AutoScrollViewPager pagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeal == null) {
        break missingId;
      }

      id = R.id.recyclerDeal;
      ShimmerRecyclerView recyclerDeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeal == null) {
        break missingId;
      }

      id = R.id.recyclerTelecom;
      ShimmerRecyclerView recyclerTelecom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTelecom == null) {
        break missingId;
      }

      id = R.id.recyclerVoucher;
      ShimmerRecyclerView recyclerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoucher == null) {
        break missingId;
      }

      id = R.id.shimmerTtravel;
      ShimmerRecyclerView shimmerTtravel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTtravel == null) {
        break missingId;
      }

      id = R.id.telId;
      LinearLayout telId = ViewBindings.findChildViewById(rootView, id);
      if (telId == null) {
        break missingId;
      }

      id = R.id.telId2;
      LinearLayout telId2 = ViewBindings.findChildViewById(rootView, id);
      if (telId2 == null) {
        break missingId;
      }

      id = R.id.txtDeal;
      TextView txtDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtDeal == null) {
        break missingId;
      }

      id = R.id.txtQr;
      TextView txtQr = ViewBindings.findChildViewById(rootView, id);
      if (txtQr == null) {
        break missingId;
      }

      id = R.id.txtQuickPay;
      TextView txtQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickPay == null) {
        break missingId;
      }

      id = R.id.txtTelecom;
      TextView txtTelecom = ViewBindings.findChildViewById(rootView, id);
      if (txtTelecom == null) {
        break missingId;
      }

      id = R.id.txtTravelmate;
      TextView txtTravelmate = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelmate == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtVoucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      // Last required view; once it is found, the block goes on to the return below instead of
      // breaking.
      id = R.id.txtWallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // The cast is not checked like the lookups: a root of another type throws ClassCastException
      // here even after every child was found.
      return new ContentMainCircleBinding((ConstraintLayout) rootView, ftmDeal, ftmDealExpand,
          ftmQr, ftmQuickPay, ftmTelecom, ftmTravelmate, ftmViewAll, ftmWallet, ftmvouchers,
          imgDeal1, imgDeal2, imgDeal3, imgTraIcon, imgVoucher1, imgVoucher2, imgVoucher3,
          imgVoucher4, imgtelecom1, imgtelecom11, imgtelecom2, imgtelecom21, imgtelecom3, imgtelecom31,
          imgtelecom41, pagerDeal, recyclerDeal, recyclerTelecom, recyclerVoucher, shimmerTtravel,
          telId, telId2, txtDeal, txtQr, txtQuickPay, txtTelecom, txtTravelmate, txtViewAll,
          txtVoucher, txtWallet);
    }
    // getResourceName gives the name in package:type/entry form; if ftmDeal and ftmDealExpand are
    // found but ftmQr is not, id holds R.id.ftmQr and the name ends in id/ftmQr.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, so fixing one id and binding again may reveal
    // another one further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
