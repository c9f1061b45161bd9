/*
 * Binds an AddQuickPayActivity's status layout and status text, and routes ogBot taps to botClick,
 * all from views found under one root. Butter Knife lookups throw at bind time if an id is missing
 * or the view has the wrong type. The constructor fills the target's fields and keeps ogBotView so
 * unbind can detach the listener. unbind may run only once; a second call throws.
 */
package com.Fenrero.Payitv2.quickpay.addquickpay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class AddQuickPayActivity_ViewBinding implements Unbinder {
  private AddQuickPayActivity target;

  private View ogBotView;

  @UiThread
  public AddQuickPayActivity_ViewBinding(AddQuickPayActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddQuickPayActivity_ViewBinding(final AddQuickPayActivity target, View source) {
    this.target = target;

    View view;
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.botClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQuickPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelative = null;
    target.status = null;

    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
