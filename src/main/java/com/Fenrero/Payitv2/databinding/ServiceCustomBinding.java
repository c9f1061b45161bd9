/*
 * Binds the service_custom layout: a LinearLayout root with a RelativeLayout, a RecyclerView grid
 * and a group-name text. Calling inflate creates the tree and hands it to bind. bind checks the
 * three children in a fixed order and throws for the first one missing. Like
 * ServiceChildCustomBinding, it exposes a serviceGrid field, but it also requires the other two
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ServiceCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeRecent;

  @NonNull
  public final RecyclerView serviceGrid;

  @NonNull
  public final TextView txtServiceGroupName;

  private ServiceCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeRecent, @NonNull RecyclerView serviceGrid,
      @NonNull TextView txtServiceGroupName) {
    this.rootView = rootView;
    this.relativeRecent = relativeRecent;
    this.serviceGrid = serviceGrid;
    this.txtServiceGroupName = txtServiceGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept unattached so bind receives the layout's own LinearLayout; when
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.service_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCustomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order relativeRecent, serviceGrid, txtServiceGroupName, and id is
    // overwritten before each one; if serviceGrid and txtServiceGroupName are both missing, only
    // serviceGrid is reported.
    missingId: {
      id = R.id.relativeRecent;
      RelativeLayout relativeRecent = ViewBindings.findChildViewById(rootView, id);
      if (relativeRecent == null) {
        break missingId;
      }

      id = R.id.serviceGrid;
      // The lookup is typed by the assignment target, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than a missing-view error.
      RecyclerView serviceGrid = ViewBindings.findChildViewById(rootView, id);
      if (serviceGrid == null) {
        break missingId;
      }

      id = R.id.txtServiceGroupName;
      TextView txtServiceGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceGroupName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast then requires a LinearLayout.
      return new ServiceCustomBinding((LinearLayout) rootView, relativeRecent, serviceGrid,
          txtServiceGroupName);
    }
    // Only reached through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
