/*
 * Binds the main_recent_custom layout: a RelativeLayout root with a circular service image and
 * three text views. Either inflate method produces the view and passes it to bind. bind fetches
 * the four children in a fixed order and constructs the binding only when every one is present.
 * Any missing child raises a NullPointerException naming its ID.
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

public final class MainRecentCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgService;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtServiceName;

  /**
   * Private, so instances exist only after bind has found imgService, txtAmount, txtMobile and
   * txtServiceName.
   */
  private MainRecentCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgService, @NonNull TextView txtAmount, @NonNull TextView txtMobile,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.txtAmount = txtAmount;
    this.txtMobile = txtMobile;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root; when attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.main_recent_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecentCustomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null stops the search, so later children
      // are never checked.
      id = R.id.imgService;
      CircleImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // RelativeLayout.
      return new MainRecentCustomBinding((RelativeLayout) rootView, imgService, txtAmount,
          txtMobile, txtServiceName);
    }
    // id names the first missing child; if only txtMobile were absent, the message would name
    // txtMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
