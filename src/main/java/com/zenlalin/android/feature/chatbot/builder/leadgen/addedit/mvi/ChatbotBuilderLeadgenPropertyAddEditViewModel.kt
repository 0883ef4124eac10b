/*
 * Runs the add/edit screen for a leadgen property in the chatbot builder. Each UI action either
 * replaces or patches one UI state, or sends a one-shot effect to the screen. ProvideData comes
 * first: it loads the available contact properties and builds the whole state from the action's
 * id, text and type. Later actions edit that state in place. Save only checks the state and hands
 * it out through an effect; nothing is stored here.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R as UiR
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase
import javax.inject.Inject

class ChatbotBuilderLeadgenPropertyAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val contactPropertiesUseCase: ContactPropertyUseCase
) : BaseMviStateFlowViewModel<ChatbotBuilderLeadgenPropertyAddEditUiState, ChatbotBuilderLeadgenPropertyAddEditUiAction>(
    analyticsCollector,
    ChatbotBuilderLeadgenPropertyAddEditUiState.default()
) {

    override fun handleAction(action: ChatbotBuilderLeadgenPropertyAddEditUiAction) {
        // On success ProvideData replaces the state completely, so earlier edits are lost. A
        // ContactProperty with no id starts with empty text. originalText is kept only when an id
        // exists. For example, id=null with text "Email" gives text "" and originalText "".
        when (action) {
            is ChatbotBuilderLeadgenPropertyAddEditUiAction.ProvideData -> listen(
                contactPropertiesUseCase.provideAvailableProperties(
                    action.type,
                    action.actions,
                    action.type
                ),
                onSuccess = { properties ->
                    val newType =
                        if (action.type is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty && action.id == null) {
                            ""
                        } else action.text
                    setUiState(
                        ChatbotBuilderLeadgenPropertyAddEditUiState(
                            id = action.id,
                            text = newType,
                            errorText = null,
                            originalText = if (action.id != null) action.text else "",
                            type = action.type,
                            properties = properties,
                            screenState = ScreenState.Idle
                        )
                    )
                },
                onFailure = {
                    setUiStateScoped {
                        // If loading fails, only screenState changes, so the previous or default
                        // state remains under the error.
                        copy(
                            screenState = ScreenState.Error
                        )
                    }
                }
            )

            ChatbotBuilderLeadgenPropertyAddEditUiAction.NavigateBack -> setUiEffect(NavigateBackUiEffect)
            ChatbotBuilderLeadgenPropertyAddEditUiAction.CreateNewProperty -> setUiEffect(
                OpenAddNewPropertyUiEffect
            )
            ChatbotBuilderLeadgenPropertyAddEditUiAction.Save -> provideUiState {
                // The checks run in order. Blank text is reported as a field error before a
                // missing contact property is checked. Only a state that passes both is sent out
                // for saving.
                when {
                    it.text.isBlank() -> setUiStateScoped { copy(errorText = UiR.string.general_empty_field) }
                    it.type is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty && it.type.contactProperty == null ->
                        setUiEffect(
                            UiEffect.ErrorToast(
                                UiR.string.chatbot_builder_leadgen_contact_property_select_type
                            )
                        )
                    else -> setUiEffect(SaveLeadgenPropertyUiEffect(it))
                }
            }

            is ChatbotBuilderLeadgenPropertyAddEditUiAction.TextChanged -> setUiStateScoped {
                // Typing clears any error left by an earlier Save.
                copy(
                    text = action.text,
                    errorText = null
                )
            }
            is ChatbotBuilderLeadgenPropertyAddEditUiAction.OnPropertyTypeSelect -> setUiStateScoped {
                // Each entry is marked true or false by comparing keys, so only the entries whose
                // key matches the chosen property become true.
                copy(
                    properties = properties.mapValues { it.key.key == action.property.key },
                    type = type.let {
                        // Only ContactProperty types take the chosen property; all other types
                        // stay unchanged.
                        if (it is ChatbotNode.Action.LeadgenProperty.Type.ContactProperty) it.copy(action.property) else it
                    }
                )
            }

            is ChatbotBuilderLeadgenPropertyAddEditUiAction.RefreshProperties -> provideUiState { uiState ->
                listen(
                    contactPropertiesUseCase.provideAvailableProperties(
                        action.type,
                        action.actions,
                        uiState.type
                    ),
                    onSuccess = { properties ->
                        setUiStateScoped {
                            // Only the property map is replaced. A failed refresh is ignored and
                            // the current map is kept.
                            copy(properties = properties)
                        }
                    },
                    onFailure = {}
                )
            }
        }
    }

    /**
     * Carries the whole checked state, so the receiver gets id, text, originalText and type
     * together.
     */
    data class SaveLeadgenPropertyUiEffect(
        val state: ChatbotBuilderLeadgenPropertyAddEditUiState
    ) : UiEffect()

    data object OpenAddNewPropertyUiEffect : UiEffect()

    data object NavigateBackUiEffect : UiEffect()
}
