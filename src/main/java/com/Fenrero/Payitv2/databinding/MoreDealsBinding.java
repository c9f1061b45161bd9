/*
 * Binds the views of the more_deals layout to typed fields so callers can use them without looking
 * each one up. Either inflate overload creates the layout and hands its root to bind. bind finds
 * every required child by ID in a fixed order, binds the nodata include through
 * NodatacustomBinding, and then builds the immutable holder. A missing child ends bind with a
 * NullPointerException naming that ID, so every field of a returned instance is set. getRoot
 * returns the LinearLayout root for the host to place on screen.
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
 * The type More deals binding.
 */
public final class MoreDealsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to LinearLayout, so a root of
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView moredealsRecyclerView;

  /**
   * Holds a nested binding object rather than a view, so the included layout's own children are
   * reached through it.
   */
  @NonNull
  public final NodatacustomBinding nodata;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout relativeDealsinfo;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNoofdeals;

  /**
   * Only bind calls this, and only after every argument has passed its null check, which the
   * NonNull field annotations depend on.
   */
  private MoreDealsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull ImageView imgFilter, @NonNull RecyclerView moredealsRecyclerView,
      @NonNull NodatacustomBinding nodata, @NonNull ImageView ogBot,
      @NonNull RelativeLayout relativeDealsinfo, @NonNull RelativeLayout relativeHome,
      @NonNull ImageView toolbarImage, @NonNull TextView toolbarTitle, @NonNull TextView tvFilter,
      @NonNull TextView tvNoofdeals) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.imgFilter = imgFilter;
    this.moredealsRecyclerView = moredealsRecyclerView;
    this.nodata = nodata;
    this.ogBot = ogBot;
    this.relativeDealsinfo = relativeDealsinfo;
    this.relativeHome = relativeHome;
    this.toolbarImage = toolbarImage;
    this.toolbarTitle = toolbarTitle;
    this.tvFilter = tvFilter;
    this.tvNoofdeals = tvNoofdeals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate more deals binding.
   *
   * @param inflater the inflater
   * @return the more deals binding
   */
  @NonNull
  public static MoreDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is left unattached and any of its layout
    // attributes that need a parent container are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate more deals binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the more deals binding
   */
  @NonNull
  public static MoreDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from that parent, while the attach itself happens in the check below; attachToParent true
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.more_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind more deals binding.
   *
   * @param rootView the root view
   * @return the more deals binding
   */
  @NonNull
  public static MoreDealsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, and any null breaks out past the return to
    // the throw, so id still holds the first missing view in lookup order. For example, if
    // back_arrow is found but img_filter is not, the exception names img_filter and no later ID is
    // tried.
    missingId: {
      id = R.id.back_arrow;
      // findChildViewById searches below the root, not the root itself, and the assignment casts
      // the result, so a view of another class under this ID throws ClassCastException instead of
      // breaking out.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.moredeals_recyclerView;
      RecyclerView moredealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moredealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nodata;
      View nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }
      // The include is bound only after its container has passed the null check, so a missing
      // nodata view is reported here rather than inside the nested bind.
      NodatacustomBinding binding_nodata = NodatacustomBinding.bind(nodata);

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

      id = R.id.toolbar_image;
      ImageView toolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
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

      return new MoreDealsBinding((LinearLayout) rootView, backArrow, imgFilter, moredealsRecyclerView,
          binding_nodata, ogBot, relativeDealsinfo, relativeHome, toolbarImage, toolbarTitle,
          tvFilter, tvNoofdeals);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
