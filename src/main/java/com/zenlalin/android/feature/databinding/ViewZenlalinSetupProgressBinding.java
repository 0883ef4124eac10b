/*
 * Binds a progress-card layout to typed references for its children. inflate builds the view tree,
 * attaches it only when asked, and hands the root to bind. bind resolves each child by id in a
 * fixed order. It either returns a holder with every reference set or throws with the resource
 * name of the first child it could not find. The root is cast to MaterialCardView only in the
 * final constructor call.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlalin.android.feature.R;

/**
 * Holds a MaterialCardView root with thirteen child views of view_zenlalin_setup_progress,
 * including two ConstraintLayout Group helpers and a LinearProgressIndicator; all fields are final
 * and non-null once bind returns.
 */
public final class ViewZenlalinSetupProgressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView completeArrow;

  /**
   * A Group applies its own visibility to the views it references, so toggling completeGroup shows
   * or hides those views together.
   */
  @NonNull
  public final Group completeGroup;

  @NonNull
  public final TextView completeText;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nextStepLabelTextView;

  @NonNull
  public final TextView nextStepTitleTextView;

  @NonNull
  public final ImageView notCompleteArrow;

  /**
   * Like completeGroup, its visibility is applied to its referenced views. Nothing in the binding
   * keeps the two groups from being visible at once.
   */
  @NonNull
  public final Group notCompleteGroup;

  /**
   * A Material LinearProgressIndicator rather than a platform ProgressBar, so its own API, such as
   * setProgressCompat, is available for animated changes.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final TextView yourProgressLabelTextView;

  /**
   * Private, so the only route to an instance is bind, after all thirteen lookups have returned
   * non-null.
   */
  private ViewZenlalinSetupProgressBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView completeArrow, @NonNull Group completeGroup,
      @NonNull TextView completeText, @NonNull TextView completeTextView,
      @NonNull ImageView iconImageView, @NonNull ImageView imageView,
      @NonNull TextView nextStepLabelTextView, @NonNull TextView nextStepTitleTextView,
      @NonNull ImageView notCompleteArrow, @NonNull Group notCompleteGroup,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView stepTextView,
      @NonNull TextView yourProgressLabelTextView) {
    this.rootView = rootView;
    this.completeArrow = completeArrow;
    this.completeGroup = completeGroup;
    this.completeText = completeText;
    this.completeTextView = completeTextView;
    this.iconImageView = iconImageView;
    this.imageView = imageView;
    this.nextStepLabelTextView = nextStepLabelTextView;
    this.nextStepTitleTextView = nextStepTitleTextView;
    this.notCompleteArrow = notCompleteArrow;
    this.notCompleteGroup = notCompleteGroup;
    this.progressBar = progressBar;
    this.stepTextView = stepTextView;
    this.yourProgressLabelTextView = yourProgressLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the card gets no container layout params and stays detached.
   */
  @NonNull
  public static ViewZenlalinSetupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false stops the inflater from attaching while parent still shapes layout params.
   * addView attaches only if attachToParent is true and throws a NullPointerException if parent is
   * null.
   */
  @NonNull
  public static ViewZenlalinSetupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zenlalin_setup_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZenlalinSetupProgressBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block and is updated before every lookup, so after any break it
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.completeArrow;
      // The lookup's result type is inferred from the variable. A view with this id of another
      // type throws ClassCastException here instead of breaking out.
      ImageView completeArrow = ViewBindings.findChildViewById(rootView, id);
      if (completeArrow == null) {
        break missingId;
      }

      id = R.id.completeGroup;
      Group completeGroup = ViewBindings.findChildViewById(rootView, id);
      if (completeGroup == null) {
        break missingId;
      }

      id = R.id.completeText;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      TextView completeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Lookups stop at the first null. If imageView is missing, the seven later ids from
      // nextStepLabelTextView to yourProgressLabelTextView are never checked, and only imageView
      // is reported.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextStepLabelTextView;
      TextView nextStepLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepLabelTextView == null) {
        break missingId;
      }

      id = R.id.nextStepTitleTextView;
      TextView nextStepTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTitleTextView == null) {
        break missingId;
      }

      id = R.id.notCompleteArrow;
      ImageView notCompleteArrow = ViewBindings.findChildViewById(rootView, id);
      if (notCompleteArrow == null) {
        break missingId;
      }

      id = R.id.notCompleteGroup;
      Group notCompleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (notCompleteGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.yourProgressLabelTextView;
      TextView yourProgressLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourProgressLabelTextView == null) {
        break missingId;
      }

      // All thirteen children were found. The root is cast here, so a root that is not a
      // MaterialCardView fails with ClassCastException only after every child check has passed.
      return new ViewZenlalinSetupProgressBinding((MaterialCardView) rootView, completeArrow,
          completeGroup, completeText, completeTextView, iconImageView, imageView,
          nextStepLabelTextView, nextStepTitleTextView, notCompleteArrow, notCompleteGroup,
          progressBar, stepTextView, yourProgressLabelTextView);
    }
    // getResourceName yields package:id/entry form, so a missing imageView gives a message ending
    // in id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
