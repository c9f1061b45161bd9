/*
 * Binds main_trans_add, a RelativeLayout that contains two included layouts. Rather than exposing
 * raw views, it wraps each include in its own binding, CatogorySingleGridBinding and
 * MainPromosShadowBinding. bind finds each include root by id and immediately delegates to that
 * binding's bind. A failure can therefore surface either here, for a missing include, or inside
 * the nested bind, for a view missing within the include.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class MainTransAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a full nested binding, so callers reach the grid's views through this field's own
   * fields.
   */
  @NonNull
  public final CatogorySingleGridBinding includeLayoutCategoryGridShadow;

  @NonNull
  public final MainPromosShadowBinding promoLayoutshado;

  private MainTransAddBinding(@NonNull RelativeLayout rootView,
      @NonNull CatogorySingleGridBinding includeLayoutCategoryGridShadow,
      @NonNull MainPromosShadowBinding promoLayoutshado) {
    this.rootView = rootView;
    this.includeLayoutCategoryGridShadow = includeLayoutCategoryGridShadow;
    this.promoLayoutshado = promoLayoutshado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTransAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTransAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_trans_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTransAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeLayoutCategoryGridShadow;
      View includeLayoutCategoryGridShadow = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutCategoryGridShadow == null) {
        break missingId;
      }
      // The nested bind runs before the promo include is even looked up. If the grid include lacks
      // one of its required views, that nested exception propagates first, and promoLayoutshado is
      // never checked.
      CatogorySingleGridBinding binding_includeLayoutCategoryGridShadow = CatogorySingleGridBinding.bind(includeLayoutCategoryGridShadow);

      id = R.id.promoLayoutshado;
      View promoLayoutshado = ViewBindings.findChildViewById(rootView, id);
      if (promoLayoutshado == null) {
        break missingId;
      }
      // As with the grid, this can throw on its own if the promo include is incomplete. Its error
      // names an id from the included layout, not from main_trans_add.
      MainPromosShadowBinding binding_promoLayoutshado = MainPromosShadowBinding.bind(promoLayoutshado);

      // The binding is built only after both nested bindings succeeded, so neither field can be
      // null.
      return new MainTransAddBinding((RelativeLayout) rootView,
          binding_includeLayoutCategoryGridShadow, binding_promoLayoutshado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
