/*
 * Holds typed references to views of the activity_fawry_detail layout: amount and mobile inputs,
 * labels, containers and five included layouts, each wrapped in its own binding class. inflate
 * creates the view tree and calls bind. bind finds the views by id one after another, builds
 * nested bindings for included layouts as it meets them, and passes all results to the private
 * constructor. A missing id ends the search at once and throws a NullPointerException with that
 * id's resource name, so dropping or renaming one of these ids in the layout fails at bind time.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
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

public final class ActivityFawryDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private, unlike the child fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final AutoCompleteTextView edtMobile;

  @NonNull
  public final TextView infotextDueAmount;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final LinearLayout ltDynamic;

  /**
   * Five fields, ltNext through ltserviceImg, hold bindings of included layouts rather than views;
   * reach their children through those bindings.
   */
  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final OfferLayoutHtmlBinding ltOffer;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final BottomsheetLayoutBinding ltbootomsheet;

  @NonNull
  public final FawryServiceTitleLogoBinding ltserviceImg;

  @NonNull
  public final RelativeLayout relDropdownAmountlayout;

  @NonNull
  public final RelativeLayout relEditAmountlayout;

  /**
   * Typed as plain View, so bind accepts any widget class carrying the id transView.
   */
  @NonNull
  public final View transView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountDropdown;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFawryDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText editAmount, @NonNull AutoCompleteTextView edtMobile,
      @NonNull TextView infotextDueAmount, @NonNull LinearLayout linearmobilenumbersetUp,
      @NonNull ImageView loginProfile, @NonNull LinearLayout ltDynamic,
      @NonNull NextButtonLayoutBinding ltNext, @NonNull OfferLayoutHtmlBinding ltOffer,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull BottomsheetLayoutBinding ltbootomsheet,
      @NonNull FawryServiceTitleLogoBinding ltserviceImg,
      @NonNull RelativeLayout relDropdownAmountlayout,
      @NonNull RelativeLayout relEditAmountlayout, @NonNull View transView,
      @NonNull TextView txtAmount, @NonNull TextView txtAmountDropdown,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.editAmount = editAmount;
    this.edtMobile = edtMobile;
    this.infotextDueAmount = infotextDueAmount;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfile = loginProfile;
    this.ltDynamic = ltDynamic;
    this.ltNext = ltNext;
    this.ltOffer = ltOffer;
    this.ltTittle = ltTittle;
    this.ltbootomsheet = ltbootomsheet;
    this.ltserviceImg = ltserviceImg;
    this.relDropdownAmountlayout = relDropdownAmountlayout;
    this.relEditAmountlayout = relEditAmountlayout;
    this.transView = transView;
    this.txtAmount = txtAmount;
    this.txtAmountDropdown = txtAmountDropdown;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFawryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFawryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own top view. When attachToParent
    // is true the view is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_fawry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFawryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump out with a single break. id always holds the
    // id searched last, which after a break is the missing one.
    missingId: {
      id = R.id.editAmount;
      EditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.infotextDueAmount;
      TextView infotextDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (infotextDueAmount == null) {
        break missingId;
      }

      id = R.id.linearmobilenumbersetUp;
      LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
      if (linearmobilenumbersetUp == null) {
        break missingId;
      }

      id = R.id.login_profile;
      // The field loginProfile is found through the id login_profile; bind searches by that id,
      // not by the field name.
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.ltDynamic;
      LinearLayout ltDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ltDynamic == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views, then wrapped by their binding's bind
      // method before the next lookup runs.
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

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.ltbootomsheet;
      View ltbootomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ltbootomsheet == null) {
        break missingId;
      }
      // BottomsheetLayoutBinding.bind wraps the found view before the remaining ids are checked,
      // so a later missing id discards the nested bindings already built.
      BottomsheetLayoutBinding binding_ltbootomsheet = BottomsheetLayoutBinding.bind(ltbootomsheet);

      id = R.id.ltserviceImg;
      View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ltserviceImg == null) {
        break missingId;
      }
      FawryServiceTitleLogoBinding binding_ltserviceImg = FawryServiceTitleLogoBinding.bind(ltserviceImg);

      id = R.id.rel_dropdownAmountlayout;
      RelativeLayout relDropdownAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (relDropdownAmountlayout == null) {
        break missingId;
      }

      id = R.id.rel_editAmountlayout;
      RelativeLayout relEditAmountlayout = ViewBindings.findChildViewById(rootView, id);
      if (relEditAmountlayout == null) {
        break missingId;
      }

      id = R.id.transView;
      View transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_AmountDropdown;
      TextView txtAmountDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountDropdown == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen children were found.
      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // root cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityFawryDetailBinding((CoordinatorLayout) rootView, editAmount, edtMobile,
          infotextDueAmount, linearmobilenumbersetUp, loginProfile, ltDynamic,
          binding_ltNext, binding_ltOffer, binding_ltTittle, binding_ltbootomsheet,
          binding_ltserviceImg, relDropdownAmountlayout, relEditAmountlayout, transView, txtAmount,
          txtAmountDropdown, txtMobile);
    }
    // For example, if txtMobile were absent, id would still equal R.id.txtMobile and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
