package com.zenlalin.android.core.domain.subscription.apple

import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.repository.bugreport.IBugReportRepository

import io.reactivex.Completable

import java.util.Locale

import javax.inject.Inject

class AppleSubscriptionUseCase @Inject constructor(
    private val userUseCase: UserUseCase,
    private val bugReportRepository: IBugReportRepository
) {
    /**
     * Emits the user's email and the device language in upper case (for example "EN") as a bug
     * report. It completes only after the report is sent, and an error from either step fails it.
     */
    fun sendRequest(): Completable {
        return userUseCase.user
            .flatMapCompletable {
                bugReportRepository.sendBugReport(
                    BugReportSummary(
                        summary = "Mobile chatbot conver. limit, ${Locale.getDefault().language.uppercase()}",
                        reporterKey = it.email,
                        category = "",
                        operatingSystem = "",
                        hardware = "",
                        appVersion = null
                    )
                )
            }
    }
}
