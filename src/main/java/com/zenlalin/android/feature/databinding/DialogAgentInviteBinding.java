/*
 * Produces a typed holder for the dialog_agent_invite layout. inflate builds the view tree from
 * that layout and hands its root to bind, which fetches four children by id and only then
 * constructs the object. The lookups run buttons, emailInput, messageTextView, titleTextView, and
 * the first absent one stops the process with an exception naming it. Every field is final and set
 * once, in the private constructor.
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

/**
 * Binds the dialog_agent_invite layout. Its email field is a ZenlalinRoundEditText rather than a
 * plain EditText. All four child fields are non-null once constructed, since bind checks each one
 * first.
 */
public final class DialogAgentInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  /**
   * The lookup in bind casts to this type, so a plain EditText under this id in the layout would
   * throw ClassCastException instead of binding.
   */
  @NonNull
  public final ZenlalinRoundEditText emailInput;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The argument order in bind must match this parameter list. messageTextView and titleTextView
   * share a type, so swapping them compiles but binds the wrong views.
   */
  private DialogAgentInviteBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView buttons, @NonNull ZenlalinRoundEditText emailInput,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.emailInput = emailInput;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached, and its layout_* attributes get
    // no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the dialog's root rather than parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.dialog_agent_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and lands on the error path, with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.buttons;
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ZenlalinRoundEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      // Needs a LinearLayout root; any other type fails here with ClassCastException.
      return new DialogAgentInviteBinding((LinearLayout) rootView, buttons, emailInput,
          messageTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with titleTextView absent, the text is "Missing required view with ID: "
    // followed by that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
