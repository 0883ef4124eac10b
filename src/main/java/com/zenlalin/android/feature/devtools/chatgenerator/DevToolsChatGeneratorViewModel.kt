/*
 * Holds the chat generator form state and runs generation. Field text and selector picks replace
 * the state with updated copies through postValue. generate() parses the stored count strings and
 * either reports an empty field or calls the use case on the io scheduler, sending loading,
 * success or a general error as UI effects.
 */
package com.zenlalin.android.feature.devtools.chatgenerator

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.devtools.ChatGenerateHistoryRange
import com.zenlalin.android.core.domain.devtools.DevToolsUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class DevToolsChatGeneratorViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val devToolsUseCase: DevToolsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Each updater and generate() start from the current value, so this non-null start lets them
     * act.
     */
    val viewState: MutableLiveData<DevToolsChatGeneratorViewState> = MutableLiveData(
        DevToolsChatGeneratorViewState(
            historyRange = ChatGenerateHistoryRange.WEEK
        )
    )

    /**
     * The lambda gets the field's text and keeps it as a string; parsing waits for generate().
     */
    fun observeNumberOfChats(editText: EditText) = observeEditText(editText) {
        viewState.value?.run {
            viewState.postValue(copy(numberOfChats = it))
        }
    }

    fun observeNumberOfVisitors(editText: EditText) = observeEditText(editText) {
        viewState.value?.run {
            viewState.postValue(copy(numberOfVisitors = it))
        }
    }

    fun generate() {
        viewState.value?.run {
            // toIntOrNull turns blank or non-numeric text into null. For example, "10" and "" give
            // 10 and null, which takes the else branch.
            val numberOfChats = numberOfChats.toIntOrNull()
            val numberOfVisitors = numberOfVisitors.toIntOrNull()

            if (numberOfChats != null && numberOfVisitors != null) {
                setUiEffect(UiEffect.InnerLoading)
                devToolsUseCase.generateChat(numberOfChats, numberOfVisitors, historyRange)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        setUiEffect(UiEffect.Success.empty())
                    }, {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }).disposeWithViewModel()
            } else {
                setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
            }
        }
    }

    fun setHistoryRangeSelected(historyRange: ChatGenerateHistoryRange) {
        viewState.value?.run {
            viewState.postValue(copy(historyRange = historyRange))
        }
    }
}
