/*
 * Entry point in Hilt's fragment component for injecting ReportDataDisabledDialog.
 */
package com.zenlalin.android.feature.report.datadisabled;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ReportDataDisabledDialog.class
)
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportDataDisabledDialog_GeneratedInjector {
  /**
   * Called with the dialog instance, and the component sets the injectable members on that same
   * object.
   */
  void injectReportDataDisabledDialog(ReportDataDisabledDialog reportDataDisabledDialog);
}
