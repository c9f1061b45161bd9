/*
 * Binds the telecom_custom_offers_empty layout, whose RelativeLayout root must contain a
 * CircleImageView with id img_nooffers. inflate builds the tree and passes it to bind, which looks
 * up that single view and throws a NullPointerException naming the id if it is absent.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TelecomCustomOffersEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgNooffers;

  private TelecomCustomOffersEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgNooffers) {
    this.rootView = rootView;
    this.imgNooffers = imgNooffers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomCustomOffersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomCustomOffersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding happens below and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.telecom_custom_offers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomCustomOffersEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_nooffers;
      CircleImageView imgNooffers = ViewBindings.findChildViewById(rootView, id);
      if (imgNooffers == null) {
        break missingId;
      }

      return new TelecomCustomOffersEmptyBinding((RelativeLayout) rootView, imgNooffers);
    }
    // Reached only when img_nooffers is not found; the resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
