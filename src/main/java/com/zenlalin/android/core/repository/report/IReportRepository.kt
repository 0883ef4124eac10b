/*
 * Contract for reports: a list of items, a single report's details by string id, status changes,
 * and sending a rating with text for a report.
 */
package com.zenlalin.android.core.repository.report

import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.data.report.detail.ReportDataWrapper
import io.reactivex.Completable
import io.reactivex.Single

interface IReportRepository {
    fun getReports(): Single<List<ReportListItem>>
    fun getReportById(id: String): Single<ReportDataWrapper>
    fun setReportStatus(id: String, status: String): Completable
    fun sendReportRequest(id: String, rating: Int, text: String): Completable
}
