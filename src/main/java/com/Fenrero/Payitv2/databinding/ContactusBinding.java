/*
 * Wraps the views of the contactus layout in typed, final fields so callers can reach each one
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up every required id under that root, also binds the included toolbar layout, and
 * stops at the first id it cannot find, throwing an exception that names it. Only bind calls the
 * private constructor, so every instance holds all of its views, and getRoot hands back the
 * layout's top LinearLayout.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adressText;

  @NonNull
  public final TextView adresse;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView calltocontact;

  @NonNull
  public final RelativeLayout companyInfoo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final CircleImageView imageOrder;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView locationImage;

  /**
   * Nested binding for an included layout. It wraps the view found under id ltTool, so the
   * toolbar's own views are reached through this object rather than through fields on this class.
   */
  @NonNull
  public final TabToolbarOgbotBinding ltTool;

  @NonNull
  public final ImageView mail;

  @NonNull
  public final RelativeLayout relativeOrderref;

  @NonNull
  public final RelativeLayout relativecall;

  @NonNull
  public final RelativeLayout relativemail;

  @NonNull
  public final RelativeLayout relativewhatsapp;

  /**
   * Same object as rootView. bind casts the layout root and passes it in both places, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout supportiverelative;

  @NonNull
  public final TextView tvCallus;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final TextView tvWritetous;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final View viewone;

  @NonNull
  public final View viewotwo;

  @NonNull
  public final ImageView whatsapp;

  @NonNull
  public final TextView whatsappcontact;

  @NonNull
  public final TextView writetous;

  /**
   * The parameter order must match the argument order in bind's return statement exactly. Many
   * parameters share a type, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ContactusBinding(@NonNull LinearLayout rootView, @NonNull TextView adressText,
      @NonNull TextView adresse, @NonNull ImageView call, @NonNull TextView calltocontact,
      @NonNull RelativeLayout companyInfoo, @NonNull TextView companyName,
      @NonNull ImageView facebook, @NonNull CircleImageView imageOrder, @NonNull ImageView instagram,
      @NonNull ImageView locationImage, @NonNull TabToolbarOgbotBinding ltTool,
      @NonNull ImageView mail, @NonNull RelativeLayout relativeOrderref,
      @NonNull RelativeLayout relativecall, @NonNull RelativeLayout relativemail,
      @NonNull RelativeLayout relativewhatsapp, @NonNull LinearLayout root,
      @NonNull RelativeLayout supportiverelative, @NonNull TextView tvCallus,
      @NonNull TextView tvWhatsapp, @NonNull TextView tvWritetous, @NonNull ImageView twitter,
      @NonNull View viewone, @NonNull View viewotwo, @NonNull ImageView whatsapp,
      @NonNull TextView whatsappcontact, @NonNull TextView writetous) {
    this.rootView = rootView;
    this.adressText = adressText;
    this.adresse = adresse;
    this.call = call;
    this.calltocontact = calltocontact;
    this.companyInfoo = companyInfoo;
    this.companyName = companyName;
    this.facebook = facebook;
    this.imageOrder = imageOrder;
    this.instagram = instagram;
    this.locationImage = locationImage;
    this.ltTool = ltTool;
    this.mail = mail;
    this.relativeOrderref = relativeOrderref;
    this.relativecall = relativecall;
    this.relativemail = relativemail;
    this.relativewhatsapp = relativewhatsapp;
    this.root = root;
    this.supportiverelative = supportiverelative;
    this.tvCallus = tvCallus;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWritetous = tvWritetous;
    this.twitter = twitter;
    this.viewone = viewone;
    this.viewotwo = viewotwo;
    this.whatsapp = whatsapp;
    this.whatsappcontact = whatsappcontact;
    this.writetous = writetous;
  }

  /**
   * Returns the top of the inflated tree, which is the view a screen or parent should display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root element, so the root's layout_* attributes are not applied until it
   * is added somewhere.
   */
  @NonNull
  public static ContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. With attach
    // set to true, LayoutInflater would return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.contactus, parent, false);
    // When attachToParent is true, parent must not be null, because the addView call goes to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block. Any failed lookup breaks out past the return statement to the exception code
    // at the end, with id still holding the id that failed. Lookups run top to bottom, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.adressText;
      TextView adressText = ViewBindings.findChildViewById(rootView, id);
      if (adressText == null) {
        break missingId;
      }

      id = R.id.adresse;
      TextView adresse = ViewBindings.findChildViewById(rootView, id);
      if (adresse == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.calltocontact;
      TextView calltocontact = ViewBindings.findChildViewById(rootView, id);
      if (calltocontact == null) {
        break missingId;
      }

      id = R.id.companyInfoo;
      RelativeLayout companyInfoo = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.facebook;
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      CircleImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.ltTool;
      // Found as a plain View because its binding class wraps it. The null check must come before
      // the bind call, so a missing include is reported under ltTool's own id.
      View ltTool = ViewBindings.findChildViewById(rootView, id);
      if (ltTool == null) {
        break missingId;
      }
      TabToolbarOgbotBinding binding_ltTool = TabToolbarOgbotBinding.bind(ltTool);

      id = R.id.mail;
      ImageView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      // Field names do not always match layout ids. relative_orderref becomes relativeOrderref and
      // tv_callus becomes tvCallus, so search by the id when renaming views in the layout.
      id = R.id.relative_orderref;
      RelativeLayout relativeOrderref = ViewBindings.findChildViewById(rootView, id);
      if (relativeOrderref == null) {
        break missingId;
      }

      id = R.id.relativecall;
      RelativeLayout relativecall = ViewBindings.findChildViewById(rootView, id);
      if (relativecall == null) {
        break missingId;
      }

      id = R.id.relativemail;
      RelativeLayout relativemail = ViewBindings.findChildViewById(rootView, id);
      if (relativemail == null) {
        break missingId;
      }

      id = R.id.relativewhatsapp;
      RelativeLayout relativewhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (relativewhatsapp == null) {
        break missingId;
      }

      // No lookup is needed here: the layout root is the view itself. This cast throws
      // ClassCastException if the layout's root element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.supportiverelative;
      RelativeLayout supportiverelative = ViewBindings.findChildViewById(rootView, id);
      if (supportiverelative == null) {
        break missingId;
      }

      id = R.id.tv_callus;
      TextView tvCallus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallus == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tv_writetous;
      TextView tvWritetous = ViewBindings.findChildViewById(rootView, id);
      if (tvWritetous == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewotwo;
      View viewotwo = ViewBindings.findChildViewById(rootView, id);
      if (viewotwo == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappcontact;
      TextView whatsappcontact = ViewBindings.findChildViewById(rootView, id);
      if (whatsappcontact == null) {
        break missingId;
      }

      id = R.id.writetous;
      TextView writetous = ViewBindings.findChildViewById(rootView, id);
      if (writetous == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views. rootView is cast again here
      // and also passed as root, so both constructor slots receive the same view.
      return new ContactusBinding((LinearLayout) rootView, adressText, adresse, call, calltocontact,
          companyInfoo, companyName, facebook, imageOrder, instagram, locationImage,
          binding_ltTool, mail, relativeOrderref, relativecall, relativemail, relativewhatsapp,
          root, supportiverelative, tvCallus, tvWhatsapp, tvWritetous, twitter, viewone, viewotwo,
          whatsapp, whatsappcontact, writetous);
    }
    // Converts the numeric id into its full resource name, in the form package:id/name. For
    // example, if tv_whatsapp were missing, id would still hold R.id.tv_whatsapp, and the message
    // would end in id/tv_whatsapp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
