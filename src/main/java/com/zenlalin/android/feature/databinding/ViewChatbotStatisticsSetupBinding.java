/*
 * Binds the view_chatbot_statistics_setup layout, a MaterialCardView with an image, a description
 * text and a setup button. The inflate overloads build the tree and hand its root to bind. bind
 * casts the root to the card type, finds three children by id in order and throws at the first one
 * missing.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.feature.R;

/** A view binding implementation to work with {@code view_chatbot_statistics_setup} layout resource. */
public final class ViewChatbotStatisticsSetupBinding implements ViewBinding {

  /**
   * This is the same object as rootView, since bind fills both from a single cast of the root.
   */
  @NonNull public final MaterialCardView conversationCard;

  @NonNull public final ImageView conversationImageView;

  @NonNull public final TextView descriptionTextView;

  @NonNull public final Button setupButton;

  private ViewChatbotStatisticsSetupBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView conversationCard, @NonNull ImageView conversationImageView,
      @NonNull TextView descriptionTextView, @NonNull Button setupButton) {
    this.rootView = rootView;
    this.conversationCard = conversationCard;
    this.conversationImageView = conversationImageView;
    this.descriptionTextView = descriptionTextView;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private final MaterialCardView rootView;

  @NonNull
  public static ViewChatbotStatisticsSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatbotStatisticsSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_chatbot_statistics_setup, parent, false);
    // If this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatbotStatisticsSetupBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      // The root is cast first, so a root of the wrong type throws ClassCastException before any
      // child is sought.
      MaterialCardView conversationCard = (MaterialCardView) rootView;

      id = R.id.conversationImageView;
      ImageView conversationImageView = ViewBindings.findChildViewById(rootView, id);
      if (conversationImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.setupButton;
      Button setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      return new ViewChatbotStatisticsSetupBinding((MaterialCardView) rootView, conversationCard,
          conversationImageView, descriptionTextView, setupButton);
    }
    // Converts the id of the first view not found into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
