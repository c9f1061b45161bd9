/*
 * Wraps the telecom_shimmer layout, whose only bound child is a CircleImageView found by the
 * imgService id under a RelativeLayout root. The inflate overloads build the view tree and pass it
 * to bind. bind either returns a new binding holding both views or throws NullPointerException
 * naming the missing id.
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

public final class TelecomShimmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgService;

  private TelecomShimmerBinding(@NonNull RelativeLayout rootView,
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
  public static TelecomShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. It is then
    // added to parent only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.telecom_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgService;
      CircleImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // This requires a RelativeLayout root; any other root type throws ClassCastException.
      return new TelecomShimmerBinding((RelativeLayout) rootView, imgService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
