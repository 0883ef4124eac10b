/*
 * Binds view_zenlalin_rating_bar: inflate builds the tree and bind finds the error text, stars
 * container and title by id under a LinearLayout root. All three are required; the first missing
 * one aborts bind with a NullPointerException naming it. The root is exposed only through getRoot.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of view_zenlalin_rating_bar. starsContainer is a child LinearLayout, distinct
 * from the root.
 */
public final class ViewZenlalinRatingBarBinding implements ViewBinding {
  /**
   * No public field refers to the root, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final TextView titleTextView;

  private ViewZenlalinRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull LinearLayout starsContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.starsContainer = starsContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZenlalinRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZenlalinRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to inflation; when attachToParent is true, addView
    // attaches the view and parent must not be null.
    View root = inflater.inflate(R.layout.view_zenlalin_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZenlalinRatingBarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is assigned ahead of every lookup, so a break reports the first miss. For example, with
    // starsContainer absent, the message names starsContainer and titleTextView is not looked up.
    missingId: {
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.starsContainer;
      LinearLayout starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new ViewZenlalinRatingBarBinding((LinearLayout) rootView, errorMessageTextView,
          starsContainer, titleTextView);
    }
    // Runs only after a break; it builds the message from the name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
