/*
 * Exposes a members-injection method for ReportBarChartDetailFragment on Hilt's fragment
 * component.
 */
package com.zenlalin.android.feature.report.story.chart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportBarChartDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportBarChartDetailFragment_GeneratedInjector {
  /**
   * Called with the fragment itself, whose injectable members are set in place.
   */
  void injectReportBarChartDetailFragment(
      ReportBarChartDetailFragment reportBarChartDetailFragment);
}
