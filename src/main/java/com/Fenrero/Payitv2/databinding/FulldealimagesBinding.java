/*
 * View binding for a RelativeLayout holding a back ImageView, a TabLayout and a ViewPager. inflate
 * builds the tree and hands it to bind. bind resolves the three children by id and throws, naming
 * the first one missing.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fulldealimages, the full-screen deal image pager with its tab-dot indicator and a
 * back arrow.
 */
public final class FulldealimagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * The Material TabLayout is found by the same generic lookup as the plain widgets.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager pager;

  private FulldealimagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull TabLayout indicator, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.indicator = indicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FulldealimagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulldealimagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; attaching, when asked for,
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fulldealimages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulldealimagesBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order back_arrow, indicator, pager; the first missing id ends the lookup and
    // is the one reported.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new FulldealimagesBinding((RelativeLayout) rootView, backArrow, indicator, pager);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
