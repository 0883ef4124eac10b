/*
 * Converts an AgentEntity into an Agent as an RxJava Function, so it can be handed to stream
 * operators. The one method walks an if-else chain of class pairs. Each pair names a source type,
 * a target type and a mapper property on DataMapperFacade, and the method returns what the first
 * matching mapper produces. Every test compares class literals rather than the argument itself, so
 * the branch that runs is fixed by this function's own type pair and does not change from call to
 * call. When no pair matches, the method throws instead of returning.
 */
package cz.evlera.zenlalin.android.repository.agent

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

// Picks the facade mapper matching the AgentEntity -> Agent type pair and applies it.
internal class AgentEntityToAgentFunction(private val facade: DataMapperFacade) : Function<AgentEntity, Agent> {

    /**
     * The facade is only read here. Each branch fetches one mapper property, casts it to
     * Mapper<AgentEntity, Agent> and passes agentEntity straight to map without a null check of
     * its own, so any null handling or exception comes from the chosen mapper. Branches are tried
     * from top to bottom and the first pair whose source and target both equal AgentEntity and
     * Agent wins, so if a pair were listed twice, the earlier entry would be used.
     */
    override fun apply(agentEntity: AgentEntity): Agent =
        if (AgentEntity::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsEntity::class.java) {
            // Maps the data.analytics model to its database.entity row. The cast is unchecked
            // because type arguments are erased at runtime, so a mapper built for other types
            // would fail only when map runs.
            val mapper: Mapper<AgentEntity, Agent> = facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<AgentEntity, Agent>
            // The whole if-else chain is the expression body of apply, so the value map returns in
            // the chosen branch is the result of the call.
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == NotificationAnalyticsData::class.java && Agent::class.java == NotificationAnalyticsRequest::class.java) {
            // Takes the same source as the branch above but targets the webservice.rest.request
            // form, so only the target class tells these two apart.
            val mapper: Mapper<AgentEntity, Agent> = facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == NotificationAnalyticsEntity::class.java && Agent::class.java == NotificationAnalyticsData::class.java) {
            // Reverses the first branch, reading the database.entity row back into the
            // data.analytics model.
            val mapper: Mapper<AgentEntity, Agent> = facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ZenlalinAnalyticsEventData::class.java && Agent::class.java == AnalyticsEntity::class.java) {
            // Maps analytics event data from data.analytics.zenlalin to its database.entity row.
            val mapper: Mapper<AgentEntity, Agent> = facade.analyticsDataToAnalyticsEntityMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == AnalyticsEntity::class.java && Agent::class.java == ZenlalinAnalyticsEventData::class.java) {
            // Reverses the previous branch, reading the stored row back into event data.
            val mapper: Mapper<AgentEntity, Agent> = facade.analyticsEntityToAnalyticsDataMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ZenlalinAnalyticsEventData::class.java && Agent::class.java == AnalyticsRequest::class.java) {
            // Takes the same event data as two branches above and shapes it into the
            // webservice.rest.request form.
            val mapper: Mapper<AgentEntity, Agent> = facade.analyticsDataToAnalyticsRequestMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == AgentResponse::class.java && Agent::class.java == Agent::class.java) {
            // Maps the agent REST response to the data.agent model. The target test equals Agent
            // here, so only the source test separates this branch from the next two.
            val mapper: Mapper<AgentEntity, Agent> = facade.agentResponseToAgentMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == Agent::class.java && Agent::class.java == AgentEntity::class.java) {
            // Handles the swapped pair, turning the data model into the database entity. It
            // matches only when both source and target are reversed relative to the branch below.
            val mapper: Mapper<AgentEntity, Agent> = facade.agentToAgentEntityMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == AgentEntity::class.java && Agent::class.java == Agent::class.java) {
            // Both tests compare a class with itself, so this is the pair that fits this
            // function's own type parameters. Every branch above compares AgentEntity or Agent
            // with a different class.
            val mapper: Mapper<AgentEntity, Agent> = facade.agentEntityToAgentMapper as Mapper<AgentEntity, Agent>
            // The mapper's result is returned as it is, and this class does not inspect it
            // further.
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == LoginResponse::class.java && Agent::class.java == User::class.java) {
            // Maps the login response from webservice.rest.response.user to the data.user User
            // model.
            val mapper: Mapper<AgentEntity, Agent> = facade.loginResponseToUserMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == NotificationsSettingsWrapperResponse::class.java && Agent::class.java == PushNotificationSettings::class.java) {
            // Maps the notification settings wrapper response to the data.notification settings
            // model.
            val mapper: Mapper<AgentEntity, Agent> = facade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ShortcutResponse::class.java && Agent::class.java == Shortcut::class.java) {
            // Maps the shortcut REST response to the data.shortcuts model.
            val mapper: Mapper<AgentEntity, Agent> = facade.shortcutResponseToShortcutMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ShortcutEntity::class.java && Agent::class.java == Shortcut::class.java) {
            // Maps the stored shortcut row to the same data.shortcuts model, so Shortcut can be
            // built from both the REST side and the database side.
            val mapper: Mapper<AgentEntity, Agent> = facade.shortcutEntityToShortcutMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == Shortcut::class.java && Agent::class.java == ShortcutEntity::class.java) {
            // Reverses the branch above, turning the data model into a row of the database.entity
            // package.
            val mapper: Mapper<AgentEntity, Agent> = facade.shortcutToShortcutEntityMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ProductNewsResponse::class.java && Agent::class.java == ProductNews::class.java) {
            // Maps the product news response to the data.productnews model.
            val mapper: Mapper<AgentEntity, Agent> = facade.productNewsResponseToProductNewsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == Items::class.java && Agent::class.java == VisitorBatch::class.java) {
            // Maps the Items response from response.common to a data.visitor batch. The test
            // matches on the Items class alone and does not look at what it holds.
            val mapper: Mapper<AgentEntity, Agent> = facade.visitorsToVisitorBatchMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == WidgetTimezoneResponse::class.java && Agent::class.java == WidgetTimezone::class.java) {
            // Maps the widget timezone response to the data.settings timezone model.
            val mapper: Mapper<AgentEntity, Agent> = facade.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == FacebookPageResponse::class.java && Agent::class.java == FacebookPage::class.java) {
            // Maps the Facebook page response to the data.settings model.
            val mapper: Mapper<AgentEntity, Agent> = facade.facebookPageResponseToFacebookPageMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == FacebookPage::class.java && Agent::class.java == FacebookPageResponse::class.java) {
            // Reverses the branch above, producing the response type again from the data.settings
            // model.
            val mapper: Mapper<AgentEntity, Agent> = facade.facebookPageToFacebookPageResponseMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == WidgetSettingsResponse::class.java && Agent::class.java == AuthFormSettings::class.java) {
            // Maps the widget settings response to the data.settings.authform settings model.
            val mapper: Mapper<AgentEntity, Agent> = facade.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == AuthFormSettings::class.java && Agent::class.java == AuthFormSettingsRequest::class.java) {
            // Maps the auth form settings model to its webservice.rest.request form.
            val mapper: Mapper<AgentEntity, Agent> = facade.authFormSettingsToAuthFormRequestMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == SubscriptionPackagePricingResponse::class.java && Agent::class.java == SubscriptionPackage::class.java) {
            // Maps the subscription package pricing response to the data.subscriptionexpiration
            // package model.
            val mapper: Mapper<AgentEntity, Agent> = facade.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == AppConfigEntity::class.java && Agent::class.java == AppConfig::class.java) {
            // Maps the stored app config row to the data.user AppConfig model.
            val mapper: Mapper<AgentEntity, Agent> = facade.appConfigEntityToAppConfigMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == GroupResponse::class.java && Agent::class.java == AgentGroup::class.java) {
            // Maps the group response from response.user to the data.agent group model.
            val mapper: Mapper<AgentEntity, Agent> = facade.groupResponseToAgentGroupMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == BetaFeaturesResponse::class.java && Agent::class.java == FeatureFlags::class.java) {
            // Maps the beta features response to the data.user feature flags model.
            val mapper: Mapper<AgentEntity, Agent> = facade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChatbotResponse::class.java && Agent::class.java == Chatbot::class.java) {
            // Maps the chatbot response to the data.chatbot model.
            val mapper: Mapper<AgentEntity, Agent> = facade.chatbotResponseToChatbotMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChatbotSimpleTemplateResponse::class.java && Agent::class.java == ChatbotSimpleTemplate::class.java) {
            // Maps the simple template response to its data.chatbot template model.
            val mapper: Mapper<AgentEntity, Agent> = facade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChatbotTemplateResponse::class.java && Agent::class.java == ChatbotBuilder::class.java) {
            // Maps the full template response to a data.chatbot builder model.
            val mapper: Mapper<AgentEntity, Agent> = facade.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChatbotBuilder::class.java && Agent::class.java == ChatbotPatchRequest::class.java) {
            // Maps the builder model to the webservice.rest.request chatbot patch request.
            val mapper: Mapper<AgentEntity, Agent> = facade.chatbotBuilderCreateChatbotRequestMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChatbotStatisticsResponse::class.java && Agent::class.java == ChatbotStatistics::class.java) {
            // Maps the statistics response to the data.chatbot.statistics model.
            val mapper: Mapper<AgentEntity, Agent> = facade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ConversationResponse::class.java && Agent::class.java == ConversationListItemWithAgents::class.java) {
            // Maps the conversation response to a list item that carries its agents.
            val mapper: Mapper<AgentEntity, Agent> = facade.conversationResponseToConversationListItemWithAgentsMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ConversationListItemWithAgents::class.java && Agent::class.java == ConversationEntity::class.java) {
            // Maps the list item with agents to a database.entity conversation row.
            val mapper: Mapper<AgentEntity, Agent> = facade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ConversationWithAgentsDbDto::class.java && Agent::class.java == ConversationListItemWithAgents::class.java) {
            // Maps the database DTO that joins a conversation with its agents back into the list
            // item model, so the list item can be built from both the REST side and the database
            // side.
            val mapper: Mapper<AgentEntity, Agent> = facade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == ChannelResponse::class.java && Agent::class.java == Channel::class.java) {
            // Maps the channel response to the data.chat model.
            val mapper: Mapper<AgentEntity, Agent> = facade.channelResponseToChannelMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else if (AgentEntity::class.java == BugReportSummary::class.java && Agent::class.java == BugReportRequest::class.java) {
            // Maps the bug report summary to its webservice.rest.request form. This is the last
            // pair listed.
            val mapper: Mapper<AgentEntity, Agent> = facade.bugReportSummaryToBugReportRequestMapper as Mapper<AgentEntity, Agent>
            mapper.map(agentEntity)
        } else {
            // Runs when no class pair above matches. The message names both types as fixed text,
            // so it reads the same for any input. If this runs inside an RxJava operator such as
            // map, the exception reaches subscribers as an error signal.
            throw IllegalArgumentException("Unknown mapper for input: " + "AgentEntity" + ", output " + "Agent")
        }
}
