/*
 * Exposes the views of one row in a visited pages list, inflated from item_visited_pages, as typed
 * fields. Besides the arrow, label and value, the row holds start, middle and end position images,
 * start and end dash images, and a ConstraintLayout Group named endPositionViewGroup. inflate
 * creates the layout and hands the root to bind. bind builds the instance only once all nine
 * looked-up children are found, and it takes the container field from the root itself rather than
 * looking it up. A missing ID ends bind with a NullPointerException that names it.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * A wrapper around {@link android.view.View} that contains the item of the Visited Pages list
 */
public final class ItemVisitedPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView endDashesImageView;

  @NonNull
  public final ImageView endPositionImageView;

  @NonNull
  public final Group endPositionViewGroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView middlePositionImageView;

  @NonNull
  public final ImageView startDashesImageView;

  @NonNull
  public final ImageView startPositionImageView;

  @NonNull
  public final TextView value;

  private ItemVisitedPagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout container, @NonNull ImageView endDashesImageView,
      @NonNull ImageView endPositionImageView, @NonNull Group endPositionViewGroup,
      @NonNull TextView label, @NonNull ImageView middlePositionImageView,
      @NonNull ImageView startDashesImageView, @NonNull ImageView startPositionImageView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.endDashesImageView = endDashesImageView;
    this.endPositionImageView = endPositionImageView;
    this.endPositionViewGroup = endPositionViewGroup;
    this.label = label;
    this.middlePositionImageView = middlePositionImageView;
    this.startDashesImageView = startDashesImageView;
    this.startPositionImageView = startPositionImageView;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitedPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_visited_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitedPagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container cast just above throws ClassCastException if the root is not a
      // ConstraintLayout, so that failure shows up after the arrow lookup and before any of the
      // remaining lookups run.
      id = R.id.endDashesImageView;
      ImageView endDashesImageView = ViewBindings.findChildViewById(rootView, id);
      if (endDashesImageView == null) {
        break missingId;
      }

      id = R.id.endPositionImageView;
      ImageView endPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (endPositionImageView == null) {
        break missingId;
      }

      id = R.id.endPositionViewGroup;
      // Group is a ConstraintLayout helper view, so it is found through the same child search as
      // the ordinary views and must sit under the root with this ID.
      Group endPositionViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (endPositionViewGroup == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.middlePositionImageView;
      ImageView middlePositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (middlePositionImageView == null) {
        break missingId;
      }

      id = R.id.startDashesImageView;
      ImageView startDashesImageView = ViewBindings.findChildViewById(rootView, id);
      if (startDashesImageView == null) {
        break missingId;
      }

      id = R.id.startPositionImageView;
      ImageView startPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (startPositionImageView == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemVisitedPagesBinding((ConstraintLayout) rootView, arrow, container,
          endDashesImageView, endPositionImageView, endPositionViewGroup, label,
          middlePositionImageView, startDashesImageView, startPositionImageView, value);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null. For example,
    // a layout without middlePositionImageView but with every view before it fails with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
