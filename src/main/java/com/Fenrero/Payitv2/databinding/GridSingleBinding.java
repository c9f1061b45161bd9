/*
 * Binds the grid_single layout, giving callers typed references to eighteen child views under a
 * RelativeLayout root. These are six FrameLayouts, a TextView, ten CircleImageViews and an
 * AutoScrollViewPager. The inflate overloads build the tree from the layout and pass it to bind.
 * Only bind can construct the binding, and only after every lookup returns a view. A layout
 * missing any of the eighteen IDs makes bind throw rather than return a partly filled binding.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GridSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ftm;

  @NonNull
  public final FrameLayout ftmDeal;

  @NonNull
  public final FrameLayout ftmFour;

  @NonNull
  public final FrameLayout ftmOne;

  @NonNull
  public final FrameLayout ftmThree;

  @NonNull
  public final FrameLayout ftmTwo;

  @NonNull
  public final TextView gridText;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final CircleImageView img4;

  @NonNull
  public final CircleImageView imgOne1;

  @NonNull
  public final CircleImageView imgThree1;

  @NonNull
  public final CircleImageView imgThree2;

  @NonNull
  public final CircleImageView imgThree3;

  @NonNull
  public final CircleImageView imgTwo1;

  @NonNull
  public final CircleImageView imgTwo2;

  /**
   * Its class comes from this app's utility package. bind accepts the view with ID pagerDeal only
   * if it exists and is of this class.
   */
  @NonNull
  public final AutoScrollViewPager pagerDeal;

  /**
   * Private. It takes all eighteen children already checked non-null, so a binding never carries a
   * null field.
   */
  private GridSingleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ftm,
      @NonNull FrameLayout ftmDeal, @NonNull FrameLayout ftmFour, @NonNull FrameLayout ftmOne,
      @NonNull FrameLayout ftmThree, @NonNull FrameLayout ftmTwo, @NonNull TextView gridText,
      @NonNull CircleImageView img1, @NonNull CircleImageView img2, @NonNull CircleImageView img3,
      @NonNull CircleImageView img4, @NonNull CircleImageView imgOne1,
      @NonNull CircleImageView imgThree1, @NonNull CircleImageView imgThree2,
      @NonNull CircleImageView imgThree3, @NonNull CircleImageView imgTwo1,
      @NonNull CircleImageView imgTwo2, @NonNull AutoScrollViewPager pagerDeal) {
    this.rootView = rootView;
    this.ftm = ftm;
    this.ftmDeal = ftmDeal;
    this.ftmFour = ftmFour;
    this.ftmOne = ftmOne;
    this.ftmThree = ftmThree;
    this.ftmTwo = ftmTwo;
    this.gridText = gridText;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgOne1 = imgOne1;
    this.imgThree1 = imgThree1;
    this.imgThree2 = imgThree2;
    this.imgThree3 = imgThree3;
    this.imgTwo1 = imgTwo1;
    this.imgTwo2 = imgTwo2;
    this.pagerDeal = pagerDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the result has no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_single, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so a null parent with attachToParent true fails here
      // with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSingleBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID below.
    int id;
    // Lookups follow field order. If img3 is the first missing view, the nine before it (ftm
    // through img2) are found and the tenth check breaks out. img3 is then reported even if later
    // views such as pagerDeal are also missing.
    missingId: {
      id = R.id.ftm;
      FrameLayout ftm = ViewBindings.findChildViewById(rootView, id);
      if (ftm == null) {
        break missingId;
      }

      id = R.id.ftmDeal;
      FrameLayout ftmDeal = ViewBindings.findChildViewById(rootView, id);
      if (ftmDeal == null) {
        break missingId;
      }

      id = R.id.ftmFour;
      FrameLayout ftmFour = ViewBindings.findChildViewById(rootView, id);
      if (ftmFour == null) {
        break missingId;
      }

      id = R.id.ftmOne;
      FrameLayout ftmOne = ViewBindings.findChildViewById(rootView, id);
      if (ftmOne == null) {
        break missingId;
      }

      id = R.id.ftmThree;
      FrameLayout ftmThree = ViewBindings.findChildViewById(rootView, id);
      if (ftmThree == null) {
        break missingId;
      }

      id = R.id.ftmTwo;
      FrameLayout ftmTwo = ViewBindings.findChildViewById(rootView, id);
      if (ftmTwo == null) {
        break missingId;
      }

      // The resource ID is grid_text while the field is gridText, so a failure here reports
      // grid_text.
      id = R.id.grid_text;
      TextView gridText = ViewBindings.findChildViewById(rootView, id);
      if (gridText == null) {
        break missingId;
      }

      id = R.id.img1;
      // Each result is cast to the local's declared type. A view under img1 of a class other than
      // CircleImageView therefore throws ClassCastException instead of reaching the missing-ID
      // path.
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      CircleImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.imgOne1;
      CircleImageView imgOne1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOne1 == null) {
        break missingId;
      }

      id = R.id.imgThree1;
      CircleImageView imgThree1 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree1 == null) {
        break missingId;
      }

      id = R.id.imgThree2;
      CircleImageView imgThree2 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree2 == null) {
        break missingId;
      }

      id = R.id.imgThree3;
      CircleImageView imgThree3 = ViewBindings.findChildViewById(rootView, id);
      if (imgThree3 == null) {
        break missingId;
      }

      id = R.id.imgTwo1;
      CircleImageView imgTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo1 == null) {
        break missingId;
      }

      id = R.id.imgTwo2;
      CircleImageView imgTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo2 == null) {
        break missingId;
      }

      id = R.id.pagerDeal;
      AutoScrollViewPager pagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeal == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. The arguments must follow the
      // constructor's parameter order exactly: swapping two same-typed ones, such as imgTwo1 and
      // imgTwo2, would still compile but bind the wrong views.
      return new GridSingleBinding((RelativeLayout) rootView, ftm, ftmDeal, ftmFour, ftmOne,
          ftmThree, ftmTwo, gridText, img1, img2, img3, img4, imgOne1, imgThree1, imgThree2,
          imgThree3, imgTwo1, imgTwo2, pagerDeal);
    }
    // Reaching this point means the block was left by break, and id names the failing view, e.g.
    // "Missing required view with ID: com.Fenrero.Payitv2:id/img3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
