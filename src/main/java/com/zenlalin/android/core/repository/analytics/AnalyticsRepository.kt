/*
 * Keeps three kinds of usage records (analytics events, notification analytics and feature usage
 * events) in local storage through their DAOs, and hands them to the matching web services. Reads
 * go from DAO rows to entities to mapped data objects. Writes go from a data object to an entity
 * to the DAO, and sends map a data object to a request and post it. Each method returns an RxJava
 * Single or Completable, so subscribers see DAO and network results, while mappings, timestamps,
 * ids and tokens passed as arguments are computed as soon as the method is called. Each send that
 * works on stored records emits the id of the record it posted, of the same type the matching
 * remove method takes, so a caller can load a batch, send each entry and delete the ones that went
 * through. Analytics sends carry account and user ids given by the caller, while feature usage
 * sends read a bearer token from the fast storage.
 */
package com.zenlalin.android.core.repository.analytics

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
import com.zenlalin.android.database.dao.AnalyticsDao
import com.zenlalin.android.database.dao.FeatureUsageDao
import com.zenlalin.android.database.dao.NotificationAnalyticsDao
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
import com.zenlalin.android.webservice.rest.api.AnalyticsWebService
import com.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import com.zenlalin.android.webservice.rest.api.NotificationAnalyticsWebservice
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import com.zenlalin.android.webservice.rest.data.request.featureusage.FeatureUsageRequest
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
import io.reactivex.Single
import javax.inject.Inject

/**
 * Analytics repository. It wires the repository to its storage, web services and DAOs,
 * and provides the read path that turns stored analytics entries into event data
 * through the mapper facade.
 *
 * Analytics repository: persists analytics events through the mapper matching the
 * input and output types, and deletes all event-based analytics.
 *
 * Sends notification analytics, choosing the mapper from the input and
 * output types before posting the request.
 *
 * Persists notification analytics: maps the data to an entity through the data mapper facade
 * and saves it through the notification analytics DAO.
 *
 * Notification analytics store over the DAO. Reads are converted through the mapper facade, so
 * callers only get data objects, never entities.
 *
 * Analytics repository. Its feature usage operations read stored usage as
 * domain objects, save and remove usage records, and forward usage events
 * to the web service.
 */
class AnalyticsRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val analyticsWebService: AnalyticsWebService,
    private val notificationAnalyticsWebservice: NotificationAnalyticsWebservice,
    private val featureUsageWebService: FeatureUsageWebService,
    private val analyticsDao: AnalyticsDao,
    private val notificationAnalyticsDao: NotificationAnalyticsDao,
    private val featureUsageDao: FeatureUsageDao,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    /**
     * Loads every stored analytics entry and converts each AnalyticsEntity to
     * ZenlalinAnalyticsEventData. An empty table gives an empty list. Any exception thrown while
     * converting an entry, including a cast failure, happens inside the Rx map operator, so it
     * ends the returned Single with an error instead of being thrown to the caller.
     */
    override fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>> {
        // The outer map runs once on the emitted list and the inner map once per entity. List.map
        // keeps the element order, so the result has the same size and order as the list the DAO
        // query returned. The when below is evaluated again for each entity, and it yields the
        // same mapper every time.
        return analyticsDao.selectAllAnalyticsOrderDesc().map { list ->
            list.map {
                // The mapper is chosen by the declared input and output types, not by the runtime class
                (when {
                    // Each condition compares class literals, never the entity being mapped, so
                    // its truth does not change from row to row. AnalyticsEntity and
                    // NotificationAnalyticsData are different classes, so this test is false.
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java && ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                    // False for the same reason as the branch above: the input side again compares
                    // AnalyticsEntity with NotificationAnalyticsData.
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java && ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsRequest::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
                    // Also false, because AnalyticsEntity is not NotificationAnalyticsEntity.
                    // Notification analytics entities are converted in getNotificationAnalytics
                    // through the facade's generic map, not through this chain.
                    AnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java && ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java -> dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
                    // This branch picks the data-to-entity mapper, the reverse of this read path.
                    // Its condition needs AnalyticsEntity to equal ZenlalinAnalyticsEventData,
                    // which two distinct classes never do, so it is passed over and the
                    // entity-to-data branch below is reached.
                    AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java && ZenlalinAnalyticsEventData::class.java == AnalyticsEntity::class.java -> dataMapperFacade.analyticsDataToAnalyticsEntityMapper
                    // Both comparisons here test a class literal against itself, so this is the
                    // first branch whose condition is true, and it supplies
                    // analyticsEntityToAnalyticsDataMapper for every stored entry. A branch moved
                    // above this line with a true condition would replace the mapper used for the
                    // whole list. The cast to Mapper<AnalyticsEntity, ZenlalinAnalyticsEventData>
                    // is not checked at runtime because of generic type erasure. The selected
                    // facade member must therefore really take AnalyticsEntity and return
                    // ZenlalinAnalyticsEventData, or a ClassCastException appears only when
                    // map(it) runs.
                    AnalyticsEntity::class.java == AnalyticsEntity::class.java && ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java -> dataMapperFacade.analyticsEntityToAnalyticsDataMapper
                    AnalyticsEntity::class.java == FeatureUsageEntity::class.java && ZenlalinAnalyticsEventData::class.java == FeatureUsage::class.java -> dataMapperFacade.featureUsageEntityFeatureUsageMapper
                    AnalyticsEntity::class.java == AgentResponse::class.java && ZenlalinAnalyticsEventData::class.java == Agent::class.java -> dataMapperFacade.agentResponseToAgentMapper
                    AnalyticsEntity::class.java == Agent::class.java && ZenlalinAnalyticsEventData::class.java == AgentEntity::class.java -> dataMapperFacade.agentToAgentEntityMapper
                    AnalyticsEntity::class.java == AgentEntity::class.java && ZenlalinAnalyticsEventData::class.java == Agent::class.java -> dataMapperFacade.agentEntityToAgentMapper
                    AnalyticsEntity::class.java == AgentInvitationResponse::class.java && ZenlalinAnalyticsEventData::class.java == AgentInvitation::class.java -> dataMapperFacade.agentInvitationResponseToAgentInvitationMapper
                    AnalyticsEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java && ZenlalinAnalyticsEventData::class.java == KeyCloackDiscoveryDocument::class.java -> dataMapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
                    AnalyticsEntity::class.java == KeyCloackTokenResponse::class.java && ZenlalinAnalyticsEventData::class.java == AuthenticationTokenData::class.java -> dataMapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
                    AnalyticsEntity::class.java == NotificationsSettingsWrapperResponse::class.java && ZenlalinAnalyticsEventData::class.java == PushNotificationSettings::class.java -> dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper
                    AnalyticsEntity::class.java == ShortcutResponse::class.java && ZenlalinAnalyticsEventData::class.java == Shortcut::class.java -> dataMapperFacade.shortcutResponseToShortcutMapper
                    AnalyticsEntity::class.java == ShortcutEntity::class.java && ZenlalinAnalyticsEventData::class.java == Shortcut::class.java -> dataMapperFacade.shortcutEntityToShortcutMapper
                    AnalyticsEntity::class.java == Shortcut::class.java && ZenlalinAnalyticsEventData::class.java == ShortcutEntity::class.java -> dataMapperFacade.shortcutToShortcutEntityMapper
                    AnalyticsEntity::class.java == ProductNewsResponse::class.java && ZenlalinAnalyticsEventData::class.java == ProductNews::class.java -> dataMapperFacade.productNewsResponseToProductNewsMapper
                    AnalyticsEntity::class.java == Items::class.java && ZenlalinAnalyticsEventData::class.java == VisitorBatch::class.java -> dataMapperFacade.visitorsToVisitorBatchMapper
                    AnalyticsEntity::class.java == VisitorResponse::class.java && ZenlalinAnalyticsEventData::class.java == Visitor::class.java -> dataMapperFacade.visitorResponseToVisitorMapper
                    AnalyticsEntity::class.java == VisitedPageResponse::class.java && ZenlalinAnalyticsEventData::class.java == VisitedPage::class.java -> dataMapperFacade.visitorPageResponseToVisitorPageMapper
                    AnalyticsEntity::class.java == WidgetSettingsResponse::class.java && ZenlalinAnalyticsEventData::class.java == PersonalDataSettings::class.java -> dataMapperFacade.widgetSettingsResponseToPersonalSettingsMapper
                    AnalyticsEntity::class.java == WidgetSettingsResponse::class.java && ZenlalinAnalyticsEventData::class.java == WidgetLanguage::class.java -> dataMapperFacade.widgetSettingsResponseToWidgetLanguageMapper
                    AnalyticsEntity::class.java == AppConfigEntity::class.java && ZenlalinAnalyticsEventData::class.java == AppConfig::class.java -> dataMapperFacade.appConfigEntityToAppConfigMapper
                    AnalyticsEntity::class.java == AppConfig::class.java && ZenlalinAnalyticsEventData::class.java == AppConfigEntity::class.java -> dataMapperFacade.appConfigToAppConfigEntityMapper
                    AnalyticsEntity::class.java == GroupResponse::class.java && ZenlalinAnalyticsEventData::class.java == AgentGroup::class.java -> dataMapperFacade.groupResponseToAgentGroupMapper
                    AnalyticsEntity::class.java == AgentGroup::class.java && ZenlalinAnalyticsEventData::class.java == GroupEntity::class.java -> dataMapperFacade.agentGroupToGroupEntityMapper
                    AnalyticsEntity::class.java == GroupEntity::class.java && ZenlalinAnalyticsEventData::class.java == AgentGroup::class.java -> dataMapperFacade.groupEntityToAgentGroupMapper
                    AnalyticsEntity::class.java == User::class.java && ZenlalinAnalyticsEventData::class.java == UserEntity::class.java -> dataMapperFacade.userToUserEntityMapper
                    AnalyticsEntity::class.java == UserEntity::class.java && ZenlalinAnalyticsEventData::class.java == User::class.java -> dataMapperFacade.userEntityToUserMapper
                    AnalyticsEntity::class.java == UserResponse::class.java && ZenlalinAnalyticsEventData::class.java == User::class.java -> dataMapperFacade.userResponseToUserMapper
                    AnalyticsEntity::class.java == ChatbotResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatbotItem::class.java -> dataMapperFacade.chatbotResponseToChatbotMapper
                    AnalyticsEntity::class.java == ChatbotStatisticsResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatbotStatistics::class.java -> dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
                    AnalyticsEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
                    AnalyticsEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
                    AnalyticsEntity::class.java == ConversationStatsResponse::class.java && ZenlalinAnalyticsEventData::class.java == ConversationStatistics::class.java -> dataMapperFacade.conversationStatsResponseToConversationStatsMapper
                    AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java && ZenlalinAnalyticsEventData::class.java == ConversationEntity::class.java -> dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper
                    AnalyticsEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java -> dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
                    AnalyticsEntity::class.java == Channel::class.java && ZenlalinAnalyticsEventData::class.java == ChannelRequest::class.java -> dataMapperFacade.channelToChannelRequestMapper
                    AnalyticsEntity::class.java == ChannelResponse::class.java && ZenlalinAnalyticsEventData::class.java == Channel::class.java -> dataMapperFacade.channelResponseToChannelMapper
                    AnalyticsEntity::class.java == EmailIntegrationStatusResponse::class.java && ZenlalinAnalyticsEventData::class.java == EmailIntegrationStatus::class.java -> dataMapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
                    AnalyticsEntity::class.java == ConversationResponse::class.java && ZenlalinAnalyticsEventData::class.java == Conversation::class.java -> dataMapperFacade.conversationResponseToConversationMapper
                    AnalyticsEntity::class.java == ChatMessageResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatMessagePayload::class.java -> dataMapperFacade.chatMessageResponseToChatMessagePayloadMapper
                    AnalyticsEntity::class.java == RatingMessageResponse::class.java && ZenlalinAnalyticsEventData::class.java == ConversationRating::class.java -> dataMapperFacade.ratingResponseToConversationRatingMapper
                    AnalyticsEntity::class.java == TagResponse::class.java && ZenlalinAnalyticsEventData::class.java == Tag::class.java -> dataMapperFacade.tagResponseToTagMapper
                    AnalyticsEntity::class.java == TagEntity::class.java && ZenlalinAnalyticsEventData::class.java == Tag::class.java -> dataMapperFacade.tagEntityToTagMapper
                    AnalyticsEntity::class.java == Tag::class.java && ZenlalinAnalyticsEventData::class.java == TagEntity::class.java -> dataMapperFacade.tagToTagEntityMapper
                    AnalyticsEntity::class.java == FileUploadResponse::class.java && ZenlalinAnalyticsEventData::class.java == FileUploadRules::class.java -> dataMapperFacade.fileUploadResponseToFileUploadRulesMapper
                    AnalyticsEntity::class.java == FileUploadRules::class.java && ZenlalinAnalyticsEventData::class.java == FileUploadRulesEntity::class.java -> dataMapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
                    AnalyticsEntity::class.java == FileUploadRulesEntity::class.java && ZenlalinAnalyticsEventData::class.java == FileUploadRules::class.java -> dataMapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
                    AnalyticsEntity::class.java == ReportResponse::class.java && ZenlalinAnalyticsEventData::class.java == ReportListItem::class.java -> dataMapperFacade.reportResponseToReportItemMapper
                    AnalyticsEntity::class.java == String::class.java && ZenlalinAnalyticsEventData::class.java == ReportDataWrapper::class.java -> dataMapperFacade.reportDetailResponseToReportDetailWrapper
                    AnalyticsEntity::class.java == AiAssistOptionResponse::class.java && ZenlalinAnalyticsEventData::class.java == AiReplyAssistantOption::class.java -> dataMapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
                    AnalyticsEntity::class.java == BugReportSummary::class.java && ZenlalinAnalyticsEventData::class.java == BugReportRequest::class.java -> dataMapperFacade.bugReportSummaryToBugReportRequestMapper
                    AnalyticsEntity::class.java == BetaFeaturesResponse::class.java && ZenlalinAnalyticsEventData::class.java == FeatureFlags::class.java -> dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper
                    AnalyticsEntity::class.java == TimeZoneResponse::class.java && ZenlalinAnalyticsEventData::class.java == AccountTimeZone::class.java -> dataMapperFacade.timeZoneResponseToAccountTimeZoneMapper
                    AnalyticsEntity::class.java == String::class.java && ZenlalinAnalyticsEventData::class.java == ServerEnvironment::class.java -> dataMapperFacade.environmentsKeyToServerEnvironmentMapper
                    AnalyticsEntity::class.java == ContactPropertyEntity::class.java && ZenlalinAnalyticsEventData::class.java == ContactProperty::class.java -> dataMapperFacade.contactPropertyEntityToContactProperty
                    AnalyticsEntity::class.java == ContactPropertyResponse::class.java && ZenlalinAnalyticsEventData::class.java == ContactProperty::class.java -> dataMapperFacade.contactPropertyResponseToContactProperty
                    AnalyticsEntity::class.java == ContactProperty::class.java && ZenlalinAnalyticsEventData::class.java == ContactPropertyEntity::class.java -> dataMapperFacade.contactPropertyToContactPropertyEntity
                    AnalyticsEntity::class.java == UsageResponse::class.java && ZenlalinAnalyticsEventData::class.java == ChatUsageUsed::class.java -> dataMapperFacade.usageResponseToChatUsageUsedMapper
                    AnalyticsEntity::class.java == UsageDataEntity::class.java && ZenlalinAnalyticsEventData::class.java == UsageData::class.java -> dataMapperFacade.usageDataEntityToUsageDataMapper
                    AnalyticsEntity::class.java == UsageData::class.java && ZenlalinAnalyticsEventData::class.java == UsageDataEntity::class.java -> dataMapperFacade.usageDataToUsageDataEntityMapper
                    else -> throw IllegalArgumentException("Unknown mapper for input: " + AnalyticsEntity::class.java.simpleName + ", output ZenlalinAnalyticsEventData")
                } as Mapper<AnalyticsEntity, ZenlalinAnalyticsEventData>).map(it)
            }
        }
    }

    /**
     * Converts one event to an AnalyticsEntity and hands it to the DAO. The when and the mapping
     * both run when this method is called, before anyone subscribes. An exception from the mapper,
     * or from the cast of its result, therefore reaches the caller directly rather than as an
     * error of the returned Completable. Only the DAO's Completable is handed back to be
     * subscribed.
     */
    override fun persistAnalytics(analyticsData: ZenlalinAnalyticsEventData): Completable {
        // The mapper is chosen by the declared input and output types, not the runtime class
        val input = ZenlalinAnalyticsEventData::class.java
        // Both input and output are fixed class literals, not taken from analyticsData. So the
        // same branch is picked on every call: the ZenlalinAnalyticsEventData to AnalyticsEntity
        // one. Changing either value changes which mapper is used for every event.
        val output = AnalyticsEntity::class.java
        // Each branch casts a facade member to Mapper<Any, Any>. Generic arguments are erased at
        // runtime, so this cast never fails by itself. A mismatch between the mapper and the event
        // shows up only inside map or at the explicit cast of its result.
        val mapper = when {
            // With input fixed to ZenlalinAnalyticsEventData, this and the next two notification
            // analytics branches compare input with other classes, so each is false.
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsEntity::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any, Any>
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsRequest::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any, Any>
            input == NotificationAnalyticsEntity::class.java && output == NotificationAnalyticsData::class.java -> dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any, Any>
            // First true branch. For example, input is ZenlalinAnalyticsEventData and output is
            // AnalyticsEntity: the three notification branches above fail their input test, and
            // this one matches both values. So analyticsDataToAnalyticsEntityMapper converts the
            // event, and evaluation of the when stops here.
            input == ZenlalinAnalyticsEventData::class.java && output == AnalyticsEntity::class.java -> dataMapperFacade.analyticsDataToAnalyticsEntityMapper as Mapper<Any, Any>
            input == AnalyticsEntity::class.java && output == ZenlalinAnalyticsEventData::class.java -> dataMapperFacade.analyticsEntityToAnalyticsDataMapper as Mapper<Any, Any>
            input == FeatureUsageEntity::class.java && output == FeatureUsage::class.java -> dataMapperFacade.featureUsageEntityFeatureUsageMapper as Mapper<Any, Any>
            input == AgentResponse::class.java && output == Agent::class.java -> dataMapperFacade.agentResponseToAgentMapper as Mapper<Any, Any>
            input == Agent::class.java && output == AgentEntity::class.java -> dataMapperFacade.agentToAgentEntityMapper as Mapper<Any, Any>
            input == AgentEntity::class.java && output == Agent::class.java -> dataMapperFacade.agentEntityToAgentMapper as Mapper<Any, Any>
            input == AgentInvitationResponse::class.java && output == AgentInvitation::class.java -> dataMapperFacade.agentInvitationResponseToAgentInvitationMapper as Mapper<Any, Any>
            input == KeyCloakDiscoveryDocumentResponse::class.java && output == KeyCloackDiscoveryDocument::class.java -> dataMapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<Any, Any>
            input == KeyCloackTokenResponse::class.java && output == AuthenticationTokenData::class.java -> dataMapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<Any, Any>
            input == NotificationsSettingsWrapperResponse::class.java && output == PushNotificationSettings::class.java -> dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<Any, Any>
            input == ShortcutResponse::class.java && output == Shortcut::class.java -> dataMapperFacade.shortcutResponseToShortcutMapper as Mapper<Any, Any>
            input == ShortcutEntity::class.java && output == Shortcut::class.java -> dataMapperFacade.shortcutEntityToShortcutMapper as Mapper<Any, Any>
            input == Shortcut::class.java && output == ShortcutEntity::class.java -> dataMapperFacade.shortcutToShortcutEntityMapper as Mapper<Any, Any>
            input == ProductNewsResponse::class.java && output == ProductNews::class.java -> dataMapperFacade.productNewsResponseToProductNewsMapper as Mapper<Any, Any>
            input == Items::class.java && output == VisitorBatch::class.java -> dataMapperFacade.visitorsToVisitorBatchMapper as Mapper<Any, Any>
            input == VisitorResponse::class.java && output == Visitor::class.java -> dataMapperFacade.visitorResponseToVisitorMapper as Mapper<Any, Any>
            input == VisitedPageResponse::class.java && output == VisitedPage::class.java -> dataMapperFacade.visitorPageResponseToVisitorPageMapper as Mapper<Any, Any>
            input == WidgetSettingsResponse::class.java && output == PersonalDataSettings::class.java -> dataMapperFacade.widgetSettingsResponseToPersonalSettingsMapper as Mapper<Any, Any>
            input == WidgetSettingsResponse::class.java && output == WidgetLanguage::class.java -> dataMapperFacade.widgetSettingsResponseToWidgetLanguageMapper as Mapper<Any, Any>
            input == AppConfigEntity::class.java && output == AppConfig::class.java -> dataMapperFacade.appConfigEntityToAppConfigMapper as Mapper<Any, Any>
            input == AppConfig::class.java && output == AppConfigEntity::class.java -> dataMapperFacade.appConfigToAppConfigEntityMapper as Mapper<Any, Any>
            input == GroupResponse::class.java && output == AgentGroup::class.java -> dataMapperFacade.groupResponseToAgentGroupMapper as Mapper<Any, Any>
            input == AgentGroup::class.java && output == GroupEntity::class.java -> dataMapperFacade.agentGroupToGroupEntityMapper as Mapper<Any, Any>
            input == GroupEntity::class.java && output == AgentGroup::class.java -> dataMapperFacade.groupEntityToAgentGroupMapper as Mapper<Any, Any>
            input == User::class.java && output == UserEntity::class.java -> dataMapperFacade.userToUserEntityMapper as Mapper<Any, Any>
            input == UserEntity::class.java && output == User::class.java -> dataMapperFacade.userEntityToUserMapper as Mapper<Any, Any>
            input == UserResponse::class.java && output == User::class.java -> dataMapperFacade.userResponseToUserMapper as Mapper<Any, Any>
            input == ChatbotResponse::class.java && output == ChatbotItem::class.java -> dataMapperFacade.chatbotResponseToChatbotMapper as Mapper<Any, Any>
            input == ChatbotStatisticsResponse::class.java && output == ChatbotStatistics::class.java -> dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<Any, Any>
            input == ChatbotStatisticsForAllBotsResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<Any, Any>
            input == ChatbotStatisticsForAllAutoMessagesResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<Any, Any>
            input == ConversationStatsResponse::class.java && output == ConversationStatistics::class.java -> dataMapperFacade.conversationStatsResponseToConversationStatsMapper as Mapper<Any, Any>
            input == ConversationListItemWithAgents::class.java && output == ConversationEntity::class.java -> dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<Any, Any>
            input == ConversationWithAgentsTagsGroupDbDto::class.java && output == ConversationListItemWithAgents::class.java -> dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<Any, Any>
            input == Channel::class.java && output == ChannelRequest::class.java -> dataMapperFacade.channelToChannelRequestMapper as Mapper<Any, Any>
            input == ChannelResponse::class.java && output == Channel::class.java -> dataMapperFacade.channelResponseToChannelMapper as Mapper<Any, Any>
            input == EmailIntegrationStatusResponse::class.java && output == EmailIntegrationStatus::class.java -> dataMapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<Any, Any>
            input == ConversationResponse::class.java && output == Conversation::class.java -> dataMapperFacade.conversationResponseToConversationMapper as Mapper<Any, Any>
            input == ChatMessageResponse::class.java && output == ChatMessagePayload::class.java -> dataMapperFacade.chatMessageResponseToChatMessagePayloadMapper as Mapper<Any, Any>
            input == RatingMessageResponse::class.java && output == ConversationRating::class.java -> dataMapperFacade.ratingResponseToConversationRatingMapper as Mapper<Any, Any>
            input == TagResponse::class.java && output == Tag::class.java -> dataMapperFacade.tagResponseToTagMapper as Mapper<Any, Any>
            input == TagEntity::class.java && output == Tag::class.java -> dataMapperFacade.tagEntityToTagMapper as Mapper<Any, Any>
            input == Tag::class.java && output == TagEntity::class.java -> dataMapperFacade.tagToTagEntityMapper as Mapper<Any, Any>
            input == FileUploadResponse::class.java && output == FileUploadRules::class.java -> dataMapperFacade.fileUploadResponseToFileUploadRulesMapper as Mapper<Any, Any>
            input == FileUploadRules::class.java && output == FileUploadRulesEntity::class.java -> dataMapperFacade.fileUploadRulesToFileUploadRulesEntityMapper as Mapper<Any, Any>
            input == FileUploadRulesEntity::class.java && output == FileUploadRules::class.java -> dataMapperFacade.fileUploadRulesEntityToFileUploadRulesMapper as Mapper<Any, Any>
            input == ReportResponse::class.java && output == ReportListItem::class.java -> dataMapperFacade.reportResponseToReportItemMapper as Mapper<Any, Any>
            input == String::class.java && output == ReportDataWrapper::class.java -> dataMapperFacade.reportDetailResponseToReportDetailWrapper as Mapper<Any, Any>
            input == AiAssistOptionResponse::class.java && output == AiReplyAssistantOption::class.java -> dataMapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<Any, Any>
            input == BugReportSummary::class.java && output == BugReportRequest::class.java -> dataMapperFacade.bugReportSummaryToBugReportRequestMapper as Mapper<Any, Any>
            input == BetaFeaturesResponse::class.java && output == FeatureFlags::class.java -> dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<Any, Any>
            input == TimeZoneResponse::class.java && output == AccountTimeZone::class.java -> dataMapperFacade.timeZoneResponseToAccountTimeZoneMapper as Mapper<Any, Any>
            input == String::class.java && output == ServerEnvironment::class.java -> dataMapperFacade.environmentsKeyToServerEnvironmentMapper as Mapper<Any, Any>
            input == ContactPropertyEntity::class.java && output == ContactProperty::class.java -> dataMapperFacade.contactPropertyEntityToContactProperty as Mapper<Any, Any>
            input == ContactPropertyResponse::class.java && output == ContactProperty::class.java -> dataMapperFacade.contactPropertyResponseToContactProperty as Mapper<Any, Any>
            input == ContactProperty::class.java && output == ContactPropertyEntity::class.java -> dataMapperFacade.contactPropertyToContactPropertyEntity as Mapper<Any, Any>
            input == UsageResponse::class.java && output == ChatUsageUsed::class.java -> dataMapperFacade.usageResponseToChatUsageUsedMapper as Mapper<Any, Any>
            input == UsageDataEntity::class.java && output == UsageData::class.java -> dataMapperFacade.usageDataEntityToUsageDataMapper as Mapper<Any, Any>
            input == UsageData::class.java && output == UsageDataEntity::class.java -> dataMapperFacade.usageDataToUsageDataEntityMapper as Mapper<Any, Any>
            else -> throw IllegalArgumentException("Unknown mapper for input: ${input.simpleName}, output ${output.simpleName}")
        }
        // The as AnalyticsEntity cast checks against a concrete class. If the mapper returns any
        // other type, a ClassCastException is thrown on this line at call time, and saveAnalytics
        // is never reached. On success the DAO receives the mapped entity, and its Completable is
        // returned unchanged, so its completion or error reaches the caller as is.
        return analyticsDao.saveAnalytics(mapper.map(analyticsData) as AnalyticsEntity)
    }

    /**
     * Clears two stores in sequence: all analytics rows, then all feature usage rows. Notification
     * analytics are kept, because notificationAnalyticsDao is not called here; they are removed
     * only by id through removeNotificationAnalytics.
     */
    override fun deleteAllEventBasedAnalytics(): Completable {
        // featureUsageDao.deleteAll() is called as soon as this method runs, because it is an
        // argument to andThen; only the subscription to its Completable is deferred. andThen
        // subscribes to it after the analytics delete completes. If that first delete fails, the
        // error is emitted and the feature usage Completable is never subscribed.
        return analyticsDao.deleteAll().andThen(featureUsageDao.deleteAll())
    }

    /**
     * Loads given [limit] of oldest analytics events.
     */
    override fun getOldestAnalytics(limit: Int): Single<List<ZenlalinAnalyticsEventData>> {
        // The limit goes to the DAO as given. Which rows count as oldest, and what a zero or
        // negative limit returns, are defined by the DAO query. The outer map handles the emitted
        // list and the inner map handles each entity, keeping the DAO's order.
        return analyticsDao.selectOldestAnalytics(limit).map {
            it.map {
                // Picks the conversion through the facade's generic map with explicit type
                // arguments. getAllEventBasedAnalytics instead selects a facade member itself.
                // Both produce ZenlalinAnalyticsEventData from AnalyticsEntity through different
                // facade entry points, so a change to one conversion may need the same change in
                // the other path.
                dataMapperFacade.map<AnalyticsEntity, ZenlalinAnalyticsEventData>(it)
            }
        }
    }

    /**
     * Sends analytics [analyticsData] with given [accountId] and user [userId], emitting the event id afterwards.
     */
    override fun sendAnalytics(analyticsData: ZenlalinAnalyticsEventData, accountId: String, userId: String): Single<Long> {
        // Builds the request when this method is called, from the event plus accountId and userId,
        // using a mapper that takes three arguments instead of the facade's generic map. A failure
        // in this mapper is thrown straight to the caller, not emitted by the returned Single.
        val analyticsRequest = dataMapperFacade.analyticsDataToAnalyticsRequestMapper.map(analyticsData, accountId, userId)

        // Single.just reads analyticsData.id now and emits it only after postAnalytics completes.
        // If the post fails, the error is emitted and no id is. The emitted Long is what
        // removeAnalytics takes, so a caller can delete the local row once the post has gone
        // through.
        return analyticsWebService.postAnalytics(analyticsRequest).andThen(Single.just(analyticsData.id))
    }

    /**
     * Deletes analytics by their ids from local database.
     */
    override fun removeAnalytics(ids: List<Long>): Completable {
        // Works only on the analytics DAO. Feature usage and notification analytics rows are
        // deleted through their own remove methods further down, each with its own id type.
        return analyticsDao.deleteAnalytics(ids)
    }

    /**
     * Deletes analytics by the given [dateThresholdMillis] date threshold from local database.
     */
    override fun removeOldAnalytics(dateThresholdMillis: Long): Completable {
        // dateThresholdMillis goes to the DAO unchanged. Which rows count as old relative to it is
        // defined by the DAO query, not here.
        return analyticsDao.deleteAnalyticsWithDateThreshold(dateThresholdMillis)
    }

    // Emits the notification id once the request has been posted.
    override fun sendNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData): Single<String> {
        // The target type of dataMapperFacade.map is inferred from the parameter type of
        // postNotificationAnalytics, so changing that parameter's type changes which conversion
        // the facade is asked for. The mapping runs at call time. notificationId is read now and
        // emitted after the post completes, as the String id that removeNotificationAnalytics
        // takes.
        return notificationAnalyticsWebservice.postNotificationAnalytics(
            dataMapperFacade.map(notificationAnalyticsData)
        ).andThen(Single.just(notificationAnalyticsData.notificationId))
    }

    /**
     * Stores one notification analytics record. Unlike persistFeatureUsage, it adds no timestamp
     * of its own, so the stored entity holds whatever the mapper builds from the data.
     */
    override fun persistNotificationAnalytics(
        notificationAnalyticsData: NotificationAnalyticsData
    ): Completable {
        // The mapping runs at call time, so a conversion error is thrown to the caller, not
        // emitted by the returned Completable.
        val notificationAnalytics =
            dataMapperFacade.map<NotificationAnalyticsData, NotificationAnalyticsEntity>(notificationAnalyticsData)
        // The DAO's Completable is returned without extra operators, so its completion and error
        // signals reach the caller unchanged.
        return notificationAnalyticsDao.saveNotificationAnalytics(notificationAnalytics)
    }

    // Maps every stored notification analytics entity to its data object.
    override fun getNotificationAnalytics(): Single<List<NotificationAnalyticsData>> =
        notificationAnalyticsDao.selectAllNotificationAnalytics()
            .map { entities ->
                entities.map { entity ->
                    dataMapperFacade.map<NotificationAnalyticsEntity, NotificationAnalyticsData>(entity)
                }
            }

    /**
     * Deletes rows by notification id strings, the same values that sendNotificationAnalytics
     * emits after a successful post.
     */
    override fun removeNotificationAnalytics(ids: List<String>): Completable =
        notificationAnalyticsDao.deleteNotificationsAnalytics(ids)

    /**
     * Reads all stored feature usage events as FeatureUsage objects, converting each entity
     * through the facade. An empty table gives an empty list, and the result keeps the order the
     * DAO returned.
     */
    override fun getAllFeatureUsage(): Single<List<FeatureUsage>> {
        return featureUsageDao.selectAllFeatureUsage().map { entities ->
            entities.map {
                // Explicit type arguments select the FeatureUsageEntity to FeatureUsage
                // conversion. An exception thrown here happens inside the Rx map, so it ends the
                // Single with an error.
                dataMapperFacade.map<FeatureUsageEntity, FeatureUsage>(it)
            }
        }
    }

    /**
     * Stores one event by name, and no mapper is involved: the entity is built right here from the
     * name and the current time. Its id is not set in this call. This is the only write path for
     * feature usage in this class, and it is what getOldestFeatureUsage and getAllFeatureUsage
     * later read.
     */
    override fun persistFeatureUsage(featureUsageEvent: String): Completable {
        // createdMillis is taken from the wall clock when this method is called, not when the
        // Completable runs. removeOldFeatureUsage expects its threshold in the same epoch
        // milliseconds.
        return featureUsageDao.saveFeatureUsage(
            FeatureUsageEntity(
                eventName = featureUsageEvent,
                createdMillis = System.currentTimeMillis()
            )
        )
    }

    /**
     * Returns as many of the oldest events as limit allows, as pairs of id and eventName. For
     * example, a row with id 7 and eventName "chat_opened" becomes Pair(7L, "chat_opened"). The
     * pair order matches the parameters of sendFeatureUsage(id, name), and the ids are the ones
     * removeFeatureUsage deletes. createdMillis is dropped from the result.
     */
    override fun getOldestFeatureUsage(limit: Int): Single<List<Pair<Long, String>>> {
        return featureUsageDao.selectOldestFeatureUsage(limit)
            .map { it.map { featureUsageEntity -> Pair(featureUsageEntity.id, featureUsageEntity.eventName) } }
    }

    /**
     * Posts one stored event and emits its id after success, so the caller can then remove that
     * row. If the post fails, the error is emitted and no id is. The bearer token is read from
     * fastStorage when this method is called, not when the request is subscribed, so a token that
     * changes between the two is not picked up.
     */
    override fun sendFeatureUsage(id: Long, name: String): Single<Long> {
        // The request is built from the name alone. Neither the local id nor createdMillis is
        // sent.
        return featureUsageWebService.postFeatureUsage(
            fastStorage.bearerAccessToken,
            FeatureUsageRequest(name)
        ).andThen(Single.just(id))
    }

    /**
     * Posts an event straight to the web service without storing it. If the post fails, the error
     * reaches the caller through the Completable, and nothing is kept locally for
     * getOldestFeatureUsage to return later. The token is read at call time, as in the overload
     * above.
     */
    override fun sendFeatureUsage(name: String): Completable {
        // Same request shape as the stored-event overload, but it ends with the bare Completable,
        // with no id emitted.
        return featureUsageWebService.postFeatureUsage(
            fastStorage.bearerAccessToken,
            FeatureUsageRequest(name)
        )
    }

    /**
     * Deletes feature usage rows by the Long ids that getOldestFeatureUsage returns and that
     * sendFeatureUsage(id, name) emits.
     */
    override fun removeFeatureUsage(ids: List<Long>): Completable {
        return featureUsageDao.deleteFeatureUsage(ids)
    }

    /**
     * For a cutoff of seven days, a caller passes System.currentTimeMillis() minus 7 * 24 * 60 *
     * 60 * 1000L, that is now minus 604800000. Which side of the cutoff is deleted is defined by
     * the DAO query.
     */
    override fun removeOldFeatureUsage(dateThresholdMillis: Long): Completable {
        // The DAO's Completable is returned directly, so its completion or error reaches the
        // caller unchanged.
        return featureUsageDao.deleteFeatureUsageWithDateThreshold(dateThresholdMillis)
    }
}
