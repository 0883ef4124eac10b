/*
 * Binds the chat area shimmer skeleton, a ConstraintLayout root holding six MaterialCardView
 * placeholders: attachment, channel, emoji, input, shortcut and tag. Callers can inflate it or
 * bind an existing tree. bind checks the six cards in that order, aliases the root as
 * chatAreaSkeleton between the channel and emoji lookups, and builds the holder only once every
 * card is found.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewShimmerChatAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attachment;

  @NonNull
  public final MaterialCardView channel;

  /**
   * Same object as rootView, reachable through this public field as well as through getRoot().
   */
  @NonNull
  public final ConstraintLayout chatAreaSkeleton;

  @NonNull
  public final MaterialCardView emoji;

  @NonNull
  public final MaterialCardView input;

  @NonNull
  public final MaterialCardView shortcut;

  @NonNull
  public final MaterialCardView tag;

  private ViewShimmerChatAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachment, @NonNull MaterialCardView channel,
      @NonNull ConstraintLayout chatAreaSkeleton, @NonNull MaterialCardView emoji,
      @NonNull MaterialCardView input, @NonNull MaterialCardView shortcut,
      @NonNull MaterialCardView tag) {
    this.rootView = rootView;
    this.attachment = attachment;
    this.channel = channel;
    this.chatAreaSkeleton = chatAreaSkeleton;
    this.emoji = emoji;
    this.input = input;
    this.shortcut = shortcut;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerChatAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerChatAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, while parent, if given,
    // still supplies its layout params. The view is attached only through addView, which needs
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shimmer_chat_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerChatAreaBinding bind(@NonNull View rootView) {
    int id;
    // All six lookups share one id variable. Each assignment comes before its search, so a break
    // out of this block leaves id on the card that failed. For example, id is R.id.emoji when
    // attachment and channel exist but emoji does not.
    missingId: {
      id = R.id.attachment;
      MaterialCardView attachment = ViewBindings.findChildViewById(rootView, id);
      if (attachment == null) {
        break missingId;
      }

      id = R.id.channel;
      MaterialCardView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      // This is not a search: the root is cast, so an absent chatAreaSkeleton id can never be
      // reported.
      ConstraintLayout chatAreaSkeleton = (ConstraintLayout) rootView;

      id = R.id.emoji;
      MaterialCardView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.input;
      MaterialCardView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.shortcut;
      MaterialCardView shortcut = ViewBindings.findChildViewById(rootView, id);
      if (shortcut == null) {
        break missingId;
      }

      id = R.id.tag;
      MaterialCardView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ViewShimmerChatAreaBinding((ConstraintLayout) rootView, attachment, channel,
          chatAreaSkeleton, emoji, input, shortcut, tag);
    }
    // getResourceName maps the int id back to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
