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
import io.reactivex.Single
import javax.inject.Inject

/**
 * Analytics repository. It wires the repository to its storage, web services and DAOs,
 * and provides the read path that turns stored analytics entries into event data
 * through the mapper facade.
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
     * Reads every stored analytics entry and converts each one into event data. The returned
     * Single emits one list, or one error if the query or any single conversion fails. A failure
     * on one entry discards the whole list rather than skipping that entry.
     */
    override fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>> {
        // The conversion runs inside the Rx map, so an exception thrown while choosing or running
        // a mapper reaches the subscriber as an error of the Single, not as a throw at the call
        // site. The inner list.map keeps element order, so the descending order from the query
        // survives. It yields exactly one output per input entry, duplicates included, and an
        // empty list stays empty.
        return analyticsDao.selectAllAnalyticsOrderDesc().map { list ->
            list.map {
                // The mapper is chosen by the declared input and output types, not by the runtime class
                (when {
                    // Every condition compares class literals fixed at compile time and never
                    // looks at the element it, so the same branch is picked for each entry of the
                    // list. Branches are tested top to bottom and the first true one wins. The
                    // notification-analytics branches here are false because AnalyticsEntity is a
                    // different class from each type they test.
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java && ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java && ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsRequest::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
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
                    // WidgetSettingsResponse is the input both here and on the next line, so only
                    // the output class tells the two branches apart; both halves of each condition
                    // are needed.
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
                    // This branch and the next share ChatbotItemStatisticsWrapper as output, so
                    // only the input class separates them.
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
                    // String is the input both here and in the server environment branch further
                    // down, so the output class is what separates them.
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
                    // When no condition is true, the else branch throws IllegalArgumentException
                    // naming the input class. Inside the Rx map this becomes an error emission of
                    // the Single.
                    AnalyticsEntity::class.java == UsageData::class.java && ZenlalinAnalyticsEventData::class.java == UsageDataEntity::class.java -> dataMapperFacade.usageDataToUsageDataEntityMapper
                    else -> throw IllegalArgumentException("Unknown mapper for input: " + AnalyticsEntity::class.java.simpleName + ", output ZenlalinAnalyticsEventData")
                } as Mapper<AnalyticsEntity, ZenlalinAnalyticsEventData>).map(it)
            }
        }
    }
}
