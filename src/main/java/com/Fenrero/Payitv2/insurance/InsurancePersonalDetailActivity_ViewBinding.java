/*
 * Binds InsurancePersonalDetailActivity's layout. Eleven views go into the activity's fields, and
 * six views get debounced click listeners that forward to handlers for date of birth, nationality,
 * next, back and closing the bottom sheet. relBack and sheetCloseNew are wired for clicks only and
 * have no activity field. Each clicked view is also stored here, so unbind can null the activity's
 * fields first and then detach the listeners. Unbind may run once, after construction.
 */
package com.Fenrero.Payitv2.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class InsurancePersonalDetailActivity_ViewBinding implements Unbinder {
  private InsurancePersonalDetailActivity target;

  /**
   * Kept for unbind only; relBackView and sheetCloseNewView are the only references to their
   * views.
   */
  private View resultDateOfBirthView;

  private View resultNationalityView;

  private View btnNextView;

  private View relativedateofbirthView;

  private View relBackView;

  private View sheetCloseNewView;

  @UiThread
  public InsurancePersonalDetailActivity_ViewBinding(InsurancePersonalDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsurancePersonalDetailActivity_ViewBinding(final InsurancePersonalDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    // The date-of-birth text is both a field and a click source. castView checks that it is a
    // TextView before assigning it and throws otherwise.
    view = Utils.findRequiredView(source, R.id.result_dateofbirth, "field 'result_dateofbirth' and method 'result_dateofbirth'");
    target.result_dateofbirth = Utils.castView(view, R.id.result_dateofbirth, "field 'result_dateofbirth'", TextView.class);
    resultDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.result_dateofbirth(v);
      }
    });
    // Parts of the bottom sheet are bound as plain fields. The sheet's close control is wired
    // separately further down.
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    target.relativeNationality = Utils.findRequiredViewAsType(source, R.id.relativeNationality, "field 'relativeNationality'", RelativeLayout.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    // The listener goes on the result_nationality text, not on the relativeNationality container
    // bound just above. relativeNationalityClick therefore runs for taps on the text, and the
    // container gets no click handler from this binding.
    view = Utils.findRequiredView(source, R.id.result_nationality, "field 'result_nationality' and method 'relativeNationalityClick'");
    target.result_nationality = Utils.castView(view, R.id.result_nationality, "field 'result_nationality'", TextView.class);
    resultNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativeNationalityClick(v);
      }
    });
    target.result_passportnumber = Utils.findRequiredViewAsType(source, R.id.result_passportnumber, "field 'result_passportnumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativedateofbirth, "field 'relativedateofbirth' and method 'relativedateofbirth'");
    target.relativedateofbirth = Utils.castView(view, R.id.relativedateofbirth, "field 'relativedateofbirth'", RelativeLayout.class);
    relativedateofbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativedateofbirth(v);
      }
    });
    target.result_civilid = Utils.findRequiredViewAsType(source, R.id.result_civilid, "field 'result_civilid'", EditText.class);
    // Filled from id recycleItemsNew despite the field name, the same pairing that
    // InsuranceActivity's binding uses.
    target.recycleAmount = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleAmount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    // Found by id only so it can get a listener; a missing sheetCloseNew id still makes the
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.sheetCloseNew, "method 'onbottomShetCloseClick'");
    sheetCloseNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbottomShetCloseClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsurancePersonalDetailActivity target = this.target;
    // A null target means the binding is already unbound. This guard makes a second call throw
    // instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTittle = null;
    target.result_dateofbirth = null;
    target.bottom_sheetNew = null;
    target.relativeNationality = null;
    target.sheetTittleNew = null;
    target.result_nationality = null;
    target.result_passportnumber = null;
    target.btn_next = null;
    target.relativedateofbirth = null;
    target.result_civilid = null;
    target.recycleAmount = null;

    // The six stored views match the six listeners set in the constructor, so after this none of
    // those listeners still refers to the activity.
    resultDateOfBirthView.setOnClickListener(null);
    resultDateOfBirthView = null;
    resultNationalityView.setOnClickListener(null);
    resultNationalityView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    relativedateofbirthView.setOnClickListener(null);
    relativedateofbirthView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
    sheetCloseNewView.setOnClickListener(null);
    sheetCloseNewView = null;
  }
}
