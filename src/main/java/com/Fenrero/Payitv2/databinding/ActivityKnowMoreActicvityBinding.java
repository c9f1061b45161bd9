/*
 * Binds the activity_know_more_acticvity layout to typed fields: a CoordinatorLayout root holding
 * a WebView, an ImageView, two RelativeLayouts and a TextView. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the five required views in a fixed order and
 * builds the object only if all are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class ActivityKnowMoreActicvityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Handed over exactly as found. No settings, client or URL are applied here, so the caller has
   * to configure and load it.
   */
  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTittle;

  /**
   * Private, so it is reached only from bind once all five lookups succeed. The arguments are
   * stored without checks.
   */
  private ActivityKnowMoreActicvityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull ImageView backArrow,
      @NonNull RelativeLayout relBack, @NonNull RelativeLayout toolbar, @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.backArrow = backArrow;
    this.relBack = relBack;
    this.toolbar = toolbar;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowMoreActicvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowMoreActicvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back. parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_know_more_acticvity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowMoreActicvityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both the WebView and back_arrow are absent, the error
      // names activity_main_webview.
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

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all five lookups, so a root of another type throws
      // ClassCastException here even when every id exists.
      return new ActivityKnowMoreActicvityBinding((CoordinatorLayout) rootView, activityMainWebview,
          backArrow, relBack, toolbar, txtTittle);
    }
    // Gives a name such as "com.Fenrero.Payitv2:id/back_arrow" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
