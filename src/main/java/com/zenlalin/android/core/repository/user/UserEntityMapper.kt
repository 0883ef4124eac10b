/*
 * Turns a stored user row into the domain user model by picking a converter from a shared facade
 * and applying it. The single invoke method fixes its input and output classes to UserEntity and
 * User. It walks a when chain that tests both classes against known class pairs and takes the
 * facade property from the first pair that matches. That value is null-checked, cast to a typed
 * Mapper and called on the source. The only state held is the facade reference, so one instance
 * can be reused for any number of entities and passed wherever a (UserEntity) -> User function is
 * expected.
 */
package com.zenlalin.android.core.repository.user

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

/* Maps a UserEntity to a User through the DataMapperFacade mapper registered for that type pair */
class UserEntityMapper internal constructor(
    private val receiver: DataMapperFacade
) : Function1<UserEntity, User> {

    /**
     * Suppression covers the final cast. Generic type arguments are erased at runtime, so the
     * compiler cannot prove that the facade property converts UserEntity to User, and the cast
     * would otherwise raise an unchecked warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(source: UserEntity): User {
        // Fixed Class objects drive the lookup, not the source's runtime class. An instance of a
        // UserEntity subclass passed as source is still dispatched exactly as UserEntity.
        val input: Class<*> = UserEntity::class.java
        // Target class paired with the input above. Each branch below must match both values,
        // because several inputs lead to more than one output and several outputs are reached from
        // more than one input.
        val output: Class<*> = User::class.java

        // Branches are tested top to bottom and the first one whose input and output both equal
        // these two classes wins. With the fixed values above, the match is the branch pairing
        // UserEntity with User. A pair listed nowhere falls through to the else, which throws
        // IllegalArgumentException naming both simple class names.
        val mapper = when {
            // Kotlin == on java.lang.Class calls equals, which Class does not override. Only the
            // exact class matches, never a supertype or subclass of it.
            input == UsageData::class.java &&
                output == UsageDataEntity::class.java -> {
                /* Usage data to Usage data entity */
                receiver.usageDataToUsageDataEntityMapper
            }

            // Usage data appears in both directions. This reversed pair is told apart from the one
            // above only by which class sits on the input side and which on the output side.
            input == UsageDataEntity::class.java &&
                output == UsageData::class.java -> {
                /* Usage data entity to Usage data */
                receiver.usageDataEntityToUsageDataMapper
            }

            // Usage response has a single target here, so its input check alone already singles
            // this branch out among the usage pairs.
            input == UsageResponse::class.java &&
                output == ChatUsageUsed::class.java -> {
                /* Usage response to ChatUsageUsed */
                receiver.usageResponseToChatUsageUsedMapper
            }

            input == ContactProperty::class.java &&
                output == ContactPropertyEntity::class.java -> {
                /* Contact property to Contact property entity */
                receiver.contactPropertyToContactPropertyEntity
            }

            input == ContactPropertyEntity::class.java &&
                output == ContactProperty::class.java -> {
                /* Contact property entity to Contact property */
                receiver.contactPropertyEntityToContactProperty
            }

            input == ContactPropertyResponse::class.java &&
                output == ContactProperty::class.java -> {
                /* Contact property response to Contact property */
                receiver.contactPropertyResponseToContactProperty
            }

            // A plain String input is shared with the report detail branch further down. The
            // output class alone decides whether the string is handed to the environment mapper or
            // the report mapper.
            input == String::class.java &&
                output == ServerEnvironment::class.java -> {
                /* Environments key to Server environment */
                receiver.environmentsKeyToServerEnvironmentMapper
            }

            input == TimeZoneResponse::class.java &&
                output == AccountTimeZone::class.java -> {
                /* Time zone response to Account time zone */
                receiver.timeZoneResponseToAccountTimeZoneMapper
            }

            input == BetaFeaturesResponse::class.java &&
                output == FeatureFlags::class.java -> {
                /* Beta features response to Feature flags */
                receiver.betaFeaturesResponseToFeatureFlagsMapper
            }

            // One of three branches whose output is an outgoing request type; the other two target
            // ChannelRequest and NotificationAnalyticsRequest.
            input == BugReportSummary::class.java &&
                output == BugReportRequest::class.java -> {
                receiver.bugReportSummaryToBugReportRequestMapper
            }

            input == AiAssistOptionResponse::class.java &&
                output == AiReplyAssistantOption::class.java -> {
                receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            }

            // Second String-input branch. It is reached for a String input only when the requested
            // output is ReportDataWrapper, because the ServerEnvironment pair above is tested
            // first and fails on its output check.
            input == String::class.java &&
                output == ReportDataWrapper::class.java -> {
                receiver.reportDetailResponseToReportDetailWrapper
            }

            // Report responses map to list items here. ReportDataWrapper is reached from String
            // instead, so the two report outputs never compete for the same input.
            input == ReportResponse::class.java &&
                output == ReportListItem::class.java -> {
                receiver.reportResponseToReportItemMapper
            }

            // File upload rules form a triangle of three branches: domain to entity, entity to
            // domain, and response to domain. Only their positions on the input and output sides
            // separate them.
            input == FileUploadRules::class.java &&
                output == FileUploadRulesEntity::class.java -> {
                /* File upload rules to File upload rules entity */
                receiver.fileUploadRulesToFileUploadRulesEntityMapper
            }

            input == FileUploadRulesEntity::class.java &&
                output == FileUploadRules::class.java -> {
                /* File upload rules entity to File upload rules */
                receiver.fileUploadRulesEntityToFileUploadRulesMapper
            }

            input == FileUploadResponse::class.java &&
                output == FileUploadRules::class.java -> {
                /* File upload rules response to File upload rules */
                receiver.fileUploadResponseToFileUploadRulesMapper
            }

            // Tag follows the same three-way pattern as file upload rules: to entity here, from
            // entity next, and from response after that.
            input == Tag::class.java &&
                output == TagEntity::class.java -> {
                /* Tag to Tag entity */
                receiver.tagToTagEntityMapper
            }
            input == TagEntity::class.java &&
                output == Tag::class.java -> {
                /* Tag entity to Tag */
                receiver.tagEntityToTagMapper
            }

            input == TagResponse::class.java &&
                output == Tag::class.java -> {
                /* Tag from response to Tag */
                receiver.tagResponseToTagMapper
            }

            // Rating and chat message responses each have one output, so either input check alone
            // already selects its branch.
            input == RatingMessageResponse::class.java &&
                output == ConversationRating::class.java -> {
                /* Rating message response to ConversationRating */
                receiver.ratingResponseToConversationRatingMapper
            }

            input == ChatMessageResponse::class.java &&
                output == ChatMessagePayload::class.java -> {
                /* Chat message response to ChatMessagePayload */
                receiver.chatMessageResponseToChatMessagePayloadMapper
            }

            // Conversation data also appears as ConversationWithAgentsTagsGroupDbDto and
            // ConversationListItemWithAgents further down, each with its own pair, so the exact
            // output class matters.
            input == ConversationResponse::class.java &&
                output == Conversation::class.java -> {
                receiver.conversationResponseToConversationMapper
            }

            input == EmailIntegrationStatusResponse::class.java &&
                output == EmailIntegrationStatus::class.java -> {
                /* Email integration status response to Email integration status */
                receiver.emailIntegrationStatusResponseToEmailIntegrationStatus
            }

            input == ChannelResponse::class.java &&
                output == Channel::class.java -> {
                /* Channel response to Channel */
                receiver.channelResponseToChannelMapper
            }

            input == Channel::class.java &&
                output == ChannelRequest::class.java -> {
                /* Channel to Channel request */
                receiver.channelToChannelRequestMapper
            }

            // Together with the next branch, this gives a read path from the database DTO into
            // ConversationListItemWithAgents and a write path from that item into
            // ConversationEntity. Each path uses a separate facade property.
            input == ConversationWithAgentsTagsGroupDbDto::class.java &&
                output == ConversationListItemWithAgents::class.java -> {
                /* Conversation with agents db DTO to Conversation with agents */
                receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents
            }

            input == ConversationListItemWithAgents::class.java &&
                output == ConversationEntity::class.java -> {
                // Converter for writing a list item back into ConversationEntity.
                receiver.conversationListItemWithAgentsToConversationEntityMapper
            }

            input == ConversationStatsResponse::class.java &&
                output == ConversationStatistics::class.java -> {
                /* Conversation stats response to Conversation statistics */
                receiver.conversationStatsResponseToConversationStatsMapper
            }

            // This branch and the next share the output ChatbotItemStatisticsWrapper. Here the
            // input class decides between the auto-message and all-bots statistics converters.
            input == ChatbotStatisticsForAllAutoMessagesResponse::class.java &&
                output == ChatbotItemStatisticsWrapper::class.java -> {
                /* Chatbot statistics for all auto messages response to Chatbot item statistics wrapper */
                receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            }

            input == ChatbotStatisticsForAllBotsResponse::class.java &&
                output == ChatbotItemStatisticsWrapper::class.java -> {
                /* Chatbot statistics for all bots response to Chatbot item statistics wrapper */
                receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            }

            input == ChatbotStatisticsResponse::class.java &&
                output == ChatbotStatistics::class.java -> {
                /* Chatbot statistics response to Chatbot statistics */
                receiver.chatbotStatisticsResponseToChatbotStatisticsMapper
            }

            input == ChatbotResponse::class.java &&
                output == ChatbotItem::class.java -> {
                /* Chatbot response to Chatbot */
                receiver.chatbotResponseToChatbotMapper
            }

            // Shares the User output with the entity branch below, and only the input class
            // separates them. Changing the fixed input above to UserResponse would select this
            // converter instead.
            input == UserResponse::class.java &&
                output == User::class.java -> {
                /* User response to User */
                receiver.userResponseToUserMapper
            }

            // Branch that invoke resolves to with its fixed input and output. Its facade property
            // supplies the converter applied to the source at the end.
            input == UserEntity::class.java &&
                output == User::class.java -> {
                /* User entity to User */
                receiver.userEntityToUserMapper
            }

            // Reverse direction of the branch above. The final cast fixes the type arguments as
            // UserEntity to User and checks nothing about them, so selecting this converter would
            // not fail at the cast. A type mismatch would surface only once map runs.
            input == User::class.java &&
                output == UserEntity::class.java -> {
                /* User to User entity */
                receiver.userToUserEntityMapper
            }

            // Agent groups follow the triangle pattern: entity to domain, domain to entity, and
            // response to domain.
            input == GroupEntity::class.java &&
                output == AgentGroup::class.java -> {
                /* Group entity to Agent group */
                receiver.groupEntityToAgentGroupMapper
            }

            input == AgentGroup::class.java &&
                output == GroupEntity::class.java -> {
                /* Agent group to Group entity */
                receiver.agentGroupToGroupEntityMapper
            }

            input == GroupResponse::class.java &&
                output == AgentGroup::class.java -> {
                /* Group response to Agent group */
                receiver.groupResponseToAgentGroupMapper
            }

            input == AppConfig::class.java &&
                output == AppConfigEntity::class.java -> {
                /* App config to App config entity */
                receiver.appConfigToAppConfigEntityMapper
            }

            input == AppConfigEntity::class.java &&
                output == AppConfig::class.java -> {
                /* App config entity to App config */
                receiver.appConfigEntityToAppConfigMapper
            }

            // WidgetSettingsResponse is the input of this branch and the next. The requested
            // output picks between WidgetLanguage and PersonalDataSettings.
            input == WidgetSettingsResponse::class.java &&
                output == WidgetLanguage::class.java -> {
                /* Widget settings response to Widget language */
                receiver.widgetSettingsResponseToWidgetLanguageMapper
            }

            input == WidgetSettingsResponse::class.java &&
                output == PersonalDataSettings::class.java -> {
                /* Widget settings response to Personal data settings */
                receiver.widgetSettingsResponseToPersonalSettingsMapper
            }

            input == VisitedPageResponse::class.java &&
                output == VisitedPage::class.java -> {
                /* Visitor page response to Visitor page */
                receiver.visitorPageResponseToVisitorPageMapper
            }

            input == VisitorResponse::class.java &&
                output == Visitor::class.java -> {
                /* Visitor response to Visitor */
                receiver.visitorResponseToVisitorMapper
            }

            // Matching is on the Items class alone, so this branch tells nothing about what the
            // Items instance contains.
            input == Items::class.java &&
                output == VisitorBatch::class.java -> {
                /* Visitors to Visitor batch */
                receiver.visitorsToVisitorBatchMapper
            }

            input == ProductNewsResponse::class.java &&
                output == ProductNews::class.java -> {
                /* Product news response to Product news */
                receiver.productNewsResponseToProductNewsMapper
            }

            // Shortcuts follow the same three-way domain, entity and response pattern as tags and
            // agent groups.
            input == Shortcut::class.java &&
                output == ShortcutEntity::class.java -> {
                /* Shortcut to Shortcut Entity */
                receiver.shortcutToShortcutEntityMapper
            }

            input == ShortcutEntity::class.java &&
                output == Shortcut::class.java -> {
                /* Shortcut Entity to Shortcut */
                receiver.shortcutEntityToShortcutMapper
            }

            input == ShortcutResponse::class.java &&
                output == Shortcut::class.java -> {
                /* Shortcut Response to Shortcut */
                receiver.shortcutResponseToShortcutMapper
            }

            // The wrapper response class is the only input leading to PushNotificationSettings, so
            // this branch is found by either check.
            input == NotificationsSettingsWrapperResponse::class.java &&
                output == PushNotificationSettings::class.java -> {
                /* Notification settings response to Notification settings */
                receiver.notificationSettingsResponseToNotificationSettingsMapper
            }

            input == KeyCloackTokenResponse::class.java &&
                output == AuthenticationTokenData::class.java -> {
                /* KeyCloak response to Authentication token data */
                receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper
            }

            // Discovery document response to the domain discovery document, next to the token
            // branch above. The classes compared are the imported ones, so a branch matches only
            // when both imports resolve to exactly these classes.
            input == KeyCloakDiscoveryDocumentResponse::class.java &&
                output == KeyCloackDiscoveryDocument::class.java -> {
                receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            }

            input == AgentInvitationResponse::class.java &&
                output == AgentInvitation::class.java -> {
                // Converter for agent invitations. Plain agent types follow in entity, domain and
                // response forms.
                receiver.agentInvitationResponseToAgentInvitationMapper
            }

            // Agent conversions: entity to domain here, domain to entity next, and response to
            // domain after that.
            input == AgentEntity::class.java &&
                output == Agent::class.java -> {
                /* Agent entity to Agent */
                receiver.agentEntityToAgentMapper
            }

            input == Agent::class.java &&
                output == AgentEntity::class.java -> {
                /* Agent to Agent entity */
                receiver.agentToAgentEntityMapper
            }

            input == AgentResponse::class.java &&
                output == Agent::class.java -> {
                /* Agent response to Agent */
                receiver.agentResponseToAgentMapper
            }

            // Feature usage is listed in one direction only, entity to domain. Asking for
            // FeatureUsage to FeatureUsageEntity would reach the else and throw.
            input == FeatureUsageEntity::class.java &&
                output == FeatureUsage::class.java -> {
                /* Feature usage entity to Feature usage */
                receiver.featureUsageEntityFeatureUsageMapper
            }

            // Analytics round trip: entity to event data here and event data back to entity in the
            // next branch.
            input == AnalyticsEntity::class.java &&
                output == ZenlalinAnalyticsEventData::class.java -> {
                /* Analytics entity to Analytics event data */
                receiver.analyticsEntityToAnalyticsDataMapper
            }

            input == ZenlalinAnalyticsEventData::class.java &&
                output == AnalyticsEntity::class.java -> {
                /* Analytics event data to Analytics entity */
                receiver.analyticsDataToAnalyticsEntityMapper
            }

            /* Notification analytics data -> request */
            input == NotificationAnalyticsData::class.java &&
                output == NotificationAnalyticsRequest::class.java -> {
                // NotificationAnalyticsData is the input of this branch and of the last one. Their
                // outputs, a request here and an entity there, keep them apart.
                receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            }

            /* Notification analytics entity -> analytics data */
            input == NotificationAnalyticsEntity::class.java &&
                output == NotificationAnalyticsData::class.java -> {
                // Only branch whose output is NotificationAnalyticsData. It reads stored
                // notification analytics back into the data type the other two branches take as
                // input.
                receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            }

            /* Notification analytics data -> entity */
            input == NotificationAnalyticsData::class.java &&
                output == NotificationAnalyticsEntity::class.java -> {
                // Last listed pair. Any combination not matched by this point goes to the else
                // branch.
                receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            }

            else -> throw IllegalArgumentException("Unknown mapper for input: ${input.simpleName}, output ${output.simpleName}")
        }

        // Runs before the cast. If the selected facade property yields null, the
        // NullPointerException is raised here with the same wording a Kotlin cast of null to a
        // non-null type would report.
        if (mapper == null) {
            throw NullPointerException(
                "null cannot be cast to non-null type com.zenlalin.android.core.mapper.Mapper<I of com.zenlalin.android.core.mapper.DataMapperFacade.map, O of com.zenlalin.android.core.mapper.DataMapperFacade.map>"
            )
        }

        // At runtime the cast only confirms that the object is a Mapper. Its map receives the
        // source entity, and its result is returned as the User. Any exception thrown by the
        // converter reaches the caller unchanged.
        return (mapper as Mapper<UserEntity, User>).map(source)
    }
}
