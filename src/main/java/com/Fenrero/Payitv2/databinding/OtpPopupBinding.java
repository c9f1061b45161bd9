/*
 * Binds the otp_popup layout, a CardView holding cancel and ok buttons, the otp text field, a text
 * label and a title. Callers inflate the layout or pass an existing tree to bind, which looks up
 * each id in a fixed order and throws a NullPointerException naming the first one missing. It
 * differs from the otp_popup_2 binding only in the extra title field.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class OtpPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView text;

  /**
   * Has no counterpart in the otp_popup_2 binding, so a layout without a title element cannot be
   * bound through this class.
   */
  @NonNull
  public final TextView title;

  private OtpPopupBinding(@NonNull CardView rootView, @NonNull Button cancel, @NonNull Button ok,
      @NonNull EditText otp, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.otp = otp;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only builds layout params from the parent; addView below
    // attaches the root when asked, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.otp_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpPopupBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of the labelled block with id still set, so the throw below
    // reports exactly the id that was missing; if everything but title is found, the message names
    // title.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Looked up last, so a tree missing both title and an earlier id reports the earlier one.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-view exception.
      return new OtpPopupBinding((CardView) rootView, cancel, ok, otp, text, title);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
