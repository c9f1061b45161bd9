/*
 * Binds the information_popup2 layout under a LinearLayout root. It exposes a Button, a
 * RelativeLayout, a WebView, a TextView and a plain View, each found by ID. Inflation always flows
 * into bind, which searches the five IDs in order and throws, naming the first that is missing.
 * Callers therefore never receive a binding with an absent view.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class InformationPopup2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout layoutcancel;

  /**
   * The view under ID text must be a WebView; a view of another class there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final WebView text;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class under ID view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private InformationPopup2Binding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull RelativeLayout layoutcancel, @NonNull WebView text, @NonNull TextView title,
      @NonNull View view1) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.layoutcancel = layoutcancel;
    this.text = text;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationPopup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationPopup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_popup2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationPopup2Binding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    // The order is cancel, layoutcancel, text, title, view1. If only title and view1 are absent,
    // the first three succeed and only title is reported.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.layoutcancel;
      RelativeLayout layoutcancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutcancel == null) {
        break missingId;
      }

      id = R.id.text;
      WebView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the passed view itself becomes what getRoot
      // returns.
      return new InformationPopup2Binding((LinearLayout) rootView, cancel, layoutcancel, text,
          title, view1);
    }
    // The resource name is appended to the fixed prefix, giving a message such as "Missing
    // required view with ID: com.Fenrero.Payitv2:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
