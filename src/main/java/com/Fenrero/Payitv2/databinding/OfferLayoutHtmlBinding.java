/*
 * Gives typed access to the single text view and the root layout of the offer_layout_html layout.
 * Both inflate overloads end in bind. bind finds the one required child by id, and if it is absent
 * it throws with that id's resource name.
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

public final class OfferLayoutHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoAMountquaantity;

  @NonNull
  public final RelativeLayout relBal;

  private OfferLayoutHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoAMountquaantity, @NonNull RelativeLayout relBal) {
    this.rootView = rootView;
    this.infoAMountquaantity = infoAMountquaantity;
    this.relBal = relBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferLayoutHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferLayoutHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout parameters fit it, and attaching is done by hand
    // next. That step needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.offer_layout_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferLayoutHtmlBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names infoAMountquaantity.
      id = R.id.infoAMountquaantity;
      TextView infoAMountquaantity = ViewBindings.findChildViewById(rootView, id);
      if (infoAMountquaantity == null) {
        break missingId;
      }

      // No lookup here: relBal is the root view cast to RelativeLayout, which is the same object
      // getRoot returns. The cast throws if the root is of another type.
      RelativeLayout relBal = (RelativeLayout) rootView;

      return new OfferLayoutHtmlBinding((RelativeLayout) rootView, infoAMountquaantity, relBal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
