/*
 * Connects the recharge payment screen's layout views to fields of RechargePaymentActivity and
 * routes clicks on three views to its handlers. The two-argument constructor looks up each view by
 * id under a root view, writes it into the activity and attaches debounced click listeners. unbind
 * later reverses this. The binding must be created after the activity's layout is inflated, and
 * unbind may be called only once.
 */
package com.Fenrero.Payitv2.services.rechargepayment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind to release
 * its view references.
 */
public class RechargePaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private RechargePaymentActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them. ogBot has no
   * activity field, so ogBotView is the only reference to it.
   */
  private View relBackView;

  private View btnNextView;

  private View ogBotView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's content layout is
   * found. The content must already be set, or the lookups fail.
   */
  @UiThread
  public RechargePaymentActivity_ViewBinding(RechargePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is missing or
   * the view has another type. A layout change that drops or retypes a view therefore fails here
   * rather than as a later NullPointerException.
   */
  @UiThread
  public RechargePaymentActivity_ViewBinding(final RechargePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.edtLocalMobile = Utils.findRequiredViewAsType(source, R.id.edtLocalMobile, "field 'edtLocalMobile'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    // relBack is both a field and a click target: findRequiredView fetches it once, castView
    // checks its type, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.successnote = Utils.findRequiredViewAsType(source, R.id.successnote, "field 'successnote'", TextView.class);
    target.serviceDesc = Utils.findRequiredViewAsType(source, R.id.serviceDesc, "field 'serviceDesc'", TextView.class);
    target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", TextView.class);
    target.txtLocalMobile = Utils.findRequiredViewAsType(source, R.id.txtLocalMobile, "field 'txtLocalMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // onNextClick gets the same debouncing, which keeps a double tap on btn_next from starting the
    // next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    target.layout_mobilenumber = Utils.findRequiredViewAsType(source, R.id.layout_mobilenumber, "field 'layout_mobilenumber'", LinearLayout.class);
    target.relAmount = Utils.findRequiredViewAsType(source, R.id.relAmount, "field 'relAmount'", RelativeLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // ogBot is looked up only for its click handler; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.botClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePaymentActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of running again on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding; code that reads them later
    // gets null.
    target.edtLocalMobile = null;
    target.serviceImage = null;
    target.txtTittle = null;
    target.textDesc = null;
    target.relBack = null;
    target.txtMobile = null;
    target.edtMobile = null;
    target.desc = null;
    target.successnote = null;
    target.serviceDesc = null;
    target.edt_amount = null;
    target.txtLocalMobile = null;
    target.btn_next = null;
    target.layout_mobilenumber = null;
    target.relAmount = null;
    target.tv_amount = null;

    // Listeners are removed because each anonymous listener captures the activity. Detaching them
    // stops the views from keeping it referenced.
    relBackView.setOnClickListener(null);
    relBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
