/*
 * Runs the AI chatbot preview screen by turning user actions into state changes or one-off
 * effects. The limit flag comes from two sources: a usage stream observed from construction until
 * the ViewModel is cleared, and a single usage fetch zipped with the page URL when data is
 * provided. Providing data rebuilds the whole state and keeps the screen loading for two seconds.
 * Sending a message and resetting only store a command string built by the use case, and
 * cancelling emits a back-navigation effect.
 */
package com.zenlalin.android.feature.aichatbot.preview.mvi

import android.text.format.DateUtils
import androidx.lifecycle.LiveDataReactiveStreams
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.domain.usage.UsageGetUseCase
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase
import com.zenlalin.android.core.util.livedata.CompositeLiveDataDisposable
import com.zenlalin.android.core.util.livedata.observeWithDisposable
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class AiChatbotPreviewViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val usageGetUseCase: UsageGetUseCase,
    private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase,
) : BaseMviStateFlowViewModel<AiChatbotPreviewUiState, AiChatbotPreviewUiAction>(
    analyticsCollector,
    AiChatbotPreviewUiState(),
) {

    /**
     * Groups the usage observation started in init so that onCleared can release it with one call.
     */
    private val liveDataDisposable = CompositeLiveDataDisposable()

    init {
        // Each usage emission overwrites only the limit flag, so the flag keeps following usage
        // after ProvideData has built the state.
        LiveDataReactiveStreams.fromPublisher(usageGetUseCase.getUsageFlowable())
            .observeWithDisposable { usage ->
                setUiStateScoped {
                    copy(isAiPreviewLimitReached = usage.aiPreviewMessages.isLimitReached())
                }
            }.disposeWith(liveDataDisposable)
    }

    override fun onCleared() {
        // Runs before super.onCleared(), releasing the usage observer as the ViewModel is torn
        // down.
        liveDataDisposable.clear()
        super.onCleared()
    }

    override fun handleAction(action: AiChatbotPreviewUiAction) {
        when (action) {
            is AiChatbotPreviewUiAction.ProvideData -> {
                // Both sources must succeed: zipWith pairs the URL and the usage into one Pair,
                // which is destructured below. If either source fails, the general error toast is
                // shown instead.
                listen(
                    widgetLivePreviewUseCase.getChatbotWidgetPageUrl(action.id)
                        .zipWith(usageGetUseCase.getUsageWithDefaultFallback()),
                    { (url, usage) ->
                        setUiState(
                            AiChatbotPreviewUiState(
                                url = url,
                                scenarios = listOf(
                                    R.string.ai_chatbot_preview_scenario_1,
                                    R.string.ai_chatbot_preview_scenario_2,
                                    R.string.ai_chatbot_preview_scenario_3,
                                    R.string.ai_chatbot_preview_scenario_4,
                                    R.string.ai_chatbot_preview_scenario_5,
                                    R.string.ai_chatbot_preview_scenario_6,
                                ),
                                isAiPreviewLimitReached = usage.aiPreviewMessages.isLimitReached(),
                            )
                        )
                        // setUiState above replaced the whole state, so screenState is back at its
                        // default Loading and command is null. The switch to Idle comes after 2 ×
                        // 1000 ms = 2000 ms.
                        runWithDelay({
                            setUiStateScoped { copy(screenState = ScreenState.Idle) }
                        }, 2L * DateUtils.SECOND_IN_MILLIS)
                    },
                    { setUiEffect(UiEffect.ErrorToast.general()) },
                )
            }
            is AiChatbotPreviewUiAction.SendMessage -> {
                setUiStateScoped {
                    // Only the command changes, and every other field is copied as it is.
                    copy(command = widgetLivePreviewUseCase.createSendMessageCommand(action.text))
                }
            }
            is AiChatbotPreviewUiAction.OnResetConversationClick -> {
                setUiStateScoped {
                    // Writes the same field as SendMessage, so a reload command replaces any
                    // previous command value.
                    copy(command = widgetLivePreviewUseCase.createReloadCommand())
                }
            }
            AiChatbotPreviewUiAction.OnCancelClick -> {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }
        }
    }
}
