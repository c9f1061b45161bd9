/*
 * Gives typed access to the views of one inflated insurance_result_personaldetails tree, whose
 * root is a LinearLayout, through eighteen public final fields. The two inflate overloads inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind can also be called
 * alone on a tree that was inflated elsewhere. bind looks up seventeen children by id in a set
 * order and fails at the first absent one, with a NullPointerException that carries that id's
 * resource name. Only a complete set of views reaches the private constructor, and the fields
 * never change after construction.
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
 * Built only by bind, which guarantees that every field refers to a view found in the tree.
 */
public final class InsuranceResultPersonaldetailsBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; resultPersonaldetails refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView civilidcolonsummaryfour;

  @NonNull
  public final TextView civilidcolonsummaryfourresult;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView dobSummaryone;

  @NonNull
  public final TextView dobSummaryoneresult;

  @NonNull
  public final ImageView editImgPersonaldetails;

  @NonNull
  public final TextView nationalitySummarytworesult;

  @NonNull
  public final TextView nationalitysummarytwo;

  @NonNull
  public final TextView passportnumbercolonSummarythree;

  @NonNull
  public final TextView passportnumbercolonsummarythreeresult;

  @NonNull
  public final RelativeLayout relativepersonaldetails;

  @NonNull
  public final RelativeLayout relativesummaryfour;

  @NonNull
  public final RelativeLayout relativesummaryone;

  @NonNull
  public final RelativeLayout relativesummarythree;

  @NonNull
  public final RelativeLayout relativesummarytwo;

  /**
   * Assigned from the cast root in bind, so it is identical to rootView and not a separate child.
   */
  @NonNull
  public final LinearLayout resultPersonaldetails;

  @NonNull
  public final TextView tvBasicdetails;

  @NonNull
  public final RelativeLayout types;

  /**
   * Only copies references that bind has already resolved; with many TextView parameters in a row,
   * the argument order in bind must match this order exactly.
   */
  private InsuranceResultPersonaldetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView civilidcolonsummaryfour, @NonNull TextView civilidcolonsummaryfourresult,
      @NonNull TextView count, @NonNull TextView dobSummaryone,
      @NonNull TextView dobSummaryoneresult, @NonNull ImageView editImgPersonaldetails,
      @NonNull TextView nationalitySummarytworesult, @NonNull TextView nationalitysummarytwo,
      @NonNull TextView passportnumbercolonSummarythree,
      @NonNull TextView passportnumbercolonsummarythreeresult,
      @NonNull RelativeLayout relativepersonaldetails, @NonNull RelativeLayout relativesummaryfour,
      @NonNull RelativeLayout relativesummaryone, @NonNull RelativeLayout relativesummarythree,
      @NonNull RelativeLayout relativesummarytwo, @NonNull LinearLayout resultPersonaldetails,
      @NonNull TextView tvBasicdetails, @NonNull RelativeLayout types) {
    this.rootView = rootView;
    this.civilidcolonsummaryfour = civilidcolonsummaryfour;
    this.civilidcolonsummaryfourresult = civilidcolonsummaryfourresult;
    this.count = count;
    this.dobSummaryone = dobSummaryone;
    this.dobSummaryoneresult = dobSummaryoneresult;
    this.editImgPersonaldetails = editImgPersonaldetails;
    this.nationalitySummarytworesult = nationalitySummarytworesult;
    this.nationalitysummarytwo = nationalitysummarytwo;
    this.passportnumbercolonSummarythree = passportnumbercolonSummarythree;
    this.passportnumbercolonsummarythreeresult = passportnumbercolonsummarythreeresult;
    this.relativepersonaldetails = relativepersonaldetails;
    this.relativesummaryfour = relativesummaryfour;
    this.relativesummaryone = relativesummaryone;
    this.relativesummarythree = relativesummarythree;
    this.relativesummarytwo = relativesummarytwo;
    this.resultPersonaldetails = resultPersonaldetails;
    this.tvBasicdetails = tvBasicdetails;
    this.types = types;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceResultPersonaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceResultPersonaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build matching LayoutParams while still
    // returning the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.insurance_result_personaldetails, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes first, so a failing bind throws after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static InsuranceResultPersonaldetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups proceed top to bottom, and id is set before each one, so the reported id is always
      // the first that fails; if the first four are found but dob_summaryoneresult is not, its
      // name is reported. A view whose class does not match the declared type throws
      // ClassCastException at the assignment, not the missing-view error.
      id = R.id.civilidcolonsummaryfour;
      TextView civilidcolonsummaryfour = ViewBindings.findChildViewById(rootView, id);
      if (civilidcolonsummaryfour == null) {
        break missingId;
      }

      id = R.id.civilidcolonsummaryfourresult;
      TextView civilidcolonsummaryfourresult = ViewBindings.findChildViewById(rootView, id);
      if (civilidcolonsummaryfourresult == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dob_summaryone;
      TextView dobSummaryone = ViewBindings.findChildViewById(rootView, id);
      if (dobSummaryone == null) {
        break missingId;
      }

      id = R.id.dob_summaryoneresult;
      TextView dobSummaryoneresult = ViewBindings.findChildViewById(rootView, id);
      if (dobSummaryoneresult == null) {
        break missingId;
      }

      id = R.id.edit_img_personaldetails;
      ImageView editImgPersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (editImgPersonaldetails == null) {
        break missingId;
      }

      id = R.id.nationality_summarytworesult;
      TextView nationalitySummarytworesult = ViewBindings.findChildViewById(rootView, id);
      if (nationalitySummarytworesult == null) {
        break missingId;
      }

      id = R.id.nationalitysummarytwo;
      TextView nationalitysummarytwo = ViewBindings.findChildViewById(rootView, id);
      if (nationalitysummarytwo == null) {
        break missingId;
      }

      id = R.id.passportnumbercolon_summarythree;
      TextView passportnumbercolonSummarythree = ViewBindings.findChildViewById(rootView, id);
      if (passportnumbercolonSummarythree == null) {
        break missingId;
      }

      id = R.id.passportnumbercolonsummarythreeresult;
      TextView passportnumbercolonsummarythreeresult = ViewBindings.findChildViewById(rootView, id);
      if (passportnumbercolonsummarythreeresult == null) {
        break missingId;
      }

      id = R.id.relativepersonaldetails;
      RelativeLayout relativepersonaldetails = ViewBindings.findChildViewById(rootView, id);
      if (relativepersonaldetails == null) {
        break missingId;
      }

      id = R.id.relativesummaryfour;
      RelativeLayout relativesummaryfour = ViewBindings.findChildViewById(rootView, id);
      if (relativesummaryfour == null) {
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

      // The root is bound by a cast, not a lookup; a non-LinearLayout root throws
      // ClassCastException here, after fifteen lookups have passed and before the last two.
      LinearLayout resultPersonaldetails = (LinearLayout) rootView;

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

      // Reached only once all seventeen lookups have succeeded; rootView is cast again because the
      // constructor takes a LinearLayout.
      return new InsuranceResultPersonaldetailsBinding((LinearLayout) rootView,
          civilidcolonsummaryfour, civilidcolonsummaryfourresult, count, dobSummaryone,
          dobSummaryoneresult, editImgPersonaldetails, nationalitySummarytworesult,
          nationalitysummarytwo, passportnumbercolonSummarythree,
          passportnumbercolonsummarythreeresult, relativepersonaldetails, relativesummaryfour,
          relativesummaryone, relativesummarythree, relativesummarytwo, resultPersonaldetails,
          tvBasicdetails, types);
    }
    // Converts the id of the failed lookup into its full resource name, so the exception names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
