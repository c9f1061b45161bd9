/*
 * Attaches ExchangeActivity.botClick to the ogBot view under a root and removes it again in
 * unbind; no fields are bound, so ogBotView is the only state besides the target.
 */
package com.Fenrero.Payitv2.services.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View ogBotView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // The layout must be set before this runs, since the ogBot lookup in the decor view throws
    // when the id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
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
    ExchangeActivity target = this.target;
    // A second unbind throws here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
