/*
 * Holds typed references to the five child views of the chat_message_deleted layout: an avatar, a
 * card with its inner ConstraintLayout, a status view and a message text, all under a
 * ConstraintLayout root. Instances come only from bind, called directly or through the inflate
 * overloads, and only once all five ids resolve. The holder stores the views and does nothing with
 * them.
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

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;
import com.zenlalin.android.feature.chat.SeparateCornersCard;
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView;

public final class ChatMessageDeletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final SeparateCornersCard card;

  @NonNull
  public final ConstraintLayout cardInside;

  @NonNull
  public final ChatMessageStatusView chatStatusView;

  @NonNull
  public final TextView message;

  private ChatMessageDeletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ConstraintLayout cardInside, @NonNull ChatMessageStatusView chatStatusView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.cardInside = cardInside;
    this.chatStatusView = chatStatusView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView below attaches it, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_message_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageDeletedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run avatar, card, cardInside, chatStatusView, message; the first null decides which
    // id the exception names.
    missingId: {
      id = R.id.avatar;
      SimpleAvatar avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card;
      SeparateCornersCard card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardInside;
      // A view with this id that is not a ConstraintLayout makes the generic lookup throw
      // ClassCastException instead of breaking out.
      ConstraintLayout cardInside = ViewBindings.findChildViewById(rootView, id);
      if (cardInside == null) {
        break missingId;
      }

      id = R.id.chatStatusView;
      ChatMessageStatusView chatStatusView = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after all five children
      // were found.
      return new ChatMessageDeletedBinding((ConstraintLayout) rootView, avatar, card, cardInside,
          chatStatusView, message);
    }
    // Example: a layout without the card view gives a message ending in id/card, and cardInside
    // and the rest are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
