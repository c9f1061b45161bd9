/*
 * Wraps noor_payments, whose CoordinatorLayout root holds an amount field, a mobile-number field,
 * several labelled rows and three included sub-layouts. bind resolves seventeen children in a
 * fixed order. For each of the three included sub-layouts, it passes the view it found to that
 * sub-layout's own bind, so their inner views are checked too, and it stores the nested bindings
 * as fields. Any failure, here or inside a nested bind, throws before a binding is built. The root
 * is cast to CoordinatorLayout only at the very end.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class NoorPaymentsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView btProject;

    @NonNull
    public final EditText edtAmount;

    /**
     * AutoCompleteTextView fixes the class the layout must use at edtMobile; a plain EditText
     * there fails the assignment in bind with ClassCastException.
     */
    @NonNull
    public final AutoCompleteTextView edtMobile;

    @NonNull
    public final ImageView loginProfile;

    /**
     * A nested binding rather than a view: its button and root are reached as ltNext.btnNext and
     * ltNext.getRoot(), and that root is the view found here under id ltNext.
     */
    @NonNull
    public final NextButtonLayoutBinding ltNext;

    /**
     * Filled by LayoutTittleBotBinding.bind on the view found at ltTittle; what that call requires
     * inside the included layout is decided by that class.
     */
    @NonNull
    public final LayoutTittleBotBinding ltTittle;

    @NonNull
    public final ServiceTittleLogoBinding ltserviceImg;

    @NonNull
    public final RelativeLayout relAmount;

    @NonNull
    public final RelativeLayout relProject;

    @NonNull
    public final RelativeLayout relSubProject;

    @NonNull
    public final RelativeLayout rellandline;

    @NonNull
    public final TextView subProject;

    @NonNull
    public final TextView subText;

    /**
     * Typed as plain View, so any view class placed at transView is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View transView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView txtlandline;

    /**
     * Every argument has already been checked as non-null, because the constructor is private and
     * bind is its only caller.
     */
    private NoorPaymentsBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btProject,
            @NonNull EditText edtAmount, @NonNull AutoCompleteTextView edtMobile, @NonNull ImageView loginProfile,
            @NonNull NextButtonLayoutBinding ltNext, @NonNull LayoutTittleBotBinding ltTittle,
            @NonNull ServiceTittleLogoBinding ltserviceImg, @NonNull RelativeLayout relAmount,
            @NonNull RelativeLayout relProject, @NonNull RelativeLayout relSubProject,
            @NonNull RelativeLayout rellandline, @NonNull TextView subProject, @NonNull TextView subText,
            @NonNull View transView, @NonNull TextView tvAmount, @NonNull TextView tvProject,
            @NonNull TextView txtlandline) {
        this.rootView = rootView;
        this.btProject = btProject;
        this.edtAmount = edtAmount;
        this.edtMobile = edtMobile;
        this.loginProfile = loginProfile;
        this.ltNext = ltNext;
        this.ltTittle = ltTittle;
        this.ltserviceImg = ltserviceImg;
        this.relAmount = relAmount;
        this.relProject = relProject;
        this.relSubProject = relSubProject;
        this.rellandline = rellandline;
        this.subProject = subProject;
        this.subText = subText;
        this.transView = transView;
        this.tvAmount = tvAmount;
        this.tvProject = tvProject;
        this.txtlandline = txtlandline;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoorPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoorPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.noor_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoorPaymentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run top to bottom and stop at the first absent view; with edtMobile and
        // txtlandline both missing, for example, only edtMobile is named.
        missingId: {
            id = R.id.btProject;
            TextView btProject = ViewBindings.findChildViewById(rootView, id);
            if (btProject == null) {
                break missingId;
            }

            id = R.id.edt_amount;
            EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.login_profile;
            ImageView loginProfile = ViewBindings.findChildViewById(rootView, id);
            if (loginProfile == null) {
                break missingId;
            }

            id = R.id.ltNext;
            // The included layout's root is found through the id given where it is included,
            // ltNext, not through any id inside next_button_layout.
            View ltNext = ViewBindings.findChildViewById(rootView, id);
            if (ltNext == null) {
                break missingId;
            }
            // NextButtonLayoutBinding.bind runs at once, so a missing btn_next inside the include
            // throws that class's own error naming btn_next, and later ids such as ltTittle are
            // never checked.
            NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

            id = R.id.ltTittle;
            View ltTittle = ViewBindings.findChildViewById(rootView, id);
            if (ltTittle == null) {
                break missingId;
            }
            LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

            id = R.id.ltserviceImg;
            View ltserviceImg = ViewBindings.findChildViewById(rootView, id);
            if (ltserviceImg == null) {
                break missingId;
            }
            // The third nested bind follows the same pattern; a failure inside
            // ServiceTittleLogoBinding.bind propagates from here and skips every lookup after
            // ltserviceImg.
            ServiceTittleLogoBinding binding_ltserviceImg = ServiceTittleLogoBinding.bind(ltserviceImg);

            id = R.id.relAmount;
            // These container rows are real children found by their own ids, unlike the root-alias
            // RelativeLayout fields in the smaller bindings.
            RelativeLayout relAmount = ViewBindings.findChildViewById(rootView, id);
            if (relAmount == null) {
                break missingId;
            }

            id = R.id.relProject;
            RelativeLayout relProject = ViewBindings.findChildViewById(rootView, id);
            if (relProject == null) {
                break missingId;
            }

            id = R.id.relSubProject;
            RelativeLayout relSubProject = ViewBindings.findChildViewById(rootView, id);
            if (relSubProject == null) {
                break missingId;
            }

            id = R.id.rellandline;
            RelativeLayout rellandline = ViewBindings.findChildViewById(rootView, id);
            if (rellandline == null) {
                break missingId;
            }

            id = R.id.subProject;
            TextView subProject = ViewBindings.findChildViewById(rootView, id);
            if (subProject == null) {
                break missingId;
            }

            id = R.id.subText;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            id = R.id.transView;
            View transView = ViewBindings.findChildViewById(rootView, id);
            if (transView == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_Project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.txtlandline;
            TextView txtlandline = ViewBindings.findChildViewById(rootView, id);
            if (txtlandline == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs after every lookup and nested bind, so a root of
            // another type with all children present fails here with ClassCastException, not the
            // missing-view error.
            return new NoorPaymentsBinding((CoordinatorLayout) rootView, btProject, edtAmount, edtMobile, loginProfile,
                    binding_ltNext, binding_ltTittle, binding_ltserviceImg, relAmount, relProject, relSubProject,
                    rellandline, subProject, subText, transView, tvAmount, tvProject, txtlandline);
        }
        // id still holds the last id assigned before the break, which is the one whose lookup
        // returned null; failures inside nested binds never reach this line because those methods
        // throw their own exceptions.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
