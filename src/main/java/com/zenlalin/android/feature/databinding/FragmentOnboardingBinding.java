/*
 * Gives typed access to the onboarding layout's seven views and its root. Callers get an instance
 * from inflate, which builds the tree and delegates to bind, or they call bind on a root that is
 * already inflated. bind resolves every view by id and returns only when all seven are found;
 * otherwise it throws. Because the fields are final and filled only by the private constructor, a
 * binding that has been handed out never lacks a view.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlalin.android.feature.R;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given root to ScrollView only after every child lookup
   * succeeds, so a root of another type shows up as ClassCastException, not as a missing-view
   * error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reachable only through bind, which checks every argument for null first.
   */
  private FragmentOnboardingBinding(@NonNull ScrollView rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.lottieAnimationView = lottieAnimationView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params that depend on a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, and the parent is passed only so the inflater can build matching
    // layout params. Inflating with attach set to true would return the parent instead of the
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so a break
      // leaves the right id behind for the message.
      id = R.id.descriptionTextView;
      // findChildViewById searches only the views below the root, so an id placed on the root view
      // itself would not be found here.
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Lookups run in field-name order and stop at the first null. If both imageView and
      // titleTextView were absent, the message would name only imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentOnboardingBinding((ScrollView) rootView, descriptionTextView, imageView,
          lottieAnimationView, negativeButton, positiveButton, subtitleTextView, titleTextView);
    }
    // The numeric id is turned into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
