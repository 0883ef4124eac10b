/*
 * Declares the Hilt entry point, installed in the fragment component, that injects
 * ReportIntroWeeklyDetailFragment.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportIntroWeeklyDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportIntroWeeklyDetailFragment_GeneratedInjector {
  /**
   * Injects into an existing instance, so Dagger does not create the fragment here.
   */
  void injectReportIntroWeeklyDetailFragment(
      ReportIntroWeeklyDetailFragment reportIntroWeeklyDetailFragment);
}
