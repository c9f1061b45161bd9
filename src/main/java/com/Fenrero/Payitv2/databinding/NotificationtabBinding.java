/*
 * Binds the views of the notificationtab layout to typed fields, so callers reach the back arrow,
 * title, tabs and pager without repeated lookups. Both inflate overloads create the layout and
 * pass the new view to bind, and callers with an already inflated view can call bind directly.
 * Every path ends in the private constructor, and bind throws rather than return a partly filled
 * binding.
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

public final class NotificationtabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout relativeHome;

  /**
   * Holds the same object as the private rootView, because bind fills it by casting the root view
   * itself rather than by a child lookup.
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

  private NotificationtabBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull RelativeLayout relativeHome, @NonNull LinearLayout root, @NonNull TabItem taball,
      @NonNull TabLayout tablayout, @NonNull TabItem tabpending, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backArrow = backArrow;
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
  public static NotificationtabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // the parent, while attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.notificationtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationtabBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id naming
    // the view that was not found. For example, if tablayout is absent, id still equals
    // R.id.tablayout at the break, and tabpending, toolbarTitle and viewPager are never searched.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this only runs once
      // both lookups above have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.taball;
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

      return new NotificationtabBinding((LinearLayout) rootView, backArrow, relativeHome, root,
          taball, tablayout, tabpending, toolbarTitle, viewPager);
    }
    // The resource name has the form package:type/entry, so the message shows the readable id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
