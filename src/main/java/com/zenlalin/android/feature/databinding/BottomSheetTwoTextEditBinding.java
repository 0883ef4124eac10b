/*
 * Binds the two-field edit sheet: a ConstraintLayout with top and bottom rounded edit texts, a
 * save button that can show progress, a header and a separate ConstraintLayout wrapper. Both
 * inflate overloads end in bind, which resolves all five children once before construction, so
 * every field is fixed and non-null afterwards. A missing child ends bind with an exception naming
 * its id.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.ZenlalinRoundEditText;
import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class BottomSheetTwoTextEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenlalinRoundEditText bottomEditText;

  @NonNull
  public final BottomSheetHeaderView header;

  /**
   * A ConstraintLayout distinct from rootView, looked up by its own id; bind does not check how it
   * relates to header in the tree.
   */
  @NonNull
  public final ConstraintLayout headerWrapper;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  @NonNull
  public final ZenlalinRoundEditText topEditText;

  private BottomSheetTwoTextEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenlalinRoundEditText bottomEditText, @NonNull BottomSheetHeaderView header,
      @NonNull ConstraintLayout headerWrapper, @NonNull ButtonWithProgressBar saveButton,
      @NonNull ZenlalinRoundEditText topEditText) {
    this.rootView = rootView;
    this.bottomEditText = bottomEditText;
    this.header = header;
    this.headerWrapper = headerWrapper;
    this.saveButton = saveButton;
    this.topEditText = topEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTwoTextEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only lends layout params to the inflated root. The root is attached
   * separately and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static BottomSheetTwoTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_two_text_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTwoTextEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups go bottomEditText, header, headerWrapper, saveButton, topEditText. Because the
    // search covers all descendants of the root, header is found even if it is nested inside
    // headerWrapper.
    missingId: {
      id = R.id.bottomEditText;
      ZenlalinRoundEditText bottomEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomEditText == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      ConstraintLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonWithProgressBar saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.topEditText;
      ZenlalinRoundEditText topEditText = ViewBindings.findChildViewById(rootView, id);
      if (topEditText == null) {
        break missingId;
      }

      return new BottomSheetTwoTextEditBinding((ConstraintLayout) rootView, bottomEditText, header,
          headerWrapper, saveButton, topEditText);
    }
    // For example, a layout without topEditText passes the first four lookups and reports
    // id/topEditText here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
