/*
 * Maps the five news sources into one NewsCenterData list. create() converts each source with a
 * private extension function and sorts the merged list by its date text in descending order.
 * Product news and reports carry their own read state. What's new, step onboarding and academy
 * items instead read a boolean from FastStorage. setAcademyArticleRead writes the same key that
 * the academy mapper reads, so both go through academyReadKey.
 */
package com.zenlalin.android.core.domain.newscenter

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.core.data.newscenter.NewsCenterType
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import javax.inject.Inject

/**
 * Turns every kind of news into [NewsCenterData], newest first. Items kept in the app (what's
 * new, step onboarding, academy articles) count as read once their preference key is set.
 */
class NewsCenterDataFactory @Inject constructor(
    private val fastStorage: FastStorage,
) {

    /**
     * Concatenation order matters only for ties: sortedByDescending is stable, so items with equal
     * date text keep the order product news, reports, what's new, step onboarding, academy. An
     * empty source list simply adds nothing.
     */
    fun create(
        productNews: List<ProductNews>,
        reports: List<ReportListItem>,
        whatsNew: List<WhatsNewType>,
        stepOnboardings: List<StepOnboardingType>,
        academyArticles: List<ZenlalinAcademyArticle>,
    ): List<NewsCenterData> =
        (productNews.map { it.toNewsCenterData() } +
            reports.map { it.toNewsCenterData() } +
            whatsNew.map { it.toNewsCenterData() } +
            stepOnboardings.map { it.toNewsCenterData() } +
            academyArticles.map { it.toNewsCenterData() })
            // Dates start with yyyy-MM-dd in every source, so text order is date order.
            .sortedByDescending { it.date }

    /**
     * Stores true under the article's key, so the next create() call reports that article as read.
     */
    fun setAcademyArticleRead(article: ZenlalinAcademyArticle) =
        fastStorage.setBoolPrefByKey(academyReadKey(article), true)

    /**
     * The name is lowercased, so an article named Basics maps to the prefix followed by basics.
     * Changing an article's name changes its key, and a flag stored under the old key is no longer
     * found.
     */
    private fun academyReadKey(article: ZenlalinAcademyArticle) = "$ACADEMY_READ_KEY_PREFIX${article.name.lowercase()}"

    /**
     * Read state is the inverse of the item's own unread flag; nothing is read from FastStorage
     * here.
     */
    private fun ProductNews.toNewsCenterData() = NewsCenterData(
        title = title,
        description = description,
        id = id.toInt(),
        imageUrl = imageUrl,
        type = NewsCenterType.PRODUCT_NEWS,
        date = publishedAt,
        isRead = !isUnread,
        payload = this,
    )

    /**
     * The title joins from and to with an en dash. Both when blocks are expressions without an
     * else, so a new ReportIntervalType must be added to each before this compiles.
     */
    private fun ReportListItem.toNewsCenterData() = NewsCenterData(
        title = "$from – $to",
        titleRes = when (intervalType) {
            ReportIntervalType.WEEKLY -> R.string.report_weekly_title
            ReportIntervalType.YEARLY -> R.string.report_yearly_title
        },
        descriptionRes = when (intervalType) {
            ReportIntervalType.WEEKLY -> R.string.report_intro_weekly_title_weekly
            ReportIntervalType.YEARLY -> R.string.report_yearly_pre_summary_description
        },
        id = id.hashCode(),
        type = NewsCenterType.REPORT,
        date = createdAt,
        isRead = isRead,
        payload = this,
    )

    /**
     * The item counts as read when FastStorage holds true under its preferenceKey. Its id is that
     * key's hash.
     */
    private fun WhatsNewType.toNewsCenterData() = NewsCenterData(
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        id = preferenceKey.hashCode(),
        imageRes = imageRes,
        type = NewsCenterType.WHATS_NEW,
        date = date,
        isRead = fastStorage.getBoolPrefByKey(preferenceKey),
        payload = this,
    )

    /**
     * Title, description and image come from the first step only. first() throws
     * NoSuchElementException, so every type needs at least one step.
     */
    private fun StepOnboardingType.toNewsCenterData() = NewsCenterData(
        titleRes = steps.first().titleRes,
        descriptionRes = steps.first().descriptionRes,
        id = preferenceKey.hashCode(),
        imageRes = steps.first().imageRes,
        type = NewsCenterType.STEP_ONBOARDING,
        date = STEP_ONBOARDING_DATE,
        isRead = fastStorage.getBoolPrefByKey(preferenceKey),
        payload = this,
    )

    /**
     * The id is the article's ordinal. Read state uses academyReadKey, the same key that
     * setAcademyArticleRead writes.
     */
    private fun ZenlalinAcademyArticle.toNewsCenterData() = NewsCenterData(
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        id = ordinal,
        imageRes = photoRes,
        type = NewsCenterType.ZENLALIN_ACADEMY,
        date = date,
        isRead = fastStorage.getBoolPrefByKey(academyReadKey(this)),
        payload = this,
    )

    companion object {
        // Prefix that academyReadKey puts before each lowercased article name.
        private const val ACADEMY_READ_KEY_PREFIX = "preference.key.news-center.academy."

        /**
         * Step onboardings carry no date of their own; they sort as of this day.
         */
        private const val STEP_ONBOARDING_DATE = "2023-06-01"
    }
}
