/*
 * Binds the views of MintRootServiceActivity's layout into the activity's fields and routes clicks
 * on four of them to its handler methods, using ButterKnife's helpers. The two-argument
 * constructor does every lookup against a given source view. The one-argument form passes the
 * window's decor view, so the activity's content must already be set or the required lookups fail.
 * unbind reverses this work by nulling each bound field and detaching the four listeners, and it
 * may be called only once per binding.
 */
package com.Fenrero.Payitv2.services.mintroute;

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

public class MintRootServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MintRootServiceActivity target;

  /**
   * Views that carry click listeners are kept only so unbind can detach them; otherwise the
   * anonymous listeners, which capture the activity, would stay reachable from the views.
   */
  private View relBackClickable;

  private View btnNextClickable;

  private View contactsClickable;

  private View ogBotClickable;

  @UiThread
  public MintRootServiceActivity_ViewBinding(MintRootServiceActivity target) {
    // The decor view is the root of the whole window, so the lookups search the full view tree
    // rather than just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MintRootServiceActivity_ViewBinding(final MintRootServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout missing one of these ids fails here at bind
    // time instead of later with a null.
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    // For a view that is both a field and a click target, it is found once, cast for the field,
    // and the same view is reused for the listener.
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackClickable = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a task it posts to the
    // main thread has run, so a fast double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "field 'login_profile_contacts' and method 'oncontacts'");
    target.login_profile_contacts = Utils.castView(view, R.id.login_profile_contacts, "field 'login_profile_contacts'", ImageView.class);
    contactsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncontacts(p0);
      }
    });
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.linktextDescription = Utils.findRequiredViewAsType(source, R.id.linktextDescription, "field 'linktextDescription'", TextView.class);
    target.redemptionLayout = Utils.findRequiredViewAsType(source, R.id.redemptionLayout, "field 'redemptionLayout'", RelativeLayout.class);
    target.recycleItems = Utils.findRequiredViewAsType(source, R.id.recycleItems, "field 'recycleItems'", RecyclerView.class);
    // transView is stored as a plain View, so no type check is made for it.
    target.transView = Utils.findRequiredView(source, R.id.transView, "field 'transView'");
    target.sheetTittle = Utils.findRequiredViewAsType(source, R.id.sheetTittle, "field 'sheetTittle'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    // ogBot is bound only for its click method; the activity receives no field for it.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.botClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MintRootServiceActivity target = this.target;
    // The field is read and cleared before anything else, so a repeated call fails at once instead
    // of working on already-nulled views.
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
    target.recycleItems = null;
    target.transView = null;
    target.sheetTittle = null;
    target.bottom_sheet = null;

    // Removing the listeners cuts the remaining links from these views back to the activity
    // through the anonymous listener classes.
    relBackClickable.setOnClickListener(null);
    relBackClickable = null;
    btnNextClickable.setOnClickListener(null);
    btnNextClickable = null;
    contactsClickable.setOnClickListener(null);
    contactsClickable = null;
    ogBotClickable.setOnClickListener(null);
    ogBotClickable = null;
  }
}
