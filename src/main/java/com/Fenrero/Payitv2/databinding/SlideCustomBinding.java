/*
 * Binds the slide_custom layout: a RelativeLayout root holding an image, an arrow image and three
 * text views. Calling inflate builds the tree and passes it to bind. bind looks up all five
 * children in order and builds the binding only when every one is present. When one is missing,
 * the code after the labeled block reports its resource name in a NullPointerException.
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

public final class SlideCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSlide;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtLine;

  @NonNull
  public final TextView txtTittle;

  private SlideCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSlide,
      @NonNull ImageView nextArrow, @NonNull TextView txtCount, @NonNull TextView txtLine,
      @NonNull TextView txtTittle) {
    this.rootView = rootView;
    this.imgSlide = imgSlide;
    this.nextArrow = nextArrow;
    this.txtCount = txtCount;
    this.txtLine = txtLine;
    this.txtTittle = txtTittle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so root is the slide's RelativeLayout; attaching happens
    // afterwards only on request, and a null parent fails then.
    View root = inflater.inflate(R.layout.slide_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideCustomBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Order of lookups: imgSlide, nextArrow, txtCount, txtLine, txtTittle; for example, with
    // nextArrow and txtLine both absent, the error names nextArrow, because the block exits at the
    // first failure.
    missingId: {
      id = R.id.imgSlide;
      ImageView imgSlide = ViewBindings.findChildViewById(rootView, id);
      if (imgSlide == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      // Both image lookups expect ImageView, so a view with the id but of another type raises
      // ClassCastException instead of the missing-view error.
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtLine;
      TextView txtLine = ViewBindings.findChildViewById(rootView, id);
      if (txtLine == null) {
        break missingId;
      }

      id = R.id.txtTittle;
      TextView txtTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtTittle == null) {
        break missingId;
      }

      // All five children were found; the cast now requires the passed view to be a
      // RelativeLayout.
      return new SlideCustomBinding((RelativeLayout) rootView, imgSlide, nextArrow, txtCount,
          txtLine, txtTittle);
    }
    // id still holds the failing lookup's id at this point, because each break happens right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
