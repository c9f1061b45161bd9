/*
 * Binds main_repeat_recent_layout to typed fields: a RelativeLayout root with an arrow image, a
 * shimmer recycler, a nested RelativeLayout and a "view all" text view. It has the same shape as
 * the recommended-layout binding, but the recycler, container and text ids are distinct. Each
 * inflate call ends in bind, which checks the four children in declaration order and either builds
 * the binding or throws for the first missing id.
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

public final class MainRepeatRecentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ShimmerRecyclerView recyclerRecent;

  @NonNull
  public final RelativeLayout relativeRecent;

  @NonNull
  public final TextView viewAllRecent;

  private MainRepeatRecentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ShimmerRecyclerView recyclerRecent,
      @NonNull RelativeLayout relativeRecent, @NonNull TextView viewAllRecent) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerRecent = recyclerRecent;
    this.relativeRecent = relativeRecent;
    this.viewAllRecent = viewAllRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRepeatRecentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRepeatRecentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind gets the layout root rather than the parent.
    // Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.main_repeat_recent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRepeatRecentLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If relativeRecent is missing, for instance, the later
    // viewAllRecent check is never reached and the exception names relativeRecent.
    int id;
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recyclerRecent;
      ShimmerRecyclerView recyclerRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecent == null) {
        break missingId;
      }

      id = R.id.relativeRecent;
      RelativeLayout relativeRecent = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecent == null) {
        break missingId;
      }

      id = R.id.viewAllRecent;
      TextView viewAllRecent = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRecent == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups have returned non-null views. This is how
      // every public field meets its @NonNull promise.
      return new MainRepeatRecentLayoutBinding((RelativeLayout) rootView, imgArrow, recyclerRecent,
          relativeRecent, viewAllRecent);
    }
    // getResourceName turns the failing integer id back into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
