/*
 * Binds view_zenlalin_round_edit_text: a ConstraintLayout root with a clear-button image, an
 * AppCompatEditText and four TextViews (error, label, mandatory badge, text limit). inflate builds
 * the tree and calls bind. bind looks up the six children in a fixed order and stops at the first
 * one missing. The root is exposed only through getRoot; no field aliases it.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

/**
 * Holds the six child views of view_zenlalin_round_edit_text. bind fails unless all six are
 * present.
 */
public final class ViewZenlalinRoundEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView mandatoryBadge;

  @NonNull
  public final TextView textLimitTextView;

  private ViewZenlalinRoundEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearButton, @NonNull AppCompatEditText editText,
      @NonNull TextView errorMessageTextView, @NonNull TextView labelTextView,
      @NonNull TextView mandatoryBadge, @NonNull TextView textLimitTextView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.editText = editText;
    this.errorMessageTextView = errorMessageTextView;
    this.labelTextView = labelTextView;
    this.mandatoryBadge = mandatoryBadge;
    this.textLimitTextView = textLimitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZenlalinRoundEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZenlalinRoundEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_zenlalin_round_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZenlalinRoundEditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order clearButton, editText, errorMessageTextView, labelTextView,
    // mandatoryBadge, textLimitTextView, with id set just before each. For example, if
    // labelTextView and textLimitTextView are both missing, the message names labelTextView.
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.editText;
      // findChildViewById is generic, so a view with this id that is not an AppCompatEditText
      // fails with ClassCastException at this assignment rather than returning null.
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.mandatoryBadge;
      TextView mandatoryBadge = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryBadge == null) {
        break missingId;
      }

      id = R.id.textLimitTextView;
      TextView textLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (textLimitTextView == null) {
        break missingId;
      }

      // The root cast comes last, after all six children were found. A root that is not a
      // ConstraintLayout throws ClassCastException only at this point.
      return new ViewZenlalinRoundEditTextBinding((ConstraintLayout) rootView, clearButton,
          editText, errorMessageTextView, labelTextView, mandatoryBadge, textLimitTextView);
    }
    // Reached only through a break; the id of the first missing child becomes its resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
