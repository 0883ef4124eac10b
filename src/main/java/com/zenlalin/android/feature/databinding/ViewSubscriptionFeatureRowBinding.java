/*
 * Binds the subscription-feature-row layout, a ConstraintLayout root with title, description and
 * note texts, an icon and a divider. inflate creates the tree and defers to bind, which casts the
 * root first and then looks up the five children in a fixed order. The first child bind cannot
 * find ends it with a NullPointerException naming that id, so renaming or removing one in the
 * layout breaks every caller. After construction the binding only holds these references.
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

public final class ViewSubscriptionFeatureRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewSubscriptionFeatureRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionTextView,
      @NonNull View divider, @NonNull ImageView iconImageView, @NonNull TextView noteTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.noteTextView = noteTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row itself while still letting
    // parent supply layout params; attaching is done below.
    View root = inflater.inflate(R.layout.view_subscription_feature_row, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionFeatureRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before every lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Setting id before each search lets the code after the labeled block know which lookup
      // broke out.
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewSubscriptionFeatureRowBinding((ConstraintLayout) rootView, container,
          descriptionTextView, divider, iconImageView, noteTextView, titleTextView);
    }
    // Example: if descriptionTextView and divider are found but iconImageView is not, noteTextView
    // and titleTextView are never searched and the message names the resource of
    // R.id.iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
