/*
 * Binds the international_reacharge_layout view tree, whose root is a CoordinatorLayout, to typed
 * fields so callers reach each widget and each included sub-layout without their own id lookups.
 * Both inflate overloads inflate the layout and pass the result to bind. Because the constructor
 * is private, bind is the only way to get an instance. bind looks up every required id in a fixed
 * order, wraps seven included sub-layouts in their own binding classes, and throws on the first id
 * it cannot find. The fields are final, so they keep the views found at bind time.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class InternationalReachargeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btAmount;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final ImageView loginProfileContacts;

  @NonNull
  public final RelativeLayout loginmobile;

  /**
   * Fields typed as another Binding class wrap an included sub-layout, so that sub-layout's
   * widgets are reached through the nested binding's fields rather than through this class.
   */
  @NonNull
  public final BottonSheetLayoutAmntBinding ltBottomSheetNew;

  @NonNull
  public final NextButtonLayoutBinding ltButton;

  @NonNull
  public final CountryLayoutBinding ltCountry;

  @NonNull
  public final LocalMobilenumberLayoutBinding ltMobi;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final BottomsheetLayoutBinding ltbootomsheet;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtLocalMobile;

  @NonNull
  public final TextView txtMobile;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a built
   * instance is null.
   */
  private InternationalReachargeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btAmount, @NonNull EditText edtMobile,
      @NonNull LinearLayout linearmobilenumbersetUp, @NonNull ImageView loginProfile,
      @NonNull ImageView loginProfileContacts, @NonNull RelativeLayout loginmobile,
      @NonNull BottonSheetLayoutAmntBinding ltBottomSheetNew, @NonNull NextButtonLayoutBinding ltButton,
      @NonNull CountryLayoutBinding ltCountry, @NonNull LocalMobilenumberLayoutBinding ltMobi,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull BottomsheetLayoutBinding ltbootomsheet,
      @NonNull ServiceTittleLogoBinding ltserviceImg, @NonNull View transView,
      @NonNull TextView tvAmount, @NonNull TextView txtCountryCode, @NonNull TextView txtLocalMobile,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.btAmount = btAmount;
    this.edtMobile = edtMobile;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfile = loginProfile;
    this.loginProfileContacts = loginProfileContacts;
    this.loginmobile = loginmobile;
    this.ltBottomSheetNew = ltBottomSheetNew;
    this.ltButton = ltButton;
    this.ltCountry = ltCountry;
    this.ltMobi = ltMobi;
    this.ltTittle = ltTittle;
    this.ltbootomsheet = ltbootomsheet;
    this.ltserviceImg = ltserviceImg;
    this.transView = transView;
    this.tvAmount = tvAmount;
    this.txtCountryCode = txtCountryCode;
    this.txtLocalMobile = txtLocalMobile;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalReachargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // returned tree is attached to nothing until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalReachargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent still supplies layout params
    // while the returned view stays this layout's root rather than parent. The addView below then
    // attaches it; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.international_reacharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalReachargeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the code after the block turns into a name.
    int id;
    // The labeled block is an early exit: each missing view breaks out to the throw, and only a
    // run where every lookup succeeds reaches the return. Lookups run in declaration order, so if
    // both edtMobile and txtMobile are absent, the error names edtMobile.
    missingId: {
      id = R.id.btAmount;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. Its generic result is cast to the variable's type, so a view of the wrong class
      // fails here with ClassCastException, not with the missing-id error.
      Button btAmount = ViewBindings.findChildViewById(rootView, id);
      if (btAmount == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.linearmobilenumbersetUp;
      LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
      if (linearmobilenumbersetUp == null) {
        break missingId;
      }

      // The resource id is login_profile while the field is loginProfile; ids with underscores
      // become camel-case field names, so search the layout XML by the id form.
      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.login_profile_contacts;
      ImageView loginProfileContacts = ViewBindings.findChildViewById(rootView, id);
      if (loginProfileContacts == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      id = R.id.ltBottomSheetNew;
      // For an included layout the lookup returns the include's root as a plain View. The nested
      // binding's bind then resolves that sub-layout's own ids, and a missing id inside it throws
      // from there, naming that id, before the remaining lookups here run.
      View ltBottomSheetNew = ViewBindings.findChildViewById(rootView, id);
      if (ltBottomSheetNew == null) {
        break missingId;
      }
      BottonSheetLayoutAmntBinding binding_ltBottomSheetNew = BottonSheetLayoutAmntBinding.bind(ltBottomSheetNew);

      id = R.id.ltButton;
      View ltButton = ViewBindings.findChildViewById(rootView, id);
      if (ltButton == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltButton = NextButtonLayoutBinding.bind(ltButton);

      id = R.id.ltCountry;
      View ltCountry = ViewBindings.findChildViewById(rootView, id);
      if (ltCountry == null) {
        break missingId;
      }
      CountryLayoutBinding binding_ltCountry = CountryLayoutBinding.bind(ltCountry);

      id = R.id.ltMobi;
      View ltMobi = ViewBindings.findChildViewById(rootView, id);
      if (ltMobi == null) {
        break missingId;
      }
      LocalMobilenumberLayoutBinding binding_ltMobi = LocalMobilenumberLayoutBinding.bind(ltMobi);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.ltbootomsheet;
      View ltbootomsheet = ViewBindings.findChildViewById(rootView, id);
      if (ltbootomsheet == null) {
        break missingId;
      }
      BottomsheetLayoutBinding binding_ltbootomsheet = BottomsheetLayoutBinding.bind(ltbootomsheet);

      id = R.id.ltserviceImg;
      View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ltserviceImg == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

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

      id = R.id.txtCountryCode;
      TextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtLocalMobile;
      TextView txtLocalMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalMobile == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups pass, so a root of another type
      // yields ClassCastException rather than a missing-id error.
      return new InternationalReachargeLayoutBinding((CoordinatorLayout) rootView, btAmount, edtMobile,
          linearmobilenumbersetUp, loginProfile, loginProfileContacts, loginmobile,
          binding_ltBottomSheetNew, binding_ltButton, binding_ltCountry, binding_ltMobi,
          binding_ltTittle, binding_ltbootomsheet, binding_ltserviceImg, transView, tvAmount,
          txtCountryCode, txtLocalMobile, txtMobile);
    }
    // getResourceName turns the saved id into its full resource name, with package, type and
    // entry; for example, a missing tv_amount reports a name ending in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so handlers
    // written for other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
