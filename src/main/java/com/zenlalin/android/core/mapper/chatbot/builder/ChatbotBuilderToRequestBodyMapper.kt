/*
 * Builds the JSON request body that saves a ChatbotBuilder. map has Moshi write the builder's
 * top-level fields as a ChatbotPatchContract and reparses that text into a JSONObject. It then
 * attaches an "interactions" array, which createInteractionArray builds from the list returned by
 * ChatbotTreeToChatbotInteractionsMapper. Each action is written with the Moshi adapter for its
 * concrete contract class and reparsed into a JSONObject, so the whole body is nested JSON and not
 * a set of escaped strings.
 */
package com.zenlalin.android.core.mapper.chatbot.builder

import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.core.util.extensions.toApiTimeFormat
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionHandoverContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionMessageContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotActionTransferContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotChatTagWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotContactTagWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotGdprWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.contract.ChatbotLeadgenWrapperToApiContract
import com.zenlalin.android.webservice.rest.data.request.chatbot.ChatbotPatchContract
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the injected Moshi instance, used for every adapter, and the tree-flattening mapper,
 * so map has no per-call state to reset between calls.
 */
class ChatbotBuilderToRequestBodyMapper @Inject constructor(
    private val moshi: Moshi,
    private val chatbotTreeToChatbotInteractionsMapper: ChatbotTreeToChatbotInteractionsMapper
) : Mapper<ChatbotBuilder, RequestBody> {

    /**
     * createdAt is stamped from the current clock when map runs, not read from the input, so two
     * calls on the same builder give different createdAt values. The Moshi output is reparsed into
     * a JSONObject so that the interactions key can be added after the contract's own fields.
     */
    override fun map(input: ChatbotBuilder): RequestBody {
        val jsonContent = JSONObject(
            moshi.adapter(ChatbotPatchContract::class.java).toJson(
                ChatbotPatchContract(
                    id = input.id,
                    type = input.type.type,
                    groupType = input.type.groupType,
                    title = input.title,
                    createdAt = System.currentTimeMillis().toApiTimeFormat(),
                    isAllowedWhenStatusIsOffline = input.isAllowedWhenStatusIsOffline,
                    isAllowedWhenChatIsServed = input.isAllowedWhenChatIsServed,
                    isActive = input.isActive
                )
            )
        )
        // An action of an unsupported type throws IllegalArgumentException here, which leaves map
        // without producing a body.
        val jsonContentInteractions = createInteractionArray(input)
        // JSONObject.put returns the same object, which allows the chain. It also replaces any
        // existing "interactions" key. OkHttp encodes the string as UTF-8 because the media type
        // names no charset.
        return jsonContent.put("interactions", jsonContentInteractions)
            .toString()
            .toRequestBody("application/json".toMediaType())
    }

    /**
     * Creates one adapter per contract class once per call and reuses it for every action. The
     * output keeps the order of the interaction list, and each entry has the shape {"id": ...,
     * "actions": [...]}.
     */
    private fun createInteractionArray(input: ChatbotBuilder): JSONArray {
        val actionMessageAdapter: JsonAdapter<ChatbotActionMessageContract> =
            moshi.adapter(ChatbotActionMessageContract::class.java)
        val actionHandoverAdapter: JsonAdapter<ChatbotActionHandoverContract> =
            moshi.adapter(ChatbotActionHandoverContract::class.java)
        val actionTransferAdapter: JsonAdapter<ChatbotActionTransferContract> =
            moshi.adapter(ChatbotActionTransferContract::class.java)
        val chatbotAddonAdapter: JsonAdapter<ChatbotAddonContract> =
            moshi.adapter(ChatbotAddonContract::class.java)
        val chatbotChatTagWrapperToApiAdapter: JsonAdapter<ChatbotChatTagWrapperToApiContract> =
            moshi.adapter(ChatbotChatTagWrapperToApiContract::class.java)
        val chatbotContactTagWrapperToApiAdapter: JsonAdapter<ChatbotContactTagWrapperToApiContract> =
            moshi.adapter(ChatbotContactTagWrapperToApiContract::class.java)
        val chatbotLeadgenWrapperToApiAdapter: JsonAdapter<ChatbotLeadgenWrapperToApiContract> =
            moshi.adapter(ChatbotLeadgenWrapperToApiContract::class.java)
        val chatbotGdprWrapperToApiAdapter: JsonAdapter<ChatbotGdprWrapperToApiContract> =
            moshi.adapter(ChatbotGdprWrapperToApiContract::class.java)
        val jsonArrayInteractions = JSONArray()
        val interactions = chatbotTreeToChatbotInteractionsMapper.map(input.chatbotTree)
        interactions.forEach { interaction ->
            // Each action is serialized with the adapter of its concrete contract type
            val actions = interaction.actions.map { action ->
                val adapter: String = when (action) {
                    is ChatbotActionMessageContract ->
                        actionMessageAdapter.toJson(action)
                    is ChatbotActionHandoverContract ->
                        actionHandoverAdapter.toJson(action)
                    is ChatbotActionTransferContract ->
                        actionTransferAdapter.toJson(action)
                    is ChatbotAddonContract ->
                        chatbotAddonAdapter.toJson(action)
                    is ChatbotChatTagWrapperToApiContract ->
                        chatbotChatTagWrapperToApiAdapter.toJson(action)
                    is ChatbotContactTagWrapperToApiContract ->
                        chatbotContactTagWrapperToApiAdapter.toJson(action)
                    is ChatbotLeadgenWrapperToApiContract ->
                        chatbotLeadgenWrapperToApiAdapter.toJson(action)
                    is ChatbotGdprWrapperToApiContract ->
                        chatbotGdprWrapperToApiAdapter.toJson(action)
                    else -> throw IllegalArgumentException("Unknown action type ${action.type}")
                }
                // The adapter output is parsed back into an object because putting the raw string
                // into a JSONArray would store it as a quoted JSON string.
                JSONObject(adapter)
            }
            val jsonActions = JSONArray()
            // map is used here only for its side effect. Actions are appended in their list order,
            // and the resulting list of booleans is discarded.
            actions.map { jsonActions.put(it) }
            val jsonObject = JSONObject()
                .put("id", interaction.id)
                .put("actions", jsonActions)
            // Interactions are appended in the order the tree mapper returned them.
            jsonArrayInteractions.put(jsonObject)
        }
        return jsonArrayInteractions
    }
}
