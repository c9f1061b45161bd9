/*
 * Binds the aboutus layout's views to typed fields so callers avoid repeated lookups. inflate
 * creates the layout and hands it to bind, which finds each required child by id in a fixed order
 * and wraps the included toolbar in its own binding before building the object. The first missing
 * view stops the search and raises a NullPointerException naming that id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class AboutusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOrder;

  @NonNull
  public final ImageView logoimage;

  @NonNull
  public final RelativeLayout logos;

  @NonNull
  public final TextView neweras;

  /**
   * Same object as rootView, exposed as a public field; bind casts the root view rather than
   * searching for it.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Binding for the included toolbar layout, built by TabToolbarOgbotBinding.bind on the view
   * found with id toolbar.
   */
  @NonNull
  public final TabToolbarOgbotBinding toolbar;

  @NonNull
  public final TextView tvAppdesc;

  @NonNull
  public final View viewone;

  private AboutusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageOrder, @NonNull ImageView logoimage, @NonNull RelativeLayout logos,
      @NonNull TextView neweras, @NonNull RelativeLayout root,
      @NonNull TabToolbarOgbotBinding toolbar, @NonNull TextView tvAppdesc, @NonNull View viewone) {
    this.rootView = rootView;
    this.image = image;
    this.imageOrder = imageOrder;
    this.logoimage = logoimage;
    this.logos = logos;
    this.neweras = neweras;
    this.root = root;
    this.toolbar = toolbar;
    this.tvAppdesc = tvAppdesc;
    this.viewone = viewone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned root is
    // the layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so on a break it still holds the id that was not found, which
    // the code after the block reports.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageOrder;
      ImageView imageOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.logoimage;
      ImageView logoimage = ViewBindings.findChildViewById(rootView, id);
      if (logoimage == null) {
        break missingId;
      }

      id = R.id.logos;
      RelativeLayout logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.neweras;
      TextView neweras = ViewBindings.findChildViewById(rootView, id);
      if (neweras == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout; otherwise this cast throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      TabToolbarOgbotBinding binding_toolbar = TabToolbarOgbotBinding.bind(toolbar);

      id = R.id.tv_appdesc;
      TextView tvAppdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAppdesc == null) {
        break missingId;
      }

      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      return new AboutusBinding((RelativeLayout) rootView, image, imageOrder, logoimage, logos,
          neweras, root, binding_toolbar, tvAppdesc, viewone);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
