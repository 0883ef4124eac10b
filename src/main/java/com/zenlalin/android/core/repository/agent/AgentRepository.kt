/*
 * Serves agent data from two places: the local agent table behind AgentDao, and the agent and
 * conversation web services. On the way it converts between entities, server responses and domain
 * models. Remote calls read the bearer token from RestFastStorage and return the Rx type the
 * service gives, either as is or with one map step. Local reads and writes go through the DAO,
 * with conversions done by DataMapperFacade. No method here writes server results into the DAO, so
 * fetching and persisting are separate calls. A file-private getMapper function picks a facade
 * mapper by matching reified source and destination classes against a fixed table.
 */
package com.zenlalin.android.core.repository.agent

import android.graphics.Bitmap
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.agent.AgentInvitation
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.analytics.FeatureUsage
import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.data.authentication.AuthenticationTokenData
import com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument
import com.zenlalin.android.core.data.bugreport.BugReportSummary
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationStatus
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.rating.ConversationRating
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationStatistics
import com.zenlalin.android.core.data.fflags.FeatureFlags
import com.zenlalin.android.core.data.generalsettings.WidgetLanguage
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.notification.PushNotificationSettings
import com.zenlalin.android.core.data.personaldata.PersonalDataSettings
import com.zenlalin.android.core.data.productnews.ProductNews
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.data.report.detail.ReportDataWrapper
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.core.mapper.agent.AgentResponseToAgentMapper
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.dto.ConversationWithAgentsTagsGroupDbDto
import com.zenlalin.android.database.entity.AgentEntity
import com.zenlalin.android.database.entity.AnalyticsEntity
import com.zenlalin.android.database.entity.AppConfigEntity
import com.zenlalin.android.database.entity.ContactPropertyEntity
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.FeatureUsageEntity
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import com.zenlalin.android.database.entity.GroupEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.database.entity.ShortcutEntity
import com.zenlalin.android.database.entity.TagEntity
import com.zenlalin.android.database.entity.UsageDataEntity
import com.zenlalin.android.database.entity.UserEntity
import com.zenlalin.android.webservice.rest.api.AgentWebService
import com.zenlalin.android.webservice.rest.api.ConversationWebService
import com.zenlalin.android.webservice.rest.data.request.agent.AgentActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentInvitationRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentInvitationWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.agent.AgentUpdateRequest
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import com.zenlalin.android.webservice.rest.data.request.common.IdWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.common.IdsWrapperRequest
import com.zenlalin.android.webservice.rest.data.request.user.AvatarUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.agent.AgentInvitationResponse
import com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistOptionResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chat.EmailIntegrationStatusResponse
import com.zenlalin.android.webservice.rest.data.response.chat.RatingMessageResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllBotsResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse
import com.zenlalin.android.webservice.rest.data.response.common.ConfirmationResponse
import com.zenlalin.android.webservice.rest.data.response.common.FileUploadResponse
import com.zenlalin.android.webservice.rest.data.response.common.Items
import com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse
import com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse
import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse
import com.zenlalin.android.webservice.rest.data.response.report.ReportResponse
import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse
import com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse
import com.zenlalin.android.webservice.rest.data.response.user.UserResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository for agent related data; maps the web service responses into the app's model,
 * picking a mapper for each input and output type pair.
 */
