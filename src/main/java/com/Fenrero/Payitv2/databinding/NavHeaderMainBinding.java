/*
 * Binds the views of the nav_header_main layout to 30 public typed fields: image views, text
 * views, relative layouts and two recycler views. The inflate overloads create the layout and hand
 * its root to bind. bind looks up every required child by ID in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. When all are present, bind passes them
 * with the root to the private constructor. A returned instance therefore always has every field
 * set, and getRoot gives the LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

/**
 * The type Nav header main binding.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind fills it by casting the root view, so the
   * layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every bound field is public and final: callers can change a view's state but cannot make a
   * field refer to a different view.
   */
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView imageprofile;

  /**
   * imageprofile and imgProfile are bound from two distinct IDs, R.id.imageprofile and
   * R.id.imgProfile, and bind requires both views to exist.
   */
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgloginProfile;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final ImageView kycSuccess;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView linelogin;

  /**
   * Bound as a plain RecyclerView with no adapter or layout manager set here, so whoever uses it
   * must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView recyclerSlide;

  @NonNull
  public final RecyclerView recyclerSlidewithoutLogin;

  @NonNull
  public final RelativeLayout relGetStarted;

  @NonNull
  public final RelativeLayout relLogin;

  @NonNull
  public final RelativeLayout relSignBack;

  @NonNull
  public final RelativeLayout relativeratingbar;

  @NonNull
  public final RelativeLayout relkycCompleted;

  @NonNull
  public final RelativeLayout relkycStarted;

  /**
   * Declared as ImageView, so bind's cast succeeds only if the view under R.id.simpleRatingBar is
   * an ImageView or subclass.
   */
  @NonNull
  public final ImageView simpleRatingBar;

  @NonNull
  public final TextView tvRateus;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView txtGetStarted;

  @NonNull
  public final TextView txtLoginEmail;

  @NonNull
  public final TextView txtLoginMobileNumber;

  @NonNull
  public final TextView txtLoginName;

  @NonNull
  public final TextView txtOneglobal;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtSignUptwo;

  @NonNull
  public final TextView txtWelcome;

  @NonNull
  public final TextView txtcompletefullkyc;

  @NonNull
  public final TextView txtkycverified;

  @NonNull
  public final TextView versionname;

  /**
   * Takes 31 arguments, the root followed by the 30 fields in declaration order, and bind passes
   * them in exactly that order. Adding or removing a view therefore means changing the field, this
   * parameter list, the assignments and the call in bind together, or same-typed arguments may
   * silently land in the wrong field.
   */
  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView facebook,
      @NonNull ImageView imageprofile, @NonNull ImageView imgProfile,
      @NonNull ImageView imgloginProfile, @NonNull ImageView instagram,
      @NonNull ImageView kycSuccess, @NonNull TextView line, @NonNull TextView linelogin,
      @NonNull RecyclerView recyclerSlide, @NonNull RecyclerView recyclerSlidewithoutLogin,
      @NonNull RelativeLayout relGetStarted, @NonNull RelativeLayout relLogin,
      @NonNull RelativeLayout relSignBack, @NonNull RelativeLayout relativeratingbar,
      @NonNull RelativeLayout relkycCompleted, @NonNull RelativeLayout relkycStarted,
      @NonNull ImageView simpleRatingBar, @NonNull TextView tvRateus, @NonNull ImageView twitter,
      @NonNull TextView txtGetStarted, @NonNull TextView txtLoginEmail,
      @NonNull TextView txtLoginMobileNumber, @NonNull TextView txtLoginName,
      @NonNull TextView txtOneglobal, @NonNull TextView txtSignUp, @NonNull TextView txtSignUptwo,
      @NonNull TextView txtWelcome, @NonNull TextView txtcompletefullkyc,
      @NonNull TextView txtkycverified, @NonNull TextView versionname) {
    this.rootView = rootView;
    this.facebook = facebook;
    this.imageprofile = imageprofile;
    this.imgProfile = imgProfile;
    this.imgloginProfile = imgloginProfile;
    this.instagram = instagram;
    this.kycSuccess = kycSuccess;
    this.line = line;
    this.linelogin = linelogin;
    this.recyclerSlide = recyclerSlide;
    this.recyclerSlidewithoutLogin = recyclerSlidewithoutLogin;
    this.relGetStarted = relGetStarted;
    this.relLogin = relLogin;
    this.relSignBack = relSignBack;
    this.relativeratingbar = relativeratingbar;
    this.relkycCompleted = relkycCompleted;
    this.relkycStarted = relkycStarted;
    this.simpleRatingBar = simpleRatingBar;
    this.tvRateus = tvRateus;
    this.twitter = twitter;
    this.txtGetStarted = txtGetStarted;
    this.txtLoginEmail = txtLoginEmail;
    this.txtLoginMobileNumber = txtLoginMobileNumber;
    this.txtLoginName = txtLoginName;
    this.txtOneglobal = txtOneglobal;
    this.txtSignUp = txtSignUp;
    this.txtSignUptwo = txtSignUptwo;
    this.txtWelcome = txtWelcome;
    this.txtcompletefullkyc = txtcompletefullkyc;
    this.txtkycverified = txtkycverified;
    this.versionname = versionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate nav header main binding.
   *
   * @param inflater the inflater
   * @return the nav header main binding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout attributes that need a
    // parent container are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate nav header main binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the nav header main binding
   */
  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only, with attach false; the attach is done below
    // by hand, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind nav header main binding.
   *
   * @param rootView the root view
   * @return the nav header main binding
   */
  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 30 lookups stores its ID in id before searching; a null breaks out past the
    // return to the throw, leaving id on the first missing view. For example, if the first six IDs
    // are found but line is not, the exception names line and the remaining 23 lookups never run.
    missingId: {
      id = R.id.facebook;
      // findChildViewById searches the root's descendants but not the root itself, and the
      // assignment casts the result, so a child of another class under this ID throws
      // ClassCastException rather than reaching the missing-ID throw.
      ImageView facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.imageprofile;
      ImageView imageprofile = ViewBindings.findChildViewById(rootView, id);
      if (imageprofile == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgloginProfile;
      ImageView imgloginProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgloginProfile == null) {
        break missingId;
      }

      id = R.id.instagram;
      ImageView instagram = ViewBindings.findChildViewById(rootView, id);
      if (instagram == null) {
        break missingId;
      }

      // Field names drop underscores from the ID and capitalize the next letter, for example
      // kyc_success to kycSuccess and tv_rateus to tvRateus, so search the layout by the ID form.
      id = R.id.kyc_success;
      ImageView kycSuccess = ViewBindings.findChildViewById(rootView, id);
      if (kycSuccess == null) {
        break missingId;
      }

      // Bound as a TextView, so the view under R.id.line must be a TextView or subclass for the
      // cast to hold.
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linelogin;
      TextView linelogin = ViewBindings.findChildViewById(rootView, id);
      if (linelogin == null) {
        break missingId;
      }

      id = R.id.recyclerSlide;
      RecyclerView recyclerSlide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlide == null) {
        break missingId;
      }

      // Looked up separately from R.id.recyclerSlide; both recycler views must be present for bind
      // to succeed.
      id = R.id.recyclerSlidewithoutLogin;
      RecyclerView recyclerSlidewithoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlidewithoutLogin == null) {
        break missingId;
      }

      id = R.id.relGetStarted;
      RelativeLayout relGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (relGetStarted == null) {
        break missingId;
      }

      id = R.id.relLogin;
      RelativeLayout relLogin = ViewBindings.findChildViewById(rootView, id);
      if (relLogin == null) {
        break missingId;
      }

      id = R.id.relSignBack;
      RelativeLayout relSignBack = ViewBindings.findChildViewById(rootView, id);
      if (relSignBack == null) {
        break missingId;
      }

      id = R.id.relativeratingbar;
      RelativeLayout relativeratingbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeratingbar == null) {
        break missingId;
      }

      id = R.id.relkycCompleted;
      RelativeLayout relkycCompleted = ViewBindings.findChildViewById(rootView, id);
      if (relkycCompleted == null) {
        break missingId;
      }

      id = R.id.relkycStarted;
      RelativeLayout relkycStarted = ViewBindings.findChildViewById(rootView, id);
      if (relkycStarted == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ImageView simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_rateus;
      TextView tvRateus = ViewBindings.findChildViewById(rootView, id);
      if (tvRateus == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.txtGetStarted;
      TextView txtGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetStarted == null) {
        break missingId;
      }

      id = R.id.txtLoginEmail;
      TextView txtLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginEmail == null) {
        break missingId;
      }

      id = R.id.txtLoginMobileNumber;
      TextView txtLoginMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtLoginName;
      TextView txtLoginName = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginName == null) {
        break missingId;
      }

      id = R.id.txtOneglobal;
      TextView txtOneglobal = ViewBindings.findChildViewById(rootView, id);
      if (txtOneglobal == null) {
        break missingId;
      }

      id = R.id.txtSignUp;
      TextView txtSignUp = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUp == null) {
        break missingId;
      }

      id = R.id.txtSignUptwo;
      TextView txtSignUptwo = ViewBindings.findChildViewById(rootView, id);
      if (txtSignUptwo == null) {
        break missingId;
      }

      id = R.id.txtWelcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.txtcompletefullkyc;
      TextView txtcompletefullkyc = ViewBindings.findChildViewById(rootView, id);
      if (txtcompletefullkyc == null) {
        break missingId;
      }

      id = R.id.txtkycverified;
      TextView txtkycverified = ViewBindings.findChildViewById(rootView, id);
      if (txtkycverified == null) {
        break missingId;
      }

      id = R.id.versionname;
      TextView versionname = ViewBindings.findChildViewById(rootView, id);
      if (versionname == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 30 lookups succeed, so a root of another
      // class fails here with ClassCastException instead of the missing-ID exception.
      return new NavHeaderMainBinding((LinearLayout) rootView, facebook, imageprofile, imgProfile,
          imgloginProfile, instagram, kycSuccess, line, linelogin, recyclerSlide,
          recyclerSlidewithoutLogin, relGetStarted, relLogin, relSignBack, relativeratingbar,
          relkycCompleted, relkycStarted, simpleRatingBar, tvRateus, twitter, txtGetStarted,
          txtLoginEmail, txtLoginMobileNumber, txtLoginName, txtOneglobal, txtSignUp, txtSignUptwo,
          txtWelcome, txtcompletefullkyc, txtkycverified, versionname);
    }
    // getResourceName converts the stored numeric ID to its package-qualified name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
