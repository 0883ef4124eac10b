/*
 * Entry point, installed in Hilt's fragment component, for injecting ReportOneValueDetailFragment.
 */
package com.zenlalin.android.feature.report.story;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportOneValueDetailFragment.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportOneValueDetailFragment_GeneratedInjector {
  /**
   * This void members-injection method sets the fragment's injectable members on the given object.
   */
  void injectReportOneValueDetailFragment(
      ReportOneValueDetailFragment reportOneValueDetailFragment);
}
