/*
 * Binds the view_chatbot_faq_step_toolbar layout to typed fields for its back button, check and
 * title texts, and step progress indicator. The inflate overloads build the tree and hand its root
 * to bind. bind looks up four children by id in order and throws at the first one that is missing.
 * The toolbarWrapper field is the root itself rather than a child.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_chatbot_faq_step_toolbar} layout resource. */
public final class ViewChatbotFaqStepToolbarBinding implements ViewBinding {

  @NonNull public final ImageView backButton;

  @NonNull public final TextView checkTextView;

  @NonNull public final LinearProgressIndicator stepIndicator;

  @NonNull public final TextView titleTextView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull public final ConstraintLayout toolbarWrapper;

  private ViewChatbotFaqStepToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView checkTextView,
      @NonNull LinearProgressIndicator stepIndicator, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout toolbarWrapper) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkTextView = checkTextView;
    this.stepIndicator = stepIndicator;
    this.titleTextView = titleTextView;
    this.toolbarWrapper = toolbarWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The top view of the layout, which must be a ConstraintLayout or the casts in bind fail.
   */
  private final ConstraintLayout rootView;

  @NonNull
  public static ViewChatbotFaqStepToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotFaqStepToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.view_chatbot_faq_step_toolbar, parent, false);
    // A true flag with a null parent would fail on addView, so callers pair true with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotFaqStepToolbarBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the error after the block reports the first
    // view not found.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkTextView;
      TextView checkTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.stepIndicator;
      LinearProgressIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout missing a child reports that id before any
      // type mismatch of the root shows up.
      ConstraintLayout toolbarWrapper = (ConstraintLayout) rootView;

      return new ViewChatbotFaqStepToolbarBinding((ConstraintLayout) rootView, backButton,
          checkTextView, stepIndicator, titleTextView, toolbarWrapper);
    }
    // Converts the int id to its resource entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
