/*
 * Gives typed access to the views of the botton_sheet_layout_amnt layout. inflate builds the view
 * tree and passes it to bind, and bind can also take a tree that is already inflated. bind checks
 * each required child in turn and throws at the first one that is missing, so a returned object
 * has every field set.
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

public final class BottonSheetLayoutAmntBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetNew;

  @NonNull
  public final RecyclerView recycleItemsNew;

  @NonNull
  public final RelativeLayout sheetCloseNew;

  @NonNull
  public final TextView sheetTittleNew;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found.
   */
  private BottonSheetLayoutAmntBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetNew, @NonNull RecyclerView recycleItemsNew,
      @NonNull RelativeLayout sheetCloseNew, @NonNull TextView sheetTittleNew) {
    this.rootView = rootView;
    this.bottomSheetNew = bottomSheetNew;
    this.recycleItemsNew = recycleItemsNew;
    this.sheetCloseNew = sheetCloseNew;
    this.sheetTittleNew = sheetTittleNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottonSheetLayoutAmntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottonSheetLayoutAmntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while false holds
    // back attaching until the step below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.botton_sheet_layout_amnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottonSheetLayoutAmntBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which the error below reports.
    int id;
    missingId: {
      // The root itself serves as bottomSheetNew, so this field and getRoot return the same
      // object. The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bottomSheetNew = (LinearLayout) rootView;

      id = R.id.recycleItemsNew;
      RecyclerView recycleItemsNew = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemsNew == null) {
        break missingId;
      }

      id = R.id.sheetCloseNew;
      RelativeLayout sheetCloseNew = ViewBindings.findChildViewById(rootView, id);
      if (sheetCloseNew == null) {
        break missingId;
      }

      id = R.id.sheetTittleNew;
      TextView sheetTittleNew = ViewBindings.findChildViewById(rootView, id);
      if (sheetTittleNew == null) {
        break missingId;
      }

      return new BottonSheetLayoutAmntBinding((LinearLayout) rootView, bottomSheetNew,
          recycleItemsNew, sheetCloseNew, sheetTittleNew);
    }
    // For example, if sheetCloseNew is absent, id still holds R.id.sheetCloseNew here, and the
    // message ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
