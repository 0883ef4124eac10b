/*
 * Gives typed access to a FlexboxLayout that hosts two ReportFeedbackView children, one for
 * negative and one for positive feedback. inflate builds the layout, attaches it to parent only
 * when asked, and then calls bind. bind resolves both children by id and constructs the holder
 * only when both exist.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.feedback.ReportFeedbackView;

/**
 * This class is a generated ViewBinding used by your classes to hold a complete reference to the views in a layout.
 */
public final class ViewReportFeedbackGroupBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  /**
   * The found view is cast to ReportFeedbackView on assignment, so the layout must declare this id
   * with that class.
   */
  @NonNull
  public final ReportFeedbackView negativeFeedback;

  @NonNull
  public final ReportFeedbackView positiveFeedback;

  private ViewReportFeedbackGroupBinding(@NonNull FlexboxLayout rootView,
      @NonNull ReportFeedbackView negativeFeedback,
      @NonNull ReportFeedbackView positiveFeedback) {
    this.rootView = rootView;
    this.negativeFeedback = negativeFeedback;
    this.positiveFeedback = positiveFeedback;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportFeedbackGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_feedback_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportFeedbackGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Negative is resolved before positive, so when both are absent the exception names
      // negativeFeedback.
      id = R.id.negativeFeedback;
      ReportFeedbackView negativeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (negativeFeedback == null) {
        break missingId;
      }

      id = R.id.positiveFeedback;
      ReportFeedbackView positiveFeedback = ViewBindings.findChildViewById(rootView, id);
      if (positiveFeedback == null) {
        break missingId;
      }

      // The cast to FlexboxLayout assumes the bound view is the layout's top element. Passing any
      // other root view fails here.
      return new ViewReportFeedbackGroupBinding((FlexboxLayout) rootView, negativeFeedback,
          positiveFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
