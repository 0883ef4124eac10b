/*
 * Binds the bottom_sheet_appearance layout, whose root is a LinearLayout, to typed references for
 * its cellSelector and header views. The inflate overloads inflate the layout and delegate to
 * bind. bind requires both children and throws a NullPointerException naming the first one not
 * found.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.view.BottomSheetHeaderView;
import com.zenlalin.android.common.ui.view.cellselector.CellSelectorView;
import com.zenlalin.android.feature.R;

public final class BottomSheetAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CellSelectorView cellSelector;

  @NonNull
  public final BottomSheetHeaderView header;

  /**
   * Private: bind is the only caller and passes only non-null views.
   */
  private BottomSheetAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull CellSelectorView cellSelector, @NonNull BottomSheetHeaderView header) {
    this.rootView = rootView;
    this.cellSelector = cellSelector;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so this call returns the layout root. Attaching, when requested, is
    // done by addView below, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppearanceBinding bind(@NonNull View rootView) {
    int id;
    // Either lookup failing breaks here to the throw, with id holding the ID that was not found.
    missingId: {
      id = R.id.cellSelector;
      CellSelectorView cellSelector = ViewBindings.findChildViewById(rootView, id);
      if (cellSelector == null) {
        break missingId;
      }

      id = R.id.header;
      BottomSheetHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new BottomSheetAppearanceBinding((LinearLayout) rootView, cellSelector, header);
    }
    // If cellSelector is missing, header is never looked up, and the message names cellSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
