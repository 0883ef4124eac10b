/*
 * Drives a multi-step bug report form. It loads the user's email once at creation. It then keeps
 * one immutable BugReportCategoryViewState in LiveData, and each input method replaces it with a
 * modified copy. The validation methods and the send call report their outcomes as UI effects,
 * including the three objects at the end of the class, which the screen observes to move on or to
 * show errors.
 */
package com.zenlalin.android.feature.bugreport

import android.net.Uri
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorToast
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorWithMsg
import com.zenlalin.android.common.ui.effect.UiEffect.Loading
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.bugreport.BugReportCategory
import com.zenlalin.android.core.data.bugreport.BugReportCategoryViewState
import com.zenlalin.android.core.data.bugreport.BugReportStep
import com.zenlalin.android.core.domain.bugreport.BugReportUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class BugReportViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    userUseCase: UserUseCase,
    private val bugReportUseCase: BugReportUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Stays null until the user lookup succeeds, so before then every method that reads it returns
     * early or yields an empty string.
     */
    val viewState = MutableLiveData<BugReportCategoryViewState>()
    val step = MutableLiveData<BugReportStep>()

    /**
     * Held for the screen's camera capture; within this class only deleteImage clears it.
     */
    var cameraFileUri: Uri? = null

    init {
        // Runs on the io scheduler, so results go through postValue rather than setValue. On
        // failure only a log entry is written, and step and viewState stay unset.
        val subscription = userUseCase.getUser()
            .subscribeOn(Schedulers.io())
            .subscribe({ user ->
                step.postValue(BugReportStep.CATEGORY)
                viewState.postValue(BugReportCategoryViewState(user.email))
            }, {
                Timber.e(it)
            })

        disposeWithViewModel(subscription)
    }

    fun setCategorySelected(categoryName: String, category: BugReportCategory) {
        val viewState = viewState.value ?: return
        // Stores both the display name and the category value; proceedCategory checks only the
        // category.
        this.viewState.postValue(viewState.copy(category = category, categoryName = categoryName))
    }

    fun proceedCategory() {
        val viewState = viewState.value ?: return

        // A category is required, and emitting an error instead of BugReportCategoryValid keeps
        // the user on this step.
        if (viewState.category == null) {
            setUiEffect(ErrorWithMsg(R.string.bug_report_description_edittext_error))
            return
        }

        setUiEffect(BugReportCategoryValid)
    }

    /**
     * Each text handed to the callback replaces description in a copy of the current state.
     */
    fun observeDescriptionEditText(descriptionEditText: EditText) = observeEditText(descriptionEditText) { text ->
        val viewState = viewState.value ?: return@observeEditText
        this.viewState.postValue(viewState.copy(description = text))
    }

    fun observeReproduceEditText(reproduceEditText: EditText) = observeEditText(reproduceEditText) { text ->
        val viewState = viewState.value ?: return@observeEditText
        this.viewState.postValue(viewState.copy(reproduce = text))
    }

    fun proceedDescription() {
        val viewState = viewState.value ?: return
        // Passes when either field has non-whitespace text. A description of "crash" with an empty
        // reproduce field is valid, while two fields holding only spaces are rejected.
        if (viewState.description.isBlank() && viewState.reproduce.isBlank()) {
            setUiEffect(ErrorWithMsg(R.string.bug_report_description_edittext_error))
            return
        }
        setUiEffect(BugReportDescriptionValid)
    }

    fun setScreenshot(uri: Uri?) {
        val viewState = viewState.value ?: return
        this.viewState.postValue(viewState.copy(screenshot = uri))
    }

    fun deleteImage() {
        // Clears both the camera target and the screenshot in state, so no image stays attached.
        cameraFileUri = null
        setScreenshot(null)
    }

    fun sendBugReport() {
        val viewState = viewState.value ?: return

        // Loading is shown before the request and is followed by BugReportSent on success or by a
        // general error toast on failure.
        setUiEffect(Loading)

        // Sends the snapshot read at the top of this method, so edits made while the request runs
        // are not included.
        val subscription = bugReportUseCase.sendBugReport(viewState)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(BugReportSent)
            }, {
                Timber.e(it)
                setUiEffect(ErrorToast.general())
            })

        disposeWithViewModel(subscription)
    }

    fun getDescriptionText(): String {
        // Returns an empty string before the user lookup has filled the state.
        return viewState.value?.description ?: ""
    }

    fun getReproductionText(): String {
        return viewState.value?.reproduce ?: ""
    }

    object BugReportCategoryValid : UiEffect()

    object BugReportDescriptionValid : UiEffect()

    object BugReportSent : UiEffect()
}
