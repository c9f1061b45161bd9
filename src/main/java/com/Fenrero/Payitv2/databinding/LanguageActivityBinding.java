/*
 * Binds the language_activity layout, whose root is a LinearLayout, to typed fields: two
 * RecyclerViews, TextViews with ids toolbar_title and toolbar_Done, a back ImageView, and the
 * layouts around them. The inflate overloads inflate the layout and delegate to bind. bind checks
 * eight ids in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent one. No adapter or listener is set here; callers
 * attach them to the exposed fields.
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

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout linearBack;

  /**
   * Field names copy the ids, with underscores removed and the result camel-cased, so ll and
   * relDone match their ids exactly as written.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RecyclerView recyclerlist;

  /**
   * A second RecyclerView with its own id; nothing in this class sets an adapter or layout manager
   * on either list, so each must be set up separately by the caller.
   */
  @NonNull
  public final RecyclerView recyclerlistcountries;

  @NonNull
  public final RelativeLayout relDone;

  @NonNull
  public final TextView toolbarDone;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind after every lookup succeeds, so each public field is non-null.
   */
  private LanguageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout linearBack, @NonNull RelativeLayout ll,
      @NonNull RecyclerView recyclerlist, @NonNull RecyclerView recyclerlistcountries,
      @NonNull RelativeLayout relDone, @NonNull TextView toolbarDone,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.linearBack = linearBack;
    this.ll = ll;
    this.recyclerlist = recyclerlist;
    this.recyclerlistcountries = recyclerlistcountries;
    this.relDone = relDone;
    this.toolbarDone = toolbarDone;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes and the tree is not
    // attached; the caller places it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. The manual
    // addView attaches it, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id back_arrow maps to field backArrow. The same id name is used in layout_deal_web,
      // but findChildViewById searches only under this rootView, so it finds this layout's view.
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.linearBack;
      LinearLayout linearBack = ViewBindings.findChildViewById(rootView, id);
      if (linearBack == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerlist;
      RecyclerView recyclerlist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerlist == null) {
        break missingId;
      }

      id = R.id.recyclerlistcountries;
      RecyclerView recyclerlistcountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerlistcountries == null) {
        break missingId;
      }

      id = R.id.relDone;
      RelativeLayout relDone = ViewBindings.findChildViewById(rootView, id);
      if (relDone == null) {
        break missingId;
      }

      // The id is toolbar_Done with a capital D, and the field drops the underscore to give
      // toolbarDone; keep the id's exact case when editing the XML.
      id = R.id.toolbar_Done;
      TextView toolbarDone = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDone == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after all eight lookups, so a different root type gives
      // ClassCastException, not the missing-id message.
      return new LanguageActivityBinding((LinearLayout) rootView, backArrow, linearBack, ll,
          recyclerlist, recyclerlistcountries, relDone, toolbarDone, toolbarTitle);
    }
    // id still holds the failed lookup; if only recyclerlistcountries is absent, getResourceName
    // reports a name ending in id/recyclerlistcountries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
