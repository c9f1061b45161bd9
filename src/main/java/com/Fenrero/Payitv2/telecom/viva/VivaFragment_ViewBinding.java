/*
 * Binds the views of an inflated VivaFragment layout to that fragment's fields and sends the Next
 * and contacts clicks to its handler methods. The constructor finds each view by resource id under
 * the given root, casts it to the declared type and stores it on the fragment. The Next view is
 * both stored as a Button and given a debounced listener. The binding keeps the fragment and both
 * clickable views, so unbind can null every field it set and detach both listeners. It must be
 * built on the main thread and unbound at most once.
 */
package com.Fenrero.Payitv2.telecom.viva;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public class VivaFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards means a further unbind call
   * throws.
   */
  private VivaFragment target;

  /**
   * Holds the same view as target.btn_next, but unbind nulls the fragment field while this
   * reference is still needed to detach the listener.
   */
  private View btnNextView;

  private View loginProfileContactsView;

  @UiThread
  public VivaFragment_ViewBinding(final VivaFragment target, View source) {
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
    target.postPaidAmount = Utils.findRequiredViewAsType(source, R.id.edt_post_paid_amount, "field 'postPaidAmount'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    // One lookup serves both the field and the click handler, so the description names both;
    // castView then checks that this view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // Debouncing drops extra taps until the current tap is handled, so a fast double tap runs
    // onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The call goes through the captured parameter, not this.target, so only removing the
        // listener in unbind stops it reaching the fragment.
        target.onNextClick(p0);
      }
    });
    target.infotext = Utils.findRequiredViewAsType(source, R.id.infotext, "field 'infotext'", TextView.class);
    target.finalAmount = Utils.findRequiredViewAsType(source, R.id.finalAmount, "field 'finalAmount'", TextView.class);
    target.discountedFinalAmount = Utils.findRequiredViewAsType(source, R.id.discountedFinalAmount, "field 'discountedFinalAmount'", TextView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.relBal = Utils.findRequiredViewAsType(source, R.id.relBal, "field 'relBal'", RelativeLayout.class);
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    // Bound only in this binding, and nulled again at the end of the field list in unbind.
    target.infotextDueAmount = Utils.findRequiredViewAsType(source, R.id.infotextDueAmount, "field 'infotextDueAmount'", TextView.class);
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
    VivaFragment target = this.target;
    // The field is cleared right after this check, which makes a repeated unbind throw instead of
    // clearing things twice.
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
    target.btn_next = null;
    target.infotext = null;
    target.finalAmount = null;
    target.discountedFinalAmount = null;
    target.infoAMountquaantity = null;
    target.relBal = null;
    target.statusRelative = null;
    target.status = null;
    target.scrollView = null;
    target.infotextDueAmount = null;

    // Detaching both listeners drops the views' references to the anonymous listeners and, through
    // them, to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginProfileContactsView.setOnClickListener(null);
    loginProfileContactsView = null;
  }
}
