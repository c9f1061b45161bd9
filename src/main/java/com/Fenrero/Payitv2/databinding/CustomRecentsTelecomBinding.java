/*
 * Wraps the inflated custom_recents_telecom layout and exposes its RelativeLayout root plus eight
 * child views as final fields. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each child by id and constructs the object only when all eight are found, so a
 * caller never receives a partly filled binding. The fields are final, so each one keeps pointing
 * at the same view for the life of the binding.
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

public final class CustomRecentsTelecomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout to
   * match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ordernamedesc;

  @NonNull
  public final RelativeLayout relativearrow;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvServicename;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private CustomRecentsTelecomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ordernamedesc, @NonNull RelativeLayout relativearrow,
      @NonNull RelativeLayout relativedetailinfo, @NonNull ImageView settings,
      @NonNull TextView transactionDate, @NonNull TextView tvAmount, @NonNull TextView tvNumber,
      @NonNull TextView tvServicename) {
    this.rootView = rootView;
    this.ordernamedesc = ordernamedesc;
    this.relativearrow = relativearrow;
    this.relativedetailinfo = relativedetailinfo;
    this.settings = settings;
    this.transactionDate = transactionDate;
    this.tvAmount = tvAmount;
    this.tvNumber = tvNumber;
    this.tvServicename = tvServicename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecentsTelecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRecentsTelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which is
    // what bind needs; parent only supplies layout params. Attaching is then done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_recents_telecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecentsTelecomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so breaking out leaves it naming the first required
    // view that was not found. Lookups run in field order, so if both tv_amount and tv_number are
    // absent, only tv_amount is reported.
    missingId: {
      id = R.id.ordernamedesc;
      RelativeLayout ordernamedesc = ViewBindings.findChildViewById(rootView, id);
      if (ordernamedesc == null) {
        break missingId;
      }

      id = R.id.relativearrow;
      RelativeLayout relativearrow = ViewBindings.findChildViewById(rootView, id);
      if (relativearrow == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_servicename;
      TextView tvServicename = ViewBindings.findChildViewById(rootView, id);
      if (tvServicename == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error below.
      return new CustomRecentsTelecomBinding((RelativeLayout) rootView, ordernamedesc,
          relativearrow, relativedetailinfo, settings, transactionDate, tvAmount, tvNumber,
          tvServicename);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, so the message ends in something like id/tv_servicename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
