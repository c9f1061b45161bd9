/*
 * Gives typed access to the twenty named children of the catogory_single_grid layout, which has a
 * RelativeLayout root. The children include four parallel sets for the Deals, Services, Telecom
 * and Travel sections, each made of a container, a ShimmerRecyclerView, a TabLayout and an
 * EnhancedWrapContentViewPager. There are also a shared arrow image, a container and two texts.
 * inflate builds the tree and passes it to bind. bind finds each child in a fixed order and throws
 * at the first one missing, so a returned object has all twenty fields set.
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

public final class CatogorySingleGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowShadow;

  /**
   * Each ShimmerRecyclerView field belongs to one section, and its suffix matches the container,
   * tabs and pager of that same section.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerShimmerShadowDeals;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmerShadowServices;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmerShadowTelecom;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmerShadowTravel;

  /**
   * relativeCategoriesShadow has no section suffix. It is a separate child from the four section
   * containers and from the root, and each is looked up on its own.
   */
  @NonNull
  public final RelativeLayout relativeCategoriesShadow;

  @NonNull
  public final RelativeLayout relativeCategoriesShadowDeals;

  @NonNull
  public final RelativeLayout relativeCategoriesShadowServices;

  @NonNull
  public final RelativeLayout relativeCategoriesShadowTelecom;

  @NonNull
  public final RelativeLayout relativeCategoriesShadowTravel;

  @NonNull
  public final TabLayout tabsCategoryShadowDeals;

  @NonNull
  public final TabLayout tabsCategoryShadowServices;

  @NonNull
  public final TabLayout tabsCategoryShadowTelecom;

  @NonNull
  public final TabLayout tabsCategoryShadowTravel;

  /**
   * R.id.txtCat is also bound by CategoryGridMainBinding. Ids are app-wide, but each binding
   * resolves the id only inside the tree it is given.
   */
  @NonNull
  public final TextView txtCat;

  @NonNull
  public final TextView viewAllCatShadow;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagercategoryShadowDeals;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagercategoryShadowServices;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagercategoryShadowTelecom;

  @NonNull
  public final EnhancedWrapContentViewPager viewPagercategoryShadowTravel;

  /**
   * Private, so bind is the only caller. Many parameters share a type, so two same-typed arguments
   * passed in swapped order would compile without error. Keep this order matched with the call at
   * the end of bind.
   */
  private CatogorySingleGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowShadow, @NonNull ShimmerRecyclerView recyclerShimmerShadowDeals,
      @NonNull ShimmerRecyclerView recyclerShimmerShadowServices,
      @NonNull ShimmerRecyclerView recyclerShimmerShadowTelecom,
      @NonNull ShimmerRecyclerView recyclerShimmerShadowTravel,
      @NonNull RelativeLayout relativeCategoriesShadow,
      @NonNull RelativeLayout relativeCategoriesShadowDeals,
      @NonNull RelativeLayout relativeCategoriesShadowServices,
      @NonNull RelativeLayout relativeCategoriesShadowTelecom,
      @NonNull RelativeLayout relativeCategoriesShadowTravel,
      @NonNull TabLayout tabsCategoryShadowDeals, @NonNull TabLayout tabsCategoryShadowServices,
      @NonNull TabLayout tabsCategoryShadowTelecom, @NonNull TabLayout tabsCategoryShadowTravel,
      @NonNull TextView txtCat, @NonNull TextView viewAllCatShadow,
      @NonNull EnhancedWrapContentViewPager viewPagercategoryShadowDeals,
      @NonNull EnhancedWrapContentViewPager viewPagercategoryShadowServices,
      @NonNull EnhancedWrapContentViewPager viewPagercategoryShadowTelecom,
      @NonNull EnhancedWrapContentViewPager viewPagercategoryShadowTravel) {
    this.rootView = rootView;
    this.imgArrowShadow = imgArrowShadow;
    this.recyclerShimmerShadowDeals = recyclerShimmerShadowDeals;
    this.recyclerShimmerShadowServices = recyclerShimmerShadowServices;
    this.recyclerShimmerShadowTelecom = recyclerShimmerShadowTelecom;
    this.recyclerShimmerShadowTravel = recyclerShimmerShadowTravel;
    this.relativeCategoriesShadow = relativeCategoriesShadow;
    this.relativeCategoriesShadowDeals = relativeCategoriesShadowDeals;
    this.relativeCategoriesShadowServices = relativeCategoriesShadowServices;
    this.relativeCategoriesShadowTelecom = relativeCategoriesShadowTelecom;
    this.relativeCategoriesShadowTravel = relativeCategoriesShadowTravel;
    this.tabsCategoryShadowDeals = tabsCategoryShadowDeals;
    this.tabsCategoryShadowServices = tabsCategoryShadowServices;
    this.tabsCategoryShadowTelecom = tabsCategoryShadowTelecom;
    this.tabsCategoryShadowTravel = tabsCategoryShadowTravel;
    this.txtCat = txtCat;
    this.viewAllCatShadow = viewAllCatShadow;
    this.viewPagercategoryShadowDeals = viewPagercategoryShadowDeals;
    this.viewPagercategoryShadowServices = viewPagercategoryShadowServices;
    this.viewPagercategoryShadowTelecom = viewPagercategoryShadowTelecom;
    this.viewPagercategoryShadowTravel = viewPagercategoryShadowTravel;
  }

  /**
   * Returns the RelativeLayout that bind received, which is a narrower type than the View the
   * interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatogorySingleGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container are not applied, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatogorySingleGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.catogory_single_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatogorySingleGridBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which the error below reports.
    int id;
    // findChildViewById searches below rootView and returns the first match in child order. If two
    // descendants share an id, the one under the earliest child wins. A root that is not a
    // ViewGroup fails at the first lookup, with the error naming imgArrowShadow.
    missingId: {
      id = R.id.imgArrowShadow;
      ImageView imgArrowShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowShadow == null) {
        break missingId;
      }

      // The four shimmer lists are checked in the order Deals, Services, Telecom, Travel, and the
      // containers, tabs and pagers below repeat that order.
      id = R.id.recyclerShimmerShadowDeals;
      ShimmerRecyclerView recyclerShimmerShadowDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerShadowDeals == null) {
        break missingId;
      }

      id = R.id.recyclerShimmerShadowServices;
      ShimmerRecyclerView recyclerShimmerShadowServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerShadowServices == null) {
        break missingId;
      }

      id = R.id.recyclerShimmerShadowTelecom;
      ShimmerRecyclerView recyclerShimmerShadowTelecom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerShadowTelecom == null) {
        break missingId;
      }

      id = R.id.recyclerShimmerShadowTravel;
      ShimmerRecyclerView recyclerShimmerShadowTravel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerShadowTravel == null) {
        break missingId;
      }

      id = R.id.relativeCategoriesShadow;
      RelativeLayout relativeCategoriesShadow = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoriesShadow == null) {
        break missingId;
      }

      // The four section containers are checked separately from relativeCategoriesShadow above, so
      // a layout that drops any one section still fails here.
      id = R.id.relativeCategoriesShadowDeals;
      RelativeLayout relativeCategoriesShadowDeals = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoriesShadowDeals == null) {
        break missingId;
      }

      id = R.id.relativeCategoriesShadowServices;
      RelativeLayout relativeCategoriesShadowServices = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoriesShadowServices == null) {
        break missingId;
      }

      id = R.id.relativeCategoriesShadowTelecom;
      RelativeLayout relativeCategoriesShadowTelecom = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoriesShadowTelecom == null) {
        break missingId;
      }

      id = R.id.relativeCategoriesShadowTravel;
      RelativeLayout relativeCategoriesShadowTravel = ViewBindings.findChildViewById(rootView, id);
      if (relativeCategoriesShadowTravel == null) {
        break missingId;
      }

      // Each TabLayout is bound on its own, and nothing here links a tab set to its pager.
      id = R.id.tabsCategoryShadowDeals;
      TabLayout tabsCategoryShadowDeals = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategoryShadowDeals == null) {
        break missingId;
      }

      id = R.id.tabsCategoryShadowServices;
      TabLayout tabsCategoryShadowServices = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategoryShadowServices == null) {
        break missingId;
      }

      id = R.id.tabsCategoryShadowTelecom;
      TabLayout tabsCategoryShadowTelecom = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategoryShadowTelecom == null) {
        break missingId;
      }

      id = R.id.tabsCategoryShadowTravel;
      TabLayout tabsCategoryShadowTravel = ViewBindings.findChildViewById(rootView, id);
      if (tabsCategoryShadowTravel == null) {
        break missingId;
      }

      id = R.id.txtCat;
      TextView txtCat = ViewBindings.findChildViewById(rootView, id);
      if (txtCat == null) {
        break missingId;
      }

      // viewAllCatShadow is the last plain view before the pagers, so if several children are
      // missing, an error naming it means every earlier child was found.
      id = R.id.viewAllCatShadow;
      TextView viewAllCatShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCatShadow == null) {
        break missingId;
      }

      // The pager fields are named viewPagercategoryShadow..., but their ids start with
      // view_pagercategoryShadow, so search the layout for the underscore form.
      id = R.id.view_pagercategoryShadowDeals;
      EnhancedWrapContentViewPager viewPagercategoryShadowDeals = ViewBindings.findChildViewById(rootView, id);
      if (viewPagercategoryShadowDeals == null) {
        break missingId;
      }

      id = R.id.view_pagercategoryShadowServices;
      EnhancedWrapContentViewPager viewPagercategoryShadowServices = ViewBindings.findChildViewById(rootView, id);
      if (viewPagercategoryShadowServices == null) {
        break missingId;
      }

      id = R.id.view_pagercategoryShadowTelecom;
      EnhancedWrapContentViewPager viewPagercategoryShadowTelecom = ViewBindings.findChildViewById(rootView, id);
      if (viewPagercategoryShadowTelecom == null) {
        break missingId;
      }

      id = R.id.view_pagercategoryShadowTravel;
      EnhancedWrapContentViewPager viewPagercategoryShadowTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewPagercategoryShadowTravel == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, so a ViewGroup root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new CatogorySingleGridBinding((RelativeLayout) rootView, imgArrowShadow,
          recyclerShimmerShadowDeals, recyclerShimmerShadowServices, recyclerShimmerShadowTelecom,
          recyclerShimmerShadowTravel, relativeCategoriesShadow, relativeCategoriesShadowDeals,
          relativeCategoriesShadowServices, relativeCategoriesShadowTelecom,
          relativeCategoriesShadowTravel, tabsCategoryShadowDeals, tabsCategoryShadowServices,
          tabsCategoryShadowTelecom, tabsCategoryShadowTravel, txtCat, viewAllCatShadow,
          viewPagercategoryShadowDeals, viewPagercategoryShadowServices,
          viewPagercategoryShadowTelecom, viewPagercategoryShadowTravel);
    }
    // For example, if the Telecom tabs are absent but every earlier child is present, id holds
    // R.id.tabsCategoryShadowTelecom, and the message ends with that name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
