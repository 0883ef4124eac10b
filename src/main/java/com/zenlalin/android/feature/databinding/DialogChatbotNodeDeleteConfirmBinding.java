/*
 * Binds the chatbot node delete confirmation dialog to final typed fields: a LinearLayout with
 * title and message texts above a DialogButtonsView. Either inflate overload ends in bind, which
 * resolves all three children once and throws, naming the first missing id, if any lookup fails.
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

import com.zenlalin.android.common.ui.view.button.DialogButtonsView;
import com.zenlalin.android.feature.R;

public final class DialogChatbotNodeDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  private DialogChatbotNodeDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView buttons, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatbotNodeDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is the dialog root. The parent, if any, only supplies
   * layout params until addView attaches the root, which requires a non-null parent.
   */
  @NonNull
  public static DialogChatbotNodeDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chatbot_node_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatbotNodeDeleteConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run buttons, messageTextView, titleTextView and search below the root only; a view
    // with the right id but another class fails with ClassCastException at its assignment.
    missingId: {
      id = R.id.buttons;
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new DialogChatbotNodeDeleteConfirmBinding((LinearLayout) rootView, buttons,
          messageTextView, titleTextView);
    }
    // Only reached after a break; for example, a layout with no message text reports a name ending
    // in id/messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
