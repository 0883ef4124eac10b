/*
 * Entry point in Hilt's fragment component for injecting ReportRoiCalculatorFragment with its
 * dependencies.
 */
package com.zenlalin.android.feature.report.story.roi.calc;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportRoiCalculatorFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportRoiCalculatorFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and writes its injected members, returning no value.
   */
  void injectReportRoiCalculatorFragment(ReportRoiCalculatorFragment reportRoiCalculatorFragment);
}
