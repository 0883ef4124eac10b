/*
 * Hilt entry point in the fragment component, used to inject PairReportBarChartDetailFragment.
 */
package com.zenlalin.android.feature.report.story.chart;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PairReportBarChartDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface PairReportBarChartDetailFragment_GeneratedInjector {
  /**
   * Works on an existing instance: the component fills the fragment's injectable members and
   * creates nothing.
   */
  void injectPairReportBarChartDetailFragment(
      PairReportBarChartDetailFragment pairReportBarChartDetailFragment);
}
