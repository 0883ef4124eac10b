/*
 * Binds the interaction-statistics item layout: a ConstraintLayout root with two
 * LinearProgressIndicator children and six TextView children, all required. The inflate overloads
 * only produce a root view and hand it to bind. bind resolves each child by ID in a fixed sequence
 * and returns a fully populated binding, or throws as soon as one ID has no matching view. Callers
 * then work with the public final fields directly; the binding itself holds no other state.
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

public final class ItemChatbotBuilderInteractionStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator clickedProgress;

  @NonNull
  public final TextView clickedTextView;

  @NonNull
  public final TextView clickedValueTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView orderNumberTextView;

  @NonNull
  public final LinearProgressIndicator startedConversationProgress;

  @NonNull
  public final TextView startedConversationTextView;

  @NonNull
  public final TextView startedConversationValueTextView;

  /**
   * Only bind calls this, and it passes the eight children in field order. Adding a view means
   * changing the fields, this parameter list and the call in bind together.
   */
  private ItemChatbotBuilderInteractionStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator clickedProgress, @NonNull TextView clickedTextView,
      @NonNull TextView clickedValueTextView, @NonNull TextView nameTextView,
      @NonNull TextView orderNumberTextView,
      @NonNull LinearProgressIndicator startedConversationProgress,
      @NonNull TextView startedConversationTextView,
      @NonNull TextView startedConversationValueTextView) {
    this.rootView = rootView;
    this.clickedProgress = clickedProgress;
    this.clickedTextView = clickedTextView;
    this.clickedValueTextView = clickedValueTextView;
    this.nameTextView = nameTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.startedConversationProgress = startedConversationProgress;
    this.startedConversationTextView = startedConversationTextView;
    this.startedConversationValueTextView = startedConversationValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to produce LayoutParams. The view is added afterwards, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatbot_builder_interaction_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotBuilderInteractionStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight IDs are checked in alphabetical order of field name, and the first null ends the
    // search. If both nameTextView and startedConversationProgress are missing, id still holds
    // R.id.nameTextView at the break, so only that one is reported.
    missingId: {
      id = R.id.clickedProgress;
      LinearProgressIndicator clickedProgress = ViewBindings.findChildViewById(rootView, id);
      if (clickedProgress == null) {
        break missingId;
      }

      id = R.id.clickedTextView;
      TextView clickedTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickedTextView == null) {
        break missingId;
      }

      id = R.id.clickedValueTextView;
      TextView clickedValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (clickedValueTextView == null) {
        break missingId;
      }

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

      id = R.id.startedConversationProgress;
      // The result is assigned straight to LinearProgressIndicator. A view with this ID but of
      // another type therefore fails with ClassCastException instead of the missing-view message.
      LinearProgressIndicator startedConversationProgress = ViewBindings.findChildViewById(rootView, id);
      if (startedConversationProgress == null) {
        break missingId;
      }

      id = R.id.startedConversationTextView;
      TextView startedConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedConversationTextView == null) {
        break missingId;
      }

      id = R.id.startedConversationValueTextView;
      TextView startedConversationValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (startedConversationValueTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ItemChatbotBuilderInteractionStatisticsBinding((ConstraintLayout) rootView,
          clickedProgress, clickedTextView, clickedValueTextView, nameTextView, orderNumberTextView,
          startedConversationProgress, startedConversationTextView,
          startedConversationValueTextView);
    }
    // Leaving the labelled block keeps id at the failing lookup, so the exception text ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
