/*
 * Wraps next_button_layout, a RelativeLayout root with one required button. The bind method also
 * serves views that already exist: NoorPaymentsBinding calls it on the view included under its
 * ltNext id, while inflate first inflates the layout and then calls bind.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class NextButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * Alias of the root, since the layout's root is the only RelativeLayout this binding keeps.
     */
    @NonNull
    public final RelativeLayout relButton;

    private NextButtonLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull RelativeLayout relButton) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.relButton = relButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextButtonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.next_button_layout, parent, false);
        // The view is added before bind runs, so if bind throws, the view stays attached to the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextButtonLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Only btn_next is looked up, so an absent button is the only missing-view error this
        // method can raise.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            // When bind is reached from NoorPaymentsBinding, the root is the view with id ltNext,
            // so that view must itself be a RelativeLayout or this cast throws ClassCastException.
            RelativeLayout relButton = (RelativeLayout) rootView;

            return new NextButtonLayoutBinding((RelativeLayout) rootView, btnNext, relButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
