/*
 * Wraps the country_layout layout. bind looks up four children by id under a LinearLayout root and
 * exposes them, together with the root itself, as final fields. inflate builds the tree, bind
 * checks each id in order and throws naming the first missing one, and the private constructor
 * stores the results.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class CountryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCountry;

  /**
   * Refers to the same object as rootView, so changes made through it affect the whole layout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final RelativeLayout loginmobile;

  @NonNull
  public final TextView txtLocalMobile;

  private CountryLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btCountry,
      @NonNull LinearLayout linearmobilenumbersetUp, @NonNull ImageView loginProfile,
      @NonNull RelativeLayout loginmobile, @NonNull TextView txtLocalMobile) {
    this.rootView = rootView;
    this.btCountry = btCountry;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfile = loginProfile;
    this.loginmobile = loginmobile;
    this.txtLocalMobile = txtLocalMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching to parent is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.country_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btCountry;
      Button btCountry = ViewBindings.findChildViewById(rootView, id);
      if (btCountry == null) {
        break missingId;
      }

      // Not found by id, because it is the root itself and cannot be missing. A root that is not a
      // LinearLayout makes this cast throw ClassCastException before login_profile is checked.
      LinearLayout linearmobilenumbersetUp = (LinearLayout) rootView;

      // The resource id login_profile differs in spelling from the field loginProfile, so renaming
      // the id in the layout means changing this lookup.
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

      id = R.id.txtLocalMobile;
      TextView txtLocalMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalMobile == null) {
        break missingId;
      }

      // This root cast yields the same object as the one above, so rootView and
      // linearmobilenumbersetUp are identical.
      return new CountryLayoutBinding((LinearLayout) rootView, btCountry,
          linearmobilenumbersetUp, loginProfile, loginmobile, txtLocalMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
