/*
 * Collects typed references to the required child views of the summerydialogue1 layout, whose root
 * is a CardView. Either inflate builds the layout and passes the new root to bind, or a caller
 * hands bind a view tree it already has. bind finds each child by id in a fixed order and returns
 * a fully filled binding, or throws naming the first view it could not find, so no public field is
 * null on a returned instance.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class Summerydialogue1Binding implements ViewBinding {
    public final ImageView adimage;
    public final LinearLayout layoutsubmit;
    public final View lineView;
    public final LinearLayout relWhite;
    private final CardView rootView;
    public final Button sSubmit;
    public final Button scancel;
    public final TextView summery;
    public final TextView textSummery;

    private Summerydialogue1Binding(CardView rootView, ImageView adimage, LinearLayout layoutsubmit, View lineView, LinearLayout relWhite, Button sSubmit, Button scancel, TextView summery, TextView textSummery) {
        this.rootView = rootView;
        this.adimage = adimage;
        this.layoutsubmit = layoutsubmit;
        this.lineView = lineView;
        this.relWhite = relWhite;
        this.sSubmit = sSubmit;
        this.scancel = scancel;
        this.summery = summery;
        this.textSummery = textSummery;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot to a view
     * hierarchy itself.
     */
    public static Summerydialogue1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static Summerydialogue1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's parameters can be resolved against it, but
        // attachment is done by hand below, so bind always gets the inflated root rather than the
        // parent; when attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.summerydialogue1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static Summerydialogue1Binding bind(View rootView) {
        View lineView;
        // id always holds the id of the lookup in progress, so the exception below names the exact
        // view that was missing; for example, if adimage is found but layoutsubmit is not, id is
        // still R.id.layoutsubmit when control falls through.
        int id = R.id.adimage;
        ImageView adimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adimage != null) {
            id = R.id.layoutsubmit;
            LinearLayout layoutsubmit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            // id is reassigned inside the condition just before the lineView lookup; if
            // layoutsubmit is null the && short-circuits and id keeps naming layoutsubmit.
            if (layoutsubmit != null && (lineView = ViewBindings.findChildViewById(rootView, (id = R.id.lineView))) != null) {
                id = R.id.relWhite;
                LinearLayout relWhite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (relWhite != null) {
                    id = R.id.sSubmit;
                    Button sSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (sSubmit != null) {
                        id = R.id.scancel;
                        Button scancel = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (scancel != null) {
                            id = R.id.summery;
                            TextView summery = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (summery != null) {
                                id = R.id.textSummery;
                                TextView textSummery = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textSummery != null) {
                                    // The root is cast without a check, so a tree whose root is
                                    // not a CardView fails with ClassCastException even after all
                                    // children are found.
                                    return new Summerydialogue1Binding((CardView) rootView, adimage, layoutsubmit, lineView, relWhite, sSubmit, scancel, summery, textSummery);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
