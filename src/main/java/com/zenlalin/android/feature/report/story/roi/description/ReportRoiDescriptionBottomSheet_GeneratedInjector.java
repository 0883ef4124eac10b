/*
 * Declares the one method through which a Hilt component fills the injected members of a
 * ReportRoiDescriptionBottomSheet.
 */
package com.zenlalin.android.feature.report.story.roi.description;

public interface ReportRoiDescriptionBottomSheet_GeneratedInjector {
  void injectReportRoiDescriptionBottomSheet(
      ReportRoiDescriptionBottomSheet reportRoiDescriptionBottomSheet);
}
