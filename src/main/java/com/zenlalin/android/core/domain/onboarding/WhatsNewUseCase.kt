package com.zenlalin.android.core.domain.onboarding

import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.domain.user.FeatureFlagsUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import io.reactivex.Single
import javax.inject.Inject

class WhatsNewUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val featureFlagsUseCase: FeatureFlagsUseCase,
) {
    private val appStartNews = listOf<WhatsNewType>(
        WhatsNewType.AiPriceChange,
    )

    private val allWhatsNew = listOf<WhatsNewType>(
        WhatsNewType.VisitorEngagementUsage,
        WhatsNewType.GroupAndTagsInConversationList,
        WhatsNewType.ShortcutsInNotifications,
        WhatsNewType.FileSharing,
        WhatsNewType.AiPriceChange
    )

    fun getAppStartNews(): Single<WhatsNewType> =
        featureFlagsUseCase.fetchAndCache().map {
            val appRating = fastStorage.appRatingFromStorage
            // Fewer than 5 app starts marks every app-start news item as shown and returns None,
            // so these items are never offered later either.
            if (appRating.appStartsCount < 5) {
                appStartNews.forEach {
                    fastStorage.setBoolPrefByKey(it.preferenceKey)
                }
                return@map WhatsNewType.None
            }

            // Picks the first app-start item not yet shown whose version interval includes the
            // current version; None if all are shown or out of range.
            return@map appStartNews.firstOrNull {
                fastStorage.getBoolPrefByKey(it.preferenceKey).not() && isInVersionInterval(it.versionInterval)
            } ?: WhatsNewType.None
        }

    fun getWhatsNewForNewsCenter(): Single<List<WhatsNewType>> {
        return Single.just(allWhatsNew)
    }

    /**
     * Check if the version of app is in interval of the new to show
     * @param versionInterval pair of version strings that represents start version and end version that this news need to be shown to make sense
     * @return True if the current version of app is within the start and end version, false if it is not
     */
    private fun isInVersionInterval(versionInterval: Pair<String, String>?): Boolean {
        // An item without an interval is always in range.
        if (versionInterval == null) return true
        val start = versionInterval.first
        val end = versionInterval.second
        // Only the major and minor parts of the app version are compared
        val currentVersion = "5.09.2".split(".")[0] + "5.09.2".split(".")[1]
        val startInt = start.replace(".", "").toInt()
        val endInt = end.replace(".", "").toInt()
        // "5.09.2" gives 509; an interval ("5.08", "5.10") gives 508..510, so it matches.
        val currentVersionInt = currentVersion.toInt()
        return currentVersionInt in startInt..endInt
    }

    fun setWhatsNewShown(news: WhatsNewType) =
        fastStorage.setBoolPrefByKey(news.preferenceKey)

    /**
     * Marks the given news as shown and returns their pages in order.
     */
    fun updateAndGetNews(
        news: List<com.zenlalin.android.core.data.onboarding.WhatsNewType>
    ): List<com.zenlalin.android.core.data.onboarding.WhatsNew> =
        news.flatMap {
            fastStorage.setBoolPrefByKey(it.preferenceKey, true)
            it.news
        }
}
