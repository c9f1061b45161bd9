/*
 * Binds OrderTabActivity's tab strip, pager, toolbar title and back arrow with Butter Knife, and
 * makes a tap on the back arrow call backClick. The constructor fills the activity's fields and
 * installs the listener. unbind nulls the fields and removes the listener, and may run only once
 * per binding.
 */
package com.Fenrero.Payitv2.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabLayout;

public class OrderTabActivity_ViewBinding implements Unbinder {
    private OrderTabActivity target;

    /**
     * The back arrow view, held so unbind can detach its listener.
     */
    private View view7f0a007a;

    @UiThread
    public OrderTabActivity_ViewBinding(OrderTabActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderTabActivity_ViewBinding(final OrderTabActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // The back arrow is both a field and a click target, so it is fetched untyped first. It is
        // then cast to ImageView for the field, while the plain View gets the listener.
        view = Utils.findRequiredView(source, R.id.back_arrow, "field 'back_arrow' and method 'backClick'");
        target.back_arrow = Utils.castView(view, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
        view7f0a007a = view;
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
        OrderTabActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar_title = null;
        target.back_arrow = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view7f0a007a.setOnClickListener(null);
        view7f0a007a = null;
    }
}
