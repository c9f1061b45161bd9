/*
 * Binds a WebViewActivity's title text view and its WebView, then routes taps on ogBot to botClick
 * and on relBack to onBackClick. Both clickable views are kept privately so unbind can detach
 * their listeners after nulling the two fields.
 */
package com.Fenrero.Payitv2.services.exchange;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View ogBotView;

  private View relBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the decor view, so the activity's content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    // The field name and the resource id differ here; the description string uses the field name,
    // wv, and that is what a missing-view error reports.
    target.wv = Utils.findRequiredViewAsType(source, R.id.activity_main_webview, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.botClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTittle = null;
    target.wv = null;

    // Detaching both listeners releases their reference to the activity.
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
