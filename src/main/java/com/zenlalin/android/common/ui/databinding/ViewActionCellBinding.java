/*
 * Binds the action cell layout's views to typed fields: eight children plus the ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind first casts the root, which also
 * serves as container, then looks up the children in alphabetical order of their ids. It returns
 * the holder only if all eight are found; otherwise it throws a NullPointerException naming the
 * first missing id. The fields are final, so one binding stays tied to the tree it was built from.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of R.layout.view_action_cell. container is the root ConstraintLayout itself, not
 * a separate child.
 */
public final class ViewActionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View badge;

  /**
   * Root view
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout imageWrapper;

  @NonNull
  public final Chip newsChip;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView textView;

  private ViewActionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertImageView, @NonNull ImageView arrow, @NonNull View badge,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull FrameLayout imageWrapper, @NonNull Chip newsChip, @NonNull ImageView secondaryImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.arrow = arrow;
    this.badge = badge;
    // rootView and container hold the same object, so getRoot() returns container.
    this.container = container;
    this.imageView = imageView;
    this.imageWrapper = imageWrapper;
    this.newsChip = newsChip;
    this.secondaryImage = secondaryImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_action_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionCellBinding bind(@NonNull View rootView) {
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // container is not looked up by id, because child lookups skip the root; the cast above is how
    // it is obtained.
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.alertImageView;
      // Each lookup searches the whole subtree under every direct child, so views nested inside
      // imageWrapper or other groups are found as well.
      ImageView alertImageView = ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      FrameLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.newsChip;
      // The result is cast to Chip on assignment, so a view with this id that is not a Material
      // Chip throws ClassCastException instead of breaking to the missing-id path.
      Chip newsChip = ViewBindings.findChildViewById(rootView, id);
      if (newsChip == null) {
        break missingId;
      }

      id = R.id.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This repeats the cast made for container, because the constructor takes the root and
      // container as separate arguments.
      return new ViewActionCellBinding((ConstraintLayout) rootView, alertImageView, arrow, badge,
          container, imageView, imageWrapper, newsChip, secondaryImage, textView);
    }
    // If alertImageView and arrow are both absent, only alertImageView is named, since the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
