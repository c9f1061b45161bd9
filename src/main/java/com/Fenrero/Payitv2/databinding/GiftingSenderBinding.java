/*
 * Binds the gifting_sender layout: two EditText children found by ID, plus the LinearLayoutCompat
 * root, which is also exposed as senderLayout. Inflation feeds bind, which fails with
 * NullPointerException naming the first absent child.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class GiftingSenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtSenderMobileNumber;

  @NonNull
  public final EditText edtSenderName;

  /**
   * Refers to the same view as rootView, since bind casts the one root for both.
   */
  @NonNull
  public final LinearLayoutCompat senderLayout;

  private GiftingSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtSenderMobileNumber, @NonNull EditText edtSenderName,
      @NonNull LinearLayoutCompat senderLayout) {
    this.rootView = rootView;
    this.edtSenderMobileNumber = edtSenderMobileNumber;
    this.edtSenderName = edtSenderName;
    this.senderLayout = senderLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftingSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; the view is attached
    // below only when asked.
    View root = inflater.inflate(R.layout.gifting_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingSenderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    // The checked order is edtSenderMobileNumber, then edtSenderName. With both absent, the
    // message names only edtSenderMobileNumber.
    missingId: {
      id = R.id.edtSenderMobileNumber;
      EditText edtSenderMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      EditText edtSenderName = ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      // Needs no lookup, so only the two EditTexts can trigger the missing-view path. A root of
      // another type throws ClassCastException here.
      LinearLayoutCompat senderLayout = (LinearLayoutCompat) rootView;

      return new GiftingSenderBinding((LinearLayoutCompat) rootView, edtSenderMobileNumber,
          edtSenderName, senderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
