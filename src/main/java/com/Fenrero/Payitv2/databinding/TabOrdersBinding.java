/*
 * Binds the tab_orders layout, a LinearLayout holding a TabLayout with three TabItem children, an
 * included toolbar and a ViewPager. bind checks taball, tabcompleted, tablayout, tabpending,
 * tlToolbar and viewPager in that order and throws naming the first one missing. The included
 * toolbar is resolved in two steps: its root view is found here and then handed to
 * TabToolbarBinding.bind, so the nested binding's own checks run in the middle of this one.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class TabOrdersBinding implements ViewBinding {
    /**
     * This is the same object as rootView; bind casts the root once and passes it for both.
     */
    public final LinearLayout root;
    private final LinearLayout rootView;
    public final TabItem taball;
    public final TabItem tabcompleted;
    public final TabLayout tablayout;
    public final TabItem tabpending;
    /**
     * A nested binding rather than a view, so its own fields, such as toolbarTitle, are reached
     * through it.
     */
    public final TabToolbarBinding tlToolbar;
    public final ViewPager viewPager;

    private TabOrdersBinding(LinearLayout rootView, LinearLayout root, TabItem taball, TabItem tabcompleted, TabLayout tablayout, TabItem tabpending, TabToolbarBinding tlToolbar, ViewPager viewPager) {
        this.rootView = rootView;
        this.root = root;
        this.taball = taball;
        this.tabcompleted = tabcompleted;
        this.tablayout = tablayout;
        this.tabpending = tabpending;
        this.tlToolbar = tlToolbar;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TabOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabOrdersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabOrdersBinding bind(View rootView) {
        View tlToolbarView;
        // This cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before any missing-view check.
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.taball;
        TabItem taball = (TabItem) ViewBindings.findChildViewById(rootView, id);
        if (taball != null) {
            id = R.id.tabcompleted;
            TabItem tabcompleted = (TabItem) ViewBindings.findChildViewById(rootView, id);
            if (tabcompleted != null) {
                id = R.id.tablayout;
                TabLayout tablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tablayout != null) {
                    id = R.id.tabpending;
                    TabItem tabpending = (TabItem) ViewBindings.findChildViewById(rootView, id);
                    // id is set to tlToolbar inside the condition; if tabpending is null the &&
                    // short-circuits and the message names tabpending instead.
                    if (tabpending != null && (tlToolbarView = ViewBindings.findChildViewById(rootView, (id = R.id.tlToolbar))) != null) {
                        // This can throw its own exception naming a view missing inside the
                        // toolbar, before viewPager is even looked up.
                        TabToolbarBinding tlToolbar = TabToolbarBinding.bind(tlToolbarView);
                        id = R.id.viewPager;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                        if (viewPager != null) {
                            return new TabOrdersBinding(root, root, taball, tabcompleted, tablayout, tabpending, tlToolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Names the view from this layout whose lookup failed; failures inside the toolbar are
        // reported by TabToolbarBinding.bind instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
