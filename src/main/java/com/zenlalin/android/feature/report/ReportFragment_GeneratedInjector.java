/*
 * Lets Hilt's fragment component inject ReportFragment through one members-injection method.
 */
package com.zenlalin.android.feature.report;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable members in place, and nothing is returned.
   */
  void injectReportFragment(ReportFragment reportFragment);
}
