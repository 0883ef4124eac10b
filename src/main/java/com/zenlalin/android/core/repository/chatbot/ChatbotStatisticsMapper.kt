/*
 * Converts a ChatbotStatisticsResponse into a ChatbotStatistics by looking up a converter on the
 * shared DataMapperFacade and handing the response to it. The lookup key is a pair of fixed Class
 * constants, one for the input and one for the output. That pair is matched against a table of
 * supported conversions covering agents, users, tags, conversations, chatbots, usage and more.
 * Each table row names one facade getter. The matching converter is cast to Mapper<Any, Any>,
 * applied to the response, and its result is cast back to ChatbotStatistics. If no row matches, an
 * IllegalArgumentException is thrown before the response is touched.
 */
package com.zenlalin.android.core.repository.chatbot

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
 * Every branch casts a facade getter result to Mapper<Any, Any>. Type arguments are erased at
 * runtime, so the compiler reports those casts as unchecked, and this annotation silences the
 * warning for the whole class. The class implements the function type (ChatbotStatisticsResponse)
 * -> ChatbotStatistics. Callers can therefore pass it wherever such a function is expected and
 * call it as mapper(response).
 */
@Suppress("UNCHECKED_CAST")
internal class ChatbotStatisticsMapper(
    private val receiver: DataMapperFacade,
) : (ChatbotStatisticsResponse) -> ChatbotStatistics {

    /**
     * Works in three steps: fix the type pair, select a converter from the facade, then delegate
     * and cast the result. Any exception thrown by the selected converter propagates to the caller
     * unchanged.
     */
    override fun invoke(response: ChatbotStatisticsResponse): ChatbotStatistics {
        // The mapper is picked by the declared input/output types, not by the runtime value.
        val input: Class<*> = ChatbotStatisticsResponse::class.java
        // Together with input this forms the lookup key. Both are constants rather than
        // response.javaClass. A subclass instance of ChatbotStatisticsResponse is therefore routed
        // exactly like the base type.
        val output: Class<*> = ChatbotStatistics::class.java
        // Conditions are evaluated top to bottom and the first true one wins. Each condition
        // checks both halves because some inputs have several outputs, such as
        // NotificationAnalyticsData, and some outputs have several inputs, such as Agent. Class
        // equality is an exact match on the loaded class. A supertype, interface or subclass of a
        // listed type never satisfies a row.
        val mapper: Mapper<Any, Any> = when {
            // Worked example: the pair NotificationAnalyticsData to NotificationAnalyticsEntity
            // stops here. With this class's constants, the input is ChatbotStatisticsResponse, so
            // the first half is false and evaluation moves on.
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsEntity::class.java -> {
                receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<Any, Any>
            }

            // Same input as the row above, but a request type as output. Only the output half
            // separates the two rows, so dropping it would send every NotificationAnalyticsData
            // lookup to the entity converter.
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsRequest::class.java -> {
                receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<Any, Any>
            }

            // Direction matters: entity to data is its own row, separate from data to entity
            // above. Swapping the two constants selects the reverse converter, not the same one.
            input == NotificationAnalyticsEntity::class.java && output == NotificationAnalyticsData::class.java -> {
                receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<Any, Any>
            }

            // The event data type pairs with AnalyticsEntity in both directions, across this row
            // and the next.
            input == ZenlalinAnalyticsEventData::class.java && output == AnalyticsEntity::class.java -> {
                receiver.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<Any, Any>
            }

            input == AnalyticsEntity::class.java && output == ZenlalinAnalyticsEventData::class.java -> {
                receiver.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<Any, Any>
            }

            input == FeatureUsageEntity::class.java && output == FeatureUsage::class.java -> {
                receiver.getFeatureUsageEntityFeatureUsageMapper() as Mapper<Any, Any>
            }

            // Agent takes part in three rows: response to domain here, then domain to entity and
            // entity to domain. A caller chaining network to storage would go through this row and
            // then the next.
            input == AgentResponse::class.java && output == Agent::class.java -> {
                receiver.getAgentResponseToAgentMapper() as Mapper<Any, Any>
            }

            input == Agent::class.java && output == AgentEntity::class.java -> {
                receiver.getAgentToAgentEntityMapper() as Mapper<Any, Any>
            }

            input == AgentEntity::class.java && output == Agent::class.java -> {
                receiver.getAgentEntityToAgentMapper() as Mapper<Any, Any>
            }

            // Each remaining row follows the same shape: an exact input class, an exact output
            // class, and the one facade getter that handles that pair.
            input == AgentInvitationResponse::class.java && output == AgentInvitation::class.java -> {
                receiver.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<Any, Any>
            }

            input == KeyCloakDiscoveryDocumentResponse::class.java && output == KeyCloackDiscoveryDocument::class.java -> {
                receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<Any, Any>
            }

            input == KeyCloackTokenResponse::class.java && output == AuthenticationTokenData::class.java -> {
                receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<Any, Any>
            }

            input == NotificationsSettingsWrapperResponse::class.java && output == PushNotificationSettings::class.java -> {
                receiver.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<Any, Any>
            }

            // Shortcut has three rows: from the network response, from the stored entity, and back
            // to the entity.
            input == ShortcutResponse::class.java && output == Shortcut::class.java -> {
                receiver.getShortcutResponseToShortcutMapper() as Mapper<Any, Any>
            }

            input == ShortcutEntity::class.java && output == Shortcut::class.java -> {
                receiver.getShortcutEntityToShortcutMapper() as Mapper<Any, Any>
            }

            input == Shortcut::class.java && output == ShortcutEntity::class.java -> {
                receiver.getShortcutToShortcutEntityMapper() as Mapper<Any, Any>
            }

            input == ProductNewsResponse::class.java && output == ProductNews::class.java -> {
                receiver.getProductNewsResponseToProductNewsMapper() as Mapper<Any, Any>
            }

            // The input here is the Items class itself rather than VisitorResponse. The
            // per-visitor conversion is the separate VisitorResponse row below.
            input == Items::class.java && output == VisitorBatch::class.java -> {
                receiver.getVisitorsToVisitorBatchMapper() as Mapper<Any, Any>
            }

            input == VisitorResponse::class.java && output == Visitor::class.java -> {
                receiver.getVisitorResponseToVisitorMapper() as Mapper<Any, Any>
            }

            input == VisitedPageResponse::class.java && output == VisitedPage::class.java -> {
                receiver.getVisitorPageResponseToVisitorPageMapper() as Mapper<Any, Any>
            }

            input == WidgetSettingsResponse::class.java && output == PersonalDataSettings::class.java -> {
                receiver.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<Any, Any>
            }

            // WidgetSettingsResponse appears twice, and only the output decides between
            // personal-data settings and widget language.
            input == WidgetSettingsResponse::class.java && output == WidgetLanguage::class.java -> {
                receiver.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<Any, Any>
            }

            input == AppConfigEntity::class.java && output == AppConfig::class.java -> {
                receiver.getAppConfigEntityToAppConfigMapper() as Mapper<Any, Any>
            }

            input == AppConfig::class.java && output == AppConfigEntity::class.java -> {
                receiver.getAppConfigToAppConfigEntityMapper() as Mapper<Any, Any>
            }

            input == GroupResponse::class.java && output == AgentGroup::class.java -> {
                receiver.getGroupResponseToAgentGroupMapper() as Mapper<Any, Any>
            }

            input == AgentGroup::class.java && output == GroupEntity::class.java -> {
                receiver.getAgentGroupToGroupEntityMapper() as Mapper<Any, Any>
            }

            input == GroupEntity::class.java && output == AgentGroup::class.java -> {
                receiver.getGroupEntityToAgentGroupMapper() as Mapper<Any, Any>
            }

            // User is produced from both UserEntity and UserResponse, but it is only ever
            // converted back into UserEntity.
            input == User::class.java && output == UserEntity::class.java -> {
                receiver.getUserToUserEntityMapper() as Mapper<Any, Any>
            }

            input == UserEntity::class.java && output == User::class.java -> {
                receiver.getUserEntityToUserMapper() as Mapper<Any, Any>
            }

            input == UserResponse::class.java && output == User::class.java -> {
                receiver.getUserResponseToUserMapper() as Mapper<Any, Any>
            }

            // This row sits next to the chatbot-statistics row but does not match it. The input
            // check requires exactly ChatbotResponse, not the statistics response.
            input == ChatbotResponse::class.java && output == ChatbotItem::class.java -> {
                receiver.getChatbotResponseToChatbotMapper() as Mapper<Any, Any>
            }

            // This is the row the constants select: both checks hold, so the facade's
            // chatbot-statistics converter is returned and no later condition is evaluated. Moving
            // a broader or duplicate row above this one would change what this class returns.
            input == ChatbotStatisticsResponse::class.java && output == ChatbotStatistics::class.java -> {
                receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<Any, Any>
            }

            // This row and the next share ChatbotItemStatisticsWrapper as output. The differing
            // inputs keep them apart, so their relative order has no effect.
            input == ChatbotStatisticsForAllBotsResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java -> {
                receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<Any, Any>
            }

            input == ChatbotStatisticsForAllAutoMessagesResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java -> {
                receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<Any, Any>
            }

            input == ConversationStatsResponse::class.java && output == ConversationStatistics::class.java -> {
                receiver.getConversationStatsResponseToConversationStatsMapper() as Mapper<Any, Any>
            }

            // Conversation list items go to ConversationEntity here. The next row builds list
            // items from the joined database DTO, which is a different type from
            // ConversationEntity.
            input == ConversationListItemWithAgents::class.java && output == ConversationEntity::class.java -> {
                receiver.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<Any, Any>
            }

            input == ConversationWithAgentsTagsGroupDbDto::class.java && output == ConversationListItemWithAgents::class.java -> {
                receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<Any, Any>
            }

            input == Channel::class.java && output == ChannelRequest::class.java -> {
                receiver.getChannelToChannelRequestMapper() as Mapper<Any, Any>
            }

            input == ChannelResponse::class.java && output == Channel::class.java -> {
                receiver.getChannelResponseToChannelMapper() as Mapper<Any, Any>
            }

            input == EmailIntegrationStatusResponse::class.java && output == EmailIntegrationStatus::class.java -> {
                receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<Any, Any>
            }

            input == ConversationResponse::class.java && output == Conversation::class.java -> {
                receiver.getConversationResponseToConversationMapper() as Mapper<Any, Any>
            }

            // Message and rating responses map to separate domain types, each selected by its
            // exact response class.
            input == ChatMessageResponse::class.java && output == ChatMessagePayload::class.java -> {
                receiver.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<Any, Any>
            }

            input == RatingMessageResponse::class.java && output == ConversationRating::class.java -> {
                receiver.getRatingResponseToConversationRatingMapper() as Mapper<Any, Any>
            }

            input == TagResponse::class.java && output == Tag::class.java -> {
                receiver.getTagResponseToTagMapper() as Mapper<Any, Any>
            }

            input == TagEntity::class.java && output == Tag::class.java -> {
                receiver.getTagEntityToTagMapper() as Mapper<Any, Any>
            }

            // Tag completes the same three-way pattern as Shortcut: response and entity into
            // domain, and domain back to entity.
            input == Tag::class.java && output == TagEntity::class.java -> {
                receiver.getTagToTagEntityMapper() as Mapper<Any, Any>
            }

            input == FileUploadResponse::class.java && output == FileUploadRules::class.java -> {
                receiver.getFileUploadResponseToFileUploadRulesMapper() as Mapper<Any, Any>
            }

            input == FileUploadRules::class.java && output == FileUploadRulesEntity::class.java -> {
                receiver.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<Any, Any>
            }

            input == FileUploadRulesEntity::class.java && output == FileUploadRules::class.java -> {
                receiver.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<Any, Any>
            }

            input == ReportResponse::class.java && output == ReportListItem::class.java -> {
                receiver.getReportResponseToReportItemMapper() as Mapper<Any, Any>
            }

            // String is an input in two rows, here and for ServerEnvironment further down. Only
            // the output distinguishes them. If both rows ever named the same output, this earlier
            // row would always win.
            input == String::class.java && output == ReportDataWrapper::class.java -> {
                receiver.getReportDetailResponseToReportDetailWrapper() as Mapper<Any, Any>
            }

            input == AiAssistOptionResponse::class.java && output == AiReplyAssistantOption::class.java -> {
                receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<Any, Any>
            }

            // One of the few rows whose output is an outgoing request type rather than a domain or
            // stored type.
            input == BugReportSummary::class.java && output == BugReportRequest::class.java -> {
                receiver.getBugReportSummaryToBugReportRequestMapper() as Mapper<Any, Any>
            }

            input == BetaFeaturesResponse::class.java && output == FeatureFlags::class.java -> {
                receiver.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<Any, Any>
            }

            input == TimeZoneResponse::class.java && output == AccountTimeZone::class.java -> {
                receiver.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<Any, Any>
            }

            // Second String row. It is reachable only because its output differs from the
            // report-detail row above.
            input == String::class.java && output == ServerEnvironment::class.java -> {
                receiver.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<Any, Any>
            }

            input == ContactPropertyEntity::class.java && output == ContactProperty::class.java -> {
                receiver.getContactPropertyEntityToContactProperty() as Mapper<Any, Any>
            }

            input == ContactPropertyResponse::class.java && output == ContactProperty::class.java -> {
                receiver.getContactPropertyResponseToContactProperty() as Mapper<Any, Any>
            }

            input == ContactProperty::class.java && output == ContactPropertyEntity::class.java -> {
                receiver.getContactPropertyToContactPropertyEntity() as Mapper<Any, Any>
            }

            // Usage splits across two domain types: ChatUsageUsed built from the response, and
            // UsageData moving to and from UsageDataEntity.
            input == UsageResponse::class.java && output == ChatUsageUsed::class.java -> {
                receiver.getUsageResponseToChatUsageUsedMapper() as Mapper<Any, Any>
            }

            input == UsageDataEntity::class.java && output == UsageData::class.java -> {
                receiver.getUsageDataEntityToUsageDataMapper() as Mapper<Any, Any>
            }

            input == UsageData::class.java && output == UsageDataEntity::class.java -> {
                receiver.getUsageDataToUsageDataEntityMapper() as Mapper<Any, Any>
            }

            else -> {
                // Reached only when no row matches. It is thrown before map is called, so the
                // response is never read. The message takes the input name from the Class, while
                // the output name is written into the text.
                throw IllegalArgumentException(
                    "Unknown mapper for input: ${input.simpleName}, output ChatbotStatistics"
                )
            }
        }
        // The response is passed as Any, and the result goes through a runtime-checked cast. A
        // converter that returns some other type fails here with a ClassCastException. The earlier
        // Mapper<Any, Any> cast is unchecked, so a mismatched converter shows up only inside map
        // or at this cast.
        return mapper.map(response) as ChatbotStatistics
    }
}
