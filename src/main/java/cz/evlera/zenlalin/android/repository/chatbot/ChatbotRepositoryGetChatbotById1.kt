/*
 * Turns a ChatbotTemplateResponse into a ChatbotBuilder by choosing a mapper from a shared
 * DataMapperFacade and delegating to it. The apply method walks a fixed chain of class-pair tests.
 * Each test compares the fixed input type and the fixed output type against one known source and
 * target type, and the first mapper whose pair matches is taken. The facade is the only state: it
 * is injected once and read on every call. Because the tests use only class literals, the same
 * branch is taken for every response, and the response itself reaches only the chosen mapper.
 */
package cz.evlera.zenlalin.android.repository.chatbot

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotSimpleTemplate
import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.data.settings.FacebookPage
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.data.user.FeatureFlags
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.data.visitor.VisitorBatch
import cz.evlera.zenlalin.android.database.dto.ConversationWithAgentsDbDto
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.AnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.NotificationAnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chatbot.ChatbotPatchRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.AuthFormSettingsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.AgentResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChannelResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotSimpleTemplateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotStatisticsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotTemplateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items
import cz.evlera.zenlalin.android.webservice.rest.response.notification.NotificationsSettingsWrapperResponse
import cz.evlera.zenlalin.android.webservice.rest.response.productnews.ProductNewsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookPageResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetSettingsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetTimezoneResponse
import cz.evlera.zenlalin.android.webservice.rest.response.shortcuts.ShortcutResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.BetaFeaturesResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.GroupResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.LoginResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.SubscriptionPackagePricingResponse

import io.reactivex.functions.Function

/**
 * Wraps a DataMapperFacade so that the chatbot template conversion can be passed wherever an
 * RxJava Function from ChatbotTemplateResponse to ChatbotBuilder is expected. The class keeps no
 * state besides the facade reference, which is a private val. Each apply call repeats the whole
 * lookup instead of caching the chosen mapper, so the facade's mapper properties are read again
 * for every item.
 */
