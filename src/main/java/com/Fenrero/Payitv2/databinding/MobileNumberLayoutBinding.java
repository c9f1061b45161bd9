/*
 * Binds mobile_number_layout, a LinearLayout root with an autocomplete mobile field, a contacts
 * image and a RelativeLayout. The root is exposed twice, as getRoot and as
 * linearmobilenumbersetUp. Both inflate overloads build the tree and hand it to bind. bind
 * resolves three child ids in order and throws for the first missing one. The root is never looked
 * up, so it cannot be the cause of a missing-view error.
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

public final class MobileNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AutoCompleteTextView. The view under edtMobile must be that class or a subclass.
   */
  @NonNull
  public final AutoCompleteTextView edtMobile;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfileContacts;

  @NonNull
  public final RelativeLayout loginmobile;

  private MobileNumberLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand means bind receives the layout root, which matters
    // because that root is also stored as linearmobilenumbersetUp.
    View root = inflater.inflate(R.layout.mobile_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtMobile;
      AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      // The root layout itself is the linearmobilenumbersetUp view.
      LinearLayout linearmobilenumbersetUp = (LinearLayout) rootView;

      // The resource id is login_profile_contacts with underscores, so a failure message shows
      // that form rather than the field name loginProfileContacts.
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

      // The root is passed twice. rootView and linearmobilenumbersetUp end up as the same
      // LinearLayout object, so changes made through either one affect both.
      return new MobileNumberLayoutBinding((LinearLayout) rootView, edtMobile,
          linearmobilenumbersetUp, loginProfileContacts, loginmobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
