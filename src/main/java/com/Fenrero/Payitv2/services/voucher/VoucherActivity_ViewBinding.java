/*
 * Connects the voucher screen's views, two RecyclerViews among them, to fields of VoucherActivity
 * and routes clicks on four views to its handlers. The constructor fills thirteen activity fields
 * by id under a root view and gives the back, next, contacts and ogBot views debounced listeners,
 * keeping those views in its own fields. unbind nulls the fields, removes the listeners and throws
 * if called again.
 */
package com.Fenrero.Payitv2.services.voucher;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

public class VoucherActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which marks the binding as released.
   */
  private VoucherActivity target;

  /**
   * Clickable views are kept so unbind can clear their listeners; ogBot is held only here.
   */
  private View relBackView;

  private View btnNextView;

  private View loginProfileContactsView;

  private View ogBotView;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first for
   * the required ids to exist.
   */
  @UiThread
  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type makes the matching required lookup throw
   * IllegalStateException with the field description, so the layout and the activity fields must
   * agree.
   */
  @UiThread
  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    // login_profile_contacts is an ImageView field that also forwards clicks to oncontacts, and
    // both use one shared lookup.
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "field 'login_profile_contacts' and method 'oncontacts'");
    target.login_profile_contacts = Utils.castView(view, R.id.login_profile_contacts, "field 'login_profile_contacts'", ImageView.class);
    loginProfileContactsView = view;
    // Debouncing drops clicks that arrive before the listener re-enables itself, so a quick double
    // tap calls oncontacts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncontacts(v);
      }
    });
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.linktextDescription = Utils.findRequiredViewAsType(source, R.id.linktextDescription, "field 'linktextDescription'", TextView.class);
    target.redemptionLayout = Utils.findRequiredViewAsType(source, R.id.redemptionLayout, "field 'redemptionLayout'", RelativeLayout.class);
    // ogBot is bound only for botClick; the activity has no field for it.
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
    VoucherActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewDenomination = null;
    target.recyclerQuantity = null;
    target.lieanrQuantity = null;
    target.serviceImage = null;
    target.txtTittle = null;
    target.textDesc = null;
    target.relBack = null;
    target.edtMobile = null;
    target.btn_next = null;
    target.login_profile_contacts = null;
    target.infoAMountquaantity = null;
    target.linktextDescription = null;
    target.redemptionLayout = null;

    // Each stored view loses its listener, because the anonymous listeners capture the activity
    // and would keep it referenced from the view tree.
    relBackView.setOnClickListener(null);
    relBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginProfileContactsView.setOnClickListener(null);
    loginProfileContactsView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
