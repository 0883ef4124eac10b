/*
 * Converts an AppConfigEntity from the database layer into the AppConfig data model by choosing a
 * mapper from a shared DataMapperFacade and calling its map on the input. The class is a plain
 * function value of type (AppConfigEntity) -> AppConfig, so callers invoke it like a lambda and
 * get the mapped result back. Selection runs through one when-expression that tests pairs of class
 * literals, input class first and output class second, and takes the first branch whose pair
 * holds. The chosen facade property is then cast to a Mapper over the two types and applied once.
 * The only state kept between calls is the facade reference given at construction.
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

/**
 * Maps an [AppConfigEntity] to an [AppConfig] using the mapper picked from [DataMapperFacade]
 * by the input and output types.
 */
internal class AppConfigEntityToAppConfig(private val facade: DataMapperFacade) : (AppConfigEntity) -> AppConfig {

    /**
     * Returns the result of the facade mapper chosen for the (input class, output class) pair.
     * Every test compares two fixed class literals, so the same branch is chosen on every call.
     * Only the pair at 195 has both sides equal (AppConfigEntity with AppConfigEntity, AppConfig
     * with AppConfig), so the result comes from appConfigEntityToAppConfigMapper. The suppression
     * covers the cast at the end, which the compiler cannot check for generic type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: AppConfigEntity): AppConfig {

        // The when is an expression whose value is a facade property; the whole value is cast and
        // then mapped. If the chosen property is not a Mapper, the cast throws ClassCastException.
        // Because type arguments are erased, a Mapper over other types passes the cast and can
        // only fail once map receives the input.
        return (when {

            // Branches are checked top to bottom and the first pair that holds wins, so a later
            // branch that repeats an earlier pair is never reached. Both classes must match.
            // NotificationAnalyticsData input is told apart from the branch at 110 only by its
            // output class.
            AppConfigEntity::class.java == NotificationAnalyticsData::class.java &&
                    AppConfig::class.java == NotificationAnalyticsEntity::class.java -> {
                facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            }
            AppConfigEntity::class.java == NotificationAnalyticsData::class.java &&
                    AppConfig::class.java == NotificationAnalyticsRequest::class.java -> {
                facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            }
            // Direction matters: this is the reverse of 106, entity in and data out. Each
            // conversion direction needs its own branch and its own facade property.
            AppConfigEntity::class.java == NotificationAnalyticsEntity::class.java &&
                    AppConfig::class.java == NotificationAnalyticsData::class.java -> {
                facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            }
            // ZenlalinAnalyticsEventData and AnalyticsEntity convert both ways, here and at 122,
            // through two separate facade properties.
            AppConfigEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    AppConfig::class.java == AnalyticsEntity::class.java -> {
                facade.analyticsDataToAnalyticsEntityMapper
            }
            AppConfigEntity::class.java == AnalyticsEntity::class.java &&
                    AppConfig::class.java == ZenlalinAnalyticsEventData::class.java -> {
                facade.analyticsEntityToAnalyticsDataMapper
            }
            // Only the entity-to-model direction of FeatureUsage is listed. A pair of FeatureUsage
            // in and FeatureUsageEntity out matches no branch and ends in the else branch.
            AppConfigEntity::class.java == FeatureUsageEntity::class.java &&
                    AppConfig::class.java == FeatureUsage::class.java -> {
                facade.featureUsageEntityFeatureUsageMapper
            }
            // Agent is the output of two branches, from AgentResponse here and from AgentEntity at
            // 138, so the input class alone decides between them.
            AppConfigEntity::class.java == AgentResponse::class.java &&
                    AppConfig::class.java == Agent::class.java -> {
                facade.agentResponseToAgentMapper
            }
            AppConfigEntity::class.java == Agent::class.java &&
                    AppConfig::class.java == AgentEntity::class.java -> {
                facade.agentToAgentEntityMapper
            }
            AppConfigEntity::class.java == AgentEntity::class.java &&
                    AppConfig::class.java == Agent::class.java -> {
                facade.agentEntityToAgentMapper
            }
            // AgentInvitation is produced only from its response type. There is no branch that
            // turns it back into a response or an entity.
            AppConfigEntity::class.java == AgentInvitationResponse::class.java &&
                    AppConfig::class.java == AgentInvitation::class.java -> {
                facade.agentInvitationResponseToAgentInvitationMapper
            }
            // The two KeyCloack branches, here and at 151, turn authentication responses into a
            // discovery document and token data. Neither has a reverse branch.
            AppConfigEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java &&
                    AppConfig::class.java == KeyCloackDiscoveryDocument::class.java -> {
                facade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            }

            AppConfigEntity::class.java == KeyCloackTokenResponse::class.java &&
                    AppConfig::class.java == AuthenticationTokenData::class.java -> {
                facade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            }
            // The facade property's name does not repeat the input class name. The pair tested
            // here decides the match, not the property name.
            AppConfigEntity::class.java == NotificationsSettingsWrapperResponse::class.java &&
                    AppConfig::class.java == PushNotificationSettings::class.java -> {
                facade.notificationSettingsResponseToNotificationSettingsMapper
            }
            // Shortcut appears in three branches: it is built from a response here or from an
            // entity at 163, and turned back into an entity at 167.
            AppConfigEntity::class.java == ShortcutResponse::class.java &&
                    AppConfig::class.java == Shortcut::class.java -> {
                facade.shortcutResponseToShortcutMapper
            }
            AppConfigEntity::class.java == ShortcutEntity::class.java &&
                    AppConfig::class.java == Shortcut::class.java -> {
                facade.shortcutEntityToShortcutMapper
            }
            AppConfigEntity::class.java == Shortcut::class.java &&
                    AppConfig::class.java == ShortcutEntity::class.java -> {
                facade.shortcutToShortcutEntityMapper
            }
            AppConfigEntity::class.java == ProductNewsResponse::class.java &&
                    AppConfig::class.java == ProductNews::class.java -> {
                facade.productNewsResponseToProductNewsMapper
            }
            // Items is tested as a raw class because its type argument is erased at run time. Any
            // Items input would match this branch, whatever its element type.
            AppConfigEntity::class.java == Items::class.java &&
                    AppConfig::class.java == VisitorBatch::class.java -> {
                facade.visitorsToVisitorBatchMapper
            }
            AppConfigEntity::class.java == VisitorResponse::class.java &&
                    AppConfig::class.java == Visitor::class.java -> {
                facade.visitorResponseToVisitorMapper
            }
            // The facade property's name speaks of a visitor page, while the tested classes are
            // VisitedPageResponse and VisitedPage.
            AppConfigEntity::class.java == VisitedPageResponse::class.java &&
                    AppConfig::class.java == VisitedPage::class.java -> {
                facade.visitorPageResponseToVisitorPageMapper
            }
            // WidgetSettingsResponse is the input of two branches. The output class alone selects
            // PersonalDataSettings here or WidgetLanguage at 191.
            AppConfigEntity::class.java == WidgetSettingsResponse::class.java &&
                    AppConfig::class.java == PersonalDataSettings::class.java -> {
                facade.widgetSettingsResponseToPersonalSettingsMapper
            }
            AppConfigEntity::class.java == WidgetSettingsResponse::class.java &&
                    AppConfig::class.java == WidgetLanguage::class.java -> {
                facade.widgetSettingsResponseToWidgetLanguageMapper
            }
            // Both tests compare a class with itself. With this class's fixed input and output
            // types, this is the branch every call takes.
            AppConfigEntity::class.java == AppConfigEntity::class.java &&
                    AppConfig::class.java == AppConfig::class.java -> {
                facade.appConfigEntityToAppConfigMapper
            }
            // This pair is the reverse of 195, with AppConfig in and AppConfigEntity out, through
            // a separate facade property.
            AppConfigEntity::class.java == AppConfig::class.java &&
                    AppConfig::class.java == AppConfigEntity::class.java -> {
                facade.appConfigToAppConfigEntityMapper
            }

            // AgentGroup follows the same three-way pattern as Shortcut: it is built from a
            // response here, stored as a GroupEntity at 209, and read back at 214.
            AppConfigEntity::class.java == GroupResponse::class.java &&
                    AppConfig::class.java == AgentGroup::class.java -> {
                facade.groupResponseToAgentGroupMapper
            }

            AppConfigEntity::class.java == AgentGroup::class.java &&
                    AppConfig::class.java == GroupEntity::class.java -> {
                facade.agentGroupToGroupEntityMapper
            }

            AppConfigEntity::class.java == GroupEntity::class.java &&
                    AppConfig::class.java == AgentGroup::class.java -> {
                facade.groupEntityToAgentGroupMapper
            }

            // User can be produced from an entity (224) or a response (229). Only the entity
            // direction has a reverse branch, this one.
            AppConfigEntity::class.java == User::class.java &&
                    AppConfig::class.java == UserEntity::class.java -> {
                facade.userToUserEntityMapper
            }

            AppConfigEntity::class.java == UserEntity::class.java &&
                    AppConfig::class.java == User::class.java -> {
                facade.userEntityToUserMapper
            }

            AppConfigEntity::class.java == UserResponse::class.java &&
                    AppConfig::class.java == User::class.java -> {
                facade.userResponseToUserMapper
            }

            // A ChatbotResponse yields one ChatbotItem. The statistics branches that follow use
            // their own response types.
            AppConfigEntity::class.java == ChatbotResponse::class.java &&
                    AppConfig::class.java == ChatbotItem::class.java -> {
                facade.chatbotResponseToChatbotMapper
            }

            AppConfigEntity::class.java == ChatbotStatisticsResponse::class.java &&
                    AppConfig::class.java == ChatbotStatistics::class.java -> {
                facade.chatbotStatisticsResponseToChatbotStatisticsMapper
            }

            // ChatbotItemStatisticsWrapper is the output of two branches. The input type, all bots
            // here or all auto messages at 249, picks the facade property.
            AppConfigEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java &&
                    AppConfig::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                facade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            }

            AppConfigEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java &&
                    AppConfig::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                facade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            }

            // Conversation statistics have only a response-to-model branch.
            AppConfigEntity::class.java == ConversationStatsResponse::class.java &&
                    AppConfig::class.java == ConversationStatistics::class.java -> {
                facade.conversationStatsResponseToConversationStatsMapper
            }

            // ConversationListItemWithAgents sits in the middle of two branches: it is built from
            // the database DTO at 264 and turned into ConversationEntity here. No branch maps the
            // DTO straight to ConversationEntity.
            AppConfigEntity::class.java == ConversationListItemWithAgents::class.java &&
                    AppConfig::class.java == ConversationEntity::class.java -> {
                facade.conversationListItemWithAgentsToConversationEntityMapper
            }

            AppConfigEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
                    AppConfig::class.java == ConversationListItemWithAgents::class.java -> {
                facade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            }

            // Channel goes out as a ChannelRequest here and comes in from a ChannelResponse at
            // 274.
            AppConfigEntity::class.java == Channel::class.java &&
                    AppConfig::class.java == ChannelRequest::class.java -> {
                facade.channelToChannelRequestMapper
            }

            AppConfigEntity::class.java == ChannelResponse::class.java &&
                    AppConfig::class.java == Channel::class.java -> {
                facade.channelResponseToChannelMapper
            }

            // Both tests sit on one line here, but the branch works the same as the two-line ones.
            AppConfigEntity::class.java == EmailIntegrationStatusResponse::class.java && AppConfig::class.java == EmailIntegrationStatus::class.java -> {
                facade.emailIntegrationStatusResponseToEmailIntegrationStatus
            }
            // Conversation, ChatMessagePayload (287) and ConversationRating (292) are each
            // produced from one response type, with no reverse branch.
            AppConfigEntity::class.java == ConversationResponse::class.java &&
                    AppConfig::class.java == Conversation::class.java -> {
                facade.conversationResponseToConversationMapper
            }

            AppConfigEntity::class.java == ChatMessageResponse::class.java &&
                    AppConfig::class.java == ChatMessagePayload::class.java -> {
                facade.chatMessageResponseToChatMessagePayloadMapper
            }

            AppConfigEntity::class.java == RatingMessageResponse::class.java &&
                    AppConfig::class.java == ConversationRating::class.java -> {
                facade.ratingResponseToConversationRatingMapper
            }

            // Tag repeats the three-way pattern: from a response here, from an entity at 302, and
            // into an entity at 307.
            AppConfigEntity::class.java == TagResponse::class.java &&
                    AppConfig::class.java == Tag::class.java -> {
                facade.tagResponseToTagMapper
            }

            AppConfigEntity::class.java == TagEntity::class.java &&
                    AppConfig::class.java == Tag::class.java -> {
                facade.tagEntityToTagMapper
            }

            AppConfigEntity::class.java == Tag::class.java &&
                    AppConfig::class.java == TagEntity::class.java -> {
                facade.tagToTagEntityMapper
            }

            // FileUploadRules is read from a response, stored as an entity at 317 and restored at
            // 322.
            AppConfigEntity::class.java == FileUploadResponse::class.java &&
                    AppConfig::class.java == FileUploadRules::class.java -> {
                facade.fileUploadResponseToFileUploadRulesMapper
            }

            AppConfigEntity::class.java == FileUploadRules::class.java &&
                    AppConfig::class.java == FileUploadRulesEntity::class.java -> {
                facade.fileUploadRulesToFileUploadRulesEntityMapper
            }

            AppConfigEntity::class.java == FileUploadRulesEntity::class.java &&
                    AppConfig::class.java == FileUploadRules::class.java -> {
                facade.fileUploadRulesEntityToFileUploadRulesMapper
            }

            // A ReportResponse gives a ReportListItem, while report details are keyed on a String
            // input at 332.
            AppConfigEntity::class.java == ReportResponse::class.java &&
                    AppConfig::class.java == ReportListItem::class.java -> {
                facade.reportResponseToReportItemMapper
            }

            // String is the input class of two branches, here and at 357. They differ only by
            // output class, so their order does not change which one matches.
            AppConfigEntity::class.java == String::class.java &&
                    AppConfig::class.java == ReportDataWrapper::class.java -> {
                facade.reportDetailResponseToReportDetailWrapper
            }

            // AI assist options are produced only from their response type.
            AppConfigEntity::class.java == AiAssistOptionResponse::class.java &&
                    AppConfig::class.java == AiReplyAssistantOption::class.java -> {
                facade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            }

            // BugReportSummary goes from the model toward a request object, like Channel at 269.
            AppConfigEntity::class.java == BugReportSummary::class.java &&
                    AppConfig::class.java == BugReportRequest::class.java -> {
                facade.bugReportSummaryToBugReportRequestMapper
            }

            // BetaFeaturesResponse is the only input listed for FeatureFlags.
            AppConfigEntity::class.java == BetaFeaturesResponse::class.java &&
                    AppConfig::class.java == FeatureFlags::class.java -> {
                facade.betaFeaturesResponseToFeatureFlagsMapper
            }

            // TimeZoneResponse gives AccountTimeZone, and no reverse branch exists.
            AppConfigEntity::class.java == TimeZoneResponse::class.java &&
                    AppConfig::class.java == AccountTimeZone::class.java -> {
                facade.timeZoneResponseToAccountTimeZoneMapper
            }

            // The facade property's name speaks of an environments key, while the tested input
            // class is plain String.
            AppConfigEntity::class.java == String::class.java &&
                    AppConfig::class.java == ServerEnvironment::class.java -> {
                facade.environmentsKeyToServerEnvironmentMapper
            }

            // ContactProperty follows the same three-way pattern as Tag, with the entity here, the
            // response at 367 and the reverse at 372.
            AppConfigEntity::class.java == ContactPropertyEntity::class.java &&
                    AppConfig::class.java == ContactProperty::class.java -> {
                facade.contactPropertyEntityToContactProperty
            }

            AppConfigEntity::class.java == ContactPropertyResponse::class.java &&
                    AppConfig::class.java == ContactProperty::class.java -> {
                facade.contactPropertyResponseToContactProperty
            }

            AppConfigEntity::class.java == ContactProperty::class.java &&
                    AppConfig::class.java == ContactPropertyEntity::class.java -> {
                facade.contactPropertyToContactPropertyEntity
            }

            // UsageResponse gives ChatUsageUsed, which is a different model from UsageData in the
            // two branches below.
            AppConfigEntity::class.java == UsageResponse::class.java &&
                    AppConfig::class.java == ChatUsageUsed::class.java -> {
                facade.usageResponseToChatUsageUsedMapper
            }

            AppConfigEntity::class.java == UsageDataEntity::class.java &&
                    AppConfig::class.java == UsageData::class.java -> {
                facade.usageDataEntityToUsageDataMapper
            }

            // This last branch has no braces, so the bare expression is the branch value, the same
            // as the braced forms.
            AppConfigEntity::class.java == UsageData::class.java &&
                    AppConfig::class.java == UsageDataEntity::class.java ->
                facade.usageDataToUsageDataEntityMapper

            else -> {
                // Reached when no pair holds. The throw happens before the cast or the map call,
                // so the input is never passed to a mapper. The message holds only the input
                // class's simple name and the fixed text "AppConfig".
                throw IllegalArgumentException(
                    "Unknown mapper for input: ${AppConfigEntity::class.java.simpleName}, output AppConfig"
                )
            }

        } as Mapper<AppConfigEntity, AppConfig>).map(input)
    }
}
