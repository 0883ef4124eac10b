/*
 * Runs a multi-step bug report form whose current step and contents sit in two LiveData values
 * that the screen observes. Each edit posts a copy of the view state with one field changed.
 * navigateForward and navigateBack move between steps through BugReportUseCase, which also checks
 * each step. Going forward from SCREENSHOT sends the report in the background and shows progress
 * and the result as UI effects.
 */
package cz.evlera.zenlalin.android.ui.settings.bugreport

import android.net.Uri
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.bugreport.BugReportCategory
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep.CATEGORY
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep.COMPLETE
import cz.evlera.zenlalin.android.data.bugreport.BugReportStep.SCREENSHOT
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.bugreport.BugReportUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.ui.chat.FinishUiEffect
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class BugReportActivityViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        userContainer: UserContainer,
        private val bugReportUseCase: BugReportUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * The setters below copy the current value, and do nothing while it is still null.
     */
    val viewState = MutableLiveData<BugReportCategoryViewState>()
    val step = MutableLiveData<BugReportStep>()

    /**
     * deleteImage clears this together with the screenshot.
     */
    var cameraFileUri: Uri? = null

    init {
        eventOccurred("bug-report.opened")
        step.postValue(CATEGORY)
        // With no signed-in user, or a user without an email, the field starts empty.
        val email = userContainer.user?.email ?: ""
        viewState.postValue(BugReportCategoryViewState(email = email))
    }

    fun setCategorySelected(categoryName: String, category: BugReportCategory) {
        // If no state has been delivered yet, the selection is dropped.
        viewState.value?.let {
            viewState.postValue(it.copy(category = category, categoryName = categoryName))
        }
    }

    fun observeDescriptionEditText(descriptionEditText: EditText) {
        observeEditText(descriptionEditText) { description ->
            viewState.value?.let { viewState.postValue(it.copy(description = description)) }
        }
    }

    fun observeReproduceEditText(reproduceEditText: EditText) {
        observeEditText(reproduceEditText) { reproduce ->
            viewState.value?.let { viewState.postValue(it.copy(reproduce = reproduce)) }
        }
    }

    fun setScreenshot(uri: Uri?) {
        viewState.value?.let {
            viewState.postValue(it.copy(screenshot = uri))
        }
    }

    fun deleteImage() {
        cameraFileUri = null
        setScreenshot(null)
    }

    private fun sendBugReport(viewState: BugReportCategoryViewState) {
        // Records whether a screenshot is attached, as the string true or false.
        eventOccurred("bug-report.sent", "screenshot" to (viewState.screenshot != null).toString())

        // Loading stays until one of the two callbacks below replaces it with success or a general
        // error toast.
        setUiEffect(UiEffect.Loading)

        val disposable = bugReportUseCase.sendBugReport(viewState)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })

        // Ties the request to the view model so it is disposed when the model is cleared.
        disposeWithViewModel(disposable)
    }

    fun navigateForward() {
        // Does nothing until both the state and the step have a value.
        val currentViewState = viewState.value ?: return
        val stepValue = step.value ?: return

        // The screenshot step sends the report instead of being checked and advanced.
        if (stepValue == SCREENSHOT) {
            sendBugReport(currentViewState)
            return
        }

        val isValid = bugReportUseCase.isValidForCurrentStep(currentViewState, stepValue)

        if (isValid) {
            val nextStep = bugReportUseCase.getNextStep(stepValue)
            step.postValue(nextStep)
        } else {
            // The same description error message is shown whichever step failed the check.
            setUiEffect(UiEffect.ErrorWithMsg(R.string.bug_report_description_edittext_error))
        }
    }

    fun navigateBack() {
        // Back from COMPLETE closes the screen, back from CATEGORY asks whether to discard the
        // draft, and any other step returns to the use case's previous step.
        when (val stepValue = step.value ?: return) {
            COMPLETE -> setUiEffect(FinishUiEffect)
            CATEGORY -> setUiEffect(DiscardChangesDialogUiEffect)
            else -> step.postValue(bugReportUseCase.getPreviousStep(stepValue))
        }
    }

    /**
     * Empty when no state exists yet, so the text fields can be prefilled without null checks.
     */
    fun getDescriptionText() = viewState.value?.description ?: ""

    fun getReproductionText() = viewState.value?.reproduce ?: ""

    /**
     * After this step, navigateBack finishes the screen.
     */
    fun bugReportComplete() = step.postValue(COMPLETE)

    /**
     * Emitted by navigateBack on the first step.
     */
    object DiscardChangesDialogUiEffect : UiEffect()

}
