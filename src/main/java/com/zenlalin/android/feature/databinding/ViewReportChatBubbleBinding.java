/*
 * Binds the report chat bubble layout, a ConstraintLayout holding an avatar image, a bubble text
 * and a date text, to final typed fields. inflate creates the view tree and delegates to bind.
 * bind can also wrap a tree inflated elsewhere, provided that tree's root is a ConstraintLayout.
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

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportChatBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView bubbleTextView;

  @NonNull
  public final TextView dateTextView;

  private ViewReportChatBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView bubbleTextView,
      @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bubbleTextView = bubbleTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportChatBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent. The
    // manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_report_chat_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportChatBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run avatar, then bubble, then date. On the first null, the break skips the
    // constructor while id still names that view, so only one missing id is reported even when
    // several are absent.
    missingId: {
      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.bubbleTextView;
      TextView bubbleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // All three children have been found by this point. The root cast still throws
      // ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new ViewReportChatBubbleBinding((ConstraintLayout) rootView, avatarImageView,
          bubbleTextView, dateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
