/*
 * Wraps a layout whose only view is a ComposeView root, so no child lookups are made and both
 * fields point at that same root. inflate creates it and passes it to bind, which checks for null
 * and casts.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

public final class DialogReportDataDisabledBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Same object as rootView, kept as its own field.
   */
  @NonNull
  public final ComposeView composeContainer;

  private DialogReportDataDisabledBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeContainer) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportDataDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportDataDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report_data_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check gives a named exception; a non-null root that is not a ComposeView
   * throws ClassCastException at the cast.
   */
  @NonNull
  public static DialogReportDataDisabledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeContainer = (ComposeView) rootView;

    return new DialogReportDataDisabledBinding((ComposeView) rootView, composeContainer);
  }
}
