/*
 * Wraps the newupdateavailablebar layout so callers reach its progress bar and three text views
 * through typed fields instead of repeated id lookups. Both inflate overloads end in bind, so
 * freshly inflated views and existing views pass the same checks. A binding exists only when all
 * four children are found under the root and the root is a RelativeLayout. Otherwise bind throws,
 * and no partially filled object is ever created.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class NewupdateavailablebarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar cpPbar;

    /**
     * This is the root itself, not a child: bind casts the root view instead of searching for it,
     * so this field and getRoot return the same object.
     */
    @NonNull
    public final RelativeLayout relnewupdateRoot;

    @NonNull
    public final TextView tvUpdateapp;

    @NonNull
    public final TextView txtLater;

    @NonNull
    public final TextView txtUpdateTittle;

    private NewupdateavailablebarBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar cpPbar,
            @NonNull RelativeLayout relnewupdateRoot, @NonNull TextView tvUpdateapp, @NonNull TextView txtLater,
            @NonNull TextView txtUpdateTittle) {
        this.rootView = rootView;
        this.cpPbar = cpPbar;
        this.relnewupdateRoot = relnewupdateRoot;
        this.tvUpdateapp = tvUpdateapp;
        this.txtLater = txtLater;
        this.txtUpdateTittle = txtUpdateTittle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewupdateavailablebarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no layout params from the root's width and
        // height attributes; a caller that adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewupdateavailablebarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets the parent build layout params from the
        // root's attributes, and it makes inflate return the layout root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.newupdateavailablebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewupdateavailablebarBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Checks run in this order and stop at the first absent view, so with both cp_pbar and
        // txtLater missing the error names cp_pbar; findChildViewById searches below the root,
        // never the root itself.
        missingId: {
            id = R.id.cp_pbar;
            ProgressBar cpPbar = ViewBindings.findChildViewById(rootView, id);
            if (cpPbar == null) {
                break missingId;
            }

            // The cast comes after the cp_pbar check, so a root of another type with cp_pbar
            // present throws ClassCastException instead of the missing-view error.
            RelativeLayout relnewupdateRoot = (RelativeLayout) rootView;

            id = R.id.tv_updateapp;
            TextView tvUpdateapp = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateapp == null) {
                break missingId;
            }

            id = R.id.txtLater;
            TextView txtLater = ViewBindings.findChildViewById(rootView, id);
            if (txtLater == null) {
                break missingId;
            }

            id = R.id.txtUpdateTittle;
            TextView txtUpdateTittle = ViewBindings.findChildViewById(rootView, id);
            if (txtUpdateTittle == null) {
                break missingId;
            }

            return new NewupdateavailablebarBinding((RelativeLayout) rootView, cpPbar, relnewupdateRoot, tvUpdateapp,
                    txtLater, txtUpdateTittle);
        }
        // getResourceName returns a package-qualified name, so a missing txtLater yields a message
        // ending in id/txtLater.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
