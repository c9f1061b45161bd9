/*
 * Binds the views of the postpaid_type_quickpay layout to typed public final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by ID, wraps the four
 * included sub-layouts in their own binding objects and passes everything to the private
 * constructor in one call. bind throws a NullPointerException naming the first child it cannot
 * find, so a returned binding always has every field set. The root must be a RelativeLayout, which
 * getRoot returns.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class PostpaidTypeQuickpayBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, so the public fields mirror only the child
     * IDs that bind looks up.
     */
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.back_arrow, a different view from backarrow below, which comes from
     * R.id.backarrow; the two names differ only in case, so they must not be swapped.
     */
    public final ImageView backArrow;

    public final ImageView backarrow;

    public final AutoCompleteTextView edtMobile;

    public final EditText edtPostPaidAmount;

    /**
     * Holds the binding of an included sub-layout rather than a View; ltDenomination, ltNext and
     * ltQty are built the same way in bind.
     */
    public final TelecomRecentsBinding layoutRecent;

    public final LinearLayout linearmobilenumbersetUp;

    public final ImageView loginProfileContacts;

    public final RelativeLayout loginmobile;

    public final DenominationLayoutBinding ltDenomination;

    public final NextButtonLayoutBinding ltNext;

    /**
     * Built by QuantityLayoutBinding.bind, so the included view must itself be a LinearLayout that
     * contains recyclerQuantity, relOffer and tvQuantity.
     */
    public final QuantityLayoutBinding ltQty;

    public final TextView mobile;

    public final RadioButton mynet;

    public final RadioButton postpaid;

    public final RadioButton prepaid;

    public final LinearLayout radio;

    public final LinearLayout radioOne;

    public final LinearLayout radioTwo;

    public final RelativeLayout relBack;

    public final RelativeLayout relativeTypesetup;

    public final RelativeLayout relativeamountinfo;

    public final ImageView serviceImage;

    public final RelativeLayout serviceImagecircle;

    public final RelativeLayout toolbar;

    public final RelativeLayout topHeader;

    public final TextView tvAmount;

    public final TextView txtTittle;

    public final RelativeLayout types;

    public final RadioButton vouchers;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * arguments as given without checking them.
     */
    private PostpaidTypeQuickpayBinding(RelativeLayout rootView, ImageView backArrow,
            ImageView backarrow, AutoCompleteTextView edtMobile,
            EditText edtPostPaidAmount, TelecomRecentsBinding layoutRecent,
            LinearLayout linearmobilenumbersetUp, ImageView loginProfileContacts,
            RelativeLayout loginmobile, DenominationLayoutBinding ltDenomination,
            NextButtonLayoutBinding ltNext, QuantityLayoutBinding ltQty,
            TextView mobile, RadioButton mynet, RadioButton postpaid,
            RadioButton prepaid, LinearLayout radio, LinearLayout radioOne,
            LinearLayout radioTwo, RelativeLayout relBack, RelativeLayout relativeTypesetup,
            RelativeLayout relativeamountinfo, ImageView serviceImage,
            RelativeLayout serviceImagecircle, RelativeLayout toolbar,
            RelativeLayout topHeader, TextView tvAmount, TextView txtTittle,
            RelativeLayout types, RadioButton vouchers) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.backarrow = backarrow;
        this.edtMobile = edtMobile;
        this.edtPostPaidAmount = edtPostPaidAmount;
        this.layoutRecent = layoutRecent;
        this.linearmobilenumbersetUp = linearmobilenumbersetUp;
        this.loginProfileContacts = loginProfileContacts;
        this.loginmobile = loginmobile;
        this.ltDenomination = ltDenomination;
        this.ltNext = ltNext;
        this.ltQty = ltQty;
        this.mobile = mobile;
        this.mynet = mynet;
        this.postpaid = postpaid;
        this.prepaid = prepaid;
        this.radio = radio;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.relBack = relBack;
        this.relativeTypesetup = relativeTypesetup;
        this.relativeamountinfo = relativeamountinfo;
        this.serviceImage = serviceImage;
        this.serviceImagecircle = serviceImagecircle;
        this.toolbar = toolbar;
        this.topHeader = topHeader;
        this.tvAmount = tvAmount;
        this.txtTittle = txtTittle;
        this.types = types;
        this.vouchers = vouchers;
    }

    /**
     * Returns the root that was passed to bind, typed as RelativeLayout because bind casts it to
     * that type.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached, and the layout parameters in its XML are not
     * resolved against any container.
     */
    public static PostpaidTypeQuickpayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostpaidTypeQuickpayBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent is used only to
        // build layout parameters and bind always receives this layout's own root rather than the
        // parent; the root is added by hand below.
        View root = inflater.inflate(R.layout.postpaid_type_quickpay, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostpaidTypeQuickpayBinding bind(View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's ID.
        int id;
        // Example: if the layout lacks R.id.mynet, every lookup before it succeeds, the block is
        // left at mynet's check, and the error names mynet; views after it, such as postpaid, are
        // never looked up.
        missingId: {
            id = R.id.back_arrow;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself. It returns null when the root is not a ViewGroup, so a root that is not a
            // container fails here at back_arrow.
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.backarrow;
            ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
            if (backarrow == null) {
                break missingId;
            }

            id = R.id.edtMobile;
            AutoCompleteTextView edtMobile = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile == null) {
                break missingId;
            }

            id = R.id.edt_post_paid_amount;
            EditText edtPostPaidAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtPostPaidAmount == null) {
                break missingId;
            }

            id = R.id.layoutRecent;
            // Looked up as a plain View because it is the root of an included layout; the nested
            // bind call below then binds that layout's own children.
            View layoutRecent = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecent == null) {
                break missingId;
            }
            TelecomRecentsBinding binding_layoutRecent = TelecomRecentsBinding.bind(layoutRecent);

            id = R.id.linearmobilenumbersetUp;
            LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
            if (linearmobilenumbersetUp == null) {
                break missingId;
            }

            id = R.id.login_profile_contacts;
            ImageView loginProfileContacts = ViewBindings.findChildViewById(rootView, id);
            if (loginProfileContacts == null) {
                break missingId;
            }

            id = R.id.loginmobile;
            RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
            if (loginmobile == null) {
                break missingId;
            }

            id = R.id.ltDenomination;
            View ltDenomination = ViewBindings.findChildViewById(rootView, id);
            if (ltDenomination == null) {
                break missingId;
            }
            DenominationLayoutBinding binding_ltDenomination = DenominationLayoutBinding.bind(ltDenomination);

            id = R.id.ltNext;
            View ltNext = ViewBindings.findChildViewById(rootView, id);
            if (ltNext == null) {
                break missingId;
            }
            NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

            id = R.id.ltQty;
            View ltQty = ViewBindings.findChildViewById(rootView, id);
            if (ltQty == null) {
                break missingId;
            }
            QuantityLayoutBinding binding_ltQty = QuantityLayoutBinding.bind(ltQty);

            id = R.id.mobile;
            TextView mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.mynet;
            RadioButton mynet = ViewBindings.findChildViewById(rootView, id);
            if (mynet == null) {
                break missingId;
            }

            id = R.id.postpaid;
            RadioButton postpaid = ViewBindings.findChildViewById(rootView, id);
            if (postpaid == null) {
                break missingId;
            }

            id = R.id.prepaid;
            RadioButton prepaid = ViewBindings.findChildViewById(rootView, id);
            if (prepaid == null) {
                break missingId;
            }

            id = R.id.radio;
            LinearLayout radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.radioOne;
            LinearLayout radioOne = ViewBindings.findChildViewById(rootView, id);
            if (radioOne == null) {
                break missingId;
            }

            id = R.id.radioTwo;
            LinearLayout radioTwo = ViewBindings.findChildViewById(rootView, id);
            if (radioTwo == null) {
                break missingId;
            }

            id = R.id.relBack;
            RelativeLayout relBack = ViewBindings.findChildViewById(rootView, id);
            if (relBack == null) {
                break missingId;
            }

            id = R.id.relative_typesetup;
            RelativeLayout relativeTypesetup = ViewBindings.findChildViewById(rootView, id);
            if (relativeTypesetup == null) {
                break missingId;
            }

            id = R.id.relativeamountinfo;
            RelativeLayout relativeamountinfo = ViewBindings.findChildViewById(rootView, id);
            if (relativeamountinfo == null) {
                break missingId;
            }

            id = R.id.serviceImage;
            ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
            if (serviceImage == null) {
                break missingId;
            }

            id = R.id.serviceImagecircle;
            RelativeLayout serviceImagecircle = ViewBindings.findChildViewById(rootView, id);
            if (serviceImagecircle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topHeader;
            RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.txtTittle;
            TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
            if (txtTittle == null) {
                break missingId;
            }

            id = R.id.types;
            RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
            if (types == null) {
                break missingId;
            }

            id = R.id.vouchers;
            RadioButton vouchers = ViewBindings.findChildViewById(rootView, id);
            if (vouchers == null) {
                break missingId;
            }

            // The cast runs only after all 29 lookups pass, so a root that is not a RelativeLayout
            // throws ClassCastException here rather than a missing-view error.
            return new PostpaidTypeQuickpayBinding((RelativeLayout) rootView, backArrow, backarrow, edtMobile,
                    edtPostPaidAmount, binding_layoutRecent, linearmobilenumbersetUp, loginProfileContacts,
                    loginmobile, binding_ltDenomination, binding_ltNext, binding_ltQty, mobile, mynet, postpaid,
                    prepaid, radio, radioOne, radioTwo, relBack, relativeTypesetup, relativeamountinfo, serviceImage,
                    serviceImagecircle, toolbar, topHeader, tvAmount, txtTittle, types, vouchers);
        }
        // Reached only by a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message ends with the XML name, for example
        // id/edt_post_paid_amount rather than the field name edtPostPaidAmount. If the ID has no
        // name, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers need no try block, and a layout that does
        // not match fails at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
