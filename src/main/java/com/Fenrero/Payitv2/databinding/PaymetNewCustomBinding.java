/*
 * Holds typed references to the paymet_new_custom layout under a LinearLayout root: a
 * CircleImageView from the de.hdodenhof library, a RelativeLayout and four text views. The inflate
 * overloads inflate the layout and hand its root to bind. bind looks up the six children by ID in
 * a fixed order and either returns the object or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PaymetNewCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised field names LinearImg and LinearPay match their resource IDs R.id.LinearImg
   * and R.id.LinearPay exactly, and bind looks the views up by those IDs.
   */
  @NonNull
  public final CircleImageView LinearImg;

  @NonNull
  public final RelativeLayout LinearPay;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView txtMyPayBal;

  @NonNull
  public final TextView txtMyPayMobile;

  @NonNull
  public final TextView txtMypayTittle;

  private PaymetNewCustomBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView LinearImg,
      @NonNull RelativeLayout LinearPay, @NonNull TextView pay, @NonNull TextView txtMyPayBal,
      @NonNull TextView txtMyPayMobile, @NonNull TextView txtMypayTittle) {
    this.rootView = rootView;
    this.LinearImg = LinearImg;
    this.LinearPay = LinearPay;
    this.pay = pay;
    this.txtMyPayBal = txtMyPayBal;
    this.txtMyPayMobile = txtMyPayMobile;
    this.txtMypayTittle = txtMypayTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymetNewCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymetNewCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach, so that it returns the layout root. Attaching is done by hand
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paymet_new_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymetNewCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the most recent ID tried, so a break sends the first missing one to the throw. If
    // only txtMypayTittle is absent, all five earlier views are found and the message names that
    // last ID.
    missingId: {
      id = R.id.LinearImg;
      CircleImageView LinearImg = ViewBindings.findChildViewById(rootView, id);
      if (LinearImg == null) {
        break missingId;
      }

      id = R.id.LinearPay;
      RelativeLayout LinearPay = ViewBindings.findChildViewById(rootView, id);
      if (LinearPay == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.txtMyPayBal;
      TextView txtMyPayBal = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPayBal == null) {
        break missingId;
      }

      id = R.id.txtMyPayMobile;
      TextView txtMyPayMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPayMobile == null) {
        break missingId;
      }

      id = R.id.txtMypayTittle;
      TextView txtMypayTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtMypayTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PaymetNewCustomBinding((LinearLayout) rootView, LinearImg, LinearPay, pay,
          txtMyPayBal, txtMyPayMobile, txtMypayTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
