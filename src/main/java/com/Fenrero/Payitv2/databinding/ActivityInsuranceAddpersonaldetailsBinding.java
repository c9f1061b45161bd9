/*
 * Gives typed access to the views of the activity_insurance_addpersonaldetails layout, whose root
 * is a CoordinatorLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called directly on a view that was inflated elsewhere. bind resolves each
 * required id in a fixed order and builds the object through the private constructor only when all
 * of them are found. Otherwise it throws an exception naming the first missing id. The title block
 * comes in as a nested LayoutTittleBinding, while the other fields are plain Android views.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * All fields are final and set once, so an instance always mirrors the view tree it was bound to.
 */
public final class ActivityInsuranceAddpersonaldetailsBinding implements ViewBinding {
  /**
   * Unlike the other fields it is private, and getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowDateofbirth;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView civilid;

  @NonNull
  public final TextView dateofbirth;

  @NonNull
  public final TextView enteryour;

  @NonNull
  public final ImageView loginProfile;

  /**
   * Nested binding for the included title layout, created from the view with id R.id.ltTittle.
   */
  @NonNull
  public final LayoutTittleBinding ltTittle;

  @NonNull
  public final TextView nationality;

  @NonNull
  public final TextView passportnumber;

  @NonNull
  public final RelativeLayout relButton;

  @NonNull
  public final RelativeLayout relativeNationality;

  @NonNull
  public final RelativeLayout relativedateofbirth;

  @NonNull
  public final EditText resultCivilid;

  /**
   * Declared as TextView rather than EditText, unlike resultCivilid and resultPassportnumber, so a
   * wrong type in the layout would surface at runtime rather than in bind's null checks.
   */
  @NonNull
  public final TextView resultDateofbirth;

  /**
   * Also a TextView, paired with relativeNationality the way resultDateofbirth is paired with
   * relativedateofbirth.
   */
  @NonNull
  public final TextView resultNationality;

  @NonNull
  public final EditText resultPassportnumber;

  /**
   * Private so that callers get instances only from bind, which has already checked every argument
   * for null.
   */
  private ActivityInsuranceAddpersonaldetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowDateofbirth, @NonNull Button btnNext, @NonNull TextView civilid,
      @NonNull TextView dateofbirth, @NonNull TextView enteryour, @NonNull ImageView loginProfile,
      @NonNull LayoutTittleBinding ltTittle, @NonNull TextView nationality,
      @NonNull TextView passportnumber, @NonNull RelativeLayout relButton,
      @NonNull RelativeLayout relativeNationality, @NonNull RelativeLayout relativedateofbirth,
      @NonNull EditText resultCivilid, @NonNull TextView resultDateofbirth,
      @NonNull TextView resultNationality, @NonNull EditText resultPassportnumber) {
    this.rootView = rootView;
    this.arrowDateofbirth = arrowDateofbirth;
    this.btnNext = btnNext;
    this.civilid = civilid;
    this.dateofbirth = dateofbirth;
    this.enteryour = enteryour;
    this.loginProfile = loginProfile;
    this.ltTittle = ltTittle;
    this.nationality = nationality;
    this.passportnumber = passportnumber;
    this.relButton = relButton;
    this.relativeNationality = relativeNationality;
    this.relativedateofbirth = relativedateofbirth;
    this.resultCivilid = resultCivilid;
    this.resultDateofbirth = resultDateofbirth;
    this.resultNationality = resultNationality;
    this.resultPassportnumber = resultPassportnumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceAddpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root stays detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceAddpersonaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is this layout's own CoordinatorLayout
    // root, which bind casts. Passing true would return parent, and bind would then work on the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_insurance_addpersonaldetails, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceAddpersonaldetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and each assigns id before searching. The first null breaks out
    // with id naming that view. Example: with login_profile missing, the five earlier lookups
    // succeed, and the error names login_profile even if later views are missing too.
    missingId: {
      id = R.id.arrow_dateofbirth;
      ImageView arrowDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (arrowDateofbirth == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.civilid;
      TextView civilid = ViewBindings.findChildViewById(rootView, id);
      if (civilid == null) {
        break missingId;
      }

      id = R.id.dateofbirth;
      TextView dateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (dateofbirth == null) {
        break missingId;
      }

      id = R.id.enteryour;
      TextView enteryour = ViewBindings.findChildViewById(rootView, id);
      if (enteryour == null) {
        break missingId;
      }

      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutTittleBinding.bind always gets a real view.
      LayoutTittleBinding binding_ltTittle = LayoutTittleBinding.bind(ltTittle);

      id = R.id.nationality;
      TextView nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.passportnumber;
      TextView passportnumber = ViewBindings.findChildViewById(rootView, id);
      if (passportnumber == null) {
        break missingId;
      }

      id = R.id.relButton;
      RelativeLayout relButton = ViewBindings.findChildViewById(rootView, id);
      if (relButton == null) {
        break missingId;
      }

      id = R.id.relativeNationality;
      RelativeLayout relativeNationality = ViewBindings.findChildViewById(rootView, id);
      if (relativeNationality == null) {
        break missingId;
      }

      id = R.id.relativedateofbirth;
      RelativeLayout relativedateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (relativedateofbirth == null) {
        break missingId;
      }

      id = R.id.result_civilid;
      EditText resultCivilid = ViewBindings.findChildViewById(rootView, id);
      if (resultCivilid == null) {
        break missingId;
      }

      id = R.id.result_dateofbirth;
      TextView resultDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (resultDateofbirth == null) {
        break missingId;
      }

      id = R.id.result_nationality;
      TextView resultNationality = ViewBindings.findChildViewById(rootView, id);
      if (resultNationality == null) {
        break missingId;
      }

      id = R.id.result_passportnumber;
      EditText resultPassportnumber = ViewBindings.findChildViewById(rootView, id);
      if (resultPassportnumber == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a CoordinatorLayout
      // fails here with a ClassCastException.
      return new ActivityInsuranceAddpersonaldetailsBinding((CoordinatorLayout) rootView,
          arrowDateofbirth, btnNext, civilid, dateofbirth, enteryour, loginProfile, binding_ltTittle,
          nationality, passportnumber, relButton, relativeNationality, relativedateofbirth,
          resultCivilid, resultDateofbirth, resultNationality, resultPassportnumber);
    }
    // getResourceName converts the numeric id left by the break into its package:type/entry name,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
