/*
 * Wraps the view_primary_button_large layout, whose single root view is a ButtonWithProgressBar,
 * and exposes it through getRoot.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.view.button.ButtonWithProgressBar;
import com.zenlalin.android.feature.R;

public final class ViewPrimaryButtonLargeBinding implements ViewBinding {
  @NonNull
  private final ButtonWithProgressBar rootView;

  private ViewPrimaryButtonLargeBinding(@NonNull ButtonWithProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonWithProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryButtonLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimaryButtonLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, which keeps the returned view the button rather than
    // parent; attaching follows below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_primary_button_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimaryButtonLargeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; no child lookups follow, so the cast
    // below is the only other check and throws ClassCastException for a different root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPrimaryButtonLargeBinding((ButtonWithProgressBar) rootView);
  }
}
