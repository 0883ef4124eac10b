/*
 * Exposes to report detail screens a ReportDetail, read from the fragment arguments under
 * REPORT_DETAIL and cast to the subclass's type.
 */
package com.zenlalin.android.feature.report.base

import androidx.viewbinding.ViewBinding

import com.zenlalin.android.core.data.report.detail.ReportDetail

abstract class BaseReportDetailFragment<VB : ViewBinding, T : ReportDetail> : BaseReportFragment<VB>() {

    companion object {
        const val REPORT_DETAIL = "key.report-detail"
    }

    /**
     * Read only on first access and then cached, so the arguments must hold the detail before
     * then.
     */
    @Suppress("UNCHECKED_CAST")
    val reportDetail: T by lazy {
        arguments?.getParcelable<ReportDetail>(REPORT_DETAIL) as T
    }
}
