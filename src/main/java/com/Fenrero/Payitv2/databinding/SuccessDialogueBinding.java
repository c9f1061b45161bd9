/*
 * Binds the success_dialogue layout: a CardView root containing a success image, two text views
 * and a plain View. bind checks the four children in order and throws for the first missing one.
 * Otherwise, it wraps them together with the root cast to CardView.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class SuccessDialogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView okMobile;

  @NonNull
  public final TextView tvMessagesent;

  /**
   * Declared as a plain View, so any view type carrying the id view satisfies the lookup; no
   * TextView or ImageView methods are available through this field without a cast.
   */
  @NonNull
  public final View view;

  private SuccessDialogueBinding(@NonNull CardView rootView, @NonNull ImageView imgSuccess,
      @NonNull TextView okMobile, @NonNull TextView tvMessagesent, @NonNull View view) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.okMobile = okMobile;
    this.tvMessagesent = tvMessagesent;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the CardView root rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.success_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessDialogueBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookup order is img_success, okMobile, tv_messagesent, then view; the first null ends the
    // block with its id kept.
    missingId: {
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.okMobile;
      TextView okMobile = ViewBindings.findChildViewById(rootView, id);
      if (okMobile == null) {
        break missingId;
      }

      id = R.id.tv_messagesent;
      TextView tvMessagesent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagesent == null) {
        break missingId;
      }

      // The id resource is named view, and the lookup accepts any View subclass, so the only way
      // this step fails is when no view carries the id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView, even when all four children
      // exist.
      return new SuccessDialogueBinding((CardView) rootView, imgSuccess, okMobile, tvMessagesent,
          view);
    }
    // Builds the message from the id of the first missing child, for example ...:id/okMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
