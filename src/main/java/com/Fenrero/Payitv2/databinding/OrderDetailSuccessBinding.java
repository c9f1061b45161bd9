/*
 * Holds typed references to the views of the order_detail_success layout, so callers can use each
 * one without searching the tree again. inflate builds the tree from R.layout.order_detail_success
 * and may add it to a parent; bind works on a tree built elsewhere, and both routes end in bind.
 * bind looks up each id in a fixed order below the root, and the first absent one makes it throw a
 * NullPointerException naming that id. When every lookup succeeds, all views go to the private
 * constructor, and the final fields keep them for the life of the object.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderDetailSuccessBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; the public root field refers to the same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView contactogsupport;

  @NonNull
  public final TextView currencyCode;

  /**
   * Declared as CircleImageView, so the element with id imageOrder must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imageOrder;

  /**
   * Declared only as ImageView, so the img_welisten element may be any ImageView subclass.
   */
  @NonNull
  public final ImageView imgWelisten;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final LinearLayout linearPaymentData;

  @NonNull
  public final TextView orderdate;

  @NonNull
  public final TextView orderid;

  @NonNull
  public final RelativeLayout relativeContactog;

  @NonNull
  public final RelativeLayout relativeOrderref;

  @NonNull
  public final RelativeLayout relativePaymentinfo;

  @NonNull
  public final TextView resultTvDescripton;

  @NonNull
  public final TextView resultTvOrderdate;

  @NonNull
  public final TextView resultTvOrderreference;

  /**
   * Filled by casting the bound root, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView success;

  @NonNull
  public final LinearLayout tableItems;

  @NonNull
  public final TextView totalItemAMount;

  @NonNull
  public final RelativeLayout totalamount;

  @NonNull
  public final TextView tvDescripton;

  @NonNull
  public final TextView tvOrderdetails;

  @NonNull
  public final TextView tvPleasecall;

  /**
   * These four are plain View fields, so their elements only need to be present and may be any
   * widget type.
   */
  @NonNull
  public final View viewItems;

  @NonNull
  public final View viewItemsPayment;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewtwo;

  /**
   * Private, so every instance comes from bind, which reaches this call only after all of its
   * lookups returned non-null.
   */
  private OrderDetailSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView contactogsupport, @NonNull TextView currencyCode,
      @NonNull CircleImageView imageOrder, @NonNull ImageView imgWelisten,
      @NonNull LinearLayout linearData, @NonNull LinearLayout linearItems,
      @NonNull LinearLayout linearPaymentData, @NonNull TextView orderdate,
      @NonNull TextView orderid, @NonNull RelativeLayout relativeContactog,
      @NonNull RelativeLayout relativeOrderref, @NonNull RelativeLayout relativePaymentinfo,
      @NonNull TextView resultTvDescripton, @NonNull TextView resultTvOrderdate,
      @NonNull TextView resultTvOrderreference, @NonNull LinearLayout root,
      @NonNull TextView success, @NonNull LinearLayout tableItems,
      @NonNull TextView totalItemAMount, @NonNull RelativeLayout totalamount,
      @NonNull TextView tvDescripton, @NonNull TextView tvOrderdetails,
      @NonNull TextView tvPleasecall, @NonNull View viewItems, @NonNull View viewItemsPayment,
      @NonNull View viewone, @NonNull View viewtwo) {
    this.rootView = rootView;
    this.amount = amount;
    this.contactogsupport = contactogsupport;
    this.currencyCode = currencyCode;
    this.imageOrder = imageOrder;
    this.imgWelisten = imgWelisten;
    this.linearData = linearData;
    this.linearItems = linearItems;
    this.linearPaymentData = linearPaymentData;
    this.orderdate = orderdate;
    this.orderid = orderid;
    this.relativeContactog = relativeContactog;
    this.relativeOrderref = relativeOrderref;
    this.relativePaymentinfo = relativePaymentinfo;
    this.resultTvDescripton = resultTvDescripton;
    this.resultTvOrderdate = resultTvOrderdate;
    this.resultTvOrderreference = resultTvOrderreference;
    this.root = root;
    this.success = success;
    this.tableItems = tableItems;
    this.totalItemAMount = totalItemAMount;
    this.totalamount = totalamount;
    this.tvDescripton = tvDescripton;
    this.tvOrderdetails = tvOrderdetails;
    this.tvPleasecall = tvPleasecall;
    this.viewItems = viewItems;
    this.viewItemsPayment = viewItemsPayment;
    this.viewone = viewone;
    this.viewtwo = viewtwo;
  }

  /**
   * Returns the top view of the tree; a caller that inflated without attaching must add it to a
   * container for it to show.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static OrderDetailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // adding it; the addView below attaches it only when requested. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.order_detail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated trees get the same missing-view check
    // as trees passed in from outside.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which holds every required id below that
   * root.
   */
  @NonNull
  public static OrderDetailSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labelled block to the throw below, with id still set to
    // the id just searched. For example, if amount and contactogsupport are found but currencyCode
    // is not, id equals R.id.currencyCode at the break, so the message names currencyCode rather
    // than a later id.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the children of rootView and their descendants, and the result
      // is cast to the declared type of the local.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.contactogsupport;
      TextView contactogsupport = ViewBindings.findChildViewById(rootView, id);
      if (contactogsupport == null) {
        break missingId;
      }

      id = R.id.currencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      CircleImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.img_welisten;
      ImageView imgWelisten = ViewBindings.findChildViewById(rootView, id);
      if (imgWelisten == null) {
        break missingId;
      }

      id = R.id.linearData;
      LinearLayout linearData = ViewBindings.findChildViewById(rootView, id);
      if (linearData == null) {
        break missingId;
      }

      id = R.id.linear_items;
      LinearLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.linearPaymentData;
      LinearLayout linearPaymentData = ViewBindings.findChildViewById(rootView, id);
      if (linearPaymentData == null) {
        break missingId;
      }

      id = R.id.orderdate;
      TextView orderdate = ViewBindings.findChildViewById(rootView, id);
      if (orderdate == null) {
        break missingId;
      }

      id = R.id.orderid;
      TextView orderid = ViewBindings.findChildViewById(rootView, id);
      if (orderid == null) {
        break missingId;
      }

      id = R.id.relative_contactog;
      RelativeLayout relativeContactog = ViewBindings.findChildViewById(rootView, id);
      if (relativeContactog == null) {
        break missingId;
      }

      id = R.id.relative_orderref;
      RelativeLayout relativeOrderref = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrderref == null) {
        break missingId;
      }

      id = R.id.relative_paymentinfo;
      RelativeLayout relativePaymentinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativePaymentinfo == null) {
        break missingId;
      }

      id = R.id.result_tv_descripton;
      TextView resultTvDescripton = ViewBindings.findChildViewById(rootView, id);
      if (resultTvDescripton == null) {
        break missingId;
      }

      id = R.id.result_tv_orderdate;
      TextView resultTvOrderdate = ViewBindings.findChildViewById(rootView, id);
      if (resultTvOrderdate == null) {
        break missingId;
      }

      id = R.id.result_tv_orderreference;
      TextView resultTvOrderreference = ViewBindings.findChildViewById(rootView, id);
      if (resultTvOrderreference == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the earlier ids have already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.tableItems;
      LinearLayout tableItems = ViewBindings.findChildViewById(rootView, id);
      if (tableItems == null) {
        break missingId;
      }

      id = R.id.totalItemAMount;
      TextView totalItemAMount = ViewBindings.findChildViewById(rootView, id);
      if (totalItemAMount == null) {
        break missingId;
      }

      id = R.id.totalamount;
      RelativeLayout totalamount = ViewBindings.findChildViewById(rootView, id);
      if (totalamount == null) {
        break missingId;
      }

      id = R.id.tv_descripton;
      TextView tvDescripton = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripton == null) {
        break missingId;
      }

      id = R.id.tv_orderdetails;
      TextView tvOrderdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderdetails == null) {
        break missingId;
      }

      id = R.id.tv_pleasecall;
      TextView tvPleasecall = ViewBindings.findChildViewById(rootView, id);
      if (tvPleasecall == null) {
        break missingId;
      }

      id = R.id.viewItems;
      View viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      id = R.id.viewItemsPayment;
      View viewItemsPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsPayment == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // rootView is cast again for the private field, giving the same object already held in root.
      return new OrderDetailSuccessBinding((LinearLayout) rootView, amount, contactogsupport,
          currencyCode, imageOrder, imgWelisten, linearData, linearItems, linearPaymentData,
          orderdate, orderid, relativeContactog, relativeOrderref, relativePaymentinfo,
          resultTvDescripton, resultTvOrderdate, resultTvOrderreference, root, success, tableItems,
          totalItemAMount, totalamount, tvDescripton, tvOrderdetails, tvPleasecall, viewItems,
          viewItemsPayment, viewone, viewtwo);
    }
    // getResourceName yields the full package:type/entry name, so the message shows the readable
    // name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without one of the required views fails when bind runs, not later when a field
    // would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