internal class ChatbotRepositoryGetChatbotById1(private val mapperFacade: DataMapperFacade) : Function<ChatbotTemplateResponse, ChatbotBuilder> {
    /**
     * Converts one response by selecting a mapper for the pair ChatbotTemplateResponse to
     * ChatbotBuilder and returning whatever that mapper produces. The response is not inspected
     * here, so a partially filled response is handled, or rejected, entirely by the chosen mapper.
     */
    override fun apply(response: ChatbotTemplateResponse): ChatbotBuilder {
        // Branches are tried top to bottom, and the first condition that holds decides the mapper,
        // so if two pairs ever matched, the earlier one would win. Every condition compares two
        // class literals and no runtime value. The selected branch therefore depends only on the
        // declared input and output types, and reordering branches changes nothing unless it moves
        // one above the pair that matches.
        val mapper = when {
            // Each branch reads as source class, then target class, then the facade property for
            // that direction. Generic type arguments are erased, so the cast can check at most
            // that the property holds a Mapper. Its input and output types are not verified at
            // runtime, and a mismatch would only show up when map runs or when its result is used.
            ChatbotTemplateResponse::class.java == NotificationAnalyticsData::class.java && ChatbotBuilder::class.java == NotificationAnalyticsEntity::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == NotificationAnalyticsData::class.java && ChatbotBuilder::class.java == NotificationAnalyticsRequest::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == NotificationAnalyticsEntity::class.java && ChatbotBuilder::class.java == NotificationAnalyticsData::class.java -> mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotBuilder::class.java == AnalyticsEntity::class.java -> mapperFacade.analyticsDataToAnalyticsEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AnalyticsEntity::class.java && ChatbotBuilder::class.java == ZenlalinAnalyticsEventData::class.java -> mapperFacade.analyticsEntityToAnalyticsDataMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotBuilder::class.java == AnalyticsRequest::class.java -> mapperFacade.analyticsDataToAnalyticsRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // Agent appears in three directions, each with its own facade mapper: response to
            // Agent here, then Agent to AgentEntity, then AgentEntity back to Agent.
            ChatbotTemplateResponse::class.java == AgentResponse::class.java && ChatbotBuilder::class.java == Agent::class.java -> mapperFacade.agentResponseToAgentMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == Agent::class.java && ChatbotBuilder::class.java == AgentEntity::class.java -> mapperFacade.agentToAgentEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AgentEntity::class.java && ChatbotBuilder::class.java == Agent::class.java -> mapperFacade.agentEntityToAgentMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == LoginResponse::class.java && ChatbotBuilder::class.java == User::class.java -> mapperFacade.loginResponseToUserMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == NotificationsSettingsWrapperResponse::class.java && ChatbotBuilder::class.java == PushNotificationSettings::class.java -> mapperFacade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ShortcutResponse::class.java && ChatbotBuilder::class.java == Shortcut::class.java -> mapperFacade.shortcutResponseToShortcutMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ShortcutEntity::class.java && ChatbotBuilder::class.java == Shortcut::class.java -> mapperFacade.shortcutEntityToShortcutMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == Shortcut::class.java && ChatbotBuilder::class.java == ShortcutEntity::class.java -> mapperFacade.shortcutToShortcutEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ProductNewsResponse::class.java && ChatbotBuilder::class.java == ProductNews::class.java -> mapperFacade.productNewsResponseToProductNewsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == Items::class.java && ChatbotBuilder::class.java == VisitorBatch::class.java -> mapperFacade.visitorsToVisitorBatchMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == WidgetTimezoneResponse::class.java && ChatbotBuilder::class.java == WidgetTimezone::class.java -> mapperFacade.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == FacebookPageResponse::class.java && ChatbotBuilder::class.java == FacebookPage::class.java -> mapperFacade.facebookPageResponseToFacebookPageMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // Pairs can appear in both directions with different mappers: this one goes from
            // FacebookPage to FacebookPageResponse, the reverse of the branch above.
            ChatbotTemplateResponse::class.java == FacebookPage::class.java && ChatbotBuilder::class.java == FacebookPageResponse::class.java -> mapperFacade.facebookPageToFacebookPageResponseMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == WidgetSettingsResponse::class.java && ChatbotBuilder::class.java == AuthFormSettings::class.java -> mapperFacade.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AuthFormSettings::class.java && ChatbotBuilder::class.java == AuthFormSettingsRequest::class.java -> mapperFacade.authFormSettingsToAuthFormRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == SubscriptionPackagePricingResponse::class.java && ChatbotBuilder::class.java == SubscriptionPackage::class.java -> mapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AppConfigEntity::class.java && ChatbotBuilder::class.java == AppConfig::class.java -> mapperFacade.appConfigEntityToAppConfigMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == GroupResponse::class.java && ChatbotBuilder::class.java == AgentGroup::class.java -> mapperFacade.groupResponseToAgentGroupMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == BetaFeaturesResponse::class.java && ChatbotBuilder::class.java == FeatureFlags::class.java -> mapperFacade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotResponse::class.java && ChatbotBuilder::class.java == Chatbot::class.java -> mapperFacade.chatbotResponseToChatbotMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotSimpleTemplateResponse::class.java && ChatbotBuilder::class.java == ChatbotSimpleTemplate::class.java -> mapperFacade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // Both comparisons here test a class against itself, so this condition always holds.
            // Lookups that get this far end here with
            // chatbotTemplateResponseToChatbotBuilderMapper, whose stated direction matches this
            // class's Function types.
            ChatbotTemplateResponse::class.java == ChatbotTemplateResponse::class.java && ChatbotBuilder::class.java == ChatbotBuilder::class.java -> mapperFacade.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotBuilder::class.java && ChatbotBuilder::class.java == ChatbotPatchRequest::class.java -> mapperFacade.chatbotBuilderCreateChatbotRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotStatisticsResponse::class.java && ChatbotBuilder::class.java == ChatbotStatistics::class.java -> mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // Conversation pairs form a chain: ConversationResponse to
            // ConversationListItemWithAgents here, then that item to ConversationEntity, then a
            // database DTO back to the list item.
            ChatbotTemplateResponse::class.java == ConversationResponse::class.java && ChatbotBuilder::class.java == ConversationListItemWithAgents::class.java -> mapperFacade.conversationResponseToConversationListItemWithAgentsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ConversationListItemWithAgents::class.java && ChatbotBuilder::class.java == ConversationEntity::class.java -> mapperFacade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ConversationWithAgentsDbDto::class.java && ChatbotBuilder::class.java == ConversationListItemWithAgents::class.java -> mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChannelResponse::class.java && ChatbotBuilder::class.java == Channel::class.java -> mapperFacade.channelResponseToChannelMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // This is the last listed pair. When no condition holds, the else branch throws
            // IllegalArgumentException built from both simple class names, which here reads
            // "Unknown mapper for input: ChatbotTemplateResponse, output ChatbotBuilder". The
            // message uses the fixed type names, not the response, so it carries no field values.
            ChatbotTemplateResponse::class.java == BugReportSummary::class.java && ChatbotBuilder::class.java == BugReportRequest::class.java -> mapperFacade.bugReportSummaryToBugReportRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>

            else -> throw IllegalArgumentException("Unknown mapper for input: ${ChatbotTemplateResponse::class.java.simpleName}, output ${ChatbotBuilder::class.java.simpleName}")
        }

        // Delegates the conversion, so the returned ChatbotBuilder is exactly the mapper's result.
        // Any exception the mapper throws passes out of apply unchanged. When apply runs inside an
        // RxJava operator such as map, a non-fatal exception reaches the stream as an error
        // signal.
        return mapper.map(response)
    }
}
