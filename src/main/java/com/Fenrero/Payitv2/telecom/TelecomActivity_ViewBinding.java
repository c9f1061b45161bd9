/*
 * Binds the many views of a TelecomActivity, including radio buttons, the shimmer list, two
 * recycler views, the amount and mobile inputs, and status texts, to its fields. It also wires
 * four debounced click handlers: next, back, bot and contacts. The constructor resolves ids
 * against a source view that defaults to the window's decor view. Every lookup is required, so a
 * layout missing any one of these ids throws during construction. unbind nulls every field it set
 * and then detaches the four listeners through views this binding kept.
 */
package com.Fenrero.Payitv2.telecom;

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

public class TelecomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; the null check in unbind depends on it.
   */
  private TelecomActivity target;

  /**
   * Holds the bot view, whose click goes to botClick; the activity has no field for it.
   */
  private View view7f0a011a;

  /**
   * Holds the relBack view for removing the listener that calls onBackClick.
   */
  private View view7f0a03b4;

  /**
   * Holds the btn_next view for removing the listener that calls onNextClick.
   */
  private View view7f0a0194;

  /**
   * Holds the contacts view, bound only for the oncontacts click, with no activity field.
   */
  private View view7f0a0361;

  @UiThread
  public TelecomActivity_ViewBinding(TelecomActivity target) {
    // The activity's content must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelecomActivity_ViewBinding(final TelecomActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast to the given class, so each view in the layout must be of that type or a
    // subclass.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ShimmerRecyclerView.class);
    target.prepaid = Utils.findRequiredViewAsType(source, R.id.prepaid, "field 'prepaid'", AppCompatRadioButton.class);
    target.postpaid = Utils.findRequiredViewAsType(source, R.id.postpaid, "field 'postpaid'", AppCompatRadioButton.class);
    target.vouchers = Utils.findRequiredViewAsType(source, R.id.vouchers, "field 'vouchers'", AppCompatRadioButton.class);
    target.mynet = Utils.findRequiredViewAsType(source, R.id.mynet, "field 'mynet'", AppCompatRadioButton.class);
    target.recyclerViewDenomination = Utils.findRequiredViewAsType(source, R.id.recyclerViewDenomination, "field 'recyclerViewDenomination'", RecyclerView.class);
    target.recyclerQuantity = Utils.findRequiredViewAsType(source, R.id.recyclerQuantity, "field 'recyclerQuantity'", RecyclerView.class);
    target.lieanrQuantity = Utils.findRequiredViewAsType(source, R.id.lieanrQuantity, "field 'lieanrQuantity'", LinearLayout.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    // The field name and the id differ here, so a rename of either must keep this pairing in step.
    target.postPaidAmount = Utils.findRequiredViewAsType(source, R.id.edt_post_paid_amount, "field 'postPaidAmount'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    // btn_next is both a field and a click source, so one lookup fills the field and supplies the
    // view for the listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view7f0a0194 = view;
    // Debouncing drops a repeat tap that arrives before clicks are re-enabled on the main thread,
    // so onNextClick runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The field scrollView is looked up under the id scroll, so the two names do not match.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    // The back action here is bound on a RelativeLayout container, not on an image.
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.radioTwo = Utils.findRequiredViewAsType(source, R.id.radioTwo, "field 'radioTwo'", LinearLayout.class);
    // These last two views are bound only for clicks, so they exist only in the holder fields
    // above.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    view7f0a011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.botClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_profile_contacts, "method 'oncontacts'");
    view7f0a0361 = view;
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
    TelecomActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; only the 24 assigned here are reset.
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
    target.txtTittle = null;
    target.relBack = null;
    target.radioTwo = null;

    // Each listener captures the final target, so removing all four keeps these views from holding
    // the activity after unbind.
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
    view7f0a0361.setOnClickListener(null);
    view7f0a0361 = null;
  }
}
