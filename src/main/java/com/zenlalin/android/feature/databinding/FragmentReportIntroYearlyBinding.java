/*
 * Wraps the fragment_report_intro_yearly layout. inflate builds the view tree from that resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up seven child views by
 * id and stores them in final fields, so callers reach each child through its public field with no
 * later lookup. bind fails fast with a NullPointerException naming the first id it cannot find,
 * and the root must be a ConstraintLayout.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.ReportIntroLoadingView;
import com.zenlalin.android.feature.report.bubble.ReportChatBubbleView;

/**
 * Instances are made only through bind, so every public view field is non-null once a caller holds
 * one.
 */
public final class FragmentReportIntroYearlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportIntroLoadingView introLoadingView;

  @NonNull
  public final ReportChatBubbleView reportBubbleView;

  @NonNull
  public final TextView reportIsHereTextView;

  @NonNull
  public final LinearLayout yearReportWrapper;

  @NonNull
  public final TextView yearTextView;

  @NonNull
  public final ConstraintLayout yearWrapper;

  @NonNull
  public final TextView yourTextView;

  private FragmentReportIntroYearlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportIntroLoadingView introLoadingView,
      @NonNull ReportChatBubbleView reportBubbleView, @NonNull TextView reportIsHereTextView,
      @NonNull LinearLayout yearReportWrapper, @NonNull TextView yearTextView,
      @NonNull ConstraintLayout yearWrapper, @NonNull TextView yourTextView) {
    this.rootView = rootView;
    this.introLoadingView = introLoadingView;
    this.reportBubbleView = reportBubbleView;
    this.reportIsHereTextView = reportIsHereTextView;
    this.yearReportWrapper = yearReportWrapper;
    this.yearTextView = yearTextView;
    this.yearWrapper = yearWrapper;
    this.yourTextView = yourTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIntroYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIntroYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because the inflater would otherwise return the parent instead of the
    // inflated root that bind needs. Attaching is done below by hand; with attachToParent true and
    // a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_report_intro_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIntroYearlyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below and skips the later lookups.
    // For example, if introLoadingView is found but reportBubbleView is not, id still holds
    // R.id.reportBubbleView and the message names that view.
    missingId: {
      id = R.id.introLoadingView;
      ReportIntroLoadingView introLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (introLoadingView == null) {
        break missingId;
      }

      id = R.id.reportBubbleView;
      ReportChatBubbleView reportBubbleView = ViewBindings.findChildViewById(rootView, id);
      if (reportBubbleView == null) {
        break missingId;
      }

      id = R.id.reportIsHereTextView;
      TextView reportIsHereTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportIsHereTextView == null) {
        break missingId;
      }

      id = R.id.yearReportWrapper;
      LinearLayout yearReportWrapper = ViewBindings.findChildViewById(rootView, id);
      if (yearReportWrapper == null) {
        break missingId;
      }

      id = R.id.yearTextView;
      TextView yearTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearTextView == null) {
        break missingId;
      }

      id = R.id.yearWrapper;
      ConstraintLayout yearWrapper = ViewBindings.findChildViewById(rootView, id);
      if (yearWrapper == null) {
        break missingId;
      }

      id = R.id.yourTextView;
      TextView yourTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourTextView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentReportIntroYearlyBinding((ConstraintLayout) rootView, introLoadingView,
          reportBubbleView, reportIsHereTextView, yearReportWrapper, yearTextView, yearWrapper,
          yourTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
