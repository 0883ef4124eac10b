/*
 * Gives typed access to the beta tag sheet: a ConstraintLayout with a title, a message, an OK
 * button and a cancel control. Unlike the other sheets here, it binds no header view, and its
 * cancel control is an ImageView rather than a button. bind resolves all four children once; a
 * missing one aborts with its resource name, and a wrong type aborts with ClassCastException.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class BottomSheetTagBetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as ImageView, so the layout's cancelButton must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleTextView;

  private BottomSheetTagBetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelButton, @NonNull TextView messageTextView,
      @NonNull Button okButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTagBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned root is the sheet itself, then adds it to parent
   * only when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static BottomSheetTagBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_tag_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTagBetaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Order here is cancelButton, messageTextView, okButton, titleTextView; when several are
    // absent, only the first in that order is reported.
    missingId: {
      id = R.id.cancelButton;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetTagBetaBinding((ConstraintLayout) rootView, cancelButton, messageTextView,
          okButton, titleTextView);
    }
    // Reached only by a break, so id holds a real lookup id and getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
