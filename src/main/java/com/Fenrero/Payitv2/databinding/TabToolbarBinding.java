/*
 * Binds the tab_toolbar layout, whose RelativeLayout root holds a back arrow image, the linearBack
 * container and a title text. bind looks up back_arrow, linearBack and toolbar_title in that order
 * and throws naming the first one missing. TabOrdersBinding reuses this class through bind on the
 * included toolbar view.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TabToolbarBinding implements ViewBinding {
    public final ImageView backArrow;
    public final LinearLayout linearBack;
    /**
     * Not looked up by id: bind sets it to the root itself, so it is the same object as rootView.
     */
    public final RelativeLayout ll;
    private final RelativeLayout rootView;
    public final TextView toolbarTitle;

    private TabToolbarBinding(RelativeLayout rootView, ImageView backArrow, LinearLayout linearBack, RelativeLayout ll, TextView toolbarTitle) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.linearBack = linearBack;
        this.ll = ll;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TabToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabToolbarBinding bind(View rootView) {
        // The id names use underscores, while the fields use camel case, as in backArrow here.
        int id = R.id.back_arrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backArrow != null) {
            id = R.id.linearBack;
            LinearLayout linearBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearBack != null) {
                // The cast needs no lookup and cannot return null, so ll can never be the view
                // named in the exception.
                RelativeLayout ll = (RelativeLayout) rootView;
                id = R.id.toolbar_title;
                TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (toolbarTitle != null) {
                    // ll is passed twice, once as the root and once as the ll field.
                    return new TabToolbarBinding(ll, backArrow, linearBack, ll, toolbarTitle);
                }
            }
        }
        // Only back_arrow, linearBack or toolbar_title can be named here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
