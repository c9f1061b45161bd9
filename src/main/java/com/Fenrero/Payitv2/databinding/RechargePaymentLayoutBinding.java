/*
 * Wraps the views of the recharge_payment_layout layout in final fields, so callers can use them
 * without looking each one up by id. Callers obtain an instance from one of the two inflate
 * methods or from bind. The three-argument inflate creates the view tree and then passes it to
 * bind. bind finds each required child by id and stops at the first one missing. Four of the
 * children are themselves bound through their own binding classes, so a layout fault inside one of
 * those included layouts also surfaces here as an exception.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class RechargePaymentLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and bind requires the view it is given
   * to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final AutoCompleteTextView edtMobile;

  @NonNull
  public final LinearLayout layoutMobilenumber;

  @NonNull
  public final RelativeLayout loginmobile;

  /**
   * The next four fields are bindings of included layouts, not plain views; their child views are
   * reached through them, for example ltserviceImg.serviceImage.
   */
  @NonNull
  public final LocalMobilenumberLayoutBinding ltMobile;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final ServiceTittleLogoBinding ltserviceImg;

  @NonNull
  public final RelativeLayout relAmount;

  @NonNull
  public final TextView serviceDesc;

  @NonNull
  public final TextView successnote;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txtLocalMobile;

  @NonNull
  public final TextView txtMobile;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned non-null, which is what makes each field safe to dereference.
   */
  private RechargePaymentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull EditText edtAmount, @NonNull AutoCompleteTextView edtMobile,
      @NonNull LinearLayout layoutMobilenumber, @NonNull RelativeLayout loginmobile,
      @NonNull LocalMobilenumberLayoutBinding ltMobile, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull ServiceTittleLogoBinding ltserviceImg,
      @NonNull RelativeLayout relAmount, @NonNull TextView serviceDesc,
      @NonNull TextView successnote, @NonNull TextView tvAmount, @NonNull TextView txtLocalMobile,
      @NonNull TextView txtMobile) {
    this.rootView = rootView;
    this.desc = desc;
    this.edtAmount = edtAmount;
    this.edtMobile = edtMobile;
    this.layoutMobilenumber = layoutMobilenumber;
    this.loginmobile = loginmobile;
    this.ltMobile = ltMobile;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.ltserviceImg = ltserviceImg;
    this.relAmount = relAmount;
    this.serviceDesc = serviceDesc;
    this.successnote = successnote;
    this.tvAmount = tvAmount;
    this.txtLocalMobile = txtLocalMobile;
    this.txtMobile = txtMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be derived from it; attachToRoot
    // is kept false because LayoutInflater would otherwise return the parent instead of the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.recharge_payment_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // for example, if both edt_amount and txtMobile are absent, the error names edt_amount, since
    // that lookup runs earlier.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.layout_mobilenumber;
      LinearLayout layoutMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobilenumber == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      id = R.id.ltMobile;
      // The included layout is looked up as a plain View; its own binding class then checks its
      // children and casts its root.
      View ltMobile = ViewBindings.findChildViewById(rootView, id);
      if (ltMobile == null) {
        break missingId;
      }
      LocalMobilenumberLayoutBinding binding_ltMobile = LocalMobilenumberLayoutBinding.bind(ltMobile);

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
      // ServiceTittleLogoBinding.bind needs this view to be a LinearLayout with serviceImage,
      // serviceImagecircle and textDesc children, and throws its own missing-view error otherwise,
      // naming the inner id rather than ltserviceImg.
      ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

      id = R.id.relAmount;
      RelativeLayout relAmount = ViewBindings.findChildViewById(rootView, id);
      if (relAmount == null) {
        break missingId;
      }

      id = R.id.serviceDesc;
      TextView serviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceDesc == null) {
        break missingId;
      }

      id = R.id.successnote;
      TextView successnote = ViewBindings.findChildViewById(rootView, id);
      if (successnote == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      // The cast throws ClassCastException if the root of the bound view is not a RelativeLayout,
      // even after every child lookup has succeeded.
      return new RechargePaymentLayoutBinding((RelativeLayout) rootView, desc, edtAmount, edtMobile,
          layoutMobilenumber, loginmobile, binding_ltMobile, binding_ltNext, binding_ltTittle,
          binding_ltserviceImg, relAmount, serviceDesc, successnote, tvAmount, txtLocalMobile,
          txtMobile);
    }
    // getResourceName returns a name of the form package:type/entry, such as ...:id/edt_amount,
    // which makes the error message readable; it throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
