/*
 * Declares a fragment-component entry point through which Hilt injects
 * ReportSummaryDetailFragment.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Links this interface to ReportSummaryDetailFragment as its originating top-level class.
 */
@OriginatingElement(
    topLevelClass = ReportSummaryDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportSummaryDetailFragment_GeneratedInjector {
  void injectReportSummaryDetailFragment(ReportSummaryDetailFragment reportSummaryDetailFragment);
}
