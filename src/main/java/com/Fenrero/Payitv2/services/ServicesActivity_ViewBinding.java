/*
 * Fills a ServicesActivity's six view fields and wires three click handlers from one root: ogBot
 * to botClick, home to onBackClick and back_arrow to onBackFinish. Each clickable view is also
 * kept in a private field so unbind can remove its listener after the target reference is dropped.
 * Calling unbind a second time throws.
 */
package com.Fenrero.Payitv2.services;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class ServicesActivity_ViewBinding implements Unbinder {
  private ServicesActivity target;

  /**
   * Held only for unbind; the clickable views have no target fields, so without these references
   * their listeners could not be detached.
   */
  private View ogBotView;

  private View homeView;

  private View backArrowView;

  @UiThread
  public ServicesActivity_ViewBinding(ServicesActivity target) {
    // The decor view is the search root, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicesActivity_ViewBinding(final ServicesActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each listener is attached to the view found just before
    // it.
    View view;
    target.recyclerServices = Utils.findRequiredViewAsType(source, R.id.recyclerServices, "field 'recyclerServices'", LinearLayout.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", SearchView.class);
    target.statusRelative = Utils.findRequiredViewAsType(source, R.id.statusRelative, "field 'statusRelative'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.recyclerShimmer = Utils.findRequiredViewAsType(source, R.id.recyclerShimmer, "field 'recyclerShimmer'", ShimmerRecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    // Butter Knife's debouncing listener drops taps that arrive while an earlier click is still
    // being handled, so a quick double tap runs botClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.botClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home, "method 'onBackClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackFinish'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackFinish(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call fail at the check above, while the
    // local copy keeps the activity usable for the clears below.
    this.target = null;

    target.recyclerServices = null;
    target.search_bar = null;
    target.statusRelative = null;
    target.status = null;
    target.recyclerShimmer = null;
    target.nestedScroll = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
  }
}
