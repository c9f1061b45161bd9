/*
 * Looks up the gift screen's views in an activity's layout by resource id, stores them in the
 * activity's fields and routes clicks on seven of them to the activity's handler methods. Binding
 * happens once, in the constructor. unbind() undoes it by clearing those fields, detaching the
 * listeners and dropping the activity reference, and it can succeed only once. Every field set in
 * the constructor is nulled in unbind(), and every listener attached is removed. Any field or
 * listener added to one of the two methods therefore needs a matching step in the other.
 */
package com.Fenrero.Payitv2.services.gift.servicegift;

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

public class GiftServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose click handlers are called; it is null after
   * unbind(), and unbind() uses that null to refuse a second call.
   */
  private GiftServiceActivity target;

  /**
   * Views that carry a click listener are kept in fields like this one so that unbind() can detach
   * the listener without looking the view up again.
   */
  private View relBackView;

  private View btnNextView;

  private View contactsView;

  private View knowmoreView;

  private View ocasionsView;

  private View contactsReceiverView;

  /**
   * The ogBot view is bound only for its click, with no field on the activity, so this is the only
   * reference unbind() has to it.
   */
  private View botView;

  @UiThread
  public GiftServiceActivity_ViewBinding(GiftServiceActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // content layout can be found beneath it; the activity must already have its layout set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftServiceActivity_ViewBinding(final GiftServiceActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener: it is found once as
    // a plain View, then cast for the field and also given the listener.
    View view;
    // A required lookup raises an exception if the id is absent under source or the view has
    // another type; the quoted text names the field so the error message points at it.
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    // The description mentions both the field and onBackClick because a missing view breaks both
    // bindings.
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onBackClick once;
    // the anonymous class holds the final target parameter, which keeps the activity reachable
    // from the view until unbind() removes it.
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
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "field 'login_profile_contacts' and method 'oncontacts'");
    target.login_profile_contacts = Utils.castView(view, R.id.login_profile_contacts, "field 'login_profile_contacts'", ImageView.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncontacts(v);
      }
    });
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.linktextDescription = Utils.findRequiredViewAsType(source, R.id.linktextDescription, "field 'linktextDescription'", TextView.class);
    target.redemptionLayout = Utils.findRequiredViewAsType(source, R.id.redemptionLayout, "field 'redemptionLayout'", RelativeLayout.class);
    // The layout id and the field name differ here, so renaming either one alone breaks the
    // lookup.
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
      public void doClick(View v) {
        target.knowClick(v);
      }
    });
    target.edtReceiverMobileNumbner = Utils.findRequiredViewAsType(source, R.id.edtReceiverMobileNumbner, "field 'edtReceiverMobileNumbner'", EditText.class);
    target.edtReceiverName = Utils.findRequiredViewAsType(source, R.id.edtReceiverName, "field 'edtReceiverName'", EditText.class);
    target.edtSenderMobileNumber = Utils.findRequiredViewAsType(source, R.id.edtSenderMobileNumber, "field 'edtSenderMobileNumber'", EditText.class);
    target.edtSenderName = Utils.findRequiredViewAsType(source, R.id.edtSenderName, "field 'edtSenderName'", EditText.class);
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    // Another field whose name differs from its layout id, so the two must be changed together.
    target.recycleAmount = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleAmount'", RecyclerView.class);
    target.selected_ocasion = Utils.findRequiredViewAsType(source, R.id.selected_ocasion, "field 'selected_ocasion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relativeOcasions, "field 'relativeOcasions' and method 'buttonOcasions'");
    target.relativeOcasions = Utils.castView(view, R.id.relativeOcasions, "field 'relativeOcasions'", RelativeLayout.class);
    ocasionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonOcasions(v);
      }
    });
    target.linearmobilenumbersetUp = Utils.findRequiredViewAsType(source, R.id.linearmobilenumbersetUp, "field 'linearmobilenumbersetUp'", LinearLayout.class);
    target.arrow_down = Utils.findRequiredViewAsType(source, R.id.arrow_down, "field 'arrow_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_profile_contacts_receiver, "field 'login_profile_contacts_receiver' and method 'oncontactsReceiver'");
    target.login_profile_contacts_receiver = Utils.castView(view, R.id.login_profile_contacts_receiver, "field 'login_profile_contacts_receiver'", ImageView.class);
    contactsReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncontactsReceiver(v);
      }
    });
    // The description names only the method because no activity field receives this view.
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
    GiftServiceActivity target = this.target;
    // A second unbind() fails here, before anything is touched, rather than dereferencing
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a later unbind() call hits the exception above even if
    // this one fails partway.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind, so later code in
    // the activity must not use them without checking for null.
    target.recyclerViewDenomination = null;
    target.recyclerQuantity = null;
    target.lieanrQuantity = null;
    target.txtTittle = null;
    target.relBack = null;
    target.edtMobile = null;
    target.btn_next = null;
    target.login_profile_contacts = null;
    target.txtBalance = null;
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
    target.arrow_down = null;
    target.login_profile_contacts_receiver = null;

    // Each listener holds the activity, so detaching it both ends that reference and stops clicks
    // from reaching a handler after unbind.
    relBackView.setOnClickListener(null);
    relBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    knowmoreView.setOnClickListener(null);
    knowmoreView = null;
    ocasionsView.setOnClickListener(null);
    ocasionsView = null;
    contactsReceiverView.setOnClickListener(null);
    contactsReceiverView = null;
    botView.setOnClickListener(null);
    botView = null;
  }
}
