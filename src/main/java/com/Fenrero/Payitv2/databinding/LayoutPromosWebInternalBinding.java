/*
 * Inflates or wraps the promos web screen layout and exposes typed references to its WebView, back
 * arrow, back and home containers and two text views. The layout's top-level view is a
 * CoordinatorLayout. Inflation goes through bind, which finds each child in a fixed order, stops
 * at the first one absent and throws with that id's resource name. A binding is built only when
 * all six children exist, so every public field is set once construction succeeds.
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

public final class LayoutPromosWebInternalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final TextView tvMoredeal;

  @NonNull
  public final TextView txtTittle;

  private LayoutPromosWebInternalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull ImageView backArrow,
      @NonNull RelativeLayout relBack, @NonNull RelativeLayout relativeHome,
      @NonNull TextView tvMoredeal, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.backArrow = backArrow;
    this.relBack = relBack;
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
  public static LayoutPromosWebInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromosWebInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params for the inflated root. The root is attached
    // below only when attachToParent is set, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_promos_web_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromosWebInternalBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest,
      // here activity_main_webview before back_arrow.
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

      id = R.id.relBack;
      RelativeLayout relBack = ViewBindings.findChildViewById(rootView, id);
      if (relBack == null) {
        break missingId;
      }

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

      // The cast assumes the view handed to bind is a CoordinatorLayout. Binding a view of another
      // type throws ClassCastException after all lookups pass.
      return new LayoutPromosWebInternalBinding((CoordinatorLayout) rootView, activityMainWebview,
          backArrow, relBack, relativeHome, tvMoredeal, txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
