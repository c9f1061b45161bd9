/*
 * Gives typed access to the splash screen layout's three ImageViews and three AppCompatTextViews.
 * inflate builds the tree from R.layout.activity_splash and hands the root to bind. bind looks
 * each child up by id in field order and builds the object only when all six are found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * This binding has no nested binding objects; every field is a view found directly under the root.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagelogo;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView oglogo;

  @NonNull
  public final AppCompatTextView txtOgmoney;

  @NonNull
  public final AppCompatTextView txtSubOgmoney;

  @NonNull
  public final AppCompatTextView txtSubOgmoneyAr;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagelogo,
      @NonNull ImageView line, @NonNull ImageView oglogo, @NonNull AppCompatTextView txtOgmoney,
      @NonNull AppCompatTextView txtSubOgmoney, @NonNull AppCompatTextView txtSubOgmoneyAr) {
    this.rootView = rootView;
    this.imagelogo = imagelogo;
    this.line = line;
    this.oglogo = oglogo;
    this.txtOgmoney = txtOgmoney;
    this.txtSubOgmoney = txtSubOgmoney;
    this.txtSubOgmoneyAr = txtSubOgmoneyAr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's own root; when attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so with imagelogo and txtOgmoney both absent the exception names
    // imagelogo.
    missingId: {
      id = R.id.imagelogo;
      ImageView imagelogo = ViewBindings.findChildViewById(rootView, id);
      if (imagelogo == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.oglogo;
      ImageView oglogo = ViewBindings.findChildViewById(rootView, id);
      if (oglogo == null) {
        break missingId;
      }

      id = R.id.txtOgmoney;
      // The found view is cast to AppCompatTextView on assignment; a view with this id of another
      // type fails with ClassCastException, not with the missing-view error.
      AppCompatTextView txtOgmoney = ViewBindings.findChildViewById(rootView, id);
      if (txtOgmoney == null) {
        break missingId;
      }

      id = R.id.txtSubOgmoney;
      AppCompatTextView txtSubOgmoney = ViewBindings.findChildViewById(rootView, id);
      if (txtSubOgmoney == null) {
        break missingId;
      }

      id = R.id.txtSubOgmoneyAr;
      AppCompatTextView txtSubOgmoneyAr = ViewBindings.findChildViewById(rootView, id);
      if (txtSubOgmoneyAr == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type that getRoot returns.
      return new ActivitySplashBinding((RelativeLayout) rootView, imagelogo, line, oglogo,
          txtOgmoney, txtSubOgmoney, txtSubOgmoneyAr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
