/*
 * Wraps the root ConstraintLayout of one subscription package item; the binding exposes no child
 * views, so bind only checks and casts the root and getRoot is its only accessor.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.feature.R;

/**
 * Holds the views of R.layout.item_subscription_package.
 */
public final class ItemSubscriptionPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSubscriptionPackageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false at inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPackageBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, null is rejected here explicitly, naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ItemSubscriptionPackageBinding((ConstraintLayout) rootView);
  }
}
