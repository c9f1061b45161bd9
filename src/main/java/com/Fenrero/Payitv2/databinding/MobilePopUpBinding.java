/*
 * Binds mobile_pop_up, a CardView root containing a mobile-number EditText and an OK button.
 * inflate builds the tree and calls bind. bind finds the edit text and then the button, and either
 * returns a binding holding both or throws, naming the missing id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class MobilePopUpBinding implements ViewBinding {
  /**
   * The root is a CardView from androidx, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final Button okMobile;

  private MobilePopUpBinding(@NonNull CardView rootView, @NonNull EditText edtMobile,
      @NonNull Button okMobile) {
    this.rootView = rootView;
    this.edtMobile = edtMobile;
    this.okMobile = okMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobilePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobilePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobilePopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtMobile;
      // Checked first, so if both views are absent, only edtMobile is reported.
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.okMobile;
      Button okMobile = ViewBindings.findChildViewById(rootView, id);
      if (okMobile == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root must be a CardView, or the cast throws
      // ClassCastException.
      return new MobilePopUpBinding((CardView) rootView, edtMobile, okMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
