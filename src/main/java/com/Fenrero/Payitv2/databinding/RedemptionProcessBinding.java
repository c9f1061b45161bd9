/*
 * Binds the redemption_process layout: a RelativeLayout root holding an image and a description
 * text. Two child lookups are checked, and a missing one stops bind with an exception naming its
 * id. redemptionLayout is the root view itself, not a looked-up child.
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

public final class RedemptionProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imglink;

  @NonNull
  public final TextView linktextDescription;

  @NonNull
  public final RelativeLayout redemptionLayout;

  private RedemptionProcessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imglink,
      @NonNull TextView linktextDescription, @NonNull RelativeLayout redemptionLayout) {
    this.rootView = rootView;
    this.imglink = imglink;
    this.linktextDescription = linktextDescription;
    this.redemptionLayout = redemptionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedemptionProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedemptionProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root, which bind casts to
    // RelativeLayout; attaching is done by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.redemption_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedemptionProcessBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.imglink;
      ImageView imglink = ViewBindings.findChildViewById(rootView, id);
      if (imglink == null) {
        break missingId;
      }

      id = R.id.linktextDescription;
      TextView linktextDescription = ViewBindings.findChildViewById(rootView, id);
      if (linktextDescription == null) {
        break missingId;
      }

      // No lookup happens here: redemptionLayout and getRoot() return the same RelativeLayout
      // object, so changes made through either field affect one view.
      RelativeLayout redemptionLayout = (RelativeLayout) rootView;

      return new RedemptionProcessBinding((RelativeLayout) rootView, imglink, linktextDescription,
          redemptionLayout);
    }
    // Reached only after a break; the name comes from the id that failed, for example
    // ...:id/linktextDescription when imglink was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
