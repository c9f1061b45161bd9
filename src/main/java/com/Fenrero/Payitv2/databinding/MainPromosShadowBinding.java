/*
 * Binds the main_promos_shadow layout: a LinearLayout root with a TabLayout, an
 * AutoScrollViewPager and a ShimmerRecyclerView whose IDs end in shadow. The two inflate methods
 * create the tree unattached and call bind. bind resolves the three children in order, reuses the
 * root as linearPromos and builds the binding only if all three are found. A missing ID raises a
 * NullPointerException that names the first absent child.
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

public final class MainPromosShadowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout indicatorshadow;

  /**
   * Holds the root itself, not a child view, so it is identical to getRoot.
   */
  @NonNull
  public final LinearLayout linearPromos;

  @NonNull
  public final AutoScrollViewPager pagershadow;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmerPromoshadow;

  private MainPromosShadowBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout indicatorshadow, @NonNull LinearLayout linearPromos,
      @NonNull AutoScrollViewPager pagershadow,
      @NonNull ShimmerRecyclerView recyclerShimmerPromoshadow) {
    this.rootView = rootView;
    this.indicatorshadow = indicatorshadow;
    this.linearPromos = linearPromos;
    this.pagershadow = pagershadow;
    this.recyclerShimmerPromoshadow = recyclerShimmerPromoshadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPromosShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the result has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPromosShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.main_promos_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPromosShadowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.indicatorshadow;
      TabLayout indicatorshadow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorshadow == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, leaving id at indicatorshadow until the next
      // assignment.
      LinearLayout linearPromos = (LinearLayout) rootView;

      id = R.id.pagershadow;
      AutoScrollViewPager pagershadow = ViewBindings.findChildViewById(rootView, id);
      if (pagershadow == null) {
        break missingId;
      }

      id = R.id.recyclerShimmerPromoshadow;
      ShimmerRecyclerView recyclerShimmerPromoshadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmerPromoshadow == null) {
        break missingId;
      }

      // All three children are non-null at this point; the remaining risk is a ClassCastException
      // if the root is not a LinearLayout.
      return new MainPromosShadowBinding((LinearLayout) rootView, indicatorshadow, linearPromos,
          pagershadow, recyclerShimmerPromoshadow);
    }
    // With both pagershadow and recyclerShimmerPromoshadow missing, pagershadow is reported, since
    // it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
