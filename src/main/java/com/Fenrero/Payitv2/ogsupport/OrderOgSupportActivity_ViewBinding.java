/*
 * Binds four EditText fields of OrderOgSupportActivity to their layout views with Butter Knife and
 * clears them again on unbind; no click handlers are attached. Binding needs the content layout to
 * be set already, and unbind may be called only once.
 */
package com.Fenrero.Payitv2.ogsupport;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class OrderOgSupportActivity_ViewBinding implements Unbinder {
    private OrderOgSupportActivity target;

    @UiThread
    public OrderOgSupportActivity_ViewBinding(OrderOgSupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderOgSupportActivity_ViewBinding(OrderOgSupportActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not an EditText; the quoted text
        // names the field in that error.
        target.ev_mobilenumber = Utils.findRequiredViewAsType(source, R.id.ev_mobilenumber, "field 'ev_mobilenumber'", EditText.class);
        target.ev_emailaddress = Utils.findRequiredViewAsType(source, R.id.ev_emailaddress, "field 'ev_emailaddress'", EditText.class);
        target.ev_transactionreference = Utils.findRequiredViewAsType(source, R.id.ev_transactionreference, "field 'ev_transactionreference'", EditText.class);
        target.ev_touch = Utils.findRequiredViewAsType(source, R.id.ev_touch, "field 'ev_touch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderOgSupportActivity target = this.target;
        // A null target means unbind already ran, so a repeated call fails here rather than
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ev_mobilenumber = null;
        target.ev_emailaddress = null;
        target.ev_transactionreference = null;
        target.ev_touch = null;
    }
}
