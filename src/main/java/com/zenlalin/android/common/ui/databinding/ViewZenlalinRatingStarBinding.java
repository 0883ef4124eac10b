/*
 * Binds view_zenlalin_rating_star: inflate creates the tree and bind finds the Lottie animation
 * view and the star image by id under a ConstraintLayout root. Both children must exist, or bind
 * throws a NullPointerException naming the first missing one. The root is reachable only through
 * getRoot.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of view_zenlalin_rating_star. No field aliases the ConstraintLayout root.
 */
public final class ViewZenlalinRatingStarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieClickAnimation;

  @NonNull
  public final ImageView starImageView;

  private ViewZenlalinRatingStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieClickAnimation, @NonNull ImageView starImageView) {
    this.rootView = rootView;
    this.lottieClickAnimation = lottieClickAnimation;
    this.starImageView = starImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZenlalinRatingStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZenlalinRatingStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches. addView does it only when attachToParent
    // is true, and then a null parent fails.
    View root = inflater.inflate(R.layout.view_zenlalin_rating_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZenlalinRatingStarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is updated before each search. If lottieClickAnimation is missing, it is the one
    // reported, and starImageView is not searched.
    missingId: {
      id = R.id.lottieClickAnimation;
      LottieAnimationView lottieClickAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieClickAnimation == null) {
        break missingId;
      }

      id = R.id.starImageView;
      ImageView starImageView = ViewBindings.findChildViewById(rootView, id);
      if (starImageView == null) {
        break missingId;
      }

      // The root type is checked only here, after both children were found. A root of another type
      // throws ClassCastException.
      return new ViewZenlalinRatingStarBinding((ConstraintLayout) rootView, lottieClickAnimation,
          starImageView);
    }
    // Only a break gets here; the id left in id becomes the resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
