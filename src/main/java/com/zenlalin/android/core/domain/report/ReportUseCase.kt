/*
 * Loads a report for display and records when a report has been read. getReport fetches three
 * sources in parallel: the report, whether widget rating is enabled, and whether any chatbot is
 * active. It rejects report versions newer than this client supports, then passes the data to the
 * factory to build the detail items. An error in the chatbot lookup becomes an empty optional, so
 * it doesn't fail the zip. Errors from the other two sources pass through unchanged.
 * setReportStatus skips the repository for reads that are already recorded and lowers the
 * in-memory unread count only after an OPENED update succeeds.
 */
package com.zenlalin.android.core.domain.report

import com.zenlalin.android.core.data.exception.UnSupportedException
import com.zenlalin.android.core.data.report.ReportActivityStatus
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.data.report.detail.ReportDataWrapper
import com.zenlalin.android.core.data.report.detail.ReportDetail
import com.zenlalin.android.core.domain.chatbot.ChatbotUseCase
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.repository.report.IReportRepository
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import com.zenlalin.android.core.util.KOptional
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class ReportUseCase @Inject constructor(
        private val reportRepository: IReportRepository,
        private val widgetRepository: IWidgetRepository,
        private val reportDetailsFactory: ReportDetailsFactory,
        private val chatbotUseCase: ChatbotUseCase,
        private val zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer
) {
    companion object {
        /**
         * Highest report version this client can render; isSupported compares incoming versions
         * against it.
         */
        private const val SUPPORTED_VERSION = 1
    }

    /**
     * The third value is true or false when the chatbot lookup succeeds and null when it failed,
     * so callers can tell "unknown" apart from "none active".
     */
    fun getReport(id: String): Single<Triple<List<ReportDetail>, ReportDataWrapper, Boolean?>> {
        return Single.zip(
                reportRepository.getReportById(id),
                widgetRepository.fetchWidgetRatingEnabled(),
                isSomeChatbotActive(),
                Function3 { reportWrapper: ReportDataWrapper,
                            isConversationRatingEnabled: Boolean,
                            isSomeChatbotActiveKOptional: KOptional<Boolean> ->
                    Triple(reportWrapper, isConversationRatingEnabled, isSomeChatbotActiveKOptional)
                }
        )
                .map {
                    val reportWrapper = it.first
                    val isConversationRatingEnabled = it.second
                    val isSomeChatbotActive = it.third.toNullable()
                    // Example: version 1 passes; version 2 throws inside map, so the Single ends
                    // with UnSupportedException and the factory is never called.
                    if (!isSupported(reportWrapper.version)) {
                        throw UnSupportedException
                    }

                    val reportDetails = reportDetailsFactory.create(
                            reportWrapper = reportWrapper,
                            isConversationRatingEnabled = isConversationRatingEnabled,
                            isSomeChatbotActive = isSomeChatbotActive
                    )
                    // The raw wrapper is returned alongside the built details so callers keep
                    // access to fields the factory may not expose.
                    Triple(reportDetails, reportWrapper, isSomeChatbotActive)
                }
    }

    fun getAllReports(): Single<List<ReportListItem>> {
        return reportRepository.getReports()
    }

    fun setReportStatus(id: String, status: ReportActivityStatus, isRead: Boolean): Completable {
        // A report that is already read needs no server update, so this completes at once and
        // touches neither the repository nor the unread counter.
        return if (isRead) {
            Completable.complete()
        } else {
            if (status == ReportActivityStatus.OPENED) {
                reportRepository.setReportStatus(id = id, status = status.key)
                        .doOnComplete {
                            // Runs only after the repository call completes, so a failed update
                            // leaves the in-memory unread count unchanged.
                            zenlalinInAppMemoryContainer.decreaseReportUnread()
                        }
            } else {
                reportRepository.setReportStatus(id = id, status = status.key)
            }
        }
    }

    /**
     * An empty chatbot list maps to false and a non-empty list to true; any lookup error becomes
     * an empty KOptional, which getReport turns into null.
     */
    private fun isSomeChatbotActive(): Single<KOptional<Boolean>> {
        return chatbotUseCase.getActiveChatbots()
                .map {
                    KOptional(it.isNotEmpty())
                }
                .onErrorReturn { KOptional() }
    }

    fun sendRatingFeedback(id: String, rating: Int, text: String): Completable {
        return reportRepository.sendReportRequest(id = id, rating = rating, text = text)
    }

    /**
     * Any version at or below SUPPORTED_VERSION is accepted, including zero and negative values.
     */
    fun isSupported(reportVersion: Int): Boolean {
        return reportVersion <= SUPPORTED_VERSION
    }
}
