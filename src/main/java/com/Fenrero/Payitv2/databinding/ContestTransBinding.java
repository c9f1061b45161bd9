/*
 * Wraps the contest_trans layout. inflate builds the view tree from the layout resource, bind
 * looks up twenty child views by id on that tree, and the private constructor stores them as final
 * fields beside the root. Callers reach the children through the public fields, and getRoot hands
 * back the top-level ConstraintLayout. If the layout lacks any listed id, bind throws instead of
 * returning a partly filled object, so every field is non-null once an instance exists.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

/**
 * Instances come only from bind, after every lookup has succeeded, and their fields never change
 * afterward.
 */
public final class ContestTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ftmDeal;

  /**
   * One of four AllAngleExpandableButton fields. The lookup in bind types its result by
   * assignment, so a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AllAngleExpandableButton ftmDealTrans;

  @NonNull
  public final FrameLayout ftmQr;

  @NonNull
  public final FrameLayout ftmQuickPay;

  @NonNull
  public final AllAngleExpandableButton ftmTelecomtran;

  @NonNull
  public final AllAngleExpandableButton ftmTravelmateTrans;

  @NonNull
  public final FrameLayout ftmViewAll;

  @NonNull
  public final FrameLayout ftmWallet;

  @NonNull
  public final AllAngleExpandableButton ftmvoucherstrans;

  /**
   * The only field typed to an app class. The others are framework widgets or the two third-party
   * view classes imported above.
   */
  @NonNull
  public final AutoScrollViewPager pagerDeal;

  @NonNull
  public final ShimmerRecyclerView recyclerDeal;

  @NonNull
  public final ShimmerRecyclerView recyclerVoucher;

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
   * Private, so bind is the only way in, and bind guarantees each argument was found. The argument
   * order must match the call at the end of bind exactly: many parameters share a type, so a swap
   * would still compile but bind the wrong views.
   */
  private ContestTransBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ftmDeal,
      @NonNull AllAngleExpandableButton ftmDealTrans, @NonNull FrameLayout ftmQr,
      @NonNull FrameLayout ftmQuickPay, @NonNull AllAngleExpandableButton ftmTelecomtran,
      @NonNull AllAngleExpandableButton ftmTravelmateTrans, @NonNull FrameLayout ftmViewAll,
      @NonNull FrameLayout ftmWallet, @NonNull AllAngleExpandableButton ftmvoucherstrans,
      @NonNull AutoScrollViewPager pagerDeal, @NonNull ShimmerRecyclerView recyclerDeal,
      @NonNull ShimmerRecyclerView recyclerVoucher, @NonNull TextView txtDeal,
      @NonNull TextView txtQr, @NonNull TextView txtQuickPay, @NonNull TextView txtTelecom,
      @NonNull TextView txtTravelmate, @NonNull TextView txtViewAll, @NonNull TextView txtVoucher,
      @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.ftmDeal = ftmDeal;
    this.ftmDealTrans = ftmDealTrans;
    this.ftmQr = ftmQr;
    this.ftmQuickPay = ftmQuickPay;
    this.ftmTelecomtran = ftmTelecomtran;
    this.ftmTravelmateTrans = ftmTravelmateTrans;
    this.ftmViewAll = ftmViewAll;
    this.ftmWallet = ftmWallet;
    this.ftmvoucherstrans = ftmvoucherstrans;
    this.pagerDeal = pagerDeal;
    this.recyclerDeal = recyclerDeal;
    this.recyclerVoucher = recyclerVoucher;
    this.txtDeal = txtDeal;
    this.txtQr = txtQr;
    this.txtQuickPay = txtQuickPay;
    this.txtTelecom = txtTelecom;
    this.txtTravelmate = txtTravelmate;
    this.txtViewAll = txtViewAll;
    this.txtVoucher = txtVoucher;
    this.txtWallet = txtWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is the inflated layout root when the instance came
    // from inflate.
    return rootView;
  }

  @NonNull
  public static ContestTransBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes, and the caller
    // must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Passing false
    // stops the inflater from attaching, so the returned view is always the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.contest_trans, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the root is attached, so when a child is missing, the root is already in
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContestTransBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the code after this block, so one throw path serves all
    // twenty ids, and success leaves only through the return.
    missingId: {
      // The lookups run in this fixed order, so the message names the first missing id. For
      // example, if both txtQr and txtWallet are absent, the exception reports txtQr.
      id = R.id.ftmDeal;
      FrameLayout ftmDeal = ViewBindings.findChildViewById(rootView, id);
      if (ftmDeal == null) {
        break missingId;
      }

      id = R.id.ftmDealTrans;
      AllAngleExpandableButton ftmDealTrans = ViewBindings.findChildViewById(rootView, id);
      if (ftmDealTrans == null) {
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

      id = R.id.ftmTelecomtran;
      AllAngleExpandableButton ftmTelecomtran = ViewBindings.findChildViewById(rootView, id);
      if (ftmTelecomtran == null) {
        break missingId;
      }

      id = R.id.ftmTravelmateTrans;
      AllAngleExpandableButton ftmTravelmateTrans = ViewBindings.findChildViewById(rootView, id);
      if (ftmTravelmateTrans == null) {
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

      id = R.id.ftmvoucherstrans;
      AllAngleExpandableButton ftmvoucherstrans = ViewBindings.findChildViewById(rootView, id);
      if (ftmvoucherstrans == null) {
        break missingId;
      }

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

      id = R.id.recyclerVoucher;
      ShimmerRecyclerView recyclerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoucher == null) {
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

      id = R.id.txtWallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. A root of another type
      // fails here with ClassCastException even after all children were found.
      return new ContestTransBinding((ConstraintLayout) rootView, ftmDeal, ftmDealTrans, ftmQr,
          ftmQuickPay, ftmTelecomtran, ftmTravelmateTrans, ftmViewAll, ftmWallet, ftmvoucherstrans,
          pagerDeal, recyclerDeal, recyclerVoucher, txtDeal, txtQr, txtQuickPay, txtTelecom,
          txtTravelmate, txtViewAll, txtVoucher, txtWallet);
    }
    // Turns the numeric id into its full name, e.g. "com.Fenrero.Payitv2:id/txtWallet", so the
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // If the id is not among the root's resources, getResourceName throws
    // Resources.NotFoundException before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
