/*
 * Holds typed references to the ten required child views of the custom_moredeals layout under a
 * RelativeLayout root. Either inflate overload builds the tree and ends in bind, or callers pass
 * bind a tree inflated elsewhere. bind looks each child up by ID in a fixed order and builds the
 * binding only when all ten were found. Otherwise it throws, naming the first ID it could not
 * find.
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

public final class CustomMoredealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualcost;

  @NonNull
  public final TextView discountcost;

  @NonNull
  public final ImageView imgPromo;

  @NonNull
  public final RelativeLayout orderImagecircle;

  @NonNull
  public final RelativeLayout relativePrices;

  @NonNull
  public final RelativeLayout relativedetailinfo;

  @NonNull
  public final TextView stockinfo;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPriceoff;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup returned
   * non-null.
   */
  private CustomMoredealsBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualcost,
      @NonNull TextView discountcost, @NonNull ImageView imgPromo,
      @NonNull RelativeLayout orderImagecircle, @NonNull RelativeLayout relativePrices,
      @NonNull RelativeLayout relativedetailinfo, @NonNull TextView stockinfo,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName,
      @NonNull TextView tvPriceoff) {
    this.rootView = rootView;
    this.actualcost = actualcost;
    this.discountcost = discountcost;
    this.imgPromo = imgPromo;
    this.orderImagecircle = orderImagecircle;
    this.relativePrices = relativePrices;
    this.relativedetailinfo = relativedetailinfo;
    this.stockinfo = stockinfo;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvPriceoff = tvPriceoff;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMoredealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMoredealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent's layout parameters without adding
    // the view. The add happens below only when requested, and bind runs on the root in both
    // cases.
    View root = inflater.inflate(R.layout.custom_moredeals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMoredealsBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the message then names.
    int id;
    missingId: {
      id = R.id.actualcost;
      // findChildViewById searches the views beneath rootView. The checks run one after another,
      // so only the first absent view is reported: if discountcost and stockinfo are both missing,
      // the message names only discountcost.
      TextView actualcost = ViewBindings.findChildViewById(rootView, id);
      if (actualcost == null) {
        break missingId;
      }

      id = R.id.discountcost;
      TextView discountcost = ViewBindings.findChildViewById(rootView, id);
      if (discountcost == null) {
        break missingId;
      }

      id = R.id.imgPromo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.orderImagecircle;
      RelativeLayout orderImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (orderImagecircle == null) {
        break missingId;
      }

      id = R.id.relative_prices;
      RelativeLayout relativePrices = ViewBindings.findChildViewById(rootView, id);
      if (relativePrices == null) {
        break missingId;
      }

      id = R.id.relativedetailinfo;
      RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativedetailinfo == null) {
        break missingId;
      }

      id = R.id.stockinfo;
      TextView stockinfo = ViewBindings.findChildViewById(rootView, id);
      if (stockinfo == null) {
        break missingId;
      }

      id = R.id.tv_itemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_priceoff;
      TextView tvPriceoff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceoff == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException even
      // when every child was found.
      return new CustomMoredealsBinding((RelativeLayout) rootView, actualcost, discountcost,
          imgPromo, orderImagecircle, relativePrices, relativedetailinfo, stockinfo,
          tvItemDescription, tvItemName, tvPriceoff);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
