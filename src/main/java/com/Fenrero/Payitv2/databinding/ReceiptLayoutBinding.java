/*
 * Binds the views of the receipt_layout resource to typed fields, so callers can reach them
 * without looking each one up again. inflate builds the view tree from R.layout.receipt_layout and
 * passes it to bind. bind looks up every required child by ID and stops at the first one that is
 * absent, throwing an exception that names it; if none is absent, it passes all the views to the
 * private constructor. The constructor only stores the references, so each instance is a fixed
 * snapshot of one tree, and getRoot returns that tree's top LinearLayout. coordinatorLayout is not
 * looked up by ID: bind casts the root itself and stores it there, so it and rootView are the same
 * object.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, called directly or through either inflate overload, because the
 * constructor is private. Every field is final, so a binding keeps pointing at the views of the
 * tree it was built from and must be rebuilt if that tree is replaced.
 */
public final class ReceiptLayoutBinding implements ViewBinding {
  /**
   * The top-level LinearLayout that was passed to bind. getRoot returns it, and it is the view a
   * caller puts into a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView adimage;

  @NonNull
  public final LinearLayout advertizement;

  @NonNull
  public final TextView contactogsupport;

  /**
   * Not a separate child: this holds the same LinearLayout as rootView, so changes made through
   * either field are seen through the other.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView downloadpolicy;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageHome;

  /**
   * Declared as CircleImageView from the hdodenhof library. Like every typed field here, it only
   * binds if the layout holds a view of that class, or a subclass, under this field's ID.
   */
  @NonNull
  public final CircleImageView imageOrder;

  @NonNull
  public final ImageView imagedoenloadpol;

  @NonNull
  public final ImageView imgSuccessFail;

  @NonNull
  public final ImageView imgWelisten;

  /**
   * linearRemainder and linearreaminder come from two distinct IDs, R.id.linearRemainder and
   * R.id.linearreaminder. They are different views, so changing one does not affect the other.
   */
  @NonNull
  public final LinearLayout linearRemainder;

  @NonNull
  public final LinearLayout linearaddtoQuickpay;

  @NonNull
  public final LinearLayout linearreaminder;

  @NonNull
  public final LinearLayout ltDynamic;

  @NonNull
  public final LinearLayout ltDynamicVAT;

  @NonNull
  public final ImageView ogBot;

  @NonNull
  public final RelativeLayout orderImagecircle;

  /**
   * projectname (R.id.projectname) and tvProjectname (R.id.tv_projectname) are separate TextViews.
   * The same holds for subprojectname and tvSubprojectname, serviceamount and tvServiceamount, and
   * total and tvTotal.
   */
  @NonNull
  public final TextView projectname;

  @NonNull
  public final RelativeLayout relativeContactog;

  @NonNull
  public final RelativeLayout relativeHome;

  @NonNull
  public final RelativeLayout relativeOrderref;

  @NonNull
  public final RelativeLayout relativePolicydocumentdownload;

  @NonNull
  public final RelativeLayout relativeReceipt;

  @NonNull
  public final LinearLayout relativezService;

  @NonNull
  public final RelativeLayout relativezakath;

  /**
   * A RelativeLayout found by the child ID R.id.root. It is distinct from rootView, and getRoot
   * does not return it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView serviceamount;

  @NonNull
  public final TextView subprojectname;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCapturedstatus;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountCode;

  @NonNull
  public final TextView tvDiscountCodeVal;

  @NonNull
  public final TextView tvDiscountVal;

  @NonNull
  public final TextView tvDownloadpolicy;

  @NonNull
  public final TextView tvDownloadpolicydocu;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvLoyaltyVal;

  @NonNull
  public final TextView tvNamepaymentchannel;

  @NonNull
  public final TextView tvPaymentmethod;

  @NonNull
  public final TextView tvPaymentstatus;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinStatusVal;

  @NonNull
  public final TextView tvPleasecall;

  @NonNull
  public final TextView tvProjectname;

  @NonNull
  public final TextView tvQuickpaysuccessnote;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceStatusVal;

  @NonNull
  public final TextView tvServiceamount;

  @NonNull
  public final TextView tvServicename;

  @NonNull
  public final TextView tvServiceoriginalamount;

  @NonNull
  public final TextView tvServicestatus;

  @NonNull
  public final TextView tvStatusAddtoqickPay;

  @NonNull
  public final TextView tvStatusRemainder;

  @NonNull
  public final TextView tvSubprojectname;

  @NonNull
  public final TextView tvSuccessnote;

  @NonNull
  public final TextView tvTaxesogmoneyfees;

  @NonNull
  public final TextView tvTaxesogmoneyfeesVal;

  @NonNull
  public final TextView tvThankyou;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalamountVal;

  @NonNull
  public final TextView tvTransactioncharges;

  @NonNull
  public final TextView tvTransactionchargesVal;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMobilenumber;

  @NonNull
  public final TextView txtReference;

  /**
   * Each of the ImageViews from viewfive through viewtwo comes from its own ID. viewthree and
   * viewthreess are two separate views.
   */
  @NonNull
  public final ImageView viewfive;

