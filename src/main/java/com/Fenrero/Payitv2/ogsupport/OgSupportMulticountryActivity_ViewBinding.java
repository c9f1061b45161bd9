/*
 * Binds the multi-country support screen's views to fields of OgSupportMulticountryActivity with
 * Butter Knife, and sends taps on two views to its handler methods. The constructor looks up each
 * id under a root view, casts it and stores it on the activity, then attaches debounced click
 * listeners. unbind reverses this by nulling those fields and detaching the listeners. Binding
 * must happen after the activity's layout is set, and unbind may run only once per binding.
 */
package com.Fenrero.Payitv2.ogsupport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class OgSupportMulticountryActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private OgSupportMulticountryActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the listener holds the activity
     * through its captured reference.
     */
    private View view7f0a040c;

    private View view7f0a02e5;

    @UiThread
    public OgSupportMulticountryActivity_ViewBinding(OgSupportMulticountryActivity target) {
        // Searches the window's decor view, so every required id must already be in the content
        // layout or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OgSupportMulticountryActivity_ViewBinding(final OgSupportMulticountryActivity target, View source) {
        this.target = target;

        View view;
        target.btCountry = Utils.findRequiredViewAsType(source, R.id.btCountry, "field 'btCountry'", Button.class);
        target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
        target.ev_mobilenumber = Utils.findRequiredViewAsType(source, R.id.ev_mobilenumber, "field 'ev_mobilenumber'", EditText.class);
        target.ev_emailaddress = Utils.findRequiredViewAsType(source, R.id.ev_emailaddress, "field 'ev_emailaddress'", EditText.class);
        target.ev_transactionreference = Utils.findRequiredViewAsType(source, R.id.ev_transactionreference, "field 'ev_transactionreference'", EditText.class);
        target.ev_touch = Utils.findRequiredViewAsType(source, R.id.ev_touch, "field 'ev_touch'", EditText.class);
        target.relCountry = Utils.findRequiredViewAsType(source, R.id.relCountry, "field 'relCountry'", RelativeLayout.class);
        target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
        // The field name differs from the layout id: recycleAmount is filled from the view with id
        // recycleItemsNew.
        target.recycleAmount = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleAmount'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sheetCloseNew, "method 'onbottomShetCloseClick'");
        view7f0a040c = view;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbottomShetCloseClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
        view7f0a02e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.botClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OgSupportMulticountryActivity target = this.target;
        // The check runs before target is cleared, so a second unbind fails here instead of
        // nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btCountry = null;
        target.bottom_sheetNew = null;
        target.ev_mobilenumber = null;
        target.ev_emailaddress = null;
        target.ev_transactionreference = null;
        target.ev_touch = null;
        target.relCountry = null;
        target.imgFlag = null;
        target.recycleAmount = null;

        view7f0a040c.setOnClickListener(null);
        view7f0a040c = null;
        view7f0a02e5.setOnClickListener(null);
        view7f0a02e5 = null;
    }
}
