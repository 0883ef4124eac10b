/*
 * Converts an AppConfigEntity into an AppConfig by choosing a converter from the DataMapperFacade
 * and running it on the input. The class is itself a function from AppConfigEntity to AppConfig,
 * so callers can pass an instance wherever such a lambda is expected, for example to a
 * collection's map. Inside invoke, a chain of paired class comparisons picks one facade member,
 * which is then cast to a Mapper of the two types and applied. The comparisons use only class
 * literals and never look at the input, so every call picks the same mapper and the input value
 * only matters to that mapper's own map call.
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
 * The facade is the only state and is set once through the constructor, so all calls on one
 * instance share the same set of mappers; as a function type, invoke is what runs when the
 * instance is called like a lambda, as in AppConfigEntityMapFunction(facade)(entity).
 */
internal class AppConfigEntityMapFunction(private val facade: DataMapperFacade) : (AppConfigEntity) -> AppConfig {

	/**
	 * The suppression covers the cast on the return line: the when yields a common supertype of
	 * all the facade members, and the generic parameters of Mapper are erased at runtime, so the
	 * cast to Mapper<AppConfigEntity, AppConfig> cannot be checked for its type arguments.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(input: AppConfigEntity): AppConfig {
		// The declared type of mapper is inferred from all the branch results together, which is
		// why it has to be narrowed before map can be called with an AppConfigEntity.
		val mapper =
			when {
				// Each branch reads as a source and target pair: the left comparison names the
				// type being converted from and the right names the type converted to, and the
				// facade member on the right of the arrow is the converter for that pair, as in
				// NotificationAnalyticsData to NotificationAnalyticsEntity here. Branches are
				// tried from the top down and the first one whose two comparisons both hold wins,
				// so the order of these lines decides which mapper runs if two pairs could match.
				AppConfigEntity::class.java == NotificationAnalyticsData::class.java && AppConfig::class.java == NotificationAnalyticsEntity::class.java -> facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
				AppConfigEntity::class.java == NotificationAnalyticsData::class.java && AppConfig::class.java == NotificationAnalyticsRequest::class.java -> facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
				AppConfigEntity::class.java == NotificationAnalyticsEntity::class.java && AppConfig::class.java == NotificationAnalyticsData::class.java -> facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
				// Pairs often come in both directions, such as the analytics data to entity here
				// and entity back to data on the next line, and the direction is set only by which
				// class sits on which side of the comparison.
				AppConfigEntity::class.java == ZenlalinAnalyticsEventData::class.java && AppConfig::class.java == AnalyticsEntity::class.java -> facade.analyticsDataToAnalyticsEntityMapper
				AppConfigEntity::class.java == AnalyticsEntity::class.java && AppConfig::class.java == ZenlalinAnalyticsEventData::class.java -> facade.analyticsEntityToAnalyticsDataMapper
				AppConfigEntity::class.java == FeatureUsageEntity::class.java && AppConfig::class.java == FeatureUsage::class.java -> facade.featureUsageEntityFeatureUsageMapper
				// Agent has three converters around it, one from the REST response and one each
				// way between the domain object and the database entity; swapping the two class
				// literals in a branch swaps which of these is chosen.
				AppConfigEntity::class.java == AgentResponse::class.java && AppConfig::class.java == Agent::class.java -> facade.agentResponseToAgentMapper
				AppConfigEntity::class.java == Agent::class.java && AppConfig::class.java == AgentEntity::class.java -> facade.agentToAgentEntityMapper
				AppConfigEntity::class.java == AgentEntity::class.java && AppConfig::class.java == Agent::class.java -> facade.agentEntityToAgentMapper
				AppConfigEntity::class.java == AgentInvitationResponse::class.java && AppConfig::class.java == AgentInvitation::class.java -> facade.agentInvitationResponseToAgentInvitationMapper
				AppConfigEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java && AppConfig::class.java == KeyCloackDiscoveryDocument::class.java -> facade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
				AppConfigEntity::class.java == KeyCloackTokenResponse::class.java && AppConfig::class.java == AuthenticationTokenData::class.java -> facade.keyCloackTokenResponseToAuthenticationTokenDataMapper
				AppConfigEntity::class.java == NotificationsSettingsWrapperResponse::class.java && AppConfig::class.java == PushNotificationSettings::class.java -> facade.notificationSettingsResponseToNotificationSettingsMapper
				AppConfigEntity::class.java == ShortcutResponse::class.java && AppConfig::class.java == Shortcut::class.java -> facade.shortcutResponseToShortcutMapper
				AppConfigEntity::class.java == ShortcutEntity::class.java && AppConfig::class.java == Shortcut::class.java -> facade.shortcutEntityToShortcutMapper
				AppConfigEntity::class.java == Shortcut::class.java && AppConfig::class.java == ShortcutEntity::class.java -> facade.shortcutToShortcutEntityMapper
				AppConfigEntity::class.java == ProductNewsResponse::class.java && AppConfig::class.java == ProductNews::class.java -> facade.productNewsResponseToProductNewsMapper
				// Items is the generic response wrapper, so this pair is told apart from others
				// only by its target, VisitorBatch.
				AppConfigEntity::class.java == Items::class.java && AppConfig::class.java == VisitorBatch::class.java -> facade.visitorsToVisitorBatchMapper
				AppConfigEntity::class.java == VisitorResponse::class.java && AppConfig::class.java == Visitor::class.java -> facade.visitorResponseToVisitorMapper
				AppConfigEntity::class.java == VisitedPageResponse::class.java && AppConfig::class.java == VisitedPage::class.java -> facade.visitorPageResponseToVisitorPageMapper
				// This line and the next share the same source type and differ only in the target,
				// so the right-hand comparison is what separates personal data settings from
				// widget language.
				AppConfigEntity::class.java == WidgetSettingsResponse::class.java && AppConfig::class.java == PersonalDataSettings::class.java  -> facade.widgetSettingsResponseToPersonalSettingsMapper
				AppConfigEntity::class.java == WidgetSettingsResponse::class.java && AppConfig::class.java == WidgetLanguage::class.java -> facade.widgetSettingsResponseToWidgetLanguageMapper
				// Both comparisons here compare a class with itself, so they hold on every call;
				// since no branch above has been chosen, the when stops here and yields the
				// appConfigEntityToAppConfigMapper, which is the mapper that the final map call
				// runs.
				AppConfigEntity::class.java == AppConfigEntity::class.java && AppConfig::class.java == AppConfig::class.java -> facade.appConfigEntityToAppConfigMapper
				// This is the reverse pair of the line above: AppConfig as the source and
				// AppConfigEntity as the target.
				AppConfigEntity::class.java == AppConfig::class.java && AppConfig::class.java == AppConfigEntity::class.java -> facade.appConfigToAppConfigEntityMapper
				AppConfigEntity::class.java == GroupResponse::class.java && AppConfig::class.java == AgentGroup::class.java -> facade.groupResponseToAgentGroupMapper
				AppConfigEntity::class.java == AgentGroup::class.java && AppConfig::class.java == GroupEntity::class.java -> facade.agentGroupToGroupEntityMapper
				AppConfigEntity::class.java == GroupEntity::class.java && AppConfig::class.java == AgentGroup::class.java -> facade.groupEntityToAgentGroupMapper
				AppConfigEntity::class.java == User::class.java && AppConfig::class.java == UserEntity::class.java -> facade.userToUserEntityMapper
				AppConfigEntity::class.java == UserEntity::class.java && AppConfig::class.java == User::class.java -> facade.userEntityToUserMapper
				AppConfigEntity::class.java == UserResponse::class.java && AppConfig::class.java == User::class.java -> facade.userResponseToUserMapper
				AppConfigEntity::class.java == ChatbotResponse::class.java && AppConfig::class.java == ChatbotItem::class.java -> facade.chatbotResponseToChatbotMapper
				AppConfigEntity::class.java == ChatbotStatisticsResponse::class.java && AppConfig::class.java == ChatbotStatistics::class.java -> facade.chatbotStatisticsResponseToChatbotStatisticsMapper
				// This line and the next share ChatbotItemStatisticsWrapper as their target but
				// start from different response types, so here the left-hand comparison is the one
				// that tells them apart.
				AppConfigEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java && AppConfig::class.java == ChatbotItemStatisticsWrapper::class.java -> facade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
				AppConfigEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && AppConfig::class.java == ChatbotItemStatisticsWrapper::class.java -> facade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
				AppConfigEntity::class.java == ConversationStatsResponse::class.java && AppConfig::class.java == ConversationStatistics::class.java -> facade.conversationStatsResponseToConversationStatsMapper
				AppConfigEntity::class.java == ConversationListItemWithAgents::class.java && AppConfig::class.java ==  ConversationEntity::class.java-> facade.conversationListItemWithAgentsToConversationEntityMapper
				// The source here is a database DTO that joins a conversation with its agents,
				// tags and group, and the target is the list item type, which the line above
				// converts further into a ConversationEntity.
				AppConfigEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && AppConfig::class.java == ConversationListItemWithAgents::class.java -> facade.conversationWithAgentsDbDtoToConversationListItemWithAgents
				AppConfigEntity::class.java == Channel::class.java && AppConfig::class.java == ChannelRequest::class.java -> facade.channelToChannelRequestMapper
				AppConfigEntity::class.java == ChannelResponse::class.java && AppConfig::class.java == Channel::class.java -> facade.channelResponseToChannelMapper
				AppConfigEntity::class.java == EmailIntegrationStatusResponse::class.java && AppConfig::class.java == EmailIntegrationStatus::class.java -> facade.emailIntegrationStatusResponseToEmailIntegrationStatus
				AppConfigEntity::class.java == ConversationResponse::class.java && AppConfig::class.java == Conversation::class.java -> facade.conversationResponseToConversationMapper
				AppConfigEntity::class.java == ChatMessageResponse::class.java && AppConfig::class.java == ChatMessagePayload::class.java -> facade.chatMessageResponseToChatMessagePayloadMapper
				AppConfigEntity::class.java == RatingMessageResponse::class.java && AppConfig::class.java == ConversationRating::class.java -> facade.ratingResponseToConversationRatingMapper
				AppConfigEntity::class.java == TagResponse::class.java && AppConfig::class.java == Tag::class.java -> facade.tagResponseToTagMapper
				AppConfigEntity::class.java == TagEntity::class.java && AppConfig::class.java == Tag::class.java -> facade.tagEntityToTagMapper
				AppConfigEntity::class.java == Tag::class.java && AppConfig::class.java == TagEntity::class.java -> facade.tagToTagEntityMapper
				AppConfigEntity::class.java == FileUploadResponse::class.java && AppConfig::class.java == FileUploadRules::class.java -> facade.fileUploadResponseToFileUploadRulesMapper
				AppConfigEntity::class.java == FileUploadRules::class.java && AppConfig::class.java == FileUploadRulesEntity::class.java -> facade.fileUploadRulesToFileUploadRulesEntityMapper
				AppConfigEntity::class.java == FileUploadRulesEntity::class.java && AppConfig::class.java == FileUploadRules::class.java -> facade.fileUploadRulesEntityToFileUploadRulesMapper
				AppConfigEntity::class.java == ReportResponse::class.java && AppConfig::class.java == ReportListItem::class.java -> facade.reportResponseToReportItemMapper
				AppConfigEntity::class.java == String::class.java && AppConfig::class.java == ReportDataWrapper::class.java -> facade.reportDetailResponseToReportDetailWrapper //TODO: response is string
				AppConfigEntity::class.java == AiAssistOptionResponse::class.java && AppConfig::class.java == AiReplyAssistantOption::class.java -> facade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
				AppConfigEntity::class.java == BugReportSummary::class.java && AppConfig::class.java == BugReportRequest::class.java -> facade.bugReportSummaryToBugReportRequestMapper
				AppConfigEntity::class.java == BetaFeaturesResponse::class.java && AppConfig::class.java == FeatureFlags::class.java -> facade.betaFeaturesResponseToFeatureFlagsMapper
				AppConfigEntity::class.java == TimeZoneResponse::class.java && AppConfig::class.java == AccountTimeZone::class.java -> facade.timeZoneResponseToAccountTimeZoneMapper
				// String is also the source on the report detail line above, so the target class
				// alone decides between the report data wrapper and the server environment mapper.
				AppConfigEntity::class.java == String::class.java && AppConfig::class.java == ServerEnvironment::class.java -> facade.environmentsKeyToServerEnvironmentMapper
				// ContactProperty follows the same three-way layout as Agent: an entity-to-domain
				// converter, a response-to-domain converter and a domain-to-entity converter, each
				// chosen only by the order of the class literals.
				AppConfigEntity::class.java == ContactPropertyEntity::class.java && AppConfig::class.java == ContactProperty::class.java -> facade.contactPropertyEntityToContactProperty
				AppConfigEntity::class.java == ContactPropertyResponse::class.java && AppConfig::class.java == ContactProperty::class.java -> facade.contactPropertyResponseToContactProperty
				AppConfigEntity::class.java == ContactProperty::class.java && AppConfig::class.java == ContactPropertyEntity::class.java -> facade.contactPropertyToContactPropertyEntity
				AppConfigEntity::class.java == UsageResponse::class.java && AppConfig::class.java == ChatUsageUsed::class.java -> facade.usageResponseToChatUsageUsedMapper
				AppConfigEntity::class.java == UsageDataEntity::class.java && AppConfig::class.java == UsageData::class.java -> facade.usageDataEntityToUsageDataMapper
				AppConfigEntity::class.java == UsageData::class.java && AppConfig::class.java == UsageDataEntity::class.java -> facade.usageDataToUsageDataEntityMapper
				else ->
					throw IllegalArgumentException("Unknown mapper for input: ${AppConfigEntity::class.java.simpleName}, output AppConfig")
			}
		// map runs the selected converter on the caller's input and its result is returned as is;
		// if the selected facade member were not a Mapper, this cast would fail with a
		// ClassCastException at runtime instead of at compile time.
		return (mapper as Mapper<AppConfigEntity, AppConfig>).map(input)
	}
}
