/*
 * Background job that waits for the current user to load, then syncs cached account data and
 * reports success. An error from either step becomes a failure result instead of an exception.
 */
package com.zenlalin.android.core.domain.appstart

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.zenlalin.android.core.domain.user.AccountSyncUseCase
import com.zenlalin.android.core.domain.user.UserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Single

@HiltWorker
class AppDataSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userUseCase: UserUseCase,
    private val accountSyncUseCase: AccountSyncUseCase
) : RxWorker(context, params) {

    companion object {
        const val NAME = "app-start-synchronizer"
    }

    /**
     * The sync starts only after userUseCase.user emits. If that Single errors, the sync is never
     * attempted and onErrorReturn yields failure.
     */
    override fun createWork(): Single<Result> =
        userUseCase.user.flatMap {
            accountSyncUseCase.syncCacheData().andThen(Single.just(Result.success()))
        }.onErrorReturn { Result.failure() }

}
