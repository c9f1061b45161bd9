/*
 * Binds the views of the gift message step into fields of GiftingOtherActivityTwo and routes four
 * clickable views to its handlers, following the same ButterKnife pattern. The constructor finds
 * and casts each view, stores the clickable ones, and attaches debounced listeners that capture
 * the activity. unbind clears the activity's fields and detaches those listeners, and may run only
 * once.
 */
package com.Fenrero.Payitv2.services.gift;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

/**
 * Keeps the four click-bound views so unbind can detach their listeners after the activity's
 * fields are nulled.
 */
public class GiftingOtherActivityTwo_ViewBinding implements Unbinder {
  private GiftingOtherActivityTwo target;

  private View knowmoreView;

  private View btnAiView;

  private View btnNextView;

  private View relBackView;

  /**
   * Searches from the decor view, so the content layout must already be set.
   */
  @UiThread
  public GiftingOtherActivityTwo_ViewBinding(GiftingOtherActivityTwo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftingOtherActivityTwo_ViewBinding(final GiftingOtherActivityTwo target, View source) {
    this.target = target;

    View view;
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.cardImg, "field 'cardImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.knowmore, "field 'knowmore' and method 'knowClick'");
    target.knowmore = Utils.castView(view, R.id.knowmore, "field 'knowmore'", ImageView.class);
    knowmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.knowClick(clicked);
      }
    });
    target.edtMsg = Utils.findRequiredViewAsType(source, R.id.edtMsg, "field 'edtMsg'", EditText.class);
    target.txtNO = Utils.findRequiredViewAsType(source, R.id.txtNO, "field 'txtNO'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_AI, "field 'btn_AI' and method 'clickAI'");
    target.btn_AI = Utils.castView(view, R.id.btn_AI, "field 'btn_AI'", Button.class);
    btnAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAI(clicked);
      }
    });
    // This screen's btn_next routes to gift, not onNextClick, despite sharing an id with the other
    // gifting screen.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'gift'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.gift(clicked);
      }
    });
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txtBalance, "field 'txtBalance'", TextView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "field 'relBack' and method 'onBackClick'");
    target.relBack = Utils.castView(view, R.id.relBack, "field 'relBack'", RelativeLayout.class);
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick(clicked);
      }
    });
  }

  /**
   * Subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GiftingOtherActivityTwo target = this.target;
    // target doubles as the bound flag, so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImg = null;
    target.knowmore = null;
    target.edtMsg = null;
    target.txtNO = null;
    target.btn_AI = null;
    target.btn_next = null;
    target.txtBalance = null;
    target.txtTittle = null;
    target.relBack = null;

    // Removing listeners breaks the views' captured references to the activity.
    knowmoreView.setOnClickListener(null);
    knowmoreView = null;
    btnAiView.setOnClickListener(null);
    btnAiView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
