/*
 * Binds the otp_popup_2 layout, a CardView holding cancel and ok buttons, the otp text field and a
 * text label. inflate builds the tree and hands it to bind, which looks up each id in order and
 * throws a NullPointerException naming the first one absent.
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

public final class OtpPopup2Binding implements ViewBinding {
  /**
   * The root is a CardView here rather than a LinearLayout, so getRoot and the cast in bind both
   * use that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  /**
   * Declared as EditText, so the element with id otp must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText otp;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, after all four lookups have returned non-null.
   */
  private OtpPopup2Binding(@NonNull CardView rootView, @NonNull Button cancel, @NonNull Button ok,
      @NonNull EditText otp, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.otp = otp;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true, addView does the attaching, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.otp_popup_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpPopup2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id holding the id just searched; if cancel and ok
    // are found but otp is not, the message names otp.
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

      // The root is cast only after all four lookups, so a non-CardView root fails here with
      // ClassCastException.
      return new OtpPopup2Binding((CardView) rootView, cancel, ok, otp, text);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
