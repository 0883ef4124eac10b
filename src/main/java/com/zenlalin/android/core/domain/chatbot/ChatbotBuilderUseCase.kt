/*
 * Loads a chatbot together with the lookup data needed to build it, and saves renames and edits
 * through the repository. getChatbot builds a ChatbotBuilderMapperDto from six sources before it
 * fetches the chatbot, because the fetch takes that DTO as input. renameChatbot and updateChatbot
 * both finish through modifyChatbotAfterUpdate, which marks the emitted builder inactive and
 * edited once the repository call completes.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderMapperDto
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import com.zenlalin.android.core.domain.common.AppLanguageUseCase
import com.zenlalin.android.core.domain.contactproperty.ContactPropertyUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.chatbot.IChatbotRepository
import io.reactivex.Single
import javax.inject.Inject

class ChatbotBuilderUseCase @Inject constructor(
    private val groupsUseCase: GroupsUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val tagUseCase: TagUseCase,
    private val chatbotRepository: IChatbotRepository,
    private val appLanguageUseCase: AppLanguageUseCase,
    private val contactPropertyUseCase: ContactPropertyUseCase
) {

    /**
     * Emits the chatbot paired with the same DTO used to map it, so callers can reuse the lookup
     * data without fetching it again.
     */
    fun getChatbot(chatbotId: String): Single<Pair<ChatbotBuilder, ChatbotBuilderMapperDto>> {
        // Zip subscribes to all six sources and fails as a whole if any one of them errors; groups
        // and tags are requested with forceRemote false, and only single-level and multi-level
        // chatbot types are fetched.
        val chatbotMapperDto = Single.zip(
            chatbotRepository.getChatbotActions(
                appLanguageUseCase.getSupportedLang()
            ),
            groupsUseCase.getGroups(forceRemote = false),
            tagUseCase.getTags(forceRemote = false),
            contactPropertyUseCase.getAllProperties(),
            appConfigUseCase.appConfig,
            chatbotRepository.getChatbots(
                listOf(ChatbotType.CHATBOT_SINGLE_LEVEL, ChatbotType.CHATBOT_MULTI_LEVEL).map { it.groupType }
            )
        ) { actions, groups, tags, contactProperty, appConfig, chatbots ->
            ChatbotBuilderMapperDto(
                appConfig = appConfig,
                groups = groups,
                tags = tags,
                contactProperties = contactProperty,
                chatbots = chatbots,
                addons = actions,
            )
        }

        // flatMap sets the order of the calls: the chatbot lookup starts only after the DTO it
        // needs has been built.
        return chatbotMapperDto.flatMap { chatbotBuilderMapperDto ->
            chatbotRepository.getChatbotById(chatbotId, chatbotBuilderMapperDto)
                .map { chatbot ->
                    Pair(chatbot, chatbotBuilderMapperDto)
                }
        }
    }

    fun renameChatbot(chatbotBuilder: ChatbotBuilder, newChatbotName: String): Single<ChatbotBuilder> {
        // Blank names such as "   " are rejected before any repository call is made.
        if (newChatbotName.isBlank()) return Single.error(
            IllegalStateException("$newChatbotName is empty")
        )
        val chatbotBuilderToSave = chatbotBuilder.copy(
            title = newChatbotName
        )

        // The rename is sent with enabled false, and the renamed copy is emitted only after the
        // Completable finishes.
        return chatbotRepository.renameChatbot(
            chatbotId = chatbotBuilderToSave.id,
            title = chatbotBuilderToSave.title,
            enabled = false
        ).andThen(
            Single.just(chatbotBuilderToSave)
        ).run {
            modifyChatbotAfterUpdate(this)
        }
    }

    fun updateChatbot(chatbotBuilder: ChatbotBuilder): Single<ChatbotBuilder> {
        // The stored copy carries wasEdited false, but the instance emitted afterwards is the
        // argument itself, so the flags set in modifyChatbotAfterUpdate change the caller's
        // object.
        val chatbotBuilderToSave = chatbotBuilder.copy(
            wasEdited = false
        )

        return chatbotRepository.updateChatbotChatbotById(
            chatbotId = chatbotBuilderToSave.id,
            chatbot = chatbotBuilderToSave
        ).andThen(Single.just(chatbotBuilder)).run {
            modifyChatbotAfterUpdate(this)
        }
    }

    /**
     * apply changes the emitted builder in place rather than copying it.
     */
    private fun modifyChatbotAfterUpdate(single: Single<ChatbotBuilder>): Single<ChatbotBuilder> {
        return single.map { chatbotBuilder ->
            chatbotBuilder.apply {
                isActive = false
                wasEdited = true
            }
        }
    }

    /**
     * Returns a string resource id explaining why the action may not be deleted, or null when
     * deletion is allowed; only LeadgenProperty actions are checked, and a null action yields
     * null.
     */
    fun getDeleteActionErrorMsg(actionToDelete: ChatbotNode.Action?, currentBuilder: ChatbotBuilder): Int? {
        return when {
            actionToDelete is ChatbotNode.Action.LeadgenProperty -> {
                val leadgenContactProperty = currentBuilder.currentNode.actions.filterIsInstance<ChatbotNode.Action.LeadgenProperty>()
                // With two leadgen properties on the current node, deletion is allowed; with one,
                // the last-property message is returned.
                if (leadgenContactProperty.size > 1) null
                else R.string.chatbot_builder_leadgen_contact_property_cannot_delete_last_property_message
            }
            else -> null
        }
    }
}
