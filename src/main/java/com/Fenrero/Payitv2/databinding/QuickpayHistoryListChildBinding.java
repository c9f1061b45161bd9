/*
 * Binds the views of the quickpay_history_list_child layout to public final fields: a CheckBox,
 * two ImageViews, four RelativeLayouts and six TextViews under a RelativeLayout root. inflate
 * creates the tree and hands its root to bind. bind looks up the thirteen children by ID in a
 * fixed order, stops at the first one missing and reports it in a NullPointerException. Only when
 * all of them are present does the private constructor store them, so a returned binding has no
 * null fields.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class QuickpayHistoryListChildBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is not one of the looked-up children.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field is non-null once construction succeeds, because bind rejects any missing
     * view before it calls the constructor.
     */
    public final CheckBox checkbox;

    public final ImageView loginProfile;

    public final RelativeLayout loginmobile;

    public final TextView name;

    public final RelativeLayout ordernamedesc;

    public final ImageView paymentstatus;

    public final RelativeLayout relativeRepeat;

    public final RelativeLayout relativedetailinfo;

    public final TextView textViewChild;

    /**
     * The IDs loginmobile and tv_amount are also used in postpaid_type_quickpay; each binding
     * searches only under its own root, so the two do not collide.
     */
    public final TextView tvAmount;

    public final TextView tvNumber;

    public final TextView tvTime;

    public final TextView tvTransactionid;

    /**
     * Private, so only bind creates instances, after all thirteen lookups pass.
     */
    private QuickpayHistoryListChildBinding(RelativeLayout rootView, CheckBox checkbox,
            ImageView loginProfile, RelativeLayout loginmobile, TextView name,
            RelativeLayout ordernamedesc, ImageView paymentstatus,
            RelativeLayout relativeRepeat, RelativeLayout relativedetailinfo,
            TextView textViewChild, TextView tvAmount, TextView tvNumber,
            TextView tvTime, TextView tvTransactionid) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.loginProfile = loginProfile;
        this.loginmobile = loginmobile;
        this.name = name;
        this.ordernamedesc = ordernamedesc;
        this.paymentstatus = paymentstatus;
        this.relativeRepeat = relativeRepeat;
        this.relativedetailinfo = relativedetailinfo;
        this.textViewChild = textViewChild;
        this.tvAmount = tvAmount;
        this.tvNumber = tvNumber;
        this.tvTime = tvTime;
        this.tvTransactionid = tvTransactionid;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached, and its XML layout parameters are not applied
     * against any container.
     */
    public static QuickpayHistoryListChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuickpayHistoryListChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns this layout's root, not the parent; when
        // attachToParent is false, the parent still supplies layout parameters while the caller
        // decides when to add the view.
        View root = inflater.inflate(R.layout.quickpay_history_list_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuickpayHistoryListChildBinding bind(View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's ID.
        int id;
        missingId: {
            id = R.id.checkbox;
            // Checked first, so a layout that lacks both checkbox and tv_time reports checkbox,
            // and the remaining lookups are skipped.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.login_profile;
            ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
            if (loginProfile == null) {
                break missingId;
            }

            id = R.id.loginmobile;
            RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
            if (loginmobile == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.ordernamedesc;
            RelativeLayout ordernamedesc = ViewBindings.findChildViewById(rootView, id);
            if (ordernamedesc == null) {
                break missingId;
            }

            id = R.id.paymentstatus;
            ImageView paymentstatus = ViewBindings.findChildViewById(rootView, id);
            if (paymentstatus == null) {
                break missingId;
            }

            id = R.id.relative_repeat;
            RelativeLayout relativeRepeat = ViewBindings.findChildViewById(rootView, id);
            if (relativeRepeat == null) {
                break missingId;
            }

            id = R.id.relativedetailinfo;
            RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
            if (relativedetailinfo == null) {
                break missingId;
            }

            id = R.id.textViewChild;
            TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
            if (textViewChild == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_transactionid;
            TextView tvTransactionid = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionid == null) {
                break missingId;
            }

            // The RelativeLayout cast comes last, so a wrong root type surfaces as
            // ClassCastException only after all children are found.
            return new QuickpayHistoryListChildBinding((RelativeLayout) rootView, checkbox, loginProfile, loginmobile,
                    name, ordernamedesc, paymentstatus, relativeRepeat, relativedetailinfo, textViewChild, tvAmount,
                    tvNumber, tvTime, tvTransactionid);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_transactionid yields
        // a message ending in id/tv_transactionid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
