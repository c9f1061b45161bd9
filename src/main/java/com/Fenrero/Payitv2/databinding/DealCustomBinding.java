/*
 * Holds typed references to the views of the deal_custom layout, under a RelativeLayout root. Both
 * inflate methods end in bind, which looks up four children in a fixed order and throws on the
 * first one missing. The ftmDeal field is the root itself rather than a looked-up child, so it is
 * the same object that getRoot returns.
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

public final class DealCustomBinding implements ViewBinding {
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
   * Only bind calls this, passing rootView as both the root and ftmDeal.
   */
  private DealCustomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dealSlider,
      @NonNull RelativeLayout ftmDeal, @NonNull ImageView imageProduct,
      @NonNull RelativeLayout relativeRed, @NonNull TextView tvOff) {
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
  public static DealCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. The parent is passed to inflate only so the
   * root gets layout params that suit it.
   */
  @NonNull
  public static DealCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deal_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealCustomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. For example, if
    // dealSlider and imageProduct exist but relativeRed does not, the message names relativeRed
    // and tv_off is never checked.
    missingId: {
      id = R.id.dealSlider;
      RelativeLayout dealSlider = ViewBindings.findChildViewById(rootView, id);
      if (dealSlider == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root view for this field is taken
      // directly. The cast throws ClassCastException for a non-RelativeLayout root, once
      // dealSlider has been found.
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

      return new DealCustomBinding((RelativeLayout) rootView, dealSlider, ftmDeal, imageProduct,
          relativeRed, tvOff);
    }
    // Reached only through a break, turning the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
