/*
 * Binds the main_promos_image layout, whose root is a CardView holding one ImageView. bind exposes
 * the root both through getRoot and as cardViewOuter. It then looks up imgPromo and throws a
 * NullPointerException naming the ID if that child is absent.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class MainPromosImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the root; bind sets it from a cast rather than a lookup.
   */
  @NonNull
  public final CardView cardViewOuter;

  @NonNull
  public final ImageView imgPromo;

  private MainPromosImageBinding(@NonNull CardView rootView, @NonNull CardView cardViewOuter,
      @NonNull ImageView imgPromo) {
    this.rootView = rootView;
    this.cardViewOuter = cardViewOuter;
    this.imgPromo = imgPromo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromosImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since it passes no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromosImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the CardView root, not the parent, goes to bind; addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.main_promos_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromosImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // The cast comes before any ID assignment, so a non-CardView root throws ClassCastException
      // before any lookup.
      CardView cardViewOuter = (CardView) rootView;

      id = R.id.imgPromo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      return new MainPromosImageBinding((CardView) rootView, cardViewOuter, imgPromo);
    }
    // The only break follows the imgPromo assignment, so id always names imgPromo when this line
    // is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
