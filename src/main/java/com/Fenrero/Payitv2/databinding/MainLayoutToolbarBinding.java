/*
 * Binds the main_layout_toolbar layout, whose root is a RelativeLayout, to twelve typed fields of
 * images, texts and nested layouts. Both inflate methods inflate the layout detached and hand the
 * root to bind. bind walks the IDs in a fixed order and builds the binding only when every child
 * is found. relRoot is not looked up: it is the root view itself, so it and getRoot refer to the
 * same object. Any missing ID ends in a NullPointerException naming that ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainLayoutToolbarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also published as relRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgFlag;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final CircleImageView imgProfileLogo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgWhiteProfile;

  @NonNull
  public final TextView languageFlag;

  @NonNull
  public final TextView languageFlag1;

  /**
   * A RelativeLayout found beneath the root by R.id.linear, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout linearLoginname;

  /**
   * Set from the root cast in bind, not from a child lookup, so changes made through relRoot apply
   * to the whole toolbar view.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances only come from bind after all eleven child lookups have returned
   * non-null views.
   */
  private MainLayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgFlag,
      @NonNull ImageView imgMenu, @NonNull ImageView imgNotification,
      @NonNull CircleImageView imgProfileLogo, @NonNull ImageView imgSearch,
      @NonNull ImageView imgWhiteProfile, @NonNull TextView languageFlag,
      @NonNull TextView languageFlag1, @NonNull RelativeLayout linear,
      @NonNull LinearLayout linearLoginname, @NonNull RelativeLayout relRoot,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgMenu = imgMenu;
    this.imgNotification = imgNotification;
    this.imgProfileLogo = imgProfileLogo;
    this.imgSearch = imgSearch;
    this.imgWhiteProfile = imgWhiteProfile;
    this.languageFlag = languageFlag;
    this.languageFlag1 = languageFlag1;
    this.linear = linear;
    this.linearLoginname = linearLoginname;
    this.relRoot = relRoot;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached toolbar view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the toolbar root, not the parent;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.main_layout_toolbar, parent, false);
    // Adds the root manually when asked; a null parent with a true flag fails here before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.imgFlag;
      CircleImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgProfileLogo;
      CircleImageView imgProfileLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileLogo == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgWhiteProfile;
      ImageView imgWhiteProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteProfile == null) {
        break missingId;
      }

      id = R.id.languageFlag;
      TextView languageFlag = ViewBindings.findChildViewById(rootView, id);
      if (languageFlag == null) {
        break missingId;
      }

      id = R.id.languageFlag1;
      TextView languageFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (languageFlag1 == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The XML ID linear_loginname maps to the field linearLoginname.
      id = R.id.linear_loginname;
      LinearLayout linearLoginname = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginname == null) {
        break missingId;
      }

      // Uses the root directly. id is left pointing at linear_loginname, which does not matter
      // because no break can follow until id is reassigned.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView is cast twice, for getRoot and for relRoot, and both casts yield the same
      // instance; a non-RelativeLayout root throws ClassCastException.
      return new MainLayoutToolbarBinding((RelativeLayout) rootView, imgFlag, imgMenu,
          imgNotification, imgProfileLogo, imgSearch, imgWhiteProfile, languageFlag, languageFlag1,
          linear, linearLoginname, relRoot, txtName);
    }
    // id names the first child in the order above that was missing, for example imgFlag if the
    // whole view set were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
