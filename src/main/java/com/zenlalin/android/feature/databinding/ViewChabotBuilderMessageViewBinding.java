/*
 * Binds the views of view_chabot_builder_message_view. inflate builds the view tree and passes its
 * root to bind, which casts the root to ConstraintLayout, finds five required children by ID and
 * stores them with the root in a holder that does not change. The root is kept twice, as rootView
 * behind getRoot and as the public container field, and both refer to the same object. bind can be
 * called on its own for a view inflated elsewhere, and a missing ID makes it throw rather than
 * return a partial binding.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.view_chabot_builder_message_view. container is the root
 * ConstraintLayout itself, not a separate child.
 */
public final class ViewChabotBuilderMessageViewBinding implements ViewBinding {
  /**
   * This is the same object as container, kept private so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonTextView;

  /**
   * Root view
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout iconWrapperView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView notValidNodeImageView;

  private ViewChabotBuilderMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonTextView, @NonNull ConstraintLayout container,
      @NonNull ImageView iconImageView, @NonNull FrameLayout iconWrapperView,
      @NonNull TextView messageTextView, @NonNull ImageView notValidNodeImageView) {
    this.rootView = rootView;
    this.buttonTextView = buttonTextView;
    this.container = container;
    this.iconImageView = iconImageView;
    this.iconWrapperView = iconWrapperView;
    this.messageTextView = messageTextView;
    this.notValidNodeImageView = notValidNodeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChabotBuilderMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a view group afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChabotBuilderMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_chabot_builder_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChabotBuilderMessageViewBinding bind(@NonNull View rootView) {
    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.buttonTextView;
      TextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.iconWrapperView;
      // This view is found by its own ID, not through iconImageView, so both IDs must exist in the
      // layout.
      FrameLayout iconWrapperView = ViewBindings.findChildViewById(rootView, id);
      if (iconWrapperView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notValidNodeImageView;
      ImageView notValidNodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notValidNodeImageView == null) {
        break missingId;
      }

      // rootView and container get the same object here, once from this cast and once from the
      // cast at the top of bind.
      return new ViewChabotBuilderMessageViewBinding((ConstraintLayout) rootView, buttonTextView,
          container, iconImageView, iconWrapperView, messageTextView, notValidNodeImageView);
    }
    // Example: if buttonTextView and iconImageView are found but iconWrapperView is missing, id
    // still holds R.id.iconWrapperView, and the thrown message ends with its
    // package:id/iconWrapperView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
