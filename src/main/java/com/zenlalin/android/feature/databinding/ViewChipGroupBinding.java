/*
 * Wraps a layout whose root is a single Chip. There are no children to look up, so bind only
 * checks the root for null and casts it, and the chip is reached through getRoot.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.zenlalin.android.feature.R;

/** View binding returning an instance of {@link Chip} through {@link #getRoot()} method. */
public final class ViewChipGroupBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipGroupBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipGroupBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ViewChipGroupBinding((Chip) rootView);
  }
}
