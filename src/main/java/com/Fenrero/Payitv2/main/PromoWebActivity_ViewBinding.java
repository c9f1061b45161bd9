/*
 * Binds a PromoWebActivity's title TextView and WebView fields and sends debounced clicks on
 * relBack to onBackClick. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind, allowed only once, reverses all three bindings.
 */
package com.Fenrero.Payitv2.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class PromoWebActivity_ViewBinding implements Unbinder {
  private PromoWebActivity target;

  private View relBackView;

  @UiThread
  public PromoWebActivity_ViewBinding(PromoWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromoWebActivity_ViewBinding(final PromoWebActivity target, View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.activity_main_webview, "field 'wv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoWebActivity target = this.target;
    // A second unbind finds target null and throws instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTittle = null;
    target.wv = null;

    // Detaching the listener drops the view's reference to the activity, which the anonymous
    // listener captured.
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
