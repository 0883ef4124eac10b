/*
 * Binds the chat_typing_indicator layout to a ConstraintLayout root that holds a SimpleAvatar, a
 * SeparateCornersCard and an ImageView. Either inflate overload produces the view tree and passes
 * it to bind. bind checks avatar, card and channelIcon in that order and fails on the first one
 * missing.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.avatar.SimpleAvatar;
import com.zenlalin.android.feature.chat.SeparateCornersCard;

public final class ChatTypingIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvatar avatar;

  /**
   * bind's assignment casts the found view to SeparateCornersCard, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final SeparateCornersCard card;

  @NonNull
  public final ImageView channelIcon;

  private ChatTypingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ImageView channelIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.channelIcon = channelIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand below keeps root equal to the
    // layout's own ConstraintLayout, which bind casts.
    View root = inflater.inflate(R.layout.chat_typing_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypingIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup jumps out of this block with id still naming the missing view; success
    // returns from inside the block.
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

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      return new ChatTypingIndicatorBinding((ConstraintLayout) rootView, avatar, card, channelIcon);
    }
    // Converts the numeric id into its resource name, such as one ending in id/card, so the
    // exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
