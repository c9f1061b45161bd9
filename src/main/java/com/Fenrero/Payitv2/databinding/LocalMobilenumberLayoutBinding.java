/*
 * Binds the local_mobilenumber_layout layout: a LinearLayout root with an AutoCompleteTextView, an
 * ImageView and a RelativeLayout. bind looks up the three children by id and reuses the root
 * itself for the linearmobilenumbersetUp field, then hands everything to the private constructor.
 * inflate always ends in bind.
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

public final class LocalMobilenumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView edtLocalMobile;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final RelativeLayout loginmobile;

  private LocalMobilenumberLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView edtLocalMobile,
      @NonNull LinearLayout linearmobilenumbersetUp, @NonNull ImageView loginProfile,
      @NonNull RelativeLayout loginmobile) {
    this.rootView = rootView;
    this.edtLocalMobile = edtLocalMobile;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfile = loginProfile;
    this.loginmobile = loginmobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalMobilenumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalMobilenumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater so it returns this layout's root; when the
    // caller asks for attachment, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.local_mobilenumber_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalMobilenumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run edtLocalMobile, then login_profile, then loginmobile. A null result breaks out
      // with id still set, so the message names the first one absent.
      id = R.id.edtLocalMobile;
      AutoCompleteTextView edtLocalMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtLocalMobile == null) {
        break missingId;
      }

      // The root cast sits between lookups and needs no id; a root that is not a LinearLayout
      // throws ClassCastException before login_profile is searched.
      LinearLayout linearmobilenumbersetUp = (LinearLayout) rootView;

      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      return new LocalMobilenumberLayoutBinding((LinearLayout) rootView, edtLocalMobile,
          linearmobilenumbersetUp, loginProfile, loginmobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
