/*
 * Builds the template picker for a chatbot type and creates a chatbot from the chosen template.
 * Templates are fetched in the app's supported language, and each is given a category from its
 * type and groupType. They are then grouped by that category and flattened into one list. The list
 * is a "start from scratch" title with the scratch items for this type, then a "start with
 * template" title with the matching template category. createChatbotFromTemplate sends the same
 * supported language along with the chosen item.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateCategory
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItemTitle
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateType
import com.zenlalin.android.core.data.chatbot.template.IChatbotTemplateListItem
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import io.reactivex.Single
import javax.inject.Inject

class ChatbotTemplateUseCase @Inject constructor(
    private val chatbotRepository: IChatbotRepository,
    private val appLanguageUseCase: AppLanguageUseCase,
) {

    fun fetchTemplates(chatbotType: ChatbotType): Single<List<IChatbotTemplateListItem>> {
        return chatbotRepository.getChatbotTemplates(
            appLanguageUseCase.getSupportedLang(),
        ).map { templates ->
            templates.map { template ->
                ChatbotTemplateListItem(
                    template.id,
                    template.title,
                    template.description,
                    template.templateType,
                    getCategory(template.type, template.groupType),
                )
            }
        }.map {
            // groupBy keeps the original order inside each group. A category with no templates has
            // no key, and the helpers fall back to an empty list for it.
            it.groupBy { item -> item.category }
        }.map { groupedTemplesByCategory ->
            val scratchChatbotTemplates =
                getScratchTemplates(groupedTemplesByCategory, chatbotType).decorateWithCells()

            val chatbotTemplates = getChatbotTemplates(groupedTemplesByCategory, chatbotType)

            listOf(
                ChatbotTemplateListItemTitle(
                    R.string.chatbot_list_start_from_scratch
                ),
            ) + scratchChatbotTemplates +
                    listOf(
                        ChatbotTemplateListItemTitle(
                            R.string.chatbot_list_start_with_template
                        ),
                    ) + chatbotTemplates
        }
    }

    /**
     * The rules are checked in order, so either scratch type always wins. A non-scratch type whose
     * groupType matches the scratch chatbot's groupType becomes TEMPLATE_CHATBOT. Anything else,
     * including a null groupType, becomes TEMPLATE_AUTO_MESSAGE.
     */
    private fun getCategory(type: String, groupType: String?): ChatbotTemplateCategory =
        when {
            type == ChatbotTemplateType.SCRATCH_CHATBOT.type
                    || type == ChatbotTemplateType.SCRATCH_AUTO_MESSAGE.type -> ChatbotTemplateCategory.SCRATCH
            groupType == ChatbotTemplateType.SCRATCH_CHATBOT.groupType && type != ChatbotTemplateType.SCRATCH_CHATBOT.type -> ChatbotTemplateCategory.TEMPLATE_CHATBOT
            else -> {
                ChatbotTemplateCategory.TEMPLATE_AUTO_MESSAGE
            }
        }

    private fun getChatbotTemplates(
        groupedTemplesByCategory: Map<ChatbotTemplateCategory, List<ChatbotTemplateListItem>>,
        chatbotType: ChatbotType,
    ) = run {
        // Both lists are built, but only one is returned. CHATBOT_MULTI_LEVEL gets chatbot
        // templates, while single-level and AI types both get auto-message templates.
        val chatbotTemplates =
            groupedTemplesByCategory[ChatbotTemplateCategory.TEMPLATE_CHATBOT]?.let {
                it.decorateWithCells()
            } ?: emptyList<IChatbotTemplateListItem>()

        val autoMessageTemplates =
            groupedTemplesByCategory[ChatbotTemplateCategory.TEMPLATE_AUTO_MESSAGE]?.let {
                it.decorateWithCells()
            } ?: emptyList<IChatbotTemplateListItem>()

        if (chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL) {
            chatbotTemplates
        } else {
            autoMessageTemplates
        }
    }

    private fun getScratchTemplates(
        groupedTemplesByCategory: Map<ChatbotTemplateCategory, List<ChatbotTemplateListItem>>,
        chatbotType: ChatbotType,
    ) = run {
        // The filter keeps the scratch chatbot entry for CHATBOT_MULTI_LEVEL and the scratch
        // auto-message entry for every other type, AI included.
        val scratchTemplates =
            groupedTemplesByCategory[ChatbotTemplateCategory.SCRATCH]?.let {
                it.decorateWithCells()
            }?.filter { item ->
                if (chatbotType == ChatbotType.CHATBOT_MULTI_LEVEL) {
                    item.templateType == ChatbotTemplateType.SCRATCH_CHATBOT
                } else {
                    item.templateType == ChatbotTemplateType.SCRATCH_AUTO_MESSAGE
                }
            } ?: emptyList()
        // This decoration runs on the filtered list, so it sees only the items that will be shown.
        scratchTemplates.decorateWithCells()
    }


    fun createChatbotFromTemplate(
        id: String,
        chatbotTemplate: ChatbotTemplateListItem,
    ): Single<String> {
        // Sends the language from getSupportedLang, the same one used when the templates were
        // fetched, and emits the String the repository returns.
        return chatbotRepository.createChatbotFromTemplate(
            id,
            chatbotTemplate,
            appLanguageUseCase.getSupportedLang(),
        )
    }
}
