/*
 * Wraps the balance layout, whose only bound view is its RelativeLayout root, so relBal and
 * getRoot return the same object. inflate builds R.layout.balance_layout and passes the root to
 * bind.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Fenrero.Payitv2.R;

public final class BalanceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relBal;

  private BalanceLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relBal) {
    this.rootView = rootView;
    this.relBal = relBal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only validation. A null rootView would
    // otherwise pass both casts and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // relBal is the root itself, not a child; a root that is not a RelativeLayout throws
    // ClassCastException here.
    RelativeLayout relBal = (RelativeLayout) rootView;

    return new BalanceLayoutBinding((RelativeLayout) rootView, relBal);
  }
}
