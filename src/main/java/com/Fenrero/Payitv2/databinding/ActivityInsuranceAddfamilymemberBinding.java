/*
 * Binds the activity_insurance_addfamilymember layout and gives typed access to its required views
 * through final fields. A caller obtains an instance only through inflate or bind, and inflate
 * always ends in bind. bind finds the required ids one at a time under the given root, stops with
 * an exception naming the first id it cannot find, and otherwise hands the views to the private
 * constructor. The root view is expected to be a RelativeLayout, and the included title block is
 * wrapped in a LayoutTittleBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * Immutable after construction: each public field holds the exact view located during bind.
 */
public final class ActivityInsuranceAddfamilymemberBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDateofbirth;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView dateofbirth;

  @NonNull
  public final TextView enterfamilydetails;

  @NonNull
  public final TextView firstname;

  /**
   * Wrapper for the included title layout, produced by LayoutTittleBinding.bind on the view found
   * under R.id.ltTittle.
   */
  @NonNull
  public final LayoutTittleBinding ltTittle;

  @NonNull
  public final TextView passportnumber;

  /**
   * Only the reference is stored; bind sets no adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerViewpolicytype;

  @NonNull
  public final RelativeLayout relButton;

  @NonNull
  public final TextView relation;

  @NonNull
  public final RelativeLayout relativedateofbirth;

  @NonNull
  public final TextView resultDateofbirth;

  @NonNull
  public final EditText resultFirst;

  @NonNull
  public final EditText resultPassportnumber;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityInsuranceAddfamilymemberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowDateofbirth, @NonNull Button btnNext, @NonNull TextView dateofbirth,
      @NonNull TextView enterfamilydetails, @NonNull TextView firstname,
      @NonNull LayoutTittleBinding ltTittle, @NonNull TextView passportnumber,
      @NonNull RecyclerView recyclerViewpolicytype, @NonNull RelativeLayout relButton,
      @NonNull TextView relation, @NonNull RelativeLayout relativedateofbirth,
      @NonNull TextView resultDateofbirth, @NonNull EditText resultFirst,
      @NonNull EditText resultPassportnumber) {
    this.rootView = rootView;
    this.arrowDateofbirth = arrowDateofbirth;
    this.btnNext = btnNext;
    this.dateofbirth = dateofbirth;
    this.enterfamilydetails = enterfamilydetails;
    this.firstname = firstname;
    this.ltTittle = ltTittle;
    this.passportnumber = passportnumber;
    this.recyclerViewpolicytype = recyclerViewpolicytype;
    this.relButton = relButton;
    this.relation = relation;
    this.relativedateofbirth = relativedateofbirth;
    this.resultDateofbirth = resultDateofbirth;
    this.resultFirst = resultFirst;
    this.resultPassportnumber = resultPassportnumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceAddfamilymemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the new root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceAddfamilymemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the inflater returns the layout's own root, which
    // bind needs; parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_insurance_addfamilymember, parent, false);
    // A true flag with a null parent cannot work, because addView is then invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceAddfamilymemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before looking it up, so a break leaves id equal to the id that failed.
    // Example: if arrow_dateofbirth, btn_next and dateofbirth are found but enterfamilydetails is
    // not, id is R.id.enterfamilydetails when control leaves the block.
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

      id = R.id.dateofbirth;
      TextView dateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (dateofbirth == null) {
        break missingId;
      }

      id = R.id.enterfamilydetails;
      TextView enterfamilydetails = ViewBindings.findChildViewById(rootView, id);
      if (enterfamilydetails == null) {
        break missingId;
      }

      id = R.id.firstname;
      TextView firstname = ViewBindings.findChildViewById(rootView, id);
      if (firstname == null) {
        break missingId;
      }

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      // Binding the title only after its null check ensures LayoutTittleBinding.bind never sees
      // null.
      LayoutTittleBinding binding_ltTittle = LayoutTittleBinding.bind(ltTittle);

      id = R.id.passportnumber;
      TextView passportnumber = ViewBindings.findChildViewById(rootView, id);
      if (passportnumber == null) {
        break missingId;
      }

      id = R.id.recyclerViewpolicytype;
      RecyclerView recyclerViewpolicytype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewpolicytype == null) {
        break missingId;
      }

      id = R.id.relButton;
      RelativeLayout relButton = ViewBindings.findChildViewById(rootView, id);
      if (relButton == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.relativedateofbirth;
      RelativeLayout relativedateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (relativedateofbirth == null) {
        break missingId;
      }

      id = R.id.result_dateofbirth;
      TextView resultDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (resultDateofbirth == null) {
        break missingId;
      }

      id = R.id.result_first;
      EditText resultFirst = ViewBindings.findChildViewById(rootView, id);
      if (resultFirst == null) {
        break missingId;
      }

      id = R.id.result_passportnumber;
      EditText resultPassportnumber = ViewBindings.findChildViewById(rootView, id);
      if (resultPassportnumber == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails with a ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityInsuranceAddfamilymemberBinding((RelativeLayout) rootView,
          arrowDateofbirth, btnNext, dateofbirth, enterfamilydetails, firstname, binding_ltTittle,
          passportnumber, recyclerViewpolicytype, relButton, relation, relativedateofbirth,
          resultDateofbirth, resultFirst, resultPassportnumber);
    }
    // The resource name turns the numeric id into readable text for the message, such as
    // package:id/enterfamilydetails in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
