/*
 * Wraps one inflated insurance_result_basicdetails view tree and exposes fifteen of its views as
 * final fields, so callers can use them without their own lookups. Control enters through one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or through bind
 * directly for a tree inflated elsewhere. bind resolves every child id in a fixed order and stops
 * at the first one absent. It calls the constructor only after all lookups succeed, so an instance
 * never holds an unset view. The object keeps references only and has no other state.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Binding for a tree whose root is a LinearLayout; the constructor is private, so bind is the only
 * way to get an instance.
 */
public final class InsuranceResultBasicdetailsBinding implements ViewBinding {
  /**
   * The tree's root; getRoot returns it, and its LinearLayout type matches the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView editImgRelativebasicdetails;

  @NonNull
  public final RelativeLayout relativebasicdetails;

  @NonNull
  public final RelativeLayout relativesummaryone;

  @NonNull
  public final RelativeLayout relativesummarythree;

  @NonNull
  public final RelativeLayout relativesummarytwo;

  /**
   * Holds the same object as rootView, because bind assigns it from the cast root and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout resultBasucdetails;

  @NonNull
  public final TextView summaryone;

  @NonNull
  public final TextView summaryoneresultbasic;

  @NonNull
  public final TextView summarythree;

  @NonNull
  public final TextView summarythreeresultbasic;

  @NonNull
  public final TextView summarytwo;

  @NonNull
  public final TextView summarytworesultbasic;

  @NonNull
  public final TextView tvBasicdetails;

  @NonNull
  public final RelativeLayout types;

  /**
   * Only stores references; bind, its sole caller, has already checked every argument for null.
   */
  private InsuranceResultBasicdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull ImageView editImgRelativebasicdetails,
      @NonNull RelativeLayout relativebasicdetails, @NonNull RelativeLayout relativesummaryone,
      @NonNull RelativeLayout relativesummarythree, @NonNull RelativeLayout relativesummarytwo,
      @NonNull LinearLayout resultBasucdetails, @NonNull TextView summaryone,
      @NonNull TextView summaryoneresultbasic, @NonNull TextView summarythree,
      @NonNull TextView summarythreeresultbasic, @NonNull TextView summarytwo,
      @NonNull TextView summarytworesultbasic, @NonNull TextView tvBasicdetails,
      @NonNull RelativeLayout types) {
    this.rootView = rootView;
    this.count = count;
    this.editImgRelativebasicdetails = editImgRelativebasicdetails;
    this.relativebasicdetails = relativebasicdetails;
    this.relativesummaryone = relativesummaryone;
    this.relativesummarythree = relativesummarythree;
    this.relativesummarytwo = relativesummarytwo;
    this.resultBasucdetails = resultBasucdetails;
    this.summaryone = summaryone;
    this.summaryoneresultbasic = summaryoneresultbasic;
    this.summarythree = summarythree;
    this.summarythreeresultbasic = summarythreeresultbasic;
    this.summarytwo = summarytwo;
    this.summarytworesultbasic = summarytworesultbasic;
    this.tvBasicdetails = tvBasicdetails;
    this.types = types;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceResultBasicdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so LayoutInflater gives the root element no
    // LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceResultBasicdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that fit it; attaching
    // stays false here and is done by addView below, so root is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.insurance_result_basicdetails, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static InsuranceResultBasicdetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first id not found;
      // for example, if count is found but edit_img_relativebasicdetails is not, that second id is
      // reported. A view found under an id but of an unrelated class fails with ClassCastException
      // at the assignment instead.
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.edit_img_relativebasicdetails;
      ImageView editImgRelativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (editImgRelativebasicdetails == null) {
        break missingId;
      }

      id = R.id.relativebasicdetails;
      RelativeLayout relativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (relativebasicdetails == null) {
        break missingId;
      }

      id = R.id.relativesummaryone;
      RelativeLayout relativesummaryone = ViewBindings.findChildViewById(rootView, id);
      if (relativesummaryone == null) {
        break missingId;
      }

      id = R.id.relativesummarythree;
      RelativeLayout relativesummarythree = ViewBindings.findChildViewById(rootView, id);
      if (relativesummarythree == null) {
        break missingId;
      }

      id = R.id.relativesummarytwo;
      RelativeLayout relativesummarytwo = ViewBindings.findChildViewById(rootView, id);
      if (relativesummarytwo == null) {
        break missingId;
      }

      // The root is taken by a cast, not found by id; a root that is not a LinearLayout throws
      // ClassCastException here, before the six remaining lookups run.
      LinearLayout resultBasucdetails = (LinearLayout) rootView;

      id = R.id.summaryone;
      TextView summaryone = ViewBindings.findChildViewById(rootView, id);
      if (summaryone == null) {
        break missingId;
      }

      id = R.id.summaryoneresultbasic;
      TextView summaryoneresultbasic = ViewBindings.findChildViewById(rootView, id);
      if (summaryoneresultbasic == null) {
        break missingId;
      }

      id = R.id.summarythree;
      TextView summarythree = ViewBindings.findChildViewById(rootView, id);
      if (summarythree == null) {
        break missingId;
      }

      id = R.id.summarythreeresultbasic;
      TextView summarythreeresultbasic = ViewBindings.findChildViewById(rootView, id);
      if (summarythreeresultbasic == null) {
        break missingId;
      }

      id = R.id.summarytwo;
      TextView summarytwo = ViewBindings.findChildViewById(rootView, id);
      if (summarytwo == null) {
        break missingId;
      }

      id = R.id.summarytworesultbasic;
      TextView summarytworesultbasic = ViewBindings.findChildViewById(rootView, id);
      if (summarytworesultbasic == null) {
        break missingId;
      }

      id = R.id.tv_basicdetails;
      TextView tvBasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicdetails == null) {
        break missingId;
      }

      id = R.id.types;
      RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups returned a view; rootView is cast again for
      // the constructor's root argument.
      return new InsuranceResultBasicdetailsBinding((LinearLayout) rootView, count,
          editImgRelativebasicdetails, relativebasicdetails, relativesummaryone,
          relativesummarythree, relativesummarytwo, resultBasucdetails, summaryone,
          summaryoneresultbasic, summarythree, summarythreeresultbasic, summarytwo,
          summarytworesultbasic, tvBasicdetails, types);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message carries a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
