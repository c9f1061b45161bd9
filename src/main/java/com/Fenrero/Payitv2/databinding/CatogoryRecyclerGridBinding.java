/*
 * Binds the catogory_recycler_grid layout, whose RelativeLayout root must hold a RecyclerView with
 * id recyclerViewCat; inflate builds the tree and hands it to bind, which checks for that one
 * child.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class CatogoryRecyclerGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCat;

  private CatogoryRecyclerGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewCat) {
    this.rootView = rootView;
    this.recyclerViewCat = recyclerViewCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatogoryRecyclerGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatogoryRecyclerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.catogory_recycler_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatogoryRecyclerGridBinding bind(@NonNull View rootView) {
    // With only one child to check, the error is thrown inline. findChildViewById searches only
    // below rootView, so a root that is not a ViewGroup also ends in the error below.
    int id = R.id.recyclerViewCat;
    RecyclerView recyclerViewCat = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewCat == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a ViewGroup root of another type that still holds the
    // child throws ClassCastException here.
    return new CatogoryRecyclerGridBinding((RelativeLayout) rootView, recyclerViewCat);
  }
}
