/*
 * Wraps one inflated copy of the activity_insurance_addbasicdetailes layout and exposes its
 * required child views as typed final fields. Callers either inflate the layout through one of the
 * two inflate methods or hand an already inflated view to bind. Both routes end in bind, which
 * looks up every required id and only then builds the object through the private constructor. The
 * root must be a RelativeLayout and every listed id must be present, otherwise bind throws before
 * any object exists. The nested title area is held as its own LayoutTittleBinding rather than as a
 * raw view.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Every field is final and assigned once in the constructor, so an instance keeps pointing at the
 * views that bind found; a re-inflated tree needs a new binding.
 */
public final class ActivityInsuranceAddbasicdetailesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView contactnumber;

  @NonNull
  public final RelativeLayout emailaddress;

  @NonNull
  public final TextView enteryour;

  @NonNull
  public final TextView firstname;

  @NonNull
  public final TextView lastname;

  /**
   * Holds the binding for the included title layout, not the view itself; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTittleBinding ltTittle;

  @NonNull
  public final TextView nameemail;

  @NonNull
  public final RelativeLayout relButton;

  @NonNull
  public final EditText resultContactnumber;

  @NonNull
  public final EditText resultEmailaddress;

  @NonNull
  public final EditText resultFirst;

  @NonNull
  public final EditText resultLast;

  @NonNull
  public final EditText resultSecondname;

  @NonNull
  public final TextView secondname;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling this.
   */
  private ActivityInsuranceAddbasicdetailesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull TextView contactnumber,
      @NonNull RelativeLayout emailaddress, @NonNull TextView enteryour,
      @NonNull TextView firstname, @NonNull TextView lastname, @NonNull LayoutTittleBinding ltTittle,
      @NonNull TextView nameemail, @NonNull RelativeLayout relButton,
      @NonNull EditText resultContactnumber, @NonNull EditText resultEmailaddress,
      @NonNull EditText resultFirst, @NonNull EditText resultLast, @NonNull EditText resultSecondname,
      @NonNull TextView secondname) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contactnumber = contactnumber;
    this.emailaddress = emailaddress;
    this.enteryour = enteryour;
    this.firstname = firstname;
    this.lastname = lastname;
    this.ltTittle = ltTittle;
    this.nameemail = nameemail;
    this.relButton = relButton;
    this.resultContactnumber = resultContactnumber;
    this.resultEmailaddress = resultEmailaddress;
    this.resultFirst = resultFirst;
    this.resultLast = resultLast;
    this.resultSecondname = resultSecondname;
    this.secondname = secondname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is left detached and gets no
   * layout params from a container; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityInsuranceAddbasicdetailesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceAddbasicdetailesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching. With true the inflater would return parent instead, and bind would then search
    // and cast the wrong view, so attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_insurance_addbasicdetailes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceAddbasicdetailesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contactnumber;
      TextView contactnumber = ViewBindings.findChildViewById(rootView, id);
      if (contactnumber == null) {
        break missingId;
      }

      id = R.id.emailaddress;
      RelativeLayout emailaddress = ViewBindings.findChildViewById(rootView, id);
      if (emailaddress == null) {
        break missingId;
      }

      id = R.id.enteryour;
      TextView enteryour = ViewBindings.findChildViewById(rootView, id);
      if (enteryour == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextView firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.lastname;
      TextView lastname = ViewBindings.findChildViewById(rootView, id);
      if (lastname == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutTittleBinding.bind always receives the view found
      // under R.id.ltTittle.
      LayoutTittleBinding binding_ltTittle = LayoutTittleBinding.bind(ltTittle);

      id = R.id.nameemail;
      TextView nameemail = ViewBindings.findChildViewById(rootView, id);
      if (nameemail == null) {
        break missingId;
      }

      id = R.id.relButton;
      RelativeLayout relButton = ViewBindings.findChildViewById(rootView, id);
      if (relButton == null) {
        break missingId;
      }

      id = R.id.result_contactnumber;
      EditText resultContactnumber = ViewBindings.findChildViewById(rootView, id);
      if (resultContactnumber == null) {
        break missingId;
      }

      id = R.id.result_emailaddress;
      EditText resultEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (resultEmailaddress == null) {
        break missingId;
      }

      id = R.id.result_first;
      EditText resultFirst = ViewBindings.findChildViewById(rootView, id);
      if (resultFirst == null) {
        break missingId;
      }

      id = R.id.result_last;
      EditText resultLast = ViewBindings.findChildViewById(rootView, id);
      if (resultLast == null) {
        break missingId;
      }

      id = R.id.result_secondname;
      EditText resultSecondname = ViewBindings.findChildViewById(rootView, id);
      if (resultSecondname == null) {
        break missingId;
      }

      id = R.id.secondname;
      TextView secondname = ViewBindings.findChildViewById(rootView, id);
      if (secondname == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException even though every id was found.
      return new ActivityInsuranceAddbasicdetailesBinding((RelativeLayout) rootView, btnNext,
          contactnumber, emailaddress, enteryour, firstname, lastname, binding_ltTittle, nameemail,
          relButton, resultContactnumber, resultEmailaddress, resultFirst, resultLast,
          resultSecondname, secondname);
    }
    // Reached only through a break, so id holds the first required id that was not found. Example:
    // if every view up to result_first is present but result_last is absent, id equals
    // R.id.result_last. The message then ends with that id's resource name in package:type/entry
    // form. The lookups run in the order shown, so when several views are missing only the
    // earliest one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
