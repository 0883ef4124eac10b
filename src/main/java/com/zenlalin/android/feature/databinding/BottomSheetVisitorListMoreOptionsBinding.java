/*
 * Inflates the bottom_sheet_visitor_list_more_options layout and binds its ConstraintLayout root
 * together with five required children: three text views, a header and a ProgressLayout. The
 * inflate overloads produce the root view and pass it to bind, which returns a binding only after
 * all five are found. A missing child makes bind throw with that child's resource name, and
 * because it checks in a fixed order, the first absent id is the one reported.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;
import com.zenlalin.android.feature.R;

public final class BottomSheetVisitorListMoreOptionsBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blockTextView;

  @NonNull
  public final TextView editProfileTextView;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final TextView openConversationTextView;

  @NonNull
  public final ProgressLayout progressBar;

  private BottomSheetVisitorListMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blockTextView, @NonNull TextView editProfileTextView,
      @NonNull BottomSheetHeaderView header, @NonNull TextView openConversationTextView,
      @NonNull ProgressLayout progressBar) {
    this.rootView = rootView;
    this.blockTextView = blockTextView;
    this.editProfileTextView = editProfileTextView;
    this.header = header;
    this.openConversationTextView = openConversationTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVisitorListMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without a parent for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVisitorListMoreOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; the addView below then attaches it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_visitor_list_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVisitorListMoreOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so a missing blockTextView ends the search at once with id still
      // R.id.blockTextView.
      id = R.id.blockTextView;
      TextView blockTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockTextView == null) {
        break missingId;
      }

      id = R.id.editProfileTextView;
      TextView editProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTextView == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.openConversationTextView;
      TextView openConversationTextView = ViewBindings.findChildViewById(rootView, id);
      if (openConversationTextView == null) {
        break missingId;
      }

      // Last check; if progressBar is absent, the four earlier views were all found and the
      // message names progressBar alone.
      id = R.id.progressBar;
      ProgressLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup succeeded here; the root itself must be a ConstraintLayout for the cast to
      // succeed.
      return new BottomSheetVisitorListMoreOptionsBinding((ConstraintLayout) rootView, blockTextView,
          editProfileTextView, header, openConversationTextView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
