/*
 * Wraps the view tree of the chat_message_rating_extended layout and keeps final references to
 * eight of its child views. Unlike the text and HTML message bindings, it has no cardInside or
 * chatStatusView. Both inflate overloads build the tree from the layout resource and pass it to
 * bind, which resolves and checks every child before calling the private constructor.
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

public final class ChatMessageRatingExtendedBinding implements ViewBinding {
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
  public final ImageView channelIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView smiley;

  @NonNull
  public final ImageView stars;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView time;

  private ChatMessageRatingExtendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleAvatar avatar, @NonNull SeparateCornersCard card,
      @NonNull ImageView channelIcon, @NonNull TextView message, @NonNull ImageView smiley,
      @NonNull ImageView stars, @NonNull TextView systemMessage, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.card = card;
    this.channelIcon = channelIcon;
    this.message = message;
    this.smiley = smiley;
    this.stars = stars;
    this.systemMessage = systemMessage;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRatingExtendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only shapes layout parameters. addView
   * attaches on request, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ChatMessageRatingExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_rating_extended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRatingExtendedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still holding the id it searched for. Only the
    // first missing view is reported, in the order avatar, card, channelIcon, message, smiley,
    // stars, systemMessage, time.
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.smiley;
      ImageView smiley = ViewBindings.findChildViewById(rootView, id);
      if (smiley == null) {
        break missingId;
      }

      id = R.id.stars;
      ImageView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.systemMessage;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ChatMessageRatingExtendedBinding((ConstraintLayout) rootView, avatar, card,
          channelIcon, message, smiley, stars, systemMessage, time);
    }
    // Example: if the first four views are found but smiley is not, id equals R.id.smiley here,
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
