/*
 * Connects the special recharge screen's views, including a RecyclerView and a bottom sheet, to
 * fields of RechargeSpecialActivity and routes clicks on six views to its handlers. The
 * constructor fills the activity fields by id under a root view and attaches a debounced listener
 * to each clickable view, keeping those views in its own fields. unbind clears the activity fields
 * and detaches all six listeners. It may run only once.
 */
package com.Fenrero.Payitv2.services.rechargespecial;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

/**
 * Follows ButterKnife's Unbinder contract: the activity keeps this object and calls unbind when
 * its views are no longer used.
 */
public class RechargeSpecialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to refuse a second call.
   */
  private RechargeSpecialActivity target;

  /**
   * Six clickable views are stored here so their listeners can be detached. ogBot, relBack,
   * sheetClose and btn_next are held only here and have no activity field.
   */
  private View btAmountView;

  private View relDownArrowView;

  private View ogBotView;

  private View relBackView;

  private View sheetCloseView;

  private View btnNextView;

  /**
   * Searches from the decor view, so the activity's layout must already be inflated or the first
   * required lookup throws.
   */
  @UiThread
  public RechargeSpecialActivity_ViewBinding(RechargeSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and stop at the first missing or wrongly typed view, since each
   * required call throws IllegalStateException describing the field.
   */
  @UiThread
  public RechargeSpecialActivity_ViewBinding(final RechargeSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    // The field txtDesc is filled from the view with id textDesc. Because the field and id names
    // differ, renaming either one must keep this lookup in step.
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'txtDesc'", TextView.class);
    target.txtDescService = Utils.findRequiredViewAsType(source, R.id.txtDescService, "field 'txtDescService'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.edtCardNumber = Utils.findRequiredViewAsType(source, R.id.edtCardNumber, "field 'edtCardNumber'", AutoCompleteTextView.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txtCardNumber, "field 'txtCardNumber'", TextView.class);
    target.successnote = Utils.findRequiredViewAsType(source, R.id.successnote, "field 'successnote'", TextView.class);
    target.edtLocalMobile = Utils.findRequiredViewAsType(source, R.id.edtLocalMobile, "field 'edtLocalMobile'", TextView.class);
    target.relAmount = Utils.findRequiredViewAsType(source, R.id.relAmount, "field 'relAmount'", RelativeLayout.class);
    // btAmount is both a TextView field and a click target, so the one looked-up view is cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.btAmount, "field 'btAmount' and method 'buttonAmountClick'");
    target.btAmount = Utils.castView(view, R.id.btAmount, "field 'btAmount'", TextView.class);
    btAmountView = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a double
    // tap calls buttonAmountClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonAmountClick(v);
      }
    });
    target.recycleItems = Utils.findRequiredViewAsType(source, R.id.recycleItems, "field 'recycleItems'", RecyclerView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // relDownArrow is bound the same way but routes to downArrowAmountClick, a separate handler
    // from the one btAmount uses.
    view = Utils.findRequiredView(source, R.id.relDownArrow, "field 'relDownArrow' and method 'downArrowAmountClick'");
    target.relDownArrow = Utils.castView(view, R.id.relDownArrow, "field 'relDownArrow'", RelativeLayout.class);
    relDownArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downArrowAmountClick(v);
      }
    });
    target.sheetTittle = Utils.findRequiredViewAsType(source, R.id.sheetTittle, "field 'sheetTittle'", TextView.class);
    target.layout_mobilenumber = Utils.findRequiredViewAsType(source, R.id.layout_mobilenumber, "field 'layout_mobilenumber'", LinearLayout.class);
    target.txtLocalMobile = Utils.findRequiredViewAsType(source, R.id.txtLocalMobile, "field 'txtLocalMobile'", TextView.class);
    // The remaining four views are looked up only for their handlers; the activity cannot reach
    // them through fields.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.botClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // sheetClose calls onbottomShhetCloseClick, spelled exactly as the activity declares it.
    // Renaming the handler there requires the same change here.
    view = Utils.findRequiredView(source, R.id.sheetClose, "method 'onbottomShhetCloseClick'");
    sheetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbottomShhetCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSpecialActivity target = this.target;
    // Reading target into a local and nulling the field before clearing makes any repeated unbind
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen bound fields are reset to null, so activity code that runs after unbind sees no
    // views.
    target.serviceImage = null;
    target.txtTittle = null;
    target.txtDesc = null;
    target.txtDescService = null;
    target.desc = null;
    target.edtCardNumber = null;
    target.txtCardNumber = null;
    target.successnote = null;
    target.edtLocalMobile = null;
    target.relAmount = null;
    target.btAmount = null;
    target.recycleItems = null;
    target.bottom_sheet = null;
    target.tv_amount = null;
    target.relDownArrow = null;
    target.sheetTittle = null;
    target.layout_mobilenumber = null;
    target.txtLocalMobile = null;

    // Listeners are detached from each of the six stored views, because every anonymous listener
    // captures the activity and would otherwise keep it reachable from the views.
    btAmountView.setOnClickListener(null);
    btAmountView = null;
    relDownArrowView.setOnClickListener(null);
    relDownArrowView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
    sheetCloseView.setOnClickListener(null);
    sheetCloseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
