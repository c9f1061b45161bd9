/*
 * Binds the termsandconditions layout: a WebView and an included toolbar under a RelativeLayout
 * root. bind finds the WebView first, then the view under the tab id, which it passes to
 * TabToolbarOgbotBinding.bind. As a result the tab field holds a nested binding rather than a raw
 * view. The first missing id ends the lookup with a NullPointerException naming it.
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

public final class TermsandconditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  /**
   * Built from the included view at bind time; reach the toolbar's child views through this
   * binding.
   */
  @NonNull
  public final TabToolbarOgbotBinding tab;

  private TermsandconditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull TabToolbarOgbotBinding tab) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.termsandconditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsandconditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // This runs only after the tab view was found, and any exception from the nested bind passes
      // straight out of this method.
      TabToolbarOgbotBinding binding_tab = TabToolbarOgbotBinding.bind(tab);

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TermsandconditionsBinding((RelativeLayout) rootView, activityMainWebview,
          binding_tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
