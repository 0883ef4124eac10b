/*
 * Binds view_troubleshooting_detail: a ConstraintLayout root holding an action Button, a
 * description TextView and a priority view typed only as View. bind looks the three up by id in
 * that order and builds the holder only when all exist. Otherwise it throws with the resource name
 * of the first one missing. inflate produces the root and optionally attaches it before delegating
 * to bind.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewTroubleshootingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as plain View, so callers must cast it before using any subclass-specific methods.
   */
  @NonNull
  public final View priorityImageView;

  private ViewTroubleshootingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView descriptionTextView,
      @NonNull View priorityImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.priorityImageView = priorityImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTroubleshootingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent serves only for layout params. The explicit addView
   * runs only when attachToParent is true and needs a non-null parent.
   */
  @NonNull
  public static ViewTroubleshootingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_troubleshooting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTroubleshootingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      // The lookup's return type is inferred from the variable. A view with this id that is not a
      // Button therefore fails with ClassCastException here rather than producing null.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.priorityImageView;
      View priorityImageView = ViewBindings.findChildViewById(rootView, id);
      if (priorityImageView == null) {
        break missingId;
      }

      // The root cast comes only after all three lookups pass, so a missing child is reported
      // before a wrong root type.
      return new ViewTroubleshootingDetailBinding((ConstraintLayout) rootView, actionButton,
          descriptionTextView, priorityImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
