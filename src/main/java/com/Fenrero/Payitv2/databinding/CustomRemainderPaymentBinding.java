/*
 * Wraps the inflated custom_remainder_payment layout, holding its RelativeLayout root and eighteen
 * child views in final fields. Both inflate methods inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind looks up every child by id
 * in a fixed order and returns a binding only if all of them exist. Otherwise it throws, naming
 * the first missing id, so partially bound instances cannot exist.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Each public field is fixed at construction, so callers can read the views directly without
 * checking for null.
 */
public final class CustomRemainderPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imgWhiteProfile;

  @NonNull
  public final TextView myorders;

  @NonNull
  public final ImageView order;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RelativeLayout orderImagecircle;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final RelativeLayout ordernamedesc;

  @NonNull
  public final RelativeLayout relativeOrderDelete;

  @NonNull
  public final RelativeLayout relativeamountstatus;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  @NonNull
  public final RelativeLayout relativeinfo;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPay;

  /**
   * Typed as plain View, so whatever widget carries the view id in the layout is accepted; no
   * narrower type is checked in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes the views in the same order as the field
   * declarations.
   */
  private CustomRemainderPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView imgWhiteProfile, @NonNull TextView myorders, @NonNull ImageView order,
      @NonNull TextView orderAmount, @NonNull RelativeLayout orderImagecircle,
      @NonNull TextView orderid, @NonNull RelativeLayout ordernamedesc,
      @NonNull RelativeLayout relativeOrderDelete, @NonNull RelativeLayout relativeamountstatus,
      @NonNull RelativeLayout relativedetailinfo, @NonNull RelativeLayout relativeinfo,
      @NonNull TextView success, @NonNull TextView tvDatetime, @NonNull TextView tvName,
      @NonNull TextView tvOrderName, @NonNull TextView tvPay, @NonNull View view) {
    this.rootView = rootView;
    this.delete = delete;
    this.imgWhiteProfile = imgWhiteProfile;
    this.myorders = myorders;
    this.order = order;
    this.orderAmount = orderAmount;
    this.orderImagecircle = orderImagecircle;
    this.orderid = orderid;
    this.ordernamedesc = ordernamedesc;
    this.relativeOrderDelete = relativeOrderDelete;
    this.relativeamountstatus = relativeamountstatus;
    this.relativedetailinfo = relativedetailinfo;
    this.relativeinfo = relativeinfo;
    this.success = success;
    this.tvDatetime = tvDatetime;
    this.tvName = tvName;
    this.tvOrderName = tvOrderName;
    this.tvPay = tvPay;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRemainderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent and no attachment, the root has no parent layout
    // params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRemainderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout's own root instead of the parent, which
    // is the view bind expects. The manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_remainder_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRemainderPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id set to the view that failed.
    // Because the search stops at the first miss, a layout lacking both delete and view reports
    // only delete.
    missingId: {
      id = R.id.delete;
      // findChildViewById searches below rootView for the id and yields null when nothing matches,
      // which is what drives each break.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imgWhiteProfile;
      ImageView imgWhiteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteProfile == null) {
        break missingId;
      }

      id = R.id.myorders;
      TextView myorders = ViewBindings.findChildViewById(rootView, id);
      if (myorders == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Layout ids written with underscores, such as order_amount, surface as camel-case fields
      // such as orderAmount, so search the layout for the underscored form.
      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderImagecircle;
      RelativeLayout orderImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (orderImagecircle == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.ordernamedesc;
      RelativeLayout ordernamedesc = ViewBindings.findChildViewById(rootView, id);
      if (ordernamedesc == null) {
        break missingId;
      }

      // Same mapping as above: the id relative_order_delete backs the field relativeOrderDelete.
      id = R.id.relative_order_delete;
      RelativeLayout relativeOrderDelete = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrderDelete == null) {
        break missingId;
      }

      id = R.id.relativeamountstatus;
      RelativeLayout relativeamountstatus = ViewBindings.findChildViewById(rootView, id);
      if (relativeamountstatus == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      id = R.id.relativeinfo;
      RelativeLayout relativeinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeinfo == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View because the field is, so no cast to a specific widget type happens for
      // this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All eighteen lookups succeeded at this point. The cast still requires the layout root to
      // be a RelativeLayout and throws a ClassCastException if it is not.
      return new CustomRemainderPaymentBinding((RelativeLayout) rootView, delete, imgWhiteProfile,
          myorders, order, orderAmount, orderImagecircle, orderid, ordernamedesc,
          relativeOrderDelete, relativeamountstatus, relativedetailinfo, relativeinfo, success,
          tvDatetime, tvName, tvOrderName, tvPay, view);
    }
    // Only a break reaches here. getResourceName converts the stored numeric id into a
    // package:id/entry name, for example one ending in id/tv_pay, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
