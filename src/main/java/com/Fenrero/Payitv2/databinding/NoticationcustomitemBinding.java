/*
 * Wraps noticationcustomitem, a RelativeLayout root holding two images, four inner RelativeLayout
 * containers and three text views. Both inflate overloads delegate to bind. bind resolves nine
 * children in declaration order and builds the binding only when every one is found; otherwise it
 * throws, naming the first absent id. The root itself is never looked up: it is cast to
 * RelativeLayout only in the final constructor call.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class NoticationcustomitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Unlike the root-alias fields in other bindings, this RelativeLayout is a child found under
     * the root by its own id, so the layout must give it the id orderImagecircle.
     */
    @NonNull
    public final RelativeLayout orderImagecircle;

    @NonNull
    public final RelativeLayout ordernamedesc;

    @NonNull
    public final RelativeLayout relativeaoptions;

    @NonNull
    public final RelativeLayout relativedetailinfo;

    @NonNull
    public final ImageView settings;

    @NonNull
    public final TextView tvServicename;

    /**
     * tv_time is also looked up by NotificationalllistBinding; each bind searches only under its
     * own root, so the shared id does not mix the two layouts.
     */
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTransactiondescription;

    /**
     * Private, and called only from bind after all nine null checks, so every field is non-null
     * once an instance exists.
     */
    private NoticationcustomitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
            @NonNull RelativeLayout orderImagecircle, @NonNull RelativeLayout ordernamedesc,
            @NonNull RelativeLayout relativeaoptions, @NonNull RelativeLayout relativedetailinfo,
            @NonNull ImageView settings, @NonNull TextView tvServicename, @NonNull TextView tvTime,
            @NonNull TextView tvTransactiondescription) {
        this.rootView = rootView;
        this.image = image;
        this.orderImagecircle = orderImagecircle;
        this.ordernamedesc = ordernamedesc;
        this.relativeaoptions = relativeaoptions;
        this.relativedetailinfo = relativedetailinfo;
        this.settings = settings;
        this.tvServicename = tvServicename;
        this.tvTime = tvTime;
        this.tvTransactiondescription = tvTransactiondescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticationcustomitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticationcustomitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here even when attaching is requested, so the parent still supplies
        // layout params and the view added below is the item root.
        View root = inflater.inflate(R.layout.noticationcustomitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoticationcustomitemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Example: if settings and tv_time are both absent, the five checks from image to
        // relativedetailinfo pass, settings fails, and the error names settings; tv_time is never
        // examined.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.orderImagecircle;
            RelativeLayout orderImagecircle = ViewBindings.findChildViewById(rootView, id);
            if (orderImagecircle == null) {
                break missingId;
            }

            id = R.id.ordernamedesc;
            RelativeLayout ordernamedesc = ViewBindings.findChildViewById(rootView, id);
            if (ordernamedesc == null) {
                break missingId;
            }

            id = R.id.relativeaoptions;
            RelativeLayout relativeaoptions = ViewBindings.findChildViewById(rootView, id);
            if (relativeaoptions == null) {
                break missingId;
            }

            id = R.id.relativedetailinfo;
            RelativeLayout relativedetailinfo = ViewBindings.findChildViewById(rootView, id);
            if (relativedetailinfo == null) {
                break missingId;
            }

            id = R.id.settings;
            ImageView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.tv_servicename;
            TextView tvServicename = ViewBindings.findChildViewById(rootView, id);
            if (tvServicename == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_transactiondescription;
            TextView tvTransactiondescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactiondescription == null) {
                break missingId;
            }

            // The root cast happens only after all nine lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new NoticationcustomitemBinding((RelativeLayout) rootView, image, orderImagecircle, ordernamedesc,
                    relativeaoptions, relativedetailinfo, settings, tvServicename, tvTime, tvTransactiondescription);
        }
        // The failure is a NullPointerException, an unchecked exception, so callers declare
        // nothing and a missing view ends the call unless it is caught.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
