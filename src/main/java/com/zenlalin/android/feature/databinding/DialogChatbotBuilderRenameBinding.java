/*
 * Binds the chatbot rename dialog to final typed fields: a LinearLayout with a title, a rounded
 * edit text for the name and a DialogButtonsView. inflate creates the view tree and passes its
 * root to bind. bind finds the three children once and builds the object only when all of them
 * exist.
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

import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.DialogButtonsView;
import com.zenlalin.android.feature.R;

public final class DialogChatbotBuilderRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  @NonNull
  public final ZenlalinRoundEditText chatbotNameEditText;

  @NonNull
  public final TextView titleTextView;

  private DialogChatbotBuilderRenameBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView buttons,
      @NonNull ZenlalinRoundEditText chatbotNameEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.chatbotNameEditText = chatbotNameEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatbotBuilderRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachToRoot false so the inflater returns the dialog root, not the parent. With
   * attachToParent true, the root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static DialogChatbotBuilderRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chatbot_builder_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatbotBuilderRenameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checked in the order buttons, chatbotNameEditText, titleTextView. The first null exits the
    // block with id naming it, so a layout missing both the edit text and the title reports only
    // the edit text.
    missingId: {
      id = R.id.buttons;
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.chatbotNameEditText;
      ZenlalinRoundEditText chatbotNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatbotNameEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; another root type throws ClassCastException instead
      // of the missing-view exception.
      return new DialogChatbotBuilderRenameBinding((LinearLayout) rootView, buttons,
          chatbotNameEditText, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
