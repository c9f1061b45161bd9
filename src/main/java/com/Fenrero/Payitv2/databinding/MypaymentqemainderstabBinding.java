/*
 * Binds the views of the mypaymentqemainderstab layout to typed fields: a back arrow, a title, a
 * TabLayout with two TabItem entries and a ViewPager. The inflate overloads create the layout and
 * hand its root to bind. bind looks up each required child by ID in order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it passes all of them to the
 * private constructor. The root LinearLayout is held twice, as rootView for getRoot and as the
 * public root field.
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

/**
 * The type Mypaymentqemainderstab binding.
 */
public final class MypaymentqemainderstabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeHome;

  /**
   * The same object that getRoot returns: bind takes it by casting the root view itself, with no
   * lookup.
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

  private MypaymentqemainderstabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView ogBot,
      @NonNull RelativeLayout relativeHome, @NonNull LinearLayout root, @NonNull TabItem taball,
      @NonNull TabLayout tablayout, @NonNull TabItem tabpending, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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

  /**
   * Inflate mypaymentqemainderstab binding.
   *
   * @param inflater the inflater
   * @return the mypaymentqemainderstab binding
   */
  @NonNull
  public static MypaymentqemainderstabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its parent-dependent layout
    // attributes unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate mypaymentqemainderstab binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the mypaymentqemainderstab binding
   */
  @NonNull
  public static MypaymentqemainderstabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done below by hand; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.mypaymentqemainderstab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind mypaymentqemainderstab binding.
   *
   * @param rootView the root view
   * @return the mypaymentqemainderstab binding
   */
  @NonNull
  public static MypaymentqemainderstabBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out of this block leaves id on the
    // view that was not found. The throw after the block turns that ID into a resource name for
    // the message, and lookups after the missing one never run.
    missingId: {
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

      // No lookup or null check is needed because findChildViewById skips the root itself; the
      // cast requires the layout's root to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.taball;
      // As with every lookup here, the result is cast to the declared type, so a child of another
      // class under this ID throws ClassCastException rather than reaching the missing-ID throw.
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

      return new MypaymentqemainderstabBinding((LinearLayout) rootView, backArrow, ogBot,
          relativeHome, root, taball, tablayout, tabpending, toolbarTitle, viewPager);
    }
    // getResourceName gives the package-qualified form, for example a name ending in id/viewPager,
    // so the message points at the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
