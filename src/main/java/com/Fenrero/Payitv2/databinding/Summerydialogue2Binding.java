/*
 * Collects typed references to the five required child views of the summerydialogue2 layout, whose
 * root is a CardView. inflate builds the layout and delegates to bind, which looks up
 * layoutsubmit, relWhite, sSubmit, scancel and textSummery in that order. A binding is returned
 * only when all five are found; otherwise bind throws a NullPointerException naming the first view
 * that was missing.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class Summerydialogue2Binding implements ViewBinding {
    public final LinearLayout layoutsubmit;
    public final LinearLayout relWhite;
    private final CardView rootView;
    public final Button sSubmit;
    public final Button scancel;
    public final TextView textSummery;

    private Summerydialogue2Binding(CardView rootView, LinearLayout layoutsubmit, LinearLayout relWhite, Button sSubmit, Button scancel, TextView textSummery) {
        this.rootView = rootView;
        this.layoutsubmit = layoutsubmit;
        this.relWhite = relWhite;
        this.sSubmit = sSubmit;
        this.scancel = scancel;
        this.textSummery = textSummery;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static Summerydialogue2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Summerydialogue2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always false in the inflater call and is done manually afterwards, so bind
        // receives the inflated root; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.summerydialogue2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Summerydialogue2Binding bind(View rootView) {
        // id is updated before each lookup, so if relWhite were the first to come back null, the
        // message would name relWhite, not layoutsubmit.
        int id = R.id.layoutsubmit;
        LinearLayout layoutsubmit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutsubmit != null) {
            id = R.id.relWhite;
            LinearLayout relWhite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relWhite != null) {
                id = R.id.sSubmit;
                Button sSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
                if (sSubmit != null) {
                    id = R.id.scancel;
                    Button scancel = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (scancel != null) {
                        id = R.id.textSummery;
                        TextView textSummery = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textSummery != null) {
                            // An unchecked cast: a root that is not a CardView causes a
                            // ClassCastException here.
                            return new Summerydialogue2Binding((CardView) rootView, layoutsubmit, relWhite, sSubmit, scancel, textSummery);
                        }
                    }
                }
            }
        }
        // Falls through to here from whichever check failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
