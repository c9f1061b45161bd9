/*
 * Holds typed references to the views of the telecom_quantity layout, so callers need no id
 * lookups of their own. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up four child views by id in a fixed order and wraps them, with the root, in a new
 * instance. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once in the private constructor, so an instance keeps the views found at bind time.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TelecomQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainPercent;

  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textPercent;

  private TelecomQuantityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainPercent,
      @NonNull LinearLayout mainlayout, @NonNull TextView text, @NonNull TextView textPercent) {
    this.rootView = rootView;
    this.mainPercent = mainPercent;
    this.mainlayout = mainlayout;
    this.text = text;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params can be generated. With attachToRoot false
    // the inflater returns the layout root, not the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.telecom_quantity, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomQuantityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mainPercent;
      LinearLayout mainPercent = ViewBindings.findChildViewById(rootView, id);
      if (mainPercent == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textPercent;
      TextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new TelecomQuantityBinding((LinearLayout) rootView, mainPercent, mainlayout, text,
          textPercent);
    }
    // getResourceName gives the package:type/name form, e.g. com.Fenrero.Payitv2:id/mainPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
