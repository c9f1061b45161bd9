/*
 * Binds the layout_winner layout, whose RelativeLayout root holds a WebView, a second
 * RelativeLayout and a SpinKitView loading indicator. inflate always feeds its result into bind,
 * which fills every field before calling the private constructor. The coordinatorLayout field is
 * not a separate child: it is the root itself, so it and getRoot return the same object.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LayoutWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout sheetCloseNew;

  @NonNull
  public final SpinKitView spinKitWinner;

  private LayoutWinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull RelativeLayout coordinatorLayout,
      @NonNull RelativeLayout sheetCloseNew, @NonNull SpinKitView spinKitWinner) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.coordinatorLayout = coordinatorLayout;
    this.sheetCloseNew = sheetCloseNew;
    this.spinKitWinner = spinKitWinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      // No id lookup is made for coordinatorLayout; the root is cast directly, so this step cannot
      // break out of the block, and a root of another type throws ClassCastException instead.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.sheetCloseNew;
      RelativeLayout sheetCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (sheetCloseNew == null) {
        break missingId;
      }

      id = R.id.spin_kit_winner;
      SpinKitView spinKitWinner = ViewBindings.findChildViewById(rootView, id);
      if (spinKitWinner == null) {
        break missingId;
      }

      return new LayoutWinnerBinding((RelativeLayout) rootView, activityMainWebview,
          coordinatorLayout, sheetCloseNew, spinKitWinner);
    }
    // id holds the last id tried, so if activity_main_webview is found but sheetCloseNew is not,
    // the message names sheetCloseNew and spin_kit_winner is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
