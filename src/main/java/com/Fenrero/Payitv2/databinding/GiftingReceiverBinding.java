/*
 * Binds the gifting_receiver layout, exposing typed references to five child views found by ID,
 * plus its LinearLayoutCompat root. Both inflate overloads build the tree and pass it to bind.
 * bind checks the children one at a time and throws on the first absent one, so a returned binding
 * never holds a null view. Unlike the other fields, receiverLayout is not searched for: it is the
 * root itself.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class GiftingReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoCompleteTextView edtReceiverMobileNumbner;

  @NonNull
  public final EditText edtReceiverName;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  @NonNull
  public final ImageView loginProfileContactsReceiver;

  @NonNull
  public final RelativeLayout loginmobile;

  /**
   * Same object as rootView, because bind assigns both from the one view passed in.
   */
  @NonNull
  public final LinearLayoutCompat receiverLayout;

  /**
   * Private; only bind calls it, and only after all five lookups succeed.
   */
  private GiftingReceiverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoCompleteTextView edtReceiverMobileNumbner, @NonNull EditText edtReceiverName,
      @NonNull LinearLayout linearmobilenumbersetUp,
      @NonNull ImageView loginProfileContactsReceiver, @NonNull RelativeLayout loginmobile,
      @NonNull LinearLayoutCompat receiverLayout) {
    this.rootView = rootView;
    this.edtReceiverMobileNumbner = edtReceiverMobileNumbner;
    this.edtReceiverName = edtReceiverName;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.loginProfileContactsReceiver = loginProfileContactsReceiver;
    this.loginmobile = loginmobile;
    this.receiverLayout = receiverLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached; the caller adds it to a hierarchy if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftingReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when given, only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.gifting_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingReceiverBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    // Checks run in this order and stop at the first null, so a missing edtReceiverMobileNumbner
    // hides any later missing view.
    missingId: {
      id = R.id.edtReceiverMobileNumbner;
      AutoCompleteTextView edtReceiverMobileNumbner = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverMobileNumbner == null) {
        break missingId;
      }

      id = R.id.edtReceiverName;
      EditText edtReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (edtReceiverName == null) {
        break missingId;
      }

      id = R.id.linearmobilenumbersetUp;
      LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
      if (linearmobilenumbersetUp == null) {
        break missingId;
      }

      // The resource ID is login_profile_contacts_receiver while the field is
      // loginProfileContactsReceiver, so a failure at this step reports
      // login_profile_contacts_receiver.
      id = R.id.login_profile_contacts_receiver;
      ImageView loginProfileContactsReceiver = ViewBindings.findChildViewById(rootView, id);
      if (loginProfileContactsReceiver == null) {
        break missingId;
      }

      id = R.id.loginmobile;
      RelativeLayout loginmobile = ViewBindings.findChildViewById(rootView, id);
      if (loginmobile == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view. A root
      // that is not a LinearLayoutCompat throws ClassCastException here, before the constructor
      // runs.
      LinearLayoutCompat receiverLayout = (LinearLayoutCompat) rootView;

      return new GiftingReceiverBinding((LinearLayoutCompat) rootView, edtReceiverMobileNumbner,
          edtReceiverName, linearmobilenumbersetUp, loginProfileContactsReceiver, loginmobile,
          receiverLayout);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null;
    // getResourceName turns it into text like "com.Fenrero.Payitv2:id/loginmobile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
