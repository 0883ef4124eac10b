/*
 * Wraps the view tree of the chat_message_html_outbound layout and keeps final references to the
 * same six child views as the incoming variant. Both inflate overloads build the tree from the
 * layout resource and pass it to bind. bind looks up and checks each child before calling the
 * private constructor.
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

public final class ChatMessageHtmlOutboundBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout's top element to be a
   * ConstraintLayout.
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

  private ChatMessageHtmlOutboundBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatMessageHtmlOutboundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attaching turned off, so it only shapes layout
   * parameters. Attaching happens through addView, so a null parent with attachToParent true fails
   * there.
   */
  @NonNull
  public static ChatMessageHtmlOutboundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_html_outbound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageHtmlOutboundBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block with id still set to the id just searched. The
    // error path therefore names the first missing view in the order avatar, card, cardInside,
    // channelIcon, chatStatusView, touchyWebView.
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

      // Reached only after all six views were found.
      return new ChatMessageHtmlOutboundBinding((ConstraintLayout) rootView, avatar, card,
          cardInside, channelIcon, chatStatusView, touchyWebView);
    }
    // Example: if every view but chatStatusView is present, the block exits with id equal to
    // R.id.chatStatusView, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
