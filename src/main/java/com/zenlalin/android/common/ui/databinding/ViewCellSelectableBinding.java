/*
 * Binds the selectable cell layout to its check image, label and upsell badge. inflate builds the
 * view tree and calls bind, which requires all three children and throws if any is missing, naming
 * the first absent one. Unlike the bindings that expose a container field, this one keeps the root
 * ConstraintLayout private and reachable only through getRoot.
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

import com.zenlalin.android.common.ui.R;

public final class ViewCellSelectableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final ImageView upsellBadge;

  /**
   * Reached only from bind after all three lookups succeed, so no field is null.
   */
  private ViewCellSelectableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImageView, @NonNull TextView labelTextView,
      @NonNull ImageView upsellBadge) {
    this.rootView = rootView;
    this.checkImageView = checkImageView;
    this.labelTextView = labelTextView;
    this.upsellBadge = upsellBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The root is added below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_cell_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellSelectableBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // Checks run as checkImageView, labelTextView, upsellBadge. For example, with both the label
    // and the badge missing, only labelTextView is reported.
    missingId: {
      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.upsellBadge;
      ImageView upsellBadge = ViewBindings.findChildViewById(rootView, id);
      if (upsellBadge == null) {
        break missingId;
      }

      // The root is cast only after all three children exist, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException at this point.
      return new ViewCellSelectableBinding((ConstraintLayout) rootView, checkImageView, labelTextView, upsellBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
