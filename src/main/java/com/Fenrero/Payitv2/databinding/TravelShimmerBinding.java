/*
 * Wraps the travel_shimmer layout, binding a single CircleImageView by the imgService id under a
 * RelativeLayout root. It has the same structure as TelecomShimmerBinding but inflates
 * R.layout.travel_shimmer, so the two bindings refer to different layouts that share the id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TravelShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgService;

  private TravelShimmerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgService) {
    this.rootView = rootView;
    this.imgService = imgService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgService;
      CircleImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, while a missing
      // imgService reaches the NullPointerException below instead.
      return new TravelShimmerBinding((RelativeLayout) rootView, imgService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
