/*
 * Gathers the news center's data and handles taps on it. getNews() combines five sources with
 * Single.zip and hands them to NewsCenterDataFactory.create. fetchAndCacheUnreadNewsCount()
 * computes two unread counts and stores them in ZenlalinInAppMemoryContainer. openNews() picks a
 * UiEffect by the payload's runtime type and records read state for what's new and academy items
 * before returning.
 */
package com.zenlalin.android.core.domain.newscenter

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.core.data.newscenter.OpenProductNewUiEffect
import com.zenlalin.android.core.data.newscenter.OpenReportUiEffect
import com.zenlalin.android.core.data.newscenter.OpenStepOnboardingUiEffect
import com.zenlalin.android.core.data.newscenter.OpenWhatsNewUiEffect
import com.zenlalin.android.core.data.newscenter.OpenZenlalinAcademyUiEffect
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.core.data.whatsnew.WhatsNewType
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase
import com.zenlalin.android.core.domain.productnews.ProductNewsUseCase
import com.zenlalin.android.core.domain.report.ReportUseCase
import com.zenlalin.android.core.domain.smarthub.SmartHubUseCase
import com.zenlalin.android.core.domain.steponboarding.StepOnboardingUseCase
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function5
import javax.inject.Inject

/**
 * The news center: product news and reports from the server, what's new, step onboardings and
 * academy articles from the app.
 */
class NewsCenterUseCase @Inject internal constructor(
    private val productNewsUseCase: ProductNewsUseCase,
    private val whatsNewUseCase: WhatsNewUseCase,
    private val smartHubUseCase: SmartHubUseCase,
    private val reportUseCase: ReportUseCase,
    private val newsCenterDataFactory: NewsCenterDataFactory,
    private val zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer,
    private val stepOnboardingUseCase: StepOnboardingUseCase,
) {

    /**
     * Single.zip emits only after all five sources succeed. If any one errors, the whole Single
     * errors and no partial list is built. The step onboarding call is wrapped in fromCallable so
     * that it runs at subscription rather than when getNews() is called.
     */
    fun getNews(): Single<List<NewsCenterData>> =
        Single.zip(
            productNewsUseCase.fetchProductNews(),
            reportUseCase.getAllReports(),
            whatsNewUseCase.getWhatsNewForNewsCenter(),
            Single.fromCallable { stepOnboardingUseCase.getAllStepOnboardings() },
            smartHubUseCase.getZenlalinAcademyArticles(),
            Function5 { productNews: List<ProductNews>, reports: List<ReportListItem>, whatsNew: List<WhatsNewType>,
                        stepOnboardings: List<StepOnboardingType>, articles: List<ZenlalinAcademyArticle> ->
                newsCenterDataFactory.create(productNews, reports, whatsNew, stepOnboardings, articles)
            }
        )

    /**
     * Keeps the unread product news and unread report counts in memory, where the headers read
     * them.
     */
    fun fetchAndCacheUnreadNewsCount(): Completable =
        Single.zip(
            productNewsUseCase.fetchUnReadCount(),
            reportUseCase.getAllReports(),
        ) { productNewsCount, reports -> productNewsCount to reports.count { !it.isRead } }
            .doOnSuccess { (productNewsCount, reportCount) ->
                zenlalinInAppMemoryContainer.updateUnreadProductNewsCount(productNewsCount)
                // The report count is computed here from the full report list: three reports with
                // one read give 2. Both counts are written only on success, so an error from
                // either source leaves the earlier values in memory.
                zenlalinInAppMemoryContainer.updateUnreadReportCount(reportCount)
            }
            .ignoreElement()

    /**
     * Marks an item kept in the app as read and tells which screen opens it.
     */
    fun openNews(news: NewsCenterData): UiEffect =
        when (val payload = news.payload) {
            is ProductNews -> OpenProductNewUiEffect(payload)
            is ReportListItem -> OpenReportUiEffect(payload.id)
            is WhatsNewType -> {
                // Product news, reports and step onboardings go straight to their effect; only
                // this branch and the academy branch record anything first. A payload of any other
                // type makes error() throw IllegalStateException.
                whatsNewUseCase.setWhatsNewShown(payload)
                OpenWhatsNewUiEffect(payload)
            }
            is StepOnboardingType -> OpenStepOnboardingUiEffect(payload)
            is ZenlalinAcademyArticle -> {
                // Writes the key that the factory reads for isRead, so this article shows as read
                // the next time getNews() builds the list.
                newsCenterDataFactory.setAcademyArticleRead(payload)
                // The opened screen receives a URL from SmartHubUseCase, not the article object.
                OpenZenlalinAcademyUiEffect(smartHubUseCase.getUrlForArticle(payload))
            }
            else -> error("Unknown news: $payload")
        }
}
