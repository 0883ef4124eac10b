/*
 * Inflates the bottom_sheet_report_learn_more layout and holds typed references to its
 * ConstraintLayout root and five required children: a button, an image view, two text views and a
 * plain View named topLine. Either inflate overload passes the new root to bind, which returns a
 * binding only after finding all five and otherwise throws naming the first id it could not find.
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

public final class BottomSheetReportLearnMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id.
   */
  @NonNull
  public final View topLine;

  private BottomSheetReportLearnMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView cancelButton,
      @NonNull TextView messageTextView, @NonNull TextView titleTextView, @NonNull View topLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReportLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReportLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind expects; the parent, when
    // given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_report_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReportLearnMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      // Checked last, so if topLine is the only missing view, every other lookup has already run
      // and the error names topLine.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new BottomSheetReportLearnMoreBinding((ConstraintLayout) rootView, actionButton,
          cancelButton, messageTextView, titleTextView, topLine);
    }
    // Reached only by a break, with id still holding the failing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
