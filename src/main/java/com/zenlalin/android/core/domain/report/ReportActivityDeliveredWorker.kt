/*
 * Background job that marks one report as delivered, using the report id passed in through
 * WorkManager input data built by createInputData.
 */
package com.zenlalin.android.core.domain.report

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.zenlalin.android.core.data.report.ReportActivityStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single

class ReportActivityDeliveredWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val reportUseCase: ReportUseCase,
) : RxWorker(context, params) {

    companion object {
        private const val REPORT_ID = "report.id"

        fun createInputData(id: String): Data {
            return workDataOf(REPORT_ID to id)
        }
    }

    override fun createWork(): Single<Result> {
        // A missing id fails at once without calling reportUseCase. An error from setReportStatus
        // also maps to failure rather than retry, so WorkManager does not rerun the job.
        return inputData.getString(REPORT_ID)?.let {
            reportUseCase.setReportStatus(it, ReportActivityStatus.DELIVERED, false)
                .toSingle { Result.success() }
                .onErrorReturn { Result.failure() }
        } ?: Single.just(Result.failure())
    }
}
