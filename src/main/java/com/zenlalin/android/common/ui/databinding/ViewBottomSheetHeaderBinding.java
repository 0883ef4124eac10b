/*
 * Binds the bottom sheet header layout, whose root is a LinearLayout, to typed fields for its back
 * arrow, chip, cancel frame, left and right buttons, title and top line. inflate creates the view
 * tree and delegates to bind. bind resolves the seven children in a fixed order and constructs the
 * binding only when all of them are present. No child is aliased to the root, so the root is
 * reachable only through getRoot.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.zenlalin.android.common.ui.R;

public final class ViewBottomSheetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final Chip betaChip;

  /**
   * Held as a FrameLayout, so the view carrying the cancelButton ID must be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View topLine;

  /**
   * Reached only from bind after all seven lookups succeed, so every field refers to a view inside
   * rootView.
   */
  private ViewBottomSheetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrowImageView, @NonNull Chip betaChip,
      @NonNull FrameLayout cancelButton, @NonNull Button leftButton, @NonNull Button rightButton,
      @NonNull TextView titleTextView, @NonNull View topLine) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.betaChip = betaChip;
    this.cancelButton = cancelButton;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleTextView = titleTextView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView below attaches the root only when
    // asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_bottom_sheet_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetHeaderBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // IDs are checked in alphabetical field order, and the first absent one ends the block with id
    // still set to it. Each generic lookup result is assigned to a typed local, so a view with a
    // matching ID but the wrong class fails with ClassCastException rather than the missing-view
    // message.
    missingId: {
      id = R.id.backArrowImageView;
      ImageView backArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.betaChip;
      Chip betaChip = ViewBindings.findChildViewById(rootView, id);
      if (betaChip == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout is
      // detected last.
      return new ViewBottomSheetHeaderBinding((LinearLayout) rootView, backArrowImageView, betaChip,
          cancelButton, leftButton, rightButton, titleTextView, topLine);
    }
    // For example, if betaChip is absent, id was last set to R.id.betaChip and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
