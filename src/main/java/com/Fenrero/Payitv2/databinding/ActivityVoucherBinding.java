/*
 * Binds the voucher screen layout, a RelativeLayout root holding nine included sub-layouts and one
 * amount TextView. Each sub-layout is exposed through its own binding object. inflate creates the
 * tree from R.layout.activity_voucher and passes the root to bind. bind finds each child by id in
 * a fixed order, hands each sub-layout's view to that type's bind method, and only then calls the
 * private constructor. A missing child ends binding with a NullPointerException that names the
 * resource id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * The denomination, next, quantity and service-image slots use the same binding types as the quick
 * voucher screen, but ltMobile, ltOffer and ltTittle use different types here. Code that reads
 * these fields must use the matching types.
 */
public final class ActivityVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is assigned once by the constructor and is non-null whenever bind returns.
   */
  @NonNull
  public final LayoutChatBinding ltChat;

  @NonNull
  public final DenominationLayoutBinding ltDenomination;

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

  @NonNull
  public final TextView tvAmount;

  private ActivityVoucherBinding(@NonNull RelativeLayout rootView, @NonNull LayoutChatBinding ltChat,
      @NonNull DenominationLayoutBinding ltDenomination,
      @NonNull TelecomMobileLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull OfferLayoutHtmlBinding ltOffer, @NonNull QuantityLayoutBinding ltQty,
      @NonNull RedemptionProcessBinding ltRedemption, @NonNull LayoutTittleBotBinding ltTittle,
      @NonNull ServiceTittleLogoBinding ltserviceImg, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ltChat = ltChat;
    this.ltDenomination = ltDenomination;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltOffer = ltOffer;
    this.ltQty = ltQty;
    this.ltRedemption = ltRedemption;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is neither given container layout params
   * nor attached.
   */
  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so bind always
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // If ltChat exists but ltRedemption and tv_amount do not, the sub-layouts before ltRedemption
    // are already wrapped when the block breaks. The message names ltRedemption, and the partial
    // bindings are discarded.
    missingId: {
      id = R.id.ltChat;
      View ltChat = ViewBindings.findChildViewById(rootView, id);
      if (ltChat == null) {
        break missingId;
      }
      // The nested binding is built from the found child view, so it wraps that included subtree
      // rather than this screen's root.
      LayoutChatBinding binding_ltChat = LayoutChatBinding.bind(ltChat);

      id = R.id.ltDenomination;
      View ltDenomination = ViewBindings.findChildViewById(rootView, id);
      if (ltDenomination == null) {
        break missingId;
      }
      DenominationLayoutBinding binding_ltDenomination = DenominationLayoutBinding.bind(ltDenomination);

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

      id = R.id.tv_amount;
      // No mobile TextView is looked up on this screen; tv_amount is the only direct view field.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityVoucherBinding((RelativeLayout) rootView, binding_ltChat,
          binding_ltDenomination, binding_ltMobile, binding_ltNext, binding_ltOffer, binding_ltQty,
          binding_ltRedemption, binding_ltTittle, binding_ltserviceImg, tvAmount);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
