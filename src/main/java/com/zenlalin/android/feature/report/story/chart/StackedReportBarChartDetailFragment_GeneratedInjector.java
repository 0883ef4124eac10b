/*
 * Installs an entry point in Hilt's fragment component that injects
 * StackedReportBarChartDetailFragment.
 */
package com.zenlalin.android.feature.report.story.chart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Names StackedReportBarChartDetailFragment as the top-level class behind this entry point.
 */
@OriginatingElement(
    topLevelClass = StackedReportBarChartDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface StackedReportBarChartDetailFragment_GeneratedInjector {
  void injectStackedReportBarChartDetailFragment(
      StackedReportBarChartDetailFragment stackedReportBarChartDetailFragment);
}
