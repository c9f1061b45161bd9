/*
 * Wraps the deal_image layout, a RelativeLayout root holding one required ImageView, imgPromo.
 * Both inflate methods end in bind, which throws NullPointerException naming imgPromo when it is
 * absent below the root.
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

public final class DealImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPromo;

  private DealImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPromo) {
    this.rootView = rootView;
    this.imgPromo = imgPromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added only after inflating without
   * attaching, so it gets layout params from parent.
   */
  @NonNull
  public static DealImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealImageBinding bind(@NonNull View rootView) {
    // With only one required child, the check is a plain if, so the error names imgPromo whenever
    // it throws.
    int id = R.id.imgPromo;
    ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
    if (imgPromo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after imgPromo is found, so a root that is not a RelativeLayout throws
    // ClassCastException here.
    return new DealImageBinding((RelativeLayout) rootView, imgPromo);
  }
}
