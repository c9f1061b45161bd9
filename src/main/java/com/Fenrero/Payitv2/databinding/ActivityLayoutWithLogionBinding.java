/*
 * Wraps the activity_layout_with_logion layout without binding any child views; the binding holds
 * only the root, cast to ConstraintLayout.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Fenrero.Payitv2.R;

public final class ActivityLayoutWithLogionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLayoutWithLogionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutWithLogionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutWithLogionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_layout_with_logion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutWithLogionBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because the annotation is not enforced at runtime. A null
    // root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups this cast is the only check on the root's type, so a root of another
    // type throws ClassCastException.
    return new ActivityLayoutWithLogionBinding((ConstraintLayout) rootView);
  }
}
