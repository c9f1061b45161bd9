/*
 * Binds the support_country_custom layout, a RelativeLayout root holding a flag image and a
 * country text view. inflate creates the layout and passes it to bind, which finds imgFlag and
 * then txtCountry and throws, naming the missing one, if either lookup fails.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class SupportCountryCustomBinding implements ViewBinding {
    public final ImageView imgFlag;
    private final RelativeLayout rootView;
    public final TextView txtCountry;

    private SupportCountryCustomBinding(RelativeLayout rootView, ImageView imgFlag, TextView txtCountry) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.txtCountry = txtCountry;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SupportCountryCustomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SupportCountryCustomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below so that bind always works on the inflated root;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.support_country_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SupportCountryCustomBinding bind(View rootView) {
        // id tracks the current lookup so that the exception names whichever of the two views was
        // missing.
        int id = R.id.imgFlag;
        ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgFlag != null) {
            id = R.id.txtCountry;
            TextView txtCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCountry != null) {
                // The root must be a RelativeLayout, or this cast throws ClassCastException.
                return new SupportCountryCustomBinding((RelativeLayout) rootView, imgFlag, txtCountry);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
