/*
 * Holds typed references for the ott layout: a WebView and an included toolbar layout wrapped in
 * its own TabToolbarBinding. bind finds both children under the RelativeLayout root and returns
 * the object, or reports the first missing ID through a NullPointerException. The inflate
 * overloads only inflate the layout and call bind.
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

public final class OttBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  /**
   * A nested binding object rather than the raw view found under R.id.tab.
   */
  @NonNull
  public final TabToolbarBinding tab;

  private OttBinding(@NonNull RelativeLayout rootView, @NonNull WebView activityMainWebview,
      @NonNull TabToolbarBinding tab) {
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
  public static OttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ott, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OttBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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
      // The included view is passed on only after its null check, so TabToolbarBinding.bind always
      // receives a non-null root. Anything it throws leaves this method before the outer object is
      // built.
      TabToolbarBinding binding_tab = TabToolbarBinding.bind(tab);

      return new OttBinding((RelativeLayout) rootView, activityMainWebview, binding_tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
