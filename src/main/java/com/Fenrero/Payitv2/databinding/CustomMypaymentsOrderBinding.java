/*
 * Holds typed references to nineteen required child views of the custom_mypayments_order layout,
 * rooted at a RelativeLayout. Both inflate overloads create the view tree and pass it to bind, and
 * bind can also be called directly on an existing tree. bind checks each ID in a fixed sequence,
 * and a binding is built only when every lookup succeeded. As a result, every public field is
 * non-null for the object's whole life. All fields are final, so a binding stays tied to the one
 * tree it was built from.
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

public final class CustomMypaymentsOrderBinding implements ViewBinding {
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
  public final TextView tvOrderdescription;

  @NonNull
  public final TextView tvPay;

  /**
   * Declared as a plain View, so whatever widget carries R.id.view in the layout is accepted
   * without a type mismatch.
   */
  @NonNull
  public final View view;

  /**
   * Takes the root and the nineteen children in the order bind finds them. It does no checking of
   * its own, so it relies on bind having found every view first.
   */
  private CustomMypaymentsOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView imgWhiteProfile, @NonNull TextView myorders, @NonNull ImageView order,
      @NonNull TextView orderAmount, @NonNull RelativeLayout orderImagecircle,
      @NonNull TextView orderid, @NonNull RelativeLayout ordernamedesc,
      @NonNull RelativeLayout relativeOrderDelete, @NonNull RelativeLayout relativeamountstatus,
      @NonNull RelativeLayout relativedetailinfo, @NonNull RelativeLayout relativeinfo,
      @NonNull TextView success, @NonNull TextView tvDatetime, @NonNull TextView tvName,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderdescription, @NonNull TextView tvPay,
      @NonNull View view) {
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
    this.tvOrderdescription = tvOrderdescription;
    this.tvPay = tvPay;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMypaymentsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMypaymentsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root's layout parameters are resolved against it. If
    // the inflater attached the view itself, it would return parent instead of the new root, and
    // bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.custom_mypayments_order, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. This needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMypaymentsOrderBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and tells the error
    // path which lookup failed.
    int id;
    missingId: {
      id = R.id.delete;
      // Each result is assigned to its declared widget type. A view with this ID of an
      // incompatible class fails with ClassCastException at the assignment, not at the null check.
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

      // The lookup always uses the R.id constant, so order_amount in the layout is found no matter
      // what the Java field is called.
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

      id = R.id.tv_orderdescription;
      TextView tvOrderdescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdescription == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root means a layout whose top view is not a RelativeLayout fails here, after
      // all nineteen children were found.
      return new CustomMypaymentsOrderBinding((RelativeLayout) rootView, delete, imgWhiteProfile,
          myorders, order, orderAmount, orderImagecircle, orderid, ordernamedesc,
          relativeOrderDelete, relativeamountstatus, relativedetailinfo, relativeinfo, success,
          tvDatetime, tvName, tvOrderName, tvOrderdescription, tvPay, view);
    }
    // Reached only by a break. For example, if the view for R.id.success is absent, the text is
    // the fixed prefix followed by that ID's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
