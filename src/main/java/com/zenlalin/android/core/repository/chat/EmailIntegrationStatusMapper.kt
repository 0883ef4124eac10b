/*
 * Converts an EmailIntegrationStatusResponse into an EmailIntegrationStatus by fetching a mapper
 * from the DataMapperFacade it receives and running that mapper on the input. Because the class
 * implements the function type, an instance can be passed anywhere a
 * (EmailIntegrationStatusResponse) -> EmailIntegrationStatus lambda is expected, and calling it
 * goes through invoke. invoke walks an ordered list of input/output class pairs and compares each
 * pair with the fixed response and status classes using inputEqualsOutput. The first equal pair
 * decides which facade getter is called, and that getter's result is cast to a Mapper and applied.
 * The only state is the facade reference, which is read on every call.
 */
package com.zenlalin.android.core.repository.chat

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

// Picks the facade mapper registered for the response/status type pair and applies it.
internal class EmailIntegrationStatusMapper(private val receiver: DataMapperFacade) :
    (EmailIntegrationStatusResponse) -> EmailIntegrationStatus {

    /**
     * IMPLICIT_CAST_TO_ANY is suppressed because the branches return mappers of unrelated generic
     * types, so the when expression's inferred type widens to a common supertype. UNCHECKED_CAST
     * is suppressed because the cast below names type arguments that erasure prevents the runtime
     * from checking.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    override fun invoke(data: EmailIntegrationStatusResponse): EmailIntegrationStatus {
        // Kotlin's when evaluates its conditions top to bottom and stops at the first true one, so
        // only the getter in the winning branch is called on the facade. The first two arguments
        // are the same constants in every branch, so the winner is the branch whose listed pair is
        // EmailIntegrationStatusResponse followed by EmailIntegrationStatus. If no pair matches,
        // the else branch throws IllegalArgumentException before map runs. The cast checks only
        // the raw Mapper type at runtime, so a mapper with other type arguments would fail later,
        // inside map, with a ClassCastException.
        return (when {
            // Tests the pair NotificationAnalyticsData to NotificationAnalyticsEntity. The data
            // class is also the input in the next branch, so the output class is what tells these
            // two branches apart.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                NotificationAnalyticsData::class.java,
                NotificationAnalyticsEntity::class.java
            )
            -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper()
            // Has the same input as the branch above but takes the request type as output. This
            // getter is chosen only when the second compared class is NotificationAnalyticsRequest
            // rather than the entity.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                NotificationAnalyticsData::class.java,
                NotificationAnalyticsRequest::class.java
            )
            -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper()
            // Reverses the first branch, with the entity as input and the data class as output.
            // The comparison is ordered, so a pair and its reverse are separate matches and cannot
            // shadow each other.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                NotificationAnalyticsEntity::class.java,
                NotificationAnalyticsData::class.java
            )
            -> receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper()
            // Pairs ZenlalinAnalyticsEventData as input with AnalyticsEntity as output. The
            // reverse direction for the same two classes is tested by the next branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ZenlalinAnalyticsEventData::class.java,
                AnalyticsEntity::class.java
            )
            -> receiver.getAnalyticsDataToAnalyticsEntityMapper()
            // Maps AnalyticsEntity back to ZenlalinAnalyticsEventData. The order of the compared
            // classes is swapped relative to the branch above, and that order decides the
            // direction.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AnalyticsEntity::class.java,
                ZenlalinAnalyticsEventData::class.java
            )
            -> receiver.getAnalyticsEntityToAnalyticsDataMapper()
            // FeatureUsageEntity as input and FeatureUsage as output. This is the only direction
            // listed here for these two classes, so FeatureUsage to FeatureUsageEntity would fall
            // through to the else branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                FeatureUsageEntity::class.java,
                FeatureUsage::class.java
            )
            -> receiver.getFeatureUsageEntityFeatureUsageMapper()
            // AgentResponse to Agent is the first of three agent branches. Together they cover
            // response to model, model to entity and entity to model.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AgentResponse::class.java,
                Agent::class.java
            )
            -> receiver.getAgentResponseToAgentMapper()
            // Agent to AgentEntity. Agent is the output of the branch above and the input here,
            // and the ordered comparison keeps the two from colliding.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                Agent::class.java,
                AgentEntity::class.java
            )
            -> receiver.getAgentToAgentEntityMapper()
            // AgentEntity back to Agent, the reverse of the branch above. The order of the pair
            // alone decides which of the two getters is chosen.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AgentEntity::class.java,
                Agent::class.java
            )
            -> receiver.getAgentEntityToAgentMapper()
            // AgentInvitationResponse to AgentInvitation. There is only one direction for
            // invitations, and no entity type is listed for them.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AgentInvitationResponse::class.java,
                AgentInvitation::class.java
            )
            -> receiver.getAgentInvitationResponseToAgentInvitationMapper()
            // The discovery document response paired with its model class. Matching uses the Class
            // objects imported at the top of the file, not the getter's name.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                KeyCloakDiscoveryDocumentResponse::class.java,
                KeyCloackDiscoveryDocument::class.java
            )
            -> receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper()
            // KeyCloackTokenResponse to AuthenticationTokenData. The input is a response type and
            // the output is a data type from a different package, and only this exact pair selects
            // the token getter.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                KeyCloackTokenResponse::class.java,
                AuthenticationTokenData::class.java
            )
            -> receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper()
            // Matches the wrapper response class NotificationsSettingsWrapperResponse against
            // PushNotificationSettings. The compared input is the wrapper itself, not any type
            // nested inside it.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                NotificationsSettingsWrapperResponse::class.java,
                PushNotificationSettings::class.java
            )
            -> receiver.getNotificationSettingsResponseToNotificationSettingsMapper()
            // ShortcutResponse to Shortcut is the first of three shortcut branches. The three
            // cover the network, model and database directions.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ShortcutResponse::class.java,
                Shortcut::class.java
            )
            -> receiver.getShortcutResponseToShortcutMapper()
            // ShortcutEntity to Shortcut. It shares its output with the branch above, so the input
            // class is what separates the two.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ShortcutEntity::class.java,
                Shortcut::class.java
            )
            -> receiver.getShortcutEntityToShortcutMapper()
            // Shortcut to ShortcutEntity, the reverse of the branch above. Together they allow a
            // round trip between model and entity.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                Shortcut::class.java,
                ShortcutEntity::class.java
            )
            -> receiver.getShortcutToShortcutEntityMapper()
            // ProductNewsResponse to ProductNews, the only listed direction for product news.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ProductNewsResponse::class.java,
                ProductNews::class.java
            )
            -> receiver.getProductNewsResponseToProductNewsMapper()
            // Items::class.java is the erased class, so any type argument an Items instance
            // carries plays no part in the comparison. Only the raw Items class and VisitorBatch
            // must match.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                Items::class.java,
                VisitorBatch::class.java
            )
            -> receiver.getVisitorsToVisitorBatchMapper()
            // VisitorResponse to Visitor. Equality on Class objects is exact, so a subclass of
            // either type would not satisfy this branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                VisitorResponse::class.java,
                Visitor::class.java
            )
            -> receiver.getVisitorResponseToVisitorMapper()
            // VisitedPageResponse to VisitedPage. The getter that is called spells the page type
            // differently, but matching rests only on the classes.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                VisitedPageResponse::class.java,
                VisitedPage::class.java
            )
            -> receiver.getVisitorPageResponseToVisitorPageMapper()
            // WidgetSettingsResponse is the input here and in the next branch. With
            // PersonalDataSettings as output, this branch selects the personal settings getter.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                WidgetSettingsResponse::class.java,
                PersonalDataSettings::class.java
            )
            -> receiver.getWidgetSettingsResponseToPersonalSettingsMapper()
            // The same widget settings input as the branch above, but with WidgetLanguage as
            // output. The two branches differ only in their output class.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                WidgetSettingsResponse::class.java,
                WidgetLanguage::class.java
            )
            -> receiver.getWidgetSettingsResponseToWidgetLanguageMapper()
            // AppConfigEntity to AppConfig. The next branch holds the opposite direction.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AppConfigEntity::class.java,
                AppConfig::class.java
            )
            -> receiver.getAppConfigEntityToAppConfigMapper()
            // AppConfig to AppConfigEntity, the reverse of the branch above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AppConfig::class.java,
                AppConfigEntity::class.java
            )
            -> receiver.getAppConfigToAppConfigEntityMapper()
            // GroupResponse to AgentGroup opens the group trio. Note that the response class comes
            // from the user response package.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                GroupResponse::class.java,
                AgentGroup::class.java
            )
            -> receiver.getGroupResponseToAgentGroupMapper()
            // AgentGroup to GroupEntity. AgentGroup is the input here after being the output in
            // the branch above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AgentGroup::class.java,
                GroupEntity::class.java
            )
            -> receiver.getAgentGroupToGroupEntityMapper()
            // GroupEntity back to AgentGroup. This completes the round trip between the model and
            // the database type.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                GroupEntity::class.java,
                AgentGroup::class.java
            )
            -> receiver.getGroupEntityToAgentGroupMapper()
            // User to UserEntity is the first of three user branches. Two of the three produce or
            // consume User.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                User::class.java,
                UserEntity::class.java
            )
            -> receiver.getUserToUserEntityMapper()
            // UserEntity to User. It shares its output with the next branch, so the input class
            // decides between them.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                UserEntity::class.java,
                User::class.java
            )
            -> receiver.getUserEntityToUserMapper()
            // UserResponse to User. This is the network-side counterpart of the entity branch
            // above and has the same output class.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                UserResponse::class.java,
                User::class.java
            )
            -> receiver.getUserResponseToUserMapper()
            // ChatbotResponse to ChatbotItem, the only listed chatbot item direction.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChatbotResponse::class.java,
                ChatbotItem::class.java
            )
            -> receiver.getChatbotResponseToChatbotMapper()
            // ChatbotStatisticsResponse to ChatbotStatistics. This is separate from the wrapper
            // outputs tested in the next two branches.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChatbotStatisticsResponse::class.java,
                ChatbotStatistics::class.java
            )
            -> receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper()
            // ChatbotStatisticsForAllBotsResponse to ChatbotItemStatisticsWrapper. The next branch
            // has the same output, so the output alone cannot pick a getter.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChatbotStatisticsForAllBotsResponse::class.java,
                ChatbotItemStatisticsWrapper::class.java
            )
            -> receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper()
            // A second input, the auto-messages statistics response, for the same
            // ChatbotItemStatisticsWrapper output. The input class is what separates this getter
            // from the all-bots one.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChatbotStatisticsForAllAutoMessagesResponse::class.java,
                ChatbotItemStatisticsWrapper::class.java
            )
            -> receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
            // ConversationStatsResponse to ConversationStatistics.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ConversationStatsResponse::class.java,
                ConversationStatistics::class.java
            )
            -> receiver.getConversationStatsResponseToConversationStatsMapper()
            // ConversationListItemWithAgents as input and ConversationEntity as output. The list
            // item is the input here and the output in the next branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ConversationListItemWithAgents::class.java,
                ConversationEntity::class.java
            )
            -> receiver.getConversationListItemWithAgentsToConversationEntityMapper()
            // The database DTO ConversationWithAgentsTagsGroupDbDto to
            // ConversationListItemWithAgents. Because the pair is ordered, it does not clash with
            // the branch above, even though the two share a class.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ConversationWithAgentsTagsGroupDbDto::class.java,
                ConversationListItemWithAgents::class.java
            )
            -> receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents()
            // Channel to ChannelRequest. The model is the input here and the output in the next
            // branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                Channel::class.java,
                ChannelRequest::class.java
            )
            -> receiver.getChannelToChannelRequestMapper()
            // ChannelResponse to Channel. This is the incoming-data direction for channels.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChannelResponse::class.java,
                Channel::class.java
            )
            -> receiver.getChannelResponseToChannelMapper()
            // This is the pair equal to the two fixed arguments, so with the input and output
            // types declared by this class, this branch is the one whose getter is called. Its
            // result is then cast and applied to data. For example, the first two arguments are
            // EmailIntegrationStatusResponse and EmailIntegrationStatus, both equalities hold, and
            // when stops here.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java
            )
            -> receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus()
            // ConversationResponse to Conversation. This is separate from the list-item and
            // statistics conversation branches above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ConversationResponse::class.java,
                Conversation::class.java
            )
            -> receiver.getConversationResponseToConversationMapper()
            // ChatMessageResponse to ChatMessagePayload. The output is the payload type, not a
            // message wrapper.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ChatMessageResponse::class.java,
                ChatMessagePayload::class.java
            )
            -> receiver.getChatMessageResponseToChatMessagePayloadMapper()
            // RatingMessageResponse to ConversationRating.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                RatingMessageResponse::class.java,
                ConversationRating::class.java
            )
            -> receiver.getRatingResponseToConversationRatingMapper()
            // TagResponse to Tag opens the tag trio, with the same response, model and entity
            // layout as shortcuts.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                TagResponse::class.java,
                Tag::class.java
            )
            -> receiver.getTagResponseToTagMapper()
            // TagEntity to Tag. It shares the Tag output with the branch above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                TagEntity::class.java,
                Tag::class.java
            )
            -> receiver.getTagEntityToTagMapper()
            // Tag to TagEntity, the reverse of the branch above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                Tag::class.java,
                TagEntity::class.java
            )
            -> receiver.getTagToTagEntityMapper()
            // FileUploadResponse to FileUploadRules. The rules model is the output here and the
            // input in the next branch.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                FileUploadResponse::class.java,
                FileUploadRules::class.java
            )
            -> receiver.getFileUploadResponseToFileUploadRulesMapper()
            // FileUploadRules to FileUploadRulesEntity.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                FileUploadRules::class.java,
                FileUploadRulesEntity::class.java
            )
            -> receiver.getFileUploadRulesToFileUploadRulesEntityMapper()
            // FileUploadRulesEntity back to FileUploadRules. This completes the model and entity
            // pair for upload rules.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                FileUploadRulesEntity::class.java,
                FileUploadRules::class.java
            )
            -> receiver.getFileUploadRulesEntityToFileUploadRulesMapper()
            // ReportResponse to ReportListItem. Report details are handled by the String branch
            // that follows.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ReportResponse::class.java,
                ReportListItem::class.java
            )
            -> receiver.getReportResponseToReportItemMapper()
            // String is the input class in two branches. This one pairs it with ReportDataWrapper,
            // and the later String branch pairs it with ServerEnvironment, so the output class
            // decides.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                String::class.java,
                ReportDataWrapper::class.java
            )
            -> receiver.getReportDetailResponseToReportDetailWrapper()
            // AiAssistOptionResponse to AiReplyAssistantOption.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                AiAssistOptionResponse::class.java,
                AiReplyAssistantOption::class.java
            )
            -> receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper()
            // BugReportSummary to BugReportRequest. This is an outgoing direction, from the model
            // to the request type.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                BugReportSummary::class.java,
                BugReportRequest::class.java
            )
            -> receiver.getBugReportSummaryToBugReportRequestMapper()
            // BetaFeaturesResponse to FeatureFlags.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                BetaFeaturesResponse::class.java,
                FeatureFlags::class.java
            )
            -> receiver.getBetaFeaturesResponseToFeatureFlagsMapper()
            // TimeZoneResponse to AccountTimeZone. The arrow sits on the same line as the call,
            // which does not change how the branch is evaluated.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                TimeZoneResponse::class.java,
                AccountTimeZone::class.java
            ) -> receiver.getTimeZoneResponseToAccountTimeZoneMapper()
            // String to ServerEnvironment, the second String-input branch. It is reached only when
            // the output class is ServerEnvironment rather than ReportDataWrapper.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                String::class.java,
                ServerEnvironment::class.java
            )
            -> receiver.getEnvironmentsKeyToServerEnvironmentMapper()
            // ContactPropertyEntity to ContactProperty opens the contact property trio.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ContactPropertyEntity::class.java,
                ContactProperty::class.java
            ) -> receiver.getContactPropertyEntityToContactProperty()
            // ContactPropertyResponse to ContactProperty. It has the same output as the branch
            // above, so the input class separates the two getters.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ContactPropertyResponse::class.java,
                ContactProperty::class.java
            ) -> receiver.getContactPropertyResponseToContactProperty()
            // ContactProperty to ContactPropertyEntity. This is the reverse of the entity branch
            // two above.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                ContactProperty::class.java,
                ContactPropertyEntity::class.java
            ) -> receiver.getContactPropertyToContactPropertyEntity()
            // UsageResponse to ChatUsageUsed. This is a different output type from the UsageData
            // pair that follows.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                UsageResponse::class.java,
                ChatUsageUsed::class.java
            ) -> receiver.getUsageResponseToChatUsageUsedMapper()
            // UsageDataEntity to UsageData. The next branch holds the reverse direction.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                UsageDataEntity::class.java,
                UsageData::class.java
            ) -> receiver.getUsageDataEntityToUsageDataMapper()
            // UsageData to UsageDataEntity is the last listed pair. If it is also not equal,
            // control reaches else, and the thrown message names the response class's simple name
            // and the status output.
            inputEqualsOutput(
                EmailIntegrationStatusResponse::class.java,
                EmailIntegrationStatus::class.java,
                UsageData::class.java,
                UsageDataEntity::class.java
            ) -> receiver.getUsageDataToUsageDataEntityMapper()
            else -> throw IllegalArgumentException("Unknown mapper for input: ${EmailIntegrationStatusResponse::class.java.simpleName}, output EmailIntegrationStatus")
        } as Mapper<EmailIntegrationStatusResponse, EmailIntegrationStatus>).map(data)
    }

    /**
     * Returns true only when both pairs match position by position: the first class against the
     * third and the second against the fourth. Class equality is exact, so subclasses and
     * superclasses do not match. The four type parameters let classes of unrelated types be
     * compared without casts. For example, passing the response class, the status class,
     * AgentResponse and Agent gives false on the first comparison, and the && operator skips the
     * second.
     */
    private fun <FROM, TO, INPUT, OUTPUT> inputEqualsOutput(
        inputClazz: Class<FROM>,
        outputClazz: Class<TO>,
        currentInputClazz: Class<INPUT>,
        currentOutputClazz: Class<OUTPUT>
    ) = inputClazz == currentInputClazz && outputClazz == currentOutputClazz
}
