/*
 * Gives typed access to the views of layout_mintroute_dropdown: a LinearLayout root with one
 * ImageView, two TextViews and one RelativeLayout. The inflate methods build the tree without
 * attaching it, add it to the parent only on request, and hand it to bind. bind finds each
 * required id below the root and throws NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutMintrouteDropdownBinding implements ViewBinding {
  /**
   * Root as cast in bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btMintImg;

  @NonNull
  public final TextView btMintProject;

  @NonNull
  public final RelativeLayout relmint;

  @NonNull
  public final TextView txtMint;

  private LayoutMintrouteDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btMintImg, @NonNull TextView btMintProject,
      @NonNull RelativeLayout relmint, @NonNull TextView txtMint) {
    this.rootView = rootView;
    this.btMintImg = btMintImg;
    this.btMintProject = btMintProject;
    this.relmint = relmint;
    this.txtMint = txtMint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMintrouteDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root until it is added to a parent
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMintrouteDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets the parent supply layout params; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_mintroute_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMintrouteDropdownBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // Ids are tried in this order, so with btMintImg and txtMint both missing, btMintImg is the
      // one reported.
      id = R.id.btMintImg;
      // The generic result is cast on assignment, so a view of another type at this id throws
      // ClassCastException rather than leaving the block.
      ImageView btMintImg = ViewBindings.findChildViewById(rootView, id);
      if (btMintImg == null) {
        break missingId;
      }

      id = R.id.btMintProject;
      TextView btMintProject = ViewBindings.findChildViewById(rootView, id);
      if (btMintProject == null) {
        break missingId;
      }

      id = R.id.relmint;
      RelativeLayout relmint = ViewBindings.findChildViewById(rootView, id);
      if (relmint == null) {
        break missingId;
      }

      id = R.id.txtMint;
      TextView txtMint = ViewBindings.findChildViewById(rootView, id);
      if (txtMint == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after all lookups passed.
      return new LayoutMintrouteDropdownBinding((LinearLayout) rootView, btMintImg, btMintProject,
          relmint, txtMint);
    }
    // Reports the full resource name, for example "com.Fenrero.Payitv2:id/txtMint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
