/*
 * Inflates or wraps the popup layout and hands back typed references to its button, image, text,
 * close area and plain view, so callers skip repeated id lookups. Both inflate overloads build the
 * view tree and then go through bind, which finds each child once and throws a named error if any
 * is absent. The top-level RelativeLayout is exposed both through getRoot and as
 * popupadvertisedialogue, so those two refer to one object.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final RelativeLayout popupadvertisedialogue;

  @NonNull
  public final RelativeLayout sheetCloseNew;

  @NonNull
  public final TextView textPopup;

  @NonNull
  public final View viewdialogue;

  private LayoutPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOne,
      @NonNull ImageView imgPromo, @NonNull RelativeLayout popupadvertisedialogue,
      @NonNull RelativeLayout sheetCloseNew, @NonNull TextView textPopup,
      @NonNull View viewdialogue) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.imgPromo = imgPromo;
    this.popupadvertisedialogue = popupadvertisedialogue;
    this.sheetCloseNew = sheetCloseNew;
    this.textPopup = textPopup;
    this.viewdialogue = viewdialogue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The addView below attaches it only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_one;
      Button btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.imgPromo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      // The root view itself fills this field instead of a child lookup, so it is the same object
      // getRoot returns. The cast requires the view passed to bind to be a RelativeLayout.
      RelativeLayout popupadvertisedialogue = (RelativeLayout) rootView;

      id = R.id.sheetCloseNew;
      RelativeLayout sheetCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (sheetCloseNew == null) {
        break missingId;
      }

      id = R.id.text_popup;
      TextView textPopup = ViewBindings.findChildViewById(rootView, id);
      if (textPopup == null) {
        break missingId;
      }

      id = R.id.viewdialogue;
      View viewdialogue = ViewBindings.findChildViewById(rootView, id);
      if (viewdialogue == null) {
        break missingId;
      }

      return new LayoutPopupBinding((RelativeLayout) rootView, btnOne, imgPromo,
          popupadvertisedialogue, sheetCloseNew, textPopup, viewdialogue);
    }
    // id still holds the last id tried, which is the first one not found. For example, if btn_one
    // resolves but imgPromo does not, the message ends with id/imgPromo in the package-qualified
    // name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
