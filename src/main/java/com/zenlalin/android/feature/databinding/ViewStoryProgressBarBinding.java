/*
 * Binds view_story_progress_bar to its root FrameLayout and three child Views. inflate builds the
 * tree and optionally attaches it before calling bind. bind resolves backProgress, frontProgress
 * and maxProgress by id and throws, naming the first one missing. The container field is the root
 * itself, cast rather than looked up, so container and getRoot return the same object.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewStoryProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View backProgress;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View frontProgress;

  @NonNull
  public final View maxProgress;

  private ViewStoryProgressBarBinding(@NonNull FrameLayout rootView, @NonNull View backProgress,
      @NonNull FrameLayout container, @NonNull View frontProgress, @NonNull View maxProgress) {
    this.rootView = rootView;
    this.backProgress = backProgress;
    this.container = container;
    this.frontProgress = frontProgress;
    this.maxProgress = maxProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets parent provide layout params. attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ViewStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backProgress;
      View backProgress = ViewBindings.findChildViewById(rootView, id);
      if (backProgress == null) {
        break missingId;
      }

      // The root is cast here, after backProgress is found. If the root is not a FrameLayout, a
      // missing backProgress is still reported first, and otherwise the ClassCastException comes
      // from this line.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.frontProgress;
      View frontProgress = ViewBindings.findChildViewById(rootView, id);
      if (frontProgress == null) {
        break missingId;
      }

      id = R.id.maxProgress;
      View maxProgress = ViewBindings.findChildViewById(rootView, id);
      if (maxProgress == null) {
        break missingId;
      }

      return new ViewStoryProgressBarBinding((FrameLayout) rootView, backProgress, container,
          frontProgress, maxProgress);
    }
    // id is the last value assigned before the break, so it names the view that was not found,
    // e.g. R.id.frontProgress if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
