/*
 * Binds the quantity_layout views, whose root is a LinearLayout, to public fields. inflate builds
 * the tree, and bind checks the three required children in order before it constructs the object.
 * PostpaidTypeQuickpayBinding.bind calls this bind on its included ltQty view, so a failure here
 * surfaces there.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class QuantityLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as the private rootView, exposed as a public field under this name.
     */
    public final LinearLayout lieanrQuantity;

    public final RecyclerView recyclerQuantity;

    public final RelativeLayout relOffer;

    public final TextView tvQuantity;

    private QuantityLayoutBinding(LinearLayout rootView, LinearLayout lieanrQuantity,
            RecyclerView recyclerQuantity, RelativeLayout relOffer, TextView tvQuantity) {
        this.rootView = rootView;
        this.lieanrQuantity = lieanrQuantity;
        this.recyclerQuantity = recyclerQuantity;
        this.relOffer = relOffer;
        this.tvQuantity = tvQuantity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuantityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuantityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, attaching is done by addView, so bind always receives this
        // layout's root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.quantity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuantityLayoutBinding bind(View rootView) {
        // The root view itself is the lieanrQuantity layout.
        LinearLayout lieanrQuantity = (LinearLayout) rootView;

        // Leaves the block at the first missing child; id then holds the missing view's ID.
        int id;
        missingId: {
            id = R.id.recyclerQuantity;
            RecyclerView recyclerQuantity = ViewBindings.findChildViewById(rootView, id);
            if (recyclerQuantity == null) {
                break missingId;
            }

            id = R.id.relOffer;
            RelativeLayout relOffer = ViewBindings.findChildViewById(rootView, id);
            if (relOffer == null) {
                break missingId;
            }

            id = R.id.tvQuantity;
            TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantity == null) {
                break missingId;
            }

            return new QuantityLayoutBinding((LinearLayout) rootView, lieanrQuantity, recyclerQuantity, relOffer,
                    tvQuantity);
        }
        // Example: a root that holds recyclerQuantity but not relOffer stops at the second check,
        // and the message names relOffer; tvQuantity is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
