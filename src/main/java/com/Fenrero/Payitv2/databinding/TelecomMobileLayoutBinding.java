/*
 * Binds telecom_mobile_layout: a LinearLayout root containing an AutoCompleteTextView edtMobile,
 * an ImageView login_profile_contacts and a RelativeLayout loginmobile. inflate creates the tree
 * and hands it to bind. bind looks these views up in that order, stores the root itself as
 * linearmobilenumbersetUp, and throws a NullPointerException naming the first id it cannot find.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TelecomMobileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView edtMobile;

  /**
   * Same object as rootView; bind assigns it from the root by cast, so the root is reachable under
   * two names.
   */
  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfileContacts;

  @NonNull
  public final RelativeLayout loginmobile;

  private TelecomMobileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView edtMobile, @NonNull LinearLayout linearmobilenumbersetUp,
      @NonNull ImageView loginProfileContacts, @NonNull RelativeLayout loginmobile) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfileContacts = loginProfileContacts;
    this.loginmobile = loginmobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.telecom_mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomMobileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edtMobile;
      // Checked first, so if it is absent the error names edtMobile even when the other ids are
      // missing too.
      AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id search, so it never triggers the missing-id path. A
      // root that is not a LinearLayout throws ClassCastException here, but only after edtMobile
      // has been found.
      LinearLayout linearmobilenumbersetUp = (LinearLayout) rootView;

      id = R.id.login_profile_contacts;
      ImageView loginProfileContacts = ViewBindings.findChildViewById(rootView, id);
      if (loginProfileContacts == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      return new TelecomMobileLayoutBinding((LinearLayout) rootView, edtMobile,
          linearmobilenumbersetUp, loginProfileContacts, loginmobile);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
