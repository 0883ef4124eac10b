/*
 * Binds the view_progress layout: a ConstraintLayout root holding a ContentLoadingProgressBar and
 * a TextView. inflate creates the tree and calls bind, which casts the root, finds both children
 * by id, and returns them in an immutable holder. container and rootView refer to the same view.
 * If either child is missing, bind throws with that child's resource name.
 */
package com.zenlalin.android.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.common.ui.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view, filled by a cast in bind, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView text;

  private ViewProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ContentLoadingProgressBar progress,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attachment is decided by attachToParent alone. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id always names the lookup in progress. If progress is missing, the message names progress,
    // and text is not searched.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object already stored
      // in container.
      return new ViewProgressBinding((ConstraintLayout) rootView, container, progress, text);
    }
    // Reached only when a lookup returned null and broke out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
