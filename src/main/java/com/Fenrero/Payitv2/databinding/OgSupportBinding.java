/*
 * Gives typed access to the og_support layout's root LinearLayout and its children. The children
 * are four EditText inputs, four TextViews and a send button. Callers inflate the layout, or pass
 * an inflated view to bind, and then read the fields directly. bind checks all nine child ids in a
 * fixed order and builds the binding only when every one is found. A missing view stops the search
 * and raises an exception that names its id, so later ids are not checked.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class OgSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendmessage;

  @NonNull
  public final EditText evEmailaddress;

  @NonNull
  public final EditText evMobilenumber;

  @NonNull
  public final EditText evTouch;

  @NonNull
  public final EditText evTransactionreference;

  /**
   * Same object as the private rootView, because bind assigns it from the root view rather than
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEmailaddress;

  @NonNull
  public final TextView tvMobilenumber;

  @NonNull
  public final TextView tvTouch;

  @NonNull
  public final TextView tvTransactionreference;

  private OgSupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendmessage,
      @NonNull EditText evEmailaddress, @NonNull EditText evMobilenumber, @NonNull EditText evTouch,
      @NonNull EditText evTransactionreference, @NonNull LinearLayout root,
      @NonNull TextView tvEmailaddress, @NonNull TextView tvMobilenumber, @NonNull TextView tvTouch,
      @NonNull TextView tvTransactionreference) {
    this.rootView = rootView;
    this.btnSendmessage = btnSendmessage;
    this.evEmailaddress = evEmailaddress;
    this.evMobilenumber = evMobilenumber;
    this.evTouch = evTouch;
    this.evTransactionreference = evTransactionreference;
    this.root = root;
    this.tvEmailaddress = tvEmailaddress;
    this.tvMobilenumber = tvMobilenumber;
    this.tvTouch = tvTouch;
    this.tvTransactionreference = tvTransactionreference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OgSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater make matching layout parameters,
    // while adding the view happens next. addView needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.og_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // id is assigned before every lookup, so a break out of this labelled block carries the
    // failing id to the error message. For example, if ev_touch is missing, id equals
    // R.id.ev_touch at the break, the message names ev_touch, and none of the later lookups run.
    missingId: {
      id = R.id.btn_sendmessage;
      Button btnSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendmessage == null) {
        break missingId;
      }

      id = R.id.ev_emailaddress;
      EditText evEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (evEmailaddress == null) {
        break missingId;
      }

      id = R.id.ev_mobilenumber;
      EditText evMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (evMobilenumber == null) {
        break missingId;
      }

      id = R.id.ev_touch;
      EditText evTouch = ViewBindings.findChildViewById(rootView, id);
      if (evTouch == null) {
        break missingId;
      }

      id = R.id.ev_transactionreference;
      EditText evTransactionreference = ViewBindings.findChildViewById(rootView, id);
      if (evTransactionreference == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the five
      // lookups above succeed. A missing earlier view is reported first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_emailaddress;
      TextView tvEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailaddress == null) {
        break missingId;
      }

      id = R.id.tv_mobilenumber;
      TextView tvMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilenumber == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.tv_transactionreference;
      TextView tvTransactionreference = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionreference == null) {
        break missingId;
      }

      // Both the private rootView and the root field get the same root view.
      return new OgSupportBinding((LinearLayout) rootView, btnSendmessage, evEmailaddress,
          evMobilenumber, evTouch, evTransactionreference, root, tvEmailaddress, tvMobilenumber,
          tvTouch, tvTransactionreference);
    }
    // The resource name has the package:type/entry form, which gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
