/*
 * Turns a UserResponse into a User by handing it to one mapper taken from the DataMapperFacade
 * held in receiver. A chain of tests picks the mapper by comparing the class literals of
 * UserResponse and User against fixed pairs of source and target classes. No test reads the input,
 * so the same branch wins on every call. The pairs cover web responses, requests, database
 * entities and app data. The only branch whose two tests compare a class with itself is the
 * UserResponse to User pair, and its mapper's map result is what invoke returns.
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

/**
 * Maps a [UserResponse] to a [User] by picking the matching mapper of [DataMapperFacade].
 */
@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class UserResponseMapFunction(
    private val receiver: DataMapperFacade
) : Function1<UserResponse, User> {
    /**
     * Implements Function1 so an instance can be passed wherever a (UserResponse) -> User function
     * is expected, such as a list map. The argument input plays no part in choosing the mapper. It is
     * only handed to the chosen mapper's map call.
     */
    override fun invoke(input: UserResponse): User {
        // The when has no subject, so its branches are tried from top to bottom and the first true
        // condition supplies the value. Each branch yields a mapper property of a different type,
        // so the common type is widened, which is what the IMPLICIT_CAST_TO_ANY suppression
        // covers. It is then narrowed by the cast at the end. That cast is unchecked because
        // generic arguments are erased at run time, so a mismatched mapper would fail only inside
        // its own map call.
        return (when {

            // NotificationAnalyticsData is the source for two targets, an entity and a request, so
            // both classes of the pair must be tested to tell these branches apart. The third
            // branch maps the entity back to the data class. UserResponse and User are none of
            // these classes, so these tests are false.
            UserResponse::class.java == NotificationAnalyticsData::class.java && User::class.java == NotificationAnalyticsEntity::class.java ->
                receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            UserResponse::class.java == NotificationAnalyticsData::class.java && User::class.java == NotificationAnalyticsRequest::class.java ->
                receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            UserResponse::class.java == NotificationAnalyticsEntity::class.java && User::class.java == NotificationAnalyticsData::class.java ->
                receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper

            // These two branches mirror each other, with source and target swapped between
            // ZenlalinAnalyticsEventData and AnalyticsEntity.
            UserResponse::class.java == ZenlalinAnalyticsEventData::class.java && User::class.java == AnalyticsEntity::class.java ->
                receiver.analyticsDataToAnalyticsEntityMapper
            UserResponse::class.java == AnalyticsEntity::class.java && User::class.java == ZenlalinAnalyticsEventData::class.java ->
                receiver.analyticsEntityToAnalyticsDataMapper

            // Feature usage has only the entity to FeatureUsage direction. No branch maps
            // FeatureUsage back to FeatureUsageEntity.
            UserResponse::class.java == FeatureUsageEntity::class.java && User::class.java == FeatureUsage::class.java ->
                receiver.featureUsageEntityFeatureUsageMapper

            // Agent is the target of two branches, from AgentResponse and from AgentEntity, and
            // the source of one. Each branch tests both classes, so reordering these three would
            // not change which one matches a given pair.
            UserResponse::class.java == AgentResponse::class.java && User::class.java == Agent::class.java ->
                receiver.agentResponseToAgentMapper
            UserResponse::class.java == Agent::class.java && User::class.java == AgentEntity::class.java ->
                receiver.agentToAgentEntityMapper
            UserResponse::class.java == AgentEntity::class.java && User::class.java == Agent::class.java ->
                receiver.agentEntityToAgentMapper

            UserResponse::class.java == AgentInvitationResponse::class.java && User::class.java == AgentInvitation::class.java ->
                receiver.agentInvitationResponseToAgentInvitationMapper

            // Both sign-in pairs start from web response classes and end in app data classes.
            // Neither pair has a reverse branch.
            UserResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && User::class.java == KeyCloackDiscoveryDocument::class.java ->
                receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            UserResponse::class.java == KeyCloackTokenResponse::class.java && User::class.java == AuthenticationTokenData::class.java ->
                receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper

            UserResponse::class.java == NotificationsSettingsWrapperResponse::class.java && User::class.java == PushNotificationSettings::class.java ->
                receiver.notificationSettingsResponseToNotificationSettingsMapper

            // Shortcut has a web source here, and the next two branches add an entity source and
            // an entity target. Together they let one facade serve both the network and the
            // storage side.
            UserResponse::class.java == ShortcutResponse::class.java && User::class.java == Shortcut::class.java ->
                receiver.shortcutResponseToShortcutMapper

            UserResponse::class.java == ShortcutEntity::class.java && User::class.java == Shortcut::class.java ->
                receiver.shortcutEntityToShortcutMapper
            UserResponse::class.java == Shortcut::class.java && User::class.java == ShortcutEntity::class.java ->
                receiver.shortcutToShortcutEntityMapper

            UserResponse::class.java == ProductNewsResponse::class.java && User::class.java == ProductNews::class.java ->
                receiver.productNewsResponseToProductNewsMapper

            // Items is tested by its class literal alone, so any type arguments it carries play no
            // part in the match. Every Items source would select the VisitorBatch mapper when the
            // target is VisitorBatch.
            UserResponse::class.java == Items::class.java && User::class.java == VisitorBatch::class.java ->
                receiver.visitorsToVisitorBatchMapper

            UserResponse::class.java == VisitorResponse::class.java && User::class.java == Visitor::class.java ->
                receiver.visitorResponseToVisitorMapper

            // A visited page response goes to VisitedPage. This is a separate pair from the
            // Visitor branch above, because the source classes differ.
            UserResponse::class.java == VisitedPageResponse::class.java && User::class.java == VisitedPage::class.java ->
                receiver.visitorPageResponseToVisitorPageMapper

            // WidgetSettingsResponse is the source of this branch and the next. Only the target
            // class separates PersonalDataSettings from WidgetLanguage. Dropping the User test
            // here would let this branch take the pair meant for the next one.
            UserResponse::class.java == WidgetSettingsResponse::class.java && User::class.java == PersonalDataSettings::class.java ->
                receiver.widgetSettingsResponseToPersonalSettingsMapper
            UserResponse::class.java == WidgetSettingsResponse::class.java && User::class.java == WidgetLanguage::class.java ->
                receiver.widgetSettingsResponseToWidgetLanguageMapper

            // The two AppConfig branches mirror each other, with source and target swapped between
            // AppConfigEntity and AppConfig.
            UserResponse::class.java == AppConfigEntity::class.java && User::class.java == AppConfig::class.java ->
                receiver.appConfigEntityToAppConfigMapper
            UserResponse::class.java == AppConfig::class.java && User::class.java == AppConfigEntity::class.java ->
                receiver.appConfigToAppConfigEntityMapper

            // AgentGroup is reached from GroupResponse and from GroupEntity, and it is turned into
            // GroupEntity. This is the same three-way pattern as Agent, Tag and FileUploadRules.
            UserResponse::class.java == GroupResponse::class.java && User::class.java == AgentGroup::class.java ->
                receiver.groupResponseToAgentGroupMapper
            UserResponse::class.java == AgentGroup::class.java && User::class.java == GroupEntity::class.java ->
                receiver.agentGroupToGroupEntityMapper
            UserResponse::class.java == GroupEntity::class.java && User::class.java == AgentGroup::class.java ->
                receiver.groupEntityToAgentGroupMapper

            // Here UserResponse is compared with User and then with UserEntity. Both are classes
            // other than UserResponse, so these two branches are false even though their target
            // tests would hold for the second.
            UserResponse::class.java == User::class.java && User::class.java == UserEntity::class.java ->
                receiver.userToUserEntityMapper
            UserResponse::class.java == UserEntity::class.java && User::class.java == User::class.java ->
                receiver.userEntityToUserMapper
            // Both tests compare a class with itself, so this condition holds on every call and
            // userResponseToUserMapper is the mapper used. A branch placed above it whose
            // condition is true would take over instead. While this branch stays, the closing else
            // that throws IllegalArgumentException is never reached.
            UserResponse::class.java == UserResponse::class.java && User::class.java == User::class.java ->
                receiver.userResponseToUserMapper

            UserResponse::class.java == ChatbotResponse::class.java && User::class.java == ChatbotItem::class.java ->
                receiver.chatbotResponseToChatbotMapper

            UserResponse::class.java == ChatbotStatisticsResponse::class.java && User::class.java == ChatbotStatistics::class.java ->
                receiver.chatbotStatisticsResponseToChatbotStatisticsMapper

            // ChatbotItemStatisticsWrapper is the target of this branch and the next. Only the
            // source class separates the all-bots response from the all-auto-messages response.
            UserResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && User::class.java == ChatbotItemStatisticsWrapper::class.java ->
                receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper

            UserResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && User::class.java == ChatbotItemStatisticsWrapper::class.java ->
                receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper

            // Conversation statistics come only from the web response. There is no entity pair for
            // them.
            UserResponse::class.java == ConversationStatsResponse::class.java && User::class.java == ConversationStatistics::class.java ->
                receiver.conversationStatsResponseToConversationStatsMapper

            // ConversationListItemWithAgents is the target of the database DTO branch below and
            // the source of this entity branch. Going from DTO to entity therefore takes two map
            // calls through two functions, not one.
            UserResponse::class.java == ConversationListItemWithAgents::class.java && User::class.java == ConversationEntity::class.java ->
                receiver.conversationListItemWithAgentsToConversationEntityMapper
            UserResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && User::class.java == ConversationListItemWithAgents::class.java ->
                receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents

            // Channel is the target from ChannelResponse and the source toward ChannelRequest.
            // Both directions therefore pass through the same app class.
            UserResponse::class.java == Channel::class.java && User::class.java == ChannelRequest::class.java ->
                receiver.channelToChannelRequestMapper
            UserResponse::class.java == ChannelResponse::class.java && User::class.java == Channel::class.java ->
                receiver.channelResponseToChannelMapper

            UserResponse::class.java == EmailIntegrationStatusResponse::class.java && User::class.java == EmailIntegrationStatus::class.java ->
                receiver.emailIntegrationStatusResponseToEmailIntegrationStatus

            UserResponse::class.java == ConversationResponse::class.java && User::class.java == Conversation::class.java ->
                receiver.conversationResponseToConversationMapper

            // A chat message response maps to ChatMessagePayload. There is no branch for the
            // reverse direction.
            UserResponse::class.java == ChatMessageResponse::class.java && User::class.java == ChatMessagePayload::class.java ->
                receiver.chatMessageResponseToChatMessagePayloadMapper

            // A rating message response maps to ConversationRating, a single one-way pair like the
            // email integration and conversation branches above it.
            UserResponse::class.java == RatingMessageResponse::class.java && User::class.java == ConversationRating::class.java ->
                receiver.ratingResponseToConversationRatingMapper

            // Tag follows the three-way pattern: from TagResponse, from TagEntity, and into
            // TagEntity. Only the source test separates the first two branches.
            UserResponse::class.java == TagResponse::class.java && User::class.java == Tag::class.java ->
                receiver.tagResponseToTagMapper
            UserResponse::class.java == TagEntity::class.java && User::class.java == Tag::class.java ->
                receiver.tagEntityToTagMapper
            UserResponse::class.java == Tag::class.java && User::class.java == TagEntity::class.java ->
                receiver.tagToTagEntityMapper

            // FileUploadRules is built from the upload response or from its entity, and is stored
            // as FileUploadRulesEntity by the third branch.
            UserResponse::class.java == FileUploadResponse::class.java && User::class.java == FileUploadRules::class.java ->
                receiver.fileUploadResponseToFileUploadRulesMapper
            UserResponse::class.java == FileUploadRules::class.java && User::class.java == FileUploadRulesEntity::class.java ->
                receiver.fileUploadRulesToFileUploadRulesEntityMapper
            UserResponse::class.java == FileUploadRulesEntity::class.java && User::class.java == FileUploadRules::class.java ->
                receiver.fileUploadRulesEntityToFileUploadRulesMapper

            UserResponse::class.java == ReportResponse::class.java && User::class.java == ReportListItem::class.java ->
                receiver.reportResponseToReportItemMapper

            // String is the source here and again for ServerEnvironment further down. The target
            // classes ReportDataWrapper and ServerEnvironment keep the two branches apart, so both
            // tests must stay.
            UserResponse::class.java == String::class.java && User::class.java == ReportDataWrapper::class.java ->
                receiver.reportDetailResponseToReportDetailWrapper

            UserResponse::class.java == AiAssistOptionResponse::class.java && User::class.java == AiReplyAssistantOption::class.java ->
                receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper

            // This is the one branch whose target is a request class built from app data, apart
            // from the Channel and notification analytics requests above. It sends a
            // BugReportSummary toward BugReportRequest.
            UserResponse::class.java == BugReportSummary::class.java && User::class.java == BugReportRequest::class.java ->
                receiver.bugReportSummaryToBugReportRequestMapper

            // Beta features response maps to FeatureFlags. Like the time zone pair below, it has
            // one direction only.
            UserResponse::class.java == BetaFeaturesResponse::class.java && User::class.java == FeatureFlags::class.java ->
                receiver.betaFeaturesResponseToFeatureFlagsMapper

            UserResponse::class.java == TimeZoneResponse::class.java && User::class.java == AccountTimeZone::class.java ->
                receiver.timeZoneResponseToAccountTimeZoneMapper

            // A String source paired with ServerEnvironment selects the environment key mapper. It
            // does not clash with the String report branch because the targets differ.
            UserResponse::class.java == String::class.java && User::class.java == ServerEnvironment::class.java ->
                receiver.environmentsKeyToServerEnvironmentMapper

            // ContactProperty is built from its entity or from its web response, and the third
            // branch turns it back into an entity. The two branches with ContactProperty as target
            // differ only by source.
            UserResponse::class.java == ContactPropertyEntity::class.java && User::class.java == ContactProperty::class.java ->
                receiver.contactPropertyEntityToContactProperty
            UserResponse::class.java == ContactPropertyResponse::class.java && User::class.java == ContactProperty::class.java ->
                receiver.contactPropertyResponseToContactProperty
            UserResponse::class.java == ContactProperty::class.java && User::class.java == ContactPropertyEntity::class.java ->
                receiver.contactPropertyToContactPropertyEntity

            // UsageResponse goes to ChatUsageUsed, and UsageData and UsageDataEntity map both ways
            // in the two branches that follow.
            UserResponse::class.java == UsageResponse::class.java && User::class.java == ChatUsageUsed::class.java ->
                receiver.usageResponseToChatUsageUsedMapper
            UserResponse::class.java == UsageDataEntity::class.java && User::class.java == UsageData::class.java ->
                receiver.usageDataEntityToUsageDataMapper
            // This is the last listed pair. Any pair not matched above falls to the else, which
            // throws IllegalArgumentException naming UserResponse as the source.
            UserResponse::class.java == UsageData::class.java && User::class.java == UsageDataEntity::class.java ->
                receiver.usageDataToUsageDataEntityMapper

            else -> throw IllegalArgumentException("Unknown mapper for input: ${UserResponse::class.java.simpleName}, output User")
        } as Mapper<UserResponse, User>).map(input)
    }
}
