/*
 * Binds the main_layout_mypayments layout, whose root is a RelativeLayout, and exposes eight view
 * fields. One of those fields is the root itself, not a looked-up child. bind resolves the other
 * seven by id in a fixed order and builds the instance through the private constructor only after
 * all are found. Inflation goes through either inflate overload into bind, and a missing child
 * raises a NullPointerException that names the first absent id.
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
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class MainLayoutMypaymentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Refers to the same object as rootView, so changes made through linearMyPayment and through
   * getRoot affect one view.
   */
  @NonNull
  public final RelativeLayout linearMyPayment;

  @NonNull
  public final TextView orderViewAll;

  /**
   * Typed as the project's AutoScrollViewPager; the layout must declare that class under pagernew
   * or bind fails on the typed assignment.
   */
  @NonNull
  public final AutoScrollViewPager pagernew;

  @NonNull
  public final ShimmerRecyclerView recyclerMyPayment;

  @NonNull
  public final RelativeLayout relMyPayment;

  @NonNull
  public final RelativeLayout relPay;

  @NonNull
  public final TextView txtMyPayments;

  private MainLayoutMypaymentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout linearMyPayment,
      @NonNull TextView orderViewAll, @NonNull AutoScrollViewPager pagernew,
      @NonNull ShimmerRecyclerView recyclerMyPayment, @NonNull RelativeLayout relMyPayment,
      @NonNull RelativeLayout relPay, @NonNull TextView txtMyPayments) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.linearMyPayment = linearMyPayment;
    this.orderViewAll = orderViewAll;
    this.pagernew = pagernew;
    this.recyclerMyPayment = recyclerMyPayment;
    this.relMyPayment = relMyPayment;
    this.relPay = relPay;
    this.txtMyPayments = txtMyPayments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutMypaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutMypaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is handled below and needs a non-null parent
    // when true.
    View root = inflater.inflate(R.layout.main_layout_mypayments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutMypaymentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at the missing child. Finishing the block means the
    // return inside it ran.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so it can never be reported missing, and
      // id keeps the value R.id.imgArrow. The cast throws a ClassCastException if the root is not
      // a RelativeLayout, before any later lookup runs.
      RelativeLayout linearMyPayment = (RelativeLayout) rootView;

      id = R.id.orderViewAll;
      TextView orderViewAll = ViewBindings.findChildViewById(rootView, id);
      if (orderViewAll == null) {
        break missingId;
      }

      id = R.id.pagernew;
      AutoScrollViewPager pagernew = ViewBindings.findChildViewById(rootView, id);
      if (pagernew == null) {
        break missingId;
      }

      id = R.id.recyclerMyPayment;
      ShimmerRecyclerView recyclerMyPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyPayment == null) {
        break missingId;
      }

      // relMyPayment and relPay are both RelativeLayout children found below the root, separate
      // from the root-backed linearMyPayment.
      id = R.id.relMyPayment;
      RelativeLayout relMyPayment = ViewBindings.findChildViewById(rootView, id);
      if (relMyPayment == null) {
        break missingId;
      }

      id = R.id.relPay;
      RelativeLayout relPay = ViewBindings.findChildViewById(rootView, id);
      if (relPay == null) {
        break missingId;
      }

      id = R.id.txtMyPayments;
      TextView txtMyPayments = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPayments == null) {
        break missingId;
      }

      // The root has already been cast once above for linearMyPayment, so this cast cannot fail
      // here; both fields end up holding the same view.
      return new MainLayoutMypaymentsBinding((RelativeLayout) rootView, imgArrow, linearMyPayment,
          orderViewAll, pagernew, recyclerMyPayment, relMyPayment, relPay, txtMyPayments);
    }
    // Maps the recorded id to its resource name for the exception text, for example one ending in
    // id/relPay when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
