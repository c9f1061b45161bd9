/*
 * Binds a screen layout that holds a RecyclerView, a button, a RelativeLayout, two text views, an
 * image and an included sub-layout, giving callers typed references to each. inflate builds the
 * layout and forwards its root to bind. bind resolves the seven children in order and either
 * returns a full instance or throws with the first missing id. The included block is exposed as
 * its own binding object rather than a bare view, so its inner views are reached through ltStatus.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class QuickpayMylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Button btnAddnewquickpayservice;

  @NonNull
  public final RelativeLayout btnCreategroup;

  /**
   * Wraps the view found at R.id.ltStatus in the included layout's binding type; that view's own
   * children are reached through this object.
   */
  @NonNull
  public final NodatacustomBinding ltStatus;

  @NonNull
  public final RecyclerView quickpayMylistRecyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalAmount;

  private QuickpayMylistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull Button btnAddnewquickpayservice, @NonNull RelativeLayout btnCreategroup,
      @NonNull NodatacustomBinding ltStatus, @NonNull RecyclerView quickpayMylistRecyclerView,
      @NonNull TextView total, @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnAddnewquickpayservice = btnAddnewquickpayservice;
    this.btnCreategroup = btnCreategroup;
    this.ltStatus = ltStatus;
    this.quickpayMylistRecyclerView = quickpayMylistRecyclerView;
    this.total = total;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickpayMylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickpayMylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs LayoutParams only, and attachment is done separately so that bind gets
    // this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.quickpay_mylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickpayMylistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_addnewquickpayservice;
      Button btnAddnewquickpayservice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddnewquickpayservice == null) {
        break missingId;
      }

      id = R.id.btn_creategroup;
      RelativeLayout btnCreategroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreategroup == null) {
        break missingId;
      }

      id = R.id.ltStatus;
      // Looked up as a plain View, and the typed wrapper is built from it only after the null
      // check. A missing include is therefore reported by this method's own error, which names
      // ltStatus.
      View ltStatus = ViewBindings.findChildViewById(rootView, id);
      if (ltStatus == null) {
        break missingId;
      }
      NodatacustomBinding binding_ltStatus = NodatacustomBinding.bind(ltStatus);

      id = R.id.quickpay_mylist_recyclerView;
      RecyclerView quickpayMylistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickpayMylistRecyclerView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new QuickpayMylistBinding((RelativeLayout) rootView, backArrow,
          btnAddnewquickpayservice, btnCreategroup, binding_ltStatus, quickpayMylistRecyclerView,
          total, totalAmount);
    }
    // id still holds the value assigned just before the break, which is the missing one, and its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
