/*
 * Wraps an inflated main_circle_telecom_trans layout whose root is a FrameLayout, and holds typed
 * references to its sixteen required child views so callers need no id lookups of their own. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child in a fixed
 * order and calls the private constructor only after every child has been found. The first missing
 * child ends the lookups and surfaces as a NullPointerException that names that id. All fields are
 * final, so an instance keeps the same views for its whole lifetime.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.fangxu.allangleexpandablebutton.AllAngleExpandableButton;

public final class MainCircleTelecomTransBinding implements ViewBinding {
  /**
   * Root of the tree handed to bind; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftmDeal;

  @NonNull
  public final FrameLayout ftmQr;

  @NonNull
  public final FrameLayout ftmQuickPay;

  /**
   * This field and the two other AllAngleExpandableButton fields are looked up with the same typed
   * call as the FrameLayouts. If the layout declares a different view class for any of these ids,
   * assigning the result in bind fails with a ClassCastException.
   */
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

  private MainCircleTelecomTransBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftmDeal, @NonNull FrameLayout ftmQr, @NonNull FrameLayout ftmQuickPay,
      @NonNull AllAngleExpandableButton ftmTelecomtran,
      @NonNull AllAngleExpandableButton ftmTravelmateTrans, @NonNull FrameLayout ftmViewAll,
      @NonNull FrameLayout ftmWallet, @NonNull AllAngleExpandableButton ftmvoucherstrans,
      @NonNull TextView txtDeal, @NonNull TextView txtQr, @NonNull TextView txtQuickPay,
      @NonNull TextView txtTelecom, @NonNull TextView txtTravelmate, @NonNull TextView txtViewAll,
      @NonNull TextView txtVoucher, @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.ftmDeal = ftmDeal;
    this.ftmQr = ftmQr;
    this.ftmQuickPay = ftmQuickPay;
    this.ftmTelecomtran = ftmTelecomtran;
    this.ftmTravelmateTrans = ftmTravelmateTrans;
    this.ftmViewAll = ftmViewAll;
    this.ftmWallet = ftmWallet;
    this.ftmvoucherstrans = ftmvoucherstrans;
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
   * Returns the same FrameLayout object that bind received, so adding, removing or measuring it
   * also moves every child held in the public fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not in any
   * hierarchy until the caller adds it.
   */
  @NonNull
  public static MainCircleTelecomTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCircleTelecomTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when the caller asked to attach, so the
    // parent is used only to build layout params. The explicit addView below then attaches the
    // root, and the root itself (not the parent) is what reaches bind.
    View root = inflater.inflate(R.layout.main_circle_telecom_trans, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, as long as its root is a FrameLayout and every
   * required id exists somewhere below it.
   */
  @NonNull
  public static MainCircleTelecomTransBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the view that was not found. For example, if txtQr is absent, ftmDeal through txtDeal
    // resolve, id ends as R.id.txtQr, and the code after the block runs.
    missingId: {
      id = R.id.ftmDeal;
      FrameLayout ftmDeal = ViewBindings.findChildViewById(rootView, id);
      if (ftmDeal == null) {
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

      // The root cast happens only after every lookup has succeeded. A root that is not a
      // FrameLayout therefore fails here with a ClassCastException, not with the missing-view
      // message.
      return new MainCircleTelecomTransBinding((FrameLayout) rootView, ftmDeal, ftmQr, ftmQuickPay,
          ftmTelecomtran, ftmTravelmateTrans, ftmViewAll, ftmWallet, ftmvoucherstrans, txtDeal,
          txtQr, txtQuickPay, txtTelecom, txtTravelmate, txtViewAll, txtVoucher, txtWallet);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // message, such as one ending in id/txtQr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
