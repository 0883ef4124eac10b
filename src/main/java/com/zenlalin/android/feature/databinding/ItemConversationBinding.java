/*
 * Binds the conversation item layout: a ConstraintLayout root with an avatar, text views for name,
 * time and message previews, several image views and a ComposeView. bind is the single place that
 * resolves the children, and the inflate overloads feed it a freshly inflated root. The open and
 * resolved conversation bindings also call it on the view they include under the
 * layout_item_conversation id. Since bind throws on the first missing child, every returned
 * instance has all eleven fields set, with conversationContainer pointing at the root itself.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.ComplexAvatarSmaller;

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComplexAvatarSmaller avatar;

  @NonNull
  public final ImageView channelIconImageView;

  @NonNull
  public final ConstraintLayout conversationContainer;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView lastMessageUnread;

  @NonNull
  public final TextView missedCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView onlineIndicator;

  @NonNull
  public final ImageView ratingView;

  /**
   * A ComposeView is a plain view that hosts Compose UI. bind only stores the reference and does
   * not set its content.
   */
  @NonNull
  public final ComposeView tagGroupContainerComposeView;

  @NonNull
  public final TextView time;

  /**
   * Private. bind is the only caller and passes the root both as rootView and as
   * conversationContainer.
   */
  private ItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplexAvatarSmaller avatar, @NonNull ImageView channelIconImageView,
      @NonNull ConstraintLayout conversationContainer, @NonNull TextView lastMessage,
      @NonNull TextView lastMessageUnread, @NonNull TextView missedCount, @NonNull TextView name,
      @NonNull ImageView onlineIndicator, @NonNull ImageView ratingView,
      @NonNull ComposeView tagGroupContainerComposeView, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.channelIconImageView = channelIconImageView;
    this.conversationContainer = conversationContainer;
    this.lastMessage = lastMessage;
    this.lastMessageUnread = lastMessageUnread;
    this.missedCount = missedCount;
    this.name = name;
    this.onlineIndicator = onlineIndicator;
    this.ratingView = ratingView;
    this.tagGroupContainerComposeView = tagGroupContainerComposeView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater only borrows the parent's
    // layout params. The explicit addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      // When this binding is nested, rootView is the included view, so lookups only find views
      // under that subtree.
      ComplexAvatarSmaller avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.channelIconImageView;
      ImageView channelIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (channelIconImageView == null) {
        break missingId;
      }

      // The root doubles as the container. A root of another type throws ClassCastException here,
      // before the lookups that follow.
      ConstraintLayout conversationContainer = (ConstraintLayout) rootView;

      id = R.id.lastMessage;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.lastMessageUnread;
      TextView lastMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageUnread == null) {
        break missingId;
      }

      id = R.id.missedCount;
      TextView missedCount = ViewBindings.findChildViewById(rootView, id);
      if (missedCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onlineIndicator;
      ImageView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.ratingView;
      ImageView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tagGroupContainerComposeView;
      // A view of the wrong type under this id fails the assignment cast with ClassCastException
      // instead of reaching the missing-view message.
      ComposeView tagGroupContainerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tagGroupContainerComposeView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemConversationBinding((ConstraintLayout) rootView, avatar, channelIconImageView,
          conversationContainer, lastMessage, lastMessageUnread, missedCount, name, onlineIndicator,
          ratingView, tagGroupContainerComposeView, time);
    }
    // Only breaks land here. For example, if name and time were both missing, the message would
    // name name, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
