/*
 * Gives typed access to the two text views of R.layout.receipt_mintroot_ar. inflate creates that
 * layout and passes its root to bind. bind requires both ids to be present and the top view to be
 * a RelativeLayout, and otherwise throws. It looks up the same ids as ReceiptMintrootBinding; only
 * the inflated layout differs.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ReceiptMintrootArBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAcnt;

  @NonNull
  public final TextView tvAcntVal;

  private ReceiptMintrootArBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAcnt,
      @NonNull TextView tvAcntVal) {
    this.rootView = rootView;
    this.tvAcnt = tvAcnt;
    this.tvAcntVal = tvAcntVal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptMintrootArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptMintrootArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams, and attachment is manual, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.receipt_mintroot_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptMintrootArBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // If tv_acnt is missing, the break comes before tv_acntVal is checked, so only tv_acnt is
    // named in the error.
    missingId: {
      id = R.id.tv_acnt;
      TextView tvAcnt = ViewBindings.findChildViewById(rootView, id);
      if (tvAcnt == null) {
        break missingId;
      }

      id = R.id.tv_acntVal;
      TextView tvAcntVal = ViewBindings.findChildViewById(rootView, id);
      if (tvAcntVal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if this layout's top view is not a RelativeLayout.
      return new ReceiptMintrootArBinding((RelativeLayout) rootView, tvAcnt, tvAcntVal);
    }
    // id holds the id that failed, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
