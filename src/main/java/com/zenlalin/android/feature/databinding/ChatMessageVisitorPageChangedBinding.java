/*
 * Binds the chat_message_visitor_page_changed layout. inflate builds the tree, and bind fetches
 * three TextViews by id (leadText, pageTitleTextView and time) under a LinearLayout root. It
 * returns a binding only when all three exist; otherwise it throws a NullPointerException naming
 * the first id not found, checked in that order.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ChatMessageVisitorPageChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leadText;

  @NonNull
  public final TextView pageTitleTextView;

  @NonNull
  public final TextView time;

  private ChatMessageVisitorPageChangedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leadText, @NonNull TextView pageTitleTextView, @NonNull TextView time) {
    this.rootView = rootView;
    this.leadText = leadText;
    this.pageTitleTextView = pageTitleTextView;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageVisitorPageChangedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageVisitorPageChangedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens below,
    // and only when asked for.
    View root = inflater.inflate(R.layout.chat_message_visitor_page_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageVisitorPageChangedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If leadText is present but pageTitleTextView is not, id still equals
      // R.id.pageTitleTextView when the block is left, so that is the name reported.
      id = R.id.leadText;
      TextView leadText = ViewBindings.findChildViewById(rootView, id);
      if (leadText == null) {
        break missingId;
      }

      id = R.id.pageTitleTextView;
      TextView pageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTextView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ChatMessageVisitorPageChangedBinding((LinearLayout) rootView, leadText,
          pageTitleTextView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
