/*
 * Gives typed access to the weekly dialogue layout, a LinearLayout root with four TextViews, three
 * RelativeLayouts and three plain Views. Inflating creates the tree and passes it to bind, which
 * checks all ten ids in a fixed order and stops at the first missing one, so a binding is returned
 * only when every view is present.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class WeeklyDialogueBinding implements ViewBinding {
  /**
   * Returned by getRoot; it gets its LinearLayout type from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howdoyouwish;

  @NonNull
  public final RelativeLayout relativeMonth;

  @NonNull
  public final RelativeLayout relativecncel;

  @NonNull
  public final RelativeLayout relativewWeek;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvmonthly;

  @NonNull
  public final TextView tvweekly;

  /**
   * Fields typed View are looked up without a narrower type, so any view class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  private WeeklyDialogueBinding(@NonNull LinearLayout rootView, @NonNull TextView howdoyouwish,
      @NonNull RelativeLayout relativeMonth, @NonNull RelativeLayout relativecncel,
      @NonNull RelativeLayout relativewWeek, @NonNull TextView tvCancel,
      @NonNull TextView tvmonthly, @NonNull TextView tvweekly, @NonNull View view,
      @NonNull View viewone, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.howdoyouwish = howdoyouwish;
    this.relativeMonth = relativeMonth;
    this.relativecncel = relativecncel;
    this.relativewWeek = relativewWeek;
    this.tvCancel = tvCancel;
    this.tvmonthly = tvmonthly;
    this.tvweekly = tvweekly;
    this.view = view;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's LinearLayout; asking to attach with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.weekly_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; for example, if tv_cancel and viewtwo are both absent, the
    // failure at tv_cancel breaks out first and the message names tv_cancel.
    missingId: {
      id = R.id.howdoyouwish;
      TextView howdoyouwish = ViewBindings.findChildViewById(rootView, id);
      if (howdoyouwish == null) {
        break missingId;
      }

      id = R.id.relativeMonth;
      RelativeLayout relativeMonth = ViewBindings.findChildViewById(rootView, id);
      if (relativeMonth == null) {
        break missingId;
      }

      id = R.id.relativecncel;
      RelativeLayout relativecncel = ViewBindings.findChildViewById(rootView, id);
      if (relativecncel == null) {
        break missingId;
      }

      id = R.id.relativewWeek;
      RelativeLayout relativewWeek = ViewBindings.findChildViewById(rootView, id);
      if (relativewWeek == null) {
        break missingId;
      }

      // This id is spelled differently from the field name; the lookup uses R.id.tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvmonthly;
      TextView tvmonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvmonthly == null) {
        break missingId;
      }

      id = R.id.tvweekly;
      TextView tvweekly = ViewBindings.findChildViewById(rootView, id);
      if (tvweekly == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, so swapping
      // two would still compile but bind the wrong views.
      return new WeeklyDialogueBinding((LinearLayout) rootView, howdoyouwish, relativeMonth,
          relativecncel, relativewWeek, tvCancel, tvmonthly, tvweekly, view, viewone, viewtwo);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
