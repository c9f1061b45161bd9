/*
 * Looks up three views of a QuickPayFragment under a supplied root, assigns them to the fragment's
 * fields and clears them in unbind; with no click listeners attached, unbind only nulls fields.
 */
package com.Fenrero.Payitv2.quickpay.mylist;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class QuickPayFragment_ViewBinding implements Unbinder {
  private QuickPayFragment target;

  @UiThread
  public QuickPayFragment_ViewBinding(QuickPayFragment target, View source) {
    this.target = target;

    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.btn_addnewquickpayservice = Utils.findRequiredViewAsType(source, R.id.btn_addnewquickpayservice, "field 'btn_addnewquickpayservice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelative = null;
    target.status = null;
    target.btn_addnewquickpayservice = null;
  }
}
