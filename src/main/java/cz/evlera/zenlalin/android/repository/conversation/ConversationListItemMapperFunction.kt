/*
 * Converts one conversation database row with its agents into the conversation list-item model, as
 * an RxJava Function that a stream can pass to a map step. apply fixes the input and output
 * classes, walks a chain of class-pair checks to pick one mapper held by the DataMapperFacade,
 * then casts that mapper and hands it the input. Both classes are compile-time constants, so the
 * chain always settles on the facade's conversationWithAgentsDbDtoToConversationListItemWithAgents
 * mapper. No state is kept between calls beyond the facade reference, so the mapper is read from
 * the facade again on every call.
 */
package cz.evlera.zenlalin.android.repository.conversation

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
 * The facade is the only dependency; whatever mapper object its property returns at the moment
 * apply runs is the one that does the conversion.
 */
internal class ConversationListItemMapperFunction(private val dataMapperFacade: DataMapperFacade) : Function<ConversationWithAgentsDbDto, ConversationListItemWithAgents> {

    /**
     * Called once per emitted row; any exception thrown here or by the chosen mapper propagates
     * out of apply, which inside an RxJava map operator ends the stream with onError instead of
     * emitting an item.
     */
    override fun apply(input: ConversationWithAgentsDbDto): ConversationListItemWithAgents {
        // Class objects are compared with ==, so each branch below matches only on exactly the
        // same Class instance, not on subtypes or interfaces.
        val outputClass = ConversationListItemWithAgents::class.java

        // Declared without a value so that Kotlin's definite-assignment check forces every branch
        // either to assign it or to throw; that is why the chain ends in an else that throws.
        val mapper: Mapper<*, *>

        // Taken from the declared type rather than from input.javaClass, so the branch chosen
        // never depends on the runtime class of the object passed in.
        val inputClass = ConversationWithAgentsDbDto::class.java

        // Each branch pairs a source class with a target class in one direction; the first pair
        // that matches both wins. Since inputClass is the DTO class, this test and every one
        // before the conversation pairs compare unequal class objects and fall through.
        if (inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsEntity::class.java) {
            mapper = dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
        } else if (inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsRequest::class.java) {
            mapper = dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
        } else if (inputClass == NotificationAnalyticsEntity::class.java && outputClass == NotificationAnalyticsData::class.java) {
            mapper = dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
        } else if (inputClass == ZenlalinAnalyticsEventData::class.java && outputClass == AnalyticsEntity::class.java) {
            mapper = dataMapperFacade.analyticsDataToAnalyticsEntityMapper
        } else if (inputClass == AnalyticsEntity::class.java && outputClass == ZenlalinAnalyticsEventData::class.java) {
            mapper = dataMapperFacade.analyticsEntityToAnalyticsDataMapper
        } else if (inputClass == ZenlalinAnalyticsEventData::class.java && outputClass == AnalyticsRequest::class.java) {
            mapper = dataMapperFacade.analyticsDataToAnalyticsRequestMapper
        } else if (inputClass == AgentResponse::class.java && outputClass == Agent::class.java) {
            mapper = dataMapperFacade.agentResponseToAgentMapper
        } else if (inputClass == Agent::class.java && outputClass == AgentEntity::class.java) {
            mapper = dataMapperFacade.agentToAgentEntityMapper
        } else if (inputClass == AgentEntity::class.java && outputClass == Agent::class.java) {
            mapper = dataMapperFacade.agentEntityToAgentMapper
        } else if (inputClass == LoginResponse::class.java && outputClass == User::class.java) {
            mapper = dataMapperFacade.loginResponseToUserMapper
        } else if (inputClass == NotificationsSettingsWrapperResponse::class.java && outputClass == PushNotificationSettings::class.java) {
            mapper = dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper
        } else if (inputClass == ShortcutResponse::class.java && outputClass == Shortcut::class.java) {
            mapper = dataMapperFacade.shortcutResponseToShortcutMapper
        } else if (inputClass == ShortcutEntity::class.java && outputClass == Shortcut::class.java) {
            mapper = dataMapperFacade.shortcutEntityToShortcutMapper
        } else if (inputClass == Shortcut::class.java && outputClass == ShortcutEntity::class.java) {
            mapper = dataMapperFacade.shortcutToShortcutEntityMapper
        } else if (inputClass == ProductNewsResponse::class.java && outputClass == ProductNews::class.java) {
            mapper = dataMapperFacade.productNewsResponseToProductNewsMapper
        } else if (inputClass == Items::class.java && outputClass == VisitorBatch::class.java) {
            mapper = dataMapperFacade.visitorsToVisitorBatchMapper
        } else if (inputClass == WidgetTimezoneResponse::class.java && outputClass == WidgetTimezone::class.java) {
            mapper = dataMapperFacade.widgetTimezoneResponseToWidgetTimezoneMapper
        } else if (inputClass == FacebookPageResponse::class.java && outputClass == FacebookPage::class.java) {
            mapper = dataMapperFacade.facebookPageResponseToFacebookPageMapper
        } else if (inputClass == FacebookPage::class.java && outputClass == FacebookPageResponse::class.java) {
            mapper = dataMapperFacade.facebookPageToFacebookPageResponseMapper
        } else if (inputClass == WidgetSettingsResponse::class.java && outputClass == AuthFormSettings::class.java) {
            mapper = dataMapperFacade.widgetSettingsResponseToAuthFormSettingsMapper
        } else if (inputClass == AuthFormSettings::class.java && outputClass == AuthFormSettingsRequest::class.java) {
            mapper = dataMapperFacade.authFormSettingsToAuthFormRequestMapper
        } else if (inputClass == SubscriptionPackagePricingResponse::class.java && outputClass == SubscriptionPackage::class.java) {
            mapper = dataMapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper
        } else if (inputClass == AppConfigEntity::class.java && outputClass == AppConfig::class.java) {
            mapper = dataMapperFacade.appConfigEntityToAppConfigMapper
        } else if (inputClass == GroupResponse::class.java && outputClass == AgentGroup::class.java) {
            mapper = dataMapperFacade.groupResponseToAgentGroupMapper
        } else if (inputClass == BetaFeaturesResponse::class.java && outputClass == FeatureFlags::class.java) {
            mapper = dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper
        } else if (inputClass == ChatbotResponse::class.java && outputClass == Chatbot::class.java) {
            mapper = dataMapperFacade.chatbotResponseToChatbotMapper
        } else if (inputClass == ChatbotSimpleTemplateResponse::class.java && outputClass == ChatbotSimpleTemplate::class.java) {
            mapper = dataMapperFacade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper
        } else if (inputClass == ChatbotTemplateResponse::class.java && outputClass == ChatbotBuilder::class.java) {
            mapper = dataMapperFacade.chatbotTemplateResponseToChatbotBuilderMapper
        } else if (inputClass == ChatbotBuilder::class.java && outputClass == ChatbotPatchRequest::class.java) {
            mapper = dataMapperFacade.chatbotBuilderCreateChatbotRequestMapper
        } else if (inputClass == ChatbotStatisticsResponse::class.java && outputClass == ChatbotStatistics::class.java) {
            mapper = dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
        } else if (inputClass == ConversationResponse::class.java && outputClass == ConversationListItemWithAgents::class.java) {
            mapper = dataMapperFacade.conversationResponseToConversationListItemWithAgentsMapper
        } else if (inputClass == ConversationListItemWithAgents::class.java && outputClass == ConversationEntity::class.java) {
            mapper = dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper
        } else if (inputClass == ConversationWithAgentsDbDto::class.java && outputClass == ConversationListItemWithAgents::class.java) {
            mapper = dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
        } else if (inputClass == ChannelResponse::class.java && outputClass == Channel::class.java) {
            mapper = dataMapperFacade.channelResponseToChannelMapper
        } else if (inputClass == BugReportSummary::class.java && outputClass == BugReportRequest::class.java) {
            mapper = dataMapperFacade.bugReportSummaryToBugReportRequestMapper
        } else {
            // The message joins the two simple names, for example "Unknown mapper for input:
            // ConversationWithAgentsDbDto, output ConversationListItemWithAgents", so the missing
            // pair can be read straight from the exception.
            throw IllegalArgumentException("Unknown mapper for input: " + inputClass.simpleName + ", output " + outputClass.simpleName)
        }

        // The star-projected Mapper<*, *> cannot accept an argument, so it is cast to take the
        // DTO; that cast is unchecked because of erasure, so a mismatched mapper would only fail
        // inside map or at the checked cast of its result, which throws ClassCastException if the
        // result is not a ConversationListItemWithAgents.
        @Suppress("UNCHECKED_CAST") val outputData = (mapper as Mapper<ConversationWithAgentsDbDto, *>).map(input) as ConversationListItemWithAgents

        // The mapper's result is returned as-is, with no copying or further checks.
        return outputData
    }
}
