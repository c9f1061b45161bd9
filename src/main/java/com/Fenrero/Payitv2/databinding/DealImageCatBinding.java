/*
 * Wraps the deal_image_cat layout, which has a RelativeLayout root and one required ImageView,
 * imgPromo. Both inflate methods end in bind, which throws NullPointerException naming imgPromo
 * when that view is absent below the root.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class DealImageCatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPromo;

  private DealImageCatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPromo) {
    this.rootView = rootView;
    this.imgPromo = imgPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealImageCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflating against parent without
   * attaching gives the root matching layout params, and addView then attaches it.
   */
  @NonNull
  public static DealImageCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_image_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealImageCatBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain if replaces a shared error block, and any thrown
    // message names imgPromo.
    int id = R.id.imgPromo;
    ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
    if (imgPromo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after imgPromo is found, so a root of another type throws
    // ClassCastException here.
    return new DealImageCatBinding((RelativeLayout) rootView, imgPromo);
  }
}
