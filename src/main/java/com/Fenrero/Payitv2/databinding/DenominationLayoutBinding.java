/*
 * View binding for a layout whose root is a LinearLayout holding one RecyclerView. inflate builds
 * the view tree and hands it to bind. bind looks the list up by id and stops with the id's
 * resource name when it is absent.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Binding for denomination_layout, included as ltDenomination by the voucher, gifting, mintroute
 * and quick pay screens, which read only its list.
 */
public final class DenominationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root in bind, so it is non-null once construction succeeds.
   */
  @NonNull
  public final RecyclerView recyclerViewDenomination;

  private DenominationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewDenomination) {
    this.rootView = rootView;
    this.recyclerViewDenomination = recyclerViewDenomination;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenominationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenominationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root still gets the parent's layout params; it is added by
    // hand below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.denomination_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenominationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to one shared error path, with id still
    // holding the id that was missing.
    missingId: {
      id = R.id.recyclerViewDenomination;
      RecyclerView recyclerViewDenomination = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDenomination == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DenominationLayoutBinding((LinearLayout) rootView, recyclerViewDenomination);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
