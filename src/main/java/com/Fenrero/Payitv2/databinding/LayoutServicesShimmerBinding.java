/*
 * Binds the services shimmer placeholder row, a LinearLayout root holding one required TextView
 * that bind resolves once and that both inflate overloads reach.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutServicesShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtServiceName;

  private LayoutServicesShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout params. Passing
    // attachToParent true adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_services_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesShimmerBinding bind(@NonNull View rootView) {
    // With only one required child, the missing case throws inline instead of through a labeled
    // block. The message names txtServiceName by its full resource name.
    int id = R.id.txtServiceName;
    TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
    if (txtServiceName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the view passed to bind to be a LinearLayout.
    return new LayoutServicesShimmerBinding((LinearLayout) rootView, txtServiceName);
  }
}
