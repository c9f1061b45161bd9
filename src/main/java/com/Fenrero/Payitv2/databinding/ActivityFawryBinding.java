/*
 * Gives typed access to the activity_fawry layout: a RecyclerView, a SearchView, and an included
 * title layout wrapped in LayoutTittleBotBinding. inflate builds the view tree and passes it to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ActivityFawryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView fawryservicesRecyclerView;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final SearchView searchBar;

  private ActivityFawryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fawryservicesRecyclerView, @NonNull LayoutTittleBotBinding ltTittle,
      @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.fawryservicesRecyclerView = fawryservicesRecyclerView;
    this.ltTittle = ltTittle;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fawry, parent, false);
    // parent must be non-null here. Inflation itself never attaches, so bind always receives the
    // layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in place for the
    // message below.
    missingId: {
      id = R.id.fawryservices_recyclerView;
      RecyclerView fawryservicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fawryservicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // The included title view gets its own binding; only that binding is kept, not the raw view.
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new ActivityFawryBinding((CoordinatorLayout) rootView, fawryservicesRecyclerView,
          binding_ltTittle, searchBar);
    }
    // Reached only through a break, when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
