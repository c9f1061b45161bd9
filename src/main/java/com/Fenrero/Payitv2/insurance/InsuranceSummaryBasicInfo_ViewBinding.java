/*
 * Wires the insurance summary screen's views into an InsuranceSummaryBasicInfo instance and sends
 * their clicks back to it, using ButterKnife's lookup helpers. The constructor finds each view by
 * resource id and stores it in the matching field on the target. For seven clickable views it also
 * installs a debounced listener that calls a target method, and it keeps each of those views in a
 * private field here. unbind reverses all of this: it clears every target field, detaches those
 * seven listeners and drops the target, so it can run only once and only after construction.
 */
package com.Fenrero.Payitv2.insurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Fenrero.Payitv2.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class InsuranceSummaryBasicInfo_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is the marker unbind checks to refuse a second call.
   */
  private InsuranceSummaryBasicInfo target;

  /**
   * Each private View field holds a view that got a click listener, so unbind can remove that
   * listener later. These views are kept here even when the target also stores them in its own
   * field.
   */
  private View editImgRelativeBasicDetailsView;

  private View editImgPersonalDetailsView;

  private View relativeBasicDetailsView;

  private View relativePersonalDetailsView;

  private View btnNextView;

  private View imgRelativeBasicDetailsView;

  private View relBackView;

  /**
   * Binds against the activity's whole window. The content view must already be set, or every
   * required lookup fails.
   */
  @UiThread
  public InsuranceSummaryBasicInfo_ViewBinding(InsuranceSummaryBasicInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which only needs to contain all the ids looked up below. The
   * target is final because the anonymous listeners capture it.
   */
  @UiThread
  public InsuranceSummaryBasicInfo_ViewBinding(final InsuranceSummaryBasicInfo target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing. A layout without any of these ids therefore fails at bind time, not later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.edit_img_relativebasicdetails, "field 'edit_img_relativebasicdetails' and method 'edit_img_relativebasicdetails'");
    // castView throws if the found view is not an ImageView. The same view object is both stored
    // on the target and kept here.
    target.edit_img_relativebasicdetails = Utils.castView(view, R.id.edit_img_relativebasicdetails, "field 'edit_img_relativebasicdetails'", ImageView.class);
    editImgRelativeBasicDetailsView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicking. A quick double tap therefore calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit_img_relativebasicdetails(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_img_personaldetails, "field 'edit_img_personaldetails' and method 'edit_img_personaldetails'");
    target.edit_img_personaldetails = Utils.castView(view, R.id.edit_img_personaldetails, "field 'edit_img_personaldetails'", ImageView.class);
    editImgPersonalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit_img_personaldetails(v);
      }
    });
    // Views with no click handler are found and cast in one step. They are not kept here, because
    // unbind has no listener to remove from them.
    target.serviceImage = Utils.findRequiredViewAsType(source, R.id.serviceImage, "field 'serviceImage'", ImageView.class);
    target.img_relativepersonaldetails = Utils.findRequiredViewAsType(source, R.id.img_relativepersonaldetails, "field 'img_relativepersonaldetails'", ImageView.class);
    target.txtTittle = Utils.findRequiredViewAsType(source, R.id.txtTittle, "field 'txtTittle'", TextView.class);
    target.tv_relativefamilymemberdetails = Utils.findRequiredViewAsType(source, R.id.tv_relativefamilymemberdetails, "field 'tv_relativefamilymemberdetails'", TextView.class);
    // The field name and the handler name differ here. The description names both, so a missing-id
    // error shows which member needed it.
    view = Utils.findRequiredView(source, R.id.relativebasicdetails, "field 'relativebasicdetails' and method 'basicdetaiclick'");
    target.relativebasicdetails = Utils.castView(view, R.id.relativebasicdetails, "field 'relativebasicdetails'", RelativeLayout.class);
    relativeBasicDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.basicdetaiclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativepersonaldetails, "field 'relativepersonaldetails' and method 'relativepersonaldetailsclick'");
    target.relativepersonaldetails = Utils.castView(view, R.id.relativepersonaldetails, "field 'relativepersonaldetails'", RelativeLayout.class);
    relativePersonalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relativepersonaldetailsclick(v);
      }
    });
    target.relativefamilymemberdetails = Utils.findRequiredViewAsType(source, R.id.relativefamilymemberdetails, "field 'relativefamilymemberdetails'", RelativeLayout.class);
    target.summaryoneresultbasic = Utils.findRequiredViewAsType(source, R.id.summaryoneresultbasic, "field 'summaryoneresultbasic'", TextView.class);
    target.countone = Utils.findRequiredViewAsType(source, R.id.countone, "field 'countone'", TextView.class);
    // btn_next is both stored on the target and kept as btnNextView. onNextClick receives the
    // clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    target.img_relativefamilymemberdetails = Utils.findRequiredViewAsType(source, R.id.img_relativefamilymemberdetails, "field 'img_relativefamilymemberdetails'", ImageView.class);
    target.countthree = Utils.findRequiredViewAsType(source, R.id.countthree, "field 'countthree'", TextView.class);
    target.tv_personaldetails = Utils.findRequiredViewAsType(source, R.id.tv_personaldetails, "field 'tv_personaldetails'", TextView.class);
    target.summarytworesultbasic = Utils.findRequiredViewAsType(source, R.id.summarytworesultbasic, "field 'summarytworesultbasic'", TextView.class);
    target.summarythreeresultbasic = Utils.findRequiredViewAsType(source, R.id.summarythreeresultbasic, "field 'summarythreeresultbasic'", TextView.class);
    target.dob_summaryoneresult = Utils.findRequiredViewAsType(source, R.id.dob_summaryoneresult, "field 'dob_summaryoneresult'", TextView.class);
    target.nationality_summarytworesult = Utils.findRequiredViewAsType(source, R.id.nationality_summarytworesult, "field 'nationality_summarytworesult'", TextView.class);
    target.passportnumbercolonsummarythreeresult = Utils.findRequiredViewAsType(source, R.id.passportnumbercolonsummarythreeresult, "field 'passportnumbercolonsummarythreeresult'", TextView.class);
    target.civilidcolonsummaryfourresult = Utils.findRequiredViewAsType(source, R.id.civilidcolonsummaryfourresult, "field 'civilidcolonsummaryfourresult'", TextView.class);
    target.civilidcolonsummaryfour = Utils.findRequiredViewAsType(source, R.id.civilidcolonsummaryfour, "field 'civilidcolonsummaryfour'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
    target.summaryoneresult = Utils.findRequiredViewAsType(source, R.id.summaryoneresult, "field 'summaryoneresult'", TextView.class);
    target.summarytworesult = Utils.findRequiredViewAsType(source, R.id.summarytworesult, "field 'summarytworesult'", TextView.class);
    target.result_basucdetails = Utils.findRequiredViewAsType(source, R.id.result_basucdetails, "field 'result_basucdetails'", LinearLayout.class);
    target.result_personaldetails = Utils.findRequiredViewAsType(source, R.id.result_personaldetails, "field 'result_personaldetails'", LinearLayout.class);
    target.summarythreeresult = Utils.findRequiredViewAsType(source, R.id.summarythreeresult, "field 'summarythreeresult'", TextView.class);
    target.summarysixresult = Utils.findRequiredViewAsType(source, R.id.summarysixresult, "field 'summarysixresult'", TextView.class);
    target.summaryfourresult = Utils.findRequiredViewAsType(source, R.id.summaryfourresult, "field 'summaryfourresult'", TextView.class);
    target.summaryfive = Utils.findRequiredViewAsType(source, R.id.summaryfive, "field 'summaryfive'", TextView.class);
    // The target has a field and a handler method with the same name, img_relativebasicdetails.
    // The field stores the view, and the method is called on click.
    view = Utils.findRequiredView(source, R.id.img_relativebasicdetails, "field 'img_relativebasicdetails' and method 'img_relativebasicdetails'");
    target.img_relativebasicdetails = Utils.castView(view, R.id.img_relativebasicdetails, "field 'img_relativebasicdetails'", ImageView.class);
    imgRelativeBasicDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.img_relativebasicdetails(v);
      }
    });
    // The resource id is recyclerFamily, but the target field is familyRecycler. The error
    // description uses the field name.
    target.familyRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerFamily, "field 'familyRecycler'", ShimmerRecyclerView.class);
    // relBack only triggers onBackClick and has no field on the target. relBackView is the only
    // reference this binding uses to detach its listener.
    view = Utils.findRequiredView(source, R.id.relBack, "method 'onBackClick'");
    relBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InsuranceSummaryBasicInfo target = this.target;
    // A second call finds target already null and throws, rather than working on views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before any other cleanup runs.
    this.target = null;

    // Nulling the target's view fields lets the view tree be collected even if the target lives
    // on. Code that reads these fields after unbind gets null.
    target.edit_img_relativebasicdetails = null;
    target.edit_img_personaldetails = null;
    target.serviceImage = null;
    target.img_relativepersonaldetails = null;
    target.txtTittle = null;
    target.tv_relativefamilymemberdetails = null;
    target.relativebasicdetails = null;
    target.relativepersonaldetails = null;
    target.relativefamilymemberdetails = null;
    target.summaryoneresultbasic = null;
    target.countone = null;
    target.btn_next = null;
    target.img_relativefamilymemberdetails = null;
    target.countthree = null;
    target.tv_personaldetails = null;
    target.summarytworesultbasic = null;
    target.summarythreeresultbasic = null;
    target.dob_summaryoneresult = null;
    target.nationality_summarytworesult = null;
    target.passportnumbercolonsummarythreeresult = null;
    target.civilidcolonsummaryfourresult = null;
    target.civilidcolonsummaryfour = null;
    target.textDesc = null;
    target.summaryoneresult = null;
    target.summarytworesult = null;
    target.result_basucdetails = null;
    target.result_personaldetails = null;
    target.summarythreeresult = null;
    target.summarysixresult = null;
    target.summaryfourresult = null;
    target.summaryfive = null;
    target.img_relativebasicdetails = null;
    target.familyRecycler = null;

    // Each anonymous listener holds the target. Removing the listeners cuts the reference from the
    // views back to the activity, and then the private view fields are dropped as well.
    editImgRelativeBasicDetailsView.setOnClickListener(null);
    editImgRelativeBasicDetailsView = null;
    editImgPersonalDetailsView.setOnClickListener(null);
    editImgPersonalDetailsView = null;
    relativeBasicDetailsView.setOnClickListener(null);
    relativeBasicDetailsView = null;
    relativePersonalDetailsView.setOnClickListener(null);
    relativePersonalDetailsView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgRelativeBasicDetailsView.setOnClickListener(null);
    imgRelativeBasicDetailsView = null;
    relBackView.setOnClickListener(null);
    relBackView = null;
  }
}
