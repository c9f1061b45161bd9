/*
 * Looks up the views of a MyPaymentsRemaindersTab by id, stores four of them on the tab's own
 * fields and attaches debounced click handlers for back and bot, then reverses all of this in
 * unbind. The constructor resolves ids against a source view. The one-argument form uses the
 * window's decor view, so the layout must already be set. Any missing id makes Butter Knife's
 * required lookup throw. The two clickable views are also kept here because unbind needs them to
 * detach their listeners.
 */
package com.Fenrero.Payitv2.slidemenu.mypaymemntsreminders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.google.android.material.tabs.TabLayout;

public class MyPaymentsRemaindersTab_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses null to detect that it already ran.
   */
  private MyPaymentsRemaindersTab target;

  /**
   * Holds the back-arrow view so unbind can remove its listener after the target's back_arrow
   * field is cleared.
   */
  private View view7f0a048f;

  /**
   * Holds the bot view, which the tab has no field for, so this is the only reference unbind can
   * use.
   */
  private View view7f0a011a;

  @UiThread
  public MyPaymentsRemaindersTab_ViewBinding(MyPaymentsRemaindersTab target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPaymentsRemaindersTab_ViewBinding(final MyPaymentsRemaindersTab target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // A single lookup serves both the field and the click binding, and the description string is
    // what appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.back_arrow, "field 'back_arrow' and method 'backClick'");
    target.back_arrow = Utils.castView(view, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
    view7f0a048f = view;
    // Debouncing drops a repeat click that arrives before Butter Knife re-enables clicks on the
    // main thread, so backClick is not run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick(p0);
      }
    });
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
    MyPaymentsRemaindersTab target = this.target;
    // A second unbind throws rather than passing silently, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar_title = null;
    target.back_arrow = null;

    // The anonymous listener captures the final target, so removing it stops the view from keeping
    // the tab reachable.
    view7f0a048f.setOnClickListener(null);
    view7f0a048f = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
  }
}
