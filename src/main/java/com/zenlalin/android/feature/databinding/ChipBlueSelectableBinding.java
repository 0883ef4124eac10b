/*
 * Wraps the chip_blue_selectable layout, whose root is itself a Material Chip with no bound
 * children. bind therefore needs no id lookups; it only checks for null and casts.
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

public final class ChipBlueSelectableBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipBlueSelectableBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBlueSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipBlueSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_blue_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBlueSelectableBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. A null view gives a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view passed in must be a Chip; any other class throws ClassCastException here.
    return new ChipBlueSelectableBinding((Chip) rootView);
  }
}
