/*
 * Attaches PaymentWebActivity to its layout through Butter Knife. The title TextView and WebView
 * go into the activity's fields, and debounced listeners send ogBot taps to botClick and
 * linearBack taps to backClick. unbind clears both the fields and the listeners, after which the
 * binding cannot be reused.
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

public class PaymentWebActivity_ViewBinding implements Unbinder {
    private PaymentWebActivity target;

    /**
     * Held only for unbind, which must reach the same view to remove its listener.
     */
    private View view7f0a02e5;

    private View view7f0a0293;

    @UiThread
    public PaymentWebActivity_ViewBinding(PaymentWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentWebActivity_ViewBinding(final PaymentWebActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw if an id is missing or has another type, so this layout must contain all
        // four ids.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.activity_main_webview = Utils.findRequiredViewAsType(source, R.id.activity_main_webview, "field 'activity_main_webview'", WebView.class);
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
        PaymentWebActivity target = this.target;
        // target is nulled right after this check, so only the first unbind call gets past it.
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
