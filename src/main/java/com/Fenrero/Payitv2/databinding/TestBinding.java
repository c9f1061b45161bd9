/*
 * Binds the test layout: an ImageView, a nested RelativeLayout and two TextViews under a
 * RelativeLayout root. inflate builds the tree and attaches it only when asked. bind then looks up
 * imgService, relativeoffers, tv_offerany and txtServiceName in that order. It returns a binding
 * only when all four are found, and otherwise throws for the first one missing.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgService;

  /**
   * Found by the relativeoffers id under the root, so it is a distinct view from getRoot(), even
   * though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relativeoffers;

  @NonNull
  public final TextView tvOfferany;

  @NonNull
  public final TextView txtServiceName;

  private TestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgService,
      @NonNull RelativeLayout relativeoffers, @NonNull TextView tvOfferany,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.relativeoffers = relativeoffers;
    this.tvOfferany = tvOfferany;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout root itself, as bind requires. Adding it to parent
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgService;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.relativeoffers;
      RelativeLayout relativeoffers = ViewBindings.findChildViewById(rootView, id);
      if (relativeoffers == null) {
        break missingId;
      }

      id = R.id.tv_offerany;
      TextView tvOfferany = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferany == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException.
      return new TestBinding((RelativeLayout) rootView, imgService, relativeoffers, tvOfferany,
          txtServiceName);
    }
    // Names the first id in lookup order that was missing, e.g. com.Fenrero.Payitv2:id/tv_offerany.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
