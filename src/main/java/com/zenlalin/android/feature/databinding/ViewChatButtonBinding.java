/*
 * Wraps the view_chat_button layout, a ConstraintLayout holding a background view, an image and a
 * label for a chat bubble, in typed fields. inflate builds the tree and hands it to bind. bind
 * resolves bubbleIconBackground, bubbleImageView and chatBubbleTextView by id in that order and
 * throws on the first one missing. container and getRoot return the same root layout.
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

public final class ViewChatButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bubbleIconBackground;

  @NonNull
  public final ImageView bubbleImageView;

  @NonNull
  public final TextView chatBubbleTextView;

  @NonNull
  public final ConstraintLayout container;

  private ViewChatButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bubbleIconBackground, @NonNull ImageView bubbleImageView,
      @NonNull TextView chatBubbleTextView, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bubbleIconBackground = bubbleIconBackground;
    this.bubbleImageView = bubbleImageView;
    this.chatBubbleTextView = chatBubbleTextView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching yields parent-compatible layout params. The
   * explicit addView runs only for attachToParent true, so that case requires a non-null parent.
   */
  @NonNull
  public static ViewChatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bubbleIconBackground;
      // Typed as plain View, so this check only confirms that some descendant has the id. Any
      // widget class used for the background passes.
      View bubbleIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (bubbleIconBackground == null) {
        break missingId;
      }

      id = R.id.bubbleImageView;
      ImageView bubbleImageView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleImageView == null) {
        break missingId;
      }

      id = R.id.chatBubbleTextView;
      TextView chatBubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleTextView == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups, so it fails with a ClassCastException only
      // for a root that is not a ConstraintLayout yet has all three children.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewChatButtonBinding((ConstraintLayout) rootView, bubbleIconBackground,
          bubbleImageView, chatBubbleTextView, container);
    }
    // Example: when bubbleImageView is absent, the first check passes and the second breaks with
    // id set to R.id.bubbleImageView, so the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
