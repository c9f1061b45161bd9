/*
 * Binds the main_recommended_layout resource to typed fields: a RelativeLayout root holding an
 * arrow image, a shimmer recycler, a nested RelativeLayout and a "view all" text view. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and then either returns a binding holding all four views or throws, naming the
 * first id it could not find. The fields are final, so a binding always refers to the same views.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class MainRecommendedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShimmerRecyclerView recyclerRecomemnded;

  @NonNull
  public final RelativeLayout relativeRecommended;

  @NonNull
  public final TextView viewAllRecommended;

  private MainRecommendedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ShimmerRecyclerView recyclerRecomemnded,
      @NonNull RelativeLayout relativeRecommended, @NonNull TextView viewAllRecommended) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerRecomemnded = recyclerRecomemnded;
    this.relativeRecommended = relativeRecommended;
    this.viewAllRecommended = viewAllRecommended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecommendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attachment
    // is done by hand below, so bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.main_recommended_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecommendedLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if the arrow is found but the recycler is absent, the message names
    // recyclerRecomemnded.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recyclerRecomemnded;
      ShimmerRecyclerView recyclerRecomemnded = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecomemnded == null) {
        break missingId;
      }

      id = R.id.relativeRecommended;
      RelativeLayout relativeRecommended = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecommended == null) {
        break missingId;
      }

      id = R.id.viewAllRecommended;
      TextView viewAllRecommended = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecommended == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Passing any other view type throws
      // ClassCastException here, even after all lookups succeed.
      return new MainRecommendedLayoutBinding((RelativeLayout) rootView, imgArrow,
          recyclerRecomemnded, relativeRecommended, viewAllRecommended);
    }
    // getResourceName yields package:type/entry, e.g. "com.Fenrero.Payitv2:id/imgArrow" when the
    // arrow view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
