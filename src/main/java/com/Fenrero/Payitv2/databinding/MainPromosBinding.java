/*
 * Binds the main_promos layout: a LinearLayout root holding a TabLayout indicator, an
 * AutoScrollViewPager and a ShimmerRecyclerView. inflate creates the view tree detached and passes
 * its root to bind. bind looks up the three children in order and reuses the root as linearPromos.
 * A returned binding therefore has all fields non-null, and linearPromos is the same object as
 * getRoot.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class MainPromosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicator;

  /**
   * Not a child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout linearPromos;

  @NonNull
  public final AutoScrollViewPager pager;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmerPromo;

  private MainPromosBinding(@NonNull LinearLayout rootView, @NonNull TabLayout indicator,
      @NonNull LinearLayout linearPromos, @NonNull AutoScrollViewPager pager,
      @NonNull ShimmerRecyclerView recyclerShimmerPromo) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.linearPromos = linearPromos;
    this.pager = pager;
    this.recyclerShimmerPromo = recyclerShimmerPromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned for bind; attaching, if requested,
    // follows with a non-null parent required.
    View root = inflater.inflate(R.layout.main_promos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The root stands in for linearPromos, so there is no lookup and no possible break at this
      // step.
      LinearLayout linearPromos = (LinearLayout) rootView;

      id = R.id.pager;
      AutoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recyclerShimmerPromo;
      ShimmerRecyclerView recyclerShimmerPromo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerPromo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and at the earlier
      // linearPromos cast.
      return new MainPromosBinding((LinearLayout) rootView, indicator, linearPromos, pager,
          recyclerShimmerPromo);
    }
    // Reports the first missing ID among indicator, pager and recyclerShimmerPromo, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
