/*
 * Holds typed references to the views of the otp_registration layout, whose root is a
 * RelativeLayout containing a progress bar, a second RelativeLayout and a WebView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child and either
 * builds the object or throws a NullPointerException naming the first missing ID.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class OtpRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points at the same view as getRoot(), because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout sheetCloseNew;

  @NonNull
  public final WebView webview;

  private OtpRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout sheetCloseNew, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.progressBar = progressBar;
    this.sheetCloseNew = sheetCloseNew;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that the inflater returns the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as it is rather than searched for, since ViewBindings.findChildViewById
      // looks only among the given view's descendants. It needs no null check, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bottomSheet = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sheetCloseNew;
      RelativeLayout sheetCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (sheetCloseNew == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new OtpRegistrationBinding((RelativeLayout) rootView, bottomSheet, progressBar,
          sheetCloseNew, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
