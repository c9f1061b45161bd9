/*
 * Binds the custom_order layout: a RelativeLayout root and fourteen required child views, exposed
 * as final public fields. inflate creates the tree, optionally adds it to a parent, and delegates
 * to bind. bind resolves every child by ID in declaration order. A binding is returned only if all
 * fourteen exist; otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class CustomOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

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
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderdescription;

  @NonNull
  public final TextView tvPay;

  /**
   * Typed as a plain View, so any widget class under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, and performs no checks, so instances come only from bind once all fourteen lookups
   * have returned non-null views.
   */
  private CustomOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView orderAmount, @NonNull RelativeLayout orderImagecircle,
      @NonNull TextView orderid, @NonNull RelativeLayout ordernamedesc,
      @NonNull RelativeLayout relativeOrderDelete, @NonNull RelativeLayout relativeamountstatus,
      @NonNull RelativeLayout relativedetailinfo, @NonNull RelativeLayout relativeinfo,
      @NonNull TextView tvDatetime, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderdescription, @NonNull TextView tvPay, @NonNull View view) {
    this.rootView = rootView;
    this.delete = delete;
    this.orderAmount = orderAmount;
    this.orderImagecircle = orderImagecircle;
    this.orderid = orderid;
    this.ordernamedesc = ordernamedesc;
    this.relativeOrderDelete = relativeOrderDelete;
    this.relativeamountstatus = relativeamountstatus;
    this.relativedetailinfo = relativedetailinfo;
    this.relativeinfo = relativeinfo;
    this.tvDatetime = tvDatetime;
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
  public static CustomOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here. With true, the inflater would return parent
    // rather than the inflated root, so attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.custom_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOrderBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after any break it holds the ID that was being looked up when
    // the search stopped.
    int id;
    missingId: {
      id = R.id.delete;
      // findChildViewById looks only beneath rootView, not at rootView itself. If delete and tvPay
      // are both absent, the search stops at delete and only delete is reported.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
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

      // A root of any class other than RelativeLayout throws ClassCastException here.
      return new CustomOrderBinding((RelativeLayout) rootView, delete, orderAmount,
          orderImagecircle, orderid, ordernamedesc, relativeOrderDelete, relativeamountstatus,
          relativedetailinfo, relativeinfo, tvDatetime, tvOrderName, tvOrderdescription, tvPay,
          view);
    }
    // Only reachable via break. The numeric ID is converted to its resource name so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
