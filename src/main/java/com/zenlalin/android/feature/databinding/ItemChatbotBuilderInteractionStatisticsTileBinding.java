/*
 * Binds the tile variant of the interaction-statistics item: a ConstraintLayout root holding two
 * TextViews, a LinearProgressIndicator and one more TextView. inflate creates the view tree, and
 * bind checks all four IDs before constructing the object. A missing child stops binding at once
 * with a NullPointerException carrying that child's resource name.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenlalin.android.feature.R;

public final class ItemChatbotBuilderInteractionStatisticsTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView progressPercentageTextView;

  /**
   * The constructor is private; bind is the sole entry point and passes the children in the same
   * order as the fields.
   */
  private ItemChatbotBuilderInteractionStatisticsTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView orderNumberTextView,
      @NonNull LinearProgressIndicator progress, @NonNull TextView progressPercentageTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.progress = progress;
    this.progressPercentageTextView = progressPercentageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsTileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; attaching is left to the attachToParent branch, which
    // assumes parent is non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_chatbot_builder_interaction_statistics_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run nameTextView, orderNumberTextView, progress, progressPercentageTextView. If
    // only the last is absent, the first three succeed and id ends as
    // R.id.progressPercentageTextView when the break fires.
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      TextView orderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPercentageTextView;
      TextView progressPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentageTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here after all four children were found.
      return new ItemChatbotBuilderInteractionStatisticsTileBinding((ConstraintLayout) rootView,
          nameTextView, orderNumberTextView, progress, progressPercentageTextView);
    }
    // Turns the numeric id held at the break into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
