/*
 * Inflates or wraps a title bar layout and exposes typed references to its back arrow, back-button
 * container, toolbar container and title text. The inflate overloads go through bind, which
 * resolves the four ids in order. If one is absent, bind throws naming the first missing id;
 * otherwise it builds the binding around the LinearLayout root.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutTittleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTittle;

  private LayoutTittleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull RelativeLayout relBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.relBack = relBack;
    this.toolbar = toolbar;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done below on request, and doing
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tittle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTittleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Order decides which id is reported: back_arrow is checked first, so a layout missing both
      // back_arrow and txtTittle reports back_arrow.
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

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all four children are present.
      return new LayoutTittleBinding((LinearLayout) rootView, backArrow, relBack, toolbar,
          txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
