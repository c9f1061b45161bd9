/*
 * Holds direct references to every view of one row layout, so callers can set the row's contents
 * without repeating id lookups. Callers either use inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a row view that already exists. bind resolves each child
 * id in a fixed order and either returns a fully filled instance or throws, so an instance never
 * has a null field. The fields are final and set once by the private constructor, so a binding
 * stays tied to the view tree it was built from.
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

public final class QuickpayHistoryListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout viewCLick;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  @NonNull
  public final ImageView welisten;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null.
   */
  private QuickpayHistoryListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout count, @NonNull ImageView imageExpand, @NonNull ImageView imgRepeat,
      @NonNull RelativeLayout mobileRelative, @NonNull TextView paymentchannelaname,
      @NonNull ImageView paymentstatus, @NonNull RelativeLayout relativeRepeat,
      @NonNull TextView textViewGroup, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvMobilnumber, @NonNull TextView tvOrderviews, @NonNull TextView tvRepeat,
      @NonNull TextView tvTime, @NonNull TextView tvTransactionid,
      @NonNull RelativeLayout viewCLick, @NonNull View viewone, @NonNull View viewtwo,
      @NonNull ImageView welisten) {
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
    this.viewCLick = viewCLick;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
    this.welisten = welisten;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // An adapter or parent should hold this view or add it to its hierarchy; the child fields all
    // point into it.
    return rootView;
  }

  @NonNull
  public static QuickpayHistoryListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build
    // LayoutParams from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickpayHistoryListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams suited to that parent
    // without attaching. Attaching is done by hand below, so bind always receives the layout's own
    // root rather than the parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.quickpay_history_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickpayHistoryListRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the resource that
    // was not found. Lookups run in the order below: if both tv_amount and tv_time were absent,
    // the break at tv_amount happens first and only that name is reported.
    missingId: {
      id = R.id.count;
      RelativeLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageExpand;
      ImageView imageExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageExpand == null) {
        break missingId;
      }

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

      id = R.id.viewCLick;
      RelativeLayout viewCLick = ViewBindings.findChildViewById(rootView, id);
      if (viewCLick == null) {
        break missingId;
      }

      id = R.id.viewone;
      // viewone and viewtwo are taken as plain View, so a view of any type with those ids
      // satisfies the lookup.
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

      // Reached only when all nineteen lookups returned a view. The cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout, and that error replaces the missing-view
      // message.
      return new QuickpayHistoryListRowBinding((RelativeLayout) rootView, count, imageExpand,
          imgRepeat, mobileRelative, paymentchannelaname, paymentstatus, relativeRepeat,
          textViewGroup, tvAmount, tvCount, tvMobilnumber, tvOrderviews, tvRepeat, tvTime,
          tvTransactionid, viewCLick, viewone, viewtwo, welisten);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; an id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this exception, so callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
