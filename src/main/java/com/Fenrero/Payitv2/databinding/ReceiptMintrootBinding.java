/*
 * Binds R.layout.receipt_mintroot to its two text views. Callers either use inflate, which creates
 * the layout and forwards its root, or call bind on an existing view. bind checks tv_acnt and then
 * tv_acntVal, returns an instance holding both plus the root, and throws naming the first missing
 * id. The ids match ReceiptMintrootArBinding; the two classes differ only in which layout inflate
 * loads.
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

public final class ReceiptMintrootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAcnt;

  @NonNull
  public final TextView tvAcntVal;

  private ReceiptMintrootBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAcnt,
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
  public static ReceiptMintrootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptMintrootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields parent-suited LayoutParams without attaching; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.receipt_mintroot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptMintrootBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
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

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // top view is not a RelativeLayout.
      return new ReceiptMintrootBinding((RelativeLayout) rootView, tvAcnt, tvAcntVal);
    }
    // id still holds the id that failed, so the message names that view, for example tv_acntVal
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
