/*
 * Gives typed access to the card, icon and two text views of one onboarding check item. Both
 * inflate overloads build the view tree and pass it to bind, which casts the root, finds each
 * required child by id and either builds the binding or throws naming the first missing id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.item_onboarding_check. card is the root MaterialCardView itself, not
 * a separate child.
 */
public final class ItemOnboardingCheckBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Root view
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after all three children were found, so no field holds null.
   */
  private ItemOnboardingCheckBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView descriptionTextView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.card = card;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the item root is what
    // gets bound; parent still supplies layout params, and attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_onboarding_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingCheckBinding bind(@NonNull View rootView) {
    // The layout root must be a MaterialCardView, or this cast throws ClassCastException.
    MaterialCardView card = (MaterialCardView) rootView;

    int id;
    // id is set before each lookup, so on break it names the view that was missing: if
    // descriptionTextView is found but iconImageView is not, the message names iconImageView and
    // titleTextView is never searched.
    missingId: {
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

      return new ItemOnboardingCheckBinding((MaterialCardView) rootView, card, descriptionTextView,
          iconImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
