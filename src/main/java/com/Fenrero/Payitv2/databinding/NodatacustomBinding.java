/*
 * Wraps nodatacustom, a RelativeLayout root holding a round image from the circleimageview library
 * and a status text. The inflate overloads always end in bind. It finds the image, then the text,
 * and only then builds the binding, so callers get either every view or an exception.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NodatacustomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as CircleImageView, so the view at img_nooffers must be that class; the generic
     * lookup result is cast on assignment in bind, and any other type fails there with
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView imgNooffers;

    @NonNull
    public final RelativeLayout statusRelative;

    @NonNull
    public final TextView status;

    /**
     * Parameter order differs from field order, with status before statusRelative; bind passes its
     * arguments in this parameter order, so any change must keep the two in step.
     */
    private NodatacustomBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imgNooffers,
            @NonNull TextView status, @NonNull RelativeLayout statusRelative) {
        this.rootView = rootView;
        this.imgNooffers = imgNooffers;
        this.statusRelative = statusRelative;
        this.status = status;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NodatacustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NodatacustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nodatacustom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NodatacustomBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // With both img_nooffers and status absent, only img_nooffers is reported because its
        // check runs first.
        missingId: {
            id = R.id.img_nooffers;
            CircleImageView imgNooffers = ViewBindings.findChildViewById(rootView, id);
            if (imgNooffers == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The status container is the root itself, so statusRelative and getRoot hand back the
            // same object.
            RelativeLayout statusRelative = (RelativeLayout) rootView;

            return new NodatacustomBinding((RelativeLayout) rootView, imgNooffers, status, statusRelative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
