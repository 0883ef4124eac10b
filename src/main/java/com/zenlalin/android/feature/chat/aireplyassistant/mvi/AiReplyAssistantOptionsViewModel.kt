/*
 * Drives the AI reply assistant options screen. A ProvideData action loads the available options
 * and usage counts into a fresh state. An OnEnhanceClick action sends the stored text and
 * conversation id, with the chosen option, to the use case. Enhanced text leaves as a one-shot
 * TextEnhancedUiEffect rather than as state, and failures become an error screen state or a toast.
 */
package com.zenlalin.android.feature.chat.aireplyassistant.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.domain.aireplyassistant.AiReplyAssistantUseCase
import javax.inject.Inject

class AiReplyAssistantOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val aiReplyAssistantUseCase: AiReplyAssistantUseCase,
) : BaseMviStateFlowViewModel<AiReplyAssistantOptionsUiState, AiReplyAssistantOptionsUiAction>(
    analyticsCollector = analyticsCollector,
    AiReplyAssistantOptionsUiState.default(),
) {

    override fun handleAction(action: AiReplyAssistantOptionsUiAction) {
        when (action) {
            is AiReplyAssistantOptionsUiAction.ProvideData -> {
                // The success lambda builds a new state instead of copying the old one, so it also
                // resets loadingOption and screenState. It stores the action's conversationId and
                // text for later enhance requests, and a missing usage limit is stored as 0.
                listenDelayed(
                    aiReplyAssistantUseCase.getOptions(),
                    onSuccess = { (options, usage) ->
                        setUiState(
                            AiReplyAssistantOptionsUiState(
                                conversationId = action.conversationId,
                                options = options,
                                loadingOption = null,
                                textToEnhance = action.text,
                                used = usage.used,
                                limit = usage.limit ?: 0L,
                                screenState = ScreenState.Idle,
                            ),
                        )
                    },
                    {
                        // A failed load changes only the screen state; every other field keeps its
                        // current value.
                        setUiStateScoped { copy(screenState = ScreenState.Error) }
                    },
                )
            }
            is AiReplyAssistantOptionsUiAction.OnEnhanceClick -> {
                // loadingOption holds the option type so the UI can tell which option is in
                // progress; this handler clears it only on failure.
                setUiStateScoped { copy(loadingOption = action.option.type) }
                // The analytics event records the option key, not its type.
                midTermEventOccurred(
                    "ai-reply-assistant_feature-used",
                    "feature-type" to action.option.key,
                )
                // conversationId and textToEnhance are read from the current state, so they are
                // the values from the last successful ProvideData, or the default state's values
                // before one.
                provideUiState {
                    listen(
                        aiReplyAssistantUseCase.enhanceText(
                            conversationId = it.conversationId,
                            text = it.textToEnhance,
                            option = action.option,
                        ),
                        onSuccess = { enhancedText ->
                            setUiEffect(TextEnhancedUiEffect(text = enhancedText))
                        },
                        {
                            // On failure a toast is shown and loadingOption is reset, so no option
                            // stays marked as loading.
                            setUiEffect(UiEffect.ErrorToast(R.string.general_ai_unavailable))
                            setUiStateScoped {
                                copy(
                                    loadingOption = null,
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Carries the enhanced text out as a one-time effect instead of keeping it in state.
     */
    data class TextEnhancedUiEffect(val text: String) : UiEffect()
}
