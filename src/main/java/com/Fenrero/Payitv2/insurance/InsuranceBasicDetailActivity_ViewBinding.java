/*
 * Binds InsuranceBasicDetailActivity's layout. Seven views go into the activity's fields: five
 * result text views, the title and the next button. The next button and the relBack view get
 * debounced click listeners that call onNextClick and onBackClick. Unbind nulls those fields and
 * detaches both listeners; it must follow construction and throws if called twice.
 */
package com.Fenrero.Payitv2.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class InsuranceBasicDetailActivity_ViewBinding implements Unbinder {
  private InsuranceBasicDetailActivity target;

  private View btnNextView;

  private View relBackView;

  @UiThread
  public InsuranceBasicDetailActivity_ViewBinding(InsuranceBasicDetailActivity target) {
    // Searches the whole window, so it only succeeds after the activity's content view contains
    // every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceBasicDetailActivity_ViewBinding(final InsuranceBasicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.result_first = Utils.findRequiredViewAsType(source, R.id.result_first, "field 'result_first'", TextView.class);
    target.result_secondname = Utils.findRequiredViewAsType(source, R.id.result_secondname, "field 'result_secondname'", TextView.class);
    target.result_last = Utils.findRequiredViewAsType(source, R.id.result_last, "field 'result_last'", TextView.class);
    target.result_contactnumber = Utils.findRequiredViewAsType(source, R.id.result_contactnumber, "field 'result_contactnumber'", TextView.class);
    target.result_emailaddress = Utils.findRequiredViewAsType(source, R.id.result_emailaddress, "field 'result_emailaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    // relBack has no activity field, so relBackView is the only handle unbind has for removing
    // this listener.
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
    InsuranceBasicDetailActivity target = this.target;
    // target doubles as the bound flag; the guard stops a repeat call before it touches the
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTittle = null;
    target.result_first = null;
    target.result_secondname = null;
    target.result_last = null;
    target.result_contactnumber = null;
    target.result_emailaddress = null;
    target.btn_next = null;

    // Detaching the listeners releases the anonymous classes that captured target.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
