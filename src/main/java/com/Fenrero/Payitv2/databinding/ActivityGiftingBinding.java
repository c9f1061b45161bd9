/*
 * Binds the views of the activity_gifting layout to typed fields. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up every required child by id,
 * wraps each included sub-layout in that sub-layout's own binding class, and hands everything to
 * the private constructor. Every field is final and set once, so one binding instance always
 * describes one inflated tree. If a required child is absent, bind throws a NullPointerException
 * naming that id instead of returning a binding with null fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ActivityGiftingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot. bind casts the view it is given
   * to CoordinatorLayout, so a tree with any other root type cannot be bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowDateofbirth;

  /**
   * Like every other lt* field, this holds a nested binding for an included sub-layout rather than
   * a plain view, so the views inside the include are reached through it, as in ltChat's own
   * fields.
   */
  @NonNull
  public final LayoutChatBinding ltChat;

  @NonNull
  public final DenominationLayoutBinding ltDenomination;

  @NonNull
  public final GiftingCardBinding ltGiftCard;

  @NonNull
  public final TelecomMobileLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final OfferLayoutHtmlBinding ltOffer;

  @NonNull
  public final QuantityLayoutBinding ltQty;

  @NonNull
  public final GiftingReceiverBinding ltReceiver;

  @NonNull
  public final RedemptionProcessBinding ltRedemption;

  @NonNull
  public final GiftingSenderBinding ltSender;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final RelativeLayout relativeOcasions;

  @NonNull
  public final TextView selectedOcasion;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, so instances come only from bind. The arguments are stored as given with no checks;
   * bind has already rejected every null before calling this.
   */
  private ActivityGiftingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowDateofbirth, @NonNull LayoutChatBinding ltChat,
      @NonNull DenominationLayoutBinding ltDenomination, @NonNull GiftingCardBinding ltGiftCard,
      @NonNull TelecomMobileLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull OfferLayoutHtmlBinding ltOffer, @NonNull QuantityLayoutBinding ltQty,
      @NonNull GiftingReceiverBinding ltReceiver, @NonNull RedemptionProcessBinding ltRedemption,
      @NonNull GiftingSenderBinding ltSender, @NonNull LayoutTittleBotBinding ltTittle,
      @NonNull RelativeLayout relativeOcasions, @NonNull TextView selectedOcasion,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.arrowDateofbirth = arrowDateofbirth;
    this.ltChat = ltChat;
    this.ltDenomination = ltDenomination;
    this.ltGiftCard = ltGiftCard;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltOffer = ltOffer;
    this.ltQty = ltQty;
    this.ltReceiver = ltReceiver;
    this.ltRedemption = ltRedemption;
    this.ltSender = ltSender;
    this.ltTittle = ltTittle;
    this.relativeOcasions = relativeOcasions;
    this.selectedOcasion = selectedOcasion;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * window or container.
   */
  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater returns the
    // parent rather than the layout's own root, and bind would then search the wrong tree. A given
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_gifting, parent, false);
    // Attaching is done by hand after inflation. addView is called on parent directly, so passing
    // true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // id must be set before each lookup, because the failure path after this block reads
      // whatever id was assigned last.
      id = R.id.arrow_dateofbirth;
      ImageView arrowDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (arrowDateofbirth == null) {
        break missingId;
      }

      id = R.id.ltChat;
      View ltChat = ViewBindings.findChildViewById(rootView, id);
      if (ltChat == null) {
        break missingId;
      }
      // The included layout is wrapped right away, before the next id is checked. If a later
      // lookup fails, this nested binding is simply dropped.
      LayoutChatBinding binding_ltChat = LayoutChatBinding.bind(ltChat);

      id = R.id.ltDenomination;
      View ltDenomination = ViewBindings.findChildViewById(rootView, id);
      if (ltDenomination == null) {
        break missingId;
      }
      DenominationLayoutBinding binding_ltDenomination = DenominationLayoutBinding.bind(ltDenomination);

      id = R.id.ltGiftCard;
      View ltGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ltGiftCard == null) {
        break missingId;
      }
      GiftingCardBinding binding_ltGiftCard = GiftingCardBinding.bind(ltGiftCard);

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

      id = R.id.ltReceiver;
      View ltReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ltReceiver == null) {
        break missingId;
      }
      GiftingReceiverBinding binding_ltReceiver = GiftingReceiverBinding.bind(ltReceiver);

      id = R.id.ltRedemption;
      View ltRedemption = ViewBindings.findChildViewById(rootView, id);
      if (ltRedemption == null) {
        break missingId;
      }
      RedemptionProcessBinding binding_ltRedemption = RedemptionProcessBinding.bind(ltRedemption);

      id = R.id.ltSender;
      View ltSender = ViewBindings.findChildViewById(rootView, id);
      if (ltSender == null) {
        break missingId;
      }
      GiftingSenderBinding binding_ltSender = GiftingSenderBinding.bind(ltSender);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.relativeOcasions;
      RelativeLayout relativeOcasions = ViewBindings.findChildViewById(rootView, id);
      if (relativeOcasions == null) {
        break missingId;
      }

      id = R.id.selected_ocasion;
      TextView selectedOcasion = ViewBindings.findChildViewById(rootView, id);
      if (selectedOcasion == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast to CoordinatorLayout comes
      // last, so a wrong root type shows up only after every child has been found.
      return new ActivityGiftingBinding((CoordinatorLayout) rootView, arrowDateofbirth,
          binding_ltChat, binding_ltDenomination, binding_ltGiftCard, binding_ltMobile,
          binding_ltNext, binding_ltOffer, binding_ltQty, binding_ltReceiver, binding_ltRedemption,
          binding_ltSender, binding_ltTittle, relativeOcasions, selectedOcasion, tvAmount);
    }
    // getResourceName gives package:type/entry, so a missing tv_amount reads "Missing required
    // view with ID: com.Fenrero.Payitv2:id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract. For example, with ltChat present but ltDenomination
    // absent, id still holds R.id.ltDenomination here, and the binding already built for ltChat is
    // discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
