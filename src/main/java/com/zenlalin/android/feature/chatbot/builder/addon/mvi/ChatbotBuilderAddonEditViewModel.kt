/*
 * Runs an MVI-style screen for editing a chatbot addon node. Actions enter handleAction, which
 * loads the addon form, routes button taps, and sends validation or deletion through
 * ChatbotAddonUseCase. Outcomes are reported as UI effects. ProvideData has to succeed before
 * ValidateForm or DeleteNode is handled, because it assigns the addon those paths read. Text typed
 * into observed EditTexts is copied into the current UI state as it changes.
 */
package com.zenlalin.android.feature.chatbot.builder.addon.mvi

import android.widget.EditText

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.addon.Addon
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddonEditUiState
import com.zenlalin.android.core.data.chatbot.InitStateUiEffect
import com.zenlalin.android.core.data.chatbot.OpenWebViewUiEffect
import com.zenlalin.android.core.data.chatbot.ShowDeleteConfirmDialogUiEffect
import com.zenlalin.android.core.domain.chatbot.ChatbotAddonUseCase

import javax.inject.Inject

class ChatbotBuilderAddonEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotAddonUseCase: ChatbotAddonUseCase,
) : BaseMviViewModel<ChatbotBuilderAddonEditUiState, ChatbotBuilderAddonEditUiAction>(analyticsCollector) {

    /**
     * Assigned only when the form load succeeds. Reading it earlier, in ValidateForm or
     * DeleteNode, throws UninitializedPropertyAccessException.
     */
    private lateinit var addon: Addon

    override fun handleAction(action: ChatbotBuilderAddonEditUiAction) {
        when (action) {
            is ChatbotBuilderAddonEditUiAction.ProvideData -> {
                // The loading effect is shown before the form request starts; the success or error
                // callback then replaces it.
                setUiEffect(UiEffect.Loading)
                listen(
                    chatbotAddonUseCase.getChatbotAddonForm(action.addon),
                    { result ->
                        val selectedAddon = result.first
                        // Buttons with a non-ACTION type are listed separately from the form components
                        val (listComponents, buttonList) = result.second.partition {
                            // Non-button components and ACTION buttons stay in the form; any other
                            // button goes to the submit list. For example, [Input, Button(ACTION),
                            // Button(other)] puts the first two in the form and the last in the
                            // buttons.
                            it !is AddonComponent.Button || it.actionTyped == AddonComponent.Button.ButtonAddonComponentAction.ACTION
                        }
                        val inputValues = mutableMapOf<String, String>()
                        val requiredInputs = mutableListOf<String>()
                        listComponents.filterIsInstance<AddonComponent.Input>().forEach {
                            if (it.isRequired) requiredInputs.add(it.name)
                            // A null value becomes "", so every input has an entry. A later input
                            // with the same name overwrites the earlier value, while
                            // requiredInputs lists the name twice.
                            inputValues[it.name] = it.value ?: ""
                        }
                        // An explicit answer text takes priority over the addon's quick reply
                        // text, with "" as the last fallback.
                        val answerText = action.answerText ?: action.addon.action.quickReplyText ?: ""
                        val initState = ChatbotBuilderAddonEditUiState(
                            answerText = answerText,
                            inputValues = inputValues,
                            requiredInputValues = requiredInputs,
                            data = action.addon,
                            id = action.id,
                            formComponents = listComponents,
                            submitButtonComponents = buttonList
                        )
                        // The field takes the addon from the use case result, while the state's
                        // data keeps the addon passed in the action.
                        addon = selectedAddon
                        setUiEffect(InitStateUiEffect(initState))
                        setUiState(initState)
                    },
                    { setUiEffect(UiEffect.ErrorFatal) }
                )
            }

            is ChatbotBuilderAddonEditUiAction.ButtonClicked -> {
                when (action.buttonType) {
                    AddonComponent.Button.ButtonAddonComponentStyle.LINK -> {
                        // A LINK button without a url does nothing.
                        action.action.url?.let { setUiEffect(OpenWebViewUiEffect(it)) }
                    }
                    // A PRIMARY tap re-enters handleAction as ValidateForm. A null action name
                    // throws here, as it does for DANGER.
                    AddonComponent.Button.ButtonAddonComponentStyle.PRIMARY -> dispatch(ChatbotBuilderAddonEditUiAction.ValidateForm(action.action.name!!))
                    AddonComponent.Button.ButtonAddonComponentStyle.DANGER -> setUiEffect(ShowDeleteConfirmDialogUiEffect(action.action.name!!))
                }
            }

            is ChatbotBuilderAddonEditUiAction.ValidateForm -> {
                // The use case's result is already an effect and is forwarded unchanged; any
                // failure shows a general error toast.
                provideUiState { uiState ->
                    listen(
                        chatbotAddonUseCase.validateAndUpdateChatbotAddonForm(uiState, addon, action.actionName),
                        { setUiEffect(it) },
                        { setUiEffect(UiEffect.ErrorToast.general()) }
                    )
                }
            }

            is ChatbotBuilderAddonEditUiAction.DeleteNode -> {
                // Reached after the delete dialog is confirmed elsewhere. It uses the same state
                // and addon inputs as validation.
                provideUiState { uiState ->
                    listen(
                        chatbotAddonUseCase.deleteChatbotAddonForm(uiState, addon, action.actionName),
                        { setUiEffect(it) },
                        { setUiEffect(UiEffect.ErrorToast.general()) }
                    )
                }
            }
        }
    }

    fun observeNameEditText(nameEditText: EditText) = observeEditText(nameEditText) { value ->
        setUiStateScoped { copy(answerText = value) }
    }

    /**
     * Each edit copies the map and replaces only this input's key, so other inputs' values are
     * kept.
     */
    fun observeInput(name: String, editText: EditText) = observeEditText(editText) { value ->
        setUiStateScoped {
            val inputValues = inputValues.toMutableMap()
            inputValues[name] = value
            copy(inputValues = inputValues)
        }
    }

}
