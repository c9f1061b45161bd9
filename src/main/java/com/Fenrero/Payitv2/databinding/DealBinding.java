/*
 * Holds typed references to the views of the deal layout, including a TabLayout, a ViewPager, a
 * WebView, a ProgressBar and a Button, under a RelativeLayout root. Both inflate methods end in
 * bind, which can also be called with an already inflated root. bind looks up twenty children by
 * id in a fixed order and throws on the first one missing, naming its resource. The relDeal field
 * is not looked up; it is the root itself, so relDeal and getRoot return the same object. Every
 * field is final and is set once through the private constructor, which only bind calls.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabLayout;

public final class DealBinding implements ViewBinding {
  /**
   * The root passed to bind. The same object is also stored in relDeal.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualcost;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnDealBuynow;

  @NonNull
  public final TextView discountcost;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the root itself rather than from a lookup, so it never refers to a separate child
   * view.
   */
  @NonNull
  public final RelativeLayout relDeal;

  @NonNull
  public final RelativeLayout relativeColordiff;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final RelativeLayout relativePrices;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView stockinfo;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMoredeal;

  @NonNull
  public final TextView tvPriceoff;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this. It receives rootView twice, once as the root and once as relDeal, after
   * every lookup has succeeded.
   */
  private DealBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualcost,
      @NonNull ImageView backArrow, @NonNull Button btnDealBuynow, @NonNull TextView discountcost,
      @NonNull ImageView imgShare, @NonNull TabLayout indicator, @NonNull ViewPager pager,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relDeal,
      @NonNull RelativeLayout relativeColordiff, @NonNull RelativeLayout relativeHome,
      @NonNull RelativeLayout relativePrices, @NonNull TextView save,
      @NonNull RelativeLayout share, @NonNull TextView stockinfo,
      @NonNull TextView toolbarTitle, @NonNull TextView tvItemDescription,
      @NonNull TextView tvItemName, @NonNull TextView tvMoredeal, @NonNull TextView tvPriceoff,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.actualcost = actualcost;
    this.backArrow = backArrow;
    this.btnDealBuynow = btnDealBuynow;
    this.discountcost = discountcost;
    this.imgShare = imgShare;
    this.indicator = indicator;
    this.pager = pager;
    this.progressBar = progressBar;
    this.relDeal = relDeal;
    this.relativeColordiff = relativeColordiff;
    this.relativeHome = relativeHome;
    this.relativePrices = relativePrices;
    this.save = save;
    this.share = share;
    this.stockinfo = stockinfo;
    this.toolbarTitle = toolbarTitle;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvMoredeal = tvMoredeal;
    this.tvPriceoff = tvPriceoff;
    this.webView = webView;
  }

  /**
   * Returns the RelativeLayout given to bind, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and stays detached.
   */
  @NonNull
  public static DealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root that suit the parent's
    // type. The false defers attaching to the addView below.
    View root = inflater.inflate(R.layout.deal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now, so if bind throws, parent still holds the new root.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every required id below it. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the relDeal
   * cast.
   */
  @NonNull
  public static DealBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the shared error below with its id.
    int id;
    // id is set before each search, so a break leaves it naming the absent view. For example, if
    // actualcost through pager are found but progressBar is not, id is R.id.progressBar at the
    // break, and no later lookup or cast runs.
    missingId: {
      id = R.id.actualcost;
      TextView actualcost = ViewBindings.findChildViewById(rootView, id);
      if (actualcost == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_deal_buynow;
      Button btnDealBuynow = ViewBindings.findChildViewById(rootView, id);
      if (btnDealBuynow == null) {
        break missingId;
      }

      id = R.id.discountcost;
      TextView discountcost = ViewBindings.findChildViewById(rootView, id);
      if (discountcost == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view for this field is the root itself, which findChildViewById would not return
      // because it searches only below the root. This cast runs after the first eight lookups, so
      // a wrong root type surfaces as ClassCastException only when those eight children exist.
      RelativeLayout relDeal = (RelativeLayout) rootView;

      id = R.id.relative_colordiff;
      RelativeLayout relativeColordiff = ViewBindings.findChildViewById(rootView, id);
      if (relativeColordiff == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      id = R.id.relative_prices;
      RelativeLayout relativePrices = ViewBindings.findChildViewById(rootView, id);
      if (relativePrices == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.stockinfo;
      TextView stockinfo = ViewBindings.findChildViewById(rootView, id);
      if (stockinfo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      id = R.id.tv_moredeal;
      TextView tvMoredeal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoredeal == null) {
        break missingId;
      }

      id = R.id.tv_priceoff;
      TextView tvPriceoff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceoff == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, and rootView fills both the root and
      // relDeal.
      return new DealBinding((RelativeLayout) rootView, actualcost, backArrow, btnDealBuynow,
          discountcost, imgShare, indicator, pager, progressBar, relDeal, relativeColordiff,
          relativeHome, relativePrices, save, share, stockinfo, toolbarTitle, tvItemDescription,
          tvItemName, tvMoredeal, tvPriceoff, webView);
    }
    // Reached only through a break. The int id becomes its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
