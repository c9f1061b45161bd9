/*
 * Binds the service_child_custom layout, a LinearLayout root whose only required child is the
 * RecyclerView serviceGrid. bind looks that child up once and throws if it is absent, so every
 * instance holds a non-null grid.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ServiceChildCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView serviceGrid;

  private ServiceChildCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView serviceGrid) {
    this.rootView = rootView;
    this.serviceGrid = serviceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChildCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChildCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_child_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChildCustomBinding bind(@NonNull View rootView) {
    // With a single required view, the labeled-block pattern used by the other bindings is
    // unnecessary; the check and the throw sit inline.
    int id = R.id.serviceGrid;
    RecyclerView serviceGrid = ViewBindings.findChildViewById(rootView, id);
    if (serviceGrid == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view handed to bind is not a LinearLayout, so bind
    // works only on this layout's root, not on an arbitrary container.
    return new ServiceChildCustomBinding((LinearLayout) rootView, serviceGrid);
  }
}
