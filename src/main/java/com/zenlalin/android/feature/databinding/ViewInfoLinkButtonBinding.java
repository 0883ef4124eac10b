/*
 * Wraps the view_info_link_button layout, whose root is itself a ButtonWithProgressBar, so the
 * binding exposes only that root through getRoot.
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

public final class ViewInfoLinkButtonBinding implements ViewBinding {
  @NonNull
  private final ButtonWithProgressBar rootView;

  private ViewInfoLinkButtonBinding(@NonNull ButtonWithProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ButtonWithProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the button itself; addView below
    // attaches it when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_info_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoLinkButtonBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with the message "rootView"; a root of any other type fails in
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewInfoLinkButtonBinding((ButtonWithProgressBar) rootView);
  }
}
