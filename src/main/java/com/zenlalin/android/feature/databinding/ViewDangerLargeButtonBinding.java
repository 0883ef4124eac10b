/*
 * Wraps a layout whose root is a single ButtonWithProgressBar. inflate inflates it, and bind only
 * checks the view for null and casts it, so the button is available only through getRoot.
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

/** View binding returning an instance of {@link ButtonWithProgressBar} through {@link #getRoot()} method. */
public final class ViewDangerLargeButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonWithProgressBar rootView;

  private ViewDangerLargeButtonBinding(@NonNull ButtonWithProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonWithProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDangerLargeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDangerLargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the optional addView below is the only attachment. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_danger_large_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDangerLargeButtonBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException carrying the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException.
    return new ViewDangerLargeButtonBinding((ButtonWithProgressBar) rootView);
  }
}
