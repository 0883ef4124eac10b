package com.zenlalin.android.core.repository.agent

import android.graphics.Bitmap
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.data.request.agent.AgentActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.common.IdWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AgentRepository(
      private val restApiStorage: RestFastStorage,
      private val agentWebService: AgentWebService,
      private val conversationWebService: ConversationWebService
) : IAgentRepository {

    override fun updateAgent(
          id: String,
          fullName: String,
          description: String,
          bitmap: Bitmap?,
          role: String
    ): Completable {
        // With a null bitmap the request carries a null avatar.
        return agentWebService.patchAgent(
              authorization = restApiStorage.bearerAccessToken,
              id = id,
              agentUpdate = AgentUpdateRequest(fullName, description, role, bitmap?.let { AvatarUpdateRequest(it).avatar })
        )
    }

    override fun enabledAgent(id: String, isEnabled: Boolean): Completable {
        return agentWebService.patchAgentActive(
              authorization = restApiStorage.bearerAccessToken,
              id = id,
              agentActive = AgentActiveUpdateRequest(isEnabled)
        )
    }

    override fun deleteAgentById(id: String): Completable {
        return agentWebService.deleteAgent(
              authorization = restApiStorage.bearerAccessToken,
              id = id
        )
    }

    override fun handleConversationAssignments(
          conversationId: String,
          assignIds: List<String>,
          unAssignIds: List<String>
    ): Flowable<ConfirmationResponse> {
        // Requests run one at a time: every assign, then every unassign, each in list order. Each
        // emits one ConfirmationResponse, and the first error ends the stream, so no later request
        // is sent. If both lists are empty, the stream completes with no items.
        return Single.concat(
              createAssignRequests(conversationId, assignIds, true)
                    .plus(createAssignRequests(conversationId, unAssignIds, false))
        )
    }

    private fun createAssignRequests(
          conversationId: String,
          ids: List<String>,
          assign: Boolean
    ): List<Single<ConfirmationResponse>> {
        // One request per id, so a duplicate id is sent twice. The bearer token is read here, when
        // handleConversationAssignments is called, not when the stream is subscribed.
        return ids.map(::IdWrapperRequest).map { it ->
            if (assign) {
                conversationWebService.patchAssignConversation(
                      authorization = restApiStorage.bearerAccessToken,
                      id = conversationId,
                      idWrapper = it
                )
            } else {
                conversationWebService.patchUnAssignConversation(
                      authorization = restApiStorage.bearerAccessToken,
                      id = conversationId,
                      idWrapper = it
                )
            }
        }
    }

}
