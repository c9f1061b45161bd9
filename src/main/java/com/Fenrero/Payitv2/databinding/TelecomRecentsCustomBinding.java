/*
 * Gives typed access to the views of the telecom_recents_custom layout: an arrow image and five
 * text views under a RelativeLayout root. inflate creates the tree, and bind fills the fields by
 * looking up ids in the order arrow, tv_amount, tv_date, tv_mobilenumber, tv_name, tv_servicename.
 * It stops at the first id it cannot find. The custom field is not looked up: it is the root view
 * itself, so custom and getRoot() return the same object.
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

public final class TelecomRecentsCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout custom;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobilenumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServicename;

  private TelecomRecentsCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull RelativeLayout custom, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMobilenumber, @NonNull TextView tvName, @NonNull TextView tvServicename) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.custom = custom;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMobilenumber = tvMobilenumber;
    this.tvName = tvName;
    this.tvServicename = tvServicename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomRecentsCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomRecentsCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.telecom_recents_custom, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomRecentsCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // custom is the root itself, so no lookup or break is needed. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout. Because it runs before
      // tv_amount is checked, a wrong root type fails here even when later ids are also missing.
      RelativeLayout custom = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mobilenumber;
      TextView tvMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilenumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_servicename;
      TextView tvServicename = ViewBindings.findChildViewById(rootView, id);
      if (tvServicename == null) {
        break missingId;
      }

      return new TelecomRecentsCustomBinding((RelativeLayout) rootView, arrow, custom, tvAmount,
          tvDate, tvMobilenumber, tvName, tvServicename);
    }
    // A missing tv_amount, for example, yields com.Fenrero.Payitv2:id/tv_amount in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
