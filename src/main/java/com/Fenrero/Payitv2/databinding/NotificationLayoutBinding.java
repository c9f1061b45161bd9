/*
 * Wraps notification_layout, a RelativeLayout root holding two text views and an image. bind
 * resolves charging, flashButton and title in that order and throws on the first absent one. The
 * root is cast to RelativeLayout only when the binding is built. Both inflate overloads end in
 * bind, so new and existing views get the same checks.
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

public final class NotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView charging;

    /**
     * Declared as ImageView, so an ImageButton at flashButton also passes, since that class
     * extends ImageView.
     */
    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final TextView title;

    private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView charging,
            @NonNull ImageView flashButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.charging = charging;
        this.flashButton = flashButton;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent with attachToParent false behaves exactly like the one-argument overload.
     */
    @NonNull
    public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // The order matters only for the error: with charging and title both absent, the message
        // names charging.
        missingId: {
            id = R.id.charging;
            TextView charging = ViewBindings.findChildViewById(rootView, id);
            if (charging == null) {
                break missingId;
            }

            id = R.id.flashButton;
            ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new NotificationLayoutBinding((RelativeLayout) rootView, charging, flashButton, title);
        }
        // Example: charging and flashButton are found but title is absent; id still holds
        // R.id.title, so title's resource name is what the message shows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
