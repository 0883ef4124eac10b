/*
 * Uploads pending analytics in the background. Both send operations of the use case run together
 * through merge, and the worker reports success only after both complete.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import cz.evlera.zenlalin.android.domain.analytics.usecase.AnalyticsSendUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class AnalyticsPeriodicWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val analyticsSendUseCase: AnalyticsSendUseCase
) : RxWorker(context, params) {
    override fun createWork(): Single<Result> = Completable.merge(
        listOf(
            analyticsSendUseCase.sendAnalytics(),
            analyticsSendUseCase.sendFeatureUsageAnalytics()
        )
    )
        .toSingle { Result.success() }
        .onErrorReturn {
            Timber.e(it)
            Result.failure()
        }
}
