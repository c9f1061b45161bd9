/*
 * Wraps notificationalllist, a LinearLayout root holding a RecyclerView, an image and three text
 * views. bind resolves all five children in a fixed order and stops at the first absent one,
 * throwing with its resource name. Only when every child is found does it cast the root and build
 * the binding. The binding only keeps references. It sets no adapter or layout manager on the
 * RecyclerView, leaving those to the caller.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class NotificationalllistBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as LinearLayout; unlike the RelativeLayout bindings, no public
     * field aliases the root here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child found by all_recyclerView; its rows come from whatever adapter the caller attaches,
     * not from this class.
     */
    @NonNull
    public final RecyclerView allRecyclerView;

    @NonNull
    public final ImageView rednotification;

    @NonNull
    public final TextView textViewChild;

    @NonNull
    public final TextView textViewChild2;

    /**
     * Shares the tv_time id with NoticationcustomitemBinding; the lookup in bind searches only
     * under this root, so the other layout's view is never returned.
     */
    @NonNull
    public final TextView tvTime;

    private NotificationalllistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView allRecyclerView,
            @NonNull ImageView rednotification, @NonNull TextView textViewChild, @NonNull TextView textViewChild2,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.allRecyclerView = allRecyclerView;
        this.rednotification = rednotification;
        this.textViewChild = textViewChild;
        this.textViewChild2 = textViewChild2;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationalllistBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's width and height attributes produce no layout params
        // until a container adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationalllistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so inflate returns the LinearLayout root that bind needs, even when
        // the caller asked for attachment.
        View root = inflater.inflate(R.layout.notificationalllist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationalllistBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Example: with rednotification and tv_time both absent, the RecyclerView check passes,
        // rednotification fails, and only that id is reported.
        missingId: {
            id = R.id.all_recyclerView;
            RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (allRecyclerView == null) {
                break missingId;
            }

            id = R.id.rednotification;
            ImageView rednotification = ViewBindings.findChildViewById(rootView, id);
            if (rednotification == null) {
                break missingId;
            }

            id = R.id.textViewChild;
            TextView textViewChild = ViewBindings.findChildViewById(rootView, id);
            if (textViewChild == null) {
                break missingId;
            }

            id = R.id.textViewChild2;
            TextView textViewChild2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewChild2 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The LinearLayout cast runs after all five lookups, so a root of another type with
            // every child present throws ClassCastException instead of the missing-view error.
            return new NotificationalllistBinding((LinearLayout) rootView, allRecyclerView, rednotification,
                    textViewChild, textViewChild2, tvTime);
        }
        // The message carries the package-qualified resource name, ending for instance in
        // id/textViewChild2 when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
