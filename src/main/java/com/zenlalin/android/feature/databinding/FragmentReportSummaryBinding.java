/*
 * Holds typed references into the fragment_report_summary layout, whose root is a LinearLayout
 * rather than the ConstraintLayout used by the other report layouts here. inflate creates the
 * views and passes the root to bind. bind resolves five ReportInfoBubbleView fields, a share
 * button, a ConstraintLayout wrapper and a year label by id, in declaration order. A missing id
 * ends bind with a NullPointerException naming that resource; when all views are present, the
 * fields never change afterwards.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.bubble.ReportInfoBubbleView;

public final class FragmentReportSummaryBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers can use LinearLayout methods without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportInfoBubbleView averageRatingBubble;

  @NonNull
  public final ReportInfoBubbleView chatbotSavedBubble;

  @NonNull
  public final ReportInfoBubbleView conversationBubble;

  @NonNull
  public final ReportInfoBubbleView engagedVisitorsBubble;

  @NonNull
  public final ReportInfoBubbleView firstResponseTimeBubble;

  @NonNull
  public final Button shareButton;

  /**
   * Found by id below the root, so it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout summaryWrapper;

  @NonNull
  public final TextView yearTextView;

  private FragmentReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ReportInfoBubbleView averageRatingBubble,
      @NonNull ReportInfoBubbleView chatbotSavedBubble,
      @NonNull ReportInfoBubbleView conversationBubble,
      @NonNull ReportInfoBubbleView engagedVisitorsBubble,
      @NonNull ReportInfoBubbleView firstResponseTimeBubble, @NonNull Button shareButton,
      @NonNull ConstraintLayout summaryWrapper, @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.averageRatingBubble = averageRatingBubble;
    this.chatbotSavedBubble = chatbotSavedBubble;
    this.conversationBubble = conversationBubble;
    this.engagedVisitorsBubble = engagedVisitorsBubble;
    this.firstResponseTimeBubble = firstResponseTimeBubble;
    this.shareButton = shareButton;
    this.summaryWrapper = summaryWrapper;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so the returned binding always wraps the inflated
    // LinearLayout, even when it is added to a parent. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // With eight lookups, the value left in id at the break belongs to the first absent view. For
    // example, a layout lacking only shareButton passes the five bubble lookups and then throws
    // naming shareButton, never reaching summaryWrapper or yearTextView.
    missingId: {
      id = R.id.averageRatingBubble;
      ReportInfoBubbleView averageRatingBubble = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingBubble == null) {
        break missingId;
      }

      id = R.id.chatbotSavedBubble;
      ReportInfoBubbleView chatbotSavedBubble = ViewBindings.findChildViewById(rootView, id);
      if (chatbotSavedBubble == null) {
        break missingId;
      }

      id = R.id.conversationBubble;
      ReportInfoBubbleView conversationBubble = ViewBindings.findChildViewById(rootView, id);
      if (conversationBubble == null) {
        break missingId;
      }

      id = R.id.engagedVisitorsBubble;
      ReportInfoBubbleView engagedVisitorsBubble = ViewBindings.findChildViewById(rootView, id);
      if (engagedVisitorsBubble == null) {
        break missingId;
      }

      id = R.id.firstResponseTimeBubble;
      ReportInfoBubbleView firstResponseTimeBubble = ViewBindings.findChildViewById(rootView, id);
      if (firstResponseTimeBubble == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.summaryWrapper;
      ConstraintLayout summaryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (summaryWrapper == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight views are found, and it throws
      // ClassCastException if the layout's root has another type.
      return new FragmentReportSummaryBinding((LinearLayout) rootView, averageRatingBubble,
          chatbotSavedBubble, conversationBubble, engagedVisitorsBubble, firstResponseTimeBubble,
          shareButton, summaryWrapper, yearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
