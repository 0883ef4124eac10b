/*
 * Turns a WidgetSettingsResponse into a WidgetLanguage by finding a converter on the
 * DataMapperFacade it is given and handing the input to that converter's map. The class keeps no
 * state besides the facade and does no field-by-field work itself. invoke runs a two-level when
 * keyed first on the input class and then on the output class, and the facade property chosen
 * there does the real conversion. A pair with no entry falls through to null and ends in an
 * IllegalArgumentException. Because the class implements Function1, an instance can be called like
 * a function or passed wherever a function from WidgetSettingsResponse to WidgetLanguage is
 * expected.
 */
package com.zenlalin.android.core.repository.settings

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
 * The facade property is read again on every call, so the converter used is whatever receiver
 * holds at that moment; nothing is cached here. Being internal, the class can only be used inside
 * its own module.
 */
internal class WidgetSettingsToWidgetLanguageMapper (private val receiver: DataMapperFacade) : Function1<WidgetSettingsResponse,WidgetLanguage> {
	// Picks the facade mapper registered for the input/output class pair and applies it
	override fun invoke(input: WidgetSettingsResponse): WidgetLanguage {
		// Both when subjects are class literals fixed at compile time, so the runtime class of
		// input is never looked at: an instance of a subclass of WidgetSettingsResponse is routed
		// exactly like a plain one. Branches are tried top to bottom, and the first equal Class
		// wins. Worked trace: the outer subject WidgetSettingsResponse::class.java fails each
		// entry until the WidgetSettingsResponse entry. The inner subject
		// WidgetLanguage::class.java fails PersonalDataSettings and matches WidgetLanguage. That
		// facade mapper is returned, the elvis at the end is skipped, and map(input) gives the
		// result.
		return (when(WidgetSettingsResponse::class.java) {
			// Each outer entry is one input class that owns an inner when over output classes.
			// Every input class appears only once in the outer when, so a new output for an
			// existing input belongs in that input's inner when. A second outer entry for the same
			// class would never be reached. Inner else branches give null instead of throwing, so
			// every miss reaches the one exception at the end.
			NotificationAnalyticsData::class.java -> when(WidgetLanguage::class.java) {
				// The as casts check only the erased Mapper type at runtime and leave the type
				// arguments unchecked. That is how a mapper declared for other types can be
				// returned under the Mapper<WidgetSettingsResponse, WidgetLanguage> signature.
				NotificationAnalyticsEntity::class.java -> receiver.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				// Notification analytics data has two targets, an entity and a request. The
				// requested output class alone decides which of the two mappers is picked.
				NotificationAnalyticsRequest::class.java -> receiver.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// This is the reverse of the entity entry above. Each direction is its own facade
			// mapper, not one two-way converter.
			NotificationAnalyticsEntity::class.java -> when(WidgetLanguage::class.java) {
				NotificationAnalyticsData::class.java -> receiver.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The input is ZenlalinAnalyticsEventData, but the facade property is named
			// analyticsDataToAnalyticsEntityMapper. Lookup goes by the class pair, not by the
			// property name.
			ZenlalinAnalyticsEventData::class.java -> when(WidgetLanguage::class.java) {
				AnalyticsEntity::class.java -> receiver.analyticsDataToAnalyticsEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			AnalyticsEntity::class.java -> when(WidgetLanguage::class.java) {
				ZenlalinAnalyticsEventData::class.java -> receiver.analyticsEntityToAnalyticsDataMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Feature usage has only an entity-to-domain entry, so no path from FeatureUsage back
			// to FeatureUsageEntity goes through this lookup.
			FeatureUsageEntity::class.java -> when(WidgetLanguage::class.java) {
				FeatureUsage::class.java -> receiver.featureUsageEntityFeatureUsageMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Agents follow three entries: response to domain, domain to entity, and entity to
			// domain. Together they cover the network, saving and reading back. Each arrow is
			// looked up under its own source class.
			AgentResponse::class.java -> when(WidgetLanguage::class.java) {
				Agent::class.java -> receiver.agentResponseToAgentMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			Agent::class.java -> when(WidgetLanguage::class.java) {
				AgentEntity::class.java -> receiver.agentToAgentEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			AgentEntity::class.java -> when(WidgetLanguage::class.java) {
				Agent::class.java -> receiver.agentEntityToAgentMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The invitation response is keyed on its own class, apart from AgentResponse, so the
			// two never share a mapper even though both end in agent-related types.
			AgentInvitationResponse::class.java -> when(WidgetLanguage::class.java) {
				AgentInvitation::class.java -> receiver.agentInvitationResponseToAgentInvitationMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The discovery document and token responses each convert in one direction only, into
			// authentication domain types, with no entity or request form in this table.
			KeyCloakDiscoveryDocumentResponse::class.java -> when(WidgetLanguage::class.java) {
				KeyCloackDiscoveryDocument::class.java -> receiver.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			KeyCloackTokenResponse::class.java -> when(WidgetLanguage::class.java) {
				AuthenticationTokenData::class.java -> receiver.keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			NotificationsSettingsWrapperResponse::class.java -> when(WidgetLanguage::class.java) {
				PushNotificationSettings::class.java -> receiver.notificationSettingsResponseToNotificationSettingsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Shortcuts reach the domain type from both the network and the database. Only the
			// domain type can be written back to an entity.
			ShortcutResponse::class.java -> when(WidgetLanguage::class.java) {
				Shortcut::class.java -> receiver.shortcutResponseToShortcutMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ShortcutEntity::class.java -> when(WidgetLanguage::class.java) {
				Shortcut::class.java -> receiver.shortcutEntityToShortcutMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			Shortcut::class.java -> when(WidgetLanguage::class.java) {
				ShortcutEntity::class.java -> receiver.shortcutToShortcutEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ProductNewsResponse::class.java -> when(WidgetLanguage::class.java) {
				ProductNews::class.java -> receiver.productNewsResponseToProductNewsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// A class literal carries no type arguments, so this entry is keyed on Items alone.
			// The output class VisitorBatch is what ties it to visitors.
			Items::class.java -> when(WidgetLanguage::class.java) {
				VisitorBatch::class.java -> receiver.visitorsToVisitorBatchMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			VisitorResponse::class.java -> when(WidgetLanguage::class.java) {
				Visitor::class.java -> receiver.visitorResponseToVisitorMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			VisitedPageResponse::class.java -> when(WidgetLanguage::class.java) {
				VisitedPage::class.java -> receiver.visitorPageResponseToVisitorPageMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// This is one of three input classes with two outputs, the others being
			// NotificationAnalyticsData and String. Only the output class literal separates
			// personal data settings from the widget language here.
			WidgetSettingsResponse::class.java -> when(WidgetLanguage::class.java) {
				PersonalDataSettings::class.java -> receiver.widgetSettingsResponseToPersonalSettingsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				// This is the entry that invoke's own fixed type pair selects. The conversion
				// logic sits in this facade property, and this class only forwards the input to
				// it.
				WidgetLanguage::class.java -> receiver.widgetSettingsResponseToWidgetLanguageMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// App config has only the entity and domain pair and no response entry. In this table
			// it moves only between storage and the domain.
			AppConfigEntity::class.java -> when(WidgetLanguage::class.java) {
				AppConfig::class.java -> receiver.appConfigEntityToAppConfigMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			AppConfig::class.java -> when(WidgetLanguage::class.java) {
				AppConfigEntity::class.java -> receiver.appConfigToAppConfigEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Groups use the same three-step shape as agents: response to domain, domain to
			// entity, and entity back to domain.
			GroupResponse::class.java -> when(WidgetLanguage::class.java) {
				AgentGroup::class.java -> receiver.groupResponseToAgentGroupMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			AgentGroup::class.java -> when(WidgetLanguage::class.java) {
				GroupEntity::class.java -> receiver.agentGroupToGroupEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			GroupEntity::class.java -> when(WidgetLanguage::class.java) {
				AgentGroup::class.java -> receiver.groupEntityToAgentGroupMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// User has three entries, and the UserResponse one comes after the entity pair. Order
			// does not change the outcome, because no outer class is repeated.
			User::class.java -> when(WidgetLanguage::class.java) {
				UserEntity::class.java -> receiver.userToUserEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			UserEntity::class.java -> when(WidgetLanguage::class.java) {
				User::class.java -> receiver.userEntityToUserMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			UserResponse::class.java -> when(WidgetLanguage::class.java) {
				User::class.java -> receiver.userResponseToUserMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ChatbotResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatbotItem::class.java -> receiver.chatbotResponseToChatbotMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The three chatbot statistics responses are distinct outer keys, so each one picks
			// its own mapper even when two of them produce the same output type.
			ChatbotStatisticsResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatbotStatistics::class.java -> receiver.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// ChatbotItemStatisticsWrapper is produced from two different responses, for all bots
			// and for all auto messages. The outer key tells them apart, so neither entry hides
			// the other.
			ChatbotStatisticsForAllBotsResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatbotItemStatisticsWrapper::class.java -> receiver.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ChatbotStatisticsForAllAutoMessagesResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatbotItemStatisticsWrapper::class.java -> receiver.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ConversationStatsResponse::class.java -> when(WidgetLanguage::class.java) {
				ConversationStatistics::class.java -> receiver.conversationStatsResponseToConversationStatsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Conversations are saved from ConversationListItemWithAgents but read back from the
			// joined ConversationWithAgentsTagsGroupDbDto. The save path and the load path start
			// from different source types rather than forming one entity pair.
			ConversationListItemWithAgents::class.java -> when(WidgetLanguage::class.java) {
				ConversationEntity::class.java -> receiver.conversationListItemWithAgentsToConversationEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ConversationWithAgentsTagsGroupDbDto::class.java -> when(WidgetLanguage::class.java) {
				ConversationListItemWithAgents::class.java -> receiver.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Channel goes out as a ChannelRequest and comes in from a ChannelResponse, with one
			// mapper for each direction.
			Channel::class.java -> when(WidgetLanguage::class.java) {
				ChannelRequest::class.java -> receiver.channelToChannelRequestMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ChannelResponse::class.java -> when(WidgetLanguage::class.java) {
				Channel::class.java -> receiver.channelResponseToChannelMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			EmailIntegrationStatusResponse::class.java -> when(WidgetLanguage::class.java) {
				EmailIntegrationStatus::class.java -> receiver.emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Conversation, chat message and rating responses each map one way into domain types.
			// None of them has an entity or request entry here.
			ConversationResponse::class.java -> when(WidgetLanguage::class.java) {
				Conversation::class.java -> receiver.conversationResponseToConversationMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ChatMessageResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatMessagePayload::class.java -> receiver.chatMessageResponseToChatMessagePayloadMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			RatingMessageResponse::class.java -> when(WidgetLanguage::class.java) {
				ConversationRating::class.java -> receiver.ratingResponseToConversationRatingMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			TagResponse::class.java -> when(WidgetLanguage::class.java) {
				Tag::class.java -> receiver.tagResponseToTagMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Tags use the same triangle as shortcuts: both the response and the entity lead to
			// the domain Tag, and only Tag goes back to an entity.
			TagEntity::class.java -> when(WidgetLanguage::class.java) {
				Tag::class.java -> receiver.tagEntityToTagMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			Tag::class.java -> when(WidgetLanguage::class.java) {
				TagEntity::class.java -> receiver.tagToTagEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// File upload rules arrive from a response and then go back and forth between the
			// domain and the entity, so there are three entries for one concept.
			FileUploadResponse::class.java -> when(WidgetLanguage::class.java) {
				FileUploadRules::class.java -> receiver.fileUploadResponseToFileUploadRulesMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			FileUploadRules::class.java -> when(WidgetLanguage::class.java) {
				FileUploadRulesEntity::class.java -> receiver.fileUploadRulesToFileUploadRulesEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			FileUploadRulesEntity::class.java -> when(WidgetLanguage::class.java) {
				FileUploadRules::class.java -> receiver.fileUploadRulesEntityToFileUploadRulesMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ReportResponse::class.java -> when(WidgetLanguage::class.java) {
				ReportListItem::class.java -> receiver.reportResponseToReportItemMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// String is the one input here that is not a dedicated type. Only the requested output
			// class tells a report detail payload apart from an environment key, so the same kind
			// of value can be routed to either mapper.
			String::class.java -> when(WidgetLanguage::class.java) {
				ReportDataWrapper::class.java -> receiver.reportDetailResponseToReportDetailWrapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				ServerEnvironment::class.java -> receiver.environmentsKeyToServerEnvironmentMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			AiAssistOptionResponse::class.java -> when(WidgetLanguage::class.java) {
				AiReplyAssistantOption::class.java -> receiver.aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The bug report summary maps only outward, to a request; nothing in this table turns
			// a request back into a summary.
			BugReportSummary::class.java -> when(WidgetLanguage::class.java) {
				BugReportRequest::class.java -> receiver.bugReportSummaryToBugReportRequestMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// The beta features response maps straight to FeatureFlags, and the time zone response
			// below maps straight to AccountTimeZone. Neither has a stored form in this table.
			BetaFeaturesResponse::class.java -> when(WidgetLanguage::class.java) {
				FeatureFlags::class.java -> receiver.betaFeaturesResponseToFeatureFlagsMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			TimeZoneResponse::class.java -> when(WidgetLanguage::class.java) {
				AccountTimeZone::class.java -> receiver.timeZoneResponseToAccountTimeZoneMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// Contact properties use the triangle again: both the entity and the response lead to
			// ContactProperty, and ContactProperty leads back to the entity.
			ContactPropertyEntity::class.java -> when(WidgetLanguage::class.java) {
				ContactProperty::class.java -> receiver.contactPropertyEntityToContactProperty as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ContactPropertyResponse::class.java -> when(WidgetLanguage::class.java) {
				ContactProperty::class.java -> receiver.contactPropertyResponseToContactProperty as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			ContactProperty::class.java -> when(WidgetLanguage::class.java) {
				ContactPropertyEntity::class.java -> receiver.contactPropertyToContactPropertyEntity as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			// UsageResponse maps to ChatUsageUsed, not to UsageData. UsageData moves only between
			// the domain and the entity in the two entries that follow.
			UsageResponse::class.java -> when(WidgetLanguage::class.java) {
				ChatUsageUsed::class.java -> receiver.usageResponseToChatUsageUsedMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			UsageDataEntity::class.java -> when(WidgetLanguage::class.java) {
				UsageData::class.java -> receiver.usageDataEntityToUsageDataMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			UsageData::class.java -> when(WidgetLanguage::class.java) {
				// After this last entry, the outer else gives null for any input class not listed.
				// The elvis then turns both kinds of miss into one IllegalArgumentException. Its
				// message names the fixed class literals, not the runtime class of input.
				UsageDataEntity::class.java -> receiver.usageDataToUsageDataEntityMapper as Mapper<WidgetSettingsResponse,WidgetLanguage>
				else -> null
			}
			else -> null
		} ?: throw IllegalArgumentException("Unknown mapper for input: ${WidgetSettingsResponse::class.java.simpleName}, output ${WidgetLanguage::class.java.simpleName}")).map(input)
	}
}
