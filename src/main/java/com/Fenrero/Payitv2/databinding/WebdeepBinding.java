/*
 * Binds the webdeep layout: a WebView plus an included toolbar, exposed as a TabToolbarBinding,
 * under a RelativeLayout root. Inflating and binding an existing tree both go through bind, which
 * resolves the ids in order and raises NullPointerException naming the first one absent.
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

public final class WebdeepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final TabToolbarBinding relativeHome;

  private WebdeepBinding(@NonNull RelativeLayout rootView, @NonNull WebView activityMainWebview,
      @NonNull TabToolbarBinding relativeHome) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.relativeHome = relativeHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebdeepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebdeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; parent is used only for
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webdeep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebdeepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path below.
    missingId: {
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      id = R.id.relative_home;
      View relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by its own binding; only the toolbar's root is
      // checked here.
      TabToolbarBinding binding_relativeHome = TabToolbarBinding.bind(relativeHome);

      return new WebdeepBinding((RelativeLayout) rootView, activityMainWebview,
          binding_relativeHome);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
