/*
 * Binds the cell selector layout, whose LinearLayout root is exposed both through getRoot and as
 * container; since it resolves no child views, bind only checks the root and casts it.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.R;

public final class ViewCellSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Both arguments are the same object when built by bind.
   */
  private ViewCellSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_cell_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellSelectorBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException, and rootView and container end up as the
    // same object.
    LinearLayout container = (LinearLayout) rootView;
    return new ViewCellSelectorBinding((LinearLayout) rootView, container);
  }
}
