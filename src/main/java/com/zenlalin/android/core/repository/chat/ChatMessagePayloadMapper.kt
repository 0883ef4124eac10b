/*
 * Maps a chat message response to a chat message payload using a converter taken from the injected
 * DataMapperFacade. The single invoke operator walks a when chain of paired class comparisons, one
 * pair for each facade getter named here. The first pair whose input and output classes equal the
 * fixed ChatMessageResponse and ChatMessagePayload types decides which getter is called. The
 * returned mapper is cast to Mapper<ChatMessageResponse, ChatMessagePayload> and its map is
 * applied to the argument. The class holds no state beyond the facade reference, so callers only
 * construct it with a facade and call it like a function.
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

// Picks the facade mapper for ChatMessageResponse -> ChatMessagePayload by static types and applies it.
internal class ChatMessagePayloadMapper(private val receiver: DataMapperFacade) {
    /**
     * The suppression covers the cast after the when. The branches yield mappers with unrelated
     * type arguments, so the result can only be typed as Mapper<ChatMessageResponse,
     * ChatMessagePayload> through an unchecked cast. Generic arguments are erased, so at run time
     * the cast only checks that the object is a Mapper. A mapper for another pair would not fail
     * at the cast, only once map touches the argument or its result is used. Because invoke is an
     * operator, callers write mapper(response) instead of mapper.invoke(response).
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(rhs: ChatMessageResponse): ChatMessagePayload {
        // Branches are tried top to bottom and the first true condition wins. Because &&
        // short-circuits, a false left comparison skips the right one. Only the chosen branch's
        // getter is called, once per invoke, and its mapper then maps rhs. Each input/output pair
        // below appears once, so reordering branches does not change which one is selected as long
        // as that stays true.
        return (when {
            // Each condition compares the KClass objects of compile-time types, not the runtime
            // class of rhs. Passing a subclass instance therefore never changes the selection, and
            // every call takes the same branch. Here the left side is true only if
            // ChatMessageResponse and NotificationAnalyticsData name the same class.
            ChatMessageResponse::class == NotificationAnalyticsData::class && ChatMessagePayload::class == NotificationAnalyticsEntity::class -> {
                // The getter runs on every invoke that selects this branch. Whether it hands back
                // a shared or a fresh mapper is decided by the facade.
                receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper()
            }

            // The input class is the same as in the branch above but the output class differs. It
            // is the output comparison that tells these two apart, and both comparisons must hold
            // for a match.
            ChatMessageResponse::class == NotificationAnalyticsData::class && ChatMessagePayload::class == NotificationAnalyticsRequest::class -> {
                receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper()
            }

            // This is the reverse of the first branch: entity in, analytics data out. Input and
            // output are matched as an ordered pair, so a branch for A to B never serves a request
            // for B to A.
            ChatMessageResponse::class == NotificationAnalyticsEntity::class && ChatMessagePayload::class == NotificationAnalyticsData::class -> {
                receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper()
            }

            // The compared input class is ZenlalinAnalyticsEventData. Selection rests only on the
            // two class comparisons, never on the wording of the getter's name.
            ChatMessageResponse::class == ZenlalinAnalyticsEventData::class && ChatMessagePayload::class == AnalyticsEntity::class -> {
                receiver.getAnalyticsDataToAnalyticsEntityMapper()
            }

            ChatMessageResponse::class == AnalyticsEntity::class && ChatMessagePayload::class == ZenlalinAnalyticsEventData::class -> {
                receiver.getAnalyticsEntityToAnalyticsDataMapper()
            }

            // Only the entity-to-FeatureUsage direction is listed for this type. A request for
            // FeatureUsage to entity would not match this branch.
            ChatMessageResponse::class == FeatureUsageEntity::class && ChatMessagePayload::class == FeatureUsage::class -> {
                receiver.getFeatureUsageEntityFeatureUsageMapper()
            }

            // Agent takes part in three branches: response to Agent here, Agent to entity, and
            // entity back to Agent. Each is a separate pair, so one invoke performs exactly one of
            // these steps and never chains them.
            ChatMessageResponse::class == AgentResponse::class && ChatMessagePayload::class == Agent::class -> {
                receiver.getAgentResponseToAgentMapper()
            }

            ChatMessageResponse::class == Agent::class && ChatMessagePayload::class == AgentEntity::class -> {
                receiver.getAgentToAgentEntityMapper()
            }

            ChatMessageResponse::class == AgentEntity::class && ChatMessagePayload::class == Agent::class -> {
                receiver.getAgentEntityToAgentMapper()
            }

            ChatMessageResponse::class == AgentInvitationResponse::class && ChatMessagePayload::class == AgentInvitation::class -> {
                receiver.getAgentInvitationResponseToAgentInvitationMapper()
            }

            // The discovery document and token branches differ in both input and output, so
            // neither can take a request meant for the other.
            ChatMessageResponse::class == KeyCloakDiscoveryDocumentResponse::class && ChatMessagePayload::class == KeyCloackDiscoveryDocument::class -> {
                receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper()
            }

            ChatMessageResponse::class == KeyCloackTokenResponse::class && ChatMessagePayload::class == AuthenticationTokenData::class -> {
                receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper()
            }

            // The input is the wrapper response and the output is the unwrapped
            // PushNotificationSettings. The getter's name mentions neither class exactly; only the
            // class literals decide the match.
            ChatMessageResponse::class == NotificationsSettingsWrapperResponse::class && ChatMessagePayload::class == PushNotificationSettings::class -> {
                receiver.getNotificationSettingsResponseToNotificationSettingsMapper()
            }

            // Shortcut is produced from two sources, a response here and an entity below, and is
            // also stored back through ShortcutEntity. The input class picks which of the three
            // runs.
            ChatMessageResponse::class == ShortcutResponse::class && ChatMessagePayload::class == Shortcut::class -> {
                receiver.getShortcutResponseToShortcutMapper()
            }

            ChatMessageResponse::class == ShortcutEntity::class && ChatMessagePayload::class == Shortcut::class -> {
                receiver.getShortcutEntityToShortcutMapper()
            }

            ChatMessageResponse::class == Shortcut::class && ChatMessagePayload::class == ShortcutEntity::class -> {
                receiver.getShortcutToShortcutEntityMapper()
            }

            ChatMessageResponse::class == ProductNewsResponse::class && ChatMessagePayload::class == ProductNews::class -> {
                receiver.getProductNewsResponseToProductNewsMapper()
            }

            // A class literal carries no type arguments. If Items is parameterised, its element
            // type plays no part in this match.
            ChatMessageResponse::class == Items::class && ChatMessagePayload::class == VisitorBatch::class -> {
                receiver.getVisitorsToVisitorBatchMapper()
            }

            ChatMessageResponse::class == VisitorResponse::class && ChatMessagePayload::class == Visitor::class -> {
                receiver.getVisitorResponseToVisitorMapper()
            }

            ChatMessageResponse::class == VisitedPageResponse::class && ChatMessagePayload::class == VisitedPage::class -> {
                receiver.getVisitorPageResponseToVisitorPageMapper()
            }

            // WidgetSettingsResponse feeds two outputs, personal data settings here and widget
            // language below. Only the output class picks between them, so the same response
            // yields each result through a separate call typed for that output.
            ChatMessageResponse::class == WidgetSettingsResponse::class && ChatMessagePayload::class == PersonalDataSettings::class -> {
                receiver.getWidgetSettingsResponseToPersonalSettingsMapper()
            }

            ChatMessageResponse::class == WidgetSettingsResponse::class && ChatMessagePayload::class == WidgetLanguage::class -> {
                receiver.getWidgetSettingsResponseToWidgetLanguageMapper()
            }

            // AppConfig and its entity map in both directions, one branch each. The domain and
            // storage forms stay convertible without either branch covering the other.
            ChatMessageResponse::class == AppConfigEntity::class && ChatMessagePayload::class == AppConfig::class -> {
                receiver.getAppConfigEntityToAppConfigMapper()
            }

            ChatMessageResponse::class == AppConfig::class && ChatMessagePayload::class == AppConfigEntity::class -> {
                receiver.getAppConfigToAppConfigEntityMapper()
            }

            // AgentGroup is produced only from GroupResponse or GroupEntity, and goes to storage
            // only as GroupEntity.
            ChatMessageResponse::class == GroupResponse::class && ChatMessagePayload::class == AgentGroup::class -> {
                receiver.getGroupResponseToAgentGroupMapper()
            }

            ChatMessageResponse::class == AgentGroup::class && ChatMessagePayload::class == GroupEntity::class -> {
                receiver.getAgentGroupToGroupEntityMapper()
            }

            ChatMessageResponse::class == GroupEntity::class && ChatMessagePayload::class == AgentGroup::class -> {
                receiver.getGroupEntityToAgentGroupMapper()
            }

            // User has two sources, UserEntity and UserResponse, and one storage output. The input
            // class alone selects between the two incoming mappers.
            ChatMessageResponse::class == User::class && ChatMessagePayload::class == UserEntity::class -> {
                receiver.getUserToUserEntityMapper()
            }

            ChatMessageResponse::class == UserEntity::class && ChatMessagePayload::class == User::class -> {
                receiver.getUserEntityToUserMapper()
            }

            ChatMessageResponse::class == UserResponse::class && ChatMessagePayload::class == User::class -> {
                receiver.getUserResponseToUserMapper()
            }


            ChatMessageResponse::class == ChatbotResponse::class && ChatMessagePayload::class == ChatbotItem::class -> {
                receiver.getChatbotResponseToChatbotMapper()
            }

            ChatMessageResponse::class == ChatbotStatisticsResponse::class && ChatMessagePayload::class == ChatbotStatistics::class -> {
                receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper()
            }

            // Two statistics responses both produce ChatbotItemStatisticsWrapper. The input class
            // decides between the all-bots mapper here and the auto-messages mapper below.
            ChatMessageResponse::class == ChatbotStatisticsForAllBotsResponse::class && ChatMessagePayload::class == ChatbotItemStatisticsWrapper::class -> {
                receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper()
            }

            ChatMessageResponse::class == ChatbotStatisticsForAllAutoMessagesResponse::class && ChatMessagePayload::class == ChatbotItemStatisticsWrapper::class -> {
                receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
            }

            ChatMessageResponse::class == ConversationStatsResponse::class && ChatMessagePayload::class == ConversationStatistics::class -> {
                receiver.getConversationStatsResponseToConversationStatsMapper()
            }

            // This branch and the next form a two-step path: database DTO to
            // ConversationListItemWithAgents, then on to ConversationEntity. Each step needs its
            // own invoke typed for that step. Listing the second step first does not matter,
            // because the pairs differ.
            ChatMessageResponse::class == ConversationListItemWithAgents::class && ChatMessagePayload::class == ConversationEntity::class -> {
                receiver.getConversationListItemWithAgentsToConversationEntityMapper()
            }

            ChatMessageResponse::class == ConversationWithAgentsTagsGroupDbDto::class && ChatMessagePayload::class == ConversationListItemWithAgents::class -> {
                receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents()
            }

            // Channel appears as an input here, going to the outgoing ChannelRequest. Below it is
            // an output, coming from ChannelResponse.
            ChatMessageResponse::class == Channel::class && ChatMessagePayload::class == ChannelRequest::class -> {
                receiver.getChannelToChannelRequestMapper()
            }

            ChatMessageResponse::class == ChannelResponse::class && ChatMessagePayload::class == Channel::class -> {
                receiver.getChannelResponseToChannelMapper()
            }

            ChatMessageResponse::class == EmailIntegrationStatusResponse::class && ChatMessagePayload::class == EmailIntegrationStatus::class -> {
                receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus()
            }

            ChatMessageResponse::class == ConversationResponse::class && ChatMessagePayload::class == Conversation::class -> {
                receiver.getConversationResponseToConversationMapper()
            }

            // This pair compares each fixed type with itself, so with this class's types it is
            // always true. It is therefore the latest branch that can supply the mapper. For a
            // call mapper(response), each condition above is checked in turn, and any whose named
            // classes differ fails on its left side. This branch then calls the facade's chat
            // message getter, whose mapper is cast and applied to rhs.
            ChatMessageResponse::class == ChatMessageResponse::class && ChatMessagePayload::class == ChatMessagePayload::class -> {
                receiver.getChatMessageResponseToChatMessagePayloadMapper()
            }

            // The rating response goes straight to ConversationRating. There is no entity pair for
            // ratings in this chain.
            ChatMessageResponse::class == RatingMessageResponse::class && ChatMessagePayload::class == ConversationRating::class -> {
                receiver.getRatingResponseToConversationRatingMapper()
            }

            // Tag follows the same three-way shape as Shortcut: from a response, from an entity,
            // and back to an entity.
            ChatMessageResponse::class == TagResponse::class && ChatMessagePayload::class == Tag::class -> {
                receiver.getTagResponseToTagMapper()
            }

            ChatMessageResponse::class == TagEntity::class && ChatMessagePayload::class == Tag::class -> {
                receiver.getTagEntityToTagMapper()
            }

            ChatMessageResponse::class == Tag::class && ChatMessagePayload::class == TagEntity::class -> {
                receiver.getTagToTagEntityMapper()
            }

            // File upload rules arrive from FileUploadResponse and then move between the domain
            // type and its entity in both directions.
            ChatMessageResponse::class == FileUploadResponse::class && ChatMessagePayload::class == FileUploadRules::class -> {
                receiver.getFileUploadResponseToFileUploadRulesMapper()
            }

            ChatMessageResponse::class == FileUploadRules::class && ChatMessagePayload::class == FileUploadRulesEntity::class -> {
                receiver.getFileUploadRulesToFileUploadRulesEntityMapper()
            }

            ChatMessageResponse::class == FileUploadRulesEntity::class && ChatMessagePayload::class == FileUploadRules::class -> {
                receiver.getFileUploadRulesEntityToFileUploadRulesMapper()
            }

            ChatMessageResponse::class == ReportResponse::class && ChatMessagePayload::class == ReportListItem::class -> {
                receiver.getReportResponseToReportItemMapper()
            }

            // String is the input for two branches, report detail here and server environment
            // below. String::class is identical in both, so only the output class separates them.
            ChatMessageResponse::class == String::class && ChatMessagePayload::class == ReportDataWrapper::class -> {
                receiver.getReportDetailResponseToReportDetailWrapper()
            }

            // The AI assist option response maps one-to-one to the reply assistant option. No
            // other branch produces that output.
            ChatMessageResponse::class == AiAssistOptionResponse::class && ChatMessagePayload::class == AiReplyAssistantOption::class -> {
                receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper()
            }

            // This is one of three pairs here whose output is a request type. The other two are
            // Channel to ChannelRequest and NotificationAnalyticsData to
            // NotificationAnalyticsRequest.
            ChatMessageResponse::class == BugReportSummary::class && ChatMessagePayload::class == BugReportRequest::class -> {
                receiver.getBugReportSummaryToBugReportRequestMapper()
            }

            // BetaFeaturesResponse maps to FeatureFlags. The match depends only on these two class
            // literals.
            ChatMessageResponse::class == BetaFeaturesResponse::class && ChatMessagePayload::class == FeatureFlags::class -> {
                receiver.getBetaFeaturesResponseToFeatureFlagsMapper()
            }

            // The time zone response maps only to AccountTimeZone. No entity pair exists here for
            // the time zone.
            ChatMessageResponse::class == TimeZoneResponse::class && ChatMessagePayload::class == AccountTimeZone::class -> {
                receiver.getTimeZoneResponseToAccountTimeZoneMapper()
            }

            ChatMessageResponse::class == String::class && ChatMessagePayload::class == ServerEnvironment::class -> {
                receiver.getEnvironmentsKeyToServerEnvironmentMapper()
            }

            // ContactProperty comes in from an entity here or from a response below, and goes out
            // to an entity after that. The three pairs are distinct, so their order does not
            // matter.
            ChatMessageResponse::class == ContactPropertyEntity::class && ChatMessagePayload::class == ContactProperty::class -> {
                receiver.getContactPropertyEntityToContactProperty()
            }

            ChatMessageResponse::class == ContactPropertyResponse::class && ChatMessagePayload::class == ContactProperty::class -> {
                receiver.getContactPropertyResponseToContactProperty()
            }

            ChatMessageResponse::class == ContactProperty::class && ChatMessagePayload::class == ContactPropertyEntity::class -> {
                receiver.getContactPropertyToContactPropertyEntity()
            }

            // UsageResponse maps to ChatUsageUsed, not to UsageData. The UsageData pairs that
            // follow only connect the domain type and its entity.
            ChatMessageResponse::class == UsageResponse::class && ChatMessagePayload::class == ChatUsageUsed::class -> {
                receiver.getUsageResponseToChatUsageUsedMapper()
            }

            // This is the entity-to-domain half of the UsageData round trip. The next branch
            // covers the opposite direction.
            ChatMessageResponse::class == UsageDataEntity::class && ChatMessagePayload::class == UsageData::class -> {
                receiver.getUsageDataEntityToUsageDataMapper()
            }

            // This is the last listed pair. If no condition holds, the else branch throws
            // IllegalArgumentException naming the input class's simple name, and map is never
            // called.
            ChatMessageResponse::class == UsageData::class && ChatMessagePayload::class == UsageDataEntity::class -> {
                receiver.getUsageDataToUsageDataEntityMapper()
            }

            else -> throw IllegalArgumentException("Unknown mapper for input: ${ChatMessageResponse::class.java.simpleName}, output ChatMessagePayload")
        } as Mapper<ChatMessageResponse, ChatMessagePayload>).map(rhs)
    }
}
