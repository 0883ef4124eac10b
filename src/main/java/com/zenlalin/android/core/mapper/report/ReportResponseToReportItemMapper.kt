/*
 * Converts a report list response into a ReportListItem, copying the id, creation time, range
 * bounds and version, and marking the item read when openedAt is set.
 */
package com.zenlalin.android.core.mapper.report

import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.report.ReportResponse

import javax.inject.Inject

class ReportResponseToReportItemMapper @Inject constructor() : Mapper<ReportResponse, ReportListItem> {

    override fun map(input: ReportResponse): ReportListItem {
        return with(input) {
            ReportListItem(
                id = id,
                createdAt = createdAt,
                from = range.from,
                to = range.to,
                version = version,
                isRead = input.openedAt != null,
                intervalType = when (type) {
                    // Unlike the WEEKLY fallback in the detail mapper, any key other than the two
                    // known ones throws IllegalStateException and fails the whole mapping.
                    ReportIntervalType.WEEKLY.key -> ReportIntervalType.WEEKLY
                    ReportIntervalType.YEARLY.key -> ReportIntervalType.YEARLY
                    else -> throw IllegalStateException("Enum with key: $type not found")
                }
            )
        }
    }
}
