/*
 * Converts an AgentResponse into an Agent by finding a converter on the injected DataMapperFacade
 * and passing the input to it. The single invoke method walks an if/else chain of class-literal
 * tests over (source, target) pairs drawn from REST responses, database entities, request bodies
 * and domain data. Because both type arguments are fixed to AgentResponse and Agent, the chain
 * always settles on the facade's agentResponseToAgentMapper. The chosen converter is cast to an
 * untyped Mapper, given the input, and its result is cast back to Agent. Apart from the facade
 * reference, nothing is kept between calls.
 */
package com.zenlalin.android.core.repository.agent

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
 * Implementing Function1 lets an instance stand wherever an (AgentResponse) -> Agent function is
 * expected, for example as the argument to a collection's map; the facade named these is the only
 * state and every converter comes from it.
 */
internal class AgentByIdRemoteMapper(private val these: DataMapperFacade) : Function1<AgentResponse, Agent> {
    // Picks the facade mapper registered for the AgentResponse -> Agent pair.
    override fun invoke(input: AgentResponse): Agent {
        // Starts as null and is set by each branch that does not throw; since the final else
        // always throws, any path that reaches the map call has a non-null value, which is why
        // that call needs no null check.
        var mapper: Mapper<Any?, Any?>? = null
        // Class objects are compared with ==, which for java.lang.Class is identity; AgentResponse
        // is not NotificationAnalyticsData, so the left operand is false and && skips the right
        // one, and the same left-side failure ends every test before the AgentResponse pair.
        if (AgentResponse::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsEntity::class.java) {
            // The cast to Mapper<Any?, Any?> is unchecked: type arguments are erased at runtime,
            // so it only checks that the facade field holds a Mapper, not which types that Mapper
            // converts.
            mapper =
                these.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsRequest::class.java) {
            // NotificationAnalyticsData appears as input in two entries, one per target, so both
            // the input and the output tests are needed to tell them apart.
            mapper =
                these.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == NotificationAnalyticsEntity::class.java && Agent::class.java == NotificationAnalyticsData::class.java) {
            // The reverse direction, entity back to data, is a separate facade field; pairs are
            // directional and the chain lists each direction as its own entry.
            mapper =
                these.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ZenlalinAnalyticsEventData::class.java && Agent::class.java == AnalyticsEntity::class.java) {
            // Analytics events are converted to entities here, while the next entry does the
            // reverse.
            mapper = these.analyticsDataToAnalyticsEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AnalyticsEntity::class.java && Agent::class.java == ZenlalinAnalyticsEventData::class.java) {
            mapper = these.analyticsEntityToAnalyticsDataMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == FeatureUsageEntity::class.java && Agent::class.java == FeatureUsage::class.java) {
            // Only the entity-to-domain direction is listed for feature usage; no domain-to-entity
            // entry exists in this chain.
            mapper = these.featureUsageEntityFeatureUsageMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AgentResponse::class.java && Agent::class.java == Agent::class.java) {
            // Both sides equal this class's declared type arguments, so this is the branch taken
            // on every call; for example, invoke(response) becomes
            // these.agentResponseToAgentMapper.map(response) after six earlier tests fail on their
            // input side.
            mapper = these.agentResponseToAgentMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == Agent::class.java && Agent::class.java == AgentEntity::class.java) {
            // The input test compares AgentResponse with Agent and is false; Agent is the input
            // here and AgentEntity the output.
            mapper = these.agentToAgentEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AgentEntity::class.java && Agent::class.java == Agent::class.java) {
            // Shares the Agent output with the AgentResponse pair but needs an AgentEntity input;
            // the chain stops at the first match, so the AgentResponse pair, which comes earlier,
            // is the one selected for this class.
            mapper = these.agentEntityToAgentMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AgentInvitationResponse::class.java && Agent::class.java == AgentInvitation::class.java) {
            mapper =
                these.agentInvitationResponseToAgentInvitationMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && Agent::class.java == KeyCloackDiscoveryDocument::class.java) {
            // The KeyCloak discovery response and the token response below each have their own
            // converter, keyed by distinct response classes.
            mapper =
                these.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == KeyCloackTokenResponse::class.java && Agent::class.java == AuthenticationTokenData::class.java) {
            mapper =
                these.keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == NotificationsSettingsWrapperResponse::class.java && Agent::class.java == PushNotificationSettings::class.java) {
            // The input is the wrapper response type, not a bare settings object, so a caller
            // holding the wrapper is matched here.
            mapper =
                these.notificationSettingsResponseToNotificationSettingsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ShortcutResponse::class.java && Agent::class.java == Shortcut::class.java) {
            // Shortcuts have three entries: from a response, from an entity and to an entity; the
            // order of the three does not matter because no two share both classes.
            mapper = these.shortcutResponseToShortcutMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ShortcutEntity::class.java && Agent::class.java == Shortcut::class.java) {
            mapper = these.shortcutEntityToShortcutMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == Shortcut::class.java && Agent::class.java == ShortcutEntity::class.java) {
            mapper = these.shortcutToShortcutEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ProductNewsResponse::class.java && Agent::class.java == ProductNews::class.java) {
            mapper = these.productNewsResponseToProductNewsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == Items::class.java && Agent::class.java == VisitorBatch::class.java) {
            // Items is matched by its raw class, so any Items value passes the input test whatever
            // its element type, because of erasure.
            mapper = these.visitorsToVisitorBatchMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == VisitorResponse::class.java && Agent::class.java == Visitor::class.java) {
            mapper = these.visitorResponseToVisitorMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == VisitedPageResponse::class.java && Agent::class.java == VisitedPage::class.java) {
            mapper = these.visitorPageResponseToVisitorPageMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == WidgetSettingsResponse::class.java && Agent::class.java == PersonalDataSettings::class.java) {
            // WidgetSettingsResponse is the input for two targets, personal data settings here and
            // widget language next; only the output test separates them.
            mapper =
                these.widgetSettingsResponseToPersonalSettingsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == WidgetSettingsResponse::class.java && Agent::class.java == WidgetLanguage::class.java) {
            mapper = these.widgetSettingsResponseToWidgetLanguageMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AppConfigEntity::class.java && Agent::class.java == AppConfig::class.java) {
            // AppConfig is converted in both directions between entity and domain, by two separate
            // fields.
            mapper = these.appConfigEntityToAppConfigMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AppConfig::class.java && Agent::class.java == AppConfigEntity::class.java) {
            mapper = these.appConfigToAppConfigEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == GroupResponse::class.java && Agent::class.java == AgentGroup::class.java) {
            // Groups come from a response, and are converted to and from entities; the domain type
            // is AgentGroup on all three.
            mapper = these.groupResponseToAgentGroupMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AgentGroup::class.java && Agent::class.java == GroupEntity::class.java) {
            mapper = these.agentGroupToGroupEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == GroupEntity::class.java && Agent::class.java == AgentGroup::class.java) {
            mapper = these.groupEntityToAgentGroupMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == User::class.java && Agent::class.java == UserEntity::class.java) {
            // User has two sources, the entity and the REST response, both producing User, and one
            // path back to the entity.
            mapper = these.userToUserEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == UserEntity::class.java && Agent::class.java == User::class.java) {
            mapper = these.userEntityToUserMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == UserResponse::class.java && Agent::class.java == User::class.java) {
            mapper = these.userResponseToUserMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChatbotResponse::class.java && Agent::class.java == ChatbotItem::class.java) {
            mapper = these.chatbotResponseToChatbotMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChatbotStatisticsResponse::class.java && Agent::class.java == ChatbotStatistics::class.java) {
            mapper =
                these.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java) {
            // Two different statistics responses, all bots and all auto messages, both produce
            // ChatbotItemStatisticsWrapper; the input test alone tells them apart.
            mapper =
                these.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java) {
            mapper =
                these.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ConversationStatsResponse::class.java && Agent::class.java == ConversationStatistics::class.java) {
            mapper = these.conversationStatsResponseToConversationStatsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ConversationListItemWithAgents::class.java && Agent::class.java == ConversationEntity::class.java) {
            // Conversation list items go to entities here, while the next entry rebuilds list
            // items from a database DTO that groups a conversation with agents, tags and group.
            mapper =
                these.conversationListItemWithAgentsToConversationEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && Agent::class.java == ConversationListItemWithAgents::class.java) {
            mapper =
                these.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == Channel::class.java && Agent::class.java == ChannelRequest::class.java) {
            // Channel is converted into a request body, the outgoing direction, while the next
            // entry converts a channel response into a Channel.
            mapper = these.channelToChannelRequestMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChannelResponse::class.java && Agent::class.java == Channel::class.java) {
            mapper = these.channelResponseToChannelMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == EmailIntegrationStatusResponse::class.java && Agent::class.java == EmailIntegrationStatus::class.java) {
            mapper =
                these.emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ConversationResponse::class.java && Agent::class.java == Conversation::class.java) {
            mapper = these.conversationResponseToConversationMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ChatMessageResponse::class.java && Agent::class.java == ChatMessagePayload::class.java) {
            // Chat messages and rating messages use separate response classes and separate
            // converters.
            mapper =
                these.chatMessageResponseToChatMessagePayloadMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == RatingMessageResponse::class.java && Agent::class.java == ConversationRating::class.java) {
            mapper =
                these.ratingResponseToConversationRatingMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == TagResponse::class.java && Agent::class.java == Tag::class.java) {
            // Tag has the same three-way set as shortcuts: from response, from entity and to
            // entity.
            mapper = these.tagResponseToTagMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == TagEntity::class.java && Agent::class.java == Tag::class.java) {
            mapper = these.tagEntityToTagMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == Tag::class.java && Agent::class.java == TagEntity::class.java) {
            mapper = these.tagToTagEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == FileUploadResponse::class.java && Agent::class.java == FileUploadRules::class.java) {
            // File upload rules flow response to domain, domain to entity and entity to domain
            // through three fields.
            mapper = these.fileUploadResponseToFileUploadRulesMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == FileUploadRules::class.java && Agent::class.java == FileUploadRulesEntity::class.java) {
            mapper = these.fileUploadRulesToFileUploadRulesEntityMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == FileUploadRulesEntity::class.java && Agent::class.java == FileUploadRules::class.java) {
            mapper = these.fileUploadRulesEntityToFileUploadRulesMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ReportResponse::class.java && Agent::class.java == ReportListItem::class.java) {
            mapper = these.reportResponseToReportItemMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == String::class.java && Agent::class.java == ReportDataWrapper::class.java) {
            // String is the input for two targets, ReportDataWrapper here and ServerEnvironment
            // further down; the output class decides which converter a String input selects.
            mapper = these.reportDetailResponseToReportDetailWrapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == AiAssistOptionResponse::class.java && Agent::class.java == AiReplyAssistantOption::class.java) {
            mapper = these.aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == BugReportSummary::class.java && Agent::class.java == BugReportRequest::class.java) {
            // A domain bug report summary is turned into an outgoing request body.
            mapper = these.bugReportSummaryToBugReportRequestMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == BetaFeaturesResponse::class.java && Agent::class.java == FeatureFlags::class.java) {
            mapper = these.betaFeaturesResponseToFeatureFlagsMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == TimeZoneResponse::class.java && Agent::class.java == AccountTimeZone::class.java) {
            mapper = these.timeZoneResponseToAccountTimeZoneMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == String::class.java && Agent::class.java == ServerEnvironment::class.java) {
            // The second String-input entry, told apart from the report entry only by its
            // ServerEnvironment output.
            mapper = these.environmentsKeyToServerEnvironmentMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ContactPropertyEntity::class.java && Agent::class.java == ContactProperty::class.java) {
            // Contact properties convert from entity and from response into ContactProperty, and
            // from ContactProperty back to the entity.
            mapper = these.contactPropertyEntityToContactProperty as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ContactPropertyResponse::class.java && Agent::class.java == ContactProperty::class.java) {
            mapper = these.contactPropertyResponseToContactProperty as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == ContactProperty::class.java && Agent::class.java == ContactPropertyEntity::class.java) {
            mapper = these.contactPropertyToContactPropertyEntity as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == UsageResponse::class.java && Agent::class.java == ChatUsageUsed::class.java) {
            // Usage responses produce ChatUsageUsed, while the usage data pair below converts
            // between entity and domain in both directions.
            mapper = these.usageResponseToChatUsageUsedMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == UsageDataEntity::class.java && Agent::class.java == UsageData::class.java) {
            mapper = these.usageDataEntityToUsageDataMapper as Mapper<Any?, Any?>
        } else if (AgentResponse::class.java == UsageData::class.java && Agent::class.java == UsageDataEntity::class.java) {
            mapper = these.usageDataToUsageDataEntityMapper as Mapper<Any?, Any?>
        } else {
            // Builds a message from the simple class name, for example "Unknown mapper for input:
            // AgentResponse, output Agent"; it is thrown only when no pair matches, and for this
            // class the AgentResponse pair always matches first.
            throw java.lang.IllegalArgumentException("Unknown mapper for input: " + AgentResponse::class.java.simpleName + ", output Agent")
        }

        // The input is passed as Any?, and the result goes through a checked cast to Agent, so a
        // converter returning another type throws a ClassCastException and a null result also
        // throws, since Agent is non-null.
        return mapper.map(input) as Agent
    }
}
