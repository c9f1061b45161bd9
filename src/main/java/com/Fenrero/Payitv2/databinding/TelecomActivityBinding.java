/*
 * Holds typed references to the views of the telecom_activity layout, so callers read fields
 * instead of looking views up by id. A caller gets an instance from one of the inflate methods,
 * which build the view tree and hand its root to bind, or calls bind directly on a tree that
 * already exists. bind resolves every required id under the root in a fixed order and wraps the
 * two included sub-layouts in their own binding types. It then passes everything to the private
 * constructor, and the first id it cannot find stops the process with an exception. Every field is
 * final and set once, so an instance reflects exactly one view tree.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class TelecomActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final EditText edtPostPaidAmount;

  @NonNull
  public final TextView infotext;

  @NonNull
  public final TextView infotextDueAmount;

  /**
   * The included sub-layout found under the layoutRecent id is held as its own binding rather than
   * as a raw View, so its children are reached through that object.
   */
  @NonNull
  public final TelecomRecentsBinding layoutRecent;

  @NonNull
  public final AppCompatRadioButton mynet;

  @NonNull
  public final AppCompatRadioButton postpaid;

  @NonNull
  public final AppCompatRadioButton prepaid;

  @NonNull
  public final LinearLayout radio;

  @NonNull
  public final LinearLayout radioOne;

  @NonNull
  public final LinearLayout radioTwo;

  @NonNull
  public final RelativeLayout relativeTypesetup;

  @NonNull
  public final RelativeLayout relativeamountinfo;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final RelativeLayout serviceImagecircle;

  /**
   * Same arrangement as layoutRecent: the included view with id tittle is wrapped by
   * LayoutTittleBotBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutTittleBotBinding tittle;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RelativeLayout types;

  @NonNull
  public final AppCompatRadioButton vouchers;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found. The constructor only stores references and checks nothing itself.
   */
  private TelecomActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backarrow,
      @NonNull EditText edtPostPaidAmount, @NonNull TextView infotext,
      @NonNull TextView infotextDueAmount, @NonNull TelecomRecentsBinding layoutRecent,
      @NonNull AppCompatRadioButton mynet, @NonNull AppCompatRadioButton postpaid,
      @NonNull AppCompatRadioButton prepaid, @NonNull LinearLayout radio,
      @NonNull LinearLayout radioOne, @NonNull LinearLayout radioTwo,
      @NonNull RelativeLayout relativeTypesetup, @NonNull RelativeLayout relativeamountinfo,
      @NonNull ScrollView scroll, @NonNull ImageView serviceImage,
      @NonNull RelativeLayout serviceImagecircle, @NonNull LayoutTittleBotBinding tittle,
      @NonNull RelativeLayout topHeader, @NonNull TextView tvAmount, @NonNull RelativeLayout types,
      @NonNull AppCompatRadioButton vouchers) {
    this.rootView = rootView;
    this.backarrow = backarrow;
    this.edtPostPaidAmount = edtPostPaidAmount;
    this.infotext = infotext;
    this.infotextDueAmount = infotextDueAmount;
    this.layoutRecent = layoutRecent;
    this.mynet = mynet;
    this.postpaid = postpaid;
    this.prepaid = prepaid;
    this.radio = radio;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.relativeTypesetup = relativeTypesetup;
    this.relativeamountinfo = relativeamountinfo;
    this.scroll = scroll;
    this.serviceImage = serviceImage;
    this.serviceImagecircle = serviceImagecircle;
    this.tittle = tittle;
    this.topHeader = topHeader;
    this.tvAmount = tvAmount;
    this.types = types;
    this.vouchers = vouchers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater use the parent's layout
    // parameters without adding the view. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.telecom_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a lookup returns null, the break
    // leaves id holding exactly the missing view's id. The block otherwise ends in a return, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.backarrow;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id. The result type is inferred from the variable, so a view of another class
      // under this id fails with a ClassCastException rather than the missing-view exception.
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.edt_post_paid_amount;
      EditText edtPostPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtPostPaidAmount == null) {
        break missingId;
      }

      id = R.id.infotext;
      TextView infotext = ViewBindings.findChildViewById(rootView, id);
      if (infotext == null) {
        break missingId;
      }

      id = R.id.infotextDueAmount;
      TextView infotextDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (infotextDueAmount == null) {
        break missingId;
      }

      id = R.id.layoutRecent;
      View layoutRecent = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the later ids are
      // checked. Any exception from that bind therefore surfaces ahead of a missing view further
      // down this list.
      TelecomRecentsBinding binding_layoutRecent = TelecomRecentsBinding.bind(layoutRecent);

      id = R.id.mynet;
      AppCompatRadioButton mynet = ViewBindings.findChildViewById(rootView, id);
      if (mynet == null) {
        break missingId;
      }

      id = R.id.postpaid;
      AppCompatRadioButton postpaid = ViewBindings.findChildViewById(rootView, id);
      if (postpaid == null) {
        break missingId;
      }

      id = R.id.prepaid;
      AppCompatRadioButton prepaid = ViewBindings.findChildViewById(rootView, id);
      if (prepaid == null) {
        break missingId;
      }

      id = R.id.radio;
      LinearLayout radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.radioOne;
      LinearLayout radioOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOne == null) {
        break missingId;
      }

      id = R.id.radioTwo;
      LinearLayout radioTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioTwo == null) {
        break missingId;
      }

      id = R.id.relative_typesetup;
      RelativeLayout relativeTypesetup = ViewBindings.findChildViewById(rootView, id);
      if (relativeTypesetup == null) {
        break missingId;
      }

      id = R.id.relativeamountinfo;
      RelativeLayout relativeamountinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeamountinfo == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceImagecircle;
      RelativeLayout serviceImagecircle = ViewBindings.findChildViewById(rootView, id);
      if (serviceImagecircle == null) {
        break missingId;
      }

      id = R.id.tittle;
      View tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }
      LayoutTittleBotBinding binding_tittle = LayoutTittleBotBinding.bind(tittle);

      id = R.id.topHeader;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.types;
      RelativeLayout types = ViewBindings.findChildViewById(rootView, id);
      if (types == null) {
        break missingId;
      }

      id = R.id.vouchers;
      AppCompatRadioButton vouchers = ViewBindings.findChildViewById(rootView, id);
      if (vouchers == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup has succeeded. A root of the wrong
      // type is therefore reported as a ClassCastException, not as a missing id.
      return new TelecomActivityBinding((RelativeLayout) rootView, backarrow, edtPostPaidAmount,
          infotext, infotextDueAmount, binding_layoutRecent, mynet, postpaid, prepaid, radio,
          radioOne, radioTwo, relativeTypesetup, relativeamountinfo, scroll, serviceImage,
          serviceImagecircle, binding_tittle, topHeader, tvAmount, types, vouchers);
    }
    // Lookup order decides the message. If both infotext and tv_amount are absent, infotext is
    // checked first and the break happens there, so the message carries infotext's full resource
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
