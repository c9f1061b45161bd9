/*
 * Wraps the createedittextview layout: an EditText and a label TextView under a LinearLayout root,
 * with the root also exposed as txtLayout. bind looks up the two children in order and throws
 * naming the first missing id. Otherwise it hands all three views to the private constructor.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class CreateedittextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtTextField;

  /**
   * The same view as rootView; no separate container is looked up for it.
   */
  @NonNull
  public final LinearLayout txtLayout;

  @NonNull
  public final TextView txtRefName;

  private CreateedittextviewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtTextField, @NonNull LinearLayout txtLayout,
      @NonNull TextView txtRefName) {
    this.rootView = rootView;
    this.edtTextField = edtTextField;
    this.txtLayout = txtLayout;
    this.txtRefName = txtRefName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateedittextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateedittextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout root; attaching happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.createedittextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateedittextviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtTextField;
      EditText edtTextField = ViewBindings.findChildViewById(rootView, id);
      if (edtTextField == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it never triggers the missing-view error.
      // A root that is not a LinearLayout fails here with ClassCastException before txtRefName is
      // checked.
      LinearLayout txtLayout = (LinearLayout) rootView;

      id = R.id.txtRefName;
      TextView txtRefName = ViewBindings.findChildViewById(rootView, id);
      if (txtRefName == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as txtLayout.
      return new CreateedittextviewBinding((LinearLayout) rootView, edtTextField, txtLayout,
          txtRefName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
