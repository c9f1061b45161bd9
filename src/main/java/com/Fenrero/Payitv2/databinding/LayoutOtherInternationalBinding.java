/*
 * Gives typed access to the views of layout_other_international: a CoordinatorLayout root holding
 * two Buttons, an AutoCompleteTextView, three ImageViews, three RelativeLayouts, a LinearLayout,
 * three TextViews, two plain Views and three nested layouts. The inflate methods build the tree
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind
 * looks up all eighteen required ids below the root in a fixed order, wraps each nested layout
 * through its own binding's bind, and throws NullPointerException naming the first id it cannot
 * find. The private constructor only stores what bind found.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public final class LayoutOtherInternationalBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to CoordinatorLayout; getRoot returns it with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btAmount;

  @NonNull
  public final Button btCountry;

  @NonNull
  public final ImageView btDown;

  /**
   * Typed as AutoCompleteTextView, so a plain EditText placed at edtMobile would fail the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView edtMobile;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  /**
   * Bound from the id login_profile; the underscore is dropped and the next letter capitalized,
   * giving loginProfile.
   */
  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final RelativeLayout loginmobile;

  @NonNull
  public final RelativeLayout loginmobileNu;

  /**
   * ltNext, ltTittle and ltserviceImg use the same binding classes and ids as in
   * LayoutMintrootServiceBinding, each built by passing the found child view to that class's bind.
   */
  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final ImageView phBook;

  @NonNull
  public final RelativeLayout relCountry;

  /**
   * transView and viewLine are typed as plain View, so any widget at those ids is accepted.
   */
  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every one of the eighteen lookups has
   * succeeded.
   */
  private LayoutOtherInternationalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btAmount, @NonNull Button btCountry, @NonNull ImageView btDown,
      @NonNull AutoCompleteTextView edtMobile, @NonNull LinearLayout linearmobilenumbersetUp,
      @NonNull ImageView loginProfile, @NonNull RelativeLayout loginmobile,
      @NonNull RelativeLayout loginmobileNu, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull ServiceTittleLogoBinding ltserviceImg,
      @NonNull ImageView phBook, @NonNull RelativeLayout relCountry, @NonNull View transView,
      @NonNull TextView tvAmount, @NonNull TextView txtMobile, @NonNull TextView txtMoney,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btAmount = btAmount;
    this.btCountry = btCountry;
    this.btDown = btDown;
    this.edtMobile = edtMobile;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfile = loginProfile;
    this.loginmobile = loginmobile;
    this.loginmobileNu = loginmobileNu;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.phBook = phBook;
    this.relCountry = relCountry;
    this.transView = transView;
    this.tvAmount = tvAmount;
    this.txtMobile = txtMobile;
    this.txtMoney = txtMoney;
    this.viewLine = viewLine;
  }

  /**
   * The narrower return type spares callers a cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element get no params until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the parent only supplies layout
    // params; attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_other_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even though the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOtherInternationalBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // The id is stored before each lookup so the message below can name it; this order decides
      // the report, e.g. with btCountry and viewLine both missing, btCountry is named.
      id = R.id.btAmount;
      // Searches below rootView and yields null when no view has this id; the generic result is
      // cast on assignment, so a view of another type throws ClassCastException.
      Button btAmount = ViewBindings.findChildViewById(rootView, id);
      if (btAmount == null) {
        break missingId;
      }

      id = R.id.btCountry;
      Button btCountry = ViewBindings.findChildViewById(rootView, id);
      if (btCountry == null) {
        break missingId;
      }

      id = R.id.btDown;
      ImageView btDown = ViewBindings.findChildViewById(rootView, id);
      if (btDown == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.linearmobilenumbersetUp;
      LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
      if (linearmobilenumbersetUp == null) {
        break missingId;
      }

      // The id login_profile differs in spelling from the field loginProfile, so a search for the
      // field name will not find the id.
      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      id = R.id.loginmobileNu;
      RelativeLayout loginmobileNu = ViewBindings.findChildViewById(rootView, id);
      if (loginmobileNu == null) {
        break missingId;
      }

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, the ids after ltNext are
      // never checked.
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

      id = R.id.phBook;
      ImageView phBook = ViewBindings.findChildViewById(rootView, id);
      if (phBook == null) {
        break missingId;
      }

      id = R.id.relCountry;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.transView;
      View transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      // Same tv_amount id as the amount text in LayoutMintrootServiceBinding.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown after all lookups passed.
      return new LayoutOtherInternationalBinding((CoordinatorLayout) rootView, btAmount, btCountry,
          btDown, edtMobile, linearmobilenumbersetUp, loginProfile, loginmobile, loginmobileNu,
          binding_ltNext, binding_ltTittle, binding_ltserviceImg, phBook, relCountry, transView,
          tvAmount, txtMobile, txtMoney, viewLine);
    }
    // For example, a missing viewLine reports "Missing required view with ID:
    // com.Fenrero.Payitv2:id/viewLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
