/*
 * Connects a DealActivity to its layout: it finds the pager, page indicator and buy button under a
 * source view, stores them in the activity's fields, and sends debounced taps on the button to the
 * activity's buyClick. unbind reverses this once by clearing the fields and the button's listener.
 */
package com.Fenrero.Payitv2.deal;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DealActivity_ViewBinding implements Unbinder {
  private DealActivity target;

  private View view7f0a009d;

  @UiThread
  public DealActivity_ViewBinding(DealActivity target) {
    // With no source view given, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealActivity_ViewBinding(final DealActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.btn_deal_buynow, "field 'btn_deal_buynow' and method 'buyClick'");
    target.btn_deal_buynow = Utils.castView(view, R.id.btn_deal_buynow, "field 'btn_deal_buynow'", Button.class);
    // Kept so unbind can detach the listener after the activity's button field has been nulled.
    view7f0a009d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator = null;
    target.btn_deal_buynow = null;

    view7f0a009d.setOnClickListener(null);
    view7f0a009d = null;
  }
}
