/*
 * Binds eighteen views of a FawryDetailActivity and five click handlers, all found under one root.
 * The amount dropdown and btn_next serve both as a field and as a click source, so each is found
 * once, cast into its field and also kept privately for unbind. The other three handlers go to
 * views that have no field. unbind nulls the fields first, then detaches all five listeners, and
 * throws if it runs twice.
 */
package com.Fenrero.Payitv2.services.fawryservices;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class FawryDetailActivity_ViewBinding implements Unbinder {
  private FawryDetailActivity target;

  /**
   * Same view object as target.rel_dropdownAmountlayout; kept separately because unbind nulls the
   * target field before it removes the listener.
   */
  private View dropdownAmountView;

  private View btnNextView;

  private View ogBotView;

  private View relBackView;

  /**
   * Its listener runs onbottomShhetCloseClick; this view has no field on the target.
   */
  private View sheetCloseView;

  @UiThread
  public FawryDetailActivity_ViewBinding(FawryDetailActivity target) {
    // The decor view is the root, so setContentView must already have run or the first required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FawryDetailActivity_ViewBinding(final FawryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtServiceName = Utils.findRequiredViewAsType(source, R.id.txtServiceName, "field 'txtServiceName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", TextView.class);
    target.rel_editAmountlayout = Utils.findRequiredViewAsType(source, R.id.rel_editAmountlayout, "field 'rel_editAmountlayout'", RelativeLayout.class);
    // Found untyped first because the same view feeds both the cast field and the listener; the
    // description names both uses, so a missing-id error points to the field and to
    // onProjectClick.
    view = Utils.findRequiredView(source, R.id.rel_dropdownAmountlayout, "field 'rel_dropdownAmountlayout' and method 'onProjectClick'");
    // castView throws if the view is not a RelativeLayout, reporting the field description given
    // here.
    target.rel_dropdownAmountlayout = Utils.castView(view, R.id.rel_dropdownAmountlayout, "field 'rel_dropdownAmountlayout'", RelativeLayout.class);
    dropdownAmountView = view;
    // The dropdown layout itself is clickable; taps go to onProjectClick, and quick repeats are
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onProjectClick(clicked);
      }
    });
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.txt_AmountDropdown = Utils.findRequiredViewAsType(source, R.id.txt_AmountDropdown, "field 'txt_AmountDropdown'", TextView.class);
    target.relBal = Utils.findRequiredViewAsType(source, R.id.relBal, "field 'relBal'", RelativeLayout.class);
    target.sheetTittle = Utils.findRequiredViewAsType(source, R.id.sheetTittle, "field 'sheetTittle'", TextView.class);
    // Same find-then-cast pattern as the dropdown: btn_next is both a Button field and the source
    // for onNextClick.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick(clicked);
      }
    });
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.recycleItems = Utils.findRequiredViewAsType(source, R.id.recycleItems, "field 'recycleItems'", RecyclerView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    target.infotextDueAmount = Utils.findRequiredViewAsType(source, R.id.infotextDueAmount, "field 'infotextDueAmount'", TextView.class);
    // ogBot, relBack and sheetClose have no target fields, so only their private references keep
    // them for unbind.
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
    view = Utils.findRequiredView(source, R.id.sheetClose, "method 'onbottomShhetCloseClick'");
    sheetCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onbottomShhetCloseClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FawryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes a second call fail at the check above; the local copy is used
    // for the field clears below.
    this.target = null;

    target.txtTittle = null;
    target.bottom_sheet = null;
    target.textDesc = null;
    target.serviceImage = null;
    target.txtServiceName = null;
    target.txtMobile = null;
    target.txt_amount = null;
    target.rel_editAmountlayout = null;
    target.rel_dropdownAmountlayout = null;
    target.editAmount = null;
    target.txt_AmountDropdown = null;
    target.relBal = null;
    target.sheetTittle = null;
    target.btn_next = null;
    target.edtMobile = null;
    target.recycleItems = null;
    target.infoAMountquaantity = null;
    target.infotextDueAmount = null;

    // Listeners are cleared through the private references, because the target fields for the
    // dropdown and btn_next are already null at this point.
    dropdownAmountView.setOnClickListener(null);
    dropdownAmountView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
    sheetCloseView.setOnClickListener(null);
    sheetCloseView = null;
  }
}
