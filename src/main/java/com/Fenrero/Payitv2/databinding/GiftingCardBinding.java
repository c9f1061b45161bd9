/*
 * Wraps the gifting_card layout so callers get typed references to its seven named child views and
 * its RelativeLayout root. Either inflate overload builds the view tree from that layout and hands
 * it to bind. bind looks up each child by ID, stops at the first one that is absent and throws an
 * exception naming it, so a binding exists only when every view was found. The fields are final
 * and set once in the private constructor, so a binding always points at the tree it was built
 * from.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class GiftingCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton buyforme;

  @NonNull
  public final RelativeLayout carRel;

  @NonNull
  public final ImageView cardImg;

  @NonNull
  public final RadioButton giftothers;

  @NonNull
  public final ImageView knowmore;

  @NonNull
  public final RadioGroup radiouGroupGift;

  @NonNull
  public final TextView txtBalance;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GiftingCardBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton buyforme,
      @NonNull RelativeLayout carRel, @NonNull ImageView cardImg, @NonNull RadioButton giftothers,
      @NonNull ImageView knowmore, @NonNull RadioGroup radiouGroupGift,
      @NonNull TextView txtBalance) {
    this.rootView = rootView;
    this.buyforme = buyforme;
    this.carRel = carRel;
    this.cardImg = cardImg;
    this.giftothers = giftothers;
    this.knowmore = knowmore;
    this.radiouGroupGift = radiouGroupGift;
    this.txtBalance = txtBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters here;
    // attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.gifting_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftingCardBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    // Lookups run in field order. If cardImg and txtBalance are both absent, buyforme and carRel
    // are found, the break happens at cardImg, and only cardImg is reported.
    missingId: {
      id = R.id.buyforme;
      RadioButton buyforme = ViewBindings.findChildViewById(rootView, id);
      if (buyforme == null) {
        break missingId;
      }

      id = R.id.carRel;
      RelativeLayout carRel = ViewBindings.findChildViewById(rootView, id);
      if (carRel == null) {
        break missingId;
      }

      id = R.id.cardImg;
      ImageView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.giftothers;
      RadioButton giftothers = ViewBindings.findChildViewById(rootView, id);
      if (giftothers == null) {
        break missingId;
      }

      id = R.id.knowmore;
      ImageView knowmore = ViewBindings.findChildViewById(rootView, id);
      if (knowmore == null) {
        break missingId;
      }

      id = R.id.radiouGroupGift;
      RadioGroup radiouGroupGift = ViewBindings.findChildViewById(rootView, id);
      if (radiouGroupGift == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new GiftingCardBinding((RelativeLayout) rootView, buyforme, carRel, cardImg, giftothers,
          knowmore, radiouGroupGift, txtBalance);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.Fenrero.Payitv2:id/cardImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
