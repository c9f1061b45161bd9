/*
 * Binds the telecom_recents layout. The inflate overloads build the tree, then bind looks up two
 * text views, a ShimmerRecyclerView list and a linear layout by id. It keeps these, with the
 * RelativeLayout root, in final public fields. A failed lookup stops bind at that id and turns it
 * into a NullPointerException naming the resource, so a returned instance never holds a null view.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class TelecomRecentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView offers;

  @NonNull
  public final TextView recents;

  @NonNull
  public final ShimmerRecyclerView rvList;

  @NonNull
  public final LinearLayout typeSurvey;

  private TelecomRecentsBinding(@NonNull RelativeLayout rootView, @NonNull TextView offers,
      @NonNull TextView recents, @NonNull ShimmerRecyclerView rvList,
      @NonNull LinearLayout typeSurvey) {
    this.rootView = rootView;
    this.offers = offers;
    this.recents = recents;
    this.rvList = rvList;
    this.typeSurvey = typeSurvey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs; parent
    // only supplies layout params. If attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.telecom_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomRecentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.offers;
      TextView offers = ViewBindings.findChildViewById(rootView, id);
      if (offers == null) {
        break missingId;
      }

      id = R.id.recents;
      TextView recents = ViewBindings.findChildViewById(rootView, id);
      if (recents == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The lookup result is assigned as ShimmerRecyclerView, so a view of another class under
      // rv_list fails with ClassCastException rather than the missing-view message.
      ShimmerRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.type_Survey;
      LinearLayout typeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (typeSurvey == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new TelecomRecentsBinding((RelativeLayout) rootView, offers, recents, rvList,
          typeSurvey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
