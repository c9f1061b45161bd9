/*
 * Gives typed access to the views of layout_paci_with_login: a LinearLayout root with one Button,
 * one ImageView, five TextViews and the nested ltTittle layout. The inflate methods build the tree
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind
 * looks up each required id below the root in a fixed order, binds ltTittle through
 * LayoutTittleBotBinding.bind, and throws NullPointerException naming the first id missing. Its
 * ids match LayoutPaciCheckWithoutloginBinding except the button, which here is btn_Update.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutPaciWithLoginBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id btn_Update; the underscore is dropped and the capital U kept, giving
   * btnUpdate.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Built by passing the child found at ltTittle to LayoutTittleBotBinding.bind, so a failure
   * there surfaces from this bind.
   */
  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final TextView tvFooterNote;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompt2;

  /**
   * Private, so instances come only from bind after all eight lookups succeeded.
   */
  private LayoutPaciWithLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView ivIcon, @NonNull LayoutTittleBotBinding ltTittle,
      @NonNull TextView tvFooterNote, @NonNull TextView tvHeader1, @NonNull TextView tvHeader2,
      @NonNull TextView tvPrompt, @NonNull TextView tvPrompt2) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ivIcon = ivIcon;
    this.ltTittle = ltTittle;
    this.tvFooterNote = tvFooterNote;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvPrompt = tvPrompt;
    this.tvPrompt2 = tvPrompt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaciWithLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaciWithLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds by hand, so the parent only supplies layout params;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_paci_with_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaciWithLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id and reports it below.
    int id;
    missingId: {
      // The id is stored before each lookup so the message names it; with btn_Update and
      // tv_prompt2 both missing, btn_Update is reported.
      id = R.id.btn_Update;
      // The generic result is cast on assignment, so a view of another type at this id throws
      // ClassCastException rather than leaving the block.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if it throws, the ids after ltTittle are never
      // checked.
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.tv_footer_note;
      TextView tvFooterNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterNote == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompt2;
      TextView tvPrompt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after every lookup passed.
      return new LayoutPaciWithLoginBinding((LinearLayout) rootView, btnUpdate, ivIcon,
          binding_ltTittle, tvFooterNote, tvHeader1, tvHeader2, tvPrompt, tvPrompt2);
    }
    // A missing tv_header1 reports "Missing required view with ID:
    // com.Fenrero.Payitv2:id/tv_header1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
