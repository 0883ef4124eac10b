/*
 * Wraps the view tree of the chat_message_text_outbound layout and keeps final references to the
 * same six child views as the incoming text variant. Both inflate overloads build the tree from
 * the layout resource and pass it to bind. bind resolves and checks each child before calling the
 * private constructor.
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
import com.zenlalin.android.feature.chat.SeparateCornersCard;
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView;

public final class ChatMessageTextOutboundBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so the layout's top
   * element must be one.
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

  @NonNull
  public final TextView message;

  private ChatMessageTextOutboundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ConstraintLayout cardInside, @NonNull ImageView channelIcon,
      @NonNull ChatMessageStatusView chatStatusView, @NonNull TextView message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.cardInside = cardInside;
    this.channelIcon = channelIcon;
    this.chatStatusView = chatStatusView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageTextOutboundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters because attaching is turned off in the inflater.
   * addView attaches when asked, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ChatMessageTextOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_text_outbound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageTextOutboundBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id it searched for. Only the first
    // missing view is reported, checked from avatar through message in field order.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ChatMessageTextOutboundBinding((ConstraintLayout) rootView, avatar, card,
          cardInside, channelIcon, chatStatusView, message);
    }
    // Example: if avatar is missing, no later lookup runs. id equals R.id.avatar here, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
