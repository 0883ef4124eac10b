/*
 * Binds the dialog_add_visitor_email layout: a LinearLayout root holding a DialogButtonsView, an
 * EditText and two TextViews. inflate creates the views, and bind looks up buttons, emailInput,
 * messageTextView and titleTextView in that order. The binding is built only if all four are
 * found; otherwise a NullPointerException names the first missing id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.button.DialogButtonsView;
import com.zenlalin.android.feature.R;

public final class DialogAddVisitorEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DialogButtonsView buttons;

  /**
   * Typed as a plain EditText, so any EditText subclass declared under this id in the layout also
   * binds.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind calls it, after all four lookups have succeeded.
   */
  private DialogAddVisitorEmailBinding(@NonNull LinearLayout rootView,
      @NonNull DialogButtonsView buttons, @NonNull EditText emailInput,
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
  public static DialogAddVisitorEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVisitorEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the layout's own LinearLayout because attachToRoot is false. parent only supplies
    // LayoutParams, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_add_visitor_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddVisitorEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so on a break it holds the id that failed. For example,
      // it is R.id.messageTextView when buttons and emailInput exist but that view does not.
      id = R.id.buttons;
      DialogButtonsView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a LinearLayout root; it runs only after every child was found.
      return new DialogAddVisitorEmailBinding((LinearLayout) rootView, buttons, emailInput,
          messageTextView, titleTextView);
    }
    // getResourceName yields the full name of the missing id, so the message reads as the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
