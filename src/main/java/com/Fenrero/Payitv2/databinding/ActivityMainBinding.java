/*
 * Binds activity_main, whose RelativeLayout root holds a DrawerLayout, a NestedScrollView, a
 * NavigationView and three included sub-layouts, to typed fields. inflate produces the root and
 * passes it to bind. bind looks up the six ids in order and wraps each include in its own binding
 * type through that type's bind. It builds the object only once all six are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view. headermain, main and shadowView are each reached through
   * their own binding types, and their inner views are fields of those objects.
   */
  @NonNull
  public final NavHeaderMainBinding headermain;

  @NonNull
  public final NestedScrollView lockScroll;

  @NonNull
  public final MainActivityMainBinding main;

  @NonNull
  public final NavigationView navView;

  /**
   * Despite its view-like name, this holds the binding built from the view with id shadowView, not
   * that view itself.
   */
  @NonNull
  public final MainTransAddBinding shadowView;

  /**
   * Private, so it is reached only from bind once every lookup succeeds. The arguments are stored
   * without checks, in the order bind passes them.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavHeaderMainBinding headermain,
      @NonNull NestedScrollView lockScroll, @NonNull MainActivityMainBinding main,
      @NonNull NavigationView navView, @NonNull MainTransAddBinding shadowView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.headermain = headermain;
    this.lockScroll = lockScroll;
    this.main = main;
    this.navView = navView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.headermain;
      // Fetched as a plain View so the null check reports the include's id before
      // NavHeaderMainBinding.bind is called.
      View headermain = ViewBindings.findChildViewById(rootView, id);
      if (headermain == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_headermain = NavHeaderMainBinding.bind(headermain);

      id = R.id.lockScroll;
      NestedScrollView lockScroll = ViewBindings.findChildViewById(rootView, id);
      if (lockScroll == null) {
        break missingId;
      }

      id = R.id.main;
      View main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }
      // Built right after its lookup, so if this call throws, the nav_view and shadowView lookups
      // never run.
      MainActivityMainBinding binding_main = MainActivityMainBinding.bind(main);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }
      MainTransAddBinding binding_shadowView = MainTransAddBinding.bind(shadowView);

      // The RelativeLayout cast runs last, so a root of another type can pass every lookup and
      // then throw ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, drawerLayout, binding_headermain,
          lockScroll, binding_main, navView, binding_shadowView);
    }
    // Gives a name such as "com.Fenrero.Payitv2:id/nav_view" when the navigation view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
