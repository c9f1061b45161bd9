/*
 * View binding for a LinearLayout holding an ImageView and two TextViews. inflate builds the tree
 * and passes it to bind. bind looks each child up by id in a fixed order and constructs the
 * binding only when all three are found.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Binding for fawry_service_title_logo, included as ltserviceImg by activity_fawry_detail: the
 * service logo, or its name when there is no logo, above a description.
 */
public final class FawryServiceTitleLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three child fields are set once in the constructor. Because bind rejects a missing view,
   * none of them is null.
   */
  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView txtServiceName;

  private FawryServiceTitleLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceImage, @NonNull TextView textDesc,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.serviceImage = serviceImage;
    this.textDesc = textDesc;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FawryServiceTitleLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FawryServiceTitleLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the parent's layout params without adding the view. When
    // attaching is asked for, the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fawry_service_title_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FawryServiceTitleLogoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order image, description, name. The first missing one stops the search,
    // so the error names only that id even when later ones are missing too.
    missingId: {
      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FawryServiceTitleLogoBinding((LinearLayout) rootView, serviceImage, textDesc,
          txtServiceName);
    }
    // Thrown as NullPointerException carrying the resource name. For example, an absent image view
    // gives the name of serviceImage in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
