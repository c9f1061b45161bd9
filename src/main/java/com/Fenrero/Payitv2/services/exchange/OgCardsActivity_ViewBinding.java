/*
 * Connects the ogBot view's click to OgCardsActivity.botClick, saving the view so unbind can
 * detach the listener and drop the activity reference.
 */
package com.Fenrero.Payitv2.services.exchange;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class OgCardsActivity_ViewBinding implements Unbinder {
  private OgCardsActivity target;

  private View ogBotView;

  @UiThread
  public OgCardsActivity_ViewBinding(OgCardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OgCardsActivity_ViewBinding(final OgCardsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the bound method and appears in the exception thrown when
    // R.id.ogBot is missing from the root.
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
    OgCardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the listener is cleared, so a repeat unbind fails fast at the check above
    // instead of calling into ogBotView, which is null by then.
    this.target = null;

    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
