/*
 * Holds the filter choices being edited in the interaction filter bottom sheet as one immutable
 * view state in LiveData. provideData must run first to seed the state; until then every setter
 * and applyFilter returns without doing anything. Each setter copies the current state with one
 * field changed. applyFilter passes the current three values to setUiEffect as an
 * ApplyFilterUiEffect.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics.interaction.filter

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import javax.inject.Inject

class ChatbotBuilderStatisticsInteractionFilterViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
) : BaseViewModel(analyticsCollector) {
    val viewState: MutableLiveData<ChatbotBuilderStatisticsInteractionFilterViewState> = MutableLiveData()

    /**
     * postValue applies the state later on the main thread. Until then, viewState.value, which the
     * setters read, still holds the old state.
     */
    fun provideData(sortDescending: Boolean, searchInterval: SearchInterval, type: ChatbotInteractionType) {
        viewState.postValue(ChatbotBuilderStatisticsInteractionFilterViewState(sortDescending, searchInterval, type))
    }

    fun setSearchInterval(searchInterval: SearchInterval) {
        val currentState = viewState.value ?: return
        viewState.postValue(currentState.copy(searchInterval = searchInterval))
    }

    fun setSort(sortDescending: Boolean) {
        val currentState = viewState.value ?: return
        viewState.postValue(currentState.copy(sortDescending = sortDescending))
    }

    fun setType(type: ChatbotInteractionType) {
        val currentState = viewState.value ?: return
        viewState.postValue(currentState.copy(type = type))
    }

    /**
     * Reads viewState.value, so it sees only changes whose posted values have already been
     * delivered.
     */
    fun applyFilter() {
        val currentState = viewState.value ?: return
        setUiEffect(ApplyFilterUiEffect(currentState.sortDescending,
                currentState.searchInterval, currentState.type))
    }

    data class ApplyFilterUiEffect(
            val sortDescending: Boolean,
            val searchInterval: SearchInterval,
            val type: ChatbotInteractionType
    ) : UiEffect()
}
