/*
 * Binds the view_no_content_screen layout, whose root is a LinearLayout. inflate creates the tree
 * and hands its root to bind. bind fetches the action button, description text, icon and title by
 * id and returns them with the root in an immutable holder. The container field is the root
 * itself, not a child. Any missing child makes bind throw a NullPointerException that names the
 * first missing id.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.common.ui.R;

public final class ViewNoContentScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Aliases rootView; bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private ViewNoContentScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout container,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachToRoot is false. When
    // attachToParent is true, addView attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_no_content_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoContentScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id assignment comes before its lookup, so after a break id holds the child that failed.
    // For example, with descriptionTextView missing, the message names it, and iconImageView and
    // titleTextView are never checked.
    missingId: {
      // This lookup runs before the root is cast. A root lacking actionButton therefore fails with
      // the missing-view error before its type is checked.
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Only reached once actionButton is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewNoContentScreenBinding((LinearLayout) rootView, actionButton, container,
          descriptionTextView, iconImageView, titleTextView);
    }
    // Only a break reaches this point. The resource name of the failing id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
