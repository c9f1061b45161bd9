/*
 * Binds the tab_toolbar_ogbot layout, the same toolbar shape as tab_toolbar plus an extra ogBot
 * image. bind looks up back_arrow, linearBack, ogBot and toolbar_title in that order, with id
 * tracking the current lookup, and either returns a binding with every field set or throws naming
 * the first view missing. The root is a RelativeLayout that serves as both rootView and ll.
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

public final class TabToolbarOgbotBinding implements ViewBinding {
    public final ImageView backArrow;
    public final LinearLayout linearBack;
    /**
     * Set to the root rather than to a looked-up child, so it always equals rootView.
     */
    public final RelativeLayout ll;
    public final ImageView ogBot;
    private final RelativeLayout rootView;
    public final TextView toolbarTitle;

    private TabToolbarOgbotBinding(RelativeLayout rootView, ImageView backArrow, LinearLayout linearBack, RelativeLayout ll, ImageView ogBot, TextView toolbarTitle) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.linearBack = linearBack;
        this.ll = ll;
        this.ogBot = ogBot;
        this.toolbarTitle = toolbarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TabToolbarOgbotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabToolbarOgbotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so bind gets the inflated root; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_toolbar_ogbot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabToolbarOgbotBinding bind(View rootView) {
        // If back_arrow is missing, id still holds this value and the exception names back_arrow.
        int id = R.id.back_arrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backArrow != null) {
            id = R.id.linearBack;
            LinearLayout linearBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearBack != null) {
                // The root is cast between two lookups; a root that is not a RelativeLayout throws
                // ClassCastException only after back_arrow and linearBack are found.
                RelativeLayout ll = (RelativeLayout) rootView;
                id = R.id.ogBot;
                ImageView ogBot = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ogBot != null) {
                    id = R.id.toolbar_title;
                    TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (toolbarTitle != null) {
                        // ll fills both the root and the ll slots of the constructor.
                        return new TabToolbarOgbotBinding(ll, backArrow, linearBack, ll, ogBot, toolbarTitle);
                    }
                }
            }
        }
        // Names whichever of back_arrow, linearBack, ogBot or toolbar_title was missing first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
