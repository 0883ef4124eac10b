/*
 * Converts a ChannelResponse into a Channel by looking up a mapper on a shared DataMapperFacade.
 * The class acts as a function value. On each call it fixes the input and output classes and walks
 * an ordered table of class pairs to pick the matching facade property. It then casts that
 * property to Mapper and hands the conversion to its map method. The only state is the facade
 * reference, and any pair outside the table ends in an IllegalArgumentException.
 */
package com.zenlalin.android.core.repository.chat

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

/**
 * Implementing the function type lets an instance be passed or called anywhere a (ChannelResponse)
 * -> Channel is expected; calling it runs invoke. The facade passed in is the only state, and
 * every conversion is handed to one of its properties, so this class holds no conversion logic of
 * its own.
 */
internal class ChannelResponseToChannelMapper(private val receiver: DataMapperFacade) : (ChannelResponse) -> Channel {
    /**
     * Needed because the cast before the map call names generic arguments that erasure cannot
     * check at runtime. Only the Mapper interface itself is verified there, so a facade property
     * with other type arguments passes that cast and fails later with a ClassCastException, either
     * once map works on the input or when its result is cast to Channel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: ChannelResponse): Channel {
        // The mapper is chosen by the declared input/output types, not by the runtime class of the input.
        val inputClass: Class<*> = ChannelResponse::class.java
        // Both classes are fixed by this class's signature, so every call takes the same path
        // through the lookup below. The else message also hard-codes Channel as the output, which
        // matches only while outputClass is Channel::class.java.
        val outputClass: Class<*> = Channel::class.java
        // A subject-less when tests each condition top to bottom and yields the first one that
        // holds. The comparison is exact Class equality, so a subclass of an input or output type
        // does not match its parent's row. The result is typed Any? because the branches yield
        // different facade properties; it is narrowed only by the cast at the end.
        val mapper: Any? = when {
            // Rows are keyed by the ordered pair of input and output. With the pair fixed to
            // ChannelResponse and Channel, every row above the ChannelResponse-to-Channel row
            // fails its test. Adding rows anywhere therefore changes nothing for this mapper
            // unless a new row repeats that exact pair above the existing one, in which case the
            // earlier row wins.
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsEntity::class.java ->
                receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            // One input can key several rows. NotificationAnalyticsData appears again here with a
            // different output, so only the output class tells the two rows apart;
            // WidgetSettingsResponse below works the same way.
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsRequest::class.java ->
                receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            inputClass == NotificationAnalyticsEntity::class.java && outputClass == NotificationAnalyticsData::class.java ->
                receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            inputClass == ZenlalinAnalyticsEventData::class.java && outputClass == AnalyticsEntity::class.java ->
                receiver.analyticsDataToAnalyticsEntityMapper
            inputClass == AnalyticsEntity::class.java && outputClass == ZenlalinAnalyticsEventData::class.java ->
                receiver.analyticsEntityToAnalyticsDataMapper
            inputClass == FeatureUsageEntity::class.java && outputClass == FeatureUsage::class.java ->
                receiver.featureUsageEntityFeatureUsageMapper
            inputClass == AgentResponse::class.java && outputClass == Agent::class.java ->
                receiver.agentResponseToAgentMapper
            // Agent has rows to and from AgentEntity and one from AgentResponse. Each direction
            // and each source is its own key, so a round trip between the domain and database
            // forms goes through two different facade properties.
            inputClass == Agent::class.java && outputClass == AgentEntity::class.java ->
                receiver.agentToAgentEntityMapper
            inputClass == AgentEntity::class.java && outputClass == Agent::class.java ->
                receiver.agentEntityToAgentMapper
            inputClass == AgentInvitationResponse::class.java && outputClass == AgentInvitation::class.java ->
                receiver.agentInvitationResponseToAgentInvitationMapper
            inputClass == KeyCloakDiscoveryDocumentResponse::class.java && outputClass == KeyCloackDiscoveryDocument::class.java ->
                receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            inputClass == KeyCloackTokenResponse::class.java && outputClass == AuthenticationTokenData::class.java ->
                receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper
            inputClass == NotificationsSettingsWrapperResponse::class.java && outputClass == PushNotificationSettings::class.java ->
                receiver.notificationSettingsResponseToNotificationSettingsMapper
            inputClass == ShortcutResponse::class.java && outputClass == Shortcut::class.java ->
                receiver.shortcutResponseToShortcutMapper
            inputClass == ShortcutEntity::class.java && outputClass == Shortcut::class.java ->
                receiver.shortcutEntityToShortcutMapper
            inputClass == Shortcut::class.java && outputClass == ShortcutEntity::class.java ->
                receiver.shortcutToShortcutEntityMapper
            inputClass == ProductNewsResponse::class.java && outputClass == ProductNews::class.java ->
                receiver.productNewsResponseToProductNewsMapper
            // Class comparison cannot see type arguments, so if Items is generic, every
            // parameterisation of it shares this one row.
            inputClass == Items::class.java && outputClass == VisitorBatch::class.java ->
                receiver.visitorsToVisitorBatchMapper
            inputClass == VisitorResponse::class.java && outputClass == Visitor::class.java ->
                receiver.visitorResponseToVisitorMapper
            inputClass == VisitedPageResponse::class.java && outputClass == VisitedPage::class.java ->
                receiver.visitorPageResponseToVisitorPageMapper
            inputClass == WidgetSettingsResponse::class.java && outputClass == PersonalDataSettings::class.java ->
                receiver.widgetSettingsResponseToPersonalSettingsMapper
            inputClass == WidgetSettingsResponse::class.java && outputClass == WidgetLanguage::class.java ->
                receiver.widgetSettingsResponseToWidgetLanguageMapper
            inputClass == AppConfigEntity::class.java && outputClass == AppConfig::class.java ->
                receiver.appConfigEntityToAppConfigMapper
            inputClass == AppConfig::class.java && outputClass == AppConfigEntity::class.java ->
                receiver.appConfigToAppConfigEntityMapper
            inputClass == GroupResponse::class.java && outputClass == AgentGroup::class.java ->
                receiver.groupResponseToAgentGroupMapper
            inputClass == AgentGroup::class.java && outputClass == GroupEntity::class.java ->
                receiver.agentGroupToGroupEntityMapper
            inputClass == GroupEntity::class.java && outputClass == AgentGroup::class.java ->
                receiver.groupEntityToAgentGroupMapper
            inputClass == User::class.java && outputClass == UserEntity::class.java ->
                receiver.userToUserEntityMapper
            inputClass == UserEntity::class.java && outputClass == User::class.java ->
                receiver.userEntityToUserMapper
            // User can be built from either UserEntity or UserResponse. Because a match needs both
            // classes to be equal, these two sources never collide with each other.
            inputClass == UserResponse::class.java && outputClass == User::class.java ->
                receiver.userResponseToUserMapper
            inputClass == ChatbotResponse::class.java && outputClass == ChatbotItem::class.java ->
                receiver.chatbotResponseToChatbotMapper
            inputClass == ChatbotStatisticsResponse::class.java && outputClass == ChatbotStatistics::class.java ->
                receiver.chatbotStatisticsResponseToChatbotStatisticsMapper
            // This row and the next share the output ChatbotItemStatisticsWrapper, so the input
            // class is what chooses between the two facade properties.
            inputClass == ChatbotStatisticsForAllBotsResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java ->
                receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ChatbotStatisticsForAllAutoMessagesResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java ->
                receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ConversationStatsResponse::class.java && outputClass == ConversationStatistics::class.java ->
                receiver.conversationStatsResponseToConversationStatsMapper
            inputClass == ConversationListItemWithAgents::class.java && outputClass == ConversationEntity::class.java ->
                receiver.conversationListItemWithAgentsToConversationEntityMapper
            // This row starts from a database DTO rather than a response or entity. The table
            // mixes network, database and domain classes, and one lookup covers them all.
            inputClass == ConversationWithAgentsTagsGroupDbDto::class.java && outputClass == ConversationListItemWithAgents::class.java ->
                receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents
            // This is the reverse of the pair this class handles, going from Channel to
            // ChannelRequest. Its input class differs from the fixed ChannelResponse, so its test
            // fails here.
            inputClass == Channel::class.java && outputClass == ChannelRequest::class.java ->
                receiver.channelToChannelRequestMapper
            // The fixed pair reaches this row. It returns the facade's
            // channelResponseToChannelMapper property, which the final cast treats as a Mapper
            // from ChannelResponse to Channel. Whatever that property holds decides what this
            // class returns.
            inputClass == ChannelResponse::class.java && outputClass == Channel::class.java ->
                receiver.channelResponseToChannelMapper
            inputClass == EmailIntegrationStatusResponse::class.java && outputClass == EmailIntegrationStatus::class.java ->
                receiver.emailIntegrationStatusResponseToEmailIntegrationStatus
            inputClass == ConversationResponse::class.java && outputClass == Conversation::class.java ->
                receiver.conversationResponseToConversationMapper
            inputClass == ChatMessageResponse::class.java && outputClass == ChatMessagePayload::class.java ->
                receiver.chatMessageResponseToChatMessagePayloadMapper
            inputClass == RatingMessageResponse::class.java && outputClass == ConversationRating::class.java ->
                receiver.ratingResponseToConversationRatingMapper
            inputClass == TagResponse::class.java && outputClass == Tag::class.java ->
                receiver.tagResponseToTagMapper
            inputClass == TagEntity::class.java && outputClass == Tag::class.java ->
                receiver.tagEntityToTagMapper
            inputClass == Tag::class.java && outputClass == TagEntity::class.java ->
                receiver.tagToTagEntityMapper
            inputClass == FileUploadResponse::class.java && outputClass == FileUploadRules::class.java ->
                receiver.fileUploadResponseToFileUploadRulesMapper
            inputClass == FileUploadRules::class.java && outputClass == FileUploadRulesEntity::class.java ->
                receiver.fileUploadRulesToFileUploadRulesEntityMapper
            inputClass == FileUploadRulesEntity::class.java && outputClass == FileUploadRules::class.java ->
                receiver.fileUploadRulesEntityToFileUploadRulesMapper
            inputClass == ReportResponse::class.java && outputClass == ReportListItem::class.java ->
                receiver.reportResponseToReportItemMapper
            // String is the input in two rows, this one and the ServerEnvironment row further
            // down. For plain strings the output class alone decides which facade property is
            // picked.
            inputClass == String::class.java && outputClass == ReportDataWrapper::class.java ->
                receiver.reportDetailResponseToReportDetailWrapper
            inputClass == AiAssistOptionResponse::class.java && outputClass == AiReplyAssistantOption::class.java ->
                receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            inputClass == BugReportSummary::class.java && outputClass == BugReportRequest::class.java ->
                receiver.bugReportSummaryToBugReportRequestMapper
            inputClass == BetaFeaturesResponse::class.java && outputClass == FeatureFlags::class.java ->
                receiver.betaFeaturesResponseToFeatureFlagsMapper
            inputClass == TimeZoneResponse::class.java && outputClass == AccountTimeZone::class.java ->
                receiver.timeZoneResponseToAccountTimeZoneMapper
            inputClass == String::class.java && outputClass == ServerEnvironment::class.java ->
                receiver.environmentsKeyToServerEnvironmentMapper
            inputClass == ContactPropertyEntity::class.java && outputClass == ContactProperty::class.java ->
                receiver.contactPropertyEntityToContactProperty
            inputClass == ContactPropertyResponse::class.java && outputClass == ContactProperty::class.java ->
                receiver.contactPropertyResponseToContactProperty
            // With this row, ContactProperty appears in three keys: from an entity, from a
            // response, and to an entity. Each key points at a separate facade property.
            inputClass == ContactProperty::class.java && outputClass == ContactPropertyEntity::class.java ->
                receiver.contactPropertyToContactPropertyEntity
            inputClass == UsageResponse::class.java && outputClass == ChatUsageUsed::class.java ->
                receiver.usageResponseToChatUsageUsedMapper
            inputClass == UsageDataEntity::class.java && outputClass == UsageData::class.java ->
                receiver.usageDataEntityToUsageDataMapper
            // This is the last row before the fallback. A pair that no row above matches falls
            // through to the else branch and throws instead of returning a mapper.
            inputClass == UsageData::class.java && outputClass == UsageDataEntity::class.java ->
                receiver.usageDataToUsageDataEntityMapper
            else ->
                throw IllegalArgumentException("Unknown mapper for input: " + inputClass.simpleName + ", output Channel")
        }

        // The selected property is cast to Mapper, and its map method receives the response as
        // passed in. If the selected property were null, the cast to the non-null Mapper type
        // would throw instead of returning. The trailing cast to Channel is checked at runtime, so
        // a mapper that returns any other type fails here with a ClassCastException.
        return (mapper as Mapper<ChannelResponse, Channel>).map(response) as Channel
    }
}
