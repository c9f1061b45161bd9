/*
 * Binds the service_tittle_logo layout: a LinearLayout root with a service image, the
 * RelativeLayout around it and a description text. Besides being inflated directly, it is used by
 * RechargePaymentLayoutBinding for its included ltserviceImg view. In that case, a missing child
 * here makes the outer bind fail with this layout's inner id.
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

public final class ServiceTittleLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final RelativeLayout serviceImagecircle;

  @NonNull
  public final TextView textDesc;

  private ServiceTittleLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView serviceImage,
      @NonNull RelativeLayout serviceImagecircle, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.serviceImage = serviceImage;
    this.serviceImagecircle = serviceImagecircle;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTittleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTittleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root proper layout params while keeping
    // root as the returned view that bind needs.
    View root = inflater.inflate(R.layout.service_tittle_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTittleLogoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Children are checked as serviceImage, serviceImagecircle, then textDesc; the first null
    // leaves its id in id and jumps to the throw after the block.
    missingId: {
      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceImagecircle;
      RelativeLayout serviceImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (serviceImagecircle == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout; when bound as an included layout, this means the included
      // view itself, not its parent, has to be that LinearLayout.
      return new ServiceTittleLogoBinding((LinearLayout) rootView, serviceImage, serviceImagecircle,
          textDesc);
    }
    // getResourceName turns the failing id into a readable name such as ...:id/textDesc for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
