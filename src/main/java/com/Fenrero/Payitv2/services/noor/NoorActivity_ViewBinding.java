/*
 * Binds NoorActivity's views into its fields and connects six clickable views to its handler
 * methods through ButterKnife's helpers. The layout holds two bottom sheets, each with its own
 * title, list and close button, and each close button is routed to a separate handler. The
 * constructor first fills the fields, binding relProject as both a field and a click target, then
 * attaches the click-only bindings. unbind nulls every field and then detaches all six listeners,
 * and a second call throws.
 */
package com.Fenrero.Payitv2.services.noor;

import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class NoorActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks the binding as used up.
   */
  private NoorActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener and release the
   * captured activity.
   */
  private View relProjectClickable;

  private View ogBotClickable;

  private View sheetCloseClickable;

  private View sheetCloseNewClickable;

  private View relBackClickable;

  private View btnNextClickable;

  @UiThread
  public NoorActivity_ViewBinding(NoorActivity target) {
    // The decor view spans the whole window, so this form works only after the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoorActivity_ViewBinding(final NoorActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw IllegalStateException with the
    // quoted description, so the layout must contain every id listed below.
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.btProject = Utils.findRequiredViewAsType(source, R.id.btProject, "field 'btProject'", TextView.class);
    // relProject is looked up once and used both for the field and for the onProjectClick
    // listener.
    view = Utils.findRequiredView(source, R.id.relProject, "field 'relProject' and method 'onProjectClick'");
    target.relProject = Utils.castView(view, R.id.relProject, "field 'relProject'", RelativeLayout.class);
    relProjectClickable = view;
    // The debouncing listener drops further clicks on any debounced view until its posted
    // main-thread task runs, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProjectClick(p0);
      }
    });
    target.recycleItems = Utils.findRequiredViewAsType(source, R.id.recycleItems, "field 'recycleItems'", RecyclerView.class);
    target.sheetTittle = Utils.findRequiredViewAsType(source, R.id.sheetTittle, "field 'sheetTittle'", TextView.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.tv_Project = Utils.findRequiredViewAsType(source, R.id.tv_Project, "field 'tv_Project'", TextView.class);
    target.subText = Utils.findRequiredViewAsType(source, R.id.subText, "field 'subText'", TextView.class);
    target.relSubProject = Utils.findRequiredViewAsType(source, R.id.relSubProject, "field 'relSubProject'", RelativeLayout.class);
    target.subProject = Utils.findRequiredViewAsType(source, R.id.subProject, "field 'subProject'", TextView.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AutoCompleteTextView.class);
    target.edt_amount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edt_amount'", EditText.class);
    target.transView = Utils.findRequiredView(source, R.id.transView, "field 'transView'");
    // The field name differs from the layout id here: recycleSubCat is filled from
    // R.id.recycleItemsNew, the list of the second bottom sheet.
    target.recycleSubCat = Utils.findRequiredViewAsType(source, R.id.recycleItemsNew, "field 'recycleSubCat'", RecyclerView.class);
    target.bottom_sheetNew = Utils.findRequiredViewAsType(source, R.id.bottom_sheetNew, "field 'bottom_sheetNew'", LinearLayout.class);
    target.sheetTittleNew = Utils.findRequiredViewAsType(source, R.id.sheetTittleNew, "field 'sheetTittleNew'", TextView.class);
    // The views from here on are bound only for their click methods, so the activity has no fields
    // for ogBot, the two sheet close buttons, relBack or btn_next.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    ogBotClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.botClick(p0);
      }
    });
    // The two close buttons go to separate handlers, one for each bottom sheet.
    view = Utils.findRequiredView(source, R.id.sheetClose, "method 'onbottomShhetCloseClick'");
    sheetCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbottomShhetCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sheetCloseNew, "method 'onbottomsheetCloseNew'");
    sheetCloseNewClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbottomsheetCloseNew(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    btnNextClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoorActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail immediately rather than
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceImage = null;
    target.txtTittle = null;
    target.textDesc = null;
    target.btProject = null;
    target.relProject = null;
    target.recycleItems = null;
    target.sheetTittle = null;
    target.bottom_sheet = null;
    target.tv_Project = null;
    target.subText = null;
    target.relSubProject = null;
    target.subProject = null;
    target.edtMobile = null;
    target.edt_amount = null;
    target.transView = null;
    target.recycleSubCat = null;
    target.bottom_sheetNew = null;
    target.sheetTittleNew = null;

    // Listener removal comes after the fields are nulled; each clickable view is detached and its
    // reference dropped so nothing here still points at the activity.
    relProjectClickable.setOnClickListener(null);
    relProjectClickable = null;
    ogBotClickable.setOnClickListener(null);
    ogBotClickable = null;
    sheetCloseClickable.setOnClickListener(null);
    sheetCloseClickable = null;
    sheetCloseNewClickable.setOnClickListener(null);
    sheetCloseNewClickable = null;
    relBackClickable.setOnClickListener(null);
    relBackClickable = null;
    btnNextClickable.setOnClickListener(null);
    btnNextClickable = null;
  }
}
