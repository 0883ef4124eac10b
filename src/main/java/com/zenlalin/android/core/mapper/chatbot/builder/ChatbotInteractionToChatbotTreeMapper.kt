/*
 * Converts a chatbot definition given as JSON text into a ChatbotTree of linked ChatbotNode
 * objects. map runs three stages in a fixed order. mapInteractions parses each entry of the
 * "interactions" array into a typed contract, splitting its actions into one main action (message,
 * handover, app or bot transfer) and side actions, all read through Moshi adapters.
 * mapInteractionToNodes turns each contract into a node, enriched from the param DTO's tags,
 * contact properties, groups, chatbots and addons, and pairs it with the ids its replies point to.
 * assignChildrenToNodes then resolves those ids into child references; unknown types throw instead
 * of being skipped.
 */
package com.zenlalin.android.core.mapper.chatbot.builder

import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderMapperDto
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.chatbot.tree.ChatbotTree
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotChatTagWrapperAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotContactTagWrapperAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotGdprWrapperAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotHandoverWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotInteractionAddonInAppContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotInteractionHandoverInAppContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotInteractionMessageInAppContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotInteractionTransferInAppContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotLeadgenWrapperAction
import com.zenlalin.android.webservice.rest.data.contract.ChatbotMessageWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotTransferWrapperContract
import com.zenlalin.android.webservice.rest.data.contract.IChatbotAction
import com.zenlalin.android.webservice.rest.data.contract.IChatbotMainInteractionsInAppContract
import com.squareup.moshi.Moshi
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class ChatbotInteractionToChatbotTreeMapper @Inject constructor(
    private val moshi: Moshi
) : MapperWithParam<String, ChatbotTree, ChatbotBuilderMapperDto> {

    /**
     * JSON keys shared by every interaction and action object; "interactions" is the only key
     * written inline.
     */
    companion object {
        private const val ID = "id"
        private const val TYPE = "type"
        private const val DATA = "data"
        private const val ACTIONS = "actions"
    }

    /**
     * Throws on malformed JSON, on unknown interaction or action types and on an empty
     * interactions array, where first() has no element.
     */
    override fun map(input: String, param: ChatbotBuilderMapperDto): ChatbotTree {
        val interactions = mapInteractions(input)

        val idsToNodes = mapInteractionToNodes(interactions, param)

        // Must run after every node exists, because a reply can point to an interaction that
        // appears later in the array.
        assignChildrenToNodes(idsToNodes.toTypedArray())

        // The root is whichever interaction comes first in the JSON, not the one that has no
        // parent.
        return ChatbotTree(idsToNodes.first().first)
    }

    private fun mapInteractionToNodes(
        interactions: List<IChatbotMainInteractionsInAppContract>,
        dto: ChatbotBuilderMapperDto
    ): List<Pair<ChatbotNode, List<String>>> {
        // Loops through interactions and creates pairs of nodes with lists of children ids
        return interactions.map { interaction ->
            val parentInteraction = interactions.find {
                // The parent is the first message interaction, in array order, with a reply
                // pointing at this id, so a node reachable from several messages records only that
                // first parent. The search makes the mapping quadratic in the number of
                // interactions.
                it is ChatbotInteractionMessageInAppContract && it.data.replies.find { it.nextInteractionId == interaction.id } != null
            }
            // Read from the same reply the parent search matched, so an interaction with no parent
            // gets null here and later an empty string.
            val parentReplyText = (parentInteraction as? ChatbotInteractionMessageInAppContract)
                ?.data?.replies?.find { it.nextInteractionId == interaction.id }?.text

            val actions = mapToChatbotNodeActions(
                interaction.actions,
                dto.tags,
                dto.contactProperties
            )

            // Each branch yields the node data, the text shown for the node and the replies whose
            // nextInteractionId values become child ids; only message interactions return replies.
            val (data, messageText, children) = when (interaction) {
                is ChatbotInteractionMessageInAppContract -> {
                    // Elvis binds tighter than !=, so this reads as (found action ?: false) !=
                    // false: true when some side action is a leadgen action, false otherwise.
                    val containsLeadgen = interaction.actions.firstOrNull {
                        it is ChatbotLeadgenWrapperAction
                    } ?: false != false

                    if (containsLeadgen) {
                        // True when the leadgen feature flag in the app config is off, independent
                        // of the node's own actions.
                        val hasDeletedProperty = !dto.appConfig.feature.isChatbotLeadgenEnabled
                        // True unless some leadgen action asks for a contact property that is
                        // archived; Name, Email and Phone types never count, because the safe cast
                        // yields null and falls back to false.
                        val hasNotDeletedProperty = actions.none {
                            it is ChatbotNode.Action.LeadgenProperty &&
                                    (it.type as? ChatbotNode.Action.LeadgenProperty.Type.ContactProperty)
                                        ?.contactProperty?.isArchived ?: false
                        }

                        val data = ChatbotNode.Data.Leadgen(
                            hasNotDeletedProperty,
                            hasDeletedProperty
                        )
                        Triple(
                            data,
                            interaction.data.text,
                            interaction.data.replies
                        )
                    } else {
                        Triple(
                            ChatbotNode.Data.Message,
                            interaction.data.text,
                            interaction.data.replies
                        )
                    }
                }
                is ChatbotInteractionHandoverInAppContract -> {
                    // The handover type is matched by its key against the enum values; a key with
                    // no match throws IllegalStateException rather than producing a partial node.
                    val onlineData = ChatbotNode.Data.Handover.HandoverData(
                        ((ChatbotNode.Data.Handover.Type.values())
                            .find { it.key == interaction.data.online.type }
                            ?: throw IllegalStateException("Enum with key: " + interaction.data.online.type + " not found")),
                        interaction.data.online.message,
                        interaction.data.online.email
                    )
                    val offlineData = ChatbotNode.Data.Handover.HandoverData(
                        ((ChatbotNode.Data.Handover.Type.values())
                            .find { it.key == interaction.data.offline.type }
                            ?: throw IllegalStateException("Enum with key: " + interaction.data.offline.type + " not found")),
                        interaction.data.offline.message,
                        interaction.data.offline.email
                    )
                    // The group is looked up only by the online branch's groupId and is null when
                    // no group in the DTO has that key.
                    val data = ChatbotNode.Data.Handover(
                        onlineData,
                        offlineData,
                        dto.groups.find { it.key == interaction.data.online.groupId }
                    )
                    // Handover nodes show the online message and never have children.
                    Triple(
                        data,
                        data.online.message,
                        listOf()
                    )
                }
                is ChatbotInteractionTransferInAppContract -> {
                    // A missing chatbot still yields a node; the boolean records whether the
                    // target bot exists, and the shown text falls back to an empty string.
                    val chatbot = dto.chatbots.find { it.id == interaction.data.botId }

                    val data =
                        ChatbotNode.Data.ChatbotTransfer(interaction.data.botId, chatbot != null)
                    Triple(
                        data,
                        chatbot?.title ?: "",
                        listOf()
                    )
                }
                is ChatbotInteractionAddonInAppContract -> {
                    // An addon matches only when both actionId and appId agree, e.g. the same
                    // actionId under another appId is not a match.
                    val addonApp = dto.addons.find {
                        it.actionId == interaction.data.data.actionId && it.appId == interaction.data.data.appId
                    }
                    val data = ChatbotNode.Data.Addon(
                        ChatbotAddon(
                            interaction.data.type,
                            interaction.data.title,
                            interaction.data.icon?.url,
                            interaction.data.quickReplyText,
                            interaction.data.data.appId,
                            interaction.data.data.actionId,
                            interaction.data.data.options ?: mapOf()
                        ),
                        addonApp != null
                    )
                    Triple(
                        data,
                        addonApp?.title ?: "",
                        listOf()
                    )
                }
                else -> throw IllegalArgumentException("Unknown type $interaction")
            }
            val node = ChatbotNode(
                interaction.id,
                parentInteraction?.id,
                parentReplyText ?: "",
                messageText,
                data,
                actions
            )
            // Child ids follow reply order; duplicate nextInteractionId values stay duplicated
            // here and later become duplicate children.
            node to children.map { it.nextInteractionId }
        }
    }

    /**
     * The adapters are created on every call and reused for each entry of the array.
     */
    private fun mapInteractions(input: String): List<IChatbotMainInteractionsInAppContract> {
        val messageAdapter = moshi.adapter(ChatbotMessageWrapperContract::class.java)
        val interactionHandoverAdapter = moshi.adapter(ChatbotHandoverWrapperContract::class.java)
        val addonAdapter = moshi.adapter(ChatbotAddonContract::class.java)
        val transferAdapter = moshi.adapter(ChatbotTransferWrapperContract::class.java)

        // Throws JSONException when the input is not an object or has no "interactions" array.
        val jsonInteractions = JSONObject(input).getJSONArray("interactions")

        val interactions = arrayListOf<IChatbotMainInteractionsInAppContract>()
        for (i in 0 until jsonInteractions.length()) {
            // get current interaction ID
            val interactionJson = jsonInteractions.getJSONObject(i)
            val interactionId = interactionJson.getString(ID)
            // separate main and all other actions
            val actions = interactionJson.getJSONArray(ACTIONS)
            // The side actions array is the original "actions" array with the main entry removed
            // in place.
            val (mainInteractionJson, actionsJsonArray) = separateMainAndOtherActions(actions)
            // Read for every type, so an "app" main action without a "data" object still throws
            // here even though that branch parses the whole main object.
            val dataJson = mainInteractionJson.getJSONObject(DATA)
            val interactionMainType = mainInteractionJson.getString(TYPE)
            val interaction = when (interactionMainType) {
                // Leadgen and Message type of interaction
                "message" -> {
                    // The !! calls throw NullPointerException if an adapter returns null.
                    ChatbotInteractionMessageInAppContract(
                        messageAdapter.fromJson(dataJson.toString())!!,
                        mapToChatbotContractActions(actionsJsonArray),
                        interactionId
                    )
                }
                // Handover type of interaction
                "handover_v2" -> {
                    ChatbotInteractionHandoverInAppContract(
                        interactionHandoverAdapter.fromJson(dataJson.toString())!!,
                        mapToChatbotContractActions(actionsJsonArray),
                        interactionId
                    )
                }
                "app" -> {
                    // The addon contract is parsed from the whole main action object, not from its
                    // data field, so fields beside "data" are read too.
                    ChatbotInteractionAddonInAppContract(
                        addonAdapter.fromJson(mainInteractionJson.toString())!!,
                        mapToChatbotContractActions(actionsJsonArray),
                        interactionId
                    )
                }
                "bot_transfer" -> {
                    ChatbotInteractionTransferInAppContract(
                        transferAdapter.fromJson(dataJson.toString())!!,
                        mapToChatbotContractActions(actionsJsonArray),
                        interactionId
                    )
                }
                else -> throw IllegalArgumentException("Unknown ChatbotNode.Data: $interactionMainType")
            }
            interactions.add(interaction)
        }
        return interactions
    }

    /**
     * Separates MAIN interaction from the other actions
     * @return Pair where First is MAIN interaction and Second is array of OTHER actions
     */
    private fun separateMainAndOtherActions(actionsJsonArray: JSONArray): Pair<JSONObject, JSONArray> {
        // Scans in order and takes the first entry whose type is one of the four main types.
        for (i in 0 until actionsJsonArray.length()) {
            when (actionsJsonArray.getJSONObject(i).getString(TYPE)) {
                "bot_transfer", "app", "handover_v2", "message" -> {
                    val json = actionsJsonArray.getJSONObject(i)
                    // Mutates the caller's array, so the returned array and the input are the same
                    // object. Any later main-type entry stays in it and makes
                    // mapToChatbotContractActions throw.
                    actionsJsonArray.remove(i)
                    return Pair(json, actionsJsonArray)
                }
                else -> continue
            }
        }
        // An interaction must have a main action; an empty actions array ends here.
        throw IllegalArgumentException("Main interaction was not found in: $actionsJsonArray")
    }

    /**
     * Keeps array order; each action is parsed from its whole JSON object by the adapter chosen by
     * its "type" string.
     */
    private fun mapToChatbotContractActions(actionsJsonArray: JSONArray): List<IChatbotAction> {
        val chatTagWrapperAdapter = moshi.adapter(ChatbotChatTagWrapperAction::class.java)
        val contactTagWrapperAdapter = moshi.adapter(ChatbotContactTagWrapperAction::class.java)
        val leadgenWrapperAdapter = moshi.adapter(ChatbotLeadgenWrapperAction::class.java)
        val gdprWrapperAdapter = moshi.adapter(ChatbotGdprWrapperAction::class.java)
        val result = mutableListOf<IChatbotAction>()
        for (i in 0 until actionsJsonArray.length()) {
            val actionJson = actionsJsonArray.getJSONObject(i)
            val actionType = actionJson.getString(TYPE)
            val action = when (actionType) {
                "chat_add_tags" -> {
                    chatTagWrapperAdapter.fromJson(actionJson.toString())!!
                }
                "contact_add_tags" -> {
                    contactTagWrapperAdapter.fromJson(actionJson.toString())!!
                }
                "contact_retrieve_property" -> {
                    leadgenWrapperAdapter.fromJson(actionJson.toString())!!
                }
                "contact_require_approval" -> {
                    gdprWrapperAdapter.fromJson(actionJson.toString())!!
                }
                else -> throw IllegalArgumentException("Unknown ChatbotNode.Action type $actionType")
            }
            result.add(action)
        }
        return result
    }

    private fun mapToChatbotNodeActions(
        actions: List<IChatbotAction>,
        tags: List<Tag>,
        properties: List<ContactProperty>
    ): MutableList<ChatbotNode.Action> {
        return actions.map {
            when (it) {
                is ChatbotChatTagWrapperAction -> {
                    // Keeps tags from the DTO whose key is listed, so the order follows the DTO
                    // list, unknown ids are dropped and repeated ids add a tag only once.
                    val filteredTags = tags.filter { tag ->
                        it.data.tagIds.contains(tag.key)
                    }
                    ChatbotNode.Action.ChatAddTags(filteredTags)
                }
                is ChatbotContactTagWrapperAction -> {
                    val filteredTags = tags.filter { tag ->
                        it.data.tagIds.contains(tag.key)
                    }
                    ChatbotNode.Action.ContactAddTags(filteredTags)
                }
                is ChatbotLeadgenWrapperAction -> ChatbotNode.Action.LeadgenProperty(
                    it.id,
                    mapLeadgenProperty(it.data.property, properties),
                    it.data.text
                )
                is ChatbotGdprWrapperAction -> ChatbotNode.Action.Gdpr(
                    it.data.url,
                    it.data.text
                )
                else -> throw IllegalArgumentException("Unknown action for contract: ${it::class.java.simpleName}")
            }
        }.toMutableList()
    }

    /**
     * Name, Email and Phone are matched by their fixed keys first; any other key must be present
     * among the contact properties.
     */
    private fun mapLeadgenProperty(
        key: String,
        properties: List<ContactProperty>
    ): ChatbotNode.Action.LeadgenProperty.Type {
        return when (key) {
            ChatbotNode.Action.LeadgenProperty.Type.Name.key ->
                ChatbotNode.Action.LeadgenProperty.Type.Name
            ChatbotNode.Action.LeadgenProperty.Type.Email.key ->
                ChatbotNode.Action.LeadgenProperty.Type.Email
            ChatbotNode.Action.LeadgenProperty.Type.Phone.key ->
                ChatbotNode.Action.LeadgenProperty.Type.Phone
            else -> ChatbotNode.Action.LeadgenProperty.Type.ContactProperty(
                properties.first { it.key == key }
            )
        }
    }

    /**
     * Links nodes by mutating each node's children list; since nodes are shared instances, the
     * root returned by map reaches all of them through these links.
     */
    private fun assignChildrenToNodes(idsToNodes: Array<Pair<ChatbotNode, List<String>>>) {
        idsToNodes.forEach { pair ->
            val node = pair.first
            // Ids with no matching node are dropped by mapNotNull; if two nodes share an id, the
            // first in the array wins.
            val childNodes = pair.second.mapNotNull { key ->
                idsToNodes.find { it.first.id == key }?.first
            }
            node.children.addAll(childNodes)
        }
    }
}
