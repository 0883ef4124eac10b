/*
 * Entry point installed in Hilt's fragment component, used to inject ReportLearnMoreBottomSheet.
 */
package com.zenlalin.android.feature.report.learnmore;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportLearnMoreBottomSheet.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportLearnMoreBottomSheet_GeneratedInjector {
  /**
   * The passed bottom sheet gets its injectable fields set, and the method returns nothing.
   */
  void injectReportLearnMoreBottomSheet(ReportLearnMoreBottomSheet reportLearnMoreBottomSheet);
}
