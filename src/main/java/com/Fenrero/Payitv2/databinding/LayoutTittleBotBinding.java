/*
 * Gives typed access to the views of the layout_tittle_bot layout: a LinearLayout root holding two
 * ImageViews, two RelativeLayouts and a TextView. Both inflate overloads end in bind, which looks
 * up each child by id and passes them to the private constructor, so a binding exists only when
 * every view was found.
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

public final class LayoutTittleBotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTittle;

  private LayoutTittleBotBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView ogBot, @NonNull RelativeLayout relBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.ogBot = ogBot;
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
  public static LayoutTittleBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTittleBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root comes back unattached while still taking
    // layout params from parent; a true flag then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tittle_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTittleBotBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, and the
    // lines after the block build the error from that id; the first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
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

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view error.
      return new LayoutTittleBotBinding((LinearLayout) rootView, backArrow, ogBot, relBack,
          toolbar, txtTittle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
