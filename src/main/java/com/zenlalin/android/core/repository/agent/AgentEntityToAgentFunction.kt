/*
 * Converts a database AgentEntity into a domain Agent by handing the work to a mapper held by
 * DataMapperFacade. The invoke method runs a chain of class-literal comparisons covering many
 * source and target type pairs. It takes the mapper from the first pair equal to AgentEntity and
 * Agent, casts it to Mapper<AgentEntity, Agent>, and returns its map result unchanged. The facade
 * is the class's one property: it is set once through the constructor and only read afterwards, so
 * no call order matters beyond constructing before invoking.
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
 * Implementing Function1<AgentEntity, Agent> lets an instance stand wherever a (AgentEntity) ->
 * Agent lambda is expected, for example as the argument of a collection map call, with each
 * element passed to invoke. The function holds no state besides the private facade, and each call
 * repeats the mapper lookup from scratch.
 */
internal class AgentEntityToAgentFunction(
	private val receiver: DataMapperFacade
) : Function1<AgentEntity, Agent> {

	/**
	 * input is declared non-null, so Kotlin callers cannot pass null here; null handling, if any,
	 * would have to happen before this call.
	 */
	override fun invoke(input: AgentEntity): Agent {
		// Picks the facade mapper registered for the AgentEntity -> Agent pair
		val mapper = when {
			// Every condition compares fixed class literals and never looks at input. The branch is
			// therefore decided by the declared types alone, and the same one is taken on every
			// call whatever value is passed. Branches are tried top to bottom and the first pair
			// whose input and output classes both match wins.
			AgentEntity::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsEntity::class.java -> receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
			// This branch has the same NotificationAnalyticsData source as the one above but a
			// request target. Pairs that share a source class are told apart only by their target
			// comparison.
			AgentEntity::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsRequest::class.java -> receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
			// This is the reverse of the first branch, with source and target swapped. Each
			// direction reads its own, differently named facade field.
			AgentEntity::class.java == NotificationAnalyticsEntity::class.java && Agent::class.java == NotificationAnalyticsData::class.java -> receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
			AgentEntity::class.java == ZenlalinAnalyticsEventData::class.java && Agent::class.java == AnalyticsEntity::class.java -> receiver.analyticsDataToAnalyticsEntityMapper
			AgentEntity::class.java == AnalyticsEntity::class.java && Agent::class.java == ZenlalinAnalyticsEventData::class.java -> receiver.analyticsEntityToAnalyticsDataMapper
			// Every source class compared in the branches up to here differs from AgentEntity. So
			// each first operand is false, and && skips the target comparison entirely.
			AgentEntity::class.java == FeatureUsageEntity::class.java && Agent::class.java == FeatureUsage::class.java -> receiver.featureUsageEntityFeatureUsageMapper
			// The target of this pair is Agent, the class this function returns, but the source is
			// AgentResponse. The branch still fails, because both classes must match at once.
			AgentEntity::class.java == AgentResponse::class.java && Agent::class.java == Agent::class.java -> receiver.agentResponseToAgentMapper
			// Agent to AgentEntity is the opposite direction from what this function needs. The
			// left operand compares AgentEntity with Agent, which is false, so control moves on.
			AgentEntity::class.java == Agent::class.java && Agent::class.java == AgentEntity::class.java -> receiver.agentToAgentEntityMapper
			// This pair matches: both comparisons are true, so it is the ninth branch tried and
			// the one whose mapper is used. Traced through a call, the eight branches above each
			// fail on their first comparison. Here AgentEntity equals AgentEntity and Agent equals
			// Agent, so when stops and nothing below is evaluated.
			AgentEntity::class.java == AgentEntity::class.java && Agent::class.java == Agent::class.java -> receiver.agentEntityToAgentMapper
			// Because when stops at the first true condition, this branch and every one after it
			// are never evaluated inside this function. They list the other type pairs for which
			// the facade exposes mappers.
			AgentEntity::class.java == AgentInvitationResponse::class.java && Agent::class.java == AgentInvitation::class.java -> receiver.agentInvitationResponseToAgentInvitationMapper
			AgentEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java && Agent::class.java == KeyCloackDiscoveryDocument::class.java -> receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
			AgentEntity::class.java == KeyCloackTokenResponse::class.java && Agent::class.java == AuthenticationTokenData::class.java -> receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper
			AgentEntity::class.java == NotificationsSettingsWrapperResponse::class.java && Agent::class.java == PushNotificationSettings::class.java -> receiver.notificationSettingsResponseToNotificationSettingsMapper
			AgentEntity::class.java == ShortcutResponse::class.java && Agent::class.java == Shortcut::class.java -> receiver.shortcutResponseToShortcutMapper
			// ShortcutEntity to Shortcut here, and Shortcut to ShortcutEntity in the next branch,
			// form a round trip between the database entity and the domain type. Each direction
			// has its own facade field.
			AgentEntity::class.java == ShortcutEntity::class.java && Agent::class.java == Shortcut::class.java -> receiver.shortcutEntityToShortcutMapper
			AgentEntity::class.java == Shortcut::class.java && Agent::class.java == ShortcutEntity::class.java -> receiver.shortcutToShortcutEntityMapper
			AgentEntity::class.java == ProductNewsResponse::class.java && Agent::class.java == ProductNews::class.java -> receiver.productNewsResponseToProductNewsMapper
			// ::class.java yields the raw runtime class, so any type arguments Items may carry
			// play no part in this comparison.
			AgentEntity::class.java == Items::class.java && Agent::class.java == VisitorBatch::class.java -> receiver.visitorsToVisitorBatchMapper
			AgentEntity::class.java == VisitorResponse::class.java && Agent::class.java == Visitor::class.java -> receiver.visitorResponseToVisitorMapper
			AgentEntity::class.java == VisitedPageResponse::class.java && Agent::class.java == VisitedPage::class.java -> receiver.visitorPageResponseToVisitorPageMapper
			// WidgetSettingsResponse is the source twice, here with PersonalDataSettings and in
			// the next branch with WidgetLanguage. The target class alone decides which of the two
			// mappers is taken.
			AgentEntity::class.java == WidgetSettingsResponse::class.java && Agent::class.java == PersonalDataSettings::class.java -> receiver.widgetSettingsResponseToPersonalSettingsMapper
			AgentEntity::class.java == WidgetSettingsResponse::class.java && Agent::class.java == WidgetLanguage::class.java -> receiver.widgetSettingsResponseToWidgetLanguageMapper
			AgentEntity::class.java == AppConfigEntity::class.java && Agent::class.java == AppConfig::class.java -> receiver.appConfigEntityToAppConfigMapper
			AgentEntity::class.java == AppConfig::class.java && Agent::class.java == AppConfigEntity::class.java -> receiver.appConfigToAppConfigEntityMapper
			AgentEntity::class.java == GroupResponse::class.java && Agent::class.java == AgentGroup::class.java -> receiver.groupResponseToAgentGroupMapper
			AgentEntity::class.java == AgentGroup::class.java && Agent::class.java == GroupEntity::class.java -> receiver.agentGroupToGroupEntityMapper
			AgentEntity::class.java == GroupEntity::class.java && Agent::class.java == AgentGroup::class.java -> receiver.groupEntityToAgentGroupMapper
			// User is the source here, while UserEntity and UserResponse are the sources in the
			// next two branches. Both of those map to User, so one target can be reached from
			// several sources.
			AgentEntity::class.java == User::class.java && Agent::class.java == UserEntity::class.java -> receiver.userToUserEntityMapper
			AgentEntity::class.java == UserEntity::class.java && Agent::class.java == User::class.java -> receiver.userEntityToUserMapper
			AgentEntity::class.java == UserResponse::class.java && Agent::class.java == User::class.java -> receiver.userResponseToUserMapper
			AgentEntity::class.java == ChatbotResponse::class.java && Agent::class.java == ChatbotItem::class.java -> receiver.chatbotResponseToChatbotMapper
			AgentEntity::class.java == ChatbotStatisticsResponse::class.java && Agent::class.java == ChatbotStatistics::class.java -> receiver.chatbotStatisticsResponseToChatbotStatisticsMapper
			// This branch and the next map two different statistics responses to the same
			// ChatbotItemStatisticsWrapper target. Only the source class picks between their
			// mappers.
			AgentEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
			AgentEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && Agent::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
			AgentEntity::class.java == ConversationStatsResponse::class.java && Agent::class.java == ConversationStatistics::class.java -> receiver.conversationStatsResponseToConversationStatsMapper
			// The next branch turns ConversationWithAgentsTagsGroupDbDto into
			// ConversationListItemWithAgents, and this branch turns that type into
			// ConversationEntity. Getting from the DTO to the entity therefore takes two separate
			// mapper calls.
			AgentEntity::class.java == ConversationListItemWithAgents::class.java && Agent::class.java == ConversationEntity::class.java -> receiver.conversationListItemWithAgentsToConversationEntityMapper
			AgentEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && Agent::class.java == ConversationListItemWithAgents::class.java -> receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents
			AgentEntity::class.java == Channel::class.java && Agent::class.java == ChannelRequest::class.java -> receiver.channelToChannelRequestMapper
			AgentEntity::class.java == ChannelResponse::class.java && Agent::class.java == Channel::class.java -> receiver.channelResponseToChannelMapper
			AgentEntity::class.java == EmailIntegrationStatusResponse::class.java && Agent::class.java == EmailIntegrationStatus::class.java -> receiver.emailIntegrationStatusResponseToEmailIntegrationStatus
			AgentEntity::class.java == ConversationResponse::class.java && Agent::class.java == Conversation::class.java -> receiver.conversationResponseToConversationMapper
			AgentEntity::class.java == ChatMessageResponse::class.java && Agent::class.java == ChatMessagePayload::class.java -> receiver.chatMessageResponseToChatMessagePayloadMapper
			AgentEntity::class.java == RatingMessageResponse::class.java && Agent::class.java == ConversationRating::class.java -> receiver.ratingResponseToConversationRatingMapper
			AgentEntity::class.java == TagResponse::class.java && Agent::class.java == Tag::class.java -> receiver.tagResponseToTagMapper
			AgentEntity::class.java == TagEntity::class.java && Agent::class.java == Tag::class.java -> receiver.tagEntityToTagMapper
			AgentEntity::class.java == Tag::class.java && Agent::class.java == TagEntity::class.java -> receiver.tagToTagEntityMapper
			AgentEntity::class.java == FileUploadResponse::class.java && Agent::class.java == FileUploadRules::class.java -> receiver.fileUploadResponseToFileUploadRulesMapper
			AgentEntity::class.java == FileUploadRules::class.java && Agent::class.java == FileUploadRulesEntity::class.java -> receiver.fileUploadRulesToFileUploadRulesEntityMapper
			AgentEntity::class.java == FileUploadRulesEntity::class.java && Agent::class.java == FileUploadRules::class.java -> receiver.fileUploadRulesEntityToFileUploadRulesMapper
			AgentEntity::class.java == ReportResponse::class.java && Agent::class.java == ReportListItem::class.java -> receiver.reportResponseToReportItemMapper
			// String is the source here with ReportDataWrapper, and again further down with
			// ServerEnvironment. A String input reaches one of these mappers or the other only
			// through the target comparison.
			AgentEntity::class.java == String::class.java && Agent::class.java == ReportDataWrapper::class.java -> receiver.reportDetailResponseToReportDetailWrapper
			AgentEntity::class.java == AiAssistOptionResponse::class.java && Agent::class.java == AiReplyAssistantOption::class.java -> receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper
			AgentEntity::class.java == BugReportSummary::class.java && Agent::class.java == BugReportRequest::class.java -> receiver.bugReportSummaryToBugReportRequestMapper
			AgentEntity::class.java == BetaFeaturesResponse::class.java && Agent::class.java == FeatureFlags::class.java -> receiver.betaFeaturesResponseToFeatureFlagsMapper
			AgentEntity::class.java == TimeZoneResponse::class.java && Agent::class.java == AccountTimeZone::class.java -> receiver.timeZoneResponseToAccountTimeZoneMapper
			// This is the second branch with a String source. No other branch pairs String with
			// ServerEnvironment, so the order of the two String branches does not change which
			// mapper is chosen.
			AgentEntity::class.java == String::class.java && Agent::class.java == ServerEnvironment::class.java -> receiver.environmentsKeyToServerEnvironmentMapper
			AgentEntity::class.java == ContactPropertyEntity::class.java && Agent::class.java == ContactProperty::class.java -> receiver.contactPropertyEntityToContactProperty
			AgentEntity::class.java == ContactPropertyResponse::class.java && Agent::class.java == ContactProperty::class.java -> receiver.contactPropertyResponseToContactProperty
			AgentEntity::class.java == ContactProperty::class.java && Agent::class.java == ContactPropertyEntity::class.java -> receiver.contactPropertyToContactPropertyEntity
			AgentEntity::class.java == UsageResponse::class.java && Agent::class.java == ChatUsageUsed::class.java -> receiver.usageResponseToChatUsageUsedMapper
			AgentEntity::class.java == UsageDataEntity::class.java && Agent::class.java == UsageData::class.java -> receiver.usageDataEntityToUsageDataMapper
			// This is the last pair listed. A type pair that matches none of the branches falls
			// through to the else, which throws IllegalArgumentException naming the source class's
			// simple name.
			AgentEntity::class.java == UsageData::class.java && Agent::class.java == UsageDataEntity::class.java -> receiver.usageDataToUsageDataEntityMapper
			else -> throw IllegalArgumentException("Unknown mapper for input: " + AgentEntity::class.java.simpleName + ", output Agent")
		}
		// Generic type arguments are erased at runtime, so this cast cannot confirm that the
		// chosen mapper really takes AgentEntity and produces Agent. map is then called with the
		// input as given, and its result is returned directly with no further conversion.
		return (mapper as Mapper<AgentEntity, Agent>).map(input)
	}
}
