/*
 * Binds the telecom_tab_main layout: an included toolbar, a TabLayout with five TabItem views, and
 * a ViewPager under a LinearLayout root. bind looks the views up in a fixed order, exits at the
 * first absent id and reports that id in a NullPointerException. The ltTittle include is not kept
 * as a plain view; it is handed to TabToolbarOgbotBinding.bind, so its field is a nested binding.
 * The root field is the root view itself.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class TelecomTabMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding built from the view under the ltTittle id; reach its own child views
   * through it.
   */
  @NonNull
  public final TabToolbarOgbotBinding ltTittle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabItem tabOredo;

  @NonNull
  public final TabItem tabViva;

  @NonNull
  public final TabItem tabZain;

  @NonNull
  public final TabItem tabfriendi;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TabItem tabvirgin;

  @NonNull
  public final ViewPager viewPager;

  private TelecomTabMainBinding(@NonNull LinearLayout rootView,
      @NonNull TabToolbarOgbotBinding ltTittle, @NonNull LinearLayout root,
      @NonNull TabItem tabOredo, @NonNull TabItem tabViva, @NonNull TabItem tabZain,
      @NonNull TabItem tabfriendi, @NonNull TabLayout tablayout, @NonNull TabItem tabvirgin,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ltTittle = ltTittle;
    this.root = root;
    this.tabOredo = tabOredo;
    this.tabViva = tabViva;
    this.tabZain = tabZain;
    this.tabfriendi = tabfriendi;
    this.tablayout = tablayout;
    this.tabvirgin = tabvirgin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomTabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomTabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind, and parent is used
    // only for layout params. Adding to parent happens only when attachToParent is set, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.telecom_tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomTabMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // The included view is bound here, before the tab lookups. Any exception from
      // TabToolbarOgbotBinding.bind escapes before later ids are checked and does not pass through
      // the missingId block.
      TabToolbarOgbotBinding binding_ltTittle = TabToolbarOgbotBinding.bind(ltTittle);

      // root is the cast root view, not a lookup, so it and getRoot() return the same object. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tabOredo;
      TabItem tabOredo = ViewBindings.findChildViewById(rootView, id);
      if (tabOredo == null) {
        break missingId;
      }

      id = R.id.tabViva;
      TabItem tabViva = ViewBindings.findChildViewById(rootView, id);
      if (tabViva == null) {
        break missingId;
      }

      id = R.id.tabZain;
      TabItem tabZain = ViewBindings.findChildViewById(rootView, id);
      if (tabZain == null) {
        break missingId;
      }

      id = R.id.tabfriendi;
      TabItem tabfriendi = ViewBindings.findChildViewById(rootView, id);
      if (tabfriendi == null) {
        break missingId;
      }

      // tablayout is looked up after four of the tab items although it comes before them in the
      // field list. This order decides only which id is reported when several are missing.
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tabvirgin;
      TabItem tabvirgin = ViewBindings.findChildViewById(rootView, id);
      if (tabvirgin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new TelecomTabMainBinding((LinearLayout) rootView, binding_ltTittle, root, tabOredo,
          tabViva, tabZain, tabfriendi, tablayout, tabvirgin, viewPager);
    }
    // If, say, viewPager is absent, the message ends in com.Fenrero.Payitv2:id/viewPager. Only the
    // first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
