/*
 * Binds a DealWebActivity's wv field to the activity_main_webview WebView and sends debounced
 * clicks on the ogBot view to botClick. unbind clears the field and that listener, and it may run
 * only once.
 */
package com.Fenrero.Payitv2.main;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class DealWebActivity_ViewBinding implements Unbinder {
  private DealWebActivity target;

  private View ogBotView;

  @UiThread
  public DealWebActivity_ViewBinding(DealWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealWebActivity_ViewBinding(final DealWebActivity target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.findRequiredViewAsType(source, R.id.activity_main_webview, "field 'wv'", WebView.class);
    // ogBot has no field on the target. ogBotView is kept only so unbind can detach the listener,
    // which holds a reference to the target.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.botClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DealWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;

    ogBotView.setOnClickListener(null);
    ogBotView = null;
  }
}
