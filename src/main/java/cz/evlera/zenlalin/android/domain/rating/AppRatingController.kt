/*
 * Decides when to ask the user to rate the app, using a counter record stored as JSON in
 * FastStorage. notifyAppStarted creates or updates that record and should run before any
 * conversation event, because shouldShowRatingDialog reads it back. If the record is missing at
 * that point, an error is logged and a fresh record is used instead. When both thresholds are met,
 * requireRatingDialog emits true and then false.
 */
package cz.evlera.zenlalin.android.domain.rating

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.rating.AppRatingInfo
import cz.evlera.zenlalin.android.prefmanager.FastStorage

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class AppRatingController @Inject constructor(
        moshi: Moshi,
        private val fastStorage: FastStorage) : IAppRatingController {

    companion object {
        private const val APP_STARTS_THRESHOLD = 5
        private const val DAY_STARTS_THRESHOLD = 3
    }

    /**
     * Each prompt emits true then false at once, so a later subscriber replaying the latest value
     * gets false and does not open the dialog again.
     */
    override val requireRatingDialog = BehaviorSubject.create<Boolean>()

    private val appRatingInfoJsonAdapter = moshi.adapter(AppRatingInfo::class.java)

    override fun notifyAppStarted() {
        val appRatingInfo = fastStorage.getAppRatingInfoJson()
                ?.let { appRatingInfoJsonAdapter.fromJson(it) }
                ?: AppRatingInfo.newInstance()

        // Read, update, write: the stored record, or a new one on first start, is replaced by
        // whatever getUpdatedAppRatingInfo returns.
        saveAppRatingInfo(appRatingInfo.getUpdatedAppRatingInfo())
    }

    override fun notifyConversationResolved() {
        if (shouldShowRatingDialog()) {
            requireRatingDialog.onNext(true)
            requireRatingDialog.onNext(false)
        }
    }

    override fun notifyConversationRated(ratingValue: Int?) {
        // Show rating dialog only after a top (5) conversation rating
        if (ratingValue == 5 && shouldShowRatingDialog()) {
            requireRatingDialog.onNext(true)
            requireRatingDialog.onNext(false)
        }
    }

    private fun shouldShowRatingDialog(): Boolean {
        val appRatingInfo = getAppRatingFromStorage()

        // Both limits must hold: 6 starts spread over 2 days gives false, and 5 starts over 3 days
        // gives true.
        return appRatingInfo.getAppStartsCount() >= APP_STARTS_THRESHOLD
                && appRatingInfo.getDaysWhenAppWasStartedCount() >= DAY_STARTS_THRESHOLD
    }

    fun getAppRatingFromStorage(): AppRatingInfo {
        return fastStorage.getAppRatingInfoJson()
                ?.let { appRatingInfoJsonAdapter.fromJson(it) }
                ?: run {
                    Timber.e(IllegalStateException("App rating should be already initialized"))
                    AppRatingInfo.newInstance()
                }
    }

    private fun saveAppRatingInfo(appRatingInfo: AppRatingInfo) {
        fastStorage.setAppRatingInfoJson(appRatingInfoJsonAdapter.toJson(appRatingInfo))
    }

}
