/*
 * Gives typed access to the select-line layout, a ConstraintLayout root with a check-mark image,
 * an icon image and a label. bind finds the three children in that order and throws a
 * NullPointerException on the first absent id, then reuses the root as wrapper. Because the
 * constructor is private, instances come only from inflate or bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewSelectLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkMarkImageView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  /**
   * wrapper and the root are one and the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewSelectLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkMarkImageView, @NonNull ImageView iconImageView,
      @NonNull TextView labelTextView, @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.checkMarkImageView = checkMarkImageView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; when attachToParent is true the next step adds
    // it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.view_select_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectLineBinding bind(@NonNull View rootView) {
    int id;
    // Every search first stores its id, so on a break id names the missing child and no later
    // lookup runs.
    missingId: {
      id = R.id.checkMarkImageView;
      ImageView checkMarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Reached only after all three children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ViewSelectLineBinding((ConstraintLayout) rootView, checkMarkImageView,
          iconImageView, labelTextView, wrapper);
    }
    // Example: with checkMarkImageView and iconImageView found but labelTextView absent, the
    // message carries the resource name of R.id.labelTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
