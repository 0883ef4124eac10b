/*
 * Wraps one inflated bottom-sheet layout whose root is a ConstraintLayout and exposes five
 * required children (two ImageViews, a Button and two TextViews) as typed fields. Both inflate
 * overloads end in bind, which looks up every child by id and builds the object only when all five
 * are found; otherwise it throws and names the first absent id. Callers reach the views through
 * the fields or getRoot, and the object holds nothing beyond these references.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class BottomSheetBlackFridayBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which keeps the ConstraintLayout type that bind
   * casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blackFridayImageView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which passes each view after checking it against
   * null; the NonNull markers on the fields depend on that.
   */
  private BottomSheetBlackFridayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blackFridayImageView, @NonNull ImageView cancelButton,
      @NonNull Button ctaButton, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.blackFridayImageView = blackFridayImageView;
    this.cancelButton = cancelButton;
    this.ctaButton = ctaButton;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so layout attributes on the root get no parent to build
   * params from.
   */
  @NonNull
  public static BottomSheetBlackFridayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBlackFridayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, but the parent is still passed so the root's layout params
    // match that parent type; attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.bottom_sheet_black_friday, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlackFridayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.blackFridayImageView;
      ImageView blackFridayImageView = ViewBindings.findChildViewById(rootView, id);
      if (blackFridayImageView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException even after every child was found.
      return new BottomSheetBlackFridayBinding((ConstraintLayout) rootView, blackFridayImageView,
          cancelButton, ctaButton, descriptionTextView, titleTextView);
    }
    // Reached only through a break, so id holds the lookup that failed; if ctaButton is absent,
    // the two image lookups have already succeeded and the message names ctaButton's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
