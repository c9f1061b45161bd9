/*
 * Binds the views of the new_no_notification layout, whose root is a RelativeLayout, to typed
 * fields: a Button, a CircleImageView from the hdodenhof library and three text views. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by ID, stops with a
 * NullPointerException naming the first one absent, and otherwise builds the holder. The root is
 * exposed twice, through getRoot and as statusNoNotificationRelative.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type New no notification binding.
 */
public final class NewNoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddnewquickpayservice;

  /**
   * bind's cast requires the view under R.id.img_nooffers to be a CircleImageView or subclass;
   * otherwise it throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgNooffers;

  @NonNull
  public final TextView status;

  /**
   * The same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout statusNoNotificationRelative;

  @NonNull
  public final TextView textViewGroup;

  @NonNull
  public final TextView textViewGroup2;

  private NewNoNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddnewquickpayservice, @NonNull CircleImageView imgNooffers,
      @NonNull TextView status, @NonNull RelativeLayout statusNoNotificationRelative,
      @NonNull TextView textViewGroup, @NonNull TextView textViewGroup2) {
    this.rootView = rootView;
    this.btnAddnewquickpayservice = btnAddnewquickpayservice;
    this.imgNooffers = imgNooffers;
    this.status = status;
    this.statusNoNotificationRelative = statusNoNotificationRelative;
    this.textViewGroup = textViewGroup;
    this.textViewGroup2 = textViewGroup2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate new no notification binding.
   *
   * @param inflater the inflater
   * @return the new no notification binding
   */
  @NonNull
  public static NewNoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and its parent-dependent layout
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate new no notification binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the new no notification binding
   */
  @NonNull
  public static NewNoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done below by hand; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.new_no_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind new no notification binding.
   *
   * @param rootView the root view
   * @return the new no notification binding
   */
  @NonNull
  public static NewNoNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the first view not found.
    // For example, if btn_addnewquickpayservice and img_nooffers are found but status is not, the
    // message names status and the text view lookups never run.
    missingId: {
      id = R.id.btn_addnewquickpayservice;
      Button btnAddnewquickpayservice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddnewquickpayservice == null) {
        break missingId;
      }

      id = R.id.img_nooffers;
      CircleImageView imgNooffers = ViewBindings.findChildViewById(rootView, id);
      if (imgNooffers == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById only searches below the root; a root that is not
      // a RelativeLayout throws ClassCastException here, before the last two lookups run.
      RelativeLayout statusNoNotificationRelative = (RelativeLayout) rootView;

      id = R.id.textViewGroup;
      TextView textViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroup == null) {
        break missingId;
      }

      id = R.id.textViewGroup2;
      TextView textViewGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroup2 == null) {
        break missingId;
      }

      return new NewNoNotificationBinding((RelativeLayout) rootView, btnAddnewquickpayservice,
          imgNooffers, status, statusNoNotificationRelative, textViewGroup, textViewGroup2);
    }
    // getResourceName converts the numeric ID into its package-qualified name so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
