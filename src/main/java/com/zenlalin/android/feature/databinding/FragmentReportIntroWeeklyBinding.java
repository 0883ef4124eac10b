/*
 * Binds the weekly report intro layout: a loading view, a chat bubble and a title, plus the
 * ConstraintLayout root. Both inflate methods pass their root to bind, which finds the three
 * children in order and either returns the holder or throws a NullPointerException naming the
 * first absent id.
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
import com.zenlalin.android.feature.report.ReportIntroLoadingView;
import com.zenlalin.android.feature.report.bubble.ReportChatBubbleView;

public final class FragmentReportIntroWeeklyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportIntroLoadingView introLoadingView;

  @NonNull
  public final ReportChatBubbleView reportBubbleView;

  @NonNull
  public final TextView weeklyReportTitle;

  /**
   * Called only by bind, with three views it has confirmed non-null.
   */
  private FragmentReportIntroWeeklyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportIntroLoadingView introLoadingView,
      @NonNull ReportChatBubbleView reportBubbleView, @NonNull TextView weeklyReportTitle) {
    this.rootView = rootView;
    this.introLoadingView = introLoadingView;
    this.reportBubbleView = reportBubbleView;
    this.weeklyReportTitle = weeklyReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIntroWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIntroWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_intro_weekly, parent, false);
    // When true, parent must be non-null; attaching after inflation keeps the returned view the
    // layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIntroWeeklyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.introLoadingView;
      ReportIntroLoadingView introLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (introLoadingView == null) {
        break missingId;
      }

      // Reached only if introLoadingView was found; for example, with reportBubbleView and
      // weeklyReportTitle both missing, the message names reportBubbleView.
      id = R.id.reportBubbleView;
      ReportChatBubbleView reportBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (reportBubbleView == null) {
        break missingId;
      }

      id = R.id.weeklyReportTitle;
      TextView weeklyReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new FragmentReportIntroWeeklyBinding((ConstraintLayout) rootView, introLoadingView,
          reportBubbleView, weeklyReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
