/*
 * Holds typed references to the views of the quick voucher screen, so callers use fields instead
 * of looking views up by id. inflate builds the tree from R.layout.activity_quick_voucher, can
 * attach it to a parent, and passes the root to bind. bind finds each required child by id and
 * wraps each included sub-layout in that sub-layout's binding type. It then calls the private
 * constructor. If a child is absent, binding stops with a NullPointerException naming that id, so
 * a returned object always has every field set.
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
 * Instances come only from bind, since the constructor is private, and every field is final and
 * assigned once.
 */
public final class ActivityQuickVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Seven of the fields hold binding objects for included sub-layouts rather than views; the views
   * inside those sub-layouts are reached through these objects, and only mobile and tvAmount are
   * plain views.
   */
  @NonNull
  public final DenominationLayoutBinding ltDenomination;

  @NonNull
  public final MobileNumberLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final OfferlayoutBinding ltOffer;

  @NonNull
  public final QuantityLayoutBinding ltQty;

  @NonNull
  public final LayoutTittleBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView tvAmount;

  private ActivityQuickVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull DenominationLayoutBinding ltDenomination, @NonNull MobileNumberLayoutBinding ltMobile,
      @NonNull NextButtonLayoutBinding ltNext, @NonNull OfferlayoutBinding ltOffer,
      @NonNull QuantityLayoutBinding ltQty, @NonNull LayoutTittleBinding ltTittle,
      @NonNull ServiceTittleLogoBinding ltserviceImg, @NonNull TextView mobile,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ltDenomination = ltDenomination;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltOffer = ltOffer;
    this.ltQty = ltQty;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.mobile = mobile;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityQuickVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attach is false; passing true would make the
    // inflater return the parent instead of the new root, which bind then could not cast to
    // RelativeLayout. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_quick_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Children are checked in a fixed order and the first one missing is reported: if both ltQty
    // and mobile are absent, id still holds R.id.ltQty when the block is left, so the message
    // names ltQty.
    missingId: {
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
      MobileNumberLayoutBinding binding_ltMobile = MobileNumberLayoutBinding.bind(ltMobile);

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
      OfferlayoutBinding binding_ltOffer = OfferlayoutBinding.bind(ltOffer);

      id = R.id.ltQty;
      View ltQty = ViewBindings.findChildViewById(rootView, id);
      if (ltQty == null) {
        break missingId;
      }
      QuantityLayoutBinding binding_ltQty = QuantityLayoutBinding.bind(ltQty);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBinding binding_ltTittle = LayoutTittleBinding.bind(ltTittle);

      id = R.id.ltserviceImg;
      View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ltserviceImg == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

      id = R.id.mobile;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id of another type throws ClassCastException rather than being reported as missing.
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityQuickVoucherBinding((RelativeLayout) rootView, binding_ltDenomination,
          binding_ltMobile, binding_ltNext, binding_ltOffer, binding_ltQty, binding_ltTittle,
          binding_ltserviceImg, mobile, tvAmount);
    }
    // Reached only through a break, with id left at the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
