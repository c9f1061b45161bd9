/*
 * Wraps the inflated custom_transaction_row layout, holding its RelativeLayout root and eighteen
 * child views in final fields. Both inflate methods inflate the layout detached, attach it by hand
 * if asked, and pass the root to bind. bind looks up each child by id in declaration order and
 * builds the binding only when every lookup succeeds. On the first failure it throws an exception
 * naming that id, so no instance ever holds a null field.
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
 * Exposes its child views as public final fields; nothing in the class changes them after
 * construction.
 */
public final class CustomTransactionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout backs the count id, while tvCount below is a separate TextView with its own
   * id.
   */
  @NonNull
  public final RelativeLayout count;

  @NonNull
  public final ImageView imageExpand;

  @NonNull
  public final ImageView imgRepeat;

  @NonNull
  public final RelativeLayout mobileRelative;

  @NonNull
  public final TextView paymentchannelaname;

  @NonNull
  public final ImageView paymentstatus;

  @NonNull
  public final RelativeLayout relativeRepeat;

  @NonNull
  public final TextView textViewGroup;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMobilnumber;

  @NonNull
  public final TextView tvOrderviews;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionid;

  /**
   * viewone and viewtwo are declared as plain View, so any widget type carrying these ids is
   * accepted.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  @NonNull
  public final ImageView welisten;

  /**
   * Private; only bind calls it, after all eighteen views have been found.
   */
  private CustomTransactionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout count, @NonNull ImageView imageExpand, @NonNull ImageView imgRepeat,
      @NonNull RelativeLayout mobileRelative, @NonNull TextView paymentchannelaname,
      @NonNull ImageView paymentstatus, @NonNull RelativeLayout relativeRepeat,
      @NonNull TextView textViewGroup, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvMobilnumber, @NonNull TextView tvOrderviews, @NonNull TextView tvRepeat,
      @NonNull TextView tvTime, @NonNull TextView tvTransactionid, @NonNull View viewone,
      @NonNull View viewtwo, @NonNull ImageView welisten) {
    this.rootView = rootView;
    this.count = count;
    this.imageExpand = imageExpand;
    this.imgRepeat = imgRepeat;
    this.mobileRelative = mobileRelative;
    this.paymentchannelaname = paymentchannelaname;
    this.paymentstatus = paymentstatus;
    this.relativeRepeat = relativeRepeat;
    this.textViewGroup = textViewGroup;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvMobilnumber = tvMobilnumber;
    this.tvOrderviews = tvOrderviews;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTransactionid = tvTransactionid;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
    this.welisten = welisten;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTransactionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns the row's own root rather than the parent,
    // which bind needs. The addView step that follows assumes parent is non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_transaction_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTransactionRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so on a break it still holds the id that was not found.
    // The order of these steps decides which id is reported: if both img_repeat and tv_time are
    // absent, the message names img_repeat.
    missingId: {
      id = R.id.count;
      // findChildViewById returns null when the id is not present below rootView; that null is the
      // only trigger for breaking out.
      RelativeLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

      // Underscored layout ids map to camel-case fields, so img_repeat here fills imgRepeat and
      // mobile_relative below fills mobileRelative.
      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.mobile_relative;
      RelativeLayout mobileRelative = ViewBindings.findChildViewById(rootView, id);
      if (mobileRelative == null) {
        break missingId;
      }

      id = R.id.paymentchannelaname;
      TextView paymentchannelaname = ViewBindings.findChildViewById(rootView, id);
      if (paymentchannelaname == null) {
        break missingId;
      }

      id = R.id.paymentstatus;
      ImageView paymentstatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentstatus == null) {
        break missingId;
      }

      id = R.id.relative_repeat;
      RelativeLayout relativeRepeat = ViewBindings.findChildViewById(rootView, id);
      if (relativeRepeat == null) {
        break missingId;
      }

      id = R.id.textViewGroup;
      TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroup == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mobilnumber;
      TextView tvMobilnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilnumber == null) {
        break missingId;
      }

      id = R.id.tv_orderviews;
      TextView tvOrderviews = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderviews == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_transactionid;
      TextView tvTransactionid = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionid == null) {
        break missingId;
      }

      id = R.id.viewone;
      // Looked up as a plain View, matching the field type, so no widget-specific type is
      // required.
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      id = R.id.welisten;
      ImageView welisten = ViewBindings.findChildViewById(rootView, id);
      if (welisten == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast still fails with a
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new CustomTransactionRowBinding((RelativeLayout) rootView, count, imageExpand,
          imgRepeat, mobileRelative, paymentchannelaname, paymentstatus, relativeRepeat,
          textViewGroup, tvAmount, tvCount, tvMobilnumber, tvOrderviews, tvRepeat, tvTime,
          tvTransactionid, viewone, viewtwo, welisten);
    }
    // Only a break reaches here. getResourceName renders the saved id as a package:id/entry
    // string, for example one ending in id/welisten, so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
