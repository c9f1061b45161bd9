/*
 * Gives typed references to a layout whose top view is a LinearLayout holding a TabLayout, two
 * TabItems, a ViewPager, text views, images and a RelativeLayout. inflate builds the layout and
 * passes its root to bind. bind resolves nine children in order, stopping and throwing at the
 * first missing one, and also stores the root itself a second time in the root field. Callers
 * reach all views through these final fields for as long as the binding lives.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class QuickpaytabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addQuickPay;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeHome;

  /**
   * Same object as rootView and getRoot(). It is filled from the root directly, not by an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabItem taball;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TabItem tabpending;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private QuickpaytabBinding(@NonNull LinearLayout rootView, @NonNull TextView addQuickPay,
      @NonNull ImageView backArrow, @NonNull ImageView ogBot, @NonNull RelativeLayout relativeHome,
      @NonNull LinearLayout root, @NonNull TabItem taball, @NonNull TabLayout tablayout,
      @NonNull TabItem tabpending, @NonNull TextView toolbarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addQuickPay = addQuickPay;
    this.backArrow = backArrow;
    this.ogBot = ogBot;
    this.relativeHome = relativeHome;
    this.root = root;
    this.taball = taball;
    this.tablayout = tablayout;
    this.tabpending = tabpending;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickpaytabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickpaytabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and attaching is manual, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.quickpaytab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickpaytabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.addQuickPay;
      TextView addQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (addQuickPay == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      // Taken from rootView by cast rather than looked up. If the top view is not a LinearLayout,
      // the ClassCastException is thrown here, before taball and the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.taball;
      // TabItem is a View subclass, so it is found by id like the others; the implicit cast on
      // assignment rejects a view of another type with ClassCastException.
      TabItem taball = ViewBindings.findChildViewById(rootView, id);
      if (taball == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tabpending;
      TabItem tabpending = ViewBindings.findChildViewById(rootView, id);
      if (tabpending == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so both rootView and root end up holding the
      // same LinearLayout.
      return new QuickpaytabBinding((LinearLayout) rootView, addQuickPay, backArrow, ogBot,
          relativeHome, root, taball, tablayout, tabpending, toolbarTitle, viewPager);
    }
    // The name reported is the id assigned just before the break. For example, if tablayout is
    // missing, taball was already found, so tablayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
