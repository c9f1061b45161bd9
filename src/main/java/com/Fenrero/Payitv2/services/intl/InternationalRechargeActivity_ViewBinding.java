/*
 * Binds the international recharge screen's views to an activity's fields by resource id and
 * forwards clicks on seven of them to its handler methods. The constructor does all lookups and
 * listener wiring in one pass from a root view. unbind() reverses it by nulling the activity's
 * fields, removing the listeners and clearing the activity reference, and it succeeds only once.
 * The fields nulled and listeners removed there match the ones set in the constructor one for one,
 * so the two lists must change together.
 */
package com.Fenrero.Payitv2.services.intl;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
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

public class InternationalRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here makes any later unbind() call throw.
   */
  private InternationalRechargeActivity target;

  /**
   * These seven View fields keep each clickable view so that unbind() can remove its listener
   * directly.
   */
  private View relBackView;

  private View countryView;

  private View amountView;

  private View sheetCloseNewView;

  private View sheetCloseView;

  private View btnNextView;

  private View botView;

  @UiThread
  public InternationalRechargeActivity_ViewBinding(InternationalRechargeActivity target) {
    // Resolves ids from the decor view, the root of the activity's window, so the content layout
    // must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationalRechargeActivity_ViewBinding(final InternationalRechargeActivity target,
      View source) {
    this.target = target;

    // Temporary holder that lets each clickable view be looked up once and then both cast into its
    // field and given a listener.
    View view;
    // A missing id or wrong view type raises an exception, and the quoted text identifies which
    // field failed.
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    // Debounced so that repeated fast taps trigger the handler once; the listener keeps a
    // reference to target until unbind() detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCountry, "field 'btCountry' and method 'onCountryClick'");
    target.btCountry = Utils.castView(view, R.id.btCountry, "field 'btCountry'", Button.class);
    countryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountryClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAmount, "field 'btAmount' and method 'onAmountClick'");
    target.btAmount = Utils.castView(view, R.id.btAmount, "field 'btAmount'", Button.class);
    amountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAmountClick(v);
      }
    });
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    // Two separate close views, sheetCloseNew and sheetClose, each go to its own handler.
    view = Utils.findRequiredView(source, R.id.sheetCloseNew, "field 'sheetCloseNew' and method 'onShhetCloseClick'");
    target.sheetCloseNew = Utils.castView(view, R.id.sheetCloseNew, "field 'sheetCloseNew'", RelativeLayout.class);
    sheetCloseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShhetCloseClick(v);
      }
    });
    target.recycleItemsNew = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleItemsNew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sheetClose, "field 'sheetClose' and method 'onbottomShhetCloseClick'");
    target.sheetClose = Utils.castView(view, R.id.sheetClose, "field 'sheetClose'", RelativeLayout.class);
    sheetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbottomShhetCloseClick(v);
      }
    });
    // Stored as a plain View with no type check, since no cast is requested.
    target.transView = Utils.findRequiredView(source, R.id.transView, "field 'transView'");
    target.recycleItems = Utils.findRequiredViewAsType(source, R.id.recycleItems, "field 'recycleItems'", RecyclerView.class);
    target.edtLocalMobile = Utils.findRequiredViewAsType(source, R.id.edtLocalMobile, "field 'edtLocalMobile'", AutoCompleteTextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txtCountryCode, "field 'txtCountryCode'", TextView.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    // Bound as a field only, with no click handler here, unlike the gift screen's binding of the
    // same id.
    target.login_profile_contacts = Utils.findRequiredViewAsType(source, R.id.login_profile_contacts, "field 'login_profile_contacts'", ImageView.class);
    // Only a click handler is bound for ogBot; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    botView = view;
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
    InternationalRechargeActivity target = this.target;
    // Guards against a repeated call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled so the activity stops holding the view hierarchy
    // once bindings are cleared.
    target.serviceImage = null;
    target.txtTittle = null;
    target.textDesc = null;
    target.relBack = null;
    target.btCountry = null;
    target.btAmount = null;
    target.bottom_sheet = null;
    target.bottom_sheetNew = null;
    target.sheetCloseNew = null;
    target.recycleItemsNew = null;
    target.sheetClose = null;
    target.transView = null;
    target.recycleItems = null;
    target.edtLocalMobile = null;
    target.edtMobile = null;
    target.btn_next = null;
    target.txtCountryCode = null;
    target.sheetTittleNew = null;
    target.login_profile_contacts = null;

    // Listeners are removed because each one holds the activity and would otherwise still call its
    // handlers after unbind.
    relBackView.setOnClickListener(null);
    relBackView = null;
    countryView.setOnClickListener(null);
    countryView = null;
    amountView.setOnClickListener(null);
    amountView = null;
    sheetCloseNewView.setOnClickListener(null);
    sheetCloseNewView = null;
    sheetCloseView.setOnClickListener(null);
    sheetCloseView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    botView.setOnClickListener(null);
    botView = null;
  }
}
