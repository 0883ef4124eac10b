/*
 * Holds the two text views of the report info bubble layout, a title and a value, under a
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind finds
 * both children and throws with the first absent id, so a bound instance always carries both text
 * views.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportInfoBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private ViewReportInfoBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportInfoBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from. The caller gets a
    // detached root and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportInfoBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_info_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportInfoBubbleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleTextView is checked before valueTextView, and only the first missing one is reported.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Both children have been found by this point, so the only failure left is the root cast
      // when rootView is not a ConstraintLayout.
      return new ViewReportInfoBubbleBinding((ConstraintLayout) rootView, titleTextView,
          valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
