/*
 * Holds typed references to the twelve child views of the chat_message_attachment_incoming layout
 * under a ConstraintLayout root: an avatar, a card with an inner ConstraintLayout, a channel icon,
 * a status view, file name, size and type views with their icon, a Group, a message text and a
 * remote image. The inflate overloads build the tree and pass it to bind, which requires every
 * child to be present before the constructor runs. The fields are public and final, so callers set
 * text, images and visibility on these views directly, while the holder keeps no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;
import com.zenlalin.android.feature.chat.SeparateCornersCard;
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView;

public final class ChatMessageAttachmentIncomingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts whatever root it is given to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvatar avatar;

  @NonNull
  public final SeparateCornersCard card;

  @NonNull
  public final ConstraintLayout cardInside;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ChatMessageStatusView chatStatusView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so file
   * views can be hidden or shown together.
   */
  @NonNull
  public final Group fileGroup;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileType;

  @NonNull
  public final ImageView fileTypeImageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView remoteImage;

  private ChatMessageAttachmentIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ConstraintLayout cardInside, @NonNull ImageView channelIcon,
      @NonNull ChatMessageStatusView chatStatusView, @NonNull Group fileGroup,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView fileType,
      @NonNull ImageView fileTypeImageView, @NonNull TextView message,
      @NonNull ImageView remoteImage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.cardInside = cardInside;
    this.channelIcon = channelIcon;
    this.chatStatusView = chatStatusView;
    this.fileGroup = fileGroup;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileType = fileType;
    this.fileTypeImageView = fileTypeImageView;
    this.message = message;
    this.remoteImage = remoteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageAttachmentIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageAttachmentIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_message_attachment_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageAttachmentIncomingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in a fixed order, from avatar to remoteImage; the first one not found is the
    // one reported, and later ones are not searched.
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
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      ConstraintLayout cardInside = ViewBindings.findChildViewById(rootView, id);
      if (cardInside == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.chatStatusView;
      ChatMessageStatusView chatStatusView = ViewBindings.findChildViewById(rootView, id);
      if (chatStatusView == null) {
        break missingId;
      }

      id = R.id.fileGroup;
      Group fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.fileType;
      TextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.fileTypeImageView;
      ImageView fileTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeImageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.remoteImage;
      ImageView remoteImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteImage == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, and all twelve are non-null at
      // this point.
      return new ChatMessageAttachmentIncomingBinding((ConstraintLayout) rootView, avatar, card,
          cardInside, channelIcon, chatStatusView, fileGroup, fileName, fileSize, fileType,
          fileTypeImageView, message, remoteImage);
    }
    // getResourceName yields the full package:type/entry name, so a missing message view is
    // reported with a name ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
