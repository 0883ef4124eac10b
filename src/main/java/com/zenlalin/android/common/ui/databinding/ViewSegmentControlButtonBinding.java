/*
 * Binds the view_segment_control_button layout, which consists of a single AppCompatTextView. bind
 * makes no child lookups; it exposes that root view as button and also returns it from getRoot.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.R;

public final class ViewSegmentControlButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView button;

  private ViewSegmentControlButtonBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSegmentControlButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSegmentControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to inflation. Attaching is left to addView, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_segment_control_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSegmentControlButtonBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // button is the root itself, so both fields hold one view. A non-AppCompatTextView root throws
    // ClassCastException.
    AppCompatTextView button = (AppCompatTextView) rootView;

    return new ViewSegmentControlButtonBinding((AppCompatTextView) rootView, button);
  }
}
