/*
 * Gives Hilt's fragment component a members-injection entry point for ReportFeedbackFragment.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportFeedbackFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportFeedbackFragment_GeneratedInjector {
  /**
   * The component writes dependencies into the given fragment instead of constructing it.
   */
  void injectReportFeedbackFragment(ReportFeedbackFragment reportFeedbackFragment);
}
