/*
 * Binds the main_recommended_custom layout: a RelativeLayout root holding a circular service
 * image, a nested RelativeLayout and two text views. The two inflate methods produce the view
 * detached and then call bind. bind finds the four children in order and passes them with the root
 * to the private constructor. A missing child results in a NullPointerException naming its ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainRecommendedCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgService;

  /**
   * A RelativeLayout found beneath the root by R.id.relativeoffers, separate from the root.
   */
  @NonNull
  public final RelativeLayout relativeoffers;

  @NonNull
  public final TextView tvOfferany;

  @NonNull
  public final TextView txtServiceName;

  private MainRecommendedCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgService, @NonNull RelativeLayout relativeoffers,
      @NonNull TextView tvOfferany, @NonNull TextView txtServiceName) {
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
  public static MainRecommendedCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendedCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_recommended_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendedCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgService;
      CircleImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.relativeoffers;
      RelativeLayout relativeoffers = ViewBindings.findChildViewById(rootView, id);
      if (relativeoffers == null) {
        break missingId;
      }

      // The XML ID tv_offerany maps to the field tvOfferany.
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

      // Reached only when all four lookups succeeded; a non-RelativeLayout root throws
      // ClassCastException here.
      return new MainRecommendedCustomBinding((RelativeLayout) rootView, imgService, relativeoffers,
          tvOfferany, txtServiceName);
    }
    // Reports the first absent ID in the order imgService, relativeoffers, tv_offerany,
    // txtServiceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
