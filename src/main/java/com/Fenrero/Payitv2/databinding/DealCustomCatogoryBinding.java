/*
 * Holds typed references to the views of the deal_custom_catogory layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, which looks up four children in a fixed order.
 * It throws at the first missing one, naming its resource. The ftmDeal field is not looked up; it
 * is the root itself, so ftmDeal and getRoot return the same object.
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

public final class DealCustomCatogoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dealSlider;

  @NonNull
  public final RelativeLayout ftmDeal;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final RelativeLayout relativeRed;

  @NonNull
  public final TextView tvOff;

  /**
   * Only bind calls this, after all four lookups succeed, and it receives rootView both as the
   * root and as ftmDeal.
   */
  private DealCustomCatogoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dealSlider, @NonNull RelativeLayout ftmDeal,
      @NonNull ImageView imageProduct, @NonNull RelativeLayout relativeRed,
      @NonNull TextView tvOff) {
    this.rootView = rootView;
    this.dealSlider = dealSlider;
    this.ftmDeal = ftmDeal;
    this.imageProduct = imageProduct;
    this.relativeRed = relativeRed;
    this.tvOff = tvOff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealCustomCatogoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The parent given to inflate only shapes
   * the root's layout params, and attaching happens through addView.
   */
  @NonNull
  public static DealCustomCatogoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_custom_catogory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealCustomCatogoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    // Because id is assigned before each search, the break leaves it naming the absent view. For
    // example, if dealSlider is found but imageProduct is not, the message names imageProduct and
    // neither later lookup runs.
    missingId: {
      id = R.id.dealSlider;
      RelativeLayout dealSlider = ViewBindings.findChildViewById(rootView, id);
      if (dealSlider == null) {
        break missingId;
      }

      // This view is the root itself, which findChildViewById would not find since it searches
      // only below the root. A root that is not a RelativeLayout fails this cast once dealSlider
      // exists.
      RelativeLayout ftmDeal = (RelativeLayout) rootView;

      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.relativeRed;
      RelativeLayout relativeRed = ViewBindings.findChildViewById(rootView, id);
      if (relativeRed == null) {
        break missingId;
      }

      id = R.id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      return new DealCustomCatogoryBinding((RelativeLayout) rootView, dealSlider, ftmDeal,
          imageProduct, relativeRed, tvOff);
    }
    // Reached only through a break. The id is converted to its resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
