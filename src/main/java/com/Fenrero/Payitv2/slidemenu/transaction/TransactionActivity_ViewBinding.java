/*
 * Binds a TransactionActivity's status container, status text and back arrow to its fields, and
 * routes back-arrow and bot clicks to backClick and botClick. The constructor must run after the
 * layout exists, because each required lookup throws on a missing id. unbind clears the fields
 * first, then detaches both listeners, and may run only once.
 */
package com.Fenrero.Payitv2.slidemenu.transaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Holds the back-arrow view so its listener can be removed in unbind.
   */
  private View view7f0a048f;

  /**
   * Holds the bot view, which is bound only for clicks and has no field on the activity.
   */
  private View view7f0a011a;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // Resolves every id against the decor view, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    // A single lookup both fills back_arrow and provides the view for the click listener.
    view = Utils.findRequiredView(source, R.id.back_arrow, "field 'back_arrow' and method 'backClick'");
    target.back_arrow = Utils.castView(view, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
    view7f0a048f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    // The description mentions only a method because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    view7f0a011a = view;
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
    TransactionActivity target = this.target;
    // A repeated unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelative = null;
    target.status = null;
    target.back_arrow = null;

    // The listeners capture the final target, so clearing them stops these views from holding the
    // activity after unbind.
    view7f0a048f.setOnClickListener(null);
    view7f0a048f = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
  }
}
