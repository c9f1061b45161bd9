/*
 * Gives typed access to the scanner layout's ImageView, FrameLayout and TextView under a
 * RelativeLayout root. Either inflate overload inflates the layout and hands the root to bind,
 * which checks the three ids in order and throws on the first one missing, so a returned binding
 * never has a null field.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class WalletScannerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout scannerFragment;

  @NonNull
  public final TextView textView50;

  private WalletScannerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout scannerFragment,
      @NonNull TextView textView50) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.scannerFragment = scannerFragment;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletScannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletScannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout here; when attachToParent is true the root is added
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_scanner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletScannerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup the break skips to the error code with id still set to that view's id;
    // for example, a missing scanner_fragment leaves id at R.id.scanner_fragment, and the message
    // names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scanner_fragment;
      FrameLayout scannerFragment = ViewBindings.findChildViewById(rootView, id);
      if (scannerFragment == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new WalletScannerFragmentBinding((RelativeLayout) rootView, imageView, scannerFragment,
          textView50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
