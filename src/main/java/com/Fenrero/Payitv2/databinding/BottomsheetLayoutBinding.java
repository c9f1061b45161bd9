/*
 * Binds the bottom sheet layout, a LinearLayout root also exposed as bottomSheet, with a
 * RecyclerView of items, a close container and a title TextView. inflate builds
 * R.layout.bottomsheet_layout and hands the root to bind. bind checks the three children in order
 * and throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class BottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot and bottomSheet can be used interchangeably.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView recycleItems;

  @NonNull
  public final RelativeLayout sheetClose;

  @NonNull
  public final TextView sheetTittle;

  private BottomsheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView recycleItems,
      @NonNull RelativeLayout sheetClose, @NonNull TextView sheetTittle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.recycleItems = recycleItems;
    this.sheetClose = sheetClose;
    this.sheetTittle = sheetTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root before any lookup, so it needs no id and can never cause the
      // missing-view exception; a root that is not a LinearLayout fails with ClassCastException
      // instead.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // If sheetClose and sheetTittle are both absent, the message names sheetClose because it is
      // checked first.
      id = R.id.recycleItems;
      RecyclerView recycleItems = ViewBindings.findChildViewById(rootView, id);
      if (recycleItems == null) {
        break missingId;
      }

      id = R.id.sheetClose;
      RelativeLayout sheetClose = ViewBindings.findChildViewById(rootView, id);
      if (sheetClose == null) {
        break missingId;
      }

      id = R.id.sheetTittle;
      TextView sheetTittle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTittle == null) {
        break missingId;
      }

      return new BottomsheetLayoutBinding((LinearLayout) rootView, bottomSheet, recycleItems,
          sheetClose, sheetTittle);
    }
    // Reached only after a break, so id has always been set by one of the three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
