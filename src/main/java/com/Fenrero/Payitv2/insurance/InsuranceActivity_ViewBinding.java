/*
 * Connects InsuranceActivity's layout to the activity. The constructor finds nineteen views by id
 * and writes them into the activity's fields. It also attaches click listeners to seven views,
 * which forward to activity methods such as buttonAmountClick, onNextClick and botClick. Each view
 * that gets a listener is also kept in this object's own fields, so unbind can detach the
 * listeners after the activity's fields are nulled. Unbind must follow construction and may run
 * only once.
 */
package com.Fenrero.Payitv2.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;

public class InsuranceActivity_ViewBinding implements Unbinder {
  private InsuranceActivity target;

  /**
   * Views held here for unbind. Three of them (ogBot, relBack and sheetCloseNew) have no field on
   * the activity, so these references are the only way to detach their listeners later.
   */
  private View policyyperiodtimeView;

  private View btnNextView;

  private View relativedateofbirthView;

  private View relativePolicyPackageView;

  private View ogBotView;

  private View relBackView;

  private View sheetCloseNewView;

  @UiThread
  public InsuranceActivity_ViewBinding(InsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsuranceActivity_ViewBinding(final InsuranceActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. The view is found once, cast into the
    // activity's field where one exists, stored for unbind, and then given its listener.
    View view;
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.recyclerViewpolicytype = Utils.findRequiredViewAsType(source, R.id.recyclerViewpolicytype, "field 'recyclerViewpolicytype'", RecyclerView.class);
    target.recyclerViewpolicyoption = Utils.findRequiredViewAsType(source, R.id.recyclerViewpolicyoption, "field 'recyclerViewpolicyoption'", RecyclerView.class);
    // The description string goes into the exception thrown when the id is missing from the
    // layout. It names both the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.policyyperiodtime, "field 'policyyperiodtime' and method 'buttonAmountClick'");
    target.policyyperiodtime = Utils.castView(view, R.id.policyyperiodtime, "field 'policyyperiodtime'", TextView.class);
    policyyperiodtimeView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before its re-enable
    // post has run. A quick double tap on the period view therefore calls buttonAmountClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonAmountClick(v);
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
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.radioBtn1 = Utils.findRequiredViewAsType(source, R.id.radioBtn1, "field 'radioBtn1'", RadioButton.class);
    target.radioBtn2 = Utils.findRequiredViewAsType(source, R.id.radioBtn2, "field 'radioBtn2'", RadioButton.class);
    target.radioBtn3 = Utils.findRequiredViewAsType(source, R.id.radioBtn3, "field 'radioBtn3'", RadioButton.class);
    target.radioBtn4 = Utils.findRequiredViewAsType(source, R.id.radioBtn4, "field 'radioBtn4'", RadioButton.class);
    target.radioGrouptype = Utils.findRequiredViewAsType(source, R.id.radioGrouptype, "field 'radioGrouptype'", RadioGroup.class);
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    target.infoAMountquaantity = Utils.findRequiredViewAsType(source, R.id.infoAMountquaantity, "field 'infoAMountquaantity'", TextView.class);
    // The field name and the layout id differ here: recycleAmount is filled from the view with id
    // recycleItemsNew. Renaming either side must keep this pairing.
    target.recycleAmount = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleAmount'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relativedateofbirth, "field 'relativedateofbirth' and method 'relativedateofbirth'");
    target.relativedateofbirth = Utils.castView(view, R.id.relativedateofbirth, "field 'relativedateofbirth'", RelativeLayout.class);
    relativedateofbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativedateofbirth(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativePolicyPackage, "field 'relativePolicyPackage' and method 'onrelativePolicyPackageClick'");
    target.relativePolicyPackage = Utils.castView(view, R.id.relativePolicyPackage, "field 'relativePolicyPackage'", RelativeLayout.class);
    relativePolicyPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrelativePolicyPackageClick(v);
      }
    });
    target.result_policystartdate = Utils.findRequiredViewAsType(source, R.id.result_policystartdate, "field 'result_policystartdate'", TextView.class);
    // Uses findRequiredView alone because no activity field receives this view. A missing ogBot id
    // still makes construction throw.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.botClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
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
    InsuranceActivity target = this.target;
    // A null target marks the binding as already cleared. A second unbind therefore throws here,
    // before it could call setOnClickListener on the views nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later line throws.
    this.target = null;

    target.serviceImage = null;
    target.recyclerViewpolicytype = null;
    target.recyclerViewpolicyoption = null;
    target.policyyperiodtime = null;
    target.btn_next = null;
    target.textDesc = null;
    target.txtTittle = null;
    target.radioBtn1 = null;
    target.radioBtn2 = null;
    target.radioBtn3 = null;
    target.radioBtn4 = null;
    target.radioGrouptype = null;
    target.bottom_sheetNew = null;
    target.sheetTittleNew = null;
    target.infoAMountquaantity = null;
    target.recycleAmount = null;
    target.relativedateofbirth = null;
    target.relativePolicyPackage = null;
    target.result_policystartdate = null;

    // Listeners are removed through the views kept in this object, because the activity's fields
    // were nulled above. Removing them drops each anonymous listener, along with the reference to
    // target it captured.
    policyyperiodtimeView.setOnClickListener(null);
    policyyperiodtimeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    relativedateofbirthView.setOnClickListener(null);
    relativedateofbirthView = null;
    relativePolicyPackageView.setOnClickListener(null);
    relativePolicyPackageView = null;
    ogBotView.setOnClickListener(null);
    ogBotView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
    sheetCloseNewView.setOnClickListener(null);
    sheetCloseNewView = null;
  }
}
