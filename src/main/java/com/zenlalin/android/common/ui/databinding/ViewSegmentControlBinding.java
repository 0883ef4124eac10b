/*
 * Binds the view_segment_control layout, whose only bound view is its FlexboxLayout root. bind
 * performs no child lookups; it exposes that root as container and returns it from getRoot.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zenlalin.android.common.ui.R;

public final class ViewSegmentControlBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout container;

  private ViewSegmentControlBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSegmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added through addView after inflation, so parent must
    // be non-null.
    View root = inflater.inflate(R.layout.view_segment_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSegmentControlBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding with null
    // fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; container and rootView end up as the same
    // view.
    FlexboxLayout container = (FlexboxLayout) rootView;

    return new ViewSegmentControlBinding((FlexboxLayout) rootView, container);
  }
}
