/*
 * Converts a ChatbotStatisticsForAllBotsResponse into a ChatbotItemStatisticsWrapper by handing it
 * to a mapper held on a DataMapperFacade. The single class is a Kotlin function type, so callers
 * can call an instance like a function or pass it wherever such a lambda is expected. invoke fixes
 * an input class and an output class, then walks a when chain of type-pair checks in order. It
 * takes the first facade property whose pair equals those two classes, casts it to a Mapper of the
 * two types and calls map with the argument. Apart from the facade reference passed in at
 * construction, nothing is stored between calls.
 */
package com.zenlalin.android.core.repository.chatbot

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
 * Implementing (ChatbotStatisticsForAllBotsResponse) -> ChatbotItemStatisticsWrapper lets an
 * instance be called as mapper(response). The facade is the only field, and it holds every
 * candidate mapper the lookup below can return.
 */
class IndividualChatbotStatisticsMapper(private val facade: DataMapperFacade) : (ChatbotStatisticsForAllBotsResponse) -> ChatbotItemStatisticsWrapper {
    /**
     * The suppression covers the cast at the end of invoke. Mapper's type arguments are erased at
     * runtime, so the cast only checks that the selected object is a Mapper at all. A mismatch
     * between its real and declared type arguments could only surface later, when map runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: ChatbotStatisticsForAllBotsResponse): ChatbotItemStatisticsWrapper {
        // The facade mapper is chosen by the static input/output type pair.
        val inputClass: Class<*> = ChatbotStatisticsForAllBotsResponse::class.java
        // Both class values are fixed literals, not read from the argument at runtime. A subclass
        // instance passed as input still resolves with the declared
        // ChatbotStatisticsForAllBotsResponse pair, and every call selects the same facade
        // property.
        val outputClass: Class<*> = ChatbotItemStatisticsWrapper::class.java
        // A when without a subject tests its branches from top to bottom and stops at the first
        // true condition. Each condition needs both classes to match, so input and output together
        // form the lookup key. The whole expression's value is the chosen facade property, typed
        // as the common supertype of all branch results, which is why the Mapper cast after it is
        // needed.
        return (when {
            // Class equality compares exact classes, not supertypes. For this class, inputClass is
            // ChatbotStatisticsForAllBotsResponse, so this check and every one before the all-bots
            // statistics branch fail on the input half before the output half matters.
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsEntity::class.java -> facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsRequest::class.java -> facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            inputClass == NotificationAnalyticsEntity::class.java && outputClass == NotificationAnalyticsData::class.java -> facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            inputClass == ZenlalinAnalyticsEventData::class.java && outputClass == AnalyticsEntity::class.java -> facade.analyticsDataToAnalyticsEntityMapper
            inputClass == AnalyticsEntity::class.java && outputClass == ZenlalinAnalyticsEventData::class.java -> facade.analyticsEntityToAnalyticsDataMapper
            inputClass == FeatureUsageEntity::class.java && outputClass == FeatureUsage::class.java -> facade.featureUsageEntityFeatureUsageMapper
            // Several input types appear more than once with different outputs: Agent and
            // AgentEntity here, and WidgetSettingsResponse and String further down. Matching on
            // input alone would be ambiguous, so the output class decides which of those branches
            // applies.
            inputClass == AgentResponse::class.java && outputClass == Agent::class.java -> facade.agentResponseToAgentMapper
            inputClass == Agent::class.java && outputClass == AgentEntity::class.java -> facade.agentToAgentEntityMapper
            inputClass == AgentEntity::class.java && outputClass == Agent::class.java -> facade.agentEntityToAgentMapper
            inputClass == AgentInvitationResponse::class.java && outputClass == AgentInvitation::class.java -> facade.agentInvitationResponseToAgentInvitationMapper
            inputClass == KeyCloakDiscoveryDocumentResponse::class.java && outputClass == KeyCloackDiscoveryDocument::class.java -> facade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            inputClass == KeyCloackTokenResponse::class.java && outputClass == AuthenticationTokenData::class.java -> facade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            inputClass == NotificationsSettingsWrapperResponse::class.java && outputClass == PushNotificationSettings::class.java -> facade.notificationSettingsResponseToNotificationSettingsMapper
            inputClass == ShortcutResponse::class.java && outputClass == Shortcut::class.java -> facade.shortcutResponseToShortcutMapper
            inputClass == ShortcutEntity::class.java && outputClass == Shortcut::class.java -> facade.shortcutEntityToShortcutMapper
            inputClass == Shortcut::class.java && outputClass == ShortcutEntity::class.java -> facade.shortcutToShortcutEntityMapper
            inputClass == ProductNewsResponse::class.java && outputClass == ProductNews::class.java -> facade.productNewsResponseToProductNewsMapper
            // Items is matched by its raw class only. Any type arguments it carries are erased at
            // runtime, so every Items value resolves to the VisitorBatch mapper under this key,
            // whatever it contains.
            inputClass == Items::class.java && outputClass == VisitorBatch::class.java -> facade.visitorsToVisitorBatchMapper
            inputClass == VisitorResponse::class.java && outputClass == Visitor::class.java -> facade.visitorResponseToVisitorMapper
            inputClass == VisitedPageResponse::class.java && outputClass == VisitedPage::class.java -> facade.visitorPageResponseToVisitorPageMapper
            // Two branches share WidgetSettingsResponse as input. Their order does not matter,
            // because their outputs differ and at most one of them can be true for a given pair.
            inputClass == WidgetSettingsResponse::class.java && outputClass == PersonalDataSettings::class.java -> facade.widgetSettingsResponseToPersonalSettingsMapper
            inputClass == WidgetSettingsResponse::class.java && outputClass == WidgetLanguage::class.java -> facade.widgetSettingsResponseToWidgetLanguageMapper
            inputClass == AppConfigEntity::class.java && outputClass == AppConfig::class.java -> facade.appConfigEntityToAppConfigMapper
            inputClass == AppConfig::class.java && outputClass == AppConfigEntity::class.java -> facade.appConfigToAppConfigEntityMapper
            inputClass == GroupResponse::class.java && outputClass == AgentGroup::class.java -> facade.groupResponseToAgentGroupMapper
            inputClass == AgentGroup::class.java && outputClass == GroupEntity::class.java -> facade.agentGroupToGroupEntityMapper
            inputClass == GroupEntity::class.java && outputClass == AgentGroup::class.java -> facade.groupEntityToAgentGroupMapper
            // User is produced from two sources, UserEntity and UserResponse, and also converted
            // back to UserEntity. Each direction and source is its own key, so the same domain
            // type can have several mappers without clashing.
            inputClass == User::class.java && outputClass == UserEntity::class.java -> facade.userToUserEntityMapper
            inputClass == UserEntity::class.java && outputClass == User::class.java -> facade.userEntityToUserMapper
            inputClass == UserResponse::class.java && outputClass == User::class.java -> facade.userResponseToUserMapper
            inputClass == ChatbotResponse::class.java && outputClass == ChatbotItem::class.java -> facade.chatbotResponseToChatbotMapper
            // This key targets ChatbotStatistics, not the wrapper type. It therefore does not
            // match for this class, even though its input is a related chatbot statistics
            // response.
            inputClass == ChatbotStatisticsResponse::class.java && outputClass == ChatbotStatistics::class.java -> facade.chatbotStatisticsResponseToChatbotStatisticsMapper
            // This is the branch this class resolves to. Both halves equal the fixed literals, so
            // its facade property becomes the when result and the search ends here, before any
            // branch below and before the else.
            inputClass == ChatbotStatisticsForAllBotsResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java -> facade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            // The output here is the same ChatbotItemStatisticsWrapper, so only the input class
            // separates the auto-messages mapper from the all-bots one. This class's input type is
            // fixed by its function signature, so it never reaches this branch.
            inputClass == ChatbotStatisticsForAllAutoMessagesResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java -> facade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ConversationStatsResponse::class.java && outputClass == ConversationStatistics::class.java -> facade.conversationStatsResponseToConversationStatsMapper
            inputClass == ConversationListItemWithAgents::class.java && outputClass == ConversationEntity::class.java -> facade.conversationListItemWithAgentsToConversationEntityMapper
            // The input here is a database DTO and the output a domain list item. The reverse
            // direction, from the list item to ConversationEntity, is a separate key above, not
            // the inverse of this one.
            inputClass == ConversationWithAgentsTagsGroupDbDto::class.java && outputClass == ConversationListItemWithAgents::class.java -> facade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            inputClass == Channel::class.java && outputClass == ChannelRequest::class.java -> facade.channelToChannelRequestMapper
            inputClass == ChannelResponse::class.java && outputClass == Channel::class.java -> facade.channelResponseToChannelMapper
            inputClass == EmailIntegrationStatusResponse::class.java && outputClass == EmailIntegrationStatus::class.java -> facade.emailIntegrationStatusResponseToEmailIntegrationStatus
            inputClass == ConversationResponse::class.java && outputClass == Conversation::class.java -> facade.conversationResponseToConversationMapper
            inputClass == ChatMessageResponse::class.java && outputClass == ChatMessagePayload::class.java -> facade.chatMessageResponseToChatMessagePayloadMapper
            inputClass == RatingMessageResponse::class.java && outputClass == ConversationRating::class.java -> facade.ratingResponseToConversationRatingMapper
            inputClass == TagResponse::class.java && outputClass == Tag::class.java -> facade.tagResponseToTagMapper
            inputClass == TagEntity::class.java && outputClass == Tag::class.java -> facade.tagEntityToTagMapper
            inputClass == Tag::class.java && outputClass == TagEntity::class.java -> facade.tagToTagEntityMapper
            inputClass == FileUploadResponse::class.java && outputClass == FileUploadRules::class.java -> facade.fileUploadResponseToFileUploadRulesMapper
            inputClass == FileUploadRules::class.java && outputClass == FileUploadRulesEntity::class.java -> facade.fileUploadRulesToFileUploadRulesEntityMapper
            inputClass == FileUploadRulesEntity::class.java && outputClass == FileUploadRules::class.java -> facade.fileUploadRulesEntityToFileUploadRulesMapper
            inputClass == ReportResponse::class.java && outputClass == ReportListItem::class.java -> facade.reportResponseToReportItemMapper
            // String is the input for two entries. Only the output class tells this report-detail
            // mapping apart from the server-environment mapping further down, so a bare String key
            // would be ambiguous.
            inputClass == String::class.java && outputClass == ReportDataWrapper::class.java -> facade.reportDetailResponseToReportDetailWrapper
            inputClass == AiAssistOptionResponse::class.java && outputClass == AiReplyAssistantOption::class.java -> facade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            inputClass == BugReportSummary::class.java && outputClass == BugReportRequest::class.java -> facade.bugReportSummaryToBugReportRequestMapper
            inputClass == BetaFeaturesResponse::class.java && outputClass == FeatureFlags::class.java -> facade.betaFeaturesResponseToFeatureFlagsMapper
            inputClass == TimeZoneResponse::class.java && outputClass == AccountTimeZone::class.java -> facade.timeZoneResponseToAccountTimeZoneMapper
            // With String as input and ServerEnvironment as output, this pair is distinct from the
            // report-detail pair above. The two never compete for the same call, since their
            // output classes differ.
            inputClass == String::class.java && outputClass == ServerEnvironment::class.java -> facade.environmentsKeyToServerEnvironmentMapper
            inputClass == ContactPropertyEntity::class.java && outputClass == ContactProperty::class.java -> facade.contactPropertyEntityToContactProperty
            inputClass == ContactPropertyResponse::class.java && outputClass == ContactProperty::class.java -> facade.contactPropertyResponseToContactProperty
            inputClass == ContactProperty::class.java && outputClass == ContactPropertyEntity::class.java -> facade.contactPropertyToContactPropertyEntity
            inputClass == UsageResponse::class.java && outputClass == ChatUsageUsed::class.java -> facade.usageResponseToChatUsageUsedMapper
            inputClass == UsageDataEntity::class.java && outputClass == UsageData::class.java -> facade.usageDataEntityToUsageDataMapper
            // Any new type pair goes among these branches. Kotlin requires else to be the last
            // branch of a when, and an unmatched pair falls through to it and throws
            // IllegalArgumentException naming the input class's simple name.
            inputClass == UsageData::class.java && outputClass == UsageDataEntity::class.java -> facade.usageDataToUsageDataEntityMapper
            else -> throw IllegalArgumentException("Unknown mapper for input: ${inputClass.simpleName}, output ChatbotItemStatisticsWrapper")
        } as Mapper<ChatbotStatisticsForAllBotsResponse, ChatbotItemStatisticsWrapper>).map(input)
    }
}
