/*
 * Binds the node-action item layout, whose root is a ConstraintLayout with two TextViews and two
 * ImageViews as required children. bind resolves the children by ID. The container field, though,
 * is the root itself and is never searched for. ItemChatbotNodeActionWithDeleteSwipeBinding.bind
 * also calls this bind on its included subtree, so a change to the required IDs here affects that
 * binding too.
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

public final class ItemChatbotNodeActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTitleTextView;

  @NonNull
  public final TextView actionValueTextView;

  /**
   * This is the same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView notValidNodeImageView;

  /**
   * The constructor is private and receives the root twice, as rootView and as container.
   */
  private ItemChatbotNodeActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTitleTextView, @NonNull TextView actionValueTextView,
      @NonNull ConstraintLayout container, @NonNull ImageView iconImageView,
      @NonNull ImageView notValidNodeImageView) {
    this.rootView = rootView;
    this.actionTitleTextView = actionTitleTextView;
    this.actionValueTextView = actionValueTextView;
    this.container = container;
    this.iconImageView = iconImageView;
    this.notValidNodeImageView = notValidNodeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotNodeActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotNodeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and added to parent only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot_node_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotNodeActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in alphabetical order of field name. The first one with no matching
    // descendant leaves its value in id and jumps to the throw.
    missingId: {
      id = R.id.actionTitleTextView;
      TextView actionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionValueTextView;
      TextView actionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionValueTextView == null) {
        break missingId;
      }

      // container is not looked up by ID, so this step can never break out. A root of another type
      // throws ClassCastException here, before iconImageView is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.notValidNodeImageView;
      ImageView notValidNodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notValidNodeImageView == null) {
        break missingId;
      }

      // Reached only when all four ID lookups found a view.
      return new ItemChatbotNodeActionBinding((ConstraintLayout) rootView, actionTitleTextView,
          actionValueTextView, container, iconImageView, notValidNodeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
