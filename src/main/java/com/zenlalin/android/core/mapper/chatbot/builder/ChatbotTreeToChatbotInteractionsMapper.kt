/*
 * Flattens a ChatbotTree into the interaction list the API expects. Each node from flatAsList
 * becomes one ChatbotInteractionToApiContract, in the same order and keyed by the node id. The
 * node's data kind picks a leading action (message, handover, bot transfer or app addon). The
 * node's extra actions follow it, converted by mapActionsToApiContract into tag, property or
 * approval contracts that carry fixed type strings. Leadgen nodes use a different order: approval
 * actions first, then property actions, then the message, then everything else. Links between
 * nodes exist only as nextInteractionId values inside message replies.
 */
package com.zenlalin.android.core.mapper.chatbot.builder

import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotTree
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionHandoverContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionMessageContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionTransferContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonData
import com.zenlalin.android.webservice.rest.data.contract.ChatbotChatTagAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotChatTagWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotContactTagAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotContactTagWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotGdprAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotGdprWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotHandoverWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotInteractionToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotLeadgenPropertyAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotLeadgenWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotMessageWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotRepliesContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotTransferWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.IChatbotInteractionActionToApiContract
import javax.inject.Inject

class ChatbotTreeToChatbotInteractionsMapper @Inject constructor() :
    Mapper<ChatbotTree, List<ChatbotInteractionToApiContract>> {

    override fun map(input: ChatbotTree): List<ChatbotInteractionToApiContract> {
        // The when has no else branch, so it must cover every kind of node data. A new kind will
        // not compile until a branch is added for it here.
        val interactions = input.flatAsList().map { node ->
            when (val data = node.data) {
                is ChatbotNode.Data.Message -> {
                    val chatbotMessage = mapMessage(node)
                    val messageActions = mapActionsToApiContract(node.actions)
                    ChatbotInteractionToApiContract(
                        id = node.id,
                        actions = listOf(chatbotMessage) + messageActions
                    )
                }
                is ChatbotNode.Data.Handover -> {
                    val handover = mapHandover(node)
                    val handoverActions = mapActionsToApiContract(node.actions)
                    ChatbotInteractionToApiContract(
                        id = node.id,
                        actions = listOf(handover) + handoverActions
                    )
                }
                is ChatbotNode.Data.ChatbotTransfer -> {
                    val chatbotTransfer = mapChatbotTransfer(node)
                    val transferActions = mapActionsToApiContract(node.actions)
                    ChatbotInteractionToApiContract(
                        id = node.id,
                        actions = listOf(chatbotTransfer) + transferActions
                    )
                }
                is ChatbotNode.Data.Leadgen -> {
                    // Leadgen sends GDPR and property actions before the message, the rest after it
                    val gdprActions = mapActionsToApiContract(node.actions.filterIsInstance<ChatbotNode.Action.Gdpr>())
                    // Example: actions [ChatAddTags, Gdpr, LeadgenProperty, Gdpr] produce [Gdpr,
                    // Gdpr, LeadgenProperty, message, ChatAddTags]. filterIsInstance and filter
                    // keep the relative order within each group.
                    val leadgenPropertyActions =
                        mapActionsToApiContract(node.actions.filterIsInstance<ChatbotNode.Action.LeadgenProperty>())
                    // This excludes exactly the two kinds taken above, so each action lands in one
                    // group only and none are dropped or duplicated.
                    val otherActions =
                        mapActionsToApiContract(node.actions.filter { it !is ChatbotNode.Action.LeadgenProperty && it !is ChatbotNode.Action.Gdpr })
                    ChatbotInteractionToApiContract(
                        id = node.id,
                        actions = gdprActions + leadgenPropertyActions + listOf(mapMessage(node)) + otherActions
                    )
                }
                is ChatbotNode.Data.Addon -> {
                    // data has been smart-cast to Addon by the when binding, so its action can be
                    // read without a cast.
                    val addon = mapAddon(data.action)
                    val addonActions = mapActionsToApiContract(node.actions)
                    ChatbotInteractionToApiContract(
                        id = node.id,
                        actions = listOf(addon) + addonActions
                    )
                }
            }
        }
        return interactions
    }

    /**
     * Only four action kinds are supported. Any other kind throws IllegalArgumentException, which
     * stops the whole map call. Tag ids follow the order of the tag list, and duplicates are kept.
     * An empty input list yields an empty list.
     */
    private fun mapActionsToApiContract(actions: List<ChatbotNode.Action>): List<IChatbotInteractionActionToApiContract> =
        actions.map {
            when (it) {
                is ChatbotNode.Action.ChatAddTags ->
                    ChatbotChatTagWrapperToApiContract(
                        data = ChatbotChatTagAction(tagIds = it.tags.map { tag -> tag.key }),
                        type = "chat_add_tags"
                    )
                is ChatbotNode.Action.ContactAddTags ->
                    ChatbotContactTagWrapperToApiContract(
                        data = ChatbotContactTagAction(tagIds = it.tags.map { tag -> tag.key }),
                        type = "contact_add_tags"
                    )
                is ChatbotNode.Action.LeadgenProperty ->
                    ChatbotLeadgenWrapperToApiContract(
                        data = ChatbotLeadgenPropertyAction(
                            property = it.type.key,
                            text = it.text
                        ),
                        type = "contact_retrieve_property"
                    )
                is ChatbotNode.Action.Gdpr ->
                    ChatbotGdprWrapperToApiContract(
                        data = ChatbotGdprAction(
                            url = it.url,
                            text = it.gdprMessage
                        ),
                        type = "contact_require_approval"
                    )
                else -> throw IllegalArgumentException("Unknown action type: ${it::class.simpleName}")
            }
        }

    /**
     * Produces one text reply per child, in child order, with nextInteractionId set to the child's
     * id; this is how the API learns the edges of the tree. A leaf node gets an empty replies
     * list, and a null message is sent as an empty string.
     */
    private fun mapMessage(node: ChatbotNode): ChatbotActionMessageContract =
        ChatbotActionMessageContract(
            data = ChatbotMessageWrapperContract(
                replies = node.children.map { ChatbotRepliesContract(nextInteractionId = it.id, text = it.buttonText, type = "text") },
                text = node.message ?: ""
            ),
            type = "message"
        )

    /**
     * The cast assumes the caller has already matched Handover data; any other data kind would
     * raise ClassCastException. The node's single group key is written into both the online and
     * offline settings, and a null group gives a null groupId in both.
     */
    private fun mapHandover(node: ChatbotNode): ChatbotActionHandoverContract {
        val handoverValues = (node.data as ChatbotNode.Data.Handover)
        return ChatbotActionHandoverContract(
            data = ChatbotHandoverWrapperContract(
                online = ChatbotHandoverWrapperContract.Data(
                    type = handoverValues.online.type.key,
                    message = handoverValues.online.message,
                    groupId = handoverValues.group?.key,
                    email = handoverValues.online.email
                ),
                offline = ChatbotHandoverWrapperContract.Data(
                    type = handoverValues.offline.type.key,
                    message = handoverValues.offline.message,
                    groupId = handoverValues.group?.key,
                    email = handoverValues.offline.email
                )
            ),
            type = "handover_v2"
        )
    }

    /**
     * The cast assumes ChatbotTransfer data. A transfer node with no chatbotId throws
     * IllegalStateException instead of sending a null bot id.
     */
    private fun mapChatbotTransfer(node: ChatbotNode): ChatbotActionTransferContract =
        ChatbotActionTransferContract(
            data = ChatbotTransferWrapperContract(
                botId = (node.data as ChatbotNode.Data.ChatbotTransfer).chatbotId
                    ?: throw IllegalStateException("botId cannot bu null")
            ),
            type = "bot_transfer"
        )

    /**
     * The first three constructor arguments are passed positionally as null. Only the addon's app
     * id, action id and options are carried, under the type "app".
     */
    private fun mapAddon(action: ChatbotAddon): ChatbotAddonContract =
        ChatbotAddonContract(
            null,
            null,
            null,
            data = ChatbotAddonData(
                appId = action.appId,
                actionId = action.actionId,
                options = action.options
            ),
            type = "app"
        )
}
