/*
 * Turns a ConversationResponse into a Conversation by choosing one mapper held by a
 * DataMapperFacade and applying it to the argument. The class is a function object, so callers
 * invoke it like a lambda; its only state is the facade it is constructed with, which it reads but
 * never changes. On each call a when expression tests pairs of class literals in order, casts the
 * facade property of the first matching pair to a Mapper of this type pair, and calls map on the
 * argument. If no condition holds, an IllegalArgumentException naming the input class is thrown
 * before any mapping happens.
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
 * Implements the Kotlin function type (ConversationResponse) -> Conversation, so an instance can
 * be called with call syntax or passed to anything that takes such a function, such as a
 * collection's map. It holds only the facade passed in and has no mutable fields, and internal
 * visibility keeps it inside this module. The conversion itself is done by a mapper object owned
 * by the facade; this class only picks which one and forwards the argument.
 */
internal class ConversationMapFunction(private val receiver: DataMapperFacade) : (ConversationResponse) -> Conversation {

    // Picks the facade mapper registered for the ConversationResponse -> Conversation type pair.
    override operator fun invoke(conversationResponse: ConversationResponse): Conversation {
        // The when has no subject, so its conditions run top to bottom and the first true one
        // wins. Its value is a Mapper, and map is then called on that value with the argument.
        // Each condition compares java.lang.Class objects with ==, which for Class is an identity
        // check, so a subclass of a listed type does not match its parent's entry. Every operand
        // is a class literal, so each condition gives the same result on every call. If none
        // holds, the else branch throws and map is never reached.
        return when {
            // Entry for the NotificationAnalyticsData to NotificationAnalyticsEntity pair. The
            // facade property named below is read when this branch is taken; nothing is cached in
            // this class.
            ConversationResponse::class.java == NotificationAnalyticsData::class.java && Conversation::class.java == NotificationAnalyticsEntity::class.java -> receiver
                .notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<ConversationResponse, Conversation>
            // Has the same input class as the entry above; only the output class, a request type
            // rather than an entity, tells the two apart.
            ConversationResponse::class.java == NotificationAnalyticsData::class.java && Conversation::class.java == NotificationAnalyticsRequest::class.java -> receiver
                .notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<ConversationResponse, Conversation>
            // Converse of the first entry, from NotificationAnalyticsEntity back to
            // NotificationAnalyticsData; each direction is listed as its own pair.
            ConversationResponse::class.java == NotificationAnalyticsEntity::class.java && Conversation::class.java == NotificationAnalyticsData::class.java -> receiver
                .notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<ConversationResponse, Conversation>
            // The input class here is ZenlalinAnalyticsEventData, while the facade property is
            // named analyticsDataToAnalyticsEntityMapper; matching goes by the class literals, not
            // by the property name.
            ConversationResponse::class.java == ZenlalinAnalyticsEventData::class.java && Conversation::class.java == AnalyticsEntity::class.java -> receiver
                .analyticsDataToAnalyticsEntityMapper as Mapper<ConversationResponse, Conversation>
            // Reverse of the entry above: AnalyticsEntity in, ZenlalinAnalyticsEventData out.
            ConversationResponse::class.java == AnalyticsEntity::class.java && Conversation::class.java == ZenlalinAnalyticsEventData::class.java -> receiver
                .analyticsEntityToAnalyticsDataMapper as Mapper<ConversationResponse, Conversation>
            // Pairs FeatureUsageEntity input with FeatureUsage output. A pair in the opposite
            // order would need its own entry, because each condition checks one direction.
            ConversationResponse::class.java == FeatureUsageEntity::class.java && Conversation::class.java == FeatureUsage::class.java -> receiver
                .featureUsageEntityFeatureUsageMapper as Mapper<ConversationResponse, Conversation>
            // First of three Agent entries, the response to model step; the next two cover model
            // to entity and entity back to model.
            ConversationResponse::class.java == AgentResponse::class.java && Conversation::class.java == Agent::class.java -> receiver
                .agentResponseToAgentMapper as Mapper<ConversationResponse, Conversation>
            // Agent to AgentEntity. The order of the two class checks matters, since swapping them
            // would describe the entry below.
            ConversationResponse::class.java == Agent::class.java && Conversation::class.java == AgentEntity::class.java -> receiver
                .agentToAgentEntityMapper as Mapper<ConversationResponse, Conversation>
            // AgentEntity back to Agent. Agent is also the output of the AgentResponse entry,
            // which differs only in its input class.
            ConversationResponse::class.java == AgentEntity::class.java && Conversation::class.java == Agent::class.java -> receiver
                .agentEntityToAgentMapper as Mapper<ConversationResponse, Conversation>
            // AgentInvitationResponse to AgentInvitation; only this one direction is listed.
            ConversationResponse::class.java == AgentInvitationResponse::class.java && Conversation::class.java == AgentInvitation::class.java -> receiver
                .agentInvitationResponseToAgentInvitationMapper as Mapper<ConversationResponse, Conversation>
            // The input class is spelled KeyCloak and the output KeyCloack; both are used here as
            // the imported names stand.
            ConversationResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && Conversation::class.java == KeyCloackDiscoveryDocument::class.java -> receiver
                .keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<ConversationResponse, Conversation>
            // KeyCloackTokenResponse to AuthenticationTokenData. This is the token pair, next to
            // the discovery document pair above.
            ConversationResponse::class.java == KeyCloackTokenResponse::class.java && Conversation::class.java == AuthenticationTokenData::class.java -> receiver
                .keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<ConversationResponse, Conversation>
            // NotificationsSettingsWrapperResponse to PushNotificationSettings. The facade
            // property drops the Wrapper and Push parts of the class names, so search by class
            // when looking for it.
            ConversationResponse::class.java == NotificationsSettingsWrapperResponse::class.java && Conversation::class.java == PushNotificationSettings::class.java -> receiver
                .notificationSettingsResponseToNotificationSettingsMapper as Mapper<ConversationResponse, Conversation>
            // Shortcut has three entries: from response, from entity and to entity. This one takes
            // ShortcutResponse.
            ConversationResponse::class.java == ShortcutResponse::class.java && Conversation::class.java == Shortcut::class.java -> receiver
                .shortcutResponseToShortcutMapper as Mapper<ConversationResponse, Conversation>
            // ShortcutEntity to Shortcut; the output class is shared with the entry above, so the
            // input class decides.
            ConversationResponse::class.java == ShortcutEntity::class.java && Conversation::class.java == Shortcut::class.java -> receiver
                .shortcutEntityToShortcutMapper as Mapper<ConversationResponse, Conversation>
            // Shortcut to ShortcutEntity, the converse of the entry above.
            ConversationResponse::class.java == Shortcut::class.java && Conversation::class.java == ShortcutEntity::class.java -> receiver
                .shortcutToShortcutEntityMapper as Mapper<ConversationResponse, Conversation>
            // ProductNewsResponse to ProductNews; only the incoming direction is listed.
            ConversationResponse::class.java == ProductNewsResponse::class.java && Conversation::class.java == ProductNews::class.java -> receiver
                .productNewsResponseToProductNewsMapper as Mapper<ConversationResponse, Conversation>
            // Items is matched by its class alone. Any type arguments it may have are not visible
            // to a class literal check, and the output chosen is VisitorBatch.
            ConversationResponse::class.java == Items::class.java && Conversation::class.java == VisitorBatch::class.java -> receiver
                .visitorsToVisitorBatchMapper as Mapper<ConversationResponse, Conversation>
            // VisitorResponse to Visitor; the page-level entry follows.
            ConversationResponse::class.java == VisitorResponse::class.java && Conversation::class.java == Visitor::class.java -> receiver
                .visitorResponseToVisitorMapper as Mapper<ConversationResponse, Conversation>
            // VisitedPageResponse to VisitedPage. The facade property says visitorPage rather than
            // VisitedPage.
            ConversationResponse::class.java == VisitedPageResponse::class.java && Conversation::class.java == VisitedPage::class.java -> receiver
                .visitorPageResponseToVisitorPageMapper as Mapper<ConversationResponse, Conversation>
            // WidgetSettingsResponse has two entries. With one input class, the output class
            // decides, PersonalDataSettings here.
            ConversationResponse::class.java == WidgetSettingsResponse::class.java && Conversation::class.java == PersonalDataSettings::class.java -> receiver
                .widgetSettingsResponseToPersonalSettingsMapper as Mapper<ConversationResponse, Conversation>
            // Second WidgetSettingsResponse entry, chosen when the output is WidgetLanguage.
            ConversationResponse::class.java == WidgetSettingsResponse::class.java && Conversation::class.java == WidgetLanguage::class.java -> receiver
                .widgetSettingsResponseToWidgetLanguageMapper as Mapper<ConversationResponse, Conversation>
            // AppConfigEntity to AppConfig; the converse follows right below.
            ConversationResponse::class.java == AppConfigEntity::class.java && Conversation::class.java == AppConfig::class.java -> receiver
                .appConfigEntityToAppConfigMapper as Mapper<ConversationResponse, Conversation>
            // AppConfig to AppConfigEntity, the write-side counterpart of the entry above.
            ConversationResponse::class.java == AppConfig::class.java && Conversation::class.java == AppConfigEntity::class.java -> receiver
                .appConfigToAppConfigEntityMapper as Mapper<ConversationResponse, Conversation>
            // Group entries follow a response, to-entity, from-entity pattern; this one maps
            // GroupResponse to AgentGroup.
            ConversationResponse::class.java == GroupResponse::class.java && Conversation::class.java == AgentGroup::class.java -> receiver
                .groupResponseToAgentGroupMapper as Mapper<ConversationResponse, Conversation>
            // AgentGroup to GroupEntity; the input here is the model class produced by the entry
            // above.
            ConversationResponse::class.java == AgentGroup::class.java && Conversation::class.java == GroupEntity::class.java -> receiver
                .agentGroupToGroupEntityMapper as Mapper<ConversationResponse, Conversation>
            // GroupEntity to AgentGroup. The output class is shared with the GroupResponse entry,
            // so the input class tells them apart.
            ConversationResponse::class.java == GroupEntity::class.java && Conversation::class.java == AgentGroup::class.java -> receiver
                .groupEntityToAgentGroupMapper as Mapper<ConversationResponse, Conversation>
            // User entries start with model to entity. User is the input here and the output in
            // the next two.
            ConversationResponse::class.java == User::class.java && Conversation::class.java == UserEntity::class.java -> receiver
                .userToUserEntityMapper as Mapper<ConversationResponse, Conversation>
            // UserEntity to User, the converse of the entry above.
            ConversationResponse::class.java == UserEntity::class.java && Conversation::class.java == User::class.java -> receiver
                .userEntityToUserMapper as Mapper<ConversationResponse, Conversation>
            // UserResponse to User; this and the entry above differ only in the input class.
            ConversationResponse::class.java == UserResponse::class.java && Conversation::class.java == User::class.java -> receiver
                .userResponseToUserMapper as Mapper<ConversationResponse, Conversation>
            // ChatbotResponse to ChatbotItem, the first of the chatbot entries.
            ConversationResponse::class.java == ChatbotResponse::class.java && Conversation::class.java == ChatbotItem::class.java -> receiver
                .chatbotResponseToChatbotMapper as Mapper<ConversationResponse, Conversation>
            // ChatbotStatisticsResponse to ChatbotStatistics, for statistics of a single item.
            ConversationResponse::class.java == ChatbotStatisticsResponse::class.java && Conversation::class.java == ChatbotStatistics::class.java -> receiver
                .chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<ConversationResponse, Conversation>
            // ChatbotItemStatisticsWrapper is the output for two inputs; this entry takes
            // ChatbotStatisticsForAllBotsResponse.
            ConversationResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && Conversation::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver
                .chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<ConversationResponse, Conversation>
            // Second route to ChatbotItemStatisticsWrapper, from
            // ChatbotStatisticsForAllAutoMessagesResponse, with its own facade mapper.
            ConversationResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && Conversation::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver
                .chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<ConversationResponse, Conversation>
            // ConversationStatsResponse to ConversationStatistics.
            ConversationResponse::class.java == ConversationStatsResponse::class.java && Conversation::class.java == ConversationStatistics::class.java -> receiver
                .conversationStatsResponseToConversationStatsMapper as Mapper<ConversationResponse, Conversation>
            // ConversationListItemWithAgents to ConversationEntity, a pair whose output is a
            // database entity.
            ConversationResponse::class.java == ConversationListItemWithAgents::class.java && Conversation::class.java == ConversationEntity::class.java -> receiver
                .conversationListItemWithAgentsToConversationEntityMapper as Mapper<ConversationResponse, Conversation>
            // ConversationWithAgentsTagsGroupDbDto to ConversationListItemWithAgents. The facade
            // property name has no Mapper suffix.
            ConversationResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && Conversation::class.java == ConversationListItemWithAgents::class.java -> receiver
                .conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<ConversationResponse, Conversation>
            // Channel to ChannelRequest, an outgoing direction toward a request type.
            ConversationResponse::class.java == Channel::class.java && Conversation::class.java == ChannelRequest::class.java -> receiver
                .channelToChannelRequestMapper as Mapper<ConversationResponse, Conversation>
            // ChannelResponse to Channel, the incoming direction for the same model.
            ConversationResponse::class.java == ChannelResponse::class.java && Conversation::class.java == Channel::class.java -> receiver
                .channelResponseToChannelMapper as Mapper<ConversationResponse, Conversation>
            // EmailIntegrationStatusResponse to EmailIntegrationStatus; the facade property name
            // has no Mapper suffix.
            ConversationResponse::class.java == EmailIntegrationStatusResponse::class.java && Conversation::class.java == EmailIntegrationStatus::class.java -> receiver
                .emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<ConversationResponse, Conversation>
            // Both checks here compare a class with itself, so this condition is true, and the
            // mapper returned is conversationResponseToConversationMapper unless an earlier
            // condition holds first. For example, the first test compares ConversationResponse
            // with NotificationAnalyticsData, two distinct classes, so it is false and evaluation
            // moves on. Each earlier test likewise compares two distinct imported classes before
            // this one is reached.
            ConversationResponse::class.java == ConversationResponse::class.java && Conversation::class.java == Conversation::class.java -> receiver
                .conversationResponseToConversationMapper as Mapper<ConversationResponse, Conversation>
            // ChatMessageResponse to ChatMessagePayload.
            ConversationResponse::class.java == ChatMessageResponse::class.java && Conversation::class.java == ChatMessagePayload::class.java -> receiver
                .chatMessageResponseToChatMessagePayloadMapper as Mapper<ConversationResponse, Conversation>
            // RatingMessageResponse to ConversationRating.
            ConversationResponse::class.java == RatingMessageResponse::class.java && Conversation::class.java == ConversationRating::class.java -> receiver
                .ratingResponseToConversationRatingMapper as Mapper<ConversationResponse, Conversation>
            // Tag entries: response to model here, then entity to model, then model to entity.
            ConversationResponse::class.java == TagResponse::class.java && Conversation::class.java == Tag::class.java -> receiver
                .tagResponseToTagMapper as Mapper<ConversationResponse, Conversation>
            // TagEntity to Tag; Tag is also the output above, so the input class decides.
            ConversationResponse::class.java == TagEntity::class.java && Conversation::class.java == Tag::class.java -> receiver
                .tagEntityToTagMapper as Mapper<ConversationResponse, Conversation>
            // Tag to TagEntity, the converse of the entry above.
            ConversationResponse::class.java == Tag::class.java && Conversation::class.java == TagEntity::class.java -> receiver
                .tagToTagEntityMapper as Mapper<ConversationResponse, Conversation>
            // FileUploadResponse to FileUploadRules; the rules then have entity entries in both
            // directions below.
            ConversationResponse::class.java == FileUploadResponse::class.java && Conversation::class.java == FileUploadRules::class.java -> receiver
                .fileUploadResponseToFileUploadRulesMapper as Mapper<ConversationResponse, Conversation>
            // FileUploadRules to FileUploadRulesEntity.
            ConversationResponse::class.java == FileUploadRules::class.java && Conversation::class.java == FileUploadRulesEntity::class.java -> receiver
                .fileUploadRulesToFileUploadRulesEntityMapper as Mapper<ConversationResponse, Conversation>
            // FileUploadRulesEntity to FileUploadRules.
            ConversationResponse::class.java == FileUploadRulesEntity::class.java && Conversation::class.java == FileUploadRules::class.java -> receiver
                .fileUploadRulesEntityToFileUploadRulesMapper as Mapper<ConversationResponse, Conversation>
            // ReportResponse to ReportListItem.
            ConversationResponse::class.java == ReportResponse::class.java && Conversation::class.java == ReportListItem::class.java -> receiver
                .reportResponseToReportItemMapper as Mapper<ConversationResponse, Conversation>
            // String::class.java in Kotlin is java.lang.String, so this input is a plain string.
            // With two String entries, the output class, ReportDataWrapper here, selects the
            // mapper.
            ConversationResponse::class.java == String::class.java && Conversation::class.java == ReportDataWrapper::class.java -> receiver
                .reportDetailResponseToReportDetailWrapper as Mapper<ConversationResponse, Conversation>
            // AiAssistOptionResponse to AiReplyAssistantOption.
            ConversationResponse::class.java == AiAssistOptionResponse::class.java && Conversation::class.java == AiReplyAssistantOption::class.java -> receiver
                .aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<ConversationResponse, Conversation>
            // BugReportSummary to BugReportRequest, a model to request direction.
            ConversationResponse::class.java == BugReportSummary::class.java && Conversation::class.java == BugReportRequest::class.java -> receiver
                .bugReportSummaryToBugReportRequestMapper as Mapper<ConversationResponse, Conversation>
            // BetaFeaturesResponse to FeatureFlags.
            ConversationResponse::class.java == BetaFeaturesResponse::class.java && Conversation::class.java == FeatureFlags::class.java -> receiver
                .betaFeaturesResponseToFeatureFlagsMapper as Mapper<ConversationResponse, Conversation>
            // TimeZoneResponse to AccountTimeZone.
            ConversationResponse::class.java == TimeZoneResponse::class.java && Conversation::class.java == AccountTimeZone::class.java -> receiver
                .timeZoneResponseToAccountTimeZoneMapper as Mapper<ConversationResponse, Conversation>
            // Second String entry, chosen when ServerEnvironment is the output. The facade
            // property name calls the input an environments key.
            ConversationResponse::class.java == String::class.java && Conversation::class.java == ServerEnvironment::class.java -> receiver
                .environmentsKeyToServerEnvironmentMapper as Mapper<ConversationResponse, Conversation>
            // ContactProperty has three entries: entity to model here, then response to model,
            // then model to entity.
            ConversationResponse::class.java == ContactPropertyEntity::class.java && Conversation::class.java == ContactProperty::class.java -> receiver
                .contactPropertyEntityToContactProperty as Mapper<ConversationResponse, Conversation>
            // ContactPropertyResponse to ContactProperty; it shares its output with the entry
            // above.
            ConversationResponse::class.java == ContactPropertyResponse::class.java && Conversation::class.java == ContactProperty::class.java -> receiver
                .contactPropertyResponseToContactProperty as Mapper<ConversationResponse, Conversation>
            // ContactProperty to ContactPropertyEntity, the converse of the entity entry.
            ConversationResponse::class.java == ContactProperty::class.java && Conversation::class.java == ContactPropertyEntity::class.java -> receiver
                .contactPropertyToContactPropertyEntity as Mapper<ConversationResponse, Conversation>
            // UsageResponse to ChatUsageUsed.
            ConversationResponse::class.java == UsageResponse::class.java && Conversation::class.java == ChatUsageUsed::class.java -> receiver
                .usageResponseToChatUsageUsedMapper as Mapper<ConversationResponse, Conversation>
            // UsageDataEntity to UsageData. After this entry and the next, the else branch throws
            // IllegalArgumentException with the simple name of the input class.
            ConversationResponse::class.java == UsageDataEntity::class.java && Conversation::class.java == UsageData::class.java -> receiver
                .usageDataEntityToUsageDataMapper as Mapper<ConversationResponse, Conversation>
            // Last entry, UsageData to UsageDataEntity. Each cast in this list checks only that
            // the facade value is a Mapper, because type arguments are erased at runtime.
            ConversationResponse::class.java == UsageData::class.java && Conversation::class.java == UsageDataEntity::class.java -> receiver
                .usageDataToUsageDataEntityMapper as Mapper<ConversationResponse, Conversation>
            else -> throw IllegalArgumentException("Unknown mapper for input: ${ConversationResponse::class.java.simpleName}, output Conversation")
        }.map(conversationResponse)
    }
}
