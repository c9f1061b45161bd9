/*
 * Connects a MoreDealsActivity to its layout: it fills four required status and toolbar fields
 * from a source view and sends debounced taps on the ogBot view to the activity's botClick. unbind
 * clears those fields and the listener, and it can run only once, because it nulls target before
 * clearing.
 */
package com.Fenrero.Payitv2.deal.moredeals;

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

public class MoreDealsActivity_ViewBinding implements Unbinder {
  private MoreDealsActivity target;

  private View view7f0a02e5;

  @UiThread
  public MoreDealsActivity_ViewBinding(MoreDealsActivity target) {
    // The activity's decor view is the search root, so any view in its window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDealsActivity_ViewBinding(final MoreDealsActivity target, View source) {
    this.target = target;

    View view;
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar_image = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbar_image'", ImageView.class);
    // ogBot is needed only for its click method; no activity field holds it, so view7f0a02e5 is
    // the only reference unbind can use to remove the listener.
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
    MoreDealsActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRelative = null;
    target.status = null;
    target.toolbar_title = null;
    target.toolbar_image = null;

    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
