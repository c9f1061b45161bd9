/*
 * Looks up five views of SequenceOrderFlowActivity's layout by id, writes them into the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root it is given.
 * Construction must come before unbind, and unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.Fenrero.Payitv2.deal.statusofdeal;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class SequenceOrderFlowActivity_ViewBinding implements Unbinder {
  private SequenceOrderFlowActivity target;

  @UiThread
  public SequenceOrderFlowActivity_ViewBinding(SequenceOrderFlowActivity target) {
    // Searching from the decor view reaches every view in the activity's window. This constructor
    // can only succeed once the content view holds all five required ids; otherwise
    // findRequiredViewAsType throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SequenceOrderFlowActivity_ViewBinding(SequenceOrderFlowActivity target, View source) {
    this.target = target;
    target.relative_contactog = Utils.findRequiredViewAsType(source, R.id.relative_contactog, "field 'relative_contactog'", RelativeLayout.class);
    target.tv_addressResult = Utils.findRequiredViewAsType(source, R.id.tv_addressResult, "field 'tv_addressResult'", TextView.class);
    target.orderId = Utils.findRequiredViewAsType(source, R.id.orderId, "field 'orderId'", TextView.class);
    target.tv_mobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobileNumber, "field 'tv_mobileNumber'", TextView.class);
    target.exptDelivery = Utils.findRequiredViewAsType(source, R.id.exptDelivery, "field 'exptDelivery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequenceOrderFlowActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relative_contactog = null;
    target.tv_addressResult = null;
    target.orderId = null;
    target.tv_mobileNumber = null;
    target.exptDelivery = null;
  }
}
