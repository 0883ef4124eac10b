/*
 * Binds the view_back_forward_navigation layout, a ConstraintLayout holding a forward
 * ButtonWithProgressBar and a back MaterialButton. inflate builds the tree and passes it to bind.
 * bind finds forwardButton and then moveBackButton by id, and throws with the first missing id's
 * resource name. Unlike the other bindings here, the root has no public alias field, so it is
 * reachable only through getRoot.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class ViewBackForwardNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonWithProgressBar forwardButton;

  @NonNull
  public final MaterialButton moveBackButton;

  private ViewBackForwardNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonWithProgressBar forwardButton, @NonNull MaterialButton moveBackButton) {
    this.rootView = rootView;
    this.forwardButton = forwardButton;
    this.moveBackButton = moveBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBackForwardNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is not attached during inflation. When attachToParent is
   * true the view is added explicitly, and parent must then be non-null.
   */
  @NonNull
  public static ViewBackForwardNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_back_forward_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBackForwardNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.forwardButton;
      // The view found under this id is taken as a ButtonWithProgressBar. A plain button carrying
      // the id would pass the null check but throw a ClassCastException at this assignment.
      ButtonWithProgressBar forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.moveBackButton;
      MaterialButton moveBackButton = ViewBindings.findChildViewById(rootView, id);
      if (moveBackButton == null) {
        break missingId;
      }

      // The root is cast only here, after both buttons have been found, so a wrong root type
      // surfaces only when both children exist.
      return new ViewBackForwardNavigationBinding((ConstraintLayout) rootView, forwardButton,
          moveBackButton);
    }
    // If both buttons were missing, only forwardButton is reported, because its check runs first
    // and breaks out before moveBackButton is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
