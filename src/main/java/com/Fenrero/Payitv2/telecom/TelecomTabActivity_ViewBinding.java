/*
 * Binds a TelecomTabActivity's tab layout, pager, title and back container to its fields, and
 * routes back and bot clicks to backClick and botClick. The constructor must run after the layout
 * is set, because each required lookup throws on a missing id. unbind nulls the four fields, then
 * detaches both listeners through the views kept here, and throws if called twice.
 */
package com.Fenrero.Payitv2.telecom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabLayout;

public class TelecomTabActivity_ViewBinding implements Unbinder {
  private TelecomTabActivity target;

  /**
   * Holds the linearBack view so unbind can remove the listener that calls backClick.
   */
  private View view7f0a0924;

  /**
   * Holds the bot view, which has no activity field and is kept only for listener removal.
   */
  private View view7f0a011a;

  @UiThread
  public TelecomTabActivity_ViewBinding(TelecomTabActivity target) {
    // Ids are resolved against the decor view, so content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TelecomTabActivity_ViewBinding(final TelecomTabActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Back navigation here is bound to a LinearLayout container, and one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.linearBack, "field 'linearBack' and method 'backClick'");
    target.linearBack = Utils.castView(view, R.id.linearBack, "field 'linearBack'", LinearLayout.class);
    view7f0a0924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
    // The description mentions only a method because nothing on the activity stores this view.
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
    TelecomTabActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar_title = null;
    target.linearBack = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f0a0924.setOnClickListener(null);
    view7f0a0924 = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
  }
}
