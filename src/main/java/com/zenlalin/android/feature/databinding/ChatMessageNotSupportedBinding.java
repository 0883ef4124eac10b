/*
 * Wraps the chat_message_not_supported layout, which exposes no child views. inflate builds the
 * tree, and bind only checks and casts the root.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

public final class ChatMessageNotSupportedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ChatMessageNotSupportedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.chat_message_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageNotSupportedBinding bind(@NonNull View rootView) {
    // No child lookups happen here. Besides a null root, the only input rejected is a root that is
    // not a ConstraintLayout, which fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatMessageNotSupportedBinding((ConstraintLayout) rootView);
  }
}
