/*
 * Turns source options actions into state changes and one-off effects. A source must first arrive
 * through ProvideData, because the edit, refresh and delete branches read the source and its id
 * from the current state. Refresh and delete each raise their loading flag, call the use case and
 * wait for the result through listen. Success emits a navigate-back effect, while failure clears
 * the flag and shows a general error toast. UpdateSource reloads the source from the shared
 * container by id.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceContainer
import com.zenlalin.android.core.domain.aichatbot.source.AiSourceUseCase
import javax.inject.Inject

class AiSourceOptionsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val aiSourceUseCase: AiSourceUseCase,
    private val aiSourceContainer: AiSourceContainer
) : BaseMviStateFlowViewModel<AiSourceOptionsUiState, AiSourceOptionsUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = AiSourceOptionsUiState()
) {
    override fun handleAction(action: AiSourceOptionsUiAction) {
        when (action) {
            is AiSourceOptionsUiAction.ProvideData -> {
                setUiState(state = AiSourceOptionsUiState(aiSource = action.aiSource))
            }

            AiSourceOptionsUiAction.EditAiSource -> {
                provideUiState { state ->
                    setUiEffect(OpenEditAiSourceUiEffect(state.aiSource))
                }
            }

            AiSourceOptionsUiAction.UpdateAiSource -> {
                // The flag is raised before the request and stays true on success, because that
                // branch only emits navigate-back.
                setUiStateScoped { copy(updatingSourceLoading = true) }
                provideUiState { state ->
                    listen(
                        aiSourceUseCase.refreshAiSource(state.aiSource.id),
                        onSuccess = {
                            setUiEffect(UiEffect.NavigateBackUiEffect)
                        },
                        onFailure = {
                            setUiStateScoped { copy(updatingSourceLoading = false) }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }

            AiSourceOptionsUiAction.TryDeleteAiSource -> {
                // Deletes nothing and only asks the screen to confirm. Deletion runs on a later
                // DeleteAiSource action.
                setUiEffect(OpenDeleteConfirmDialogUiEffect)
            }

            AiSourceOptionsUiAction.DeleteAiSource -> {
                setUiStateScoped { copy(deleteSourceLoading = true) }
                provideUiState { state ->
                    listen(
                        aiSourceUseCase.deleteAiSource(id = state.aiSource.id),
                        onSuccess = {
                            setUiEffect(UiEffect.NavigateBackUiEffect)
                        },
                        onFailure = {
                            setUiStateScoped { copy(deleteSourceLoading = false) }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }

            AiSourceOptionsUiAction.UpdateSource -> {
                setUiStateScoped { val state = this
                    // Matches by id only. If no container entry has that id, find returns null and
                    // the current source is kept, and copy leaves both loading flags untouched.
                    val source = aiSourceContainer.data.find { it.id == state.aiSource.id }
                    state.copy(aiSource = source ?: state.aiSource)
                }
            }

            AiSourceOptionsUiAction.Cancel -> {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }
        }
    }

    /**
     * Carries the current source so the screen can open editing with it.
     */
    data class OpenEditAiSourceUiEffect(val aiSource: AiSource) : UiEffect()

    data object OpenDeleteConfirmDialogUiEffect : UiEffect()
}
