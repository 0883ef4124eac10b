/*
 * Binds R.layout.compose_view_container to typed fields. inflate inflates the layout, optionally
 * adds it to the parent, and hands the root to bind. bind casts that root to ComposeView and
 * stores the same object as both the root and composeView, so callers can either inflate or bind a
 * view that is already inflated.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zenlalin.android.common.ui.R;

/**
 * Holds the views of R.layout.compose_view_container. composeView is the root ComposeView itself,
 * not a separate child.
 */
public final class ComposeViewContainerBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  /**
   * Root view
   */
  @NonNull
  public final ComposeView composeView;

  private ComposeViewContainerBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // view is added afterwards by addView, so passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.compose_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException when the given view is not a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ComposeViewContainerBinding((ComposeView) rootView, composeView);
  }
}
