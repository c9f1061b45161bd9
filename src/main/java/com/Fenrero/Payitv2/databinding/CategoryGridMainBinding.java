/*
 * Gives typed access to the seven children of the category_grid_main layout, which has a
 * RelativeLayout root. Among them are a ShimmerRecyclerView, a TabLayout and an
 * EnhancedWrapContentViewPager. inflate builds the tree and passes it to bind. bind looks up each
 * child in a fixed order and throws at the first one missing, so the fields of a returned object
 * are never null.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.main.mainwallet.EnhancedWrapContentViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class CategoryGridMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmer;

  @NonNull
  public final RelativeLayout relativeCategories;

  @NonNull
  public final TabLayout tabsCategory;

  @NonNull
  public final TextView txtCat;

  @NonNull
  public final TextView viewAllCat;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagercategory;

  /**
   * Private, so bind is the only source of instances. Because its arguments come from successful
   * lookups, the non-null annotations hold.
   */
  private CategoryGridMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgArrow,
      @NonNull ShimmerRecyclerView recyclerShimmer,
      @NonNull RelativeLayout relativeCategories, @NonNull TabLayout tabsCategory,
      @NonNull TextView txtCat, @NonNull TextView viewAllCat,
      @NonNull EnhancedWrapContentViewPager viewPagercategory) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerShimmer = recyclerShimmer;
    this.relativeCategories = relativeCategories;
    this.tabsCategory = tabsCategory;
    this.txtCat = txtCat;
    this.viewAllCat = viewAllCat;
    this.viewPagercategory = viewPagercategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGridMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container are not applied, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGridMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching is done below. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_grid_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGridMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which the error below reports.
    int id;
    // findChildViewById searches below rootView, never rootView itself. A root that is not a
    // ViewGroup therefore fails at the first lookup, and the error names imgArrow.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recyclerShimmer;
      ShimmerRecyclerView recyclerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmer == null) {
        break missingId;
      }

      // relativeCategories is looked up as a descendant with its own id, so it is a different view
      // from the RelativeLayout root.
      id = R.id.relativeCategories;
      RelativeLayout relativeCategories = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategories == null) {
        break missingId;
      }

      id = R.id.tabsCategory;
      TabLayout tabsCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategory == null) {
        break missingId;
      }

      id = R.id.txtCat;
      TextView txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      id = R.id.viewAllCat;
      TextView viewAllCat = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCat == null) {
        break missingId;
      }

      // The field viewPagercategory maps to the id view_pagercategory, so look for the underscore
      // form in the layout.
      id = R.id.view_pagercategory;
      EnhancedWrapContentViewPager viewPagercategory = ViewBindings.findChildViewById(rootView, id);
      if (viewPagercategory == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a ViewGroup root of another type
      // throws ClassCastException here, not the missing-view error.
      return new CategoryGridMainBinding((RelativeLayout) rootView, imgArrow, recyclerShimmer,
          relativeCategories, tabsCategory, txtCat, viewAllCat, viewPagercategory);
    }
    // For example, if tabsCategory is absent, id still holds R.id.tabsCategory, and the message
    // ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
