/*
 * Binds main_shimmer_recenttelecom_custom to eight typed views: three nested RelativeLayouts, a
 * settings image, and text views for date, amount, number and service name. The root is a
 * RelativeLayout. inflate always hands the root to bind. bind resolves the eight ids one after
 * another, and the first one absent from the hierarchy ends the lookup with a NullPointerException
 * naming it. A binding is therefore only ever built with every view present.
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

public final class MainShimmerRecenttelecomCustomBinding implements ViewBinding {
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
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * that no argument is null.
   */
  private MainShimmerRecenttelecomCustomBinding(@NonNull RelativeLayout rootView,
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
  public static MainShimmerRecenttelecomCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainShimmerRecenttelecomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached below only on request. This keeps the returned
    // root equal to the layout root in both cases.
    View root = inflater.inflate(R.layout.main_shimmer_recenttelecom_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainShimmerRecenttelecomCustomBinding bind(@NonNull View rootView) {
    // Lookups follow field order, ordernamedesc first and tvServicename last. If both settings and
    // tv_amount are absent, only settings is reported, because the block exits at the first
    // failure.
    int id;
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

      // The resource ids here use underscores, tv_amount, tv_number and tv_servicename, while the
      // fields are camelCase. A failure message therefore shows the underscore form, such as
      // ":id/tv_amount".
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

      // The cast to RelativeLayout happens only after all eight children are found. A root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new MainShimmerRecenttelecomCustomBinding((RelativeLayout) rootView, ordernamedesc,
          relativearrow, relativedetailinfo, settings, transactionDate, tvAmount, tvNumber,
          tvServicename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
