/*
 * Holds typed references to the views of one row in a visitor conversations list, built from
 * item_visitor_conversation: a SimpleAvatar, a date TextView, an ongoing label, a rating icon and
 * a divider. inflate produces the row and passes its root to bind. bind finds the five children by
 * ID, reuses the root as the container field, and then calls the private constructor. If any child
 * is missing, bind throws instead of returning a partly filled binding.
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

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;

/**
 * A wrapper around {@link android.view.View} that contains the item of the Visitor Conversations list
 */
public final class ItemVisitorConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvatar avatar;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ongoingLabelTextView;

  @NonNull
  public final ImageView ratingIconImageView;

  private ItemVisitorConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull ConstraintLayout container,
      @NonNull TextView dateTextView, @NonNull View divider,
      @NonNull TextView ongoingLabelTextView, @NonNull ImageView ratingIconImageView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.dateTextView = dateTextView;
    this.divider = divider;
    this.ongoingLabelTextView = ongoingLabelTextView;
    this.ratingIconImageView = ratingIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitor_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorConversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The generic lookup is cast to SimpleAvatar on assignment. A view of a different class
      // under R.id.avatar throws ClassCastException instead of reaching the null check.
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root layout doubles as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ongoingLabelTextView;
      TextView ongoingLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ongoingLabelTextView == null) {
        break missingId;
      }

      id = R.id.ratingIconImageView;
      ImageView ratingIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratingIconImageView == null) {
        break missingId;
      }

      // rootView is cast a second time here. By this point the earlier cast for container has
      // already succeeded, so this one cannot fail.
      return new ItemVisitorConversationBinding((ConstraintLayout) rootView, avatar, container,
          dateTextView, divider, ongoingLabelTextView, ratingIconImageView);
    }
    // id names whichever of the five lookups broke out, since each step updates it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
