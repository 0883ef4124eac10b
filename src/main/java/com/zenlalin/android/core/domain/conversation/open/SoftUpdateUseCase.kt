/*
 * Wraps the Play Core update query in an RxJava `Single` that holds `AppUpdateInfo` only when an
 * update is available, and otherwise an empty `KOptional`. A flag on each instance allows just one
 * real query per instance. Every later subscription, as well as a failed or unavailable check,
 * emits the empty value instead of an error.
 */
package com.zenlalin.android.core.domain.conversation.open

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.firebase.util.cancelTask

import io.reactivex.Single

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

class SoftUpdateUseCase @Inject constructor(
    val appUpdateManager: AppUpdateManager
) {

    // The update check is done only once; later calls emit an empty result
    private val wasUpdatedChecked = AtomicBoolean(false)

    val appUpdateInfo: Single<KOptional<AppUpdateInfo>>
        get() = Single.create { emitter ->
            if (!wasUpdatedChecked.get()) {
                // The flag is set before the query starts, so a failed or negative check is not
                // retried by this instance.
                wasUpdatedChecked.set(true)
                try {
                    // A failed task emits the empty value rather than an error, so subscribers
                    // cannot tell a failure from "no update".
                    appUpdateManager.appUpdateInfo
                        .addOnFailureListener { emitter.onSuccess(KOptional<AppUpdateInfo>()) }
                        .addOnSuccessListener { appUpdateInfo ->
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                                emitter.onSuccess(KOptional(appUpdateInfo))
                            } else {
                                emitter.onSuccess(KOptional<AppUpdateInfo>())
                            }
                        }
                } catch (ex: Exception) {
                    // Only exceptions thrown while setting up the task get here; task failures are
                    // handled by the listener above.
                    emitter.cancelTask(ex)
                }
            } else {
                emitter.onSuccess(KOptional<AppUpdateInfo>())
            }

        }
}