class AgentRepository @Inject constructor(
        private val fastStorage: RestFastStorage,
        private val mapperFacade: DataMapperFacade,
        private val agentDao: AgentDao,
        private val agentWebService: AgentWebService,
        private val conversationWebService: ConversationWebService,
        private val agentResponseToAgentMapper: AgentResponseToAgentMapper,
) : IAgentRepository {

    // Fetches the agents and maps them to domain models.
    override fun getAgents(currentAgentId: String?, shouldIncludeDeleted: Boolean): Single<List<Agent>> {
        // The token is read from fastStorage when getAgents is invoked, not when the Single is
        // subscribed. A Single built before a token change therefore still carries the token that
        // was current at creation. The same holds for every remote method in this class.
        return agentWebService.getAgents(
                fastStorage.bearerAccessToken,
                shouldIncludeDeleted
        ).map { agentResponseList ->
            agentResponseToAgentMapper.currentAgentId = currentAgentId

            // Each response item goes through the injected mapper, whose currentAgentId was
            // written just above. That write happens inside the map step, once per emitted list,
            // so the id is held as mutable state on a shared instance rather than passed per item.
            // A null id is stored as is, and an empty response gives an empty list.
            agentResponseList.map { agentResponseToAgentMapper.map(it) }
        }
    }

	/**
	 * Reads from the local table, not the server; which rows count as active is decided by the DAO
	 * query. Each entity is converted through the facade with the AgentEntity to Agent pair stated
	 * explicitly on the inner map call.
	 */
	override fun getActiveAgents() : Single<List<Agent>> {
		return agentDao
			.getActiveAgents()
			.map { listAgents -> listAgents.map<AgentEntity, Agent> { mapperFacade.map(it) } }
	}

    /**
     * Same local path as getActiveAgents, differing only in the DAO query. Rows are mapped one by
     * one and keep the order the DAO returns them in.
     */
    override fun getNotDeletedAgents(): Single<List<Agent>> {
        return agentDao.getNotDeletedAgents()
            .map {
                it.map { dbItem -> mapperFacade.map<AgentEntity, Agent>(dbItem) }
            }
    }

    /**
     * Each DAO emission becomes a new list mapped one entity at a time; an empty emission gives an
     * empty list, and a mapper exception ends the stream.
     */
    // Stored agent entities are converted to domain agents through the mapper facade.
    override fun getAgentsFlowable(): Flowable<List<Agent>> = agentDao.getAllAgents().map { entities ->
        entities.map { entity ->
            mapperFacade.map<AgentEntity, Agent>(entity)
        }
    }

    /**
     * Clears the local agent table only; agents on the server are not touched by this call.
     */
    override fun deleteAllAgents(): Completable = agentDao.deleteAllAgents()

    /**
     * The agent is converted to an entity when persistAgent is called, before any subscription. A
     * mapping exception is therefore thrown by this method itself rather than delivered through
     * the returned Completable.
     */
    override fun persistAgent(agent: Agent): Completable =
        agentDao.saveAgent(mapperFacade.map<Agent, AgentEntity>(agent))

    /**
     * Local lookup by id, with the found entity mapped to an Agent through the facade.
     * getAgentByIdRemote below fetches the same agent from the server instead.
     */
    override fun getAgentById(id: String): Single<Agent> {

        return agentDao.getAgentById(id).map { mapperFacade.map<AgentEntity, Agent>(it) }
    }

    /**
     * Remote counterpart of getAgentById. It converts through the facade map for AgentResponse
     * and, unlike getAgents, sets no currentAgentId before mapping.
     */
    override fun getAgentByIdRemote(id: String): Single<Agent> {

        return agentWebService.getAgentById(fastStorage.bearerAccessToken, id).map { mapperFacade.map<AgentResponse, Agent>(it) }
    }

    /**
     * The whole list is converted eagerly when the method is called, so one failing agent throws
     * before saveAgents is reached and nothing is saved. An empty list is handed to saveAgents as
     * an empty list of entities.
     */
    override fun persistAgents(agents: List<Agent>): Completable {
        val agentsEntities = agents.map { agent ->
            mapperFacade.map<Agent, AgentEntity>(agent)
        }
        return agentDao.saveAgents(agentsEntities)
    }

    override fun updateAgent(
          id: String,
          fullName: String,
          description: String,
          bitmap: Bitmap?,
          role: String
    ): Completable {
        // AgentUpdateRequest takes its values by position as name, description, role, then avatar.
        // This order differs from this method's parameter order, so reordering either side swaps
        // string fields without any compile error. A null bitmap sends a null avatar. Otherwise
        // AvatarUpdateRequest is built from the bitmap when updateAgent is called, and only its
        // avatar value goes into the request.
        return agentWebService.patchAgent(
              authToken = fastStorage.bearerAccessToken,
              agentId = id,
              agentUpdate = AgentUpdateRequest(fullName, description, role, bitmap?.let { AvatarUpdateRequest(it).avatar })
        )
    }

    override fun enabledAgent(id: String, isEnabled: Boolean): Completable {
        // Sends only the enabled flag for the given agent through patchAgentActive. The stored
        // agent entity is not changed by this method.
        return agentWebService.patchAgentActive(
              authToken = fastStorage.bearerAccessToken,
              agentId = id,
              agentActiveUpdate = AgentActiveUpdateRequest(isEnabled)
        )
    }

    override fun deleteAgentById(id: String): Completable {
        // Deletes on the server only; the locally stored row for this id is not removed here.
        return agentWebService.deleteAgent(
              authToken = fastStorage.bearerAccessToken,
              agentId = id
        )
    }

    override fun handleConversationAssignments(
          conversationId: String,
          assignIds: List<String>,
          unAssignIds: List<String>
    ): Flowable<ConfirmationResponse> {
        // Single.concat subscribes to the requests one after another: all assignments first in
        // list order, then all unassignments, each finishing before the next starts. For example,
        // assignIds [a, b] and unAssignIds [c] give assign a, assign b, unassign c, and a Flowable
        // of three confirmations. The first failing request errors the Flowable, and later
        // requests are never subscribed. With both lists empty, the Flowable completes without
        // emitting.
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
        // Wraps each id in an IdWrapperRequest and builds one Single per id, all for the same
        // conversation, keeping the order of ids. The assign flag only chooses between the assign
        // and unassign calls; the token and conversation id are the same for both.
        return ids.map(::IdWrapperRequest).map { it ->
            if (assign) {
                conversationWebService.patchAssignConversation(
                      authToken = fastStorage.bearerAccessToken,
                      id = conversationId,
                      request = it
                )
            } else {
                conversationWebService.patchUnAssignConversation(
                      authToken = fastStorage.bearerAccessToken,
                      id = conversationId,
                      request = it
                )
            }
        }
    }

    override fun sendAgentInvitation(email: String): Single<AgentInvitation> {
        // Only one invitation is posted, wrapped in a single-element list, which is why only the
        // first entry of the response is used.
        return agentWebService.postInvitation(
            fastStorage.bearerAccessToken,
            AgentInvitationWrapperRequest(
                listOf((AgentInvitationRequest(email)))
            )
        ).map {
            // first() on an empty response list throws NoSuchElementException inside map, which
            // ends the Single with that error. The named invitation mapper is called directly
            // here, while getInvitations goes through the generic facade map.
            it.first().let(mapperFacade.agentInvitationResponseToAgentInvitationMapper::map)
        }
    }

    /**
     * Returns the invitations from the server in response order, each mapped through the facade;
     * nothing is written to the local table.
     */
    override fun getInvitations(): Single<List<AgentInvitation>> =
        agentWebService.getInvitations(fastStorage.bearerAccessToken)
            .map { invitations ->
                invitations.map { response ->
                    mapperFacade.map<AgentInvitationResponse, AgentInvitation>(response)
                }
            }

    // Invitation actions (resend and cancel) call the agent web service with the stored bearer token.
    override fun resendInvitation(id: String) : Completable {
        // The id string is parsed with toLong when the method is called. A non-numeric id
        // therefore throws NumberFormatException from this method instead of yielding an errored
        // Completable. The request carries a list holding that single id.
        return agentWebService.postInvitationNotify(fastStorage.bearerAccessToken, IdsWrapperRequest(listOf(id.toLong())))
    }

    override fun cancelInvitation(id: String) : Completable {
        // Same parsing and single-id list as resendInvitation, sent to the cancel call instead.
        return agentWebService.postInvitationCancel(fastStorage.bearerAccessToken, IdsWrapperRequest(listOf(id.toLong())))
    }
}


