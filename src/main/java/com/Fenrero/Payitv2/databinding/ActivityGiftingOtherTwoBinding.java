/*
 * Binds the activity_gifting_other_two layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the view tree and passes it to bind. bind fetches eight children by id in a fixed
 * order, wraps the four included sub-layouts in their own bindings, and passes the results to the
 * private constructor. The first absent id ends bind with a NullPointerException.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class ActivityGiftingOtherTwoBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to RelativeLayout, so only a tree
   * with that root type can be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAI;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final LayoutChatBinding ltChat;

  @NonNull
  public final GiftingCardBinding ltGiftCard;

  @NonNull
  public final NextButtonLayoutBinding ltNext;

  @NonNull
  public final LayoutTittleBotBinding ltTittle;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtNO;

  /**
   * Only bind calls this, after every argument has been checked for null, so the fields are stored
   * without further checks.
   */
  private ActivityGiftingOtherTwoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAI,
      @NonNull EditText edtMsg, @NonNull LayoutChatBinding ltChat,
      @NonNull GiftingCardBinding ltGiftCard, @NonNull NextButtonLayoutBinding ltNext,
      @NonNull LayoutTittleBotBinding ltTittle, @NonNull TextView txtMsg, @NonNull TextView txtNO) {
    this.rootView = rootView;
    this.btnAI = btnAI;
    this.edtMsg = edtMsg;
    this.ltChat = ltChat;
    this.ltGiftCard = ltGiftCard;
    this.ltNext = ltNext;
    this.ltTittle = ltTittle;
    this.txtMsg = txtMsg;
    this.txtNO = txtNO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftingOtherTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftingOtherTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only lends layout params, so the view returned
    // is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_gifting_other_two, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftingOtherTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its resource name.
    int id;
    missingId: {
      // Plain views come first, then included layouts, then the two text views. Changing this
      // order changes which id gets reported when several are missing.
      id = R.id.btn_AI;
      Button btnAI = ViewBindings.findChildViewById(rootView, id);
      if (btnAI == null) {
        break missingId;
      }

      id = R.id.edtMsg;
      EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.ltChat;
      View ltChat = ViewBindings.findChildViewById(rootView, id);
      if (ltChat == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found; if a later check breaks out, it
      // is thrown away.
      LayoutChatBinding binding_ltChat = LayoutChatBinding.bind(ltChat);

      id = R.id.ltGiftCard;
      View ltGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (ltGiftCard == null) {
        break missingId;
      }
      GiftingCardBinding binding_ltGiftCard = GiftingCardBinding.bind(ltGiftCard);

      id = R.id.ltNext;
      View ltNext = ViewBindings.findChildViewById(rootView, id);
      if (ltNext == null) {
        break missingId;
      }
      NextButtonLayoutBinding binding_ltNext = NextButtonLayoutBinding.bind(ltNext);

      id = R.id.ltTittle;
      View ltTittle = ViewBindings.findChildViewById(rootView, id);
      if (ltTittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_ltTittle = LayoutTittleBotBinding.bind(ltTittle);

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtNO;
      TextView txtNO = ViewBindings.findChildViewById(rootView, id);
      if (txtNO == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight children have been found.
      return new ActivityGiftingOtherTwoBinding((RelativeLayout) rootView, btnAI, edtMsg,
          binding_ltChat, binding_ltGiftCard, binding_ltNext, binding_ltTittle, txtMsg, txtNO);
    }
    // For example, a missing txtNO is reported as "com.Fenrero.Payitv2:id/txtNO".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
