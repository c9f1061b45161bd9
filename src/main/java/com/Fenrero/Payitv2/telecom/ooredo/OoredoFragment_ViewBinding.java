/*
 * Binds the views of an inflated OoredoFragment layout to that fragment's fields and sends two
 * button clicks to its handler methods. The constructor looks up each view by id in the given
 * root, casts it and assigns it onto the fragment, then attaches debounced click listeners that
 * call back into the fragment. The fragment and the two clickable views are kept so that unbind
 * can null every bound field and detach both listeners. The constructor runs once on the main
 * thread, and unbind may follow only once.
 */
package com.Fenrero.Payitv2.telecom.ooredo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class OoredoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which marks the binding as released.
   */
  private OoredoFragment target;

  /**
   * Kept only so unbind can remove its listener; this binding does not store the Next view on the
   * fragment.
   */
  private View btnNextView;

  private View loginProfileContactsView;

  @UiThread
  public OoredoFragment_ViewBinding(final OoredoFragment target, View source) {
    this.target = target;

    View view;
    target.relativeamountinfo = Utils.findRequiredViewAsType(source, R.id.relativeamountinfo, "field 'relativeamountinfo'", RelativeLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ShimmerRecyclerView.class);
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", AppCompatRadioButton.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", AppCompatRadioButton.class);
    target.vouchers = Utils.findRequiredViewAsType(source, R.id.vouchers, "field 'vouchers'", AppCompatRadioButton.class);
    target.mynet = Utils.findRequiredViewAsType(source, R.id.mynet, "field 'mynet'", AppCompatRadioButton.class);
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    // The field and id names differ here (postPaidAmount from edt_post_paid_amount, and scrollView
    // from scroll), so renaming a layout id means changing the id argument, not the field.
    target.postPaidAmount = Utils.findRequiredViewAsType(source, R.id.edt_post_paid_amount, "field 'postPaidAmount'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    target.relBal = Utils.findRequiredViewAsType(source, R.id.relBal, "field 'relBal'", RelativeLayout.class);
    target.finalAmount = Utils.findRequiredViewAsType(source, R.id.finalAmount, "field 'finalAmount'", TextView.class);
    target.discountedFinalAmount = Utils.findRequiredViewAsType(source, R.id.discountedFinalAmount, "field 'discountedFinalAmount'", TextView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.infotext = Utils.findRequiredViewAsType(source, R.id.infotext, "field 'infotext'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    btnNextView = view;
    // The debouncing listener ignores taps that come before the current one is handled, so a quick
    // double tap on Next calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the captured constructor parameter, not this.target, so it could still reach
        // the fragment after unbind if the listener were left attached.
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "method 'oncontacts'");
    loginProfileContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncontacts(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OoredoFragment target = this.target;
    // this.target is cleared before any field, so a second call finds null here and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeamountinfo = null;
    target.rv_list = null;
    target.prepaid = null;
    target.postpaid = null;
    target.vouchers = null;
    target.mynet = null;
    target.recyclerViewDenomination = null;
    target.recyclerQuantity = null;
    target.lieanrQuantity = null;
    target.serviceImage = null;
    target.postPaidAmount = null;
    target.edtMobile = null;
    target.relBal = null;
    target.finalAmount = null;
    target.discountedFinalAmount = null;
    target.infoAMountquaantity = null;
    target.statusRelative = null;
    target.status = null;
    target.infotext = null;
    target.scrollView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginProfileContactsView.setOnClickListener(null);
    loginProfileContactsView = null;
  }
}
