package cz.evlera.zenlalin.android.mapper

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
import cz.evlera.zenlalin.android.mapper.agent.AgentEntityToAgentMapper
import cz.evlera.zenlalin.android.mapper.agent.AgentResponseToAgentMapper
import cz.evlera.zenlalin.android.mapper.agent.AgentToAgentEntityMapper
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsDataToAnalyticsEntityMapper
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsDataToAnalyticsRequestMapper
import cz.evlera.zenlalin.android.mapper.analytics.AnalyticsEntityToAnalyticsDataMapper
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsEntityMapper
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsRequestMapper
import cz.evlera.zenlalin.android.mapper.analytics.notification.NotificationAnalyticsEntityToNotificationAnalyticsDataMapper
import cz.evlera.zenlalin.android.mapper.authorization.GroupResponseToAgentGroupMapper
import cz.evlera.zenlalin.android.mapper.authorization.LoginResponseToUserMapper
import cz.evlera.zenlalin.android.mapper.bugreport.BugReportSummaryToBugReportRequestMapper
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotResponseToChatbotMapper
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper
import cz.evlera.zenlalin.android.mapper.chatbot.ChatbotStatisticsResponseToChatbotStatisticsMapper
import cz.evlera.zenlalin.android.mapper.chatbot.builder.ChatbotBuilderCreateChatbotRequestMapper
import cz.evlera.zenlalin.android.mapper.chatbot.builder.ChatbotTemplateResponseToChatbotBuilderMapper
import cz.evlera.zenlalin.android.mapper.conversations.ChannelResponseToChannelMapper
import cz.evlera.zenlalin.android.mapper.conversations.ConversationListItemWithAgentsToConversationEntityMapper
import cz.evlera.zenlalin.android.mapper.conversations.ConversationResponseToConversationListItemWithAgentsMapper
import cz.evlera.zenlalin.android.mapper.conversations.ConversationWithAgentsDbDtoToConversationListItemWithAgents
import cz.evlera.zenlalin.android.mapper.notification.NotificationSettingsResponseToNotificationSettingsMapper
import cz.evlera.zenlalin.android.mapper.productnews.ProductNewsResponseToProductNewsMapper
import cz.evlera.zenlalin.android.mapper.settings.AuthFormSettingsToAuthFormRequestMapper
import cz.evlera.zenlalin.android.mapper.settings.FacebookPageResponseToFacebookPageMapper
import cz.evlera.zenlalin.android.mapper.settings.FacebookPageToFacebookPageResponseMapper
import cz.evlera.zenlalin.android.mapper.settings.WidgetSettingsResponseToAuthFormSettingsMapper
import cz.evlera.zenlalin.android.mapper.settings.WidgetTimezoneResponseToWidgetTimezoneMapper
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutEntityToShortcutMapper
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutResponseToShortcutMapper
import cz.evlera.zenlalin.android.mapper.shortcuts.ShortcutToShortcutEntityMapper
import cz.evlera.zenlalin.android.mapper.subscriptionexpiration.SubscriptionPackageResponseToSubscriptionPackageMapper
import cz.evlera.zenlalin.android.mapper.user.BetaFeaturesResponseToFeatureFlagsMapper
import cz.evlera.zenlalin.android.mapper.user.appconfig.AppConfigEntityToAppConfigMapper
import cz.evlera.zenlalin.android.mapper.user.appconfig.AppInitResponseToAppConfigEntityMapper
import cz.evlera.zenlalin.android.mapper.visitor.VisitorsToVisitorBatchMapper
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
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DataMapperFacade @Inject constructor(
    val notificationAnalyticsDataToNotificationAnalyticsEntityMapper: NotificationAnalyticsDataToNotificationAnalyticsEntityMapper,
    val notificationAnalyticsDataToNotificationAnalyticsRequestMapper: NotificationAnalyticsDataToNotificationAnalyticsRequestMapper,
    val notificationAnalyticsEntityToNotificationAnalyticsDataMapper: NotificationAnalyticsEntityToNotificationAnalyticsDataMapper,
    val analyticsDataToAnalyticsEntityMapper: AnalyticsDataToAnalyticsEntityMapper,
    val analyticsEntityToAnalyticsDataMapper: AnalyticsEntityToAnalyticsDataMapper,
    val analyticsDataToAnalyticsRequestMapper: AnalyticsDataToAnalyticsRequestMapper,
    val agentResponseToAgentMapper: AgentResponseToAgentMapper,
    val agentToAgentEntityMapper: AgentToAgentEntityMapper,
    val agentEntityToAgentMapper: AgentEntityToAgentMapper,
    val loginResponseToUserMapper: LoginResponseToUserMapper,
    val notificationSettingsResponseToNotificationSettingsMapper: NotificationSettingsResponseToNotificationSettingsMapper,
    val shortcutResponseToShortcutMapper: ShortcutResponseToShortcutMapper,
    val shortcutEntityToShortcutMapper: ShortcutEntityToShortcutMapper,
    val shortcutToShortcutEntityMapper: ShortcutToShortcutEntityMapper,
    val productNewsResponseToProductNewsMapper: ProductNewsResponseToProductNewsMapper,
    val visitorsToVisitorBatchMapper: VisitorsToVisitorBatchMapper,
    val widgetTimezoneResponseToWidgetTimezoneMapper: WidgetTimezoneResponseToWidgetTimezoneMapper,
    val facebookPageResponseToFacebookPageMapper: FacebookPageResponseToFacebookPageMapper,
    val facebookPageToFacebookPageResponseMapper: FacebookPageToFacebookPageResponseMapper,
    val widgetSettingsResponseToAuthFormSettingsMapper: WidgetSettingsResponseToAuthFormSettingsMapper,
    val authFormSettingsToAuthFormRequestMapper: AuthFormSettingsToAuthFormRequestMapper,
    val subscriptionPackageResponseToSubscriptionPackageMapper: SubscriptionPackageResponseToSubscriptionPackageMapper,
    val appInitResponseToAppConfigEntityMapper: AppInitResponseToAppConfigEntityMapper,
    val appConfigEntityToAppConfigMapper: AppConfigEntityToAppConfigMapper,
    val groupResponseToAgentGroupMapper: GroupResponseToAgentGroupMapper,
    val betaFeaturesResponseToFeatureFlagsMapper: BetaFeaturesResponseToFeatureFlagsMapper,
    val chatbotResponseToChatbotMapper: ChatbotResponseToChatbotMapper,
    val chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper: ChatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper,
    val chatbotTemplateResponseToChatbotBuilderMapper: ChatbotTemplateResponseToChatbotBuilderMapper,
    val chatbotBuilderCreateChatbotRequestMapper: ChatbotBuilderCreateChatbotRequestMapper,
    val chatbotStatisticsResponseToChatbotStatisticsMapper: ChatbotStatisticsResponseToChatbotStatisticsMapper,
    val conversationResponseToConversationListItemWithAgentsMapper: ConversationResponseToConversationListItemWithAgentsMapper,
    val conversationListItemWithAgentsToConversationEntityMapper: ConversationListItemWithAgentsToConversationEntityMapper,
    val conversationWithAgentsDbDtoToConversationListItemWithAgents: ConversationWithAgentsDbDtoToConversationListItemWithAgents,
    val channelResponseToChannelMapper: ChannelResponseToChannelMapper,
    val bugReportSummaryToBugReportRequestMapper: BugReportSummaryToBugReportRequestMapper,
) {

    @Suppress("UNCHECKED_CAST")
    inline fun <reified I : Any, reified O : Any> map(input: I): O {
        val mapper = getMapper<I, O>() as Mapper<I, O>
        // The result comes straight from the chosen mapper. Any exception it throws passes through
        // unchanged, as does the IllegalArgumentException from getMapper when no branch matches.
        return mapper.map(input)
    }

    // Picks the mapper registered for the reified input and output types.
    @Suppress("UNCHECKED_CAST")
    inline fun <reified I : Any, reified O : Any> getMapper(): Mapper<out Any, out Any> {
        return when {
            // Notification analytics has three branches: data to entity, data to request, and
            // entity back to data. No branch maps an entity straight to a request, so that takes
            // two map calls: entity to data, then data to request.
            I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsEntity::class -> notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<I, O>
            I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsRequest::class -> notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<I, O>
            I::class == NotificationAnalyticsEntity::class && O::class == NotificationAnalyticsData::class -> notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<I, O>
            // ZenlalinAnalyticsEventData is matched exactly, so its mappers are used only when
            // the call names that class as I, not a wider analytics type.
            I::class == ZenlalinAnalyticsEventData::class && O::class == AnalyticsEntity::class -> analyticsDataToAnalyticsEntityMapper as Mapper<I, O>
            // This is the reverse of the branch above. An AnalyticsEntity comes back as
            // ZenlalinAnalyticsEventData, the same type the request branch below takes as input.
            I::class == AnalyticsEntity::class && O::class == ZenlalinAnalyticsEventData::class -> analyticsEntityToAnalyticsDataMapper as Mapper<I, O>
            I::class == ZenlalinAnalyticsEventData::class && O::class == AnalyticsRequest::class -> analyticsDataToAnalyticsRequestMapper as Mapper<I, O>
            // Agents arrive from AgentResponse as Agent, and the next two branches move them to
            // and from AgentEntity. A response therefore reaches the entity type only by mapping
            // to Agent first.
            I::class == AgentResponse::class && O::class == Agent::class -> agentResponseToAgentMapper as Mapper<I, O>
            I::class == Agent::class && O::class == AgentEntity::class -> agentToAgentEntityMapper as Mapper<I, O>
            I::class == AgentEntity::class && O::class == Agent::class -> agentEntityToAgentMapper as Mapper<I, O>
            // Only LoginResponse yields a User; no other input in this table maps to User.
            I::class == LoginResponse::class && O::class == User::class -> loginResponseToUserMapper as Mapper<I, O>
            // The input is the wrapper response type itself, so callers pass the whole
            // NotificationsSettingsWrapperResponse, not a nested part of it.
            I::class == NotificationsSettingsWrapperResponse::class && O::class == PushNotificationSettings::class -> notificationSettingsResponseToNotificationSettingsMapper as Mapper<I, O>
            I::class == ShortcutResponse::class && O::class == Shortcut::class -> shortcutResponseToShortcutMapper as Mapper<I, O>
            // Shortcut and ShortcutEntity map both ways, and ShortcutResponse is a third source of
            // Shortcut. Turning a response into an entity takes two calls: response to Shortcut,
            // then Shortcut to ShortcutEntity.
            I::class == ShortcutEntity::class && O::class == Shortcut::class -> shortcutEntityToShortcutMapper as Mapper<I, O>
            I::class == Shortcut::class && O::class == ShortcutEntity::class -> shortcutToShortcutEntityMapper as Mapper<I, O>
            I::class == ProductNewsResponse::class && O::class == ProductNews::class -> productNewsResponseToProductNewsMapper as Mapper<I, O>
            // KClass equality ignores type arguments. Any Items instance, whatever its element
            // type, takes this branch and reaches visitorsToVisitorBatchMapper.
            I::class == Items::class  && O::class == VisitorBatch::class -> visitorsToVisitorBatchMapper as Mapper<I, O>
            I::class == WidgetTimezoneResponse::class && O::class == WidgetTimezone::class -> widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<I, O>
            I::class == FacebookPageResponse::class && O::class == FacebookPage::class -> facebookPageResponseToFacebookPageMapper as Mapper<I, O>
            // Facebook pages map both ways between FacebookPageResponse and FacebookPage; this
            // branch turns the domain object back into the response type.
            I::class == FacebookPage::class && O::class == FacebookPageResponse::class -> facebookPageToFacebookPageResponseMapper as Mapper<I, O>
            // AuthFormSettings is read from WidgetSettingsResponse, and the next branch sends it
            // out as AuthFormSettingsRequest. So it leaves as a request type, not as the response
            // it was read from.
            I::class == WidgetSettingsResponse::class && O::class == AuthFormSettings::class -> widgetSettingsResponseToAuthFormSettingsMapper as Mapper<I, O>
            I::class == AuthFormSettings::class && O::class == AuthFormSettingsRequest::class -> authFormSettingsToAuthFormRequestMapper as Mapper<I, O>
            I::class == SubscriptionPackagePricingResponse::class && O::class == SubscriptionPackage::class -> subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<I, O>
            // AppConfig is produced only from the stored AppConfigEntity, never directly from a
            // response type.
            I::class == AppConfigEntity::class && O::class == AppConfig::class -> appConfigEntityToAppConfigMapper as Mapper<I, O>
            I::class == GroupResponse::class && O::class == AgentGroup::class -> groupResponseToAgentGroupMapper as Mapper<I, O>
            // FeatureFlags comes only from BetaFeaturesResponse.
            I::class == BetaFeaturesResponse::class && O::class == FeatureFlags::class -> betaFeaturesResponseToFeatureFlagsMapper as Mapper<I, O>
            I::class == ChatbotResponse::class && O::class == Chatbot::class -> chatbotResponseToChatbotMapper as Mapper<I, O>
            I::class == ChatbotSimpleTemplateResponse::class && O::class == ChatbotSimpleTemplate::class -> chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<I, O>
            // A chatbot template becomes a ChatbotBuilder, and the next branch turns that builder
            // into a ChatbotPatchRequest. A map<ChatbotBuilder, X> call with any other X falls
            // through to the else.
            I::class == ChatbotTemplateResponse::class && O::class == ChatbotBuilder::class -> chatbotTemplateResponseToChatbotBuilderMapper as Mapper<I, O>
            I::class == ChatbotBuilder::class && O::class == ChatbotPatchRequest::class -> chatbotBuilderCreateChatbotRequestMapper as Mapper<I, O>
            I::class == ChatbotStatisticsResponse::class && O::class == ChatbotStatistics::class -> chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<I, O>
            // ConversationListItemWithAgents is reached from both the REST response and the
            // database DTO, and it leaves only as ConversationEntity. It is the shared type that
            // conversations pass through between network and storage.
            I::class == ConversationResponse::class && O::class == ConversationListItemWithAgents::class -> conversationResponseToConversationListItemWithAgentsMapper as Mapper<I, O>
            I::class == ConversationListItemWithAgents::class && O::class == ConversationEntity::class -> conversationListItemWithAgentsToConversationEntityMapper as Mapper<I, O>
            I::class == ConversationWithAgentsDbDto::class && O::class == ConversationListItemWithAgents::class -> conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<I, O>
            I::class == ChannelResponse::class && O::class == Channel::class -> channelResponseToChannelMapper as Mapper<I, O>
            // Bug report summaries map only outward, to BugReportRequest. Past this branch, the
            // else throws IllegalArgumentException naming both simple class names. For example,
            // map<User, AgentEntity>(user) fails with "Unknown mapper for input: User, output
            // AgentEntity".
            I::class == BugReportSummary::class && O::class == BugReportRequest::class -> bugReportSummaryToBugReportRequestMapper as Mapper<I, O>
            else -> throw IllegalArgumentException("Unknown mapper for input: ${I::class.java.simpleName}, output ${O::class.java.simpleName}")
        }
    }
}
