/*
 * Binds layout_chat, whose root is a RelativeLayout, exposing that root twice, through getRoot and
 * as container, along with one ImageView with id gifImageView1. bind looks up that single child or
 * throws a NullPointerException naming its id.
 */
package com.Fenrero.Payitv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Fenrero.Payitv2.R;

public final class LayoutChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root once and passes it for both, so
   * changes made through either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView gifImageView1;

  private LayoutChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView gifImageView1) {
    this.rootView = rootView;
    this.container = container;
    this.gifImageView1 = gifImageView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    // The root doubles as the container, so it needs no lookup. This cast runs before any lookup,
    // so a root of another type throws ClassCastException before the missing-id check.
    RelativeLayout container = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.gifImageView1;
      // findChildViewById searches below the root, not the root itself, so gifImageView1 must be a
      // descendant of the container.
      ImageView gifImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView1 == null) {
        break missingId;
      }

      return new LayoutChatBinding((RelativeLayout) rootView, container, gifImageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
