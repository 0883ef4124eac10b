/*
 * Holds typed references to the views of the action-value cell layout so callers need no repeated
 * lookups. Either inflate overload inflates the layout and hands the new root to bind. bind
 * resolves each child by ID in field order and builds the instance through the private
 * constructor. Callers that already have an inflated root can call bind directly. The root
 * ConstraintLayout also serves as container, so getRoot and container return the same object, and
 * any absent child makes bind throw instead of returning a partly filled binding.
 */
package com.zenlalin.android.common.ui.databinding;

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

import com.zenlalin.android.common.ui.R;

public final class ViewActionValueCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageWrapper;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private, so bind is the only way to get an instance; each field is assigned once here and
   * cannot change afterwards.
   */
  private ViewActionValueCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout container, @NonNull Group imageGroup,
      @NonNull ImageView imageView, @NonNull View imageWrapper, @NonNull TextView labelTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.imageGroup = imageGroup;
    this.imageView = imageView;
    this.imageWrapper = imageWrapper;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionValueCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionValueCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout parameters for that parent without
    // adding the view. Attachment happens below only when requested, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_action_value_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionValueCellBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the view that was
    // missing. For example, if arrow is present but imageGroup is absent, the block breaks right
    // after id = R.id.imageGroup and the message names that ID.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself is the container, so it is cast rather than looked up. A root that is not
      // a ConstraintLayout fails here with ClassCastException, and only after arrow has been
      // found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imageGroup;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      View imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewActionValueCellBinding((ConstraintLayout) rootView, arrow, container,
          imageGroup, imageView, imageWrapper, labelTextView, valueTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
