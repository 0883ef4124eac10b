/*
 * Binds the report feedback layout, giving typed access to a feedback group, an insight text, a
 * chat bubble and an action button beside the ConstraintLayout root. bind resolves the four
 * children in order and builds the holder once all exist; the inflate methods inflate the layout
 * and hand their root to bind. A missing child ends binding with a NullPointerException naming its
 * id.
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
import com.zenlalin.android.feature.report.ReportActionButton;
import com.zenlalin.android.feature.report.bubble.ReportChatBubbleView;
import com.zenlalin.android.feature.report.feedback.ReportFeedbackGroupView;

public final class FragmentReportFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportFeedbackGroupView feedbackGroup;

  @NonNull
  public final TextView insightTextView;

  @NonNull
  public final ReportChatBubbleView messageBubble;

  @NonNull
  public final ReportActionButton reportActionButton;

  private FragmentReportFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportFeedbackGroupView feedbackGroup, @NonNull TextView insightTextView,
      @NonNull ReportChatBubbleView messageBubble, @NonNull ReportActionButton reportActionButton) {
    this.rootView = rootView;
    this.feedbackGroup = feedbackGroup;
    this.insightTextView = insightTextView;
    this.messageBubble = messageBubble;
    this.reportActionButton = reportActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_feedback, parent, false);
    // addView is used after inflation, so the returned binding still wraps the layout root; a null
    // parent with true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      // First lookup; if feedbackGroup is absent, nothing else is searched and the message names
      // it even when other ids are missing too.
      id = R.id.feedbackGroup;
      ReportFeedbackGroupView feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.insightTextView;
      TextView insightTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightTextView == null) {
        break missingId;
      }

      id = R.id.messageBubble;
      ReportChatBubbleView messageBubble = ViewBindings.findChildViewById(rootView, id);
      if (messageBubble == null) {
        break missingId;
      }

      id = R.id.reportActionButton;
      ReportActionButton reportActionButton = ViewBindings.findChildViewById(rootView, id);
      if (reportActionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout, after all
      // four children were found.
      return new FragmentReportFeedbackBinding((ConstraintLayout) rootView, feedbackGroup,
          insightTextView, messageBubble, reportActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
