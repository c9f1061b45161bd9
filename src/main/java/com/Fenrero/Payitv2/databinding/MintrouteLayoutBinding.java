/*
 * Binds mintroute_layout, a RelativeLayout root with one LinearLayout exposed as ltDynamic. The
 * inflate overloads inflate the tree and call bind. bind resolves that single id and either
 * returns the binding or throws a NullPointerException naming ltDynamic.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class MintrouteLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed. Callers reach the container through this field instead of searching
   * the tree themselves.
   */
  @NonNull
  public final LinearLayout ltDynamic;

  private MintrouteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ltDynamic) {
    this.rootView = rootView;
    this.ltDynamic = ltDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MintrouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MintrouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only when asked, so bind always gets the
    // layout root itself.
    View root = inflater.inflate(R.layout.mintroute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MintrouteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing ltDynamic is the only way to reach the exception below.
      id = R.id.ltDynamic;
      LinearLayout ltDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ltDynamic == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so an inflated root of another type fails here even
      // though ltDynamic was found.
      return new MintrouteLayoutBinding((RelativeLayout) rootView, ltDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
