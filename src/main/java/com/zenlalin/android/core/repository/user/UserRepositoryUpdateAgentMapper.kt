/*
 * Wraps one mapper from DataMapperFacade as a Kotlin Function1 that turns an AgentResponse into an
 * Agent. Each call walks a when table of source and target class pairs, each tied to one mapper
 * property on the facade, and takes the first pair whose classes equal AgentResponse and Agent.
 * The chosen property is cast to Mapper<AgentResponse, Agent>, and the result of its map on the
 * input is returned. The only state is the facade reference given at construction, so calls share
 * nothing else and need no order. The choice depends on class references fixed at compile time,
 * never on the input's fields.
 */
package com.zenlalin.android.core.repository.user

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.analytics.FeatureUsage
import com.zenlalin.android.core.data.analytics.NotificationAnalyticsData
import com.zenlalin.android.core.data.analytics.ZenlalinAnalyticsEventData
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AnalyticsEntity
import com.zenlalin.android.database.entity.FeatureUsageEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse

// Picks the DataMapperFacade mapper registered for the AgentResponse -> Agent pair and applies it.
internal class UserRepositoryUpdateAgentMapper(private val receiver: DataMapperFacade) :
    Function1<com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse,
            com.zenlalin.android.core.data.agent.Agent> {
  /**
   * The first branch whose two class comparisons both hold supplies the mapper, and that mapper is
   * then applied to input. Conditions are checked top to bottom and checking stops at the first true
   * one. So order decides the outcome whenever two conditions could both be true. Only the
   * receiver property in the chosen branch is read. The input and output types are fixed by the
   * class signature, so the same branch is picked on every call.
   */
  override fun invoke(input: AgentResponse): Agent = (when {
    // Each == compares two KClass values by equality, not by subtyping, so a branch matches only
    // when the classes are exactly AgentResponse and Agent. NotificationAnalyticsData is not
    // AgentResponse, so this first test is false and && skips the second.
    NotificationAnalyticsData::class == AgentResponse::class && NotificationAnalyticsEntity::class == Agent::class -> receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
    // This branch has the same source class as the one above. With one source and two targets,
    // only the second comparison can tell the entity pair from the request pair.
    NotificationAnalyticsData::class == AgentResponse::class && NotificationAnalyticsRequest::class == Agent::class -> receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
    // Swapping source and target gives a distinct pair. So this entity-to-data branch and the
    // data-to-entity branch above can both stay in the table, and neither shadows the other.
    NotificationAnalyticsEntity::class == AgentResponse::class && NotificationAnalyticsData::class == Agent::class -> receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
    // Only the two class references decide a match, and the property name on the right is never
    // consulted. So the ZenlalinAnalyticsEventData and AnalyticsEntity pair selects
    // analyticsDataToAnalyticsEntityMapper.
    ZenlalinAnalyticsEventData::class == AgentResponse::class && AnalyticsEntity::class == Agent::class -> receiver.analyticsDataToAnalyticsEntityMapper
    // This is the reverse of the branch above, with AnalyticsEntity as source and
    // ZenlalinAnalyticsEventData as target.
    AnalyticsEntity::class == AgentResponse::class && ZenlalinAnalyticsEventData::class == Agent::class -> receiver.analyticsEntityToAnalyticsDataMapper
    // Only the entity-to-data direction is listed for FeatureUsage. A pair from FeatureUsage to
    // FeatureUsageEntity would find no branch in this table.
    FeatureUsageEntity::class == AgentResponse::class && FeatureUsage::class == Agent::class -> receiver.featureUsageEntityFeatureUsageMapper
    // AgentResponse and Agent are imported from exactly these packages, so each comparison sets a
    // class against itself and holds. Every earlier source class differs from AgentResponse, so
    // this is the branch taken, and agentResponseToAgentMapper is applied to every input.
    AgentResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && Agent::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.agentResponseToAgentMapper
    // A name written in full and the same class imported at the top resolve to one KClass. Mixing
    // the two forms in the table therefore changes no comparison.
    com.zenlalin.android.core.data.agent.Agent::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.AgentEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.agentToAgentEntityMapper
    // AgentEntity and AgentResponse both target Agent. For these two pairs the source class alone
    // decides which mapper is picked.
    com.zenlalin.android.database.entity.AgentEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.agent.Agent::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.agentEntityToAgentMapper
    // AgentInvitationResponse sits in the same package as AgentResponse and shares its prefix, but
    // it is a separate class. Its reference never equals AgentResponse::class.
    com.zenlalin.android.webservice.rest.data.response.agent.AgentInvitationResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.agent.AgentInvitation::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.agentInvitationResponseToAgentInvitationMapper
    // The source class comes from a request package, and the target is spelled
    // KeyCloackDiscoveryDocument. Matching uses the classes exactly as declared, so a pair only
    // matches when it names those exact declarations.
    com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.authentication.KeyCloackDiscoveryDocument::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
    // The token response maps to AuthenticationTokenData, so this pair is found only when exactly
    // that class is the target.
    com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.authentication.AuthenticationTokenData::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper
    // The source is the wrapper response class itself. A class held inside the wrapper would not
    // equal it and would not match this branch.
    com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.notification.PushNotificationSettings::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.notificationSettingsResponseToNotificationSettingsMapper
    // Shortcut appears in three pairs: from the response, from the entity and toward the entity.
    // Each pair is distinct, so no two of these branches can hold at once.
    com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.shortcuts.Shortcut::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.shortcutResponseToShortcutMapper
    // This branch has the same target as the one above, so the source class separates the entity
    // path from the response path.
    com.zenlalin.android.database.entity.ShortcutEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.shortcuts.Shortcut::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.shortcutEntityToShortcutMapper
    // This is the data-to-entity direction, the counterpart of the entity-to-data branch above.
    com.zenlalin.android.core.data.shortcuts.Shortcut::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.ShortcutEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.shortcutToShortcutEntityMapper
    // Product news is listed only from response to data, with no entity pair in either direction.
    com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.productnews.ProductNews::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.productNewsResponseToProductNewsMapper
    // A ::class reference names a class without type arguments, so this test sees only the raw
    // Items class. Any Items source paired with VisitorBatch selects this mapper, whatever the
    // Items holds.
    com.zenlalin.android.webservice.rest.data.response.common.Items::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.visitor.VisitorBatch::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.visitorsToVisitorBatchMapper
    // The visitor and visited page responses each map straight to their data classes. No entity
    // pairs exist for either in this table.
    com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.visitor.Visitor::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.visitorResponseToVisitorMapper
    // The property name says visitorPage while the classes are VisitedPageResponse and
    // VisitedPage. Only the classes take part in the match.
    com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.visitor.VisitedPage::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.visitorPageResponseToVisitorPageMapper
    // WidgetSettingsResponse is the source for two pairs. This one yields PersonalDataSettings,
    // and the next yields WidgetLanguage from the same response class.
    com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.personaldata.PersonalDataSettings::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.widgetSettingsResponseToPersonalSettingsMapper
    // The source equals that of the branch above, so only the target comparison keeps these two
    // branches from overlapping.
    com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.generalsettings.WidgetLanguage::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.widgetSettingsResponseToWidgetLanguageMapper
    // This is the entity-to-data half of the AppConfig pairs; the data-to-entity half follows.
    com.zenlalin.android.database.entity.AppConfigEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.user.AppConfig::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.appConfigEntityToAppConfigMapper
    // With both AppConfig directions present, a value can go to AppConfigEntity and come back
    // through this facade.
    com.zenlalin.android.core.data.user.AppConfig::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.AppConfigEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.appConfigToAppConfigEntityMapper
    // GroupResponse becomes AgentGroup, the same data class that the two entity pairs below use.
    com.zenlalin.android.webservice.rest.data.response.user.GroupResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.group.AgentGroup::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.groupResponseToAgentGroupMapper
    // AgentGroup to GroupEntity, together with the next branch, covers both directions between the
    // data class and its entity.
    com.zenlalin.android.core.data.group.AgentGroup::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.GroupEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.agentGroupToGroupEntityMapper
    // This is the reverse of the branch above, with GroupEntity as source and AgentGroup as
    // target.
    com.zenlalin.android.database.entity.GroupEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.group.AgentGroup::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.groupEntityToAgentGroupMapper
    // The data class User is the source here and the target in the next two branches.
    com.zenlalin.android.core.data.user.User::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.UserEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.userToUserEntityMapper
    // UserEntity and UserResponse both yield User. As with Agent, the source class alone chooses
    // between the entity and response mappers.
    com.zenlalin.android.database.entity.UserEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.user.User::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.userEntityToUserMapper
    // This is the response counterpart of the entity branch above; both share the target User.
    com.zenlalin.android.webservice.rest.data.response.user.UserResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.user.User::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.userResponseToUserMapper
    // ChatbotResponse maps to ChatbotItem, a target whose name differs from the source stem.
    com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chatbot.ChatbotItem::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.chatbotResponseToChatbotMapper
    // Statistics for a single chatbot use their own response and target classes, separate from the
    // two wrapper pairs below.
    com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.chatbotStatisticsResponseToChatbotStatisticsMapper
    // ChatbotItemStatisticsWrapper is the target for this branch and the next. The two differ only
    // in the source response class.
    com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllBotsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
    // This branch has the same target as the one above, with the auto messages statistics response
    // as source.
    com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
    // The target class is ConversationStatistics, while the property name shortens it to
    // ConversationStats.
    com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.conversation.ConversationStatistics::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.conversationStatsResponseToConversationStatsMapper
    // ConversationListItemWithAgents goes to ConversationEntity. This is the only conversation
    // pair whose target is in the entity package.
    com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.ConversationEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.conversationListItemWithAgentsToConversationEntityMapper
    // The source is a database DTO rather than an entity. The target is the same
    // ConversationListItemWithAgents that is the source in the branch above.
    com.zenlalin.android.database.dto.ConversationWithAgentsTagsGroupDbDto::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents
    // Here the data class Channel is the source and a request class is the target.
    com.zenlalin.android.core.data.chat.channel.Channel::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.channelToChannelRequestMapper
    // This is the response-to-data direction for Channel, so Channel is the target here and the
    // source in the request pair above.
    com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chat.channel.Channel::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.channelResponseToChannelMapper
    // Email integration status is listed from response to data only.
    com.zenlalin.android.webservice.rest.data.response.chat.EmailIntegrationStatusResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationStatus::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.emailIntegrationStatusResponseToEmailIntegrationStatus
    // ConversationResponse maps to Conversation, not to the list item class used by the
    // conversation pairs above.
    com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.conversation.Conversation::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.conversationResponseToConversationMapper
    // Chat message responses yield ChatMessagePayload, so that exact class must be the target.
    com.zenlalin.android.webservice.rest.data.response.chat.ChatMessageResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chat.message.ChatMessagePayload::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.chatMessageResponseToChatMessagePayloadMapper
    // Rating message responses map to ConversationRating.
    com.zenlalin.android.webservice.rest.data.response.chat.RatingMessageResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.chat.message.rating.ConversationRating::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.ratingResponseToConversationRatingMapper
    // Tag has three pairs, like Shortcut: from the response, from the entity and toward the
    // entity.
    com.zenlalin.android.webservice.rest.data.response.tag.TagResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.tag.Tag::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.tagResponseToTagMapper
    // This branch has the same target as the one above, so the source class decides between the
    // response and entity mappers.
    com.zenlalin.android.database.entity.TagEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.tag.Tag::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.tagEntityToTagMapper
    // This is the data-to-entity direction for Tag, the only Tag pair whose target is an entity.
    com.zenlalin.android.core.data.tag.Tag::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.TagEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.tagToTagEntityMapper
    // FileUploadResponse maps to FileUploadRules, and the next two branches move that class to and
    // from its entity.
    com.zenlalin.android.webservice.rest.data.response.common.FileUploadResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.common.FileUploadRules::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.fileUploadResponseToFileUploadRulesMapper
    // FileUploadRules is the source here and the target in the branches just above and below.
    com.zenlalin.android.core.data.common.FileUploadRules::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.FileUploadRulesEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.fileUploadRulesToFileUploadRulesEntityMapper
    // This is the entity-to-data direction, the reverse of the branch above.
    com.zenlalin.android.database.entity.FileUploadRulesEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.common.FileUploadRules::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.fileUploadRulesEntityToFileUploadRulesMapper
    // ReportResponse maps to ReportListItem, a target that differs from the report detail wrapper
    // below.
    com.zenlalin.android.webservice.rest.data.response.report.ReportResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.report.ReportListItem::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.reportResponseToReportItemMapper
    // kotlin.String is the source in this branch and in the ServerEnvironment branch below.
    // String::class always equals itself, so the target comparison alone separates the two.
    kotlin.String::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.report.detail.ReportDataWrapper::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.reportDetailResponseToReportDetailWrapper
    // AiAssistOptionResponse maps to AiReplyAssistantOption; the match depends only on these two
    // classes.
    com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistOptionResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper
    // The data class is the source and a request class the target, the same arrangement as the
    // channel request pair.
    com.zenlalin.android.core.data.bugreport.BugReportSummary::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.bugReportSummaryToBugReportRequestMapper
    // BetaFeaturesResponse maps to FeatureFlags, so that exact class must be the target.
    com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.fflags.FeatureFlags::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.betaFeaturesResponseToFeatureFlagsMapper
    // TimeZoneResponse maps to AccountTimeZone in the user data package.
    com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.user.AccountTimeZone::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.timeZoneResponseToAccountTimeZoneMapper
    // This is the second String source. Its target, ServerEnvironment, keeps it distinct from the
    // report detail pair above.
    kotlin.String::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.common.ServerEnvironment::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.environmentsKeyToServerEnvironmentMapper
    // ContactProperty has three pairs: from the entity, from the response and toward the entity.
    com.zenlalin.android.database.entity.ContactPropertyEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.contact.ContactProperty::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.contactPropertyEntityToContactProperty
    // This branch has the same target as the one above, so the source class picks between the
    // entity and response mappers.
    com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.contact.ContactProperty::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.contactPropertyResponseToContactProperty
    // This is the data-to-entity direction for ContactProperty.
    com.zenlalin.android.core.data.contact.ContactProperty::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.ContactPropertyEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.contactPropertyToContactPropertyEntity
    // UsageResponse maps to ChatUsageUsed, a different target from the UsageData pairs below.
    com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.usage.ChatUsageUsed::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.usageResponseToChatUsageUsedMapper
    // This is the entity-to-data half of the UsageData pairs; the reverse follows.
    com.zenlalin.android.database.entity.UsageDataEntity::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.core.data.usage.UsageData::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.usageDataEntityToUsageDataMapper
    // If no branch holds, the else throws IllegalArgumentException naming AgentResponse's simple
    // class name. Otherwise the value of the when is cast to Mapper<AgentResponse, Agent>. Type
    // arguments are erased on the JVM, so the cast checks only that the property is a Mapper
    // before map is applied to the input.
    com.zenlalin.android.core.data.usage.UsageData::class == com.zenlalin.android.webservice.rest.data.response.agent.AgentResponse::class && com.zenlalin.android.database.entity.UsageDataEntity::class == com.zenlalin.android.core.data.agent.Agent::class -> receiver.usageDataToUsageDataEntityMapper
    else -> throw IllegalArgumentException("Unknown mapper for input: ${AgentResponse::class.java.simpleName}, output Agent")
  } as Mapper<AgentResponse, Agent>).map(input)
}
