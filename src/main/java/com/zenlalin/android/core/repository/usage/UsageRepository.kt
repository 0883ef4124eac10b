/*
 * Reads and stores account usage data by combining a REST webservice authorized with the bearer
 * token from fast storage, a local DAO, and a facade of mappers between response, entity and
 * domain types. Webservice reads turn a UsageResponse into ChatUsageUsed, and DAO reads turn a
 * UsageDataEntity into UsageData, either once as a Single or as a Flowable stream. updateUsage
 * works in the other direction: it picks a mapper from the facade, converts the domain value and
 * hands the result to the DAO's persist call. getConversationUsage chains both sources, so a
 * stored usage record must be readable before it can emit.
 */
package com.zenlalin.android.core.repository.usage

import com.zenlalin.android.core.mapper.*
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
import com.zenlalin.android.core.data.usage.UsageType
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.dao.UsageDao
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
import com.zenlalin.android.webservice.rest.api.UsageWebservice
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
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
 * Implements IUsageRepository with its four collaborators supplied by constructor injection and no
 * mutable state of its own, so every result comes straight from the webservice or the DAO and
 * nothing is cached here between calls.
 */
class UsageRepository @Inject constructor(
    private val usageWebservice: UsageWebservice,
    private val fastStorage: RestFastStorage,
    private val dataMapperFacade: DataMapperFacade,
    private val usageDao: UsageDao,
): IUsageRepository {

    /**
     * Reads the bearer token from fast storage when this method is called, not when the Single is
     * subscribed, so a Single kept and resubscribed later sends the token it was built with. The
     * response is converted through the facade's typed map from UsageResponse to ChatUsageUsed,
     * and webservice failures arrive as the Single's error.
     */
    override fun getChatUsageUsed(): Single<ChatUsageUsed> {
        return usageWebservice.getUsage(fastStorage.bearerAccessToken).map { dataMapperFacade.map<UsageResponse, ChatUsageUsed>(it) }
    }

    /**
     * Converts the given domain usage into its database entity and returns the DAO's persist
     * Completable. The mapper lookup and the conversion run synchronously inside this call, before
     * anything subscribes, so an exception from either is thrown to the caller rather than emitted
     * as a Completable error.
     */
    override fun updateUsage(updatedUsage: UsageData): Completable {
        // The with scope makes every mapper property and getter of the facade reachable as this
        // for the branch bodies below.
        with(dataMapperFacade) {
            // Picks the mapper registered for the UsageData -> UsageDataEntity conversion
            val usageDataMapper = when {
                // Every condition compares the class literals UsageData and UsageDataEntity
                // against a fixed pair, so the chosen branch is settled by those two types and not
                // by the runtime class of updatedUsage. The first branch whose input and output
                // classes both match wins, and the branches are checked top to bottom in the order
                // written.
                UsageData::class.java == NotificationAnalyticsData::class.java
                        && UsageDataEntity::class.java == NotificationAnalyticsEntity::class.java -> {
                    this.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                }
                UsageData::class.java == NotificationAnalyticsData::class.java
                        && UsageDataEntity::class.java == NotificationAnalyticsRequest::class.java -> {
                    this.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
                }
                // Pairs are directional: this entity-to-data pair and the data-to-entity pair at
                // the top are separate branches with separate mappers, so reordering the two
                // classes in a condition selects a different conversion.
                UsageData::class.java == NotificationAnalyticsEntity::class.java
                        && UsageDataEntity::class.java == NotificationAnalyticsData::class.java -> {
                    this.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
                }
                UsageData::class.java == ZenlalinAnalyticsEventData::class.java
                        && UsageDataEntity::class.java == AnalyticsEntity::class.java -> {
                    this.analyticsDataToAnalyticsEntityMapper
                }
                UsageData::class.java == AnalyticsEntity::class.java
                        && UsageDataEntity::class.java == ZenlalinAnalyticsEventData::class.java -> {
                    this.analyticsEntityToAnalyticsDataMapper
                }
                // Only the entity-to-domain direction is listed for feature usage; there is no
                // branch here taking FeatureUsage to FeatureUsageEntity.
                UsageData::class.java == FeatureUsageEntity::class.java
                        && UsageDataEntity::class.java == FeatureUsage::class.java -> {
                    this.featureUsageEntityFeatureUsageMapper
                }
                // The agent branches cover a response-to-domain step plus both directions between
                // domain and entity, the same three-way pattern later used for groups, users,
                // tags, shortcuts and file upload rules.
                UsageData::class.java == AgentResponse::class.java
                        && UsageDataEntity::class.java == Agent::class.java -> {
                    this.agentResponseToAgentMapper
                }
                UsageData::class.java == Agent::class.java
                        && UsageDataEntity::class.java == AgentEntity::class.java -> {
                    this.agentToAgentEntityMapper
                }
                UsageData::class.java == AgentEntity::class.java
                        && UsageDataEntity::class.java == Agent::class.java -> {
                    this.agentEntityToAgentMapper
                }
                UsageData::class.java == AgentInvitationResponse::class.java
                        && UsageDataEntity::class.java == AgentInvitation::class.java -> {
                    this.agentInvitationResponseToAgentInvitationMapper
                }
                // The discovery document and token response pairs both start from webservice
                // responses and produce authentication domain types; neither has an entity
                // direction listed.
                UsageData::class.java == KeyCloakDiscoveryDocumentResponse::class.java
                        && UsageDataEntity::class.java == KeyCloackDiscoveryDocument::class.java -> {
                    this.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
                }
                UsageData::class.java == KeyCloackTokenResponse::class.java
                        && UsageDataEntity::class.java == AuthenticationTokenData::class.java -> {
                    this.keyCloackTokenResponseToAuthenticationTokenDataMapper
                }
                UsageData::class.java == NotificationsSettingsWrapperResponse::class.java
                        && UsageDataEntity::class.java == PushNotificationSettings::class.java -> {
                    this.notificationSettingsResponseToNotificationSettingsMapper
                }
                UsageData::class.java == ShortcutResponse::class.java
                        && UsageDataEntity::class.java == Shortcut::class.java -> {
                    this.shortcutResponseToShortcutMapper
                }
                UsageData::class.java == ShortcutEntity::class.java
                        && UsageDataEntity::class.java == Shortcut::class.java -> {
                    this.shortcutEntityToShortcutMapper
                }
                UsageData::class.java == Shortcut::class.java
                        && UsageDataEntity::class.java == ShortcutEntity::class.java -> {
                    this.shortcutToShortcutEntityMapper
                }
                UsageData::class.java == ProductNewsResponse::class.java
                        && UsageDataEntity::class.java == ProductNews::class.java -> {
                    this.productNewsResponseToProductNewsMapper
                }
                // The input here is the generic Items wrapper class, so this branch matches on the
                // wrapper's class alone, whatever element type it holds, because class literals
                // carry no type arguments.
                UsageData::class.java == Items::class.java
                        && UsageDataEntity::class.java == VisitorBatch::class.java -> {
                    this.visitorsToVisitorBatchMapper
                }
                UsageData::class.java == VisitorResponse::class.java
                        && UsageDataEntity::class.java == Visitor::class.java -> {
                    this.visitorResponseToVisitorMapper
                }
                UsageData::class.java == VisitedPageResponse::class.java
                        && UsageDataEntity::class.java == VisitedPage::class.java -> {
                    this.visitorPageResponseToVisitorPageMapper
                }
                // The same input class appears again in the next branch with a different output,
                // which works because each branch needs both classes to match:
                // WidgetSettingsResponse goes to PersonalDataSettings here and to WidgetLanguage
                // below.
                UsageData::class.java == WidgetSettingsResponse::class.java
                        && UsageDataEntity::class.java == PersonalDataSettings::class.java -> {
                    this.widgetSettingsResponseToPersonalSettingsMapper
                }
                UsageData::class.java == WidgetSettingsResponse::class.java
                        && UsageDataEntity::class.java == WidgetLanguage::class.java -> {
                    this.widgetSettingsResponseToWidgetLanguageMapper
                }
                UsageData::class.java == AppConfigEntity::class.java
                        && UsageDataEntity::class.java == AppConfig::class.java -> {
                    this.appConfigEntityToAppConfigMapper
                }
                UsageData::class.java == AppConfig::class.java
                        && UsageDataEntity::class.java == AppConfigEntity::class.java -> {
                    this.appConfigToAppConfigEntityMapper
                }
                UsageData::class.java == GroupResponse::class.java
                        && UsageDataEntity::class.java == AgentGroup::class.java -> {
                    this.groupResponseToAgentGroupMapper
                }
                UsageData::class.java == AgentGroup::class.java
                        && UsageDataEntity::class.java == GroupEntity::class.java -> {
                    this.agentGroupToGroupEntityMapper
                }
                UsageData::class.java == GroupEntity::class.java
                        && UsageDataEntity::class.java == AgentGroup::class.java -> {
                    this.groupEntityToAgentGroupMapper
                }
                // The three user branches share the User type, as source when writing to
                // UserEntity and as target when reading from UserEntity or from UserResponse.
                UsageData::class.java == User::class.java
                        && UsageDataEntity::class.java == UserEntity::class.java -> {
                    this.userToUserEntityMapper
                }
                UsageData::class.java == UserEntity::class.java
                        && UsageDataEntity::class.java == User::class.java -> {
                    this.userEntityToUserMapper
                }
                UsageData::class.java == UserResponse::class.java
                        && UsageDataEntity::class.java == User::class.java -> {
                    this.userResponseToUserMapper
                }
                UsageData::class.java == ChatbotResponse::class.java
                        && UsageDataEntity::class.java == ChatbotItem::class.java -> {
                    this.chatbotResponseToChatbotMapper
                }
                UsageData::class.java == ChatbotStatisticsResponse::class.java
                        && UsageDataEntity::class.java == ChatbotStatistics::class.java -> {
                    this.chatbotStatisticsResponseToChatbotStatisticsMapper
                }
                // Two different statistics response classes map to the same
                // ChatbotItemStatisticsWrapper output; the input class alone decides which of
                // these two branches applies.
                UsageData::class.java == ChatbotStatisticsForAllBotsResponse::class.java
                        && UsageDataEntity::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                    this.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
                }
                UsageData::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java
                        && UsageDataEntity::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                    this.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
                }
                UsageData::class.java == ConversationStatsResponse::class.java
                        && UsageDataEntity::class.java == ConversationStatistics::class.java -> {
                    this.conversationStatsResponseToConversationStatsMapper
                }
                // The conversation pairs run from list item to entity and from a database DTO back
                // to the list item, so reading and writing go through different source types
                // rather than mirror mappers.
                UsageData::class.java == ConversationListItemWithAgents::class.java
                        && UsageDataEntity::class.java == ConversationEntity::class.java -> {
                    this.conversationListItemWithAgentsToConversationEntityMapper
                }
                UsageData::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
                        && UsageDataEntity::class.java == ConversationListItemWithAgents::class.java -> {
                    this.conversationWithAgentsDbDtoToConversationListItemWithAgents
                }
                // Channel is the source here and ChannelRequest the target, which is a
                // domain-to-request direction, while the next branch runs response to domain.
                UsageData::class.java == Channel::class.java
                        && UsageDataEntity::class.java == ChannelRequest::class.java -> {
                    this.channelToChannelRequestMapper
                }
                UsageData::class.java == ChannelResponse::class.java
                        && UsageDataEntity::class.java == Channel::class.java -> {
                    this.channelResponseToChannelMapper
                }
                UsageData::class.java == EmailIntegrationStatusResponse::class.java
                        && UsageDataEntity::class.java == EmailIntegrationStatus::class.java -> {
                    this.emailIntegrationStatusResponseToEmailIntegrationStatus
                }
                UsageData::class.java == ConversationResponse::class.java
                        && UsageDataEntity::class.java == Conversation::class.java -> {
                    this.conversationResponseToConversationMapper
                }
                UsageData::class.java == ChatMessageResponse::class.java
                        && UsageDataEntity::class.java == ChatMessagePayload::class.java -> {
                    this.chatMessageResponseToChatMessagePayloadMapper
                }
                UsageData::class.java == RatingMessageResponse::class.java
                        && UsageDataEntity::class.java == ConversationRating::class.java -> {
                    this.ratingResponseToConversationRatingMapper
                }
                UsageData::class.java == TagResponse::class.java
                        && UsageDataEntity::class.java == Tag::class.java -> {
                    this.tagResponseToTagMapper
                }
                UsageData::class.java == TagEntity::class.java
                        && UsageDataEntity::class.java == Tag::class.java -> {
                    this.tagEntityToTagMapper
                }
                UsageData::class.java == Tag::class.java
                        && UsageDataEntity::class.java == TagEntity::class.java -> {
                    this.tagToTagEntityMapper
                }
                // File upload rules have all three steps, response to domain and both directions
                // between domain and entity, so a value can be fetched, stored and read back
                // through this set of branches.
                UsageData::class.java == FileUploadResponse::class.java
                        && UsageDataEntity::class.java == FileUploadRules::class.java -> {
                    this.fileUploadResponseToFileUploadRulesMapper
                }
                UsageData::class.java == FileUploadRules::class.java
                        && UsageDataEntity::class.java == FileUploadRulesEntity::class.java -> {
                    this.fileUploadRulesToFileUploadRulesEntityMapper
                }
                UsageData::class.java == FileUploadRulesEntity::class.java
                        && UsageDataEntity::class.java == FileUploadRules::class.java -> {
                    this.fileUploadRulesEntityToFileUploadRulesMapper
                }
                UsageData::class.java == ReportResponse::class.java
                        && UsageDataEntity::class.java == ReportListItem::class.java -> {
                    this.reportResponseToReportItemMapper
                }
                // String is matched as an input twice, here for ReportDataWrapper and again
                // further down for ServerEnvironment; the output class picks which one is used.
                UsageData::class.java == String::class.java
                        && UsageDataEntity::class.java == ReportDataWrapper::class.java -> {
                    this.reportDetailResponseToReportDetailWrapper
                }
                UsageData::class.java == AiAssistOptionResponse::class.java
                        && UsageDataEntity::class.java == AiReplyAssistantOption::class.java -> {
                            this.aiAssistOptionResponseToAiReplyAssistantOptionMapper
                }
                // The bug report pair runs from a domain summary to a request object, the same
                // domain-to-request direction as the channel branch.
                UsageData::class.java == BugReportSummary::class.java
                        && UsageDataEntity::class.java == BugReportRequest::class.java -> {
                    this.bugReportSummaryToBugReportRequestMapper
                }
                UsageData::class.java == BetaFeaturesResponse::class.java
                        && UsageDataEntity::class.java == FeatureFlags::class.java -> {
                    this.betaFeaturesResponseToFeatureFlagsMapper
                }
                UsageData::class.java == TimeZoneResponse::class.java
                        && UsageDataEntity::class.java == AccountTimeZone::class.java -> {
                    this.timeZoneResponseToAccountTimeZoneMapper
                }
                UsageData::class.java == String::class.java
                        && UsageDataEntity::class.java == ServerEnvironment::class.java -> {
                    this.environmentsKeyToServerEnvironmentMapper
                }
                // Unlike the other branches, the three contact property mappers are obtained by
                // calling getter functions on the facade rather than by reading properties, and
                // each call returns whatever that getter yields at that moment.
                UsageData::class.java == ContactPropertyEntity::class.java
                        && UsageDataEntity::class.java == ContactProperty::class.java -> {
                    this.getContactPropertyEntityToContactProperty()
                }
                UsageData::class.java == ContactPropertyResponse::class.java
                        && UsageDataEntity::class.java == ContactProperty::class.java -> {
                    this.getContactPropertyResponseToContactProperty()
                }
                UsageData::class.java == ContactProperty::class.java
                        && UsageDataEntity::class.java == ContactPropertyEntity::class.java -> {
                    this.getContactPropertyToContactPropertyEntity()
                }
                // This pair is the same UsageResponse-to-ChatUsageUsed conversion that
                // getChatUsageUsed asks the facade for through its typed map.
                UsageData::class.java == UsageResponse::class.java
                        && UsageDataEntity::class.java == ChatUsageUsed::class.java -> {
                    this.usageResponseToChatUsageUsedMapper
                }
                // This branch asks for the entity-to-data direction, and its two conditions can
                // both hold only when UsageData and UsageDataEntity are the same class.
                UsageData::class.java == UsageDataEntity::class.java
                        && UsageDataEntity::class.java == UsageData::class.java -> {
                    this.usageDataEntityToUsageDataMapper
                }
                // Each class here is compared with itself, so this condition holds on every call,
                // and when no earlier pair matches, usageDataToUsageDataEntityMapper is the mapper
                // used for the write.
                UsageData::class.java == UsageData::class.java
                        && UsageDataEntity::class.java == UsageDataEntity::class.java -> {
                    this.usageDataToUsageDataEntityMapper
                }
                else -> throw IllegalArgumentException("Unknown mapper for input: ${UsageData::class.java.simpleName}, output ${UsageDataEntity::class.java.simpleName}")
            } as Mapper<UsageData, UsageDataEntity>
            // The cast just above is unchecked: type arguments are erased at runtime, so only the
            // Mapper interface is checked there, and a mapper with different real types would fail
            // inside map instead. The mapped entity is passed to persistDao, whose Completable is
            // returned unchanged.
            return usageDao.persistDao(usageDataMapper.map(updatedUsage))
        }
    }

    /**
     * The stored usage is read first, and only once it succeeds is the webservice called, so a DAO
     * failure ends the chain without a network request. The token is read inside the flatMap
     * lambda, after the stored value arrives. For example, a stored limit of 500 and a response
     * monthlyServedConversations value of 120 give Conversations(used = 120, limit = 500).
     */
    override fun getConversationUsage(): Single<UsageType.Conversations> {
        return getUsage().flatMap { usage ->
            usageWebservice.getUsage(fastStorage.bearerAccessToken)
                .map { response ->
                    UsageType.Conversations(
                        used = response.monthlyServedConversations.value,
                        limit = usage.conversationUsage.limit
                    )
                }
        }
    }

    /**
     * Reads the stored entity once and converts it through the facade's typed map from
     * UsageDataEntity to UsageData; whatever the DAO emits when nothing is stored reaches the
     * caller as is.
     */
    override fun getUsage(): Single<UsageData> {
        return usageDao.getUsage().map { dataMapperFacade.map<UsageDataEntity, UsageData>(it) }
    }

    /**
     * Converts each entity the DAO's Flowable emits, so subscribers get a fresh UsageData on every
     * DAO emission for as long as they stay subscribed.
     */
    override fun getUsageFlowable(): Flowable<UsageData> {
        return usageDao.getUsageFlowable().map { dataMapperFacade.map<UsageDataEntity, UsageData>(it) }
    }

    /**
     * Delegates straight to the DAO; after clearing, getUsage, getUsageFlowable and
     * getConversationUsage see whatever the DAO returns when no usage is stored.
     */
    override fun clearUsageData(): Completable {
        return usageDao.clearUsageData()
    }
}

// DataMapperFacade.map for the three conversions this repository reads.
private fun UsageResponse.chatUsageUsedMapping(mapperFacade: DataMapperFacade): ChatUsageUsed =
    mapperFacade.map(this)

private fun UsageDataEntity.usageDataMapping(mapperFacade: DataMapperFacade): UsageData = mapperFacade.map(this)

private fun UsageDataEntity.usageFlowableMapping(mapperFacade: DataMapperFacade): UsageData = mapperFacade.map(this)
