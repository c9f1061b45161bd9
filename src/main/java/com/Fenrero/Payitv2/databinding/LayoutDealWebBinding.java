/*
 * Binds layout_deal_web, a CoordinatorLayout tree holding a WebView, two ImageViews, a
 * RelativeLayout and two TextViews, to typed fields. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves six ids in order and either builds the instance through the
 * private constructor or throws a NullPointerException naming the first id not found. The WebView
 * is only located here; its settings and any loading are left to callers.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutDealWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Named from the id activity_main_webview, which layout_exchange also uses; each binding
   * searches only its own tree, so the two never pick up each other's WebView.
   */
  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final TextView tvMoredeal;

  @NonNull
  public final TextView txtTittle;

  /**
   * Called only from bind, once all six lookups have returned non-null views.
   */
  private LayoutDealWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull ImageView backArrow,
      @NonNull ImageView ogBot, @NonNull RelativeLayout relativeHome,
      @NonNull TextView tvMoredeal, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.backArrow = backArrow;
    this.ogBot = ogBot;
    this.relativeHome = relativeHome;
    this.tvMoredeal = tvMoredeal;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes and leaves the tree
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root; the addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deal_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the failing entry; with the
    // WebView and back_arrow present but ogBot absent, the message names ogBot.
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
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

      // The id relative_home becomes the field relativeHome, and tv_moredeal likewise becomes
      // tvMoredeal; use the underscore form when searching the XML.
      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      id = R.id.tv_moredeal;
      TextView tvMoredeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoredeal == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all six lookups succeed, so a root of
      // another type fails with ClassCastException, not the missing-id message.
      return new LayoutDealWebBinding((CoordinatorLayout) rootView, activityMainWebview, backArrow,
          ogBot, relativeHome, tvMoredeal, txtTittle);
    }
    // getResourceName turns the failed id into its full package, type and entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
