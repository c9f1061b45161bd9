/*
 * Inflates or wraps the services list screen. It exposes typed references to the toolbar parts,
 * search bar, scroll container, shimmer placeholder list and services container, plus a nested
 * binding for the no-data section. Inflation goes through bind, which checks ten ids in order,
 * wraps the ltNodata view in its own binding and throws naming the first id not found. The root is
 * a LinearLayout and getRoot returns it as one.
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
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class LayoutServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final NodatacustomBinding ltNodata;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView ogBot;

  /**
   * Typed as a LinearLayout container. The implicit cast in bind requires the view with id
   * recyclerServices to be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout recyclerServices;

  @NonNull
  public final ShimmerRecyclerView recyclerShimmer;

  @NonNull
  public final RelativeLayout relativeHome;

  /**
   * This is the AppCompat SearchView, not the platform android.widget.SearchView. The layout must
   * use the matching class or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull RelativeLayout home, @NonNull NodatacustomBinding ltNodata,
      @NonNull NestedScrollView nestedScroll, @NonNull ImageView ogBot,
      @NonNull LinearLayout recyclerServices, @NonNull ShimmerRecyclerView recyclerShimmer,
      @NonNull RelativeLayout relativeHome, @NonNull SearchView searchBar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.home = home;
    this.ltNodata = ltNodata;
    this.nestedScroll = nestedScroll;
    this.ogBot = ogBot;
    this.recyclerServices = recyclerServices;
    this.recyclerShimmer = recyclerShimmer;
    this.relativeHome = relativeHome;
    this.searchBar = searchBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. The root is added to the parent
    // afterwards when attachToParent is true, so a null parent is only allowed with false.
    View root = inflater.inflate(R.layout.layout_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.home;
      RelativeLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ltNodata;
      // Looked up as a plain View because it is an included layout. NodatacustomBinding.bind then
      // wraps it, and that call happens before nestedScroll and the later ids are checked.
      View ltNodata = ViewBindings.findChildViewById(rootView, id);
      if (ltNodata == null) {
        break missingId;
      }
      NodatacustomBinding binding_ltNodata = NodatacustomBinding.bind(ltNodata);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
        break missingId;
      }

      id = R.id.recyclerServices;
      LinearLayout recyclerServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerServices == null) {
        break missingId;
      }

      id = R.id.recyclerShimmer;
      ShimmerRecyclerView recyclerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShimmer == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed. The cast needs the bound root to be a
      // LinearLayout.
      return new LayoutServicesBinding((LinearLayout) rootView, backArrow, home, binding_ltNodata,
          nestedScroll, ogBot, recyclerServices, recyclerShimmer, relativeHome, searchBar,
          toolbarTitle);
    }
    // Example: with back_arrow and home present but ltNodata absent, id is R.id.ltNodata. The
    // message is then the fixed prefix followed by the package-qualified name ending in
    // id/ltNodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
