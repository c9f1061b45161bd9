/*
 * Binds the history_quickpay layout under a RelativeLayout root. It exposes an ExpandableListView
 * and, at ltStat, an included layout wrapped in its own NodatacustomBinding. bind checks both IDs
 * in order and throws on the first one absent.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class HistoryQuickpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built from the view found at ltStat, not that view itself.
   */
  @NonNull
  public final NodatacustomBinding ltStat;

  @NonNull
  public final ExpandableListView rvItems;

  private HistoryQuickpayBinding(@NonNull RelativeLayout rootView, @NonNull NodatacustomBinding ltStat,
      @NonNull ExpandableListView rvItems) {
    this.rootView = rootView;
    this.ltStat = ltStat;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryQuickpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryQuickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_quickpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryQuickpayBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.ltStat;
      // Looked up as a plain View, because here only its presence is checked; its children are
      // resolved by NodatacustomBinding.bind below.
      View ltStat = ViewBindings.findChildViewById(rootView, id);
      if (ltStat == null) {
        break missingId;
      }
      // The nested bind runs before rv_items is looked up, so a failure raised inside it surfaces
      // ahead of any rv_items check.
      NodatacustomBinding binding_ltStat = NodatacustomBinding.bind(ltStat);

      // The ID is rv_items while the field is rvItems, so a missing list is reported as rv_items.
      id = R.id.rv_items;
      ExpandableListView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new HistoryQuickpayBinding((RelativeLayout) rootView, binding_ltStat, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
