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

import io.reactivex.Completable

/**
 * Analytics repository: persists analytics events through the mapper matching the
 * input and output types, and deletes all event-based analytics.
 */
class AnalyticsRepository(
    private val analyticsDao: AnalyticsDao,
    private val featureUsageDao: FeatureUsageDao,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {


    /**
     * Maps one analytics event to an AnalyticsEntity and returns the DAO's save Completable. The
     * mapping runs as soon as this method is called, not when the Completable is subscribed. Any
     * mapping or cast failure is therefore thrown straight to the caller rather than delivered
     * through onError.
     */
    override fun persistAnalytics(analyticsData: ZenlalinAnalyticsEventData): Completable {
        // The mapper is chosen by the declared input and output types, not the runtime class
        val input = ZenlalinAnalyticsEventData::class.java
        // Both input and output are fixed class literals, not taken from analyticsData. So the
        // same branch is picked on every call: the ZenlalinAnalyticsEventData to AnalyticsEntity
        // one. Changing either value changes which mapper is used for every event.
        val output = AnalyticsEntity::class.java
        // Branches are tried top to bottom and the first match wins. Each test compares Class
        // objects with ==, so only the exact class matches; a subclass of a listed type falls
        // through to else. Some inputs, such as String or WidgetSettingsResponse, appear in more
        // than one branch. For those, the output class alone decides the mapper. A new branch for
        // an already-listed pair placed below the existing one would never be reached.
        val mapper = when {
            // Every mapper is cast to Mapper<Any, Any>. This cast is unchecked because of type
            // erasure, so it cannot fail here. If a mapper is handed a value of the wrong type,
            // the error appears later, inside map or at the cast to AnalyticsEntity.
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsEntity::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any, Any>
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsRequest::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any, Any>
            input == NotificationAnalyticsEntity::class.java && output == NotificationAnalyticsData::class.java -> dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any, Any>
            // This is the branch that the fixed input and output values above select. The
            // analyticsData argument is passed to analyticsDataToAnalyticsEntityMapper.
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
            // If no pair matches, the else branch throws IllegalArgumentException synchronously
            // from persistAnalytics. The message names both classes by simple name.
            input == UsageData::class.java && output == UsageDataEntity::class.java -> dataMapperFacade.usageDataToUsageDataEntityMapper as Mapper<Any, Any>
            else -> throw IllegalArgumentException("Unknown mapper for input: ${input.simpleName}, output ${output.simpleName}")
        }
        // The cast to AnalyticsEntity is checked at runtime. If the chosen mapper returns anything
        // else, a ClassCastException is thrown here, before saveAnalytics is reached, and nothing
        // is saved.
        return analyticsDao.saveAnalytics(mapper.map(analyticsData) as AnalyticsEntity)
    }

    /**
     * Clears the stored analytics events and then the stored feature usage records, as one
     * Completable.
     */
    override fun deleteAllEventBasedAnalytics(): Completable {
        // featureUsageDao.deleteAll() is called while this chain is being built. However, andThen
        // subscribes to its Completable only after analyticsDao.deleteAll() completes. If the
        // analytics delete fails, the error is passed on and the feature usage delete is never
        // subscribed, so feature usage records remain. The returned Completable completes only
        // after both deletes finish.
        return analyticsDao.deleteAll().andThen(featureUsageDao.deleteAll())
    }

}
