/*
 * Turns a ChatbotTemplateResponse into a ChatbotBuilder by picking one mapper held by
 * DataMapperFacade and calling its map on the response. The pick runs a when over pairs of class
 * literals. Each branch checks the fixed input type ChatbotTemplateResponse and the fixed output
 * type ChatbotBuilder against one listed input and output pair, in order, and the first pair where
 * both checks hold supplies the mapper. Every comparison is between class literals, so the branch
 * taken depends only on those two types and never on the response value, and every call reaches
 * the same mapper. No state is kept beyond the injected facade.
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
 * Implements RxJava's Function, so an instance can be passed straight to operators that take a
 * Function, such as map on a Single. All the work happens in apply, and the facade is the only
 * source of mappers.
 */
internal class ChatbotTemplateToBuilder(
    private val facade: DataMapperFacade
) : Function<ChatbotTemplateResponse, ChatbotBuilder> {

    // Picks the facade mapper matching the input and output types, then maps the response.
    override fun apply(response: ChatbotTemplateResponse): ChatbotBuilder = with(facade) {

        // The suppression covers the casts in every branch. Generic type arguments are erased at
        // runtime, so each cast to Mapper<ChatbotTemplateResponse, ChatbotBuilder> can check at
        // most the raw Mapper type, and nothing at runtime confirms that the chosen mapper really
        // takes a ChatbotTemplateResponse and yields a ChatbotBuilder. That agreement rests only
        // on the class pair tested in the matching branch. The when is an expression, and the
        // .map(response) after its closing brace applies to whichever mapper it yields.
        @Suppress("UNCHECKED_CAST")
        return when {

            // Each condition compares Class objects with ==, which matches only the exact class,
            // so a subclass or supertype of a listed type does not satisfy it. Both halves must
            // hold because one input type can appear with more than one output type, as
            // NotificationAnalyticsData does here and in the next branch, with
            // NotificationAnalyticsEntity and NotificationAnalyticsRequest as outputs.
            ChatbotTemplateResponse::class.java == NotificationAnalyticsData::class.java && ChatbotBuilder::class.java == NotificationAnalyticsEntity::class.java ->
                notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == NotificationAnalyticsData::class.java && ChatbotBuilder::class.java == NotificationAnalyticsRequest::class.java ->
                notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // This pair runs the first branch in reverse, from entity back to data. The when keeps
            // the first branch whose condition holds, so a new pair that repeats an earlier input
            // and output would never be selected.
            ChatbotTemplateResponse::class.java == NotificationAnalyticsEntity::class.java && ChatbotBuilder::class.java == NotificationAnalyticsData::class.java ->
                notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // ZenlalinAnalyticsEventData is the input here and again below with AnalyticsRequest
            // as output. The output check is the only thing that tells those two branches apart.
            ChatbotTemplateResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotBuilder::class.java == AnalyticsEntity::class.java ->
                analyticsDataToAnalyticsEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AnalyticsEntity::class.java && ChatbotBuilder::class.java == ZenlalinAnalyticsEventData::class.java ->
                analyticsEntityToAnalyticsDataMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotBuilder::class.java == AnalyticsRequest::class.java ->
                analyticsDataToAnalyticsRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // The agent pairs form a chain: AgentResponse to Agent, Agent to AgentEntity, and
            // AgentEntity back to Agent. No listed pair goes directly from AgentResponse to
            // AgentEntity.
            ChatbotTemplateResponse::class.java == AgentResponse::class.java && ChatbotBuilder::class.java == Agent::class.java ->
                agentResponseToAgentMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == Agent::class.java && ChatbotBuilder::class.java == AgentEntity::class.java ->
                agentToAgentEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AgentEntity::class.java && ChatbotBuilder::class.java == Agent::class.java ->
                agentEntityToAgentMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == LoginResponse::class.java && ChatbotBuilder::class.java == User::class.java ->
                loginResponseToUserMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == NotificationsSettingsWrapperResponse::class.java && ChatbotBuilder::class.java == PushNotificationSettings::class.java ->
                notificationSettingsResponseToNotificationSettingsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ShortcutResponse::class.java && ChatbotBuilder::class.java == Shortcut::class.java ->
                shortcutResponseToShortcutMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ShortcutEntity::class.java && ChatbotBuilder::class.java == Shortcut::class.java ->
                shortcutEntityToShortcutMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == Shortcut::class.java && ChatbotBuilder::class.java == ShortcutEntity::class.java ->
                shortcutToShortcutEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ProductNewsResponse::class.java && ChatbotBuilder::class.java == ProductNews::class.java ->
                productNewsResponseToProductNewsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // The comparison sees only the raw Items class, so any type arguments Items may carry
            // play no part in whether this pair matches.
            ChatbotTemplateResponse::class.java == Items::class.java && ChatbotBuilder::class.java == VisitorBatch::class.java ->
                visitorsToVisitorBatchMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == WidgetTimezoneResponse::class.java && ChatbotBuilder::class.java == WidgetTimezone::class.java ->
                widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == FacebookPageResponse::class.java && ChatbotBuilder::class.java == FacebookPage::class.java ->
                facebookPageResponseToFacebookPageMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // FacebookPage also maps back to FacebookPageResponse, so the output side of a pair is
            // not limited to data or entity types.
            ChatbotTemplateResponse::class.java == FacebookPage::class.java && ChatbotBuilder::class.java == FacebookPageResponse::class.java ->
                facebookPageToFacebookPageResponseMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == WidgetSettingsResponse::class.java && ChatbotBuilder::class.java == AuthFormSettings::class.java ->
                widgetSettingsResponseToAuthFormSettingsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AuthFormSettings::class.java && ChatbotBuilder::class.java == AuthFormSettingsRequest::class.java ->
                authFormSettingsToAuthFormRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == SubscriptionPackagePricingResponse::class.java && ChatbotBuilder::class.java == SubscriptionPackage::class.java ->
                subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == AppConfigEntity::class.java && ChatbotBuilder::class.java == AppConfig::class.java ->
                appConfigEntityToAppConfigMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == GroupResponse::class.java && ChatbotBuilder::class.java == AgentGroup::class.java ->
                groupResponseToAgentGroupMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == BetaFeaturesResponse::class.java && ChatbotBuilder::class.java == FeatureFlags::class.java ->
                betaFeaturesResponseToFeatureFlagsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // Neither this pair nor the next one can hold here. ChatbotTemplateResponse is a
            // different class literal from both ChatbotResponse and ChatbotSimpleTemplateResponse,
            // so both conditions fail on their first half.
            ChatbotTemplateResponse::class.java == ChatbotResponse::class.java && ChatbotBuilder::class.java == Chatbot::class.java ->
                chatbotResponseToChatbotMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotSimpleTemplateResponse::class.java && ChatbotBuilder::class.java == ChatbotSimpleTemplate::class.java ->
                chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // This is the branch that holds for this class. ChatbotTemplateResponse::class.java
            // equals itself and ChatbotBuilder::class.java equals itself, so the when yields
            // chatbotTemplateResponseToChatbotBuilderMapper, the cast only restates its types, and
            // apply returns that mapper's map(response). Every condition listed above is evaluated
            // and found false first.
            ChatbotTemplateResponse::class.java == ChatbotTemplateResponse::class.java && ChatbotBuilder::class.java == ChatbotBuilder::class.java ->
                chatbotTemplateResponseToChatbotBuilderMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // ChatbotBuilder is the input here, with ChatbotPatchRequest as output, which is the
            // opposite direction to the builder this class produces.
            ChatbotTemplateResponse::class.java == ChatbotBuilder::class.java && ChatbotBuilder::class.java == ChatbotPatchRequest::class.java ->
                chatbotBuilderCreateChatbotRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChatbotStatisticsResponse::class.java && ChatbotBuilder::class.java == ChatbotStatistics::class.java ->
                chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // ConversationListItemWithAgents is the output of two pairs, from ConversationResponse
            // here and from ConversationWithAgentsDbDto below. It is also the input of the pair
            // that leads to ConversationEntity.
            ChatbotTemplateResponse::class.java == ConversationResponse::class.java && ChatbotBuilder::class.java == ConversationListItemWithAgents::class.java ->
                conversationResponseToConversationListItemWithAgentsMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ConversationListItemWithAgents::class.java && ChatbotBuilder::class.java == ConversationEntity::class.java ->
                conversationListItemWithAgentsToConversationEntityMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ConversationWithAgentsDbDto::class.java && ChatbotBuilder::class.java == ConversationListItemWithAgents::class.java ->
                conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            ChatbotTemplateResponse::class.java == ChannelResponse::class.java && ChatbotBuilder::class.java == Channel::class.java ->
                channelResponseToChannelMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>
            // If no pair held, the else below would throw IllegalArgumentException naming the
            // simple names of both classes. Because the test uses only the fixed types of this
            // class, that outcome would be the same on every call, whatever the response holds.
            ChatbotTemplateResponse::class.java == BugReportSummary::class.java && ChatbotBuilder::class.java == BugReportRequest::class.java ->
                bugReportSummaryToBugReportRequestMapper as Mapper<ChatbotTemplateResponse, ChatbotBuilder>

            else -> throw IllegalArgumentException("Unknown mapper for input: ${ChatbotTemplateResponse::class.java.simpleName}, output ${ChatbotBuilder::class.java.simpleName}")
        }.map(response)
    }

}
