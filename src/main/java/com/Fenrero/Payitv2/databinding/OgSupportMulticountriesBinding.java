/*
 * Gives typed access to the views of the og_support_multicountries layout, whose root is a
 * CoordinatorLayout. bind looks up fifteen child ids in a fixed order, from btCountry through
 * tv_transactionreference, and builds the binding only if all of them are found. The first missing
 * id breaks out and becomes the exception message. One child, ltTool, is passed to
 * TabToolbarOgbotBinding.bind, so this binding holds a nested binding for it rather than a plain
 * view. Unlike the private rootView, the root field here is a separate LinearLayout found by id
 * inside the tree.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OgSupportMulticountriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btCountry;

  @NonNull
  public final Button btnSendmessage;

  @NonNull
  public final EditText evEmailaddress;

  @NonNull
  public final EditText evMobilenumber;

  @NonNull
  public final EditText evTouch;

  @NonNull
  public final EditText evTransactionreference;

  @NonNull
  public final CircleImageView imgFlag;

  @NonNull
  public final LinearLayout linearmobilenumbersetUp;

  /**
   * A nested binding created from the child view with id ltTool; its views are reached through
   * this object.
   */
  @NonNull
  public final TabToolbarOgbotBinding ltTool;

  @NonNull
  public final RelativeLayout relCountry;

  /**
   * A child LinearLayout found by R.id.root. It is distinct from rootView, which is the
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEmailaddress;

  @NonNull
  public final TextView tvMobilenumber;

  @NonNull
  public final TextView tvTouch;

  @NonNull
  public final TextView tvTransactionreference;

  private OgSupportMulticountriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btCountry, @NonNull Button btnSendmessage, @NonNull EditText evEmailaddress,
      @NonNull EditText evMobilenumber, @NonNull EditText evTouch,
      @NonNull EditText evTransactionreference, @NonNull CircleImageView imgFlag,
      @NonNull LinearLayout linearmobilenumbersetUp, @NonNull TabToolbarOgbotBinding ltTool,
      @NonNull RelativeLayout relCountry, @NonNull LinearLayout root,
      @NonNull TextView tvEmailaddress, @NonNull TextView tvMobilenumber, @NonNull TextView tvTouch,
      @NonNull TextView tvTransactionreference) {
    this.rootView = rootView;
    this.btCountry = btCountry;
    this.btnSendmessage = btnSendmessage;
    this.evEmailaddress = evEmailaddress;
    this.evMobilenumber = evMobilenumber;
    this.evTouch = evTouch;
    this.evTransactionreference = evTransactionreference;
    this.imgFlag = imgFlag;
    this.linearmobilenumbersetUp = linearmobilenumbersetUp;
    this.ltTool = ltTool;
    this.relCountry = relCountry;
    this.root = root;
    this.tvEmailaddress = tvEmailaddress;
    this.tvMobilenumber = tvMobilenumber;
    this.tvTouch = tvTouch;
    this.tvTransactionreference = tvTransactionreference;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OgSupportMulticountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OgSupportMulticountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters during inflation. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.og_support_multicountries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OgSupportMulticountriesBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break out of this labelled block leaves id on the
    // failing view. For example, if imgFlag is absent, id equals R.id.imgFlag at the break, and
    // linearmobilenumbersetUp, ltTool and every later id are never searched.
    missingId: {
      id = R.id.btCountry;
      Button btCountry = ViewBindings.findChildViewById(rootView, id);
      if (btCountry == null) {
        break missingId;
      }

      id = R.id.btn_sendmessage;
      Button btnSendmessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendmessage == null) {
        break missingId;
      }

      id = R.id.ev_emailaddress;
      EditText evEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (evEmailaddress == null) {
        break missingId;
      }

      id = R.id.ev_mobilenumber;
      EditText evMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (evMobilenumber == null) {
        break missingId;
      }

      id = R.id.ev_touch;
      EditText evTouch = ViewBindings.findChildViewById(rootView, id);
      if (evTouch == null) {
        break missingId;
      }

      id = R.id.ev_transactionreference;
      EditText evTransactionreference = ViewBindings.findChildViewById(rootView, id);
      if (evTransactionreference == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      CircleImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.linearmobilenumbersetUp;
      LinearLayout linearmobilenumbersetUp = ViewBindings.findChildViewById(rootView, id);
      if (linearmobilenumbersetUp == null) {
        break missingId;
      }

      id = R.id.ltTool;
      // Looked up as a plain View because only its presence is checked here. Its contents are
      // resolved by the nested bind call.
      View ltTool = ViewBindings.findChildViewById(rootView, id);
      if (ltTool == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // straight out of this method without passing through the missingId message below, and the
      // later ids are then never checked.
      TabToolbarOgbotBinding binding_ltTool = TabToolbarOgbotBinding.bind(ltTool);

      id = R.id.relCountry;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.root;
      // Unlike the root view, root is searched as a child. If no view has R.id.root, the break
      // reports root even though the layout's own root exists.
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_emailaddress;
      TextView tvEmailaddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailaddress == null) {
        break missingId;
      }

      id = R.id.tv_mobilenumber;
      TextView tvMobilenumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilenumber == null) {
        break missingId;
      }

      id = R.id.tv_touch;
      TextView tvTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvTouch == null) {
        break missingId;
      }

      id = R.id.tv_transactionreference;
      TextView tvTransactionreference = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionreference == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all fifteen lookups succeed. It throws
      // ClassCastException if the root is another type.
      return new OgSupportMulticountriesBinding((CoordinatorLayout) rootView, btCountry,
          btnSendmessage, evEmailaddress, evMobilenumber, evTouch, evTransactionreference, imgFlag,
          linearmobilenumbersetUp, binding_ltTool, relCountry, root, tvEmailaddress, tvMobilenumber,
          tvTouch, tvTransactionreference);
    }
    // Only reached by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
