/*
 * Binds the loading layout, a LinearLayout root holding a SpinKitView indicator. Both inflate
 * overloads pass their view to bind, which needs only the spin_kit child to exist.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind assigns it by casting the root, so it and
   * getRoot are interchangeable.
   */
  @NonNull
  public final LinearLayout pbrelative;

  @NonNull
  public final SpinKitView spinKit;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pbrelative,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.pbrelative = pbrelative;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before id is set. That works because no break can occur before the
      // spin_kit lookup assigns id. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout pbrelative = (LinearLayout) rootView;

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, pbrelative, spinKit);
    }
    // Only spin_kit can be missing, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
