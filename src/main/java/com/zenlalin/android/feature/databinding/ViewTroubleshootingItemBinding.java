/*
 * Binds view_troubleshooting_item: a ConstraintLayout root holding a Barrier, a ProgressBar, a
 * status ImageView, a title TextView and a LinearLayout for detail content. inflate creates the
 * tree and optionally attaches it. bind resolves the five children by id, stopping and throwing at
 * the first that is missing. The container field is the root itself, so container and getRoot
 * always refer to the same ConstraintLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

public final class ViewTroubleshootingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper but still a View, so it is found by id and checked like
   * the other children.
   */
  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout troubleshootingDetailContainer;

  private ViewTroubleshootingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierStart, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressBar, @NonNull ImageView statusImageView,
      @NonNull TextView titleTextView, @NonNull LinearLayout troubleshootingDetailContainer) {
    this.rootView = rootView;
    this.barrierStart = barrierStart;
    this.container = container;
    this.progressBar = progressBar;
    this.statusImageView = statusImageView;
    this.titleTextView = titleTextView;
    this.troubleshootingDetailContainer = troubleshootingDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTroubleshootingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching while still using parent for layout params.
   * Attaching is left to addView, which needs a non-null parent.
   */
  @NonNull
  public static ViewTroubleshootingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_troubleshooting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTroubleshootingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      // The root is cast here, after barrierStart is found. For a root of another type, a missing
      // barrierStart is reported first; otherwise the ClassCastException comes from this line.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.troubleshootingDetailContainer;
      LinearLayout troubleshootingDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingDetailContainer == null) {
        break missingId;
      }

      return new ViewTroubleshootingItemBinding((ConstraintLayout) rootView, barrierStart,
          container, progressBar, statusImageView, titleTextView, troubleshootingDetailContainer);
    }
    // On a miss, for example titleTextView, id still holds R.id.titleTextView and the message ends
    // in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
