/*
 * Runs a three-step bug report wizard: it checks whether the current step's fields are filled,
 * moves through the fixed step order kept in the companion, and submits the report. Submitting
 * first uploads the optional screenshot through the repository to get its URL. It then builds a
 * BugReportSummary from the view state and that URL and sends it through the same repository.
 */
package cz.evlera.zenlalin.android.domain.bugreport

import android.content.ContentResolver
import android.net.Uri
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep
import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.repository.bugreport.IBugReportRepository
import cz.evlera.zenlalin.android.ui.settings.bugreport.BugReportCategoryViewState
import cz.evlera.zenlalin.android.util.extensions.toUnderLinePresentableFormat
import cz.evlera.zenlalin.android.webservice.rest.request.chat.InputStreamRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BugReportUseCase @Inject constructor(
    private val bugReportRepository: IBugReportRepository,
    private val contentResolver: ContentResolver
) {

    /**
     * CATEGORY needs a non-blank category name, and DESCRIPTION needs a non-blank description or
     * non-blank reproduce steps; every other step, such as SCREENSHOT, always passes.
     */
    fun isValidForCurrentStep(bugReportViewState: BugReportCategoryViewState, step: BugReportStep): Boolean =
        when (step) {
            BugReportStep.CATEGORY -> !bugReportViewState.categoryName.isNullOrBlank()
            BugReportStep.DESCRIPTION -> !bugReportViewState.description.isNullOrBlank() || !bugReportViewState.reproduce.isNullOrBlank()
            else -> true
        }

    /**
     * The upload runs before the summary is built, so a null category is caught only after any
     * upload. The IllegalStateException thrown inside map then ends the Completable with an error,
     * and nothing is sent.
     */
    fun sendBugReport(bugReportViewState: BugReportCategoryViewState): Completable =
        uploadScreenshotAndGetUrl(bugReportViewState.screenshot)
            .map { url ->
                BugReportSummary(
                    bugReportViewState.email,
                    bugReportViewState.categoryName ?: throw IllegalStateException("Category cannot be null"),
                    bugReportViewState.description,
                    bugReportViewState.reproduce,
                    url
                )
            }
            .flatMapCompletable { bugReportRepository.sendBugReport(it) }

    /**
     * DESCRIPTION (index 1) gives SCREENSHOT (index 2). SCREENSHOT, the last entry, or a step not
     * in the list throws IllegalStateException.
     */
    fun getNextStep(step: BugReportStep): BugReportStep {
        var currentStepIndex = BUILDING_STEPS.indexOf(step)
        if (currentStepIndex == -1 || currentStepIndex >= BUILDING_STEPS.size - 1) {
            throw IllegalStateException("Next step for $step is out of Range")
        }
        currentStepIndex++
        return BUILDING_STEPS[currentStepIndex]
    }

    /**
     * SCREENSHOT gives DESCRIPTION; CATEGORY at index 0, or an unlisted step, throws.
     */
    fun getPreviousStep(step: BugReportStep): BugReportStep {
        var currentStepIndex = BUILDING_STEPS.indexOf(step)
        if (currentStepIndex == -1 || currentStepIndex <= 0) {
            throw IllegalStateException("Previous step for $step is out of Range")
        }
        currentStepIndex--
        return BUILDING_STEPS[currentStepIndex]
    }

    private fun uploadScreenshotAndGetUrl(screenshot: Uri?): Single<String> {
        return if (screenshot == null) {
            // With no screenshot the summary carries an empty URL.
            Single.just("")
        } else {
            // fromCallable waits until subscription to build the body from the content resolver,
            // so a failure there becomes an error of the Single.
            return Single.fromCallable {
                InputStreamRequestBody(
                    contentResolver,
                    screenshot,
                    true
                )
            }
                .flatMap { inputBodyStream ->
                    val screenshotName = "screenshot-${System.currentTimeMillis().toUnderLinePresentableFormat()}"
                    bugReportRepository.uploadScreenshotAndGetUrl(inputBodyStream, screenshotName)
                }
        }
    }

    companion object {
        /**
         * This order drives navigation; STEP_COUNT is therefore 3.
         */
        private val BUILDING_STEPS: List<BugReportStep> = listOf(BugReportStep.CATEGORY, BugReportStep.DESCRIPTION, BugReportStep.SCREENSHOT)
        val STEP_COUNT: Int = BUILDING_STEPS.size
    }
}
