/*
 * Binds layout_exchange, a CoordinatorLayout tree holding a WebView and an included title
 * sub-layout, to typed fields. bind looks up the WebView and then the include, wraps the include
 * with LayoutTittleBotBinding.bind, and throws a NullPointerException naming the first id not
 * found.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutExchangeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  /**
   * A nested binding rather than a view, so the title's widgets are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  private LayoutExchangeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull LayoutTittleBotBinding ltTittle) {
    this.rootView = rootView;
    this.activityMainWebview = activityMainWebview;
    this.ltTittle = ltTittle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; addView then attaches it,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is checked first, so if it and ltTittle are both absent, the message names
      // activity_main_webview.
      id = R.id.activity_main_webview;
      WebView activityMainWebview = ViewBindings.findChildViewById(rootView, id);
      if (activityMainWebview == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      // The include's root comes back as a plain View. LayoutTittleBotBinding.bind then checks the
      // ids inside it and can throw its own missing-id error, so a failure may name an id from the
      // title layout rather than from this one.
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      // The cast to CoordinatorLayout happens last, so a root of another type gives
      // ClassCastException instead of the missing-id error.
      return new LayoutExchangeBinding((CoordinatorLayout) rootView, activityMainWebview,
          binding_ltTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
