/*
 * Wraps the inflated icon-row-with-tooltip layout so callers reach its title, description, icon,
 * hint image and image wrapper through typed fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which resolves every child once, in a fixed order, and passes them to the
 * private constructor; after that the instance only holds references. bind throws a
 * NullPointerException naming the first id it cannot find, so the layout resource and these
 * lookups must stay in step.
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

public final class ViewIconRowWithTooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Is the same object as the root (see bind), so container and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imageWrapper;

  @NonNull
  public final TextView titleTextView;

  private ViewIconRowWithTooltipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionTextView,
      @NonNull ImageView hintImage, @NonNull ImageView imageView, @NonNull View imageWrapper,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionTextView = descriptionTextView;
    this.hintImage = hintImage;
    this.imageView = imageView;
    this.imageWrapper = imageWrapper;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconRowWithTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so use the
    // three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconRowWithTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that parent only supplies layout params and the returned view is the
    // layout's own root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_icon_row_with_tooltip, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconRowWithTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the one that failed and skips every later lookup.
    missingId: {
      // The root itself serves as container; a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.hintImage;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewIconRowWithTooltipBinding((ConstraintLayout) rootView, container,
          descriptionTextView, hintImage, imageView, imageWrapper, titleTextView);
    }
    // Example: if hintImage is absent after descriptionTextView was found, id is R.id.hintImage
    // and the message ends with its full resource name, in the form package:id/hintImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
