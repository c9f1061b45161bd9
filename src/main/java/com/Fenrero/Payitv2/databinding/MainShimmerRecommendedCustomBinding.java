/*
 * Binds main_shimmer_recommended_custom, a RelativeLayout holding a circular service image and a
 * service-name text view. inflate builds the tree and calls bind, which finds the image first and
 * the text second. It returns a binding only when both exist, and otherwise throws, naming the
 * missing id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainShimmerRecommendedCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library. The view under imgService must be that
   * class, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final CircleImageView imgService;

  @NonNull
  public final TextView txtServiceName;

  private MainShimmerRecommendedCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgService, @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainShimmerRecommendedCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShimmerRecommendedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_shimmer_recommended_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShimmerRecommendedCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for every failed lookup. With only two ids, the
    // message names imgService if the image is absent, and otherwise txtServiceName.
    missingId: {
      id = R.id.imgService;
      CircleImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to RelativeLayout, so a root of
      // another type throws ClassCastException here.
      return new MainShimmerRecommendedCustomBinding((RelativeLayout) rootView, imgService,
          txtServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
