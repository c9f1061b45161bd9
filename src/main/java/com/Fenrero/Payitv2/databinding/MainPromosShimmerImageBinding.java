/*
 * Binds the main_promos_shimmer_image layout, which exposes only its RelativeLayout root and no
 * child fields. inflate creates the view and bind wraps the root, so no ID lookups can fail.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Fenrero.Payitv2.R;

public final class MainPromosShimmerImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MainPromosShimmerImageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromosShimmerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromosShimmerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root itself is returned; attaching follows only
    // when requested.
    View root = inflater.inflate(R.layout.main_promos_shimmer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromosShimmerImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check keeps a null root from being stored and
    // later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException here.
    return new MainPromosShimmerImageBinding((RelativeLayout) rootView);
  }
}
