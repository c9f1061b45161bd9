/*
 * Looks up the back arrow in an OrderDetailViewActivity's window, stores it in the activity's
 * back_arrow field, and clears that field again on unbind. No click listener is attached, so
 * unbind has nothing to detach.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class OrderDetailViewActivity_ViewBinding implements Unbinder {
  private OrderDetailViewActivity target;

  @UiThread
  public OrderDetailViewActivity_ViewBinding(OrderDetailViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailViewActivity_ViewBinding(OrderDetailViewActivity target, View source) {
    this.target = target;

    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailViewActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_arrow = null;
  }
}
