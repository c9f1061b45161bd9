/*
 * Gives typed access to the views of the layout_mintroot_service layout: a CoordinatorLayout root
 * holding eight nested layouts, a LinearLayout, a plain View and a TextView. Both inflate methods
 * build the view tree without attaching it, add it to the parent only when asked, and pass the
 * root to bind. bind looks up every required id below the root in a fixed order and wraps each
 * nested layout in its own binding through that binding's bind. It throws NullPointerException
 * naming the first id it cannot find. Fields are final and set once, so a binding keeps pointing
 * at the views found during bind.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutMintrootServiceBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to CoordinatorLayout; getRoot hands it out as the view to
   * display.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each nested binding is built by passing the child found at the matching id to that class's
   * bind, so a failure inside that call surfaces from this class's bind.
   */
  @NonNull
  public final DenominationLayoutBinding ltDenomination;

  @NonNull
  public final LinearLayout ltDynamic;

  @NonNull
  public final TelecomMobileLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final OfferLayoutHtmlBinding ltOffer;

  @NonNull
  public final QuantityLayoutBinding ltQty;

  @NonNull
  public final RedemptionProcessBinding ltRedemption;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  /**
   * Typed as a plain View, so any widget placed at transView is accepted without a type check.
   */
  @NonNull
  public final View transView;

  /**
   * Bound from the id tv_amount; snake_case ids become camelCase fields, so tv_amount gives
   * tvAmount.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no argument is
   * checked here.
   */
  private LayoutMintrootServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DenominationLayoutBinding ltDenomination, @NonNull LinearLayout ltDynamic,
      @NonNull TelecomMobileLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull OfferLayoutHtmlBinding ltOffer, @NonNull QuantityLayoutBinding ltQty,
      @NonNull RedemptionProcessBinding ltRedemption, @NonNull LayoutTittleBotBinding ltTittle,
      @NonNull ServiceTittleLogoBinding ltserviceImg, @NonNull View transView,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ltDenomination = ltDenomination;
    this.ltDynamic = ltDynamic;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltOffer = ltOffer;
    this.ltQty = ltQty;
    this.ltRedemption = ltRedemption;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.transView = transView;
    this.tvAmount = tvAmount;
  }

  /**
   * Returns the narrower CoordinatorLayout type, so callers get the root's real type without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMintrootServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout
    // attributes on the root element are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMintrootServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the parent is used only to
    // create matching layout params; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_mintroot_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMintrootServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // The id is stored before each lookup so the message below can name it; this order decides
      // which id is reported when several are missing, e.g. with ltQty and tv_amount both absent,
      // ltQty is reported.
      id = R.id.ltDenomination;
      // Searches the views below rootView for this id and yields null when none matches.
      View ltDenomination = ViewBindings.findChildViewById(rootView, id);
      if (ltDenomination == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, later ids in this method are
      // never checked.
      DenominationLayoutBinding binding_ltDenomination = DenominationLayoutBinding.bind(ltDenomination);

      id = R.id.ltDynamic;
      // The generic result is cast on assignment, so a view of another type at ltDynamic throws
      // ClassCastException instead of leaving the block.
      LinearLayout ltDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ltDynamic == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      View ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }
      TelecomMobileLayoutBinding binding_ltMobile = TelecomMobileLayoutBinding.bind(ltMobile);

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

      id = R.id.ltOffer;
      View ltOffer = ViewBindings.findChildViewById(rootView, id);
      if (ltOffer == null) {
        break missingId;
      }
      OfferLayoutHtmlBinding binding_ltOffer = OfferLayoutHtmlBinding.bind(ltOffer);

      id = R.id.ltQty;
      View ltQty = ViewBindings.findChildViewById(rootView, id);
      if (ltQty == null) {
        break missingId;
      }
      QuantityLayoutBinding binding_ltQty = QuantityLayoutBinding.bind(ltQty);

      id = R.id.ltRedemption;
      View ltRedemption = ViewBindings.findChildViewById(rootView, id);
      if (ltRedemption == null) {
        break missingId;
      }
      RedemptionProcessBinding binding_ltRedemption = RedemptionProcessBinding.bind(ltRedemption);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.ltserviceImg;
      View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ltserviceImg == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

      id = R.id.transView;
      View transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutMintrootServiceBinding((CoordinatorLayout) rootView,
          binding_ltDenomination, ltDynamic, binding_ltMobile, binding_ltNext, binding_ltOffer,
          binding_ltQty, binding_ltRedemption, binding_ltTittle, binding_ltserviceImg, transView,
          tvAmount);
    }
    // getResourceName gives the full name, so a missing tv_amount reports "Missing required view
    // with ID: com.Fenrero.Payitv2:id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
