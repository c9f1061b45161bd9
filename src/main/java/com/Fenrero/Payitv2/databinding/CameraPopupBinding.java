/*
 * Gives typed access to the ten named child views of the camera_popup layout, which has a
 * LinearLayout root. inflate builds the tree from the layout resource and hands it to bind, and
 * bind can also take a tree inflated elsewhere. bind looks up the children one at a time in a
 * fixed order and throws at the first one that is absent, so no field of a returned object is
 * null.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class CameraPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ChooseFromLibrary;

  @NonNull
  public final TextView TakePhoto;

  @NonNull
  public final TextView howdoyouwish;

  @NonNull
  public final RelativeLayout relativeMonth;

  @NonNull
  public final RelativeLayout relativecncel;

  @NonNull
  public final RelativeLayout relativewWeek;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View view;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private CameraPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ChooseFromLibrary, @NonNull TextView TakePhoto,
      @NonNull TextView howdoyouwish, @NonNull RelativeLayout relativeMonth,
      @NonNull RelativeLayout relativecncel, @NonNull RelativeLayout relativewWeek,
      @NonNull TextView tvCancel, @NonNull View view, @NonNull View viewone,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.ChooseFromLibrary = ChooseFromLibrary;
    this.TakePhoto = TakePhoto;
    this.howdoyouwish = howdoyouwish;
    this.relativeMonth = relativeMonth;
    this.relativecncel = relativecncel;
    this.relativewWeek = relativewWeek;
    this.tvCancel = tvCancel;
    this.view = view;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Returns the LinearLayout that bind received, which is a narrower type than the View the
   * interface asks for.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a container are not
    // applied, and the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens below. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.camera_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPopupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which the error below reports.
    int id;
    // findChildViewById searches only below rootView and returns the first match in child order.
    // When several children are missing, only the first one in the order below is reported.
    missingId: {
      id = R.id.ChooseFromLibrary;
      TextView ChooseFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ChooseFromLibrary == null) {
        break missingId;
      }

      id = R.id.TakePhoto;
      TextView TakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (TakePhoto == null) {
        break missingId;
      }

      id = R.id.howdoyouwish;
      TextView howdoyouwish = ViewBindings.findChildViewById(rootView, id);
      if (howdoyouwish == null) {
        break missingId;
      }

      id = R.id.relativeMonth;
      RelativeLayout relativeMonth = ViewBindings.findChildViewById(rootView, id);
      if (relativeMonth == null) {
        break missingId;
      }

      id = R.id.relativecncel;
      RelativeLayout relativecncel = ViewBindings.findChildViewById(rootView, id);
      if (relativecncel == null) {
        break missingId;
      }

      id = R.id.relativewWeek;
      RelativeLayout relativewWeek = ViewBindings.findChildViewById(rootView, id);
      if (relativewWeek == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // view, viewone and viewtwo are bound as plain View, so a view of any type with these ids
      // passes the lookup.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is a ViewGroup but not a
      // LinearLayout throws ClassCastException here.
      return new CameraPopupBinding((LinearLayout) rootView, ChooseFromLibrary, TakePhoto,
          howdoyouwish, relativeMonth, relativecncel, relativewWeek, tvCancel, view, viewone,
          viewtwo);
    }
    // For example, if tvCancel is missing, id still holds R.id.tv_cancel, and the message ends in
    // id/tv_cancel. The field is named tvCancel, so search the layout for the underscore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
