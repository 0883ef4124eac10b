/*
 * Binds the bottom_sheet_interval_range layout, whose root holds only a header view and a cell
 * selector, into an object with one final field for each. Inflation and binding follow the same
 * path as the other bindings: inflate the layout, then bind looks up both children by id and
 * throws a NullPointerException naming the first id not found.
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
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;

/**
 * Has no container field, so the root is reachable only through getRoot.
 */
public final class BottomSheetIntervalRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellSelectorView categoryCelSelector;

  @NonNull
  public final BottomSheetHeaderView header;

  private BottomSheetIntervalRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellSelectorView categoryCelSelector, @NonNull BottomSheetHeaderView header) {
    this.rootView = rootView;
    this.categoryCelSelector = categoryCelSelector;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIntervalRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIntervalRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent, if any, only provides layout params; the view is added
    // by hand below when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_interval_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIntervalRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header lookup is not reached if this selector is missing, so the exception then names
      // categoryCelSelector.
      id = R.id.categoryCelSelector;
      CellSelectorView categoryCelSelector = ViewBindings.findChildViewById(rootView, id);
      if (categoryCelSelector == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new BottomSheetIntervalRangeBinding((ConstraintLayout) rootView, categoryCelSelector,
          header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
