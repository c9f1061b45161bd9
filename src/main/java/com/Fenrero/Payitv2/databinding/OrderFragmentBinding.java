/*
 * Binds the order_fragment layout: a LinearLayout root holding a RecyclerView and an included
 * block whose views get their own binding. bind finds both by id and throws a NullPointerException
 * naming the first one missing; inflate builds the tree and then calls bind.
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

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a bare view, so the views inside the included block are
   * reached through its fields.
   */
  @NonNull
  public final NodatacustomBinding ltNodata;

  @NonNull
  public final RecyclerView orderRecyclerView;

  private OrderFragmentBinding(@NonNull LinearLayout rootView, @NonNull NodatacustomBinding ltNodata,
      @NonNull RecyclerView orderRecyclerView) {
    this.rootView = rootView;
    this.ltNodata = ltNodata;
    this.orderRecyclerView = orderRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ltNodata;
      // The included block is first found as a plain View, since its own binding class does the
      // typed lookups.
      View ltNodata = ViewBindings.findChildViewById(rootView, id);
      if (ltNodata == null) {
        break missingId;
      }
      // The nested binding is built before the recycler lookup, so any failure inside it happens
      // first.
      NodatacustomBinding binding_ltNodata = NodatacustomBinding.bind(ltNodata);

      id = R.id.order_recyclerView;
      RecyclerView orderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderFragmentBinding((LinearLayout) rootView, binding_ltNodata, orderRecyclerView);
    }
    // Names the id of the first lookup that returned null, taken from id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
