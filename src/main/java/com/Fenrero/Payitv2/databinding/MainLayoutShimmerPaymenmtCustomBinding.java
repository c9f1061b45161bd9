/*
 * Binds the main_layout_shimmer_paymenmt_custom layout to typed fields: the root LinearLayout and
 * seven child views. Callers can inflate the layout through either inflate method, which both
 * finish in bind, or pass an already inflated root straight to bind. bind resolves every child by
 * ID before the private constructor runs. A returned instance therefore holds a non-null reference
 * in every field, and a layout lacking any of those IDs fails with a NullPointerException instead.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainLayoutShimmerPaymenmtCustomBinding implements ViewBinding {
  /**
   * The layout's own root, exposed only through getRoot; every public field below is a view found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearImg;

  @NonNull
  public final TextView txtM;

  @NonNull
  public final TextView txtMyPayMobile;

  @NonNull
  public final TextView txtMyPayments;

  @NonNull
  public final TextView txtMyPaymentsDate;

  @NonNull
  public final TextView txtMypayTittle;

  @NonNull
  public final CircleImageView txtName;

  /**
   * Private, so bind is the only way to build an instance, which means all lookups have already
   * succeeded when this runs.
   */
  private MainLayoutShimmerPaymenmtCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearImg, @NonNull TextView txtM, @NonNull TextView txtMyPayMobile,
      @NonNull TextView txtMyPayments, @NonNull TextView txtMyPaymentsDate,
      @NonNull TextView txtMypayTittle, @NonNull CircleImageView txtName) {
    this.rootView = rootView;
    this.LinearImg = LinearImg;
    this.txtM = txtM;
    this.txtMyPayMobile = txtMyPayMobile;
    this.txtMyPayments = txtMyPayments;
    this.txtMyPaymentsDate = txtMyPaymentsDate;
    this.txtMypayTittle = txtMypayTittle;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutShimmerPaymenmtCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the view comes back detached and the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutShimmerPaymenmtCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent rather than
    // the layout root that bind needs. The parent is still passed so the root's layout parameters
    // can be built from it.
    View root = inflater.inflate(R.layout.main_layout_shimmer_paymenmt_custom, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent makes this addView
    // call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutShimmerPaymenmtCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.LinearImg;
      LinearLayout LinearImg = ViewBindings.findChildViewById(rootView, id);
      if (LinearImg == null) {
        break missingId;
      }

      id = R.id.txtM;
      TextView txtM = ViewBindings.findChildViewById(rootView, id);
      if (txtM == null) {
        break missingId;
      }

      id = R.id.txtMyPayMobile;
      TextView txtMyPayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPayMobile == null) {
        break missingId;
      }

      id = R.id.txtMyPayments;
      TextView txtMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPayments == null) {
        break missingId;
      }

      id = R.id.txtMyPaymentsDate;
      TextView txtMyPaymentsDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPaymentsDate == null) {
        break missingId;
      }

      id = R.id.txtMypayTittle;
      TextView txtMypayTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtMypayTittle == null) {
        break missingId;
      }

      id = R.id.txtName;
      CircleImageView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after every child was found.
      return new MainLayoutShimmerPaymenmtCustomBinding((LinearLayout) rootView, LinearImg, txtM,
          txtMyPayMobile, txtMyPayments, txtMyPaymentsDate, txtMypayTittle, txtName);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was absent; with
    // both txtM and txtName missing, txtM is reported. getResourceName returns it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
