/*
 * Binds a FawryServiceActivity's search bar and title, and routes ogBot taps to botClick and
 * relBack taps to onBackClick, keeping both clickable views so unbind can remove their listeners.
 * A bound instance supports one unbind; a second call throws.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class FawryServiceActivity_ViewBinding implements Unbinder {
  private FawryServiceActivity target;

  private View ogBotView;

  private View relBackView;

  @UiThread
  public FawryServiceActivity_ViewBinding(FawryServiceActivity target) {
    // Looks up views in the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FawryServiceActivity_ViewBinding(final FawryServiceActivity target, View source) {
    this.target = target;

    View view;
    // The expected type is the androidx.appcompat SearchView; a framework
    // android.widget.SearchView in the layout would fail this type check.
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", SearchView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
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
    FawryServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_bar = null;
    target.txtTittle = null;

    // Removing the listeners ends their reference to the activity.
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
