/*
 * Binds the tab_dot layout: a FrameLayout root holding a single required child, dot. inflate
 * creates the layout and delegates to bind, which throws naming the id if dot is absent.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TabDotBinding implements ViewBinding {
    public final View dot;
    private final FrameLayout rootView;

    private TabDotBinding(FrameLayout rootView, View dot) {
        this.rootView = rootView;
        this.dot = dot;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TabDotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabDotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabDotBinding bind(View rootView) {
        int id = R.id.dot;
        // dot is typed as a plain View, so any view type carrying this id is accepted without a
        // cast.
        View dot = ViewBindings.findChildViewById(rootView, id);
        if (dot != null) {
            // The root must be a FrameLayout or the cast fails.
            return new TabDotBinding((FrameLayout) rootView, dot);
        }
        // With one lookup, the message always names dot.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
