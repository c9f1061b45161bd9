/*
 * Wraps the activity_insurance layout: inflate turns the layout resource into a view tree and
 * hands its root to bind, which looks up each required child by id and stops at the first one that
 * is absent. Once an instance exists, every public field holds a non-null reference that callers
 * can use directly, with no further lookups. Three entries are included layouts, so bind wraps
 * each in its own binding class and stores that instead of the raw view. The object keeps no state
 * beyond final references set once in the private constructor, so instances come only from the two
 * inflate overloads or from bind on a tree already inflated from this layout.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.insurance.RadioGroup;

/**
 * Implements ViewBinding so code that works with any binding can reach this layout's top-level
 * view through getRoot.
 */
public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowDateofbirth;

  @NonNull
  public final ImageView imgRelativebasicdetails;

  @NonNull
  public final ImageView imgRelativebasicdetailsa;

  @NonNull
  public final TextView infoAMountquaantity;

  /**
   * Holds the result of NextButtonLayoutBinding.bind on the view with id layoutNxt, not that view
   * itself.
   */
  @NonNull
  public final NextButtonLayoutBinding layoutNxt;

  @NonNull
  public final LinearLayout lgrGroup1;

  @NonNull
  public final LinearLayout lgrGroup2;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final TextView policyPeriod;

  @NonNull
  public final TextView policyoption;

  @NonNull
  public final TextView policystartdate;

  @NonNull
  public final TextView policytype;

  @NonNull
  public final TextView policyyperiodtime;

  @NonNull
  public final TextView policyyperiodtitla;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioButton radioBtn3;

  @NonNull
  public final RadioButton radioBtn4;

  /**
   * Filled only after the lookup in bind has returned a non-null view assignable to this type.
   */
  @NonNull
  public final RadioGroup radioGrouptype;

  @NonNull
  public final RecyclerView recyclerViewpolicyoption;

  @NonNull
  public final RecyclerView recyclerViewpolicytype;

  @NonNull
  public final RelativeLayout relativePolicyPackage;

  @NonNull
  public final RelativeLayout relativePolicyPeriod;

  @NonNull
  public final RelativeLayout relativedateofbirth;

  @NonNull
  public final TextView resultPolicystartdate;

  @NonNull
  public final TextView selectpolicy;

  /**
   * Holds the result of ServiceTittleLogoBinding.bind on the view with id serviceLogo, not the
   * view itself.
   */
  @NonNull
  public final ServiceTittleLogoBinding serviceLogo;

  /**
   * Holds the result of LayoutTittleBotBinding.bind on the view with id tittleLayout, not the view
   * itself.
   */
  @NonNull
  public final LayoutTittleBotBinding tittleLayout;

  @NonNull
  public final RelativeLayout types;

  /**
   * Private so that every instance passes through bind's null checks first; arguments are stored
   * as given, in the same order as the fields, with no further validation.
   */
  private ActivityInsuranceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowDateofbirth, @NonNull ImageView imgRelativebasicdetails,
      @NonNull ImageView imgRelativebasicdetailsa, @NonNull TextView infoAMountquaantity,
      @NonNull NextButtonLayoutBinding layoutNxt, @NonNull LinearLayout lgrGroup1,
      @NonNull LinearLayout lgrGroup2, @NonNull ImageView loginProfile,
      @NonNull TextView policyPeriod, @NonNull TextView policyoption,
      @NonNull TextView policystartdate, @NonNull TextView policytype,
      @NonNull TextView policyyperiodtime, @NonNull TextView policyyperiodtitla,
      @NonNull RadioButton radioBtn1, @NonNull RadioButton radioBtn2,
      @NonNull RadioButton radioBtn3, @NonNull RadioButton radioBtn4,
      @NonNull RadioGroup radioGrouptype, @NonNull RecyclerView recyclerViewpolicyoption,
      @NonNull RecyclerView recyclerViewpolicytype, @NonNull RelativeLayout relativePolicyPackage,
      @NonNull RelativeLayout relativePolicyPeriod, @NonNull RelativeLayout relativedateofbirth,
      @NonNull TextView resultPolicystartdate, @NonNull TextView selectpolicy,
      @NonNull ServiceTittleLogoBinding serviceLogo, @NonNull LayoutTittleBotBinding tittleLayout,
      @NonNull RelativeLayout types) {
    this.rootView = rootView;
    this.arrowDateofbirth = arrowDateofbirth;
    this.imgRelativebasicdetails = imgRelativebasicdetails;
    this.imgRelativebasicdetailsa = imgRelativebasicdetailsa;
    this.infoAMountquaantity = infoAMountquaantity;
    this.layoutNxt = layoutNxt;
    this.lgrGroup1 = lgrGroup1;
    this.lgrGroup2 = lgrGroup2;
    this.loginProfile = loginProfile;
    this.policyPeriod = policyPeriod;
    this.policyoption = policyoption;
    this.policystartdate = policystartdate;
    this.policytype = policytype;
    this.policyyperiodtime = policyyperiodtime;
    this.policyyperiodtitla = policyyperiodtitla;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioBtn3 = radioBtn3;
    this.radioBtn4 = radioBtn4;
    this.radioGrouptype = radioGrouptype;
    this.recyclerViewpolicyoption = recyclerViewpolicyoption;
    this.recyclerViewpolicytype = recyclerViewpolicytype;
    this.relativePolicyPackage = relativePolicyPackage;
    this.relativePolicyPeriod = relativePolicyPeriod;
    this.relativedateofbirth = relativedateofbirth;
    this.resultPolicystartdate = resultPolicystartdate;
    this.selectpolicy = selectpolicy;
    this.serviceLogo = serviceLogo;
    this.tittleLayout = tittleLayout;
    this.types = types;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the inflated root
    // gets no layout params from a parent and stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted. With true, LayoutInflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view. A
    // non-null parent is still used here to build suitable layout params for the root.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id fails only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the top of a tree inflated from activity_insurance. Each required id
   * must resolve to a view of the declared type, and the root itself must be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one id is ever reported.
      // For example, if both policytype and types are absent, id still holds R.id.policytype at
      // the break, and that name appears in the message.
      id = R.id.arrow_dateofbirth;
      ImageView arrowDateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (arrowDateofbirth == null) {
        break missingId;
      }

      id = R.id.img_relativebasicdetails;
      ImageView imgRelativebasicdetails = ViewBindings.findChildViewById(rootView, id);
      if (imgRelativebasicdetails == null) {
        break missingId;
      }

      id = R.id.img_relativebasicdetailsa;
      ImageView imgRelativebasicdetailsa = ViewBindings.findChildViewById(rootView, id);
      if (imgRelativebasicdetailsa == null) {
        break missingId;
      }

      id = R.id.infoAMountquaantity;
      TextView infoAMountquaantity = ViewBindings.findChildViewById(rootView, id);
      if (infoAMountquaantity == null) {
        break missingId;
      }

      id = R.id.layoutNxt;
      // Fetched as a plain View because only the wrapping binding is kept. The null check has to
      // come before bind is called on it, so a missing include is reported by its id here.
      View layoutNxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutNxt == null) {
        break missingId;
      }
      // A nested bind can apply its own checks to the children of this included view before the
      // outer lookups continue.
      NextButtonLayoutBinding binding_layoutNxt = NextButtonLayoutBinding.bind(layoutNxt);

      id = R.id.lgrGroup1;
      LinearLayout lgrGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (lgrGroup1 == null) {
        break missingId;
      }

      id = R.id.lgrGroup2;
      LinearLayout lgrGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (lgrGroup2 == null) {
        break missingId;
      }

      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.policyPeriod;
      TextView policyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (policyPeriod == null) {
        break missingId;
      }

      id = R.id.policyoption;
      TextView policyoption = ViewBindings.findChildViewById(rootView, id);
      if (policyoption == null) {
        break missingId;
      }

      id = R.id.policystartdate;
      TextView policystartdate = ViewBindings.findChildViewById(rootView, id);
      if (policystartdate == null) {
        break missingId;
      }

      id = R.id.policytype;
      TextView policytype = ViewBindings.findChildViewById(rootView, id);
      if (policytype == null) {
        break missingId;
      }

      id = R.id.policyyperiodtime;
      TextView policyyperiodtime = ViewBindings.findChildViewById(rootView, id);
      if (policyyperiodtime == null) {
        break missingId;
      }

      id = R.id.policyyperiodtitla;
      TextView policyyperiodtitla = ViewBindings.findChildViewById(rootView, id);
      if (policyyperiodtitla == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioBtn3;
      RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn3 == null) {
        break missingId;
      }

      id = R.id.radioBtn4;
      RadioButton radioBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn4 == null) {
        break missingId;
      }

      // A view that is found but whose class does not match the declared type does not reach the
      // null check; the failure happens at the assignment instead.
      id = R.id.radioGrouptype;
      // This RadioGroup is the app's own com.Fenrero.Payitv2.insurance.RadioGroup, not the
      // android.widget one. The assignment fails with ClassCastException if the view in the layout
      // is of another class.
      RadioGroup radioGrouptype = ViewBindings.findChildViewById(rootView, id);
      if (radioGrouptype == null) {
        break missingId;
      }

      id = R.id.recyclerViewpolicyoption;
      RecyclerView recyclerViewpolicyoption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewpolicyoption == null) {
        break missingId;
      }

      id = R.id.recyclerViewpolicytype;
      RecyclerView recyclerViewpolicytype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewpolicytype == null) {
        break missingId;
      }

      id = R.id.relativePolicyPackage;
      RelativeLayout relativePolicyPackage = ViewBindings.findChildViewById(rootView, id);
      if (relativePolicyPackage == null) {
        break missingId;
      }

      id = R.id.relativePolicyPeriod;
      RelativeLayout relativePolicyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (relativePolicyPeriod == null) {
        break missingId;
      }

      id = R.id.relativedateofbirth;
      RelativeLayout relativedateofbirth = ViewBindings.findChildViewById(rootView, id);
      if (relativedateofbirth == null) {
        break missingId;
      }

      id = R.id.result_policystartdate;
      TextView resultPolicystartdate = ViewBindings.findChildViewById(rootView, id);
      if (resultPolicystartdate == null) {
        break missingId;
      }

      id = R.id.selectpolicy;
      TextView selectpolicy = ViewBindings.findChildViewById(rootView, id);
      if (selectpolicy == null) {
        break missingId;
      }

      id = R.id.serviceLogo;
      // Looked up as a plain View for the same reason as layoutNxt: only the binding built from it
      // is stored.
      View serviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (serviceLogo == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_serviceLogo = ServiceTittleLogoBinding.bind(serviceLogo);

      id = R.id.tittleLayout;
      View tittleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tittleLayout == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_tittleLayout = LayoutTittleBotBinding.bind(tittleLayout);

      // Last lookup; passing it is the only route to the return below, so every local handed to
      // the constructor is non-null.
      id = R.id.types;
      RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      // The cast assumes the root itself is a CoordinatorLayout and throws ClassCastException
      // otherwise. No id check covers the root.
      return new ActivityInsuranceBinding((CoordinatorLayout) rootView, arrowDateofbirth,
          imgRelativebasicdetails, imgRelativebasicdetailsa, infoAMountquaantity,
          binding_layoutNxt, lgrGroup1, lgrGroup2, loginProfile, policyPeriod, policyoption,
          policystartdate, policytype, policyyperiodtime, policyyperiodtitla, radioBtn1,
          radioBtn2, radioBtn3, radioBtn4, radioGrouptype, recyclerViewpolicyoption,
          recyclerViewpolicytype, relativePolicyPackage, relativePolicyPeriod, relativedateofbirth,
          resultPolicystartdate, selectpolicy, binding_serviceLogo, binding_tittleLayout, types);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/lgrGroup2.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name rather than
    // the raw integer id, so the message shows which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
