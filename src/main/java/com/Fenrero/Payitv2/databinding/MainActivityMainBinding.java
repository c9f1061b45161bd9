/*
 * Binds the main_activity_main layout, a RelativeLayout root whose fields are mostly ten nested
 * bindings for included sub-layouts, plus a ScrollView and two TextViews. bind finds each
 * include's root by id, passes it to the matching binding class's bind and collects the results.
 * Direct views are looked up the same way, without a nested bind. The rel field is the root
 * itself, cast rather than found. Construction happens only in bind, after every lookup has
 * succeeded.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding for the include with id chat; its own views are reached through this
   * object rather than by id lookups on the root.
   */
  @NonNull
  public final LayoutChatBinding chat;

  @NonNull
  public final CategoryGridMainBinding includeLayoutCategoryGrid;

  @NonNull
  public final MainLayoutMypaymentsBinding includeLayoutMypayments;

  @NonNull
  public final ContentMainCircleBinding includeMain;

  /**
   * Built from the view with id includeMain_telecom_trans; the field name drops the underscore of
   * that id.
   */
  @NonNull
  public final ContestTransBinding includeMainTelecomTrans;

  @NonNull
  public final NewupdateavailablebarBinding includeNewupdateToolbar;

  @NonNull
  public final MainLayoutToolbarBinding includeToolbar;

  @NonNull
  public final MainRepeatRecentLayoutBinding mainRepeatRecentLayout;

  @NonNull
  public final MainPromosBinding promoLayout;

  @NonNull
  public final MainRecommendedLayoutBinding recommendedLayout;

  /**
   * This is the root RelativeLayout itself, so rel and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtclose;

  @NonNull
  public final TextView txtclosePromo;

  private MainActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LayoutChatBinding chat,
      @NonNull CategoryGridMainBinding includeLayoutCategoryGrid,
      @NonNull MainLayoutMypaymentsBinding includeLayoutMypayments,
      @NonNull ContentMainCircleBinding includeMain,
      @NonNull ContestTransBinding includeMainTelecomTrans,
      @NonNull NewupdateavailablebarBinding includeNewupdateToolbar,
      @NonNull MainLayoutToolbarBinding includeToolbar,
      @NonNull MainRepeatRecentLayoutBinding mainRepeatRecentLayout,
      @NonNull MainPromosBinding promoLayout,
      @NonNull MainRecommendedLayoutBinding recommendedLayout, @NonNull RelativeLayout rel,
      @NonNull ScrollView scrollView, @NonNull TextView txtclose,
      @NonNull TextView txtclosePromo) {
    this.rootView = rootView;
    this.chat = chat;
    this.includeLayoutCategoryGrid = includeLayoutCategoryGrid;
    this.includeLayoutMypayments = includeLayoutMypayments;
    this.includeMain = includeMain;
    this.includeMainTelecomTrans = includeMainTelecomTrans;
    this.includeNewupdateToolbar = includeNewupdateToolbar;
    this.includeToolbar = includeToolbar;
    this.mainRepeatRecentLayout = mainRepeatRecentLayout;
    this.promoLayout = promoLayout;
    this.recommendedLayout = recommendedLayout;
    this.rel = rel;
    this.scrollView = scrollView;
    this.txtclose = txtclose;
    this.txtclosePromo = txtclosePromo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root, and parent only shapes its
    // layout params. When attachToParent is true the root is added afterwards, which throws when
    // parent is null.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and breaks out of this block on a null lookup, leaving id on the
    // view that was missing; the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.chat;
      View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      // Each nested bind runs right after its include is found, so any exception it throws leaves
      // this method before the remaining ids are searched.
      LayoutChatBinding binding_chat = LayoutChatBinding.bind(chat);

      id = R.id.includeLayoutCategoryGrid;
      View includeLayoutCategoryGrid = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCategoryGrid == null) {
        break missingId;
      }
      CategoryGridMainBinding binding_includeLayoutCategoryGrid = CategoryGridMainBinding.bind(includeLayoutCategoryGrid);

      id = R.id.includeLayoutMypayments;
      View includeLayoutMypayments = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutMypayments == null) {
        break missingId;
      }
      MainLayoutMypaymentsBinding binding_includeLayoutMypayments = MainLayoutMypaymentsBinding.bind(includeLayoutMypayments);

      id = R.id.includeMain;
      View includeMain = ViewBindings.findChildViewById(rootView, id);
      if (includeMain == null) {
        break missingId;
      }
      ContentMainCircleBinding binding_includeMain = ContentMainCircleBinding.bind(includeMain);

      id = R.id.includeMain_telecom_trans;
      View includeMainTelecomTrans = ViewBindings.findChildViewById(rootView, id);
      if (includeMainTelecomTrans == null) {
        break missingId;
      }
      ContestTransBinding binding_includeMainTelecomTrans = ContestTransBinding.bind(includeMainTelecomTrans);

      id = R.id.includeNewupdateToolbar;
      View includeNewupdateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeNewupdateToolbar == null) {
        break missingId;
      }
      NewupdateavailablebarBinding binding_includeNewupdateToolbar = NewupdateavailablebarBinding.bind(includeNewupdateToolbar);

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      MainLayoutToolbarBinding binding_includeToolbar = MainLayoutToolbarBinding.bind(includeToolbar);

      // Renaming this id in the layout makes R.id.main_repeat_recent_layout disappear, so this
      // line stops compiling.
      id = R.id.main_repeat_recent_layout;
      View mainRepeatRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRepeatRecentLayout == null) {
        break missingId;
      }
      MainRepeatRecentLayoutBinding binding_mainRepeatRecentLayout = MainRepeatRecentLayoutBinding.bind(mainRepeatRecentLayout);

      id = R.id.promoLayout;
      View promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }
      MainPromosBinding binding_promoLayout = MainPromosBinding.bind(promoLayout);

      id = R.id.recommendedLayout;
      View recommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLayout == null) {
        break missingId;
      }
      MainRecommendedLayoutBinding binding_recommendedLayout = MainRecommendedLayoutBinding.bind(recommendedLayout);

      // The root is cast rather than searched, so this step cannot break out of the block. A root
      // that is not a RelativeLayout throws ClassCastException here, after all ten includes have
      // already been bound.
      RelativeLayout rel = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // These are the last two checks. With every include and scrollView present but txtclose
      // absent, the break leaves id at R.id.txtclose and txtclosePromo is never looked up.
      id = R.id.txtclose;
      TextView txtclose = ViewBindings.findChildViewById(rootView, id);
      if (txtclose == null) {
        break missingId;
      }

      id = R.id.txtclosePromo;
      TextView txtclosePromo = ViewBindings.findChildViewById(rootView, id);
      if (txtclosePromo == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object already
      // stored as rel.
      return new MainActivityMainBinding((RelativeLayout) rootView, binding_chat,
          binding_includeLayoutCategoryGrid, binding_includeLayoutMypayments, binding_includeMain,
          binding_includeMainTelecomTrans, binding_includeNewupdateToolbar, binding_includeToolbar,
          binding_mainRepeatRecentLayout, binding_promoLayout, binding_recommendedLayout, rel,
          scrollView, txtclose, txtclosePromo);
    }
    // getResourceName yields the package:type/entry form, for example
    // com.Fenrero.Payitv2:id/scrollView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
