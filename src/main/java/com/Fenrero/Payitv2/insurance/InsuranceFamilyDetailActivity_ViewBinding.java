/*
 * Binds InsuranceFamilyDetailActivity's layout. Seven views are written to the activity's fields,
 * including two EditText inputs, and four views receive debounced click listeners. Date-of-birth
 * clicks can come from either the relativedateofbirth container or the result_dateofbirth text,
 * and each calls its own activity method. The views with listeners are kept here so unbind can
 * detach them after nulling the activity's fields. Unbind runs once; a repeat call throws
 * IllegalStateException.
 */
package com.Fenrero.Payitv2.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class InsuranceFamilyDetailActivity_ViewBinding implements Unbinder {
  private InsuranceFamilyDetailActivity target;

  /**
   * References used only by unbind. They outlive the nulled activity fields, so the listeners can
   * still be removed.
   */
  private View relativedateofbirthView;

  private View btnNextView;

  private View resultDateOfBirthView;

  private View relBackView;

  @UiThread
  public InsuranceFamilyDetailActivity_ViewBinding(InsuranceFamilyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceFamilyDetailActivity_ViewBinding(final InsuranceFamilyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.result_first = Utils.findRequiredViewAsType(source, R.id.result_first, "field 'result_first'", EditText.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the same
    // view is also needed untyped for the listener and for unbind. castView throws if the view is
    // not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relativedateofbirth, "field 'relativedateofbirth' and method 'relativedateofbirth'");
    target.relativedateofbirth = Utils.castView(view, R.id.relativedateofbirth, "field 'relativedateofbirth'", RelativeLayout.class);
    relativedateofbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativedateofbirth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    target.result_passportnumber = Utils.findRequiredViewAsType(source, R.id.result_passportnumber, "field 'result_passportnumber'", EditText.class);
    // A second date-of-birth hook: the text view itself is clickable and calls result_dateofbirth,
    // separate from the container's relativedateofbirth handler. If the text sits inside the
    // container, taps on it are consumed by the text's own listener.
    view = Utils.findRequiredView(source, R.id.result_dateofbirth, "field 'result_dateofbirth' and method 'result_dateofbirth'");
    target.result_dateofbirth = Utils.castView(view, R.id.result_dateofbirth, "field 'result_dateofbirth'", TextView.class);
    resultDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.result_dateofbirth(v);
      }
    });
    target.recyclerViewpolicytype = Utils.findRequiredViewAsType(source, R.id.recyclerViewpolicytype, "field 'recyclerViewpolicytype'", RecyclerView.class);
    // relBack is wired for clicks only, with no activity field, so relBackView is its sole stored
    // reference.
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
    InsuranceFamilyDetailActivity target = this.target;
    // target doubles as the bound flag; this guard stops a second unbind before it dereferences
    // views that were set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTittle = null;
    target.result_first = null;
    target.relativedateofbirth = null;
    target.btn_next = null;
    target.result_passportnumber = null;
    target.result_dateofbirth = null;
    target.recyclerViewpolicytype = null;

    // The four views are detached in the order they were bound, matching the four listeners set in
    // the constructor.
    relativedateofbirthView.setOnClickListener(null);
    relativedateofbirthView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    resultDateOfBirthView.setOnClickListener(null);
    resultDateOfBirthView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
