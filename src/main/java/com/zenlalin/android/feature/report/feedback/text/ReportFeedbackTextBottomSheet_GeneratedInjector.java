/*
 * Registers ReportFeedbackTextBottomSheet with Hilt's fragment component as an entry point for
 * member injection.
 */
package com.zenlalin.android.feature.report.feedback.text;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportFeedbackTextBottomSheet.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportFeedbackTextBottomSheet_GeneratedInjector {
  /**
   * Takes the bottom sheet itself and writes its injected members.
   */
  void injectReportFeedbackTextBottomSheet(
      ReportFeedbackTextBottomSheet reportFeedbackTextBottomSheet);
}
