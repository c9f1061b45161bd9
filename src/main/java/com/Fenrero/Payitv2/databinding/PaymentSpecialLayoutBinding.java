/*
 * Collects typed references to the payment_special_layout views under a CoordinatorLayout root:
 * EditText fields, image views, relative and linear layouts, text views, two plain View fields,
 * and four included layouts, each wrapped in its own binding class. Either inflate overload
 * inflates the layout and passes the root to bind. bind walks 27 child IDs in a fixed order and
 * wraps each included layout as soon as it is found. It then returns the object, or throws a
 * NullPointerException naming the first ID that has no matching view.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class PaymentSpecialLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns the CoordinatorLayout type so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The three EditText fields are address, edtEmail and edtQty. Every field, these included, is
   * non-null once the object exists, since bind constructs it only after each lookup returns a
   * view.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final TextView btItemCatogory;

  @NonNull
  public final TextView btQuantity;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtQty;

  @NonNull
  public final ImageView loginProfile;

  @NonNull
  public final RelativeLayout loginmobile;

  /**
   * ltMobile, ltNext, ltTittle and ltserviceImg hold binding objects for included layouts. Each is
   * made by passing the view found under the same-named ID to that class's bind method.
   */
  @NonNull
  public final TelecomMobileLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final TextView qtytext;

  @NonNull
  public final RelativeLayout quantityVariable;

  @NonNull
  public final TextView quantitytxt;

  @NonNull
  public final RelativeLayout relEmail;

  @NonNull
  public final RelativeLayout relQuantity;

  @NonNull
  public final RelativeLayout relativeminus;

  @NonNull
  public final RelativeLayout relativeplus;

  @NonNull
  public final LinearLayout textareaLayout;

  /**
   * Typed as plain View, so bind accepts any widget class under R.id.transView; the same holds for
   * viewone.
   */
  @NonNull
  public final View transView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final View viewone;

  /**
   * Private; bind supplies all 28 arguments, rootView first and then the children in the same
   * order as the lookups.
   */
  private PaymentSpecialLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText address, @NonNull TextView addressTxt, @NonNull TextView btItemCatogory,
      @NonNull TextView btQuantity, @NonNull EditText edtEmail, @NonNull EditText edtQty,
      @NonNull ImageView loginProfile, @NonNull RelativeLayout loginmobile,
      @NonNull TelecomMobileLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull ServiceTittleLogoBinding ltserviceImg,
      @NonNull ImageView minus, @NonNull ImageView plus, @NonNull TextView qtytext,
      @NonNull RelativeLayout quantityVariable, @NonNull TextView quantitytxt,
      @NonNull RelativeLayout relEmail, @NonNull RelativeLayout relQuantity,
      @NonNull RelativeLayout relativeminus, @NonNull RelativeLayout relativeplus,
      @NonNull LinearLayout textareaLayout, @NonNull View transView, @NonNull TextView tvAmount,
      @NonNull TextView txtEmail, @NonNull TextView txtMobile, @NonNull View viewone) {
    this.rootView = rootView;
    this.address = address;
    this.addressTxt = addressTxt;
    this.btItemCatogory = btItemCatogory;
    this.btQuantity = btQuantity;
    this.edtEmail = edtEmail;
    this.edtQty = edtQty;
    this.loginProfile = loginProfile;
    this.loginmobile = loginmobile;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.minus = minus;
    this.plus = plus;
    this.qtytext = qtytext;
    this.quantityVariable = quantityVariable;
    this.quantitytxt = quantitytxt;
    this.relEmail = relEmail;
    this.relQuantity = relQuantity;
    this.relativeminus = relativeminus;
    this.relativeplus = relativeplus;
    this.textareaLayout = textareaLayout;
    this.transView = transView;
    this.tvAmount = tvAmount;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * and nothing is attached.
   */
  @NonNull
  public static PaymentSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root rather than parent, which is what bind
    // needs. addView then attaches it when asked, and throws if parent is null in that case.
    View root = inflater.inflate(R.layout.payment_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSpecialLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the first absent view in the
    // order below. For example, if address and address_txt exist but btItemCatogory does not, the
    // message names btItemCatogory and no later view is checked.
    missingId: {
      id = R.id.address;
      // findChildViewById returns a generic type that is cast on assignment, so a view of the
      // wrong class under this ID throws ClassCastException rather than breaking out.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.btItemCatogory;
      TextView btItemCatogory = ViewBindings.findChildViewById(rootView, id);
      if (btItemCatogory == null) {
        break missingId;
      }

      id = R.id.btQuantity;
      TextView btQuantity = ViewBindings.findChildViewById(rootView, id);
      if (btQuantity == null) {
        break missingId;
      }

      id = R.id.edt_Email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtQty;
      EditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.login_profile;
      ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
      if (loginProfile == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      View ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }
      // The nested bind runs right after its null check and before the remaining lookups, so an
      // exception from it leaves this method without checking the later IDs.
      TelecomMobileLayoutBinding binding_ltMobile = TelecomMobileLayoutBinding.bind(ltMobile);

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.ltserviceImg;
      View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
      if (ltserviceImg == null) {
        break missingId;
      }
      ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.qtytext;
      TextView qtytext = ViewBindings.findChildViewById(rootView, id);
      if (qtytext == null) {
        break missingId;
      }

      id = R.id.quantity_variable;
      RelativeLayout quantityVariable = ViewBindings.findChildViewById(rootView, id);
      if (quantityVariable == null) {
        break missingId;
      }

      id = R.id.quantitytxt;
      TextView quantitytxt = ViewBindings.findChildViewById(rootView, id);
      if (quantitytxt == null) {
        break missingId;
      }

      id = R.id.relEmail;
      RelativeLayout relEmail = ViewBindings.findChildViewById(rootView, id);
      if (relEmail == null) {
        break missingId;
      }

      id = R.id.relQuantity;
      RelativeLayout relQuantity = ViewBindings.findChildViewById(rootView, id);
      if (relQuantity == null) {
        break missingId;
      }

      id = R.id.relativeminus;
      RelativeLayout relativeminus = ViewBindings.findChildViewById(rootView, id);
      if (relativeminus == null) {
        break missingId;
      }

      id = R.id.relativeplus;
      RelativeLayout relativeplus = ViewBindings.findChildViewById(rootView, id);
      if (relativeplus == null) {
        break missingId;
      }

      id = R.id.textarea_layout;
      // Cast on assignment to LinearLayout, the only lookup in this method with that type.
      LinearLayout textareaLayout = ViewBindings.findChildViewById(rootView, id);
      if (textareaLayout == null) {
        break missingId;
      }

      id = R.id.transView;
      // A plain View lookup, so only presence is checked here, never widget class.
      View transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means every ID in the list resolved.
      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is called on a view that is not a
      // CoordinatorLayout, and it runs only after all 27 lookups pass.
      return new PaymentSpecialLayoutBinding((CoordinatorLayout) rootView, address, addressTxt,
          btItemCatogory, btQuantity, edtEmail, edtQty, loginProfile, loginmobile, binding_ltMobile,
          binding_ltNext, binding_ltTittle, binding_ltserviceImg, minus, plus, qtytext,
          quantityVariable, quantitytxt, relEmail, relQuantity, relativeminus, relativeplus,
          textareaLayout, transView, tvAmount, txtEmail, txtMobile, viewone);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message names the
    // view's resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
