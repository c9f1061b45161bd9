/*
 * Holds typed references to the views of the custom_transaction_rowupdate layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through either inflate method, both of which end
 * in bind, or they can pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and stops at the first one it cannot find. It then throws with that id's
 * resource name, so an instance exists only when every field was found. All fields are final and
 * are set once in the private constructor, which only bind calls.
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

public final class CustomTransactionRowupdateBinding implements ViewBinding {
  /**
   * The root view handed to bind, kept private and exposed through getRoot.
   */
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
  public final TextView tvNo;

  @NonNull
  public final TextView tvOrderviews;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransactionid;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  @NonNull
  public final ImageView welisten;

  private CustomTransactionRowupdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout count, @NonNull ImageView imageExpand, @NonNull ImageView imgRepeat,
      @NonNull RelativeLayout mobileRelative, @NonNull TextView paymentchannelaname,
      @NonNull ImageView paymentstatus, @NonNull RelativeLayout relativeRepeat,
      @NonNull TextView textViewGroup, @NonNull TextView tvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvMobilnumber, @NonNull TextView tvNo, @NonNull TextView tvOrderviews,
      @NonNull TextView tvRepeat, @NonNull TextView tvTime, @NonNull TextView tvTransactionid,
      @NonNull View viewone, @NonNull View viewtwo, @NonNull ImageView welisten) {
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
    this.tvNo = tvNo;
    this.tvOrderviews = tvOrderviews;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTransactionid = tvTransactionid;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
    this.welisten = welisten;
  }

  /**
   * Returns the same RelativeLayout passed to bind, narrowing the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static CustomTransactionRowupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTransactionRowupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that match the
    // parent's type. The false keeps the root detached here, so attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.custom_transaction_rowupdate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with every required id somewhere below it. Otherwise a
   * lookup ends in the NullPointerException below, or the final cast throws ClassCastException.
   */
  @NonNull
  public static CustomTransactionRowupdateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    // Each lookup stores its id in id before searching, so at a break id names the view that was
    // absent. For example, if count and imageExpand are found but img_repeat is not, the break
    // leaves id equal to R.id.img_repeat and the message names it. Views after it are never looked
    // up.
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

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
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

      // Reached only when all nineteen lookups succeeded, and the cast of rootView happens only
      // here, after every child check.
      return new CustomTransactionRowupdateBinding((RelativeLayout) rootView, count, imageExpand,
          imgRepeat, mobileRelative, paymentchannelaname, paymentstatus, relativeRepeat,
          textViewGroup, tvAmount, tvCount, tvMobilnumber, tvNo, tvOrderviews, tvRepeat, tvTime,
          tvTransactionid, viewone, viewtwo, welisten);
    }
    // Reached only through a break. The int id becomes its full resource name, so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
