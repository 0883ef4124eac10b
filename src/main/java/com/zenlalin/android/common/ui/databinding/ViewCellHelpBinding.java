/*
 * Provides typed access to the help cell layout: a ConstraintLayout root, exposed again as
 * container, holding a chip, an image and a text view. Inflation goes through bind, which casts
 * the root first and then looks up the three children in order, throwing with the first missing
 * ID. Fields are fixed once the private constructor has run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.zenlalin.android.common.ui.R;

public final class ViewCellHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Chip helpChip;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Only bind calls this, so each field refers either to rootView itself (container) or to a view
   * found inside it.
   */
  private ViewCellHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Chip helpChip, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.helpChip = helpChip;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the cell is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true the root is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_cell_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellHelpBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails with ClassCastException before
      // any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If helpChip is absent, the block breaks here and the imageView and textView lookups are
      // skipped entirely.
      id = R.id.helpChip;
      Chip helpChip = ViewBindings.findChildViewById(rootView, id);
      if (helpChip == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewCellHelpBinding((ConstraintLayout) rootView, container, helpChip, imageView,
          textView);
    }
    // id still holds the ID of the first absent child, for example R.id.textView when only the
    // text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
