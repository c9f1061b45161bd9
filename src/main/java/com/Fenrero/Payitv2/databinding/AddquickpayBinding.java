/*
 * Binds the add-quick-pay list screen, whose LinearLayout root holds a RecyclerView, toolbar
 * images and texts, two RelativeLayout containers and one included no-data layout. inflate builds
 * the tree from R.layout.addquickpay and passes the root to bind. bind finds ten children by id in
 * a fixed order and builds the object only when all of them are present. Otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Only ltNodata is a nested binding; the other nine fields are views found directly under the
 * root.
 */
public final class AddquickpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, so this field comes from
   * R.id.addquickpay_recyclerView and backArrow from R.id.back_arrow, which matters when searching
   * the layout for a view.
   */
  @NonNull
  public final RecyclerView addquickpayRecyclerView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final NodatacustomBinding ltNodata;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeDealsinfo;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoofdeals;

  private AddquickpayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addquickpayRecyclerView, @NonNull ImageView backArrow,
      @NonNull ImageView imgFilter, @NonNull NodatacustomBinding ltNodata,
      @NonNull ImageView ogBot, @NonNull RelativeLayout relativeDealsinfo,
      @NonNull RelativeLayout relativeHome, @NonNull TextView toolbarTitle,
      @NonNull TextView tvFilter, @NonNull TextView tvNoofdeals) {
    this.rootView = rootView;
    this.addquickpayRecyclerView = addquickpayRecyclerView;
    this.backArrow = backArrow;
    this.imgFilter = imgFilter;
    this.ltNodata = ltNodata;
    this.ogBot = ogBot;
    this.relativeDealsinfo = relativeDealsinfo;
    this.relativeHome = relativeHome;
    this.toolbarTitle = toolbarTitle;
    this.tvFilter = tvFilter;
    this.tvNoofdeals = tvNoofdeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddquickpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddquickpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, which bind casts to LinearLayout;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.addquickpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddquickpayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // The first missing id in lookup order is reported: with img_filter and tv_filter both absent,
    // the message names img_filter.
    missingId: {
      id = R.id.addquickpay_recyclerView;
      // The result is cast to RecyclerView on assignment, so a view of another type with this id
      // throws ClassCastException instead of the missing-view error.
      RecyclerView addquickpayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addquickpayRecyclerView == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.ltNodata;
      View ltNodata = ViewBindings.findChildViewById(rootView, id);
      if (ltNodata == null) {
        break missingId;
      }
      // The no-data sub-layout is wrapped as soon as it is found, before ogBot and the later views
      // are checked; if a later check fails, this binding object is dropped.
      NodatacustomBinding binding_ltNodata = NodatacustomBinding.bind(ltNodata);

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
        break missingId;
      }

      id = R.id.relative_dealsinfo;
      RelativeLayout relativeDealsinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeDealsinfo == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_noofdeals;
      TextView tvNoofdeals = ViewBindings.findChildViewById(rootView, id);
      if (tvNoofdeals == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns.
      return new AddquickpayBinding((LinearLayout) rootView, addquickpayRecyclerView, backArrow,
          imgFilter, binding_ltNodata, ogBot, relativeDealsinfo, relativeHome, toolbarTitle,
          tvFilter, tvNoofdeals);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
