/*
 * Gives typed access to the three text views of the offer2 layout and to its root layout. Each
 * inflate overload creates the view tree and passes it to bind. bind looks up each text view by id
 * and then builds the binding, and a missing view ends in an exception that names its id.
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

public final class Offer2Binding implements ViewBinding {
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

  private Offer2Binding(@NonNull RelativeLayout rootView,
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
  public static Offer2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Offer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to size layout parameters here, and addView below then requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.offer2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Offer2Binding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break carries the failing id to the error message. For
    // example, if finalAmount is absent, the message names finalAmount and infoAMountquaantity is
    // never searched.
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

      // relBal is the root itself, not a child, so relBal and getRoot return the same object. The
      // cast throws ClassCastException if the root is another view type.
      RelativeLayout relBal = (RelativeLayout) rootView;

      return new Offer2Binding((RelativeLayout) rootView, discountedFinalAmount, finalAmount,
          infoAMountquaantity, relBal);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
