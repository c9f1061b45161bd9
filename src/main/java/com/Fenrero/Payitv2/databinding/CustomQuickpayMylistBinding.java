/*
 * Binds the custom_quickpay_mylist layout, a RelativeLayout root with fourteen required children
 * including a CheckBox, three ImageViews and several TextViews. inflate builds the tree and calls
 * bind; bind may also be used on an already inflated tree. bind looks up each ID in order and
 * returns a binding only when every view exists, so all fields are non-null. Otherwise it throws
 * with the name of the first ID that could not be found.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class CustomQuickpayMylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final RelativeLayout loginmobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final RelativeLayout orderImagecircle;

  @NonNull
  public final RelativeLayout ordernamedesc;

  @NonNull
  public final RelativeLayout relativeaoptions;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServicename;

  @NonNull
  public final TextView txtPOP;

  /**
   * Receives the root and the fourteen children in lookup order. It is private and unchecked, so
   * bind is its only safe caller.
   */
  private CustomQuickpayMylistBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView image, @NonNull ImageView loginProfile,
      @NonNull RelativeLayout loginmobile, @NonNull TextView name, @NonNull TextView orderAmount,
      @NonNull RelativeLayout orderImagecircle, @NonNull RelativeLayout ordernamedesc,
      @NonNull RelativeLayout relativeaoptions, @NonNull RelativeLayout relativedetailinfo,
      @NonNull ImageView settings, @NonNull TextView tvNumber, @NonNull TextView tvServicename,
      @NonNull TextView txtPOP) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.loginProfile = loginProfile;
    this.loginmobile = loginmobile;
    this.name = name;
    this.orderAmount = orderAmount;
    this.orderImagecircle = orderImagecircle;
    this.ordernamedesc = ordernamedesc;
    this.relativeaoptions = relativeaoptions;
    this.relativedetailinfo = relativedetailinfo;
    this.settings = settings;
    this.tvNumber = tvNumber;
    this.tvServicename = tvServicename;
    this.txtPOP = txtPOP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomQuickpayMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuickpayMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the new root. parent then only shapes its
    // layout parameters, and the manual addView below does the attach.
    View root = inflater.inflate(R.layout.custom_quickpay_mylist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuickpayMylistBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing ID is still known after a break.
    int id;
    missingId: {
      id = R.id.checkbox;
      // The generic lookup result is assigned to CheckBox. If the view with this ID has a
      // different class, a ClassCastException is raised here rather than the missing-view
      // exception.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field name loginProfile comes from the resource name login_profile, but the lookup
      // depends only on the R.id constant.
      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_amount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderImagecircle;
      RelativeLayout orderImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (orderImagecircle == null) {
        break missingId;
      }

      id = R.id.ordernamedesc;
      RelativeLayout ordernamedesc = ViewBindings.findChildViewById(rootView, id);
      if (ordernamedesc == null) {
        break missingId;
      }

      id = R.id.relativeaoptions;
      RelativeLayout relativeaoptions = ViewBindings.findChildViewById(rootView, id);
      if (relativeaoptions == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_servicename;
      TextView tvServicename = ViewBindings.findChildViewById(rootView, id);
      if (tvServicename == null) {
        break missingId;
      }

      id = R.id.txtPOP;
      TextView txtPOP = ViewBindings.findChildViewById(rootView, id);
      if (txtPOP == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a RelativeLayout; anything else
      // throws ClassCastException.
      return new CustomQuickpayMylistBinding((RelativeLayout) rootView, checkbox, image,
          loginProfile, loginmobile, name, orderAmount, orderImagecircle, ordernamedesc,
          relativeaoptions, relativedetailinfo, settings, tvNumber, tvServicename, txtPOP);
    }
    // Reached only by a break. getResourceName maps the stored ID to its full name, so if txtPOP
    // were the first missing view, the message would end with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
