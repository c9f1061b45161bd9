/*
 * Binds main_travelmate_telecom, whose root is a LinearLayout and which exposes no child views.
 * inflate builds the tree and passes it to bind, which only checks and casts the root.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Fenrero.Payitv2.R;

public final class MainTravelmateTelecomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainTravelmateTelecomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTravelmateTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTravelmateTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_travelmate_telecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTravelmateTelecomBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this null test and the cast below are the only checks bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout. Any other view type throws ClassCastException here.
    return new MainTravelmateTelecomBinding((LinearLayout) rootView);
  }
}
