/*
 * Holds the views of one inflated insurance_result_familymember tree: a RelativeLayout root and
 * twenty-one children found by id, kept together as twenty-two public final fields. Callers get an
 * instance from inflate, which inflates the layout, attaches it if asked and then binds it, or
 * from bind when the tree already exists. bind checks each child in a fixed order, jumps out of
 * its labelled block at the first one missing, and throws a NullPointerException that names that
 * id. The private constructor runs only after every lookup has succeeded. After that the fields do
 * not change, and the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Instances exist only when every required child was found, so a caller may use any field without
 * a null check.
 */
public final class InsuranceResultFamilymemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object a second time in
   * resultFamilymember.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView civilidcolonsummaryfourresult;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView dobFamily;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nameResultFamily;

  @NonNull
  public final TextView namefamily;

  @NonNull
  public final TextView passportnumberFamily;

  @NonNull
  public final TextView relationSummaryone;

  @NonNull
  public final TextView relationSummaryoneresult;

  @NonNull
  public final RelativeLayout relativebasicdetails;

  @NonNull
  public final RelativeLayout relativefamilydetails;

  @NonNull
  public final RelativeLayout relativesummaryfour;

  @NonNull
  public final RelativeLayout relativesummaryone;

  @NonNull
  public final RelativeLayout relativesummarythree;

  @NonNull
  public final RelativeLayout relativesummarytwo;

  @NonNull
  public final TextView resultDodFamily;

  /**
   * Another name for rootView, filled by the cast in bind and not by a child lookup.
   */
  @NonNull
  public final RelativeLayout resultFamilymember;

  @NonNull
  public final TextView tvBasicdetails;

  @NonNull
  public final TextView tvFamilydetails;

  @NonNull
  public final RelativeLayout types;

  /**
   * Plain assignment of the views bind has already resolved and checked; parameter order must
   * match the call in bind, because several neighbouring parameters share a type.
   */
  private InsuranceResultFamilymemberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView civilidcolonsummaryfourresult, @NonNull TextView count,
      @NonNull ImageView delete, @NonNull TextView dobFamily, @NonNull ImageView imgEdit,
      @NonNull TextView line, @NonNull TextView nameResultFamily, @NonNull TextView namefamily,
      @NonNull TextView passportnumberFamily, @NonNull TextView relationSummaryone,
      @NonNull TextView relationSummaryoneresult, @NonNull RelativeLayout relativebasicdetails,
      @NonNull RelativeLayout relativefamilydetails, @NonNull RelativeLayout relativesummaryfour,
      @NonNull RelativeLayout relativesummaryone, @NonNull RelativeLayout relativesummarythree,
      @NonNull RelativeLayout relativesummarytwo, @NonNull TextView resultDodFamily,
      @NonNull RelativeLayout resultFamilymember, @NonNull TextView tvBasicdetails,
      @NonNull TextView tvFamilydetails, @NonNull RelativeLayout types) {
    this.rootView = rootView;
    this.civilidcolonsummaryfourresult = civilidcolonsummaryfourresult;
    this.count = count;
    this.delete = delete;
    this.dobFamily = dobFamily;
    this.imgEdit = imgEdit;
    this.line = line;
    this.nameResultFamily = nameResultFamily;
    this.namefamily = namefamily;
    this.passportnumberFamily = passportnumberFamily;
    this.relationSummaryone = relationSummaryone;
    this.relationSummaryoneresult = relationSummaryoneresult;
    this.relativebasicdetails = relativebasicdetails;
    this.relativefamilydetails = relativefamilydetails;
    this.relativesummaryfour = relativesummaryfour;
    this.relativesummaryone = relativesummaryone;
    this.relativesummarythree = relativesummarythree;
    this.relativesummarytwo = relativesummarytwo;
    this.resultDodFamily = resultDodFamily;
    this.resultFamilymember = resultFamilymember;
    this.tvBasicdetails = tvBasicdetails;
    this.tvFamilydetails = tvFamilydetails;
    this.types = types;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceResultFamilymemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceResultFamilymemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, so the
    // returned View is this layout's root and can be bound directly; a true attach would make
    // inflate return parent.
    View root = inflater.inflate(R.layout.insurance_result_familymember, parent, false);
    // parent.addView dereferences parent, so attachToParent true with a null parent fails here
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so if a child is missing the tree has already
    // been added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InsuranceResultFamilymemberBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step sets id before its lookup, so id always names the view being looked for; if
      // civilidcolonsummaryfourresult and count are found but delete is not, the break leaves id
      // at R.id.delete, and that name is reported.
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

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dob_family;
      TextView dobFamily = ViewBindings.findChildViewById(rootView, id);
      if (dobFamily == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_result_family;
      TextView nameResultFamily = ViewBindings.findChildViewById(rootView, id);
      if (nameResultFamily == null) {
        break missingId;
      }

      id = R.id.namefamily;
      TextView namefamily = ViewBindings.findChildViewById(rootView, id);
      if (namefamily == null) {
        break missingId;
      }

      id = R.id.passportnumber_family;
      TextView passportnumberFamily = ViewBindings.findChildViewById(rootView, id);
      if (passportnumberFamily == null) {
        break missingId;
      }

      id = R.id.relation_summaryone;
      TextView relationSummaryone = ViewBindings.findChildViewById(rootView, id);
      if (relationSummaryone == null) {
        break missingId;
      }

      id = R.id.relation_summaryoneresult;
      TextView relationSummaryoneresult = ViewBindings.findChildViewById(rootView, id);
      if (relationSummaryoneresult == null) {
        break missingId;
      }

      id = R.id.relativebasicdetails;
      RelativeLayout relativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (relativebasicdetails == null) {
        break missingId;
      }

      id = R.id.relativefamilydetails;
      RelativeLayout relativefamilydetails = ViewBindings.findChildViewById(rootView, id);
      if (relativefamilydetails == null) {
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

      id = R.id.result_dod_family;
      TextView resultDodFamily = ViewBindings.findChildViewById(rootView, id);
      if (resultDodFamily == null) {
        break missingId;
      }

      // Cast instead of lookup, because the root is not one of its own children; a root that is
      // not a RelativeLayout throws ClassCastException here, after seventeen lookups and before
      // the last three.
      RelativeLayout resultFamilymember = (RelativeLayout) rootView;

      id = R.id.tv_basicdetails;
      TextView tvBasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicdetails == null) {
        break missingId;
      }

      id = R.id.tv_familydetails;
      TextView tvFamilydetails = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilydetails == null) {
        break missingId;
      }

      id = R.id.types;
      RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // Reached only if all twenty-one child lookups succeeded; the root goes in twice, once as
      // rootView and once as resultFamilymember.
      return new InsuranceResultFamilymemberBinding((RelativeLayout) rootView,
          civilidcolonsummaryfourresult, count, delete, dobFamily, imgEdit, line, nameResultFamily,
          namefamily, passportnumberFamily, relationSummaryone, relationSummaryoneresult,
          relativebasicdetails, relativefamilydetails, relativesummaryfour, relativesummaryone,
          relativesummarythree, relativesummarytwo, resultDodFamily, resultFamilymember,
          tvBasicdetails, tvFamilydetails, types);
    }
    // Runs only after a break, when id still holds the failed lookup's id; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
