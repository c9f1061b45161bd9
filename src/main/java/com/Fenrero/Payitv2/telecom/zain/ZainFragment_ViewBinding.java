/*
 * Binds the views of an inflated ZainFragment layout to that fragment's fields and sends the Next
 * and contacts clicks to its handler methods. The constructor resolves each view by resource id
 * under the root view, casts it and assigns it to the fragment; the Next view is also stored as a
 * Button and given a debounced listener. The binding holds the fragment and the two clickable
 * views so that unbind can null each field it set and detach both listeners. Binding happens once
 * on the main thread, and unbind may be called only once after it.
 */
package com.Fenrero.Payitv2.telecom.zain;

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

public class ZainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that to refuse a second call.
   */
  private ZainFragment target;

  /**
   * The same view as target.btn_next; kept here because unbind nulls the fragment field but still
   * needs this reference to remove the listener.
   */
  private View btnNextView;

  private View loginProfileContactsView;

  @UiThread
  public ZainFragment_ViewBinding(final ZainFragment target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ShimmerRecyclerView.class);
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", AppCompatRadioButton.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", AppCompatRadioButton.class);
    target.vouchers = Utils.findRequiredViewAsType(source, R.id.vouchers, "field 'vouchers'", AppCompatRadioButton.class);
    target.mynet = Utils.findRequiredViewAsType(source, R.id.mynet, "field 'mynet'", AppCompatRadioButton.class);
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    // The id edt_post_paid_amount fills postPaidAmount, and scroll later fills scrollView, so
    // these field names do not follow their ids.
    target.postPaidAmount = Utils.findRequiredViewAsType(source, R.id.edt_post_paid_amount, "field 'postPaidAmount'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    // A single lookup feeds both the Button field and the click handler; castView throws if the
    // view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The debouncing listener ignores repeat taps until the current one is handled, so a quick
    // double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This goes through the captured constructor parameter rather than this.target, so the
        // listener must be removed in unbind to stop calls into the fragment.
        target.onNextClick(p0);
      }
    });
    target.relativeamountinfo = Utils.findRequiredViewAsType(source, R.id.relativeamountinfo, "field 'relativeamountinfo'", RelativeLayout.class);
    target.relBal = Utils.findRequiredViewAsType(source, R.id.relBal, "field 'relBal'", RelativeLayout.class);
    target.finalAmount = Utils.findRequiredViewAsType(source, R.id.finalAmount, "field 'finalAmount'", TextView.class);
    target.discountedFinalAmount = Utils.findRequiredViewAsType(source, R.id.discountedFinalAmount, "field 'discountedFinalAmount'", TextView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.infotext = Utils.findRequiredViewAsType(source, R.id.infotext, "field 'infotext'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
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
    ZainFragment target = this.target;
    // this.target is nulled just after this check, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.relativeamountinfo = null;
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
