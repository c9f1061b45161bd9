/*
 * Binds one row of the telecom_denomination_row layout: a LinearLayout root holding a TextView
 * with id text. inflate creates the row and bind checks for text, failing with a
 * NullPointerException that names the id when it is absent. The root is exposed twice, as
 * getRoot() and as mainlayout.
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

public final class TelecomDenominationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind takes it from the root by cast. No
   * separate lookup is done for it.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final TextView text;

  private TelecomDenominationRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainlayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.mainlayout = mainlayout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomDenominationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomDenominationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telecom_denomination_row, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomDenominationRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from rootView by cast rather than found by id, so this step can never break out of
      // the block. A root that is not a LinearLayout throws ClassCastException here, before text
      // is looked up.
      LinearLayout mainlayout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TelecomDenominationRowBinding((LinearLayout) rootView, mainlayout, text);
    }
    // Only the text lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
