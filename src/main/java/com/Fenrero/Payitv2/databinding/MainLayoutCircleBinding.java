/*
 * Binds the main_layout_circle layout, whose root is a FrameLayout, and exposes its twenty-two
 * required children as typed public fields. The flow matches the other bindings: an inflate
 * overload builds the tree, bind looks up each child by id in declaration order, and the private
 * constructor stores the results once all are present. Beside FrameLayouts and TextViews, the
 * children include four CircleImageView images, an AutoScrollViewPager from the project's utility
 * package and two ShimmerRecyclerView lists. A missing child throws a NullPointerException that
 * names the first absent id in lookup order.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;
import com.Fenrero.Payitv2.utility.AutoScrollViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainLayoutCircleBinding implements ViewBinding {
  /**
   * Root view, returned unchanged by getRoot and never exposed as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftmDeal;

  @NonNull
  public final FrameLayout ftmQr;

  @NonNull
  public final FrameLayout ftmQuickPay;

  @NonNull
  public final FrameLayout ftmTelecom;

  @NonNull
  public final FrameLayout ftmTravelmate;

  @NonNull
  public final FrameLayout ftmViewAll;

  @NonNull
  public final FrameLayout ftmWallet;

  @NonNull
  public final FrameLayout ftmvouchers;

  /**
   * The four imgVoucher fields are separate CircleImageView children with ids ending 1 to 4, each
   * required by bind.
   */
  @NonNull
  public final CircleImageView imgVoucher1;

  @NonNull
  public final CircleImageView imgVoucher2;

  @NonNull
  public final CircleImageView imgVoucher3;

  @NonNull
  public final CircleImageView imgVoucher4;

  /**
   * Typed as the project's AutoScrollViewPager, so the layout must declare that exact class, or a
   * subclass, under pagerDeal for bind to succeed.
   */
  @NonNull
  public final AutoScrollViewPager pagerDeal;

  /**
   * Both list views are ShimmerRecyclerView. A plain RecyclerView under these ids would fail the
   * typed assignment in bind.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerDeal;

  @NonNull
  public final ShimmerRecyclerView recyclerVoucher;

  @NonNull
  public final TextView txtDeal;

  @NonNull
  public final TextView txtQr;

  @NonNull
  public final TextView txtQuickPay;

  @NonNull
  public final TextView txtTelecom;

  @NonNull
  public final TextView txtTravelmate;

  @NonNull
  public final TextView txtViewAll;

  /**
   * The text views follow the frame children one for one except for the wallet frame, which has no
   * text field in this layout, so only seven txt fields exist against eight ftm frames.
   */
  @NonNull
  public final TextView txtVoucher;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private MainLayoutCircleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout ftmDeal,
      @NonNull FrameLayout ftmQr, @NonNull FrameLayout ftmQuickPay,
      @NonNull FrameLayout ftmTelecom, @NonNull FrameLayout ftmTravelmate,
      @NonNull FrameLayout ftmViewAll, @NonNull FrameLayout ftmWallet,
      @NonNull FrameLayout ftmvouchers, @NonNull CircleImageView imgVoucher1,
      @NonNull CircleImageView imgVoucher2, @NonNull CircleImageView imgVoucher3,
      @NonNull CircleImageView imgVoucher4, @NonNull AutoScrollViewPager pagerDeal,
      @NonNull ShimmerRecyclerView recyclerDeal, @NonNull ShimmerRecyclerView recyclerVoucher,
      @NonNull TextView txtDeal, @NonNull TextView txtQr, @NonNull TextView txtQuickPay,
      @NonNull TextView txtTelecom, @NonNull TextView txtTravelmate, @NonNull TextView txtViewAll,
      @NonNull TextView txtVoucher) {
    this.rootView = rootView;
    this.ftmDeal = ftmDeal;
    this.ftmQr = ftmQr;
    this.ftmQuickPay = ftmQuickPay;
    this.ftmTelecom = ftmTelecom;
    this.ftmTravelmate = ftmTravelmate;
    this.ftmViewAll = ftmViewAll;
    this.ftmWallet = ftmWallet;
    this.ftmvouchers = ftmvouchers;
    this.imgVoucher1 = imgVoucher1;
    this.imgVoucher2 = imgVoucher2;
    this.imgVoucher3 = imgVoucher3;
    this.imgVoucher4 = imgVoucher4;
    this.pagerDeal = pagerDeal;
    this.recyclerDeal = recyclerDeal;
    this.recyclerVoucher = recyclerVoucher;
    this.txtDeal = txtDeal;
    this.txtQr = txtQr;
    this.txtQuickPay = txtQuickPay;
    this.txtTelecom = txtTelecom;
    this.txtTravelmate = txtTravelmate;
    this.txtViewAll = txtViewAll;
    this.txtVoucher = txtVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, if given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.main_layout_circle, parent, false);
    // Requires a non-null parent when attachToParent is true, because parent.addView is called
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and that contains all twenty-two ids. A
   * tree missing several of them reports only the first one in the order below.
   */
  @NonNull
  public static MainLayoutCircleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block means a lookup failed; id then holds the missing view's id.
    // Reaching the end of the block means the return inside it was taken.
    missingId: {
      id = R.id.ftmDeal;
      FrameLayout ftmDeal = ViewBindings.findChildViewById(rootView, id);
      if (ftmDeal == null) {
        break missingId;
      }

      id = R.id.ftmQr;
      FrameLayout ftmQr = ViewBindings.findChildViewById(rootView, id);
      if (ftmQr == null) {
        break missingId;
      }

      id = R.id.ftmQuickPay;
      FrameLayout ftmQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (ftmQuickPay == null) {
        break missingId;
      }

      id = R.id.ftmTelecom;
      FrameLayout ftmTelecom = ViewBindings.findChildViewById(rootView, id);
      if (ftmTelecom == null) {
        break missingId;
      }

      id = R.id.ftmTravelmate;
      FrameLayout ftmTravelmate = ViewBindings.findChildViewById(rootView, id);
      if (ftmTravelmate == null) {
        break missingId;
      }

      id = R.id.ftmViewAll;
      FrameLayout ftmViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ftmViewAll == null) {
        break missingId;
      }

      id = R.id.ftmWallet;
      FrameLayout ftmWallet = ViewBindings.findChildViewById(rootView, id);
      if (ftmWallet == null) {
        break missingId;
      }

      id = R.id.ftmvouchers;
      FrameLayout ftmvouchers = ViewBindings.findChildViewById(rootView, id);
      if (ftmvouchers == null) {
        break missingId;
      }

      id = R.id.imgVoucher1;
      CircleImageView imgVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher1 == null) {
        break missingId;
      }

      id = R.id.imgVoucher2;
      CircleImageView imgVoucher2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher2 == null) {
        break missingId;
      }

      id = R.id.imgVoucher3;
      CircleImageView imgVoucher3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher3 == null) {
        break missingId;
      }

      id = R.id.imgVoucher4;
      CircleImageView imgVoucher4 = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher4 == null) {
        break missingId;
      }

      // Lookup order follows field order, so if both pagerDeal and txtVoucher are missing, the
      // message names pagerDeal.
      id = R.id.pagerDeal;
      AutoScrollViewPager pagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (pagerDeal == null) {
        break missingId;
      }

      id = R.id.recyclerDeal;
      ShimmerRecyclerView recyclerDeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeal == null) {
        break missingId;
      }

      id = R.id.recyclerVoucher;
      ShimmerRecyclerView recyclerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoucher == null) {
        break missingId;
      }

      id = R.id.txtDeal;
      TextView txtDeal = ViewBindings.findChildViewById(rootView, id);
      if (txtDeal == null) {
        break missingId;
      }

      id = R.id.txtQr;
      TextView txtQr = ViewBindings.findChildViewById(rootView, id);
      if (txtQr == null) {
        break missingId;
      }

      id = R.id.txtQuickPay;
      TextView txtQuickPay = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickPay == null) {
        break missingId;
      }

      id = R.id.txtTelecom;
      TextView txtTelecom = ViewBindings.findChildViewById(rootView, id);
      if (txtTelecom == null) {
        break missingId;
      }

      id = R.id.txtTravelmate;
      TextView txtTravelmate = ViewBindings.findChildViewById(rootView, id);
      if (txtTravelmate == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.txtVoucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups succeed. A root of another type fails
      // with a ClassCastException here, not with the missing-view message.
      return new MainLayoutCircleBinding((FrameLayout) rootView, ftmDeal, ftmQr, ftmQuickPay,
          ftmTelecom, ftmTravelmate, ftmViewAll, ftmWallet, ftmvouchers, imgVoucher1, imgVoucher2,
          imgVoucher3, imgVoucher4, pagerDeal, recyclerDeal, recyclerVoucher, txtDeal, txtQr,
          txtQuickPay, txtTelecom, txtTravelmate, txtViewAll, txtVoucher);
    }
    // Converts the saved id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
