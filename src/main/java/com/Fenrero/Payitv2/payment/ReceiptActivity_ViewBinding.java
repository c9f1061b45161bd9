/*
 * Binds a ReceiptActivity to its layout using ButterKnife. The constructor looks up each view by
 * resource id under a root view, casts it and stores it in a field of the activity. On six views
 * it sets click listeners that pass taps to handler methods on the activity, and it keeps those
 * six views in its own fields. unbind() reverses this: it nulls the activity's view fields,
 * removes the six listeners and drops every reference it holds. The constructor must run first and
 * unbind() may run only once, because the shared target field is what marks the binding as live or
 * cleared.
 */
package com.Fenrero.Payitv2.payment;

import android.view.View;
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

/**
 * Implements ButterKnife's Unbinder, so the owner can keep the returned instance and call unbind()
 * when its views are torn down.
 */
public class ReceiptActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; unbind() uses null here as the "already
   * cleared" marker.
   */
  private ReceiptActivity target;

  /**
   * Holds views that got click listeners, so unbind() can detach those listeners even after the
   * activity's fields are nulled.
   */
  private View homeView;
  private View linearRemainderView;
  private View linearaddtoQuickpayView;
  private View downloadView;
  private View downloadpolicyView;
  /**
   * Unlike the other five, this view has no matching field on the activity, so this reference is
   * the only handle unbind() has on it.
   */
  private View botView;

  /**
   * Uses the window's decor view as the lookup root, so ids resolve anywhere in the activity's
   * content. The content view must already be set, or the required lookups throw.
   */
  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can capture it and call back into the
   * activity.
   */
  @UiThread
  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted description only appears in that exception's message.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.tv_capturedstatus = Utils.findRequiredViewAsType(source, R.id.tv_capturedstatus, "field 'tv_capturedstatus'", TextView.class);
    target.tv_namepaymentchannel = Utils.findRequiredViewAsType(source, R.id.tv_namepaymentchannel, "field 'tv_namepaymentchannel'", TextView.class);
    target.tv_statusAddtoqickPay = Utils.findRequiredViewAsType(source, R.id.tv_statusAddtoqickPay, "field 'tv_statusAddtoqickPay'", TextView.class);
    target.tv_pin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tv_pin'", TextView.class);
    target.linearreaminder = Utils.findRequiredViewAsType(source, R.id.linearreaminder, "field 'linearreaminder'", LinearLayout.class);
    target.projectname = Utils.findRequiredViewAsType(source, R.id.projectname, "field 'projectname'", TextView.class);
    target.tv_projectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tv_projectname'", TextView.class);
    target.subprojectname = Utils.findRequiredViewAsType(source, R.id.subprojectname, "field 'subprojectname'", TextView.class);
    target.tv_subprojectname = Utils.findRequiredViewAsType(source, R.id.tv_subprojectname, "field 'tv_subprojectname'", TextView.class);
    target.tv_serviceoriginalamount = Utils.findRequiredViewAsType(source, R.id.tv_serviceoriginalamount, "field 'tv_serviceoriginalamount'", TextView.class);
    target.viewthreess = Utils.findRequiredViewAsType(source, R.id.viewthreess, "field 'viewthreess'", ImageView.class);
    target.viewthree = Utils.findRequiredViewAsType(source, R.id.viewthree, "field 'viewthree'", ImageView.class);
    target.viewfour = Utils.findRequiredViewAsType(source, R.id.viewfour, "field 'viewfour'", ImageView.class);
    target.viewfive = Utils.findRequiredViewAsType(source, R.id.viewfive, "field 'viewfive'", ImageView.class);
    target.relativePolicydocumentdownload = Utils.findRequiredViewAsType(source, R.id.relativePolicydocumentdownload, "field 'relativePolicydocumentdownload'", RelativeLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_pinStatusVal = Utils.findRequiredViewAsType(source, R.id.tv_pinStatusVal, "field 'tv_pinStatusVal'", TextView.class);
    target.tv_serviceamount = Utils.findRequiredViewAsType(source, R.id.tv_serviceamount, "field 'tv_serviceamount'", TextView.class);
    target.serviceamount = Utils.findRequiredViewAsType(source, R.id.serviceamount, "field 'serviceamount'", TextView.class);
    target.tv_servicestatus = Utils.findRequiredViewAsType(source, R.id.tv_servicestatus, "field 'tv_servicestatus'", TextView.class);
    target.tv_ServiceStatusVal = Utils.findRequiredViewAsType(source, R.id.tv_ServiceStatusVal, "field 'tv_ServiceStatusVal'", TextView.class);
    target.tv_Total = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tv_Total'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_totalamountVal = Utils.findRequiredViewAsType(source, R.id.tv_totalamountVal, "field 'tv_totalamountVal'", TextView.class);
    target.tv_discountCode = Utils.findRequiredViewAsType(source, R.id.tv_discountCode, "field 'tv_discountCode'", TextView.class);
    target.tv_discountCodeVal = Utils.findRequiredViewAsType(source, R.id.tv_discountCodeVal, "field 'tv_discountCodeVal'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_discountVal = Utils.findRequiredViewAsType(source, R.id.tv_discountVal, "field 'tv_discountVal'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.txtMobilenumber = Utils.findRequiredViewAsType(source, R.id.txtMobilenumber, "field 'txtMobilenumber'", TextView.class);
    target.txtReference = Utils.findRequiredViewAsType(source, R.id.txtReference, "field 'txtReference'", TextView.class);
    target.tv_servicename = Utils.findRequiredViewAsType(source, R.id.tv_servicename, "field 'tv_servicename'", TextView.class);
    target.img_successFail = Utils.findRequiredViewAsType(source, R.id.img_successFail, "field 'img_successFail'", ImageView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.imageBack, "field 'imageBack'", ImageView.class);
    target.imageHome = Utils.findRequiredViewAsType(source, R.id.imageHome, "field 'imageHome'", ImageView.class);
    // Split into a lookup and a cast, unlike the lines above, because the untyped view is needed
    // again for the listener and for the homeView field.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onHomeClick'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", LinearLayout.class);
    homeView = view;
    // The debouncing listener drops further clicks until the main thread runs its next posted
    // task. A fast double tap on Home therefore calls onHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick(p0);
      }
    });
    target.tv_statusRemainder = Utils.findRequiredViewAsType(source, R.id.tv_statusRemainder, "field 'tv_statusRemainder'", TextView.class);
    target.tv_successnote = Utils.findRequiredViewAsType(source, R.id.tv_successnote, "field 'tv_successnote'", TextView.class);
    target.tv_quickpaysuccessnote = Utils.findRequiredViewAsType(source, R.id.tv_quickpaysuccessnote, "field 'tv_quickpaysuccessnote'", TextView.class);
    target.orderImagecircle = Utils.findRequiredViewAsType(source, R.id.orderImagecircle, "field 'orderImagecircle'", RelativeLayout.class);
    target.relative_contactog = Utils.findRequiredViewAsType(source, R.id.relative_contactog, "field 'relative_contactog'", RelativeLayout.class);
    // A different view and id from linearreaminder bound earlier. This one carries the reminder
    // click handler.
    view = Utils.findRequiredView(source, R.id.linearRemainder, "field 'linearRemainder' and method 'onClickReminder'");
    target.linearRemainder = Utils.castView(view, R.id.linearRemainder, "field 'linearRemainder'", LinearLayout.class);
    linearRemainderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReminder(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearaddtoQuickpay, "field 'linearaddtoQuickpay' and method 'onClickaddtoQuickpay'");
    target.linearaddtoQuickpay = Utils.castView(view, R.id.linearaddtoQuickpay, "field 'linearaddtoQuickpay'", LinearLayout.class);
    linearaddtoQuickpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickaddtoQuickpay(p0);
      }
    });
    // receiptRead takes no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'receiptRead'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", ImageView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receiptRead();
      }
    });
    // The field and the handler share the name downloadpolicy. The cast gives the field, and the
    // listener calls the method.
    view = Utils.findRequiredView(source, R.id.downloadpolicy, "field 'downloadpolicy' and method 'downloadpolicy'");
    target.downloadpolicy = Utils.castView(view, R.id.downloadpolicy, "field 'downloadpolicy'", ImageView.class);
    downloadpolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadpolicy();
      }
    });
    // These four text views are looked up after the listener views. The order has no effect, since
    // each lookup is independent of the others.
    target.tv_transactioncharges = Utils.findRequiredViewAsType(source, R.id.tv_transactioncharges, "field 'tv_transactioncharges'", TextView.class);
    target.tv_transactionchargesVal = Utils.findRequiredViewAsType(source, R.id.tv_transactionchargesVal, "field 'tv_transactionchargesVal'", TextView.class);
    target.tv_taxesogmoneyfees = Utils.findRequiredViewAsType(source, R.id.tv_taxesogmoneyfees, "field 'tv_taxesogmoneyfees'", TextView.class);
    target.tv_taxesogmoneyfeesVal = Utils.findRequiredViewAsType(source, R.id.tv_taxesogmoneyfeesVal, "field 'tv_taxesogmoneyfeesVal'", TextView.class);
    // The described binding names only a method. No activity field receives this view, and its
    // listener goes to botClick.
    view = Utils.findRequiredView(source, R.id.ogBot, "method 'botClick'");
    botView = view;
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
    // Copies target to a local so the instance field can be cleared before the fields are nulled.
    // From then on, a call made during clearing also hits the guard below.
    ReceiptActivity target = this.target;
    // A second unbind(), or one after a failed clear, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so code reaching these fields after unbinding
    // sees null instead of detached views.
    target.txtDate = null;
    target.tv_capturedstatus = null;
    target.tv_namepaymentchannel = null;
    target.tv_statusAddtoqickPay = null;
    target.tv_pin = null;
    target.linearreaminder = null;
    target.projectname = null;
    target.tv_projectname = null;
    target.subprojectname = null;
    target.tv_subprojectname = null;
    target.tv_serviceoriginalamount = null;
    target.viewthreess = null;
    target.viewthree = null;
    target.viewfour = null;
    target.viewfive = null;
    target.relativePolicydocumentdownload = null;
    target.tv_service = null;
    target.tv_pinStatusVal = null;
    target.tv_serviceamount = null;
    target.serviceamount = null;
    target.tv_servicestatus = null;
    target.tv_ServiceStatusVal = null;
    target.tv_Total = null;
    target.tv_totalamount = null;
    target.tv_totalamountVal = null;
    target.tv_discountCode = null;
    target.tv_discountCodeVal = null;
    target.tv_discount = null;
    target.tv_discountVal = null;
    target.image = null;
    target.txtMobilenumber = null;
    target.txtReference = null;
    target.tv_servicename = null;
    target.img_successFail = null;
    target.imageBack = null;
    target.imageHome = null;
    // home, linearRemainder, linearaddtoQuickpay, download and downloadpolicy are nulled here with
    // the rest. Their listeners are removed below through the separately kept view references.
    target.home = null;
    target.tv_statusRemainder = null;
    target.tv_successnote = null;
    target.tv_quickpaysuccessnote = null;
    target.orderImagecircle = null;
    target.relative_contactog = null;
    target.linearRemainder = null;
    target.linearaddtoQuickpay = null;
    target.download = null;
    target.downloadpolicy = null;
    target.tv_transactioncharges = null;
    target.tv_transactionchargesVal = null;
    target.tv_taxesogmoneyfees = null;
    target.tv_taxesogmoneyfeesVal = null;

    // Each listener captures the activity. Clearing it stops a view that outlives the activity
    // from keeping the activity reachable or calling handlers on it.
    homeView.setOnClickListener(null);
    homeView = null;
    linearRemainderView.setOnClickListener(null);
    linearRemainderView = null;
    linearaddtoQuickpayView.setOnClickListener(null);
    linearaddtoQuickpayView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    downloadpolicyView.setOnClickListener(null);
    downloadpolicyView = null;
    // botView goes last. Its listener calls botClick, and its view has no activity field to null
    // above.
    botView.setOnClickListener(null);
    botView = null;
  }
}
