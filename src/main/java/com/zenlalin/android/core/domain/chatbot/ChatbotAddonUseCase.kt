/*
 * Loads, validates and deletes the addon form behind a chatbot action node. Each public method
 * first takes the time zone from the app config stream and only then calls the addon repository,
 * passing the supported languages and the chatbot-action section key. getChatbotAddonForm finds
 * the matching addon and loads its components prefilled with the node's saved options. The
 * validate and delete paths both go through updateChatbotAddonForm, which asks the repository to
 * validate the current input values, and then turn its (success, text) result into a UI effect.
 * All of them key the addon by the "appId:actionId" string built from the node's action.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.addon.Addon
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.addon.AddonSection
import com.zenlalin.android.core.data.chatbot.AnswerIsEmptyUiEffect
import com.zenlalin.android.core.data.chatbot.ChatbotBuilderAddonEditUiState
import com.zenlalin.android.core.data.chatbot.CreateCustomActionUiEffect
import com.zenlalin.android.core.data.chatbot.DeleteChatbotNode
import com.zenlalin.android.core.data.chatbot.InputNotValidUiEffect
import com.zenlalin.android.core.data.chatbot.UpdateCustomActionUiEffect
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.addons.IAddonsRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlin.Pair

class ChatbotAddonUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val addonRepository: IAddonsRepository,
    private val appLanguageUseCase: AppLanguageUseCase
) {

    /**
     * Emits the matched addon with its components, or fails when no addon fits the node's action.
     */
    fun getChatbotAddonForm(chatbotAddon: ChatbotNode.Data.Addon): Single<Pair<Addon, List<AddonComponent>>> {
        return appConfigUseCase.appConfig
            .map(AppConfig::timeZone)
            .flatMap { timeZone ->
                val langs = appLanguageUseCase.getSupportedLang()
                addonRepository.getAddons(timeZone, langs)
                    .flatMap { addons ->
                        val customActionId = createCustomActionId(chatbotAddon.action)

                        // An addon must both carry that id and list the chatbot-action section; if
                        // several qualify, the first in the repository's order is used.
                        val addon = addons.firstOrNull { addon ->
                            addon.id == customActionId
                                    && addon.sections.any { it == AddonSection.CHATBOT_ACTION }
                        }

                        if (addon != null) {
                            // The node's stored options go in as input values, so the returned
                            // components reflect what was saved before.
                            addonRepository.getAddonsComponents(
                                id = addon.id,
                                customActionId = customActionId,
                                inputValues = chatbotAddon.action.options,
                                section = AddonSection.CHATBOT_ACTION.key,
                                timeZone = timeZone,
                                lang = langs
                            )
                                .map { components -> Pair(addon, components) }
                        } else {
                            // With no matching addon the Single ends in an error, so subscribers
                            // get onError rather than a pair.
                            Single.error(IllegalStateException(""))
                        }
                    }
            }
    }

    fun validateAndUpdateChatbotAddonForm(
        uiState: ChatbotBuilderAddonEditUiState,
        addon: Addon,
        actionName: String
    ): Single<UiEffect> {
        // Takes the first required key whose entered value is blank. A required key missing from
        // inputValues gives null, which is not equal to true, so it is not flagged here.
        return uiState.requiredInputValues.firstOrNull { key ->
            uiState.inputValues[key]?.isBlank() == true
        }.let { emptyRequiredKey ->
            when {
                // The blank answer check comes first, so an empty answer is reported even when
                // required inputs are also blank.
                uiState.answerText.isBlank() -> Single.just(AnswerIsEmptyUiEffect)
                emptyRequiredKey != null -> Single.just(InputNotValidUiEffect(inputName = emptyRequiredKey))
                else -> validateAddonForm(uiState, addon, actionName)
            }
        }
    }

    private fun validateAddonForm(
        uiState: ChatbotBuilderAddonEditUiState,
        addon: Addon,
        actionName: String
    ): Single<UiEffect> {
        // Only after the local checks pass does the repository validate the form; success decides
        // between a node effect and an error.
        return updateChatbotAddonForm(uiState, addon, actionName)
            .map { (success, text) ->
                when {
                    success -> {
                        // The action's saved options are replaced by the current input values, so
                        // the created or updated node keeps what the user typed.
                        val chatbotAddon = uiState.data.action.copy(options = uiState.inputValues)

                        val nodeData = uiState.data.copy(action = chatbotAddon)

                        // isEdit picks an update of the existing node by its id; otherwise a new
                        // custom action node is created.
                        if (uiState.isEdit) {
                            UpdateCustomActionUiEffect(
                                id = uiState.id!!,
                                answerText = uiState.answerText,
                                inputValues = uiState.inputValues,
                                data = nodeData
                            )
                        } else {
                            CreateCustomActionUiEffect(
                                answerText = uiState.answerText,
                                inputValues = uiState.inputValues,
                                data = nodeData
                            )
                        }
                    }
                    else -> UiEffect.ErrorWithText(text ?: "")
                }
            }
    }

    private fun createCustomActionId(action: ChatbotAddon) = with(action) { "$appId:$actionId" }

    fun deleteChatbotAddonForm(
        uiState: ChatbotBuilderAddonEditUiState,
        addon: Addon,
        actionName: String
    ): Single<UiEffect> {
        // Deletion is only emitted after the repository accepts the current form; on failure its
        // message is shown instead.
        return updateChatbotAddonForm(uiState, addon, actionName)
            .map { (success, text) ->
                when {
                    success -> DeleteChatbotNode(uiState.id!!)
                    else -> UiEffect.ErrorWithText(text ?: "")
                }
            }
    }

    /**
     * Builds the custom action id from the node's action in uiState, not from the addon argument,
     * which only supplies the addon id.
     */
    private fun updateChatbotAddonForm(
        uiState: ChatbotBuilderAddonEditUiState,
        addon: Addon,
        actionName: String
    ): Single<Pair<Boolean, String?>> {
        return appConfigUseCase.appConfig
            .map(AppConfig::timeZone)
            .flatMap { timeZone ->
                val customActionId = createCustomActionId(uiState.data.action)
                addonRepository.validateAddonComponentForm(
                    id = addon.id,
                    customActionId = customActionId,
                    actionName = actionName,
                    inputValues = uiState.inputValues,
                    section = AddonSection.CHATBOT_ACTION.key,
                    timeZone = timeZone,
                    lang = appLanguageUseCase.getSupportedLang()
                )
            }
    }
}
