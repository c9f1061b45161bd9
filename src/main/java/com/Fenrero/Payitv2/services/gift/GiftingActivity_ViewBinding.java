/*
 * Binds the gifting screen's layout views into fields of GiftingActivity and routes seven
 * clickable views to its handler methods, using ButterKnife's generated-binding pattern. The
 * constructor looks up every view by id, casts it to the field's declared type, and attaches
 * debounced click listeners whose anonymous classes capture the activity. unbind reverses this: it
 * nulls each bound field on the activity, then detaches every listener through the separately held
 * view references. The binding is one-shot, so construct it once after the layout is set and call
 * unbind once, typically when the activity is destroyed.
 */
package com.Fenrero.Payitv2.services.gift;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

/**
 * Holds the activity plus one View per click-bound id, because unbind must reach those views after
 * the activity's own fields are cleared.
 */
public class GiftingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that detects a second
   * call.
   */
  private GiftingActivity target;

  /**
   * These references exist only so unbind can remove the listeners set in the constructor.
   */
  private View relBackView;

  private View btnNextView;

  private View loginProfileContactsView;

  private View loginProfileContactsReceiverView;

  private View knowmoreView;

  private View relativeOcasionsView;

  /**
   * Unlike the others, ogBot has no field on the activity, so this is the only reference to it.
   */
  private View ogBotView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup fails.
   */
  @UiThread
  public GiftingActivity_ViewBinding(GiftingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the quoted field or method when the
   * id is absent from source or has the wrong view type, so binding fails fast rather than leaving
   * a null field.
   */
  @UiThread
  public GiftingActivity_ViewBinding(final GiftingActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: found untyped, cast into the field, remembered for unbind,
    // then given a listener.
    View view;
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    // Debounced listener: a repeated tap before the listener re-enables is dropped, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "field 'login_profile_contacts' and method 'oncontacts'");
    target.login_profile_contacts = Utils.castView(view, R.id.login_profile_contacts, "field 'login_profile_contacts'", ImageView.class);
    loginProfileContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oncontacts(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_profile_contacts_receiver, "field 'login_profile_contacts_receiver' and method 'oncontactsReceiver'");
    target.login_profile_contacts_receiver = Utils.castView(view, R.id.login_profile_contacts_receiver, "field 'login_profile_contacts_receiver'", ImageView.class);
    loginProfileContactsReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.oncontactsReceiver(clicked);
      }
    });
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.linktextDescription = Utils.findRequiredViewAsType(source, R.id.linktextDescription, "field 'linktextDescription'", TextView.class);
    target.redemptionLayout = Utils.findRequiredViewAsType(source, R.id.redemptionLayout, "field 'redemptionLayout'", RelativeLayout.class);
    // The layout id differs from the field name, so renaming either one means editing this line.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiouGroupGift, "field 'radioGroup'", RadioGroup.class);
    target.buyforme = Utils.findRequiredViewAsType(source, R.id.buyforme, "field 'buyforme'", RadioButton.class);
    target.giftothers = Utils.findRequiredViewAsType(source, R.id.giftothers, "field 'giftothers'", RadioButton.class);
    target.receiverLayout = Utils.findRequiredViewAsType(source, R.id.receiverLayout, "field 'receiverLayout'", LinearLayoutCompat.class);
    target.senderLayout = Utils.findRequiredViewAsType(source, R.id.senderLayout, "field 'senderLayout'", LinearLayoutCompat.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.knowmore, "field 'knowmore' and method 'knowClick'");
    target.knowmore = Utils.castView(view, R.id.knowmore, "field 'knowmore'", ImageView.class);
    knowmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.knowClick(clicked);
      }
    });
    target.edtReceiverMobileNumbner = Utils.findRequiredViewAsType(source, R.id.edtReceiverMobileNumbner, "field 'edtReceiverMobileNumbner'", EditText.class);
    target.edtReceiverName = Utils.findRequiredViewAsType(source, R.id.edtReceiverName, "field 'edtReceiverName'", EditText.class);
    target.edtSenderMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtSenderMobileNumber, "field 'edtSenderMobileNumber'", EditText.class);
    target.edtSenderName = Utils.findRequiredViewAsType(source, R.id.edtSenderName, "field 'edtSenderName'", EditText.class);
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    // The field name again differs from its layout id.
    target.recycleAmount = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleAmount'", RecyclerView.class);
    target.selected_ocasion = Utils.findRequiredViewAsType(source, R.id.selected_ocasion, "field 'selected_ocasion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeOcasions, "field 'relativeOcasions' and method 'buttonOcasions'");
    target.relativeOcasions = Utils.castView(view, R.id.relativeOcasions, "field 'relativeOcasions'", RelativeLayout.class);
    relativeOcasionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonOcasions(clicked);
      }
    });
    target.linearmobilenumbersetUp = Utils.findRequiredViewAsType(source, R.id.linearmobilenumbersetUp, "field 'linearmobilenumbersetUp'", LinearLayout.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.relBal = Utils.findRequiredViewAsType(source, R.id.relBal, "field 'relBal'", RelativeLayout.class);
    // Bound for its click handler only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.botClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree; any later code that
    // reads them will hit null.
    target.recyclerViewDenomination = null;
    target.recyclerQuantity = null;
    target.lieanrQuantity = null;
    target.txtTittle = null;
    target.relBack = null;
    target.edtMobile = null;
    target.btn_next = null;
    target.login_profile_contacts = null;
    target.login_profile_contacts_receiver = null;
    target.infoAMountquaantity = null;
    target.linktextDescription = null;
    target.redemptionLayout = null;
    target.radioGroup = null;
    target.buyforme = null;
    target.giftothers = null;
    target.receiverLayout = null;
    target.senderLayout = null;
    target.cardImg = null;
    target.knowmore = null;
    target.edtReceiverMobileNumbner = null;
    target.edtReceiverName = null;
    target.edtSenderMobileNumber = null;
    target.edtSenderName = null;
    target.bottom_sheetNew = null;
    target.sheetTittleNew = null;
    target.recycleAmount = null;
    target.selected_ocasion = null;
    target.relativeOcasions = null;
    target.linearmobilenumbersetUp = null;
    target.txtBalance = null;
    target.relBal = null;

    // Each anonymous listener captures the activity, so detaching them removes the views'
    // references back to it.
    relBackView.setOnClickListener(null);
    relBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    loginProfileContactsView.setOnClickListener(null);
    loginProfileContactsView = null;
    loginProfileContactsReceiverView.setOnClickListener(null);
    loginProfileContactsReceiverView = null;
    knowmoreView.setOnClickListener(null);
    knowmoreView = null;
    relativeOcasionsView.setOnClickListener(null);
    relativeOcasionsView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
