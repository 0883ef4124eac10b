/*
 * Converts an AgentResponse into an Agent by choosing a mapper from the shared DataMapperFacade
 * and handing the input to it. invoke runs a when over pairs of Class objects, one for the input
 * type and one for the output type, and takes the first pair where both sides are equal. The
 * chosen facade property is cast to Mapper<AgentResponse, Agent>, and its map is called once with
 * the input. The facade is read again on each call, so the mapper used is whatever that property
 * holds at call time. Because the class implements Function1, an instance can be passed wherever
 * an (AgentResponse) -> Agent function is expected.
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

// Picks the facade mapper matching the input/output types and applies it.
internal class AgentResponseToAgentMapper(private val facade: DataMapperFacade) : Function1<AgentResponse, Agent> {
    /**
     * The when is an expression whose value is a Mapper. The trailing .map(input) applies
     * whichever mapper it yields, so no branch maps anything itself. Conditions are tested top to
     * bottom and the first true one wins. An entry placed earlier therefore takes priority over
     * any later entry that tests the same class pair. Adding a new pair means adding both a
     * condition and a facade property that really converts between those two types.
     */
    override fun invoke(input: AgentResponse): Agent = when {
        // Each test compares java.lang.Class objects with ==, which on Class amounts to identity.
        // It is an exact-type check, so a subclass of either named type would not match. Here
        // AgentResponse is compared with NotificationAnalyticsData. These are different classes,
        // so the condition is false and evaluation goes on to the next entry.
        AgentResponse::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsEntity::class.java ->
            facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<AgentResponse, Agent>
        // Both halves must hold. The && short-circuits, so when the input class already differs,
        // the output class is never compared. This entry shares its input type with the one above
        // and differs only in output type, which is how one source type can map to several
        // targets.
        AgentResponse::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsRequest::class.java ->
            facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<AgentResponse, Agent>
        // Direction matters: the pair (NotificationAnalyticsEntity, NotificationAnalyticsData) is
        // a separate entry from the reverse pair two entries above. Each direction names its own
        // facade property.
        AgentResponse::class.java == NotificationAnalyticsEntity::class.java && Agent::class.java == NotificationAnalyticsData::class.java ->
            facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<AgentResponse, Agent>
        // The analytics event data and its entity form a two-way pair. This entry covers data to
        // entity and the next covers entity to data, so each direction picks its own mapper.
        AgentResponse::class.java == ZenlalinAnalyticsEventData::class.java && Agent::class.java == AnalyticsEntity::class.java ->
            facade.analyticsDataToAnalyticsEntityMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == AnalyticsEntity::class.java && Agent::class.java == ZenlalinAnalyticsEventData::class.java ->
            facade.analyticsEntityToAnalyticsDataMapper as Mapper<AgentResponse, Agent>
        // This feature usage entry covers only the entity-to-domain direction; no domain-to-entity
        // pair for FeatureUsage appears in the table.
        AgentResponse::class.java == FeatureUsageEntity::class.java && Agent::class.java == FeatureUsage::class.java ->
            facade.featureUsageEntityFeatureUsageMapper as Mapper<AgentResponse, Agent>
        // This is the pair that holds for this class. The input side compares
        // AgentResponse::class.java with itself and the output side compares Agent::class.java
        // with itself, so both are true. The when stops here, and the method returns
        // facade.agentResponseToAgentMapper.map(input). All six entries above compare
        // AgentResponse or Agent against other classes and are false.
        AgentResponse::class.java == AgentResponse::class.java && Agent::class.java == Agent::class.java ->
            facade.agentResponseToAgentMapper as Mapper<AgentResponse, Agent>
        // The as cast is unchecked in its type arguments because of erasure. At runtime it only
        // checks that the property is a Mapper. If the property held a mapper for different types,
        // the failure would come later, inside map or where the result is used as an Agent.
        AgentResponse::class.java == Agent::class.java && Agent::class.java == AgentEntity::class.java ->
            facade.agentToAgentEntityMapper as Mapper<AgentResponse, Agent>
        // Agent is both the output of the response entry above and the output of this entity
        // entry. Only the input class tells them apart.
        AgentResponse::class.java == AgentEntity::class.java && Agent::class.java == Agent::class.java ->
            facade.agentEntityToAgentMapper as Mapper<AgentResponse, Agent>
        // Invitation responses have their own pair, separate from the agent entries above. An
        // invitation therefore needs this exact input class and is not caught by the AgentResponse
        // test.
        AgentResponse::class.java == AgentInvitationResponse::class.java && Agent::class.java == AgentInvitation::class.java ->
            facade.agentInvitationResponseToAgentInvitationMapper as Mapper<AgentResponse, Agent>
        // Class names are spelled as declared. The data type uses KeyCloack and the response uses
        // KeyCloak, so a new entry must copy each spelling exactly or the Class reference will not
        // resolve.
        AgentResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && Agent::class.java == KeyCloackDiscoveryDocument::class.java ->
            facade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == KeyCloackTokenResponse::class.java && Agent::class.java == AuthenticationTokenData::class.java ->
            facade.keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<AgentResponse, Agent>
        // The settings response wraps the notification data. The output type
        // PushNotificationSettings is what separates it from any other use of that wrapper.
        AgentResponse::class.java == NotificationsSettingsWrapperResponse::class.java && Agent::class.java == PushNotificationSettings::class.java ->
            facade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<AgentResponse, Agent>
        // Shortcuts have three entries, response to domain, entity to domain and domain to entity.
        // Together they cover the path from network to storage and back out.
        AgentResponse::class.java == ShortcutResponse::class.java && Agent::class.java == Shortcut::class.java ->
            facade.shortcutResponseToShortcutMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ShortcutEntity::class.java && Agent::class.java == Shortcut::class.java ->
            facade.shortcutEntityToShortcutMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == Shortcut::class.java && Agent::class.java == ShortcutEntity::class.java ->
            facade.shortcutToShortcutEntityMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ProductNewsResponse::class.java && Agent::class.java == ProductNews::class.java ->
            facade.productNewsResponseToProductNewsMapper as Mapper<AgentResponse, Agent>
        // The input type here is the generic Items class, so this test matches only on its erased
        // Class. Any Items value, whatever it contains, passes the input half when the output is
        // VisitorBatch.
        AgentResponse::class.java == Items::class.java && Agent::class.java == VisitorBatch::class.java ->
            facade.visitorsToVisitorBatchMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == VisitorResponse::class.java && Agent::class.java == Visitor::class.java ->
            facade.visitorResponseToVisitorMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == VisitedPageResponse::class.java && Agent::class.java == VisitedPage::class.java ->
            facade.visitorPageResponseToVisitorPageMapper as Mapper<AgentResponse, Agent>
        // WidgetSettingsResponse is the input for two entries. This one produces
        // PersonalDataSettings and the next produces WidgetLanguage. The output half of the test
        // decides which mapper is taken.
        AgentResponse::class.java == WidgetSettingsResponse::class.java && Agent::class.java == PersonalDataSettings::class.java ->
            facade.widgetSettingsResponseToPersonalSettingsMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == WidgetSettingsResponse::class.java && Agent::class.java == WidgetLanguage::class.java ->
            facade.widgetSettingsResponseToWidgetLanguageMapper as Mapper<AgentResponse, Agent>
        // App config has an entity-to-domain entry here and a domain-to-entity entry next. There
        // is no response entry for it in this table.
        AgentResponse::class.java == AppConfigEntity::class.java && Agent::class.java == AppConfig::class.java ->
            facade.appConfigEntityToAppConfigMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == AppConfig::class.java && Agent::class.java == AppConfigEntity::class.java ->
            facade.appConfigToAppConfigEntityMapper as Mapper<AgentResponse, Agent>
        // Groups follow the same three-step layout as shortcuts: response to AgentGroup,
        // AgentGroup to GroupEntity, and GroupEntity back to AgentGroup.
        AgentResponse::class.java == GroupResponse::class.java && Agent::class.java == AgentGroup::class.java ->
            facade.groupResponseToAgentGroupMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == AgentGroup::class.java && Agent::class.java == GroupEntity::class.java ->
            facade.agentGroupToGroupEntityMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == GroupEntity::class.java && Agent::class.java == AgentGroup::class.java ->
            facade.groupEntityToAgentGroupMapper as Mapper<AgentResponse, Agent>
        // User has two sources mapping to the domain type, UserEntity and UserResponse. Only User
        // to UserEntity is listed for the storage direction.
        AgentResponse::class.java == User::class.java && Agent::class.java == UserEntity::class.java ->
            facade.userToUserEntityMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == UserEntity::class.java && Agent::class.java == User::class.java ->
            facade.userEntityToUserMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == UserResponse::class.java && Agent::class.java == User::class.java ->
            facade.userResponseToUserMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ChatbotResponse::class.java && Agent::class.java == ChatbotItem::class.java ->
            facade.chatbotResponseToChatbotMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ChatbotStatisticsResponse::class.java && Agent::class.java == ChatbotStatistics::class.java ->
            facade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<AgentResponse, Agent>
        // Two different statistics responses both produce ChatbotItemStatisticsWrapper. Here the
        // input class alone picks between the all-bots mapper and the all-auto-messages mapper.
        AgentResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java ->
            facade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java ->
            facade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ConversationStatsResponse::class.java && Agent::class.java == ConversationStatistics::class.java ->
            facade.conversationStatsResponseToConversationStatsMapper as Mapper<AgentResponse, Agent>
        // The conversation list item goes to ConversationEntity here. The next entry reads the
        // database DTO back into a list item, so the two are not exact inverses.
        AgentResponse::class.java == ConversationListItemWithAgents::class.java && Agent::class.java == ConversationEntity::class.java ->
            facade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<AgentResponse, Agent>
        // The facade property named here has no Mapper suffix. It is still cast to Mapper like the
        // others, so it must implement that interface or the cast throws ClassCastException.
        AgentResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && Agent::class.java == ConversationListItemWithAgents::class.java ->
            facade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<AgentResponse, Agent>
        // Channel is the input for the request entry and the output for the response entry that
        // follows. Sending and receiving channels therefore go through different mappers.
        AgentResponse::class.java == Channel::class.java && Agent::class.java == ChannelRequest::class.java ->
            facade.channelToChannelRequestMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ChannelResponse::class.java && Agent::class.java == Channel::class.java ->
            facade.channelResponseToChannelMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == EmailIntegrationStatusResponse::class.java && Agent::class.java == EmailIntegrationStatus::class.java ->
            facade.emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ConversationResponse::class.java && Agent::class.java == Conversation::class.java ->
            facade.conversationResponseToConversationMapper as Mapper<AgentResponse, Agent>
        // Chat messages map from the response to a payload type. The rating entry after it maps a
        // rating response to ConversationRating with its own mapper.
        AgentResponse::class.java == ChatMessageResponse::class.java && Agent::class.java == ChatMessagePayload::class.java ->
            facade.chatMessageResponseToChatMessagePayloadMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == RatingMessageResponse::class.java && Agent::class.java == ConversationRating::class.java ->
            facade.ratingResponseToConversationRatingMapper as Mapper<AgentResponse, Agent>
        // Tags use the same three-entry layout as shortcuts and groups: response to domain, entity
        // to domain, and domain to entity.
        AgentResponse::class.java == TagResponse::class.java && Agent::class.java == Tag::class.java ->
            facade.tagResponseToTagMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == TagEntity::class.java && Agent::class.java == Tag::class.java ->
            facade.tagEntityToTagMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == Tag::class.java && Agent::class.java == TagEntity::class.java ->
            facade.tagToTagEntityMapper as Mapper<AgentResponse, Agent>
        // File upload rules come from the response, then go to and from FileUploadRulesEntity.
        // Reading from the network and round-tripping storage use different mappers.
        AgentResponse::class.java == FileUploadResponse::class.java && Agent::class.java == FileUploadRules::class.java ->
            facade.fileUploadResponseToFileUploadRulesMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == FileUploadRules::class.java && Agent::class.java == FileUploadRulesEntity::class.java ->
            facade.fileUploadRulesToFileUploadRulesEntityMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == FileUploadRulesEntity::class.java && Agent::class.java == FileUploadRules::class.java ->
            facade.fileUploadRulesEntityToFileUploadRulesMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ReportResponse::class.java && Agent::class.java == ReportListItem::class.java ->
            facade.reportResponseToReportItemMapper as Mapper<AgentResponse, Agent>
        // String is the input class for two entries, this one for ReportDataWrapper and a later
        // one for ServerEnvironment. Neither entry can shadow the other, because the output class
        // always differs.
        AgentResponse::class.java == String::class.java && Agent::class.java == ReportDataWrapper::class.java ->
            facade.reportDetailResponseToReportDetailWrapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == AiAssistOptionResponse::class.java && Agent::class.java == AiReplyAssistantOption::class.java ->
            facade.aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<AgentResponse, Agent>
        // This entry goes from a domain summary to a request type, the outbound direction, like
        // the channel request entry.
        AgentResponse::class.java == BugReportSummary::class.java && Agent::class.java == BugReportRequest::class.java ->
            facade.bugReportSummaryToBugReportRequestMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == BetaFeaturesResponse::class.java && Agent::class.java == FeatureFlags::class.java ->
            facade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == TimeZoneResponse::class.java && Agent::class.java == AccountTimeZone::class.java ->
            facade.timeZoneResponseToAccountTimeZoneMapper as Mapper<AgentResponse, Agent>
        // The second String entry. A plain String input gives ServerEnvironment only when the
        // output class is ServerEnvironment. Otherwise it gives ReportDataWrapper, or no match at
        // all.
        AgentResponse::class.java == String::class.java && Agent::class.java == ServerEnvironment::class.java ->
            facade.environmentsKeyToServerEnvironmentMapper as Mapper<AgentResponse, Agent>
        // Contact properties have three entries: entity to domain, response to domain, and domain
        // to entity. ContactProperty is the common middle type.
        AgentResponse::class.java == ContactPropertyEntity::class.java && Agent::class.java == ContactProperty::class.java ->
            facade.contactPropertyEntityToContactProperty as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ContactPropertyResponse::class.java && Agent::class.java == ContactProperty::class.java ->
            facade.contactPropertyResponseToContactProperty as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == ContactProperty::class.java && Agent::class.java == ContactPropertyEntity::class.java ->
            facade.contactPropertyToContactPropertyEntity as Mapper<AgentResponse, Agent>
        // UsageResponse maps to ChatUsageUsed, not to UsageData. The two UsageData entries that
        // follow handle only the storage round trip.
        AgentResponse::class.java == UsageResponse::class.java && Agent::class.java == ChatUsageUsed::class.java ->
            facade.usageResponseToChatUsageUsedMapper as Mapper<AgentResponse, Agent>
        AgentResponse::class.java == UsageDataEntity::class.java && Agent::class.java == UsageData::class.java ->
            facade.usageDataEntityToUsageDataMapper as Mapper<AgentResponse, Agent>
        // If no pair matches, the else branch throws IllegalArgumentException before map is ever
        // called. The message joins both simple class names, in the form "Unknown mapper for
        // input: X, output Y".
        AgentResponse::class.java == UsageData::class.java && Agent::class.java == UsageDataEntity::class.java ->
            facade.usageDataToUsageDataEntityMapper as Mapper<AgentResponse, Agent>
        else -> throw IllegalArgumentException(
            "Unknown mapper for input: " + AgentResponse::class.java.simpleName + ", output " + Agent::class.java.simpleName
        )
    }.map(input)
}
