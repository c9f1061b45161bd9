/*
 * Wraps the custom_fawryservice layout. bind finds five children under a RelativeLayout root,
 * checks them in order and throws with the first missing id's name; the private constructor keeps
 * them as final public fields beside the root that getRoot returns. The structure matches
 * CustomAddQuickpayBinding, except that the image id is fawryservicelogo and a fifth view,
 * txtServiceName, is also required.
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

public final class CustomFawryserviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Imagecircle;

  @NonNull
  public final ImageView fawryservicelogo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  @NonNull
  public final TextView txtServiceName;

  /**
   * Parameter order must match the call at the end of bind. name and txtServiceName are both
   * TextView, and Imagecircle and relativedetailinfo are both RelativeLayout, so a swap would
   * compile and bind the wrong views.
   */
  private CustomFawryserviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout Imagecircle, @NonNull ImageView fawryservicelogo,
      @NonNull TextView name, @NonNull RelativeLayout relativedetailinfo,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.Imagecircle = Imagecircle;
    this.fawryservicelogo = fawryservicelogo;
    this.name = name;
    this.relativedetailinfo = relativedetailinfo;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFawryserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFawryserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root; when attachToParent is true, the root is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.custom_fawryservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFawryserviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Imagecircle;
      RelativeLayout Imagecircle = ViewBindings.findChildViewById(rootView, id);
      if (Imagecircle == null) {
        break missingId;
      }

      id = R.id.fawryservicelogo;
      ImageView fawryservicelogo = ViewBindings.findChildViewById(rootView, id);
      if (fawryservicelogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      // Checked last, so if this id and an earlier one are both missing, the message names the
      // earlier one.
      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all five
      // lookups succeeded.
      return new CustomFawryserviceBinding((RelativeLayout) rootView, Imagecircle,
          fawryservicelogo, name, relativedetailinfo, txtServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved
    // through the root's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
