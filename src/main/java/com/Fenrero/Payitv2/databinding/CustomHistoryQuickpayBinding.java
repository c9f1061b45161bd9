/*
 * Wraps the LinearLayout root of the custom_history_quickpay layout behind the ViewBinding
 * interface. The layout exposes no child views, so bind only checks the root for null and casts
 * it.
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

public final class CustomHistoryQuickpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomHistoryQuickpayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHistoryQuickpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHistoryQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent.
    // parent, when given, only supplies layout parameters, and the attach is done by hand so bind
    // gets the root.
    View root = inflater.inflate(R.layout.custom_history_quickpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHistoryQuickpayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new CustomHistoryQuickpayBinding((LinearLayout) rootView);
  }
}
