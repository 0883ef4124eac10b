/*
 * Binds the report chart layout: a rounded bar chart with a flexbox legend, two week labels, an
 * insight text, an action button, a divider and an empty-state image, icon and text. Both inflate
 * methods end in bind, which searches for the ten children in a fixed order and constructs the
 * holder only once all are found, otherwise throwing a NullPointerException that names the first
 * missing id. Chart views and empty-state views are held together in one instance, each resolved
 * once at bind time.
 */
package com.zenlalin.android.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zenlalin.android.feature.R;
import com.zenlalin.android.feature.report.ReportActionButton;
import com.zenlalin.android.feature.report.RoundedBarChart;

public final class FragmentReportChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportActionButton actionButton;

  @NonNull
  public final RoundedBarChart barChart;

  @NonNull
  public final FlexboxLayout chartLegendContainer;

  /**
   * Declared as plain View, so any class of view under this id satisfies the lookup; only absence
   * fails.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView emptyIconImageView;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final TextView emptyStateTextView;

  @NonNull
  public final TextView insightTextView;

  @NonNull
  public final TextView lastWeekTextView;

  @NonNull
  public final TextView previousWeekTextView;

  /**
   * Private and reached only from bind, which passes ten children it has already null-checked.
   */
  private FragmentReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportActionButton actionButton, @NonNull RoundedBarChart barChart,
      @NonNull FlexboxLayout chartLegendContainer, @NonNull View dividerView,
      @NonNull ImageView emptyIconImageView, @NonNull ImageView emptyStateImageView,
      @NonNull TextView emptyStateTextView, @NonNull TextView insightTextView,
      @NonNull TextView lastWeekTextView, @NonNull TextView previousWeekTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.barChart = barChart;
    this.chartLegendContainer = chartLegendContainer;
    this.dividerView = dividerView;
    this.emptyIconImageView = emptyIconImageView;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateTextView = emptyStateTextView;
    this.insightTextView = insightTextView;
    this.lastWeekTextView = lastWeekTextView;
    this.previousWeekTextView = previousWeekTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes have no container to resolve against,
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; the false argument keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.fragment_report_chart, parent, false);
    // Needs a non-null parent when true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the id that was not found.
    int id;
    missingId: {
      id = R.id.actionButton;
      // The variable's type drives the generic lookup, so a view under R.id.actionButton that is
      // not a ReportActionButton throws ClassCastException rather than taking the missing-view
      // path.
      ReportActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups follow field order: if actionButton is found but barChart and every later view are
      // absent, the block is left here and the message names barChart alone.
      id = R.id.barChart;
      RoundedBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chartLegendContainer;
      FlexboxLayout chartLegendContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartLegendContainer == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyIconImageView;
      ImageView emptyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateTextView;
      TextView emptyStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTextView == null) {
        break missingId;
      }

      id = R.id.insightTextView;
      TextView insightTextView = ViewBindings.findChildViewById(rootView, id);
      if (insightTextView == null) {
        break missingId;
      }

      id = R.id.lastWeekTextView;
      TextView lastWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastWeekTextView == null) {
        break missingId;
      }

      id = R.id.previousWeekTextView;
      TextView previousWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekTextView == null) {
        break missingId;
      }

      return new FragmentReportChartBinding((ConstraintLayout) rootView, actionButton, barChart,
          chartLegendContainer, dividerView, emptyIconImageView, emptyStateImageView,
          emptyStateTextView, insightTextView, lastWeekTextView, previousWeekTextView);
    }
    // id still holds the last value assigned before the break, and getResourceName renders it as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
