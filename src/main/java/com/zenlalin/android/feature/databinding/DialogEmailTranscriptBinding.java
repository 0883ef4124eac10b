/*
 * Binds the dialog_email_transcript layout, whose LinearLayout root holds a DialogButtonsView, an
 * AutoCompleteTextView and two TextViews. The inflate overloads create the views, and bind
 * resolves each child by id in field order. A binding exists only if all four were found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.button.DialogButtonsView;
import com.zenlalin.android.feature.R;

public final class DialogEmailTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  /**
   * An AutoCompleteTextView, not a plain EditText. The layout's view under this id must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AutoCompleteTextView emailAutoCompleteTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and passes the children only after checking that each is
   * non-null.
   */
  private DialogEmailTranscriptBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView buttons,
      @NonNull AutoCompleteTextView emailAutoCompleteTextView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.emailAutoCompleteTextView = emailAutoCompleteTextView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent while still
    // returning the root itself. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_email_transcript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailTranscriptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.buttons;
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      // If buttons is found but this view is not, the exception names emailAutoCompleteTextView
      // and the two TextViews are never looked up.
      id = R.id.emailAutoCompleteTextView;
      AutoCompleteTextView emailAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailAutoCompleteTextView == null) {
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

      // The cast to LinearLayout happens last, after all lookups, and throws ClassCastException
      // for any other root type.
      return new DialogEmailTranscriptBinding((LinearLayout) rootView, buttons,
          emailAutoCompleteTextView, messageTextView, titleTextView);
    }
    // Resolves the int id to its resource name for the message; the throw below then ends bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
