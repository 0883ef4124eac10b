/*
 * Drives the AI source list screen. FetchData loads all sources through the use case, then starts
 * the listener and hands the list to the shared container, whose LiveData the screen observes
 * through sources. The UI state only tracks whether the screen is still loading or idle. Clicks
 * and back navigation become one-off UI effects, two of which are declared inside this view model.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import androidx.lifecycle.LiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceListener
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase
import javax.inject.Inject

class AiSourceListViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val aiSourceListener: AiSourceListener,
    private val aiSourceContainer: AiSourceContainer,
    private val aiSourceUseCase: AiSourceUseCase,
) : BaseMviStateFlowViewModel<AiSourceListUiState, AiSourceListUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = AiSourceListUiState(),
) {

    /**
     * Exposes the container's LiveData cast to a list of AiSource. The cast is unchecked, so a
     * wrong element type would only surface when observers read the items.
     */
    @Suppress("UNCHECKED_CAST")
    val sources: LiveData<List<AiSource>> = aiSourceContainer.liveData as LiveData<List<AiSource>>


    override fun handleAction(action: AiSourceListUiAction) {
        when (action) {
            AiSourceListUiAction.FetchData -> {
                // The screen stays at the default Loading state until this succeeds. The listener
                // is started only after a successful fetch, so a failed fetch raises ErrorFatal
                // and never starts live updates.
                listen(
                    aiSourceUseCase.getAllAiSources(),
                    onSuccess = {
                        // Source list was fetched successfully. Start listening for additional
                        // server-client updates over websocket...
                        aiSourceListener.startListening()

                        // ... And pass the fetched data source list to container so both
                        // websocket and fetched data manage data source together
                        aiSourceContainer.setData(it)

                        setUiState(AiSourceListUiState(ScreenState.Idle))
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
            }

            is AiSourceListUiAction.OnAiSourceClicked -> {
                // Passes the clicked source along so the screen can show the options for that
                // exact item.
                setUiEffect(OpenAiSourceOptionsUiEffect(action.aiSource))
            }

            AiSourceListUiAction.CreateAiSource -> {
                setUiEffect(OpenCreateAiSourceUiEffect)
            }

            AiSourceListUiAction.NavigateBack -> {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }
        }
    }

    /**
     * Effect with no payload that asks the screen to open the create form.
     */
    data object OpenCreateAiSourceUiEffect : UiEffect()

    /**
     * Effect that carries the tapped source, consumed by the screen to present its options.
     */
    data class OpenAiSourceOptionsUiEffect(
        val aiSource: AiSource
    ) : UiEffect()
}
