/*
 * Gives typed access to the title, message, image and button row of one dialog layout. Both
 * inflate overloads end in bind, which resolves the four children by id in the order buttons,
 * image, message, title, and throws naming the first that is absent. A binding is never partly
 * filled: the private constructor receives every view at once.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;
import com.zenlalin.android.common.ui.view.button.DialogButtonsView;

/**
 * Holds the views of R.layout.dialog_zenlalin.
 */
public final class DialogZenlalinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The only caller is bind, after all four lookups have succeeded.
   */
  private DialogZenlalinBinding(@NonNull LinearLayout rootView, @NonNull DialogButtonsView buttons,
      @NonNull ImageView imageView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZenlalinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZenlalinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_zenlalin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Calling bind here surfaces a missing view when the dialog is inflated.
    return bind(root);
  }

  @NonNull
  public static DialogZenlalinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the exception names the first view that was
    // not found.
    missingId: {
      id = R.id.buttons;
      // The button row is a DialogButtonsView; a different view type under this id throws
      // ClassCastException on assignment.
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      // Message and title are both TextViews, so each needs its own id for the lookup to tell them
      // apart.
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; another root type fails with ClassCastException.
      return new DialogZenlalinBinding((LinearLayout) rootView, buttons, imageView, messageTextView,
          titleTextView);
    }
    // Reached only after a break; the message names the resource entry for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
