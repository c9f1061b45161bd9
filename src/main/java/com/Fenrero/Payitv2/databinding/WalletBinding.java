/*
 * Gives typed access to the wallet layout's WebView and its included toolbar, both held under a
 * RelativeLayout root. Both inflate overloads end in bind, which looks up each required id in turn
 * and throws if one is absent, so every field of a returned binding is set once and is non-null.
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

public final class WalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView activityMainWebview;

  @NonNull
  public final TabToolbarOgbotBinding relativeHome;

  private WalletBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView activityMainWebview, @NonNull TabToolbarOgbotBinding relativeHome) {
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
  public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent; attaching
    // afterwards needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break makes the message name the first view that was
    // not found.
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
      // The included toolbar is wrapped in its own binding rather than stored as a plain View.
      TabToolbarOgbotBinding binding_relativeHome = TabToolbarOgbotBinding.bind(relativeHome);

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new WalletBinding((RelativeLayout) rootView, activityMainWebview,
          binding_relativeHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
