/*
 * Resolves a FileUploadResponse into a FileUploadRules by picking one mapper from the
 * DataMapperFacade and passing the input to it. The lookup is a single when expression. Each
 * condition pairs an input class with an output class, and the first pair that holds selects a
 * facade property. That property is cast to Mapper<Any, Any>, so every branch yields the same
 * type. Both compared classes are fixed constants here, so every call takes the same branch
 * whatever data is passed in, and the mapper's result is cast back to FileUploadRules before it is
 * returned.
 */
package com.zenlalin.android.core.repository.appconfig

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

// DataMapperFacade.map specialised for FileUploadResponse -> FileUploadRules; the mapper is chosen by the declared types, not the runtime class.
@Suppress("UNCHECKED_CAST")
private class FileUploadRulesMapping(private val mapperFacade: DataMapperFacade): (FileUploadResponse) -> FileUploadRules {

    /**
     * Implementing invoke lets an instance be used wherever a (FileUploadResponse) ->
     * FileUploadRules function is expected, either called directly or handed to a collection's
     * map. The argument is never inspected here; it is passed untouched to whichever mapper the
     * lookup selects.
     */
    override fun invoke(input: FileUploadResponse): FileUploadRules {
        // Typed as Class<*> so it can be compared with any class literal below without a type
        // mismatch. Because it is a literal and not input.javaClass, the lookup needs no instance
        // and could run before any data exists.
        val inputClass: Class<*> = FileUploadResponse::class.java

        // The explicit Mapper<Any, Any> type erases the different generic parameters of the facade
        // properties, so branches yielding mappers of unrelated types can share one variable. The
        // class-level @Suppress covers the unchecked cast this requires. The when is tried top to
        // bottom and stops at the first true condition.
        val mapper : Mapper<Any, Any> = when {
            // Both tests must hold for a branch to be taken. With &&, the output test runs only if
            // the input test passes, so for this class every branch whose input is not
            // FileUploadResponse is rejected by its first comparison.
            inputClass == NotificationAnalyticsData::class.java && FileUploadRules::class.java == NotificationAnalyticsEntity::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            inputClass == NotificationAnalyticsData::class.java && FileUploadRules::class.java == NotificationAnalyticsRequest::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            inputClass == NotificationAnalyticsEntity::class.java && FileUploadRules::class.java == NotificationAnalyticsData::class.java -> mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            inputClass == ZenlalinAnalyticsEventData::class.java && FileUploadRules::class.java == AnalyticsEntity::class.java -> mapperFacade.analyticsDataToAnalyticsEntityMapper
            inputClass == AnalyticsEntity::class.java && FileUploadRules::class.java == ZenlalinAnalyticsEventData::class.java -> mapperFacade.analyticsEntityToAnalyticsDataMapper
            inputClass == FeatureUsageEntity::class.java && FileUploadRules::class.java == FeatureUsage::class.java -> mapperFacade.featureUsageEntityFeatureUsageMapper
            inputClass == AgentResponse::class.java && FileUploadRules::class.java == Agent::class.java -> mapperFacade.agentResponseToAgentMapper
            inputClass == Agent::class.java && FileUploadRules::class.java == AgentEntity::class.java -> mapperFacade.agentToAgentEntityMapper
            // Agent has three entries: from the response, to the entity and back from the entity.
            // No two branches anywhere in this when share the same input and output pair, so
            // reordering them would not change which mapper a given pair selects.
            inputClass == AgentEntity::class.java && FileUploadRules::class.java == Agent::class.java -> mapperFacade.agentEntityToAgentMapper
            inputClass == AgentInvitationResponse::class.java && FileUploadRules::class.java == AgentInvitation::class.java -> mapperFacade.agentInvitationResponseToAgentInvitationMapper
            inputClass == KeyCloakDiscoveryDocumentResponse::class.java && FileUploadRules::class.java == KeyCloackDiscoveryDocument::class.java -> mapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            inputClass == KeyCloackTokenResponse::class.java && FileUploadRules::class.java == AuthenticationTokenData::class.java -> mapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            inputClass == NotificationsSettingsWrapperResponse::class.java && FileUploadRules::class.java == PushNotificationSettings::class.java -> mapperFacade.notificationSettingsResponseToNotificationSettingsMapper
            inputClass == ShortcutResponse::class.java && FileUploadRules::class.java == Shortcut::class.java -> mapperFacade.shortcutResponseToShortcutMapper
            inputClass == ShortcutEntity::class.java && FileUploadRules::class.java == Shortcut::class.java -> mapperFacade.shortcutEntityToShortcutMapper
            inputClass == Shortcut::class.java && FileUploadRules::class.java == ShortcutEntity::class.java -> mapperFacade.shortcutToShortcutEntityMapper
            inputClass == ProductNewsResponse::class.java && FileUploadRules::class.java == ProductNews::class.java -> mapperFacade.productNewsResponseToProductNewsMapper
            // The comparison uses raw Class objects, which carry no type arguments. For Items
            // here, and for every other branch, a lookup cannot tell apart different parameterised
            // uses of the same class.
            inputClass == Items::class.java && FileUploadRules::class.java == VisitorBatch::class.java -> mapperFacade.visitorsToVisitorBatchMapper
            inputClass == VisitorResponse::class.java && FileUploadRules::class.java == Visitor::class.java -> mapperFacade.visitorResponseToVisitorMapper
            inputClass == VisitedPageResponse::class.java && FileUploadRules::class.java == VisitedPage::class.java -> mapperFacade.visitorPageResponseToVisitorPageMapper
            inputClass == WidgetSettingsResponse::class.java && FileUploadRules::class.java == PersonalDataSettings::class.java -> mapperFacade.widgetSettingsResponseToPersonalSettingsMapper
            inputClass == WidgetSettingsResponse::class.java && FileUploadRules::class.java == WidgetLanguage::class.java -> mapperFacade.widgetSettingsResponseToWidgetLanguageMapper
            inputClass == AppConfigEntity::class.java && FileUploadRules::class.java == AppConfig::class.java -> mapperFacade.appConfigEntityToAppConfigMapper
            inputClass == AppConfig::class.java && FileUploadRules::class.java == AppConfigEntity::class.java -> mapperFacade.appConfigToAppConfigEntityMapper
            inputClass == GroupResponse::class.java && FileUploadRules::class.java == AgentGroup::class.java -> mapperFacade.groupResponseToAgentGroupMapper
            inputClass == AgentGroup::class.java && FileUploadRules::class.java == GroupEntity::class.java -> mapperFacade.agentGroupToGroupEntityMapper
            inputClass == GroupEntity::class.java && FileUploadRules::class.java == AgentGroup::class.java -> mapperFacade.groupEntityToAgentGroupMapper
            inputClass == User::class.java && FileUploadRules::class.java == UserEntity::class.java -> mapperFacade.userToUserEntityMapper
            inputClass == UserEntity::class.java && FileUploadRules::class.java == User::class.java -> mapperFacade.userEntityToUserMapper
            inputClass == UserResponse::class.java && FileUploadRules::class.java == User::class.java -> mapperFacade.userResponseToUserMapper
            inputClass == ChatbotResponse::class.java && FileUploadRules::class.java == ChatbotItem::class.java -> mapperFacade.chatbotResponseToChatbotMapper
            inputClass == ChatbotStatisticsResponse::class.java && FileUploadRules::class.java == ChatbotStatistics::class.java -> mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
            inputClass == ChatbotStatisticsForAllBotsResponse::class.java && FileUploadRules::class.java == ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            // Two different chatbot statistics responses both produce
            // ChatbotItemStatisticsWrapper. As with User above, the input class chooses between
            // the bots mapper and the auto messages mapper.
            inputClass == ChatbotStatisticsForAllAutoMessagesResponse::class.java && FileUploadRules::class.java == ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ConversationStatsResponse::class.java && FileUploadRules::class.java == ConversationStatistics::class.java -> mapperFacade.conversationStatsResponseToConversationStatsMapper
            inputClass == ConversationListItemWithAgents::class.java && FileUploadRules::class.java == ConversationEntity::class.java -> mapperFacade.conversationListItemWithAgentsToConversationEntityMapper
            inputClass == ConversationWithAgentsTagsGroupDbDto::class.java && FileUploadRules::class.java == ConversationListItemWithAgents::class.java -> mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            inputClass == Channel::class.java && FileUploadRules::class.java == ChannelRequest::class.java -> mapperFacade.channelToChannelRequestMapper
            inputClass == ChannelResponse::class.java && FileUploadRules::class.java == Channel::class.java -> mapperFacade.channelResponseToChannelMapper
            inputClass == EmailIntegrationStatusResponse::class.java && FileUploadRules::class.java == EmailIntegrationStatus::class.java -> mapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
            inputClass == ConversationResponse::class.java && FileUploadRules::class.java == Conversation::class.java -> mapperFacade.conversationResponseToConversationMapper
            inputClass == ChatMessageResponse::class.java && FileUploadRules::class.java == ChatMessagePayload::class.java -> mapperFacade.chatMessageResponseToChatMessagePayloadMapper
            inputClass == RatingMessageResponse::class.java && FileUploadRules::class.java == ConversationRating::class.java -> mapperFacade.ratingResponseToConversationRatingMapper
            inputClass == TagResponse::class.java && FileUploadRules::class.java == Tag::class.java -> mapperFacade.tagResponseToTagMapper
            inputClass == TagEntity::class.java && FileUploadRules::class.java == Tag::class.java -> mapperFacade.tagEntityToTagMapper
            inputClass == Tag::class.java && FileUploadRules::class.java == TagEntity::class.java -> mapperFacade.tagToTagEntityMapper
            // For this class both tests compare a class with itself, FileUploadResponse with
            // FileUploadResponse and FileUploadRules with FileUploadRules, so the condition is
            // true. The when therefore ends here at the latest and yields
            // fileUploadResponseToFileUploadRulesMapper, unless an earlier pair held first.
            inputClass == FileUploadResponse::class.java && FileUploadRules::class.java == FileUploadRules::class.java -> mapperFacade.fileUploadResponseToFileUploadRulesMapper
            // This branch and the next convert between FileUploadRules and its entity in either
            // direction. Each is rejected here at its input test, because their input classes are
            // FileUploadRules and FileUploadRulesEntity rather than FileUploadResponse.
            inputClass == FileUploadRules::class.java && FileUploadRules::class.java == FileUploadRulesEntity::class.java -> mapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
            inputClass == FileUploadRulesEntity::class.java && FileUploadRules::class.java == FileUploadRules::class.java -> mapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
            inputClass == ReportResponse::class.java && FileUploadRules::class.java == ReportListItem::class.java -> mapperFacade.reportResponseToReportItemMapper
            inputClass == String::class.java && FileUploadRules::class.java == ReportDataWrapper::class.java -> mapperFacade.reportDetailResponseToReportDetailWrapper
            inputClass == AiAssistOptionResponse::class.java && FileUploadRules::class.java == AiReplyAssistantOption::class.java -> mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            inputClass == BugReportSummary::class.java && FileUploadRules::class.java == BugReportRequest::class.java -> mapperFacade.bugReportSummaryToBugReportRequestMapper
            inputClass == BetaFeaturesResponse::class.java && FileUploadRules::class.java == FeatureFlags::class.java -> mapperFacade.betaFeaturesResponseToFeatureFlagsMapper
            inputClass == TimeZoneResponse::class.java && FileUploadRules::class.java == AccountTimeZone::class.java -> mapperFacade.timeZoneResponseToAccountTimeZoneMapper
            inputClass == String::class.java && FileUploadRules::class.java == ServerEnvironment::class.java -> mapperFacade.environmentsKeyToServerEnvironmentMapper
            inputClass == ContactPropertyEntity::class.java && FileUploadRules::class.java == ContactProperty::class.java -> mapperFacade.contactPropertyEntityToContactProperty
            inputClass == ContactPropertyResponse::class.java && FileUploadRules::class.java == ContactProperty::class.java -> mapperFacade.contactPropertyResponseToContactProperty
            inputClass == ContactProperty::class.java && FileUploadRules::class.java == ContactPropertyEntity::class.java -> mapperFacade.contactPropertyToContactPropertyEntity
            inputClass == UsageResponse::class.java && FileUploadRules::class.java == ChatUsageUsed::class.java -> mapperFacade.usageResponseToChatUsageUsedMapper
            inputClass == UsageDataEntity::class.java && FileUploadRules::class.java == UsageData::class.java -> mapperFacade.usageDataEntityToUsageDataMapper
            inputClass == UsageData::class.java && FileUploadRules::class.java == UsageDataEntity::class.java -> mapperFacade.usageDataToUsageDataEntityMapper
            else -> throw IllegalArgumentException("Unknown mapper for input: ${inputClass.simpleName}, output FileUploadRules")
        } as Mapper<Any, Any>
        // The cast to FileUploadRules is checked at run time. If the selected mapper returned
        // another type, a ClassCastException would be thrown here instead of at the caller.
        return mapper.map(input) as FileUploadRules
    }
}
