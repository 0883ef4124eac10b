/*
 * Holds the GDPR consent form state for a lead-generation chatbot builder and turns each UI action
 * into a state update or a save effect. The state starts NotReady with empty fields until
 * ProvideData replaces it wholesale and marks it Idle, so edit actions are meant to follow that
 * one. Each edit action changes a single field and clears that field's error. Save shows inner
 * loading and checks the form through the use case. It then either emits
 * SaveGdprChangeToChatbotUiEffect or returns to Idle with error string resources set.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr.mvi

import android.content.Context

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderLeadgenGdprUiState
import com.zenlalin.android.core.domain.chatbot.ChatbotBuilderLeadgenGdprUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ChatbotBuilderLeadgenGdprViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    @param:ApplicationContext private val context: Context,
    private val chatbotBuilderLeadgenGdprUseCase: ChatbotBuilderLeadgenGdprUseCase,
) : BaseMviStateFlowViewModel<ChatbotBuilderLeadgenGdprUiState, ChatbotBuilderLeadgenGdprUiAction>(
    analyticsCollector,
    ChatbotBuilderLeadgenGdprUiState(
        enabled = false,
        url = "",
        gdprMessage = "",
        screenState = ScreenState.NotReady,
    )
) {

    override fun handleAction(action: ChatbotBuilderLeadgenGdprUiAction) {
        when (action) {
            is ChatbotBuilderLeadgenGdprUiAction.ProvideData -> {
                // Replaces the state instead of copying it, so earlier errors are dropped. A null
                // url becomes an empty string, and a null message falls back to the placeholder
                // string resource.
                setUiState(
                    ChatbotBuilderLeadgenGdprUiState(
                        enabled = action.enabled,
                        url = action.url ?: "",
                        gdprMessage = action.gdprMessage
                            ?: context.getString(R.string.chatbot_builder_leadgen_gdpr_message_placeholder),
                        screenState = ScreenState.Idle,
                    )
                )
            }

            is ChatbotBuilderLeadgenGdprUiAction.ApprovalChanged -> {
                // Toggling approval clears only the URL error. A message error stays until the
                // message is edited or Save runs again.
                setUiStateScoped { copy(enabled = action.enabled, urlError = null) }
            }

            is ChatbotBuilderLeadgenGdprUiAction.UrlChanged -> {
                setUiStateScoped { copy(url = action.url, urlError = null) }
            }

            is ChatbotBuilderLeadgenGdprUiAction.GdprMessageChanged -> {
                setUiStateScoped { copy(gdprMessage = action.text, gdprError = null) }
            }

            ChatbotBuilderLeadgenGdprUiAction.Save -> {
                provideUiState { state ->
                    setUiStateScoped { copy(screenState = ScreenState.InnerLoading) }

                    // Both flags must be true to save. For example, a valid URL with an empty
                    // message keeps the form open, sets only gdprError and leaves urlError null.
                    val (urlValid, gdprNotEmpty) = chatbotBuilderLeadgenGdprUseCase.isGdprFormValid(state)
                    if (urlValid && gdprNotEmpty) {
                        // On success the screen stays InnerLoading. The message is sent only when
                        // approval is enabled, so a disabled form passes null even if text was
                        // typed.
                        setUiEffect(
                            SaveGdprChangeToChatbotUiEffect(
                                enabled = state.enabled,
                                url = state.url,
                                gdprMessage = if (state.enabled) state.gdprMessage else null
                            )
                        )
                    } else {
                        setUiStateScoped {
                            copy(
                                screenState = ScreenState.Idle,
                                urlError = if (urlValid) null
                                else R.string.auth_form_form_personal_data_link_error,
                                gdprError = if (gdprNotEmpty) null
                                else R.string.general_empty_field,
                            )
                        }
                    }
                }
            }
        }
    }

    data class SaveGdprChangeToChatbotUiEffect(
        val enabled: Boolean, val url: String?, val gdprMessage: String?
    ) : UiEffect()
}
