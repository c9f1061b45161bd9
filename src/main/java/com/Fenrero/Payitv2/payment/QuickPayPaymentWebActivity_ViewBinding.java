/*
 * Connects QuickPayPaymentWebActivity with its views through Butter Knife. It fills the title and
 * web view fields and wires ogBot to botClick and linearBack to backClick with debounced
 * listeners. Construction and unbind form a pair: unbind nulls the fields, strips both listeners
 * so the views stop referencing the activity, and rejects a second call.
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

public class QuickPayPaymentWebActivity_ViewBinding implements Unbinder {
    private QuickPayPaymentWebActivity target;

    private View view7f0a02e5;

    /**
     * The linearBack view, kept so unbind can clear its listener.
     */
    private View view7f0a0293;

    @UiThread
    public QuickPayPaymentWebActivity_ViewBinding(QuickPayPaymentWebActivity target) {
        // Binds against the decor view, so call it only once the activity's content view is in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuickPayPaymentWebActivity_ViewBinding(final QuickPayPaymentWebActivity target, View source) {
        this.target = target;

        View view;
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
        // The local view variable is reused for each click target; the field copies are what
        // unbind later reads.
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
        QuickPayPaymentWebActivity target = this.target;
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
