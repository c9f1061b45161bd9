/*
 * Holds typed references to the views of the order_detail layout, so callers can reach each one
 * without searching the tree again. Callers either inflate, which builds the tree from
 * R.layout.order_detail and may add it to a parent, or call bind on a tree that already exists;
 * both paths end in bind. bind looks up each id in a fixed order below the root and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise it passes
 * every view to the private constructor, and all fields are final and set once.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OrderDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; the public root field holds the same
   * LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currencyCode;

  /**
   * Declared as CircleImageView, so the element with id imageOrder must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageOrder;

  @NonNull
  public final LinearLayout linearData;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final TextView orderreference;

  @NonNull
  public final RelativeLayout relativeOrddderref;

  @NonNull
  public final RelativeLayout relativeOrderref;

  @NonNull
  public final RelativeLayout relativePayment;

  @NonNull
  public final TextView resultTvDescripton;

  @NonNull
  public final TextView resultTvOrderreference;

  /**
   * Filled by casting the bound root, not by an id lookup, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout tableItems;

  @NonNull
  public final TextView totalItemAMount;

  @NonNull
  public final RelativeLayout totalamount;

  @NonNull
  public final TextView tvDescripton;

  @NonNull
  public final TextView tvOrdersummery;

  @NonNull
  public final TextView tvSelectpaymentmethod;

  /**
   * Kept as plain View, so the viewItems and viewone elements only have to exist and can be any
   * widget type.
   */
  @NonNull
  public final View viewItems;

  @NonNull
  public final View viewone;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private OrderDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView currencyCode, @NonNull CircleImageView imageOrder,
      @NonNull LinearLayout linearData, @NonNull LinearLayout linearItems,
      @NonNull TextView orderreference, @NonNull RelativeLayout relativeOrddderref,
      @NonNull RelativeLayout relativeOrderref, @NonNull RelativeLayout relativePayment,
      @NonNull TextView resultTvDescripton, @NonNull TextView resultTvOrderreference,
      @NonNull LinearLayout root, @NonNull LinearLayout tableItems,
      @NonNull TextView totalItemAMount, @NonNull RelativeLayout totalamount,
      @NonNull TextView tvDescripton, @NonNull TextView tvOrdersummery,
      @NonNull TextView tvSelectpaymentmethod, @NonNull View viewItems, @NonNull View viewone) {
    this.rootView = rootView;
    this.amount = amount;
    this.currencyCode = currencyCode;
    this.imageOrder = imageOrder;
    this.linearData = linearData;
    this.linearItems = linearItems;
    this.orderreference = orderreference;
    this.relativeOrddderref = relativeOrddderref;
    this.relativeOrderref = relativeOrderref;
    this.relativePayment = relativePayment;
    this.resultTvDescripton = resultTvDescripton;
    this.resultTvOrderreference = resultTvOrderreference;
    this.root = root;
    this.tableItems = tableItems;
    this.totalItemAMount = totalItemAMount;
    this.totalamount = totalamount;
    this.tvDescripton = tvDescripton;
    this.tvOrdersummery = tvOrdersummery;
    this.tvSelectpaymentmethod = tvSelectpaymentmethod;
    this.viewItems = viewItems;
    this.viewone = viewone;
  }

  /**
   * Returns the top view of the tree; after inflate with attachToParent false the caller must add
   * it to a container for it to appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * container.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so it can build layout params for the root
    // without adding it; addView below does the attaching only when asked. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a freshly inflated layout gets the same missing-view
    // check as a tree passed in from outside.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which contains every required id below that
   * root.
   */
  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The labelled block gives each failed lookup one exit: break jumps to the throw below while
    // id still holds the id just searched. For example, if amount is found but currencyCode is
    // not, id equals R.id.currencyCode at the break, and the message names that id.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the children of rootView and their descendants, and the result
      // is cast to the local's declared type.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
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

      id = R.id.orderreference;
      TextView orderreference = ViewBindings.findChildViewById(rootView, id);
      if (orderreference == null) {
        break missingId;
      }

      id = R.id.relative_orddderref;
      RelativeLayout relativeOrddderref = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrddderref == null) {
        break missingId;
      }

      id = R.id.relative_orderref;
      RelativeLayout relativeOrderref = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrderref == null) {
        break missingId;
      }

      id = R.id.relative_payment;
      RelativeLayout relativePayment = ViewBindings.findChildViewById(rootView, id);
      if (relativePayment == null) {
        break missingId;
      }

      id = R.id.result_tv_descripton;
      TextView resultTvDescripton = ViewBindings.findChildViewById(rootView, id);
      if (resultTvDescripton == null) {
        break missingId;
      }

      id = R.id.result_tv_orderreference;
      TextView resultTvOrderreference = ViewBindings.findChildViewById(rootView, id);
      if (resultTvOrderreference == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the earlier ids have all been found.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.tv_ordersummery;
      TextView tvOrdersummery = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersummery == null) {
        break missingId;
      }

      id = R.id.tv_selectpaymentmethod;
      TextView tvSelectpaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectpaymentmethod == null) {
        break missingId;
      }

      id = R.id.viewItems;
      View viewItems = ViewBindings.findChildViewById(rootView, id);
      if (viewItems == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      // rootView is cast again for the private field; both casts give the same object that root
      // holds.
      return new OrderDetailBinding((LinearLayout) rootView, amount, currencyCode, imageOrder,
          linearData, linearItems, orderreference, relativeOrddderref, relativeOrderref,
          relativePayment, resultTvDescripton, resultTvOrderreference, root, tableItems,
          totalItemAMount, totalamount, tvDescripton, tvOrdersummery, tvSelectpaymentmethod,
          viewItems, viewone);
    }
    // getResourceName returns the full package:type/entry name of the id, so the message shows the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bind runs, rather than later when a
    // field would be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
