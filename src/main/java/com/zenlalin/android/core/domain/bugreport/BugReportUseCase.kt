/*
 * Drives a three-step bug report flow and sends the finished report. The step helpers walk the
 * fixed CATEGORY, DESCRIPTION, SCREENSHOT order and check whether the view state fills the current
 * step. sendBugReport uploads the optional screenshot through the repository, puts the returned
 * URL into a BugReportSummary and then sends that summary, so the upload finishes before the
 * report goes out.
 */
package com.zenlalin.android.core.domain.bugreport

import android.content.ContentResolver
import android.net.Uri
import com.zenlalin.android.core.data.bugreport.BugReportCategoryViewState
import com.zenlalin.android.core.data.bugreport.BugReportStep
import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.core.repository.bugreport.IBugReportRepository
import com.zenlalin.android.core.util.extensions.toUnderLinePresentableFormat
import com.zenlalin.android.webservice.rest.data.request.chat.InputStreamRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BugReportUseCase @Inject constructor(
    private val bugReportRepository: IBugReportRepository,
    private val contentResolver: ContentResolver
) {

    companion object {
        /**
         * Fixed step order used by getNextStep and getPreviousStep; STEP_COUNT is its size, 3.
         */
        private val BUILDING_STEPS =
            listOf(BugReportStep.CATEGORY, BugReportStep.DESCRIPTION, BugReportStep.SCREENSHOT)
        val STEP_COUNT = BUILDING_STEPS.size
    }

    /**
     * Nothing runs until the Completable is subscribed. A null categoryName throws inside map,
     * which Rx turns into an error, so no report is sent even though any screenshot upload has
     * already finished.
     */
    fun sendBugReport(bugReportViewState: BugReportCategoryViewState): Completable {
        return uploadScreenshotAndGetUrl(bugReportViewState.screenshot)
            .map { url ->
                BugReportSummary(
                    email = bugReportViewState.email,
                    category = bugReportViewState.categoryName ?: throw IllegalStateException("Category cannot be null"),
                    description = bugReportViewState.description,
                    reproduce = bugReportViewState.reproduce,
                    screenshotUrl = url
                )
            }
            .flatMapCompletable { bugReportRepository.sendBugReport(bugReport = it) }
    }

    private fun uploadScreenshotAndGetUrl(screenshot: Uri?): Single<String> {
        return screenshot?.let {
            // fromCallable waits until subscription to open the request body and turns a failure
            // there into an error signal; a null screenshot skips the upload and emits an empty
            // URL.
            return Single.fromCallable { InputStreamRequestBody(contentResolver, screenshot, true) }
                .flatMap { inputBodyStream ->
                    val imageName = "screenshot-" + System.currentTimeMillis().toUnderLinePresentableFormat()
                    bugReportRepository.uploadScreenshotAndGetUrl(inputBodyStream, imageName)
                }
        } ?: Single.just("")
    }

    fun isValidForCurrentStep(bugReportViewState: BugReportCategoryViewState, step: BugReportStep): Boolean {
        return when (step) {
            BugReportStep.CATEGORY -> !bugReportViewState.categoryName.isNullOrBlank()
            // DESCRIPTION passes when either the description or the reproduce text is non-blank;
            // SCREENSHOT and any other step always pass.
            BugReportStep.DESCRIPTION -> bugReportViewState.description.isNotBlank() || bugReportViewState.reproduce.isNotBlank()
            else -> true
        }
    }

    fun getNextStep(step: BugReportStep): BugReportStep {
        val index = BUILDING_STEPS.indexOf(step)
        // Example: CATEGORY at index 0 yields DESCRIPTION, while SCREENSHOT at index 2 is the last
        // step and throws, as does a step missing from the list (index -1).
        return if (index != -1 && index < BUILDING_STEPS.size - 1) BUILDING_STEPS[index + 1]
        else throw IllegalStateException("Next step for $step is out of Range")
    }

    fun getPreviousStep(step: BugReportStep): BugReportStep {
        val index = BUILDING_STEPS.indexOf(step)
        // Mirrors getNextStep: DESCRIPTION yields CATEGORY, while CATEGORY or an unlisted step
        // throws.
        return if (index != -1 && index > 0) BUILDING_STEPS[index - 1]
        else throw IllegalStateException("Previous step for $step is out of Range")
    }

}
