/*
 * Holds the chat generator form as DevToolsChatGeneratorViewState in LiveData, starting with a
 * one-week history range. The edit-text observers copy typed text into the state and the range
 * selector replaces the range; generate then parses both counts, calls
 * DevToolsUseCase.generateChat on the io scheduler and reports loading, success or failure through
 * setUiEffect for the fragment to show.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator

import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.devtools.ChatGenerateHistoryRange
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.devtools.DevToolsUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class DevToolsChatGeneratorViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val devToolsUseCase: DevToolsUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData(DevToolsChatGeneratorViewState(historyRange = ChatGenerateHistoryRange.WEEK))

    fun observeNumberOfChats(editText: EditText) =
        observeEditText(editText) { numberOfChats ->
            val currentState = viewState.value ?: return@observeEditText
            // The copy is applied right away, so viewState.value holds the new state after this call.
            viewState.value = currentState.copy(numberOfChats = numberOfChats)
        }

    fun observeNumberOfVisitors(editText: EditText) =
        observeEditText(editText) { numberOfVisitors ->
            val currentState = viewState.value ?: return@observeEditText
            viewState.value = currentState.copy(numberOfVisitors = numberOfVisitors)
        }

    fun generate() {
        val state = viewState.value ?: return
        // toIntOrNull gives null for empty text, non-digits or values beyond Int range, such as
        // "abc" or "3000000000"; either null sends ErrorWithMsg instead of generating.
        val chatsToGenerate = state.numberOfChats.toIntOrNull()
        val visitorsToGenerate = state.numberOfVisitors.toIntOrNull()
        if (chatsToGenerate != null && visitorsToGenerate != null) {
            // Emitted before the request so the fragment shows progress on the generate button.
            setUiEffect(UiEffect.InnerLoading)
            devToolsUseCase.generateChat(
                chatsToGenerate = chatsToGenerate,
                visitorsToGenerate = visitorsToGenerate,
                historyRange = state.historyRange
            )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    // Failures are logged and shown as the general error toast.
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                })
                .disposeWithViewModel()
        } else {
            setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
        }
    }

    fun setHistoryRangeSelected(historyRange: ChatGenerateHistoryRange) {
        val state = viewState.value ?: return
        // postValue, unlike the direct assignments above, delivers the new state later on the main
        // thread, so viewState.value is not yet updated when this returns.
        viewState.postValue(state.copy(historyRange = historyRange))
    }
}
