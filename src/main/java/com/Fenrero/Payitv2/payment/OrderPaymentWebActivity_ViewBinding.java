/*
 * Binds OrderPaymentWebActivity's toolbar title and web view with Butter Knife, and routes taps on
 * the ogBot view to botClick and taps on linearBack to backClick. The two clicked views are stored
 * only so unbind can detach their listeners after nulling the activity's fields. Binding must come
 * after the content layout is set, because every lookup is required.
 */
package com.Fenrero.Payitv2.payment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class OrderPaymentWebActivity_ViewBinding implements Unbinder {
    private OrderPaymentWebActivity target;

    private View view7f0a02e5;

    private View view7f0a0293;

    @UiThread
    public OrderPaymentWebActivity_ViewBinding(OrderPaymentWebActivity target) {
        // With no explicit root, the lookups run under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderPaymentWebActivity_ViewBinding(final OrderPaymentWebActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.activity_main_webview = Utils.findRequiredViewAsType(source, R.id.activity_main_webview, "field 'activity_main_webview'", WebView.class);
        // Neither clicked view is kept on the activity; only the listener ties it to the handler.
        view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
        view7f0a02e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.botClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearBack, "method 'backClick'");
        view7f0a0293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaymentWebActivity target = this.target;
        // A repeated unbind fails here, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.activity_main_webview = null;

        view7f0a02e5.setOnClickListener(null);
        view7f0a02e5 = null;
        view7f0a0293.setOnClickListener(null);
        view7f0a0293 = null;
    }
}
