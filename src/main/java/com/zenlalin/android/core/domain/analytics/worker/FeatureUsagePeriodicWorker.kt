/*
 * Runs the batched feature-usage upload as background work and maps completion to success and any
 * error to a logged failure.
 */
package com.zenlalin.android.core.domain.analytics.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenlalin.android.core.domain.analytics.usecase.FeatureUsageSendUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import timber.log.Timber

class FeatureUsagePeriodicWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val featureUsageSendUseCase: FeatureUsageSendUseCase
) : RxWorker(context, params) {

  override fun createWork(): Single<Result> {
    return featureUsageSendUseCase.sendFeatureUsageAnalytics()
      .toSingle { Result.success() }
      .onErrorReturn {
        // Errors from fetching, removing or purging land here. Failed sends inside the batch are
        // already swallowed by the use case, so they never reach this handler.
        Timber.e(it)
        Result.failure()
      }
  }

}
