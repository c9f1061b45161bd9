/*
 * Binds the transactions layout: two images, a RelativeLayout, an ExpandableListView, a toolbar
 * title and an included layout under a LinearLayout root. bind looks up each id in order, stops at
 * the first missing one and names it in a NullPointerException. The ltCustom include is wrapped by
 * NodatacustomBinding.bind, so that field is a nested binding. The root field is the root view
 * itself, not a looked-up child.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * This is a nested binding made from the view under the ltCustom id; reach its children through
   * it.
   */
  @NonNull
  public final NodatacustomBinding ltCustom;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ExpandableListView rvItems;

  @NonNull
  public final TextView toolbarTitle;

  private TransactionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull NodatacustomBinding ltCustom, @NonNull ImageView ogBot,
      @NonNull RelativeLayout relativeHome, @NonNull LinearLayout root,
      @NonNull ExpandableListView rvItems, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.ltCustom = ltCustom;
    this.ogBot = ogBot;
    this.relativeHome = relativeHome;
    this.root = root;
    this.rvItems = rvItems;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.ltCustom;
      View ltCustom = ViewBindings.findChildViewById(rootView, id);
      if (ltCustom == null) {
        break missingId;
      }
      // The include is bound before ogBot and the later ids are checked. An exception from
      // NodatacustomBinding.bind therefore ends bind before those lookups and bypasses the
      // missingId message.
      NodatacustomBinding binding_ltCustom = NodatacustomBinding.bind(ltCustom);

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      // This is not a lookup: root is the root view cast to LinearLayout, so root and getRoot()
      // are the same object. The cast throws ClassCastException when the layout root is another
      // type, before rv_items is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_items;
      ExpandableListView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TransactionsBinding((LinearLayout) rootView, backArrow, binding_ltCustom, ogBot,
          relativeHome, root, rvItems, toolbarTitle);
    }
    // Reports just the first missing id, e.g. com.Fenrero.Payitv2:id/rv_items if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
