/*
 * Exposes the single-field edit sheet as final typed fields: a ConstraintLayout with a header, a
 * rounded edit text and a save button that can show progress. Callers inflate the layout through
 * either overload or pass an existing root to bind. Either way, bind resolves all three children
 * before the constructor runs, so no field is left null.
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

public final class BottomSheetOneEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenlalinRoundEditText editText;

  @NonNull
  public final BottomSheetHeaderView header;

  @NonNull
  public final ButtonWithProgressBar saveButton;

  private BottomSheetOneEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenlalinRoundEditText editText, @NonNull BottomSheetHeaderView header,
      @NonNull ButtonWithProgressBar saveButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.header = header;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOneEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only afterwards, so the
   * returned binding's root is always the inflated layout, attached or not.
   */
  @NonNull
  public static BottomSheetOneEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_one_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOneEditTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Views are checked in the order editText, header, saveButton, and a layout lacking several of
    // them reports only the first. Each found view is assigned to its declared type, so an id
    // placed on a view of another class fails with ClassCastException.
    missingId: {
      id = R.id.editText;
      ZenlalinRoundEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonWithProgressBar saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new BottomSheetOneEditTextBinding((ConstraintLayout) rootView, editText, header,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
