/*
 * Holds typed references to the three text views of the offerlayout layout and to its root
 * RelativeLayout. Callers inflate the layout, or hand an already inflated view to bind. bind finds
 * the children by id in a fixed order, and it only constructs the binding once all of them exist.
 * Otherwise it throws an exception that carries the first missing id's resource name.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class OfferlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountedFinalAmount;

  @NonNull
  public final TextView finalAmount;

  @NonNull
  public final TextView infoAMountquaantity;

  @NonNull
  public final RelativeLayout relBal;

  private OfferlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountedFinalAmount, @NonNull TextView finalAmount,
      @NonNull TextView infoAMountquaantity, @NonNull RelativeLayout relBal) {
    this.rootView = rootView;
    this.discountedFinalAmount = discountedFinalAmount;
    this.finalAmount = finalAmount;
    this.infoAMountquaantity = infoAMountquaantity;
    this.relBal = relBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and attaching is done separately below. That means a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.offerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Setting id before each lookup lets a break out of this block report exactly which view was
    // absent. If discountedFinalAmount is missing, the search stops at once and the message names
    // discountedFinalAmount.
    missingId: {
      id = R.id.discountedFinalAmount;
      TextView discountedFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountedFinalAmount == null) {
        break missingId;
      }

      id = R.id.finalAmount;
      TextView finalAmount = ViewBindings.findChildViewById(rootView, id);
      if (finalAmount == null) {
        break missingId;
      }

      id = R.id.infoAMountquaantity;
      TextView infoAMountquaantity = ViewBindings.findChildViewById(rootView, id);
      if (infoAMountquaantity == null) {
        break missingId;
      }

      // relBal is not searched for; it is the root view itself, so relBal and getRoot refer to one
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relBal = (RelativeLayout) rootView;

      return new OfferlayoutBinding((RelativeLayout) rootView, discountedFinalAmount, finalAmount,
          infoAMountquaantity, relBal);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
