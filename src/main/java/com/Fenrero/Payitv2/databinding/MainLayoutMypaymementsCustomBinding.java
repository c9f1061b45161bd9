/*
 * Binds the main_layout_mypaymements_custom layout, whose root is a LinearLayout, and holds typed
 * references to its seven required children. An inflate overload builds the tree and passes it to
 * bind, which resolves each child by id in a fixed order and builds the instance only once every
 * lookup has succeeded. The first missing child produces a NullPointerException that names its id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainLayoutMypaymementsCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the name, this field is a CircleImageView, and bind requires exactly that type under
   * this id.
   */
  @NonNull
  public final CircleImageView LinearImg;

  /**
   * Typed as RelativeLayout; a different layout class under this id fails the typed assignment in
   * bind.
   */
  @NonNull
  public final RelativeLayout LinearPay;

  @NonNull
  public final ImageView order;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView txtMyPayBal;

  @NonNull
  public final TextView txtMyPayMobile;

  @NonNull
  public final TextView txtMypayTittle;

  private MainLayoutMypaymementsCustomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView LinearImg, @NonNull RelativeLayout LinearPay,
      @NonNull ImageView order, @NonNull TextView pay, @NonNull TextView txtMyPayBal,
      @NonNull TextView txtMyPayMobile, @NonNull TextView txtMypayTittle) {
    this.rootView = rootView;
    this.LinearImg = LinearImg;
    this.LinearPay = LinearPay;
    this.order = order;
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
  public static MainLayoutMypaymementsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutMypaymementsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens explicitly after
    // inflation, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_layout_mypaymements_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutMypaymementsCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the missing child, so the throw below runs only on
    // a miss. For example, a layout lacking txtMyPayBal resolves the first four children and then
    // reports txtMyPayBal.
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

      id = R.id.order;
      ImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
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

      // The cast runs after all lookups, so a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new MainLayoutMypaymementsCustomBinding((LinearLayout) rootView, LinearImg, LinearPay,
          order, pay, txtMyPayBal, txtMyPayMobile, txtMypayTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
