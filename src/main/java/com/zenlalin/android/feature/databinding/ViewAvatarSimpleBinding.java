/*
 * Wraps the view_avatar_simple layout, a FrameLayout containing two image views and a name text,
 * in typed fields. inflate builds the tree and hands it to bind. bind resolves imageView,
 * mockImageView and nameView by id in that order and throws on the first one missing. The root
 * field and getRoot return the same FrameLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewAvatarSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView mockImageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final FrameLayout root;

  private ViewAvatarSimpleBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView mockImageView, @NonNull TextView nameView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mockImageView = mockImageView;
    this.nameView = nameView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent without attaching gives the view params that fit the parent. It
   * is attached afterwards only when requested, so a true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static ViewAvatarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_avatar_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      // Null from findChildViewById means no descendant carries this id. Because the view type is
      // inferred from the assignment, a view of an incompatible type with this id raises a
      // ClassCastException here instead.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mockImageView;
      ImageView mockImageView = ViewBindings.findChildViewById(rootView, id);
      if (mockImageView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // This is the root view cast, not a lookup, so it runs only once all three children have
      // been found. It fails for a root that is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ViewAvatarSimpleBinding((FrameLayout) rootView, imageView, mockImageView, nameView,
          root);
    }
    // Because each check sets id before testing, id holds the first absent view. For a layout
    // missing only nameView, the message names nameView's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
