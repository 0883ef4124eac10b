/*
 * Binds the view_progress_elevated_layout layout: a FrameLayout root wrapping a single
 * ProgressLayout child. inflate creates the tree and delegates to bind. bind casts the root, looks
 * up the one child by id, and returns both in a holder. container and rootView are the same
 * FrameLayout. A missing ProgressLayout makes bind throw with its resource name.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;
import com.zenlalin.android.common.ui.view.progress.ProgressLayout;

public final class ViewProgressElevatedLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressLayout progressLayout;

  private ViewProgressElevatedLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ProgressLayout progressLayout) {
    this.rootView = rootView;
    this.container = container;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressElevatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressElevatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below does the actual attaching, and only
    // when asked.
    View root = inflater.inflate(R.layout.view_progress_elevated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressElevatedLayoutBinding bind(@NonNull View rootView) {
    // Declared before the block but assigned only after a break, because the return inside the
    // block skips that path.
    final String missingId;
    int id;

    // Leaving this labeled block without returning means progressLayout was not found. id then
    // still holds its id for the message.
    present: {
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.progressLayout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break present;
      }

      return new ViewProgressElevatedLayoutBinding((FrameLayout) rootView, container,
          progressLayout);
    }

    // Converts the stored id into its resource name for the exception text.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
