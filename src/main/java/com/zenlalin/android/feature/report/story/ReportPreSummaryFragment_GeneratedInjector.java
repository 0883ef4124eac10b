/*
 * Lets Hilt's fragment component inject ReportPreSummaryFragment through the entry point below.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportPreSummaryFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportPreSummaryFragment_GeneratedInjector {
  /**
   * Writes dependencies into the passed fragment instance and returns nothing.
   */
  void injectReportPreSummaryFragment(ReportPreSummaryFragment reportPreSummaryFragment);
}
