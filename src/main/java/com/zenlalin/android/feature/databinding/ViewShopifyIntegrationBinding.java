/*
 * Binds a ConstraintLayout-rooted layout to typed references for its seven TextViews. inflate
 * builds the view tree, attaches it to a parent only on request, and passes the root to bind. bind
 * looks each TextView up by id and builds the holder only when every one is found; otherwise it
 * throws. bind casts the root to ConstraintLayout without a check, so the root must be one.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewShopifyIntegrationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readTutorialTextView;

  @NonNull
  public final TextView stepOneBullet;

  @NonNull
  public final TextView stepOneDescription;

  @NonNull
  public final TextView stepThreeBullet;

  @NonNull
  public final TextView stepThreeDescription;

  @NonNull
  public final TextView stepTwoBullet;

  @NonNull
  public final TextView stepTwoDescription;

  /**
   * Private, so bind, which rejects any missing view first, is the only way to build an instance.
   */
  private ViewShopifyIntegrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView readTutorialTextView, @NonNull TextView stepOneBullet,
      @NonNull TextView stepOneDescription, @NonNull TextView stepThreeBullet,
      @NonNull TextView stepThreeDescription, @NonNull TextView stepTwoBullet,
      @NonNull TextView stepTwoDescription) {
    this.rootView = rootView;
    this.readTutorialTextView = readTutorialTextView;
    this.stepOneBullet = stepOneBullet;
    this.stepOneDescription = stepOneDescription;
    this.stepThreeBullet = stepThreeBullet;
    this.stepThreeDescription = stepThreeDescription;
    this.stepTwoBullet = stepTwoBullet;
    this.stepTwoDescription = stepTwoDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ViewShopifyIntegrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout params. Attaching happens through
   * addView and only when attachToParent is true; with a null parent that throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewShopifyIntegrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shopify_integration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopifyIntegrationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed. Lookups stop at the first miss: if stepOneBullet is absent,
    // the break leaves id as R.id.stepOneBullet and the five later ids are never tried.
    int id;
    missingId: {
      id = R.id.readTutorialTextView;
      TextView readTutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (readTutorialTextView == null) {
        break missingId;
      }

      id = R.id.stepOneBullet;
      TextView stepOneBullet = ViewBindings.findChildViewById(rootView, id);
      if (stepOneBullet == null) {
        break missingId;
      }

      id = R.id.stepOneDescription;
      TextView stepOneDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDescription == null) {
        break missingId;
      }

      id = R.id.stepThreeBullet;
      TextView stepThreeBullet = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeBullet == null) {
        break missingId;
      }

      id = R.id.stepThreeDescription;
      TextView stepThreeDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeDescription == null) {
        break missingId;
      }

      id = R.id.stepTwoBullet;
      TextView stepTwoBullet = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoBullet == null) {
        break missingId;
      }

      id = R.id.stepTwoDescription;
      TextView stepTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewShopifyIntegrationBinding((ConstraintLayout) rootView, readTutorialTextView,
          stepOneBullet, stepOneDescription, stepThreeBullet, stepThreeDescription, stepTwoBullet,
          stepTwoDescription);
    }
    // getResourceName turns the int into package:id/entry form, so the message ends in, for
    // example, id/stepOneBullet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
