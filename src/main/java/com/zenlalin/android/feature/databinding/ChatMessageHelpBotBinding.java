/*
 * Holds typed references to the five child views of the chat_message_help_bot layout: a
 * MaterialButton, a card with its inner ConstraintLayout, an icon and a message text under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind, which
 * resolves every child by id before constructing the holder. Nothing is stored besides the root
 * and these views.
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

import com.google.android.material.button.MaterialButton;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.chat.SeparateCornersCard;

public final class ChatMessageHelpBotBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final SeparateCornersCard card;

  @NonNull
  public final ConstraintLayout cardInside;

  @NonNull
  public final ImageView dashBotIcon;

  @NonNull
  public final TextView messageTextView;

  private ChatMessageHelpBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull SeparateCornersCard card,
      @NonNull ConstraintLayout cardInside, @NonNull ImageView dashBotIcon,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.card = card;
    this.cardInside = cardInside;
    this.dashBotIcon = dashBotIcon;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHelpBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageHelpBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_message_help_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHelpBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups start with actionButton and stop at the first missing id, which is then reported; a
    // found view of the wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card;
      SeparateCornersCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardInside;
      ConstraintLayout cardInside = ViewBindings.findChildViewById(rootView, id);
      if (cardInside == null) {
        break missingId;
      }

      id = R.id.dashBotIcon;
      ImageView dashBotIcon = ViewBindings.findChildViewById(rootView, id);
      if (dashBotIcon == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new ChatMessageHelpBotBinding((ConstraintLayout) rootView, actionButton, card,
          cardInside, dashBotIcon, messageTextView);
    }
    // Example: without the icon view, id holds R.id.dashBotIcon at the break, so the message ends
    // in id/dashBotIcon and messageTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
