/*
 * Decides when to ask the user for an app rating. Each app start updates a record kept as JSON in
 * FastStorage, and conversation events check the stored counts against thresholds before pulsing
 * requireRatingDialog.
 */
package com.zenlalin.android.core.domain.rating

import com.zenlalin.android.core.data.apprating.AppRatingInfo
import com.zenlalin.android.core.prefmanager.FastStorage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppRatingController @Inject constructor(
    moshi: Moshi,
    private val fastStorage: FastStorage
) : IAppRatingController {

    /**
     * Both thresholds must be met. For example, 5 starts spread over only 2 days requests no
     * dialog.
     */
    companion object {
        private const val DAY_STARTS_THRESHOLD = 3
        private const val APP_STARTS_THRESHOLD = 5
    }

    private val appRatingInfoJsonAdapter: JsonAdapter<AppRatingInfo> = moshi.adapter(AppRatingInfo::class.java)
    override val requireRatingDialog: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Reads the stored record, or starts a fresh one when nothing is stored, then saves its
     * updatedAppRatingInfo back.
     */
    override fun notifyAppStarted() {
        val appRatingInfo =
            fastStorage.appRatingInfoJson?.let { appRatingInfoJsonAdapter.fromJson(it) }
                ?: AppRatingInfo.newInstance()
        saveAppRatingInfo(appRatingInfo.updatedAppRatingInfo)
    }

    override fun notifyConversationResolved() {
        if (shouldShowRatingDialog())
            // Emits true then false so the BehaviorSubject caches false, and later subscribers
            // never receive a stale request.
            requireRatingDialog.apply { onNext(true);onNext(false) }
    }

    override fun notifyConversationRated(ratingValue: Int?) {
        // Only a rating of exactly 5 can trigger the dialog; null or lower ratings never do.
        if (ratingValue == 5 && shouldShowRatingDialog())
            requireRatingDialog.apply { onNext(true);onNext(false) }
    }

    private fun shouldShowRatingDialog(): Boolean {
        val appRatingInfo = fastStorage.appRatingFromStorage
        return (appRatingInfo.appStartsCount >= APP_STARTS_THRESHOLD) and (appRatingInfo.daysWhenAppWasStartedCount >= DAY_STARTS_THRESHOLD)
    }

    private fun saveAppRatingInfo(appRatingInfo: AppRatingInfo) {
        fastStorage.appRatingInfoJson = appRatingInfoJsonAdapter.toJson(appRatingInfo)
    }
}
