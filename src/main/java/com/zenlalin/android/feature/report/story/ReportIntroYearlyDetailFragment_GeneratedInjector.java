/*
 * Hilt entry point in the fragment component that supplies ReportIntroYearlyDetailFragment with
 * its dependencies.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Records ReportIntroYearlyDetailFragment as the class this entry point belongs to.
 */
@OriginatingElement(
    topLevelClass = ReportIntroYearlyDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportIntroYearlyDetailFragment_GeneratedInjector {
  void injectReportIntroYearlyDetailFragment(
      ReportIntroYearlyDetailFragment reportIntroYearlyDetailFragment);
}