/**
 * Picks a facade mapper by comparing the reified source and destination classes against a fixed
 * table. Because the type parameters are reified, callers must name S and D at compile time. Each
 * row pairs one class pair with its mapper, and the unchecked cast to Mapper<S, D> relies on that
 * pairing.
 */
private inline fun <reified S : Any?, reified D : Any?> DataMapperFacade.getMapper() : Mapper<S, D> {
    // Rows are tried top to bottom and the first row whose source and destination classes both
    // match wins. A source type may appear in several rows as long as the destination differs.
    // Matching is by exact KClass, so a subclass of a listed type matches no row.
    return when {
        S::class == NotificationAnalyticsData::class &&
                D::class == NotificationAnalyticsEntity::class -> notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<S, D>
        S::class == NotificationAnalyticsData::class &&
                D::class == NotificationAnalyticsRequest::class -> notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<S, D>
        S::class == NotificationAnalyticsEntity::class &&
                D::class == NotificationAnalyticsData::class -> notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<S, D>
        S::class == ZenlalinAnalyticsEventData::class &&
                D::class == AnalyticsEntity::class -> analyticsDataToAnalyticsEntityMapper as Mapper<S, D>
        S::class == AnalyticsEntity::class &&
                D::class == ZenlalinAnalyticsEventData::class -> analyticsEntityToAnalyticsDataMapper as Mapper<S, D>
        S::class == FeatureUsageEntity::class &&
                D::class == FeatureUsage::class -> featureUsageEntityFeatureUsageMapper as Mapper<S, D>
        // The agent rows cover three directions: server response to domain model, domain model to
        // entity for saving, and entity back to domain model for reads.
        S::class == AgentResponse::class &&
                D::class == Agent::class -> agentResponseToAgentMapper as Mapper<S, D>
        S::class == Agent::class &&
                D::class == AgentEntity::class -> agentToAgentEntityMapper as Mapper<S, D>
        S::class == AgentEntity::class &&
                D::class == Agent::class -> agentEntityToAgentMapper as Mapper<S, D>
        S::class == AgentInvitationResponse::class &&
                D::class == AgentInvitation::class -> agentInvitationResponseToAgentInvitationMapper as Mapper<S, D>
        S::class == KeyCloakDiscoveryDocumentResponse::class &&
                D::class == KeyCloackDiscoveryDocument::class -> keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<S, D>
        S::class == KeyCloackTokenResponse::class &&
                D::class == AuthenticationTokenData::class -> keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<S, D>
        S::class == NotificationsSettingsWrapperResponse::class &&
                D::class == PushNotificationSettings::class -> notificationSettingsResponseToNotificationSettingsMapper as Mapper<S, D>
        S::class == ShortcutResponse::class &&
                D::class == Shortcut::class -> shortcutResponseToShortcutMapper as Mapper<S, D>
        S::class == ShortcutEntity::class &&
                D::class == Shortcut::class -> shortcutEntityToShortcutMapper as Mapper<S, D>
        S::class == Shortcut::class &&
                D::class == ShortcutEntity::class -> shortcutToShortcutEntityMapper as Mapper<S, D>
        S::class == ProductNewsResponse::class &&
                D::class == ProductNews::class -> productNewsResponseToProductNewsMapper as Mapper<S, D>
        // Items is matched by its class alone. Generic arguments are not part of a KClass, so any
        // Items value maps to VisitorBatch whatever its element type.
        S::class == Items::class &&
                D::class == VisitorBatch::class -> visitorsToVisitorBatchMapper as Mapper<S, D>
        S::class == VisitorResponse::class &&
                D::class == Visitor::class -> visitorResponseToVisitorMapper as Mapper<S, D>
        S::class == VisitedPageResponse::class &&
                D::class == VisitedPage::class -> visitorPageResponseToVisitorPageMapper as Mapper<S, D>
        S::class == WidgetSettingsResponse::class &&
                D::class == PersonalDataSettings::class -> widgetSettingsResponseToPersonalSettingsMapper as Mapper<S, D>
        S::class == WidgetSettingsResponse::class &&
                D::class == WidgetLanguage::class -> widgetSettingsResponseToWidgetLanguageMapper as Mapper<S, D>
        // AppConfig is listed in both directions, entity to domain and domain to entity, each with
        // its own mapper.
        S::class == AppConfigEntity::class &&
                D::class == AppConfig::class -> appConfigEntityToAppConfigMapper as Mapper<S, D>
        S::class == AppConfig::class &&
                D::class == AppConfigEntity::class -> appConfigToAppConfigEntityMapper as Mapper<S, D>
        S::class == GroupResponse::class &&
                D::class == AgentGroup::class -> groupResponseToAgentGroupMapper as Mapper<S, D>
        S::class == AgentGroup::class &&
                D::class == GroupEntity::class -> agentGroupToGroupEntityMapper as Mapper<S, D>
        S::class == GroupEntity::class &&
                D::class == AgentGroup::class -> groupEntityToAgentGroupMapper as Mapper<S, D>
        S::class == User::class &&
                D::class == UserEntity::class -> userToUserEntityMapper as Mapper<S, D>
        S::class == UserEntity::class &&
                D::class == User::class -> userEntityToUserMapper as Mapper<S, D>
        S::class == UserResponse::class &&
                D::class == User::class -> userResponseToUserMapper as Mapper<S, D>
        S::class == ChatbotResponse::class &&
                D::class == ChatbotItem::class -> chatbotResponseToChatbotMapper as Mapper<S, D>
        S::class == ChatbotStatisticsResponse::class &&
                D::class == ChatbotStatistics::class -> chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<S, D>
        // Two different statistics responses lead to the same ChatbotItemStatisticsWrapper
        // destination, so the source class alone decides which mapper is returned.
        S::class == ChatbotStatisticsForAllBotsResponse::class &&
                D::class == ChatbotItemStatisticsWrapper::class -> chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<S, D>
        S::class == ChatbotStatisticsForAllAutoMessagesResponse::class &&
                D::class == ChatbotItemStatisticsWrapper::class -> chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<S, D>
        S::class == ConversationStatsResponse::class &&
                D::class == ConversationStatistics::class -> conversationStatsResponseToConversationStatsMapper as Mapper<S, D>
        // Conversation rows chain through different types: a list item with agents becomes an
        // entity, while the joined database DTO becomes a list item rather than an entity.
        S::class == ConversationListItemWithAgents::class &&
                D::class == ConversationEntity::class -> conversationListItemWithAgentsToConversationEntityMapper as Mapper<S, D>
        S::class == ConversationWithAgentsTagsGroupDbDto::class &&
                D::class == ConversationListItemWithAgents::class -> conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<S, D>
        S::class == Channel::class &&
                D::class == ChannelRequest::class -> channelToChannelRequestMapper as Mapper<S, D>
        S::class == ChannelResponse::class &&
                D::class == Channel::class -> channelResponseToChannelMapper as Mapper<S, D>
        S::class == EmailIntegrationStatusResponse::class &&
                D::class == EmailIntegrationStatus::class -> emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<S, D>
        S::class == ConversationResponse::class &&
                D::class == Conversation::class -> conversationResponseToConversationMapper as Mapper<S, D>
        S::class == ChatMessageResponse::class &&
                D::class == ChatMessagePayload::class -> chatMessageResponseToChatMessagePayloadMapper as Mapper<S, D>
        S::class == RatingMessageResponse::class &&
                D::class == ConversationRating::class -> ratingResponseToConversationRatingMapper as Mapper<S, D>
        S::class == TagResponse::class &&
                D::class == Tag::class -> tagResponseToTagMapper as Mapper<S, D>
        S::class == TagEntity::class &&
                D::class == Tag::class -> tagEntityToTagMapper as Mapper<S, D>
        S::class == Tag::class &&
                D::class == TagEntity::class -> tagToTagEntityMapper as Mapper<S, D>
        S::class == FileUploadResponse::class &&
                D::class == FileUploadRules::class -> fileUploadResponseToFileUploadRulesMapper as Mapper<S, D>
        S::class == FileUploadRules::class &&
                D::class == FileUploadRulesEntity::class -> fileUploadRulesToFileUploadRulesEntityMapper as Mapper<S, D>
        S::class == FileUploadRulesEntity::class &&
                D::class == FileUploadRules::class -> fileUploadRulesEntityToFileUploadRulesMapper as Mapper<S, D>
        S::class == ReportResponse::class &&
                D::class == ReportListItem::class -> reportResponseToReportItemMapper as Mapper<S, D>
        // String is the source in two rows, so with S = String the destination decides:
        // ReportDataWrapper here and ServerEnvironment further down.
        S::class == String::class &&
                D::class == ReportDataWrapper::class -> reportDetailResponseToReportDetailWrapper as Mapper<S, D>
        S::class == AiAssistOptionResponse::class &&
                D::class == AiReplyAssistantOption::class -> aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<S, D>
        S::class == BugReportSummary::class &&
                D::class == BugReportRequest::class -> bugReportSummaryToBugReportRequestMapper as Mapper<S, D>
        S::class == BetaFeaturesResponse::class &&
                D::class == FeatureFlags::class -> betaFeaturesResponseToFeatureFlagsMapper as Mapper<S, D>
        S::class == TimeZoneResponse::class &&
                D::class == AccountTimeZone::class -> timeZoneResponseToAccountTimeZoneMapper as Mapper<S, D>
        // A String source with ServerEnvironment as destination only reaches this row because the
        // earlier String row requires ReportDataWrapper.
        S::class == String::class &&
                D::class == ServerEnvironment::class -> environmentsKeyToServerEnvironmentMapper as Mapper<S, D>
        S::class == ContactPropertyEntity::class &&
                D::class == ContactProperty::class -> contactPropertyEntityToContactProperty as Mapper<S, D>
        S::class == ContactPropertyResponse::class &&
                D::class == ContactProperty::class -> contactPropertyResponseToContactProperty as Mapper<S, D>
        S::class == ContactProperty::class &&
                D::class == ContactPropertyEntity::class -> contactPropertyToContactPropertyEntity as Mapper<S, D>
        S::class == UsageResponse::class &&
                D::class == ChatUsageUsed::class -> usageResponseToChatUsageUsedMapper as Mapper<S, D>
        S::class == UsageDataEntity::class &&
                D::class == UsageData::class -> usageDataEntityToUsageDataMapper as Mapper<S, D>
        // A pair with no row falls to else and throws IllegalArgumentException naming both simple
        // class names. For example, S = Agent and D = User gives the message Unknown mapper for
        // input: Agent, output User.
        S::class == UsageData::class &&
                D::class == UsageDataEntity::class -> usageDataToUsageDataEntityMapper as Mapper<S, D>
        else -> throw IllegalArgumentException("Unknown mapper for input: " + S::class.java.simpleName + ", output " + D::class.java.simpleName)
    }
}