  @NonNull
  public final ImageView viewfour;

  @NonNull
  public final ImageView viewone;

  @NonNull
  public final ImageView viewsix;

  @NonNull
  public final ImageView viewthree;

  @NonNull
  public final ImageView viewthreess;

  @NonNull
  public final ImageView viewtwo;

  private ReceiptLayoutBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView adimage,
      @NonNull LinearLayout advertizement, @NonNull TextView contactogsupport,
      @NonNull LinearLayout coordinatorLayout, @NonNull ImageView download,
      @NonNull ImageView downloadpolicy, @NonNull LinearLayout home, @NonNull ImageView image,
      @NonNull ImageView imageBack, @NonNull ImageView imageHome,
      @NonNull CircleImageView imageOrder, @NonNull ImageView imagedoenloadpol,
      @NonNull ImageView imgSuccessFail, @NonNull ImageView imgWelisten,
      @NonNull LinearLayout linearRemainder, @NonNull LinearLayout linearaddtoQuickpay,
      @NonNull LinearLayout linearreaminder, @NonNull LinearLayout ltDynamic,
      @NonNull LinearLayout ltDynamicVAT, @NonNull ImageView ogBot,
      @NonNull RelativeLayout orderImagecircle, @NonNull TextView projectname,
      @NonNull RelativeLayout relativeContactog, @NonNull RelativeLayout relativeHome,
      @NonNull RelativeLayout relativeOrderref,
      @NonNull RelativeLayout relativePolicydocumentdownload,
      @NonNull RelativeLayout relativeReceipt, @NonNull LinearLayout relativezService,
      @NonNull RelativeLayout relativezakath, @NonNull RelativeLayout root,
      @NonNull TextView serviceamount, @NonNull TextView subprojectname,
      @NonNull TextView toolbarTitle, @NonNull TextView total, @NonNull TextView tvCapturedstatus,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountCode,
      @NonNull TextView tvDiscountCodeVal, @NonNull TextView tvDiscountVal,
      @NonNull TextView tvDownloadpolicy, @NonNull TextView tvDownloadpolicydocu,
      @NonNull TextView tvLoyalty, @NonNull TextView tvLoyaltyVal,
      @NonNull TextView tvNamepaymentchannel, @NonNull TextView tvPaymentmethod,
      @NonNull TextView tvPaymentstatus, @NonNull TextView tvPin, @NonNull TextView tvPinStatusVal,
      @NonNull TextView tvPleasecall, @NonNull TextView tvProjectname,
      @NonNull TextView tvQuickpaysuccessnote, @NonNull TextView tvService,
      @NonNull TextView tvServiceStatusVal, @NonNull TextView tvServiceamount,
      @NonNull TextView tvServicename, @NonNull TextView tvServiceoriginalamount,
      @NonNull TextView tvServicestatus, @NonNull TextView tvStatusAddtoqickPay,
      @NonNull TextView tvStatusRemainder, @NonNull TextView tvSubprojectname,
      @NonNull TextView tvSuccessnote, @NonNull TextView tvTaxesogmoneyfees,
      @NonNull TextView tvTaxesogmoneyfeesVal, @NonNull TextView tvThankyou,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalamount,
      @NonNull TextView tvTotalamountVal, @NonNull TextView tvTransactioncharges,
      @NonNull TextView tvTransactionchargesVal, @NonNull TextView txtDate,
      @NonNull TextView txtMobilenumber, @NonNull TextView txtReference,
      @NonNull ImageView viewfive, @NonNull ImageView viewfour, @NonNull ImageView viewone,
      @NonNull ImageView viewsix, @NonNull ImageView viewthree, @NonNull ImageView viewthreess,
      @NonNull ImageView viewtwo) {
    this.rootView = rootView;
    this.adimage = adimage;
    this.advertizement = advertizement;
    this.contactogsupport = contactogsupport;
    this.coordinatorLayout = coordinatorLayout;
    this.download = download;
    this.downloadpolicy = downloadpolicy;
    this.home = home;
    this.image = image;
    this.imageBack = imageBack;
    this.imageHome = imageHome;
    this.imageOrder = imageOrder;
    this.imagedoenloadpol = imagedoenloadpol;
    this.imgSuccessFail = imgSuccessFail;
    this.imgWelisten = imgWelisten;
    this.linearRemainder = linearRemainder;
    this.linearaddtoQuickpay = linearaddtoQuickpay;
    this.linearreaminder = linearreaminder;
    this.ltDynamic = ltDynamic;
    this.ltDynamicVAT = ltDynamicVAT;
    this.ogBot = ogBot;
    this.orderImagecircle = orderImagecircle;
    this.projectname = projectname;
    this.relativeContactog = relativeContactog;
    this.relativeHome = relativeHome;
    this.relativeOrderref = relativeOrderref;
    this.relativePolicydocumentdownload = relativePolicydocumentdownload;
    this.relativeReceipt = relativeReceipt;
    this.relativezService = relativezService;
    this.relativezakath = relativezakath;
    this.root = root;
    this.serviceamount = serviceamount;
    this.subprojectname = subprojectname;
    this.toolbarTitle = toolbarTitle;
    this.total = total;
    this.tvCapturedstatus = tvCapturedstatus;
    this.tvDiscount = tvDiscount;
    this.tvDiscountCode = tvDiscountCode;
    this.tvDiscountCodeVal = tvDiscountCodeVal;
    this.tvDiscountVal = tvDiscountVal;
    this.tvDownloadpolicy = tvDownloadpolicy;
    this.tvDownloadpolicydocu = tvDownloadpolicydocu;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyVal = tvLoyaltyVal;
    this.tvNamepaymentchannel = tvNamepaymentchannel;
    this.tvPaymentmethod = tvPaymentmethod;
    this.tvPaymentstatus = tvPaymentstatus;
    this.tvPin = tvPin;
    this.tvPinStatusVal = tvPinStatusVal;
    this.tvPleasecall = tvPleasecall;
    this.tvProjectname = tvProjectname;
    this.tvQuickpaysuccessnote = tvQuickpaysuccessnote;
    this.tvService = tvService;
    this.tvServiceStatusVal = tvServiceStatusVal;
    this.tvServiceamount = tvServiceamount;
    this.tvServicename = tvServicename;
    this.tvServiceoriginalamount = tvServiceoriginalamount;
    this.tvServicestatus = tvServicestatus;
    this.tvStatusAddtoqickPay = tvStatusAddtoqickPay;
    this.tvStatusRemainder = tvStatusRemainder;
    this.tvSubprojectname = tvSubprojectname;
    this.tvSuccessnote = tvSuccessnote;
    this.tvTaxesogmoneyfees = tvTaxesogmoneyfees;
    this.tvTaxesogmoneyfeesVal = tvTaxesogmoneyfeesVal;
    this.tvThankyou = tvThankyou;
    this.tvTotal = tvTotal;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalamountVal = tvTotalamountVal;
    this.tvTransactioncharges = tvTransactioncharges;
    this.tvTransactionchargesVal = tvTransactionchargesVal;
    this.txtDate = txtDate;
    this.txtMobilenumber = txtMobilenumber;
    this.txtReference = txtReference;
    this.viewfive = viewfive;
    this.viewfour = viewfour;
    this.viewone = viewone;
    this.viewsix = viewsix;
    this.viewthree = viewthree;
    this.viewthreess = viewthreess;
    this.viewtwo = viewtwo;
  }

  /**
   * Implements ViewBinding.getRoot with the return type narrowed to LinearLayout, so callers get
   * the concrete type without a cast. It returns the stored root reference, not the child field
   * named root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned tree therefore has no parent, and the caller must
   * attach getRoot itself. With no parent given, the inflater does not turn the root element's
   * layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.receipt_layout and binds it. parent may be null only when attachToParent is
   * false; when it is true, addView is called on parent, so a null parent throws
   * NullPointerException at that call.
   */
  @NonNull
  public static ReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so that the root's layout_
    // attributes become LayoutParams that suit that parent. Attaching here instead would make
    // inflate return parent rather than the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.receipt_layout, parent, false);
    // Attaching happens before bind runs. So if bind throws for a missing view, the inflated tree
    // has already been added as a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All the lookups happen in bind; inflate only creates the tree and, when asked, attaches it.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout that contains every required ID, not just a
   * tree created by inflate; for example, a view already set as an activity's content. Each lookup
   * uses ViewBindings.findChildViewById on rootView, and its result is assigned to a local of the
   * declared type.
   */
  @NonNull
  public static ReceiptLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting the ID last looked up.
    int id;
    // The labeled block lets each failed check leave with a plain break instead of nested ifs or a
    // flag. Reaching the end of the block means nothing was missing, and the method returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so at a break it still holds the ID whose lookup
      // returned null. For example, if R.id.adimage is found but R.id.advertizement is not, id
      // equals R.id.advertizement when control reaches the error after the block.
      id = R.id.adimage;
      // findChildViewById is generic, so assigning its result to a RoundedImageView local performs
      // a cast. A view of another class under this ID fails here with ClassCastException, not with
      // the missing-view message.
      RoundedImageView adimage = ViewBindings.findChildViewById(rootView, id);
      if (adimage == null) {
        break missingId;
      }

      id = R.id.advertizement;
      LinearLayout advertizement = ViewBindings.findChildViewById(rootView, id);
      if (advertizement == null) {
        break missingId;
      }

      id = R.id.contactogsupport;
      TextView contactogsupport = ViewBindings.findChildViewById(rootView, id);
      if (contactogsupport == null) {
        break missingId;
      }

      // The root is not looked up by ID; it is cast and reused, so coordinatorLayout and rootView
      // hold the same object. If the root is not a LinearLayout, this cast throws
      // ClassCastException, but only after the three lookups above have succeeded, because a
      // missing one of those breaks out first.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadpolicy;
      ImageView downloadpolicy = ViewBindings.findChildViewById(rootView, id);
      if (downloadpolicy == null) {
        break missingId;
      }

      // home is a LinearLayout and is distinct from relativeHome (R.id.relative_home) and
      // imageHome. Each has its own ID, and all three must be present.
      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      CircleImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.imagedoenloadpol;
      ImageView imagedoenloadpol = ViewBindings.findChildViewById(rootView, id);
      if (imagedoenloadpol == null) {
        break missingId;
      }

      // In the pairs shown, the resource ID keeps its underscore and the local and field drop it,
      // capitalizing the next letter. So img_successFail is bound as imgSuccessFail, and
      // relative_contactog further down as relativeContactog.
      id = R.id.img_successFail;
      ImageView imgSuccessFail = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessFail == null) {
        break missingId;
      }

      id = R.id.img_welisten;
      ImageView imgWelisten = ViewBindings.findChildViewById(rootView, id);
      if (imgWelisten == null) {
        break missingId;
      }

      id = R.id.linearRemainder;
      LinearLayout linearRemainder = ViewBindings.findChildViewById(rootView, id);
      if (linearRemainder == null) {
        break missingId;
      }

      id = R.id.linearaddtoQuickpay;
      LinearLayout linearaddtoQuickpay = ViewBindings.findChildViewById(rootView, id);
      if (linearaddtoQuickpay == null) {
        break missingId;
      }

      // A different ID from R.id.linearRemainder above; bind requires both views.
      id = R.id.linearreaminder;
      LinearLayout linearreaminder = ViewBindings.findChildViewById(rootView, id);
      if (linearreaminder == null) {
        break missingId;
      }

      id = R.id.ltDynamic;
      LinearLayout ltDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ltDynamic == null) {
        break missingId;
      }

      id = R.id.ltDynamicVAT;
      LinearLayout ltDynamicVAT = ViewBindings.findChildViewById(rootView, id);
      if (ltDynamicVAT == null) {
        break missingId;
      }

      id = R.id.ogBot;
      ImageView ogBot = ViewBindings.findChildViewById(rootView, id);
      if (ogBot == null) {
        break missingId;
      }

      id = R.id.orderImagecircle;
      RelativeLayout orderImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (orderImagecircle == null) {
        break missingId;
      }

      id = R.id.projectname;
      TextView projectname = ViewBindings.findChildViewById(rootView, id);
      if (projectname == null) {
        break missingId;
      }

      id = R.id.relative_contactog;
      RelativeLayout relativeContactog = ViewBindings.findChildViewById(rootView, id);
      if (relativeContactog == null) {
        break missingId;
      }

      id = R.id.relative_home;
      RelativeLayout relativeHome = ViewBindings.findChildViewById(rootView, id);
      if (relativeHome == null) {
        break missingId;
      }

      id = R.id.relative_orderref;
      RelativeLayout relativeOrderref = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrderref == null) {
        break missingId;
      }

      id = R.id.relativePolicydocumentdownload;
      RelativeLayout relativePolicydocumentdownload = ViewBindings.findChildViewById(rootView, id);
      if (relativePolicydocumentdownload == null) {
        break missingId;
      }

      id = R.id.relative_receipt;
      RelativeLayout relativeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (relativeReceipt == null) {
        break missingId;
      }

      // This local is declared LinearLayout, so the layout must hold a LinearLayout or a subclass
      // under R.id.relativezService. A different class fails the assignment with
      // ClassCastException.
      id = R.id.relativezService;
      LinearLayout relativezService = ViewBindings.findChildViewById(rootView, id);
      if (relativezService == null) {
        break missingId;
      }

      id = R.id.relativezakath;
      RelativeLayout relativezakath = ViewBindings.findChildViewById(rootView, id);
      if (relativezakath == null) {
        break missingId;
      }

      // Looks for a descendant whose ID is R.id.root; it does not return rootView itself. If this
      // view is absent, it is reported like any other missing view.
      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.serviceamount;
      TextView serviceamount = ViewBindings.findChildViewById(rootView, id);
      if (serviceamount == null) {
        break missingId;
      }

      id = R.id.subprojectname;
      TextView subprojectname = ViewBindings.findChildViewById(rootView, id);
      if (subprojectname == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_capturedstatus;
      TextView tvCapturedstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCapturedstatus == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discountCode;
      TextView tvDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCode == null) {
        break missingId;
      }

      id = R.id.tv_discountCodeVal;
      TextView tvDiscountCodeVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCodeVal == null) {
        break missingId;
      }

      id = R.id.tv_discountVal;
      TextView tvDiscountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountVal == null) {
        break missingId;
      }

      id = R.id.tv_downloadpolicy;
      TextView tvDownloadpolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadpolicy == null) {
        break missingId;
      }

      id = R.id.tv_downloadpolicydocu;
      TextView tvDownloadpolicydocu = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadpolicydocu == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_loyaltyVal;
      TextView tvLoyaltyVal = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyVal == null) {
        break missingId;
      }

      id = R.id.tv_namepaymentchannel;
      TextView tvNamepaymentchannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNamepaymentchannel == null) {
        break missingId;
      }

      id = R.id.tv_paymentmethod;
      TextView tvPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentmethod == null) {
        break missingId;
      }

      id = R.id.tv_paymentstatus;
      TextView tvPaymentstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentstatus == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tv_pinStatusVal;
      TextView tvPinStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvPinStatusVal == null) {
        break missingId;
      }

      id = R.id.tv_pleasecall;
      TextView tvPleasecall = ViewBindings.findChildViewById(rootView, id);
      if (tvPleasecall == null) {
        break missingId;
      }

      id = R.id.tv_projectname;
      TextView tvProjectname = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectname == null) {
        break missingId;
      }

      id = R.id.tv_quickpaysuccessnote;
      TextView tvQuickpaysuccessnote = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickpaysuccessnote == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // tv_ServiceStatusVal, with a capital S after the underscore, and tv_servicestatus, looked
      // up further down, are separate IDs and give separate fields.
      id = R.id.tv_ServiceStatusVal;
      TextView tvServiceStatusVal = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatusVal == null) {
        break missingId;
      }

      id = R.id.tv_serviceamount;
      TextView tvServiceamount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceamount == null) {
        break missingId;
      }

      id = R.id.tv_servicename;
      TextView tvServicename = ViewBindings.findChildViewById(rootView, id);
      if (tvServicename == null) {
        break missingId;
      }

      id = R.id.tv_serviceoriginalamount;
      TextView tvServiceoriginalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceoriginalamount == null) {
        break missingId;
      }

      id = R.id.tv_servicestatus;
      TextView tvServicestatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServicestatus == null) {
        break missingId;
      }

      id = R.id.tv_statusAddtoqickPay;
      TextView tvStatusAddtoqickPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAddtoqickPay == null) {
        break missingId;
      }

      id = R.id.tv_statusRemainder;
      TextView tvStatusRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusRemainder == null) {
        break missingId;
      }

      id = R.id.tv_subprojectname;
      TextView tvSubprojectname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubprojectname == null) {
        break missingId;
      }

      id = R.id.tv_successnote;
      TextView tvSuccessnote = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessnote == null) {
        break missingId;
      }

      id = R.id.tv_taxesogmoneyfees;
      TextView tvTaxesogmoneyfees = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesogmoneyfees == null) {
        break missingId;
      }

      id = R.id.tv_taxesogmoneyfeesVal;
      TextView tvTaxesogmoneyfeesVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxesogmoneyfeesVal == null) {
        break missingId;
      }

      id = R.id.tv_thankyou;
      TextView tvThankyou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou == null) {
        break missingId;
      }

      // R.id.tv_Total here and R.id.total above are different IDs, bound to different fields,
      // tvTotal and total. Renaming one in the layout does not affect the other.
      id = R.id.tv_Total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalamountVal;
      TextView tvTotalamountVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamountVal == null) {
        break missingId;
      }

      id = R.id.tv_transactioncharges;
      TextView tvTransactioncharges = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactioncharges == null) {
        break missingId;
      }

      id = R.id.tv_transactionchargesVal;
      TextView tvTransactionchargesVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionchargesVal == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMobilenumber;
      TextView txtMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobilenumber == null) {
        break missingId;
      }

      id = R.id.txtReference;
      TextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.viewfive;
      ImageView viewfive = ViewBindings.findChildViewById(rootView, id);
      if (viewfive == null) {
        break missingId;
      }

      id = R.id.viewfour;
      ImageView viewfour = ViewBindings.findChildViewById(rootView, id);
      if (viewfour == null) {
        break missingId;
      }

      id = R.id.viewone;
      ImageView viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewsix;
      ImageView viewsix = ViewBindings.findChildViewById(rootView, id);
      if (viewsix == null) {
        break missingId;
      }

      id = R.id.viewthree;
      ImageView viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewthreess;
      ImageView viewthreess = ViewBindings.findChildViewById(rootView, id);
      if (viewthreess == null) {
        break missingId;
      }

      // The last required lookup. Once it succeeds, every local is non-null, which is what makes
      // the constructor's @NonNull parameters hold.
      id = R.id.viewtwo;
      ImageView viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the first argument. The cast at the
      // coordinatorLayout step has already succeeded by this point, so this one cannot fail.
      // Arguments follow the constructor's parameter order exactly.
      return new ReceiptLayoutBinding((LinearLayout) rootView, adimage, advertizement,
          contactogsupport, coordinatorLayout, download, downloadpolicy, home, image, imageBack,
          imageHome, imageOrder, imagedoenloadpol, imgSuccessFail, imgWelisten, linearRemainder,
          linearaddtoQuickpay, linearreaminder, ltDynamic, ltDynamicVAT, ogBot, orderImagecircle,
          projectname, relativeContactog, relativeHome, relativeOrderref,
          relativePolicydocumentdownload, relativeReceipt, relativezService, relativezakath, root,
          serviceamount, subprojectname, toolbarTitle, total, tvCapturedstatus, tvDiscount,
          tvDiscountCode, tvDiscountCodeVal, tvDiscountVal, tvDownloadpolicy, tvDownloadpolicydocu,
          tvLoyalty, tvLoyaltyVal, tvNamepaymentchannel, tvPaymentmethod, tvPaymentstatus, tvPin,
          tvPinStatusVal, tvPleasecall, tvProjectname, tvQuickpaysuccessnote, tvService,
          tvServiceStatusVal, tvServiceamount, tvServicename, tvServiceoriginalamount,
          tvServicestatus, tvStatusAddtoqickPay, tvStatusRemainder, tvSubprojectname, tvSuccessnote,
          tvTaxesogmoneyfees, tvTaxesogmoneyfeesVal, tvThankyou, tvTotal, tvTotalamount,
          tvTotalamountVal, tvTransactioncharges, tvTransactionchargesVal, txtDate, txtMobilenumber,
          txtReference, viewfive, viewfour, viewone, viewsix, viewthree, viewthreess, viewtwo);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name,
    // of the form package:type/entry; for example, a missing viewtwo yields a name ending in
    // id/viewtwo. The message therefore names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries that name. Only the first missing ID in lookup
    // order is reported, so if several views are absent, restoring one lets the next one surface
    // on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
