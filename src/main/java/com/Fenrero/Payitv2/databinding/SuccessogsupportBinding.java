/*
 * Binds the successogsupport layout: a CardView root with an okMobile text and a plain View named
 * viewtwo. bind checks these two children in order and throws, naming the id, for the first one
 * missing. Otherwise, it wraps them with the root cast to CardView.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class SuccessogsupportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView okMobile;

  /**
   * A plain View field; the lookup succeeds for a view of any type carrying the viewtwo id.
   */
  @NonNull
  public final View viewtwo;

  private SuccessogsupportBinding(@NonNull CardView rootView, @NonNull TextView okMobile,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.okMobile = okMobile;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessogsupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessogsupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the CardView itself; attaching is done afterwards by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.successogsupport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessogsupportBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // okMobile is checked before viewtwo, so if both are absent, only okMobile appears in the
    // error.
    missingId: {
      id = R.id.okMobile;
      TextView okMobile = ViewBindings.findChildViewById(rootView, id);
      if (okMobile == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new SuccessogsupportBinding((CardView) rootView, okMobile, viewtwo);
    }
    // Only reached by a break; id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
