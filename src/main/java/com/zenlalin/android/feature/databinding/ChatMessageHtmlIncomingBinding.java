/*
 * Wraps the view tree of the chat_message_html_incoming layout and keeps final references to six
 * of its child views, so callers do not have to search by id again. Both inflate overloads build
 * the tree from the layout resource and pass it to bind. bind looks up and checks each child, then
 * calls the private constructor.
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
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView;
import com.zenlalin.android.feature.chat.adapter.chat.html.TouchyWebView;

public final class ChatMessageHtmlIncomingBinding implements ViewBinding {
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
  public final TouchyWebView touchyWebView;

  private ChatMessageHtmlIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ConstraintLayout cardInside, @NonNull ImageView channelIcon,
      @NonNull ChatMessageStatusView chatStatusView, @NonNull TouchyWebView touchyWebView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.cardInside = cardInside;
    this.channelIcon = channelIcon;
    this.chatStatusView = chatStatusView;
    this.touchyWebView = touchyWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageHtmlIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters. addView
   * does the attaching when asked, which means parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ChatMessageHtmlIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_html_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHtmlIncomingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id it searched for. So
    // only the first missing view is reported, checked in field order.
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

      id = R.id.touchyWebView;
      TouchyWebView touchyWebView = ViewBindings.findChildViewById(rootView, id);
      if (touchyWebView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ChatMessageHtmlIncomingBinding((ConstraintLayout) rootView, avatar, card,
          cardInside, channelIcon, chatStatusView, touchyWebView);
    }
    // Example: if avatar and card are found but cardInside is not, id equals R.id.cardInside here,
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
