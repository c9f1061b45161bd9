/*
 * Inflates or wraps the special recharge form layout. It collects typed references to the amount,
 * card number, description and mobile number views, plus four nested bindings for included
 * sub-layouts. The inflate overloads build the tree and hand it to bind, which looks up each id in
 * a fixed order. Plain children are stored directly, while each included child is passed to its
 * own binding class's bind, so the matching field holds that binding. The first absent id stops
 * the search and is reported by resource name, so a constructed binding has every field set.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutRechargeSpecialBinding implements ViewBinding {
  /**
   * Returned through getRoot as a CoordinatorLayout, so callers get that type without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btAmount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final AutoCompleteTextView edtCardNumber;

  @NonNull
  public final LinearLayout layoutMobilenumber;

  /**
   * Holds the binding object built from the included view with id ltMobile, not the view itself.
   * ltNext, ltTittle and ltserviceImg follow the same pattern.
   */
  @NonNull
  public final LocalMobilenumberLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relCard;

  @NonNull
  public final RelativeLayout relDownArrow;

  @NonNull
  public final TextView successnote;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtDescService;

  @NonNull
  public final TextView txtLocalMobile;

  private LayoutRechargeSpecialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btAmount, @NonNull TextView desc, @NonNull ImageView downArrow,
      @NonNull AutoCompleteTextView edtCardNumber, @NonNull LinearLayout layoutMobilenumber,
      @NonNull LocalMobilenumberLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull ServiceTittleLogoBinding ltserviceImg,
      @NonNull RelativeLayout relAmount, @NonNull RelativeLayout relCard,
      @NonNull RelativeLayout relDownArrow, @NonNull TextView successnote,
      @NonNull TextView tvAmount, @NonNull TextView txtCardNumber, @NonNull TextView txtDescService,
      @NonNull TextView txtLocalMobile) {
    this.rootView = rootView;
    this.btAmount = btAmount;
    this.desc = desc;
    this.downArrow = downArrow;
    this.edtCardNumber = edtCardNumber;
    this.layoutMobilenumber = layoutMobilenumber;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.relAmount = relAmount;
    this.relCard = relCard;
    this.relDownArrow = relDownArrow;
    this.successnote = successnote;
    this.tvAmount = tvAmount;
    this.txtCardNumber = txtCardNumber;
    this.txtDescService = txtDescService;
    this.txtLocalMobile = txtLocalMobile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params.
    // Attaching happens afterwards only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeSpecialBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btAmount;
      TextView btAmount = ViewBindings.findChildViewById(rootView, id);
      if (btAmount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      // The generic lookup casts to the declared type at assignment. A view with this id but of
      // another class throws ClassCastException here rather than yielding null.
      AutoCompleteTextView edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.layout_mobilenumber;
      LinearLayout layoutMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobilenumber == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      // Included layouts are found as a plain View so that any root type matches. Only after the
      // null check is the view wrapped by the nested binding's bind.
      View ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }
      // This nested bind runs before later ids such as relAmount are checked, so anything it
      // throws surfaces ahead of a missing later child.
      LocalMobilenumberLayoutBinding binding_ltMobile = LocalMobilenumberLayoutBinding.bind(ltMobile);

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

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

      id = R.id.relAmount;
      RelativeLayout relAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.relCard;
      RelativeLayout relCard = ViewBindings.findChildViewById(rootView, id);
      if (relCard == null) {
        break missingId;
      }

      id = R.id.relDownArrow;
      RelativeLayout relDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (relDownArrow == null) {
        break missingId;
      }

      id = R.id.successnote;
      TextView successnote = ViewBindings.findChildViewById(rootView, id);
      if (successnote == null) {
        break missingId;
      }

      // The resource id is tv_amount while the field is tvAmount. The error message uses the
      // resource name, so a missing view reports tv_amount.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtDescService;
      TextView txtDescService = ViewBindings.findChildViewById(rootView, id);
      if (txtDescService == null) {
        break missingId;
      }

      id = R.id.txtLocalMobile;
      TextView txtLocalMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalMobile == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The nested bindings, not their raw views,
      // go to the constructor, and the cast requires the root to be a CoordinatorLayout.
      return new LayoutRechargeSpecialBinding((CoordinatorLayout) rootView, btAmount, desc,
          downArrow, edtCardNumber, layoutMobilenumber, binding_ltMobile, binding_ltNext,
          binding_ltTittle, binding_ltserviceImg, relAmount, relCard, relDownArrow, successnote,
          tvAmount, txtCardNumber, txtDescService, txtLocalMobile);
    }
    // Example: if every view up to relCard is present but relDownArrow is absent, id still equals
    // R.id.relDownArrow and the exception message ends with id/relDownArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
