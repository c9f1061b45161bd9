/*
 * Binds the layout_zakat screen: a CoordinatorLayout root with two EditTexts, several TextViews,
 * RelativeLayout containers, an ImageView, a plain View and four included sub-layouts. bind looks
 * up each direct view by id. For each include it finds the include's root view and hands it to
 * that layout's own bind, so the result holds nested bindings rather than raw views. Every field
 * is filled before the private constructor runs, and a single missing view stops the whole binding
 * with a NullPointerException that names it.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutZakatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btProject;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final ImageView loginProfile;

  /**
   * This is a nested binding built from the view with id ltMobile, not a view itself; its members
   * are reached through this object.
   */
  @NonNull
  public final TelecomMobileLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  /**
   * This is a nested LayoutTittleBotBinding, so the title bar's back arrow, toolbar and title text
   * are reached as ltTittle.backArrow, ltTittle.toolbar and ltTittle.txtTittle.
   */
  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relProject;

  @NonNull
  public final RelativeLayout relSubProject;

  @NonNull
  public final TextView subProject;

  @NonNull
  public final TextView subText;

  /**
   * Held as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  private LayoutZakatBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btProject,
      @NonNull EditText edtAmount, @NonNull EditText edtEmail, @NonNull ImageView loginProfile,
      @NonNull TelecomMobileLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull ServiceTittleLogoBinding ltserviceImg,
      @NonNull RelativeLayout relAmount, @NonNull RelativeLayout relEmail,
      @NonNull RelativeLayout relProject, @NonNull RelativeLayout relSubProject,
      @NonNull TextView subProject, @NonNull TextView subText, @NonNull View transView,
      @NonNull TextView tvAmount, @NonNull TextView tvProject, @NonNull TextView txtEmail,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.btProject = btProject;
    this.edtAmount = edtAmount;
    this.edtEmail = edtEmail;
    this.loginProfile = loginProfile;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.relAmount = relAmount;
    this.relEmail = relEmail;
    this.relProject = relProject;
    this.relSubProject = relSubProject;
    this.subProject = subProject;
    this.subText = subText;
    this.transView = transView;
    this.tvAmount = tvAmount;
    this.tvProject = tvProject;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root gets no container layout params and is left detached for
   * the caller to place.
   */
  @NonNull
  public static LayoutZakatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZakatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, and parent only
    // supplies layout params. When attachToParent is true the root is added by hand afterwards,
    // which fails when parent is null.
    View root = inflater.inflate(R.layout.layout_zakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZakatBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before testing the result, so a break leaves id naming the view that
    // was missing. For example, if btProject and edt_amount exist but edt_Email does not, the
    // error names edt_Email and no later ids are searched.
    missingId: {
      id = R.id.btProject;
      TextView btProject = ViewBindings.findChildViewById(rootView, id);
      if (btProject == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_Email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      // Included layouts are first found as plain Views by the include's id and then bound; a null
      // here means the include itself is absent.
      View ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any exception it throws
      // surfaces before later views in this method are checked.
      TelecomMobileLayoutBinding binding_ltMobile = TelecomMobileLayoutBinding.bind(ltMobile);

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
      // LayoutTittleBotBinding.bind throws its own NullPointerException when one of the title
      // bar's children is missing. That exception leaves this method directly and names the inner
      // view, not ltTittle.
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

      id = R.id.relEmail;
      RelativeLayout relEmail = ViewBindings.findChildViewById(rootView, id);
      if (relEmail == null) {
        break missingId;
      }

      id = R.id.relProject;
      RelativeLayout relProject = ViewBindings.findChildViewById(rootView, id);
      if (relProject == null) {
        break missingId;
      }

      id = R.id.relSubProject;
      RelativeLayout relSubProject = ViewBindings.findChildViewById(rootView, id);
      if (relSubProject == null) {
        break missingId;
      }

      id = R.id.subProject;
      TextView subProject = ViewBindings.findChildViewById(rootView, id);
      if (subProject == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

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

      id = R.id.tv_Project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout assumes the layout root has that type; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new LayoutZakatBinding((CoordinatorLayout) rootView, btProject, edtAmount, edtEmail,
          loginProfile, binding_ltMobile, binding_ltNext, binding_ltTittle, binding_ltserviceImg,
          relAmount, relEmail, relProject, relSubProject, subProject, subText, transView, tvAmount,
          tvProject, txtEmail, txtMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
