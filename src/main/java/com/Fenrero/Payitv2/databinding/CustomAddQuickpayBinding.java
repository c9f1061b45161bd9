/*
 * Wraps the custom_add_quickpay layout under a RelativeLayout root. bind looks up four children in
 * the order Imagecircle, image, name, relativedetailinfo. It stops at the first missing one and
 * throws naming it; otherwise it passes all four to the private constructor, so each public field
 * is non-null.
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

public final class CustomAddQuickpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capital letter of the layout id Imagecircle, and the lookup in bind
   * uses that exact id.
   */
  @NonNull
  public final RelativeLayout Imagecircle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  private CustomAddQuickpayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Imagecircle, @NonNull ImageView image, @NonNull TextView name,
      @NonNull RelativeLayout relativedetailinfo) {
    this.rootView = rootView;
    this.Imagecircle = Imagecircle;
    this.image = image;
    this.name = name;
    this.relativedetailinfo = relativedetailinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddQuickpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root; attaching to parent is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.custom_add_quickpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddQuickpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Imagecircle;
      RelativeLayout Imagecircle = ViewBindings.findChildViewById(rootView, id);
      if (Imagecircle == null) {
        break missingId;
      }

      // CountryRowBinding also looks up the ids image and name. findChildViewById searches only
      // under the given rootView, so the two layouts do not interfere.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new CustomAddQuickpayBinding((RelativeLayout) rootView, Imagecircle, image, name,
          relativedetailinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
