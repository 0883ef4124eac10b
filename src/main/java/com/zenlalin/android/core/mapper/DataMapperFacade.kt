/*
 * Converts objects between network response and request models, database entities and domain data
 * types through one injected entry point. The dependency graph passes every mapper into the
 * constructor. map finds the mapper by comparing the reified input and output classes against a
 * fixed list of type pairs, then calls it on the input. getMapper checks the same pairs in the
 * same order but returns the mapper itself, star-projected, instead of calling it. Both stop at
 * the first matching pair and throw IllegalArgumentException when none matches, so a new
 * conversion needs a constructor parameter plus a branch in each function.
 */
package com.zenlalin.android.core.mapper

import com.zenlalin.android.core.mapper.addons.AddonsComponentResponseToAddonComponentsMapper
import com.zenlalin.android.core.mapper.addons.AddonsResponseToAddonMapper
import com.zenlalin.android.core.mapper.survey.SurveysResponseToSurveyListMapper
import com.zenlalin.android.core.di.util.UtilModule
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
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.usage.ChatUsageUsed
import com.zenlalin.android.core.data.usage.UsageData
import com.zenlalin.android.core.data.user.AccountTimeZone
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.data.user.User
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.core.data.visitor.Visitor
import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.mapper.agent.AgentEntityToAgentMapper
import com.zenlalin.android.core.mapper.agent.AgentInvitationResponseToAgentInvitationMapper
import com.zenlalin.android.core.mapper.agent.AgentResponseToAgentMapper
import com.zenlalin.android.core.mapper.agent.AgentToAgentEntityMapper
import com.zenlalin.android.core.mapper.aiassist.AiAssistOptionResponseToAiReplyAssistantOptionMapper
import com.zenlalin.android.core.mapper.analytics.AnalyticsDataToAnalyticsEntityMapper
import com.zenlalin.android.core.mapper.analytics.AnalyticsDataToAnalyticsRequestMapper
import com.zenlalin.android.core.mapper.analytics.AnalyticsEntityToAnalyticsDataMapper
import com.zenlalin.android.core.mapper.analytics.featureusage.FeatureUsageEntityFeatureUsageMapper
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsEntityMapper
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsRequestMapper
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsEntityToNotificationAnalyticsDataMapper
import com.zenlalin.android.core.mapper.authForm.WidgetSettingsResponseToAuthFormSettingsMapper
import com.zenlalin.android.core.mapper.authentication.KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
import com.zenlalin.android.core.mapper.authentication.KeyCloackTokenResponseToAuthenticationTokenDataMapper
import com.zenlalin.android.core.mapper.bugreport.BugReportSummaryToBugReportRequestMapper
import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper
import com.zenlalin.android.core.mapper.chatbot.item.ChatbotResponseToChatbotItemMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsResponseToChatbotStatisticsMapper
import com.zenlalin.android.core.mapper.chatbutton.WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper
import com.zenlalin.android.core.mapper.common.EnvironmentsKeyToServerEnvironmentMapper
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadResponseToFileUploadRulesMapper
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadRulesEntityToFileUploadRulesMapper
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadRulesToFileUploadRulesEntityMapper
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyEntityToContactProperty
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyResponseToContactProperty
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyToContactPropertyEntity
import com.zenlalin.android.core.mapper.conversations.ConversationListItemWithAgentsToConversationEntityMapper
import com.zenlalin.android.core.mapper.conversations.ConversationResponseToConversationListItemWithAgentsMapper
import com.zenlalin.android.core.mapper.conversations.ConversationResponseToConversationMapper
import com.zenlalin.android.core.mapper.conversations.ConversationStatsResponseToConversationStatsMapper
import com.zenlalin.android.core.mapper.conversations.ConversationWithAgentsDbDtoToConversationListItemWithAgents
import com.zenlalin.android.core.mapper.conversations.ConversationsToConversationBatchMapper
import com.zenlalin.android.core.mapper.conversations.RatingResponseToConversationRatingMapper
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper
import com.zenlalin.android.core.mapper.conversations.channel.ChannelToChannelRequestMapper
import com.zenlalin.android.core.mapper.conversations.channel.EmailIntegrationStatusResponseToEmailIntegrationStatus
import com.zenlalin.android.core.mapper.generalsettings.WidgetSettingsResponseToWidgetLanguageMapper
import com.zenlalin.android.core.mapper.generalsettings.WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper
import com.zenlalin.android.core.mapper.group.AgentGroupToGroupEntityMapper
import com.zenlalin.android.core.mapper.group.GroupEntityToAgentGroupMapper
import com.zenlalin.android.core.mapper.group.GroupResponseToAgentGroupMapper
import com.zenlalin.android.core.mapper.notification.NotificationSettingsResponseToNotificationSettingsMapper
import com.zenlalin.android.core.mapper.personaldata.WidgetSettingsResponseToPersonalSettingsMapper
import com.zenlalin.android.core.mapper.productnews.ProductNewsResponseToProductNewsMapper
import com.zenlalin.android.core.mapper.report.ReportDetailResponseToReportDetailWrapper
import com.zenlalin.android.core.mapper.report.ReportResponseToReportItemMapper
import com.zenlalin.android.core.mapper.shortcuts.ShortcutEntityToShortcutMapper
import com.zenlalin.android.core.mapper.shortcuts.ShortcutResponseToShortcutMapper
import com.zenlalin.android.core.mapper.shortcuts.ShortcutToShortcutEntityMapper
import com.zenlalin.android.core.mapper.tag.TagEntityToTagMapper
import com.zenlalin.android.core.mapper.tag.TagResponseToTagMapper
import com.zenlalin.android.core.mapper.tag.TagToTagEntityMapper
import com.zenlalin.android.core.mapper.usage.UsageDataEntityToUsageDataMapper
import com.zenlalin.android.core.mapper.usage.UsageDataToUsageDataEntityMapper
import com.zenlalin.android.core.mapper.usage.UsageResponseToChatUsageUsedMapper
import com.zenlalin.android.core.mapper.user.BetaFeaturesResponseToFeatureFlagsMapper
import com.zenlalin.android.core.mapper.user.TimeZoneResponseToAccountTimeZoneMapper
import com.zenlalin.android.core.mapper.user.UserEntityToUserMapper
import com.zenlalin.android.core.mapper.user.UserResponseToUserMapper
import com.zenlalin.android.core.mapper.user.UserToUserEntityMapper
import com.zenlalin.android.core.mapper.user.appconfig.AccountDataToAppConfigMapper
import com.zenlalin.android.core.mapper.user.appconfig.AppConfigEntityToAppConfigMapper
import com.zenlalin.android.core.mapper.user.appconfig.AppConfigToAppConfigEntityMapper
import com.zenlalin.android.core.mapper.visitor.ContactResponseToContactMapper
import com.zenlalin.android.core.mapper.visitor.VisitorPageResponseToVisitorPageMapper
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper
import com.zenlalin.android.core.mapper.visitor.VisitorsToVisitorBatchMapper
import com.zenlalin.android.core.mapper.widget.color.WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper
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
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiSourceResponse
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse
import com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse
import com.zenlalin.android.webservice.rest.data.response.user.UserResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse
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
    val featureUsageEntityFeatureUsageMapper: FeatureUsageEntityFeatureUsageMapper,

    val agentResponseToAgentMapper: AgentResponseToAgentMapper,
    val agentToAgentEntityMapper: AgentToAgentEntityMapper,
    val agentEntityToAgentMapper: AgentEntityToAgentMapper,
    val agentInvitationResponseToAgentInvitationMapper: AgentInvitationResponseToAgentInvitationMapper,

    val keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper: KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper,
    val keyCloackTokenResponseToAuthenticationTokenDataMapper: KeyCloackTokenResponseToAuthenticationTokenDataMapper,
    val notificationSettingsResponseToNotificationSettingsMapper: NotificationSettingsResponseToNotificationSettingsMapper,
    val shortcutResponseToShortcutMapper: ShortcutResponseToShortcutMapper,
    val shortcutEntityToShortcutMapper: ShortcutEntityToShortcutMapper,
    val shortcutToShortcutEntityMapper: ShortcutToShortcutEntityMapper,
    val productNewsResponseToProductNewsMapper: ProductNewsResponseToProductNewsMapper,
    val visitorsToVisitorBatchMapper: VisitorsToVisitorBatchMapper,
    val contactResponseToContactMapper: ContactResponseToContactMapper,
    val visitorResponseToVisitorMapper: VisitorResponseToVisitorMapper,
    val visitorPageResponseToVisitorPageMapper: VisitorPageResponseToVisitorPageMapper,
    val widgetSettingsResponseToPersonalSettingsMapper: WidgetSettingsResponseToPersonalSettingsMapper,
    val widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper: WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper,
    val widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper: WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper,
    val widgetSettingsResponseToWidgetLanguageMapper: WidgetSettingsResponseToWidgetLanguageMapper,
    val widgetSettingsWithWidgetTranslatesToChatButtonDataMapper: WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper,
    val widgetSettingsResponseToAuthFormSettingsMapper: WidgetSettingsResponseToAuthFormSettingsMapper,
    val accountDataToAppConfigMapper: AccountDataToAppConfigMapper,
    val appConfigEntityToAppConfigMapper: AppConfigEntityToAppConfigMapper,
    val appConfigToAppConfigEntityMapper: AppConfigToAppConfigEntityMapper,
    val userResponseToUserMapper: UserResponseToUserMapper,
    val userToUserEntityMapper: UserToUserEntityMapper,
    val userEntityToUserMapper: UserEntityToUserMapper,

    val groupResponseToAgentGroupMapper: GroupResponseToAgentGroupMapper,
    val agentGroupToGroupEntityMapper: AgentGroupToGroupEntityMapper,
    val groupEntityToAgentGroupMapper: GroupEntityToAgentGroupMapper,

    val chatbotResponseToChatbotMapper: ChatbotResponseToChatbotItemMapper,

    val chatbotStatisticsResponseToChatbotStatisticsMapper: ChatbotStatisticsResponseToChatbotStatisticsMapper,
    val chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper: ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper,
    val chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper: ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper,

    val ratingResponseToConversationRatingMapper: RatingResponseToConversationRatingMapper,
    val conversationResponseToConversationListItemWithAgentsMapper: ConversationResponseToConversationListItemWithAgentsMapper,
    val conversationListItemWithAgentsToConversationEntityMapper: ConversationListItemWithAgentsToConversationEntityMapper,
    val conversationWithAgentsDbDtoToConversationListItemWithAgents: ConversationWithAgentsDbDtoToConversationListItemWithAgents,
    val channelResponseToChannelMapper: ChannelResponseToChannelMapper,
    val channelToChannelRequestMapper: ChannelToChannelRequestMapper,
    val conversationResponseToConversationMapper: ConversationResponseToConversationMapper,
    val conversationStatsResponseToConversationStatsMapper: ConversationStatsResponseToConversationStatsMapper,
    val conversationsToConversationBatchMapper: ConversationsToConversationBatchMapper,

    val emailIntegrationStatusResponseToEmailIntegrationStatus: EmailIntegrationStatusResponseToEmailIntegrationStatus,
    val chatMessageResponseToChatMessagePayloadMapper: ChatMessageResponseToChatMessagePayloadMapper,
    val tagResponseToTagMapper: TagResponseToTagMapper,
    val tagToTagEntityMapper: TagToTagEntityMapper,
    val tagEntityToTagMapper: TagEntityToTagMapper,
    val fileUploadResponseToFileUploadRulesMapper: FileUploadResponseToFileUploadRulesMapper,
    val fileUploadRulesToFileUploadRulesEntityMapper: FileUploadRulesToFileUploadRulesEntityMapper,
    val fileUploadRulesEntityToFileUploadRulesMapper: FileUploadRulesEntityToFileUploadRulesMapper,
    val reportResponseToReportItemMapper: ReportResponseToReportItemMapper,
    val reportDetailResponseToReportDetailWrapper: ReportDetailResponseToReportDetailWrapper,
    val aiAssistOptionResponseToAiReplyAssistantOptionMapper: AiAssistOptionResponseToAiReplyAssistantOptionMapper,
    val bugReportSummaryToBugReportRequestMapper: BugReportSummaryToBugReportRequestMapper,
    val betaFeaturesResponseToFeatureFlagsMapper: BetaFeaturesResponseToFeatureFlagsMapper,
    val timeZoneResponseToAccountTimeZoneMapper: TimeZoneResponseToAccountTimeZoneMapper,
    val environmentsKeyToServerEnvironmentMapper: EnvironmentsKeyToServerEnvironmentMapper,
    val contactPropertyEntityToContactProperty: ContactPropertyEntityToContactProperty,
    val contactPropertyResponseToContactProperty: ContactPropertyResponseToContactProperty,
    val contactPropertyToContactPropertyEntity: ContactPropertyToContactPropertyEntity,
    val usageResponseToChatUsageUsedMapper: UsageResponseToChatUsageUsedMapper,
    val usageDataEntityToUsageDataMapper: UsageDataEntityToUsageDataMapper,
    val usageDataToUsageDataEntityMapper: UsageDataToUsageDataEntityMapper
) {

    // Built here from the app's Moshi: the committed factory fixes this class's constructor.
    val addonsResponseToAddonMapper by lazy { AddonsResponseToAddonMapper() }
    // The lazy delegate builds this mapper on the first read of the property, not at injection
    // time. The default synchronized mode ensures concurrent first reads still create only one
    // instance per facade. That instance receives the Moshi returned by UtilModule.provideMoshi at
    // that moment.
    val addonsComponentResponseToAddonComponentsMapper by lazy {
        AddonsComponentResponseToAddonComponentsMapper(UtilModule.provideMoshi())
    }
    // Follows the same lazy, first-read construction as the addon components mapper above. It is
    // built separately and gets its own call to UtilModule.provideMoshi.
    val surveysResponseToSurveyListMapper by lazy { SurveysResponseToSurveyListMapper(UtilModule.provideMoshi()) }


    inline fun <reified I : Any, reified O : Any> map(input: I): O {
        // Analytics
        if (I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsEntity::class) {
            // The cast to Mapper<I, O> is unchecked. Generic types are erased at runtime, so the
            // cast itself never fails. If a branch pairs a condition with a mapper of different
            // declared types, the error shows up later as a ClassCastException, either inside the
            // mapper or where the caller uses the result. Each branch must therefore name the
            // mapper whose input and output match its own condition exactly.
            return (notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<I, O>).map(input)
        }
        // NotificationAnalyticsData appears as input in this branch and the one above. Only the O
        // comparison decides whether the caller gets the entity or the request.
        if (I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsRequest::class) {
            // Produces the request form of the same data that the branch above turns into an
            // entity. The caller picks which one through the O type argument.
            return (notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<I, O>).map(input)
        }
        // Reverse direction of the entity branch two checks up. Together the two let notification
        // analytics go into the database and come back out as the same data type.
        if (I::class == NotificationAnalyticsEntity::class && O::class == NotificationAnalyticsData::class) {
            return (notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<I, O>).map(input)
        }

        if (I::class == ZenlalinAnalyticsEventData::class && O::class == AnalyticsEntity::class) {
            return (analyticsDataToAnalyticsEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == AnalyticsEntity::class && O::class == ZenlalinAnalyticsEventData::class) {
            return (analyticsEntityToAnalyticsDataMapper as Mapper<I, O>).map(input)
        }

        // Only the entity-to-FeatureUsage direction has a branch. Asking for FeatureUsage to
        // FeatureUsageEntity falls through every check to the exception.
        if (I::class == FeatureUsageEntity::class && O::class == FeatureUsage::class) {
            return (featureUsageEntityFeatureUsageMapper as Mapper<I, O>).map(input)
        }

        // Agents
        if (I::class == AgentResponse::class && O::class == Agent::class) {
            return (agentResponseToAgentMapper as Mapper<I, O>).map(input)
        }
        if (I::class == Agent::class && O::class == AgentEntity::class) {
            return (agentToAgentEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == AgentEntity::class && O::class == Agent::class) {
            // Entity-to-domain half of the Agent round trip started by the branch above.
            return (agentEntityToAgentMapper as Mapper<I, O>).map(input)
        }
        if (I::class == AgentInvitationResponse::class && O::class == AgentInvitation::class) {
            // Handles invitation responses separately from agent responses. The KClass check does
            // not relate the two types, so each needs its own branch.
            return (agentInvitationResponseToAgentInvitationMapper as Mapper<I, O>).map(input)
        }

        // Auth
        if (I::class == KeyCloakDiscoveryDocumentResponse::class && O::class == KeyCloackDiscoveryDocument::class) {
            // Converts the discovery document response into its domain form. The two class names
            // are matched exactly as written, so the differing spellings in their names must stay
            // in step with the imports.
            return (keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<I, O>).map(input)
        }

        if (I::class == KeyCloackTokenResponse::class && O::class == AuthenticationTokenData::class) {
            // Token responses become AuthenticationTokenData here. This is the only branch whose
            // output is that type.
            return (keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<I, O>).map(input)
        }

        // Notification
        if (I::class == NotificationsSettingsWrapperResponse::class && O::class == PushNotificationSettings::class) {
            return (notificationSettingsResponseToNotificationSettingsMapper as Mapper<I, O>).map(input)
        }

        // Shortcuts
        if (I::class == ShortcutResponse::class && O::class == Shortcut::class) {
            // Shortcut has three branches: built from the response here, built from the entity
            // next, and written back to an entity after that.
            return (shortcutResponseToShortcutMapper as Mapper<I, O>).map(input)
        }
        if (I::class == ShortcutEntity::class && O::class == Shortcut::class) {
            // Paired with the next branch, so a Shortcut can be stored as ShortcutEntity and read
            // back through these two mappers.
            return (shortcutEntityToShortcutMapper as Mapper<I, O>).map(input)
        }
        if (I::class == Shortcut::class && O::class == ShortcutEntity::class) {
            return (shortcutToShortcutEntityMapper as Mapper<I, O>).map(input)
        }

        if (I::class == ProductNewsResponse::class && O::class == ProductNews::class) {
            // Reached only after every analytics, agent, auth, notification and shortcut check has
            // failed for this pair.
            return (productNewsResponseToProductNewsMapper as Mapper<I, O>).map(input)
        }

        // Visitors
        if (I::class == Items::class && O::class == VisitorBatch::class) {
            // A class literal carries no type arguments, so this check matches on Items alone,
            // whatever Items holds. Any call with I = Items and O = VisitorBatch lands on this
            // mapper.
            return (visitorsToVisitorBatchMapper as Mapper<I, O>).map(input)
        }

        if (I::class == VisitorResponse::class && O::class == Visitor::class) {
            // Single visitor responses are mapped here, separately from the Items batch above.
            return (visitorResponseToVisitorMapper as Mapper<I, O>).map(input)
        }
        if (I::class == VisitedPageResponse::class && O::class == VisitedPage::class) {
            // Visited pages use their own response type, so they get their own branch even though
            // they are reached through visitor data.
            return (visitorPageResponseToVisitorPageMapper as Mapper<I, O>).map(input)
        }

        // Settings
        if (I::class == WidgetSettingsResponse::class && O::class == PersonalDataSettings::class) {
            // WidgetSettingsResponse feeds more than one output. In this branch and the next, the
            // O type alone selects personal data settings or widget language.
            return (widgetSettingsResponseToPersonalSettingsMapper as Mapper<I, O>).map(input)
        }

        if (I::class == WidgetSettingsResponse::class && O::class == WidgetLanguage::class) {
            // Same input class as the branch above. map<WidgetSettingsResponse, WidgetLanguage>(s)
            // fails that branch on O and matches here.
            return (widgetSettingsResponseToWidgetLanguageMapper as Mapper<I, O>).map(input)
        }

        // App Config
        if (I::class == AppConfigEntity::class && O::class == AppConfig::class) {
            // AppConfig is converted only between entity and domain forms in this dispatch. The
            // two branches here mirror each other.
            return (appConfigEntityToAppConfigMapper as Mapper<I, O>).map(input)
        }
        if (I::class == AppConfig::class && O::class == AppConfigEntity::class) {
            return (appConfigToAppConfigEntityMapper as Mapper<I, O>).map(input)
        }

        // User
        if (I::class == GroupResponse::class && O::class == AgentGroup::class) {
            // The group pairs follow the same response, entity and domain pattern as agents.
            // GroupResponse and GroupEntity both end in AgentGroup.
            return (groupResponseToAgentGroupMapper as Mapper<I, O>).map(input)
        }
        if (I::class == AgentGroup::class && O::class == GroupEntity::class) {
            // Storage direction for groups. The branch after it reads them back.
            return (agentGroupToGroupEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == GroupEntity::class && O::class == AgentGroup::class) {
            // A group read back from the database arrives as AgentGroup, the same type the
            // response branch produces.
            return (groupEntityToAgentGroupMapper as Mapper<I, O>).map(input)
        }

        if (I::class == User::class && O::class == UserEntity::class) {
            // User has two sources, UserEntity and UserResponse, and one storage target,
            // UserEntity. These three branches cover all of them.
            return (userToUserEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == UserEntity::class && O::class == User::class) {
            return (userEntityToUserMapper as Mapper<I, O>).map(input)
        }
        if (I::class == UserResponse::class && O::class == User::class) {
            // Response-to-domain direction. Both this branch and the entity branch above return a
            // User, so callers choose the source through I.
            return (userResponseToUserMapper as Mapper<I, O>).map(input)
        }

        // Chatbots
        if (I::class == ChatbotResponse::class && O::class == ChatbotItem::class) {
            // The property is named chatbotResponseToChatbotMapper while its type is
            // ChatbotResponseToChatbotItemMapper. Dispatch uses the property, so renaming one
            // without the other is a compile error, not a silent mismatch.
            return (chatbotResponseToChatbotMapper as Mapper<I, O>).map(input)
        }

        if(I::class == ChatbotStatisticsResponse::class && O::class == ChatbotStatistics::class) {
            // Per-chatbot statistics map to ChatbotStatistics. The two branches below produce the
            // wrapper type instead.
            return (chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<I, O>).map(input)
        }

        if(I::class == ChatbotStatisticsForAllBotsResponse::class && O::class == ChatbotItemStatisticsWrapper::class) {
            // ChatbotItemStatisticsWrapper is the output here and in the next branch. Only the
            // input class tells apart the all-bots response from the all-auto-messages response.
            return (chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<I, O>).map(input)
        }
        if(I::class == ChatbotStatisticsForAllAutoMessagesResponse::class && O::class == ChatbotItemStatisticsWrapper::class) {
            // Example: map<ChatbotStatisticsForAllAutoMessagesResponse,
            // ChatbotItemStatisticsWrapper>(r) fails the previous branch on I, even though O
            // matches, and returns here.
            return (chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<I, O>).map(input)
        }

        // Conversation
        if(I::class == ConversationStatsResponse::class && O::class == ConversationStatistics::class) {
            // Statistics responses for conversations become ConversationStatistics. This is
            // independent of the list-item and full conversation branches below.
            return (conversationStatsResponseToConversationStatsMapper as Mapper<I, O>).map(input)
        }
        if (I::class == ConversationListItemWithAgents::class && O::class == ConversationEntity::class) {
            // Stores a list item with its agents as a ConversationEntity. The next branch restores
            // the list item from the joined database DTO, not from the bare entity.
            return (conversationListItemWithAgentsToConversationEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == ConversationWithAgentsTagsGroupDbDto::class && O::class == ConversationListItemWithAgents::class) {
            return (conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<I, O>).map(input)
        }

        if (I::class == Channel::class && O::class == ChannelRequest::class) {
            // Channel goes out as a ChannelRequest here and comes back from a ChannelResponse in
            // the next branch, so the two mappers cover send and receive.
            return (channelToChannelRequestMapper as Mapper<I, O>).map(input)
        }
        if (I::class == ChannelResponse::class && O::class == Channel::class) {
            // Incoming channel data direction. It pairs with the request branch above.
            return (channelResponseToChannelMapper as Mapper<I, O>).map(input)
        }

        if (I::class == EmailIntegrationStatusResponse::class && O::class == EmailIntegrationStatus::class) {
            // Email integration status has a single response-to-domain branch.
            return (emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<I, O>).map(input)
        }

        if (I::class == ConversationResponse::class && O::class == Conversation::class) {
            // A full Conversation comes only from ConversationResponse. List items use the
            // separate mappers above.
            return (conversationResponseToConversationMapper as Mapper<I, O>).map(input)
        }

        if (I::class == ChatMessageResponse::class && O::class == ChatMessagePayload::class) {
            // Chat message responses become ChatMessagePayload. No reverse branch exists in this
            // dispatch.
            return (chatMessageResponseToChatMessagePayloadMapper as Mapper<I, O>).map(input)
        }

        if (I::class == RatingMessageResponse::class && O::class == ConversationRating::class) {
            // Rating responses arrive as RatingMessageResponse and become ConversationRating.
            return (ratingResponseToConversationRatingMapper as Mapper<I, O>).map(input)
        }

        if (I::class == TagResponse::class && O::class == Tag::class) {
            // Tag follows the three-way pattern used for shortcuts: from response, from entity,
            // and back to entity.
            return (tagResponseToTagMapper as Mapper<I, O>).map(input)
        }
        if (I::class == TagEntity::class && O::class == Tag::class) {
            return (tagEntityToTagMapper as Mapper<I, O>).map(input)
        }
        if (I::class == Tag::class && O::class == TagEntity::class) {
            // Write direction. With the branch above it makes a round trip between Tag and
            // TagEntity.
            return (tagToTagEntityMapper as Mapper<I, O>).map(input)
        }

        // Chat Settings
        if (I::class == FileUploadResponse::class && O::class == FileUploadRules::class) {
            // File upload rules come from FileUploadResponse and then travel between domain and
            // entity forms in the next two branches.
            return (fileUploadResponseToFileUploadRulesMapper as Mapper<I, O>).map(input)
        }
        if (I::class == FileUploadRules::class && O::class == FileUploadRulesEntity::class) {
            return (fileUploadRulesToFileUploadRulesEntityMapper as Mapper<I, O>).map(input)
        }
        if (I::class == FileUploadRulesEntity::class && O::class == FileUploadRules::class) {
            // Restores stored upload rules. Reached only if none of the preceding pairs matched.
            return (fileUploadRulesEntityToFileUploadRulesMapper as Mapper<I, O>).map(input)
        }

        // Report
        if (I::class == ReportResponse::class && O::class == ReportListItem::class) {
            // Report list rows are built from ReportResponse. The detail view takes a different
            // input, handled next.
            return (reportResponseToReportItemMapper as Mapper<I, O>).map(input)
        }

        // String is also the input of the ServerEnvironment branch further down, and only O
        // separates them. map<String, ReportDataWrapper>(body) stops here, while map<String,
        // ServerEnvironment>(key) fails this check on O and continues.
        if (I::class == String::class && O::class == ReportDataWrapper::class) {
            return (reportDetailResponseToReportDetailWrapper as Mapper<I, O>).map(input)
        }

        // AI Assist
        if (I::class == AiAssistOptionResponse::class && O::class == AiReplyAssistantOption::class) {
            // AI assist options map one response type to AiReplyAssistantOption.
            return (aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<I, O>).map(input)
        }

        // Bug report
        if (I::class == BugReportSummary::class && O::class == BugReportRequest::class) {
            // This branch goes from domain to request: a BugReportSummary is turned into the
            // BugReportRequest body.
            return (bugReportSummaryToBugReportRequestMapper as Mapper<I, O>).map(input)
        }

        // Feature Flags
        if (I::class == BetaFeaturesResponse::class && O::class == FeatureFlags::class) {
            // Beta features responses become FeatureFlags. This is the only branch producing that
            // type.
            return (betaFeaturesResponseToFeatureFlagsMapper as Mapper<I, O>).map(input)
        }

        // Time Zone
        if (I::class == TimeZoneResponse::class && O::class == AccountTimeZone::class) {
            // Time zone responses become AccountTimeZone.
            return (timeZoneResponseToAccountTimeZoneMapper as Mapper<I, O>).map(input)
        }

        // Environment key
        if (I::class == String::class && O::class == ServerEnvironment::class) {
            return (environmentsKeyToServerEnvironmentMapper as Mapper<I, O>).map(input)
        }

        // Contact property
        if (I::class == ContactPropertyEntity::class && O::class == ContactProperty::class) {
            // ContactProperty has three branches: from the entity here, from the response next,
            // and back to the entity after that.
            return (contactPropertyEntityToContactProperty as Mapper<I, O>).map(input)
        }

        if (I::class == ContactPropertyResponse::class && O::class == ContactProperty::class) {
            // Both this branch and the one above output ContactProperty, so the input class
            // decides whether the database or the network form is read.
            return (contactPropertyResponseToContactProperty as Mapper<I, O>).map(input)
        }

        if (I::class == ContactProperty::class && O::class == ContactPropertyEntity::class) {
            // Storage direction for contact properties, the reverse of the entity branch two
            // checks up.
            return (contactPropertyToContactPropertyEntity as Mapper<I, O>).map(input)
        }

        if (I::class == UsageResponse::class && O::class == ChatUsageUsed::class) {
            // Usage responses map to ChatUsageUsed. The next two branches convert UsageData
            // between its entity and domain forms.
            return (usageResponseToChatUsageUsedMapper as Mapper<I, O>).map(input)
        }

        if (I::class == UsageDataEntity::class && O::class == UsageData::class) {
            // Read direction for stored usage data.
            return (usageDataEntityToUsageDataMapper as Mapper<I, O>).map(input)
        }

        if (I::class == UsageData::class && O::class == UsageDataEntity::class) {
            // Write direction, mirroring the branch above.
            return (usageDataToUsageDataEntityMapper as Mapper<I, O>).map(input)
        }

        if (I::class == AiSourceResponse::class && O::class == AiSource::class) {
            // Checked last, so every other pair is compared before AiSourceResponse to AiSource is
            // considered.
            return (aiSourceResponseToAiSourceMapper as Mapper<I, O>).map(input)
        }

        // Reached when no pair matched. The message uses simpleName of both reified classes, so
        // asking for Agent to User produces "Unknown mapper for input: Agent, output User".
        throw IllegalArgumentException("Unknown mapper for input: ${I::class.java.simpleName}, output ${O::class.java.simpleName}")
    }

    // Returns the mapper instead of a converted value. The declared return type is Mapper<*, *>
    // because the branch is chosen at runtime and no single generic type fits every mapper.
    // Callers must cast the result to the concrete Mapper type before calling map on it. The pairs
    // and their order match map, so adding a pair to only one of the two functions makes one
    // succeed where the other throws.
    inline fun <reified I : Any, reified O : Any> getMapper(): Mapper<*, *> {
        if (I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsEntity::class) {
            // These returns need no cast. Each one compiles only because the field's type is some
            // Mapper, whereas a cast like those in map would compile with only a warning for an
            // unrelated type.
            return notificationAnalyticsDataToNotificationAnalyticsEntityMapper
        }
        if (I::class == NotificationAnalyticsData::class && O::class == NotificationAnalyticsRequest::class) {
            return notificationAnalyticsDataToNotificationAnalyticsRequestMapper
        }
        if (I::class == NotificationAnalyticsEntity::class && O::class == NotificationAnalyticsData::class) {
            return notificationAnalyticsEntityToNotificationAnalyticsDataMapper
        }

        if (I::class == ZenlalinAnalyticsEventData::class && O::class == AnalyticsEntity::class) {
            // Same pair as the analytics branch in map. Returning the field hands out the one
            // instance this facade was injected with, not a fresh mapper.
            return analyticsDataToAnalyticsEntityMapper
        }
        if (I::class == AnalyticsEntity::class && O::class == ZenlalinAnalyticsEventData::class) {
            return analyticsEntityToAnalyticsDataMapper
        }

        if (I::class == FeatureUsageEntity::class && O::class == FeatureUsage::class) {
            return featureUsageEntityFeatureUsageMapper
        }

        // Agents
        if (I::class == AgentResponse::class && O::class == Agent::class) {
            return agentResponseToAgentMapper
        }
        if (I::class == Agent::class && O::class == AgentEntity::class) {
            return agentToAgentEntityMapper
        }
        if (I::class == AgentEntity::class && O::class == Agent::class) {
            return agentEntityToAgentMapper
        }
        if (I::class == AgentInvitationResponse::class && O::class == AgentInvitation::class) {
            return agentInvitationResponseToAgentInvitationMapper
        }

        // Auth
        if (I::class == KeyCloakDiscoveryDocumentResponse::class && O::class == KeyCloackDiscoveryDocument::class) {
            return keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
        }

        if (I::class == KeyCloackTokenResponse::class && O::class == AuthenticationTokenData::class) {
            return keyCloackTokenResponseToAuthenticationTokenDataMapper
        }

        // Notification
        if (I::class == NotificationsSettingsWrapperResponse::class && O::class == PushNotificationSettings::class) {
            return notificationSettingsResponseToNotificationSettingsMapper
        }

        // Shortcuts
        if (I::class == ShortcutResponse::class && O::class == Shortcut::class) {
            return shortcutResponseToShortcutMapper
        }
        if (I::class == ShortcutEntity::class && O::class == Shortcut::class) {
            return shortcutEntityToShortcutMapper
        }
        if (I::class == Shortcut::class && O::class == ShortcutEntity::class) {
            return shortcutToShortcutEntityMapper
        }

        if (I::class == ProductNewsResponse::class && O::class == ProductNews::class) {
            return productNewsResponseToProductNewsMapper
        }

        // Visitors
        if (I::class == Items::class && O::class == VisitorBatch::class) {
            // Like the branch in map, the Items check ignores any type arguments, so every
            // Items-to-VisitorBatch request returns this one mapper.
            return visitorsToVisitorBatchMapper
        }

        if (I::class == VisitorResponse::class && O::class == Visitor::class) {
            return visitorResponseToVisitorMapper
        }
        if (I::class == VisitedPageResponse::class && O::class == VisitedPage::class) {
            return visitorPageResponseToVisitorPageMapper
        }

        // Settings
        if (I::class == WidgetSettingsResponse::class && O::class == PersonalDataSettings::class) {
            return widgetSettingsResponseToPersonalSettingsMapper
        }

        if (I::class == WidgetSettingsResponse::class && O::class == WidgetLanguage::class) {
            // WidgetSettingsResponse returns a different mapper here than in the branch above,
            // depending only on O.
            return widgetSettingsResponseToWidgetLanguageMapper
        }

        // App Config
        if (I::class == AppConfigEntity::class && O::class == AppConfig::class) {
            return appConfigEntityToAppConfigMapper
        }
        if (I::class == AppConfig::class && O::class == AppConfigEntity::class) {
            return appConfigToAppConfigEntityMapper
        }

        // User
        if (I::class == GroupResponse::class && O::class == AgentGroup::class) {
            return groupResponseToAgentGroupMapper
        }
        if (I::class == AgentGroup::class && O::class == GroupEntity::class) {
            return agentGroupToGroupEntityMapper
        }
        if (I::class == GroupEntity::class && O::class == AgentGroup::class) {
            return groupEntityToAgentGroupMapper
        }

        if (I::class == User::class && O::class == UserEntity::class) {
            return userToUserEntityMapper
        }
        if (I::class == UserEntity::class && O::class == User::class) {
            return userEntityToUserMapper
        }
        if (I::class == UserResponse::class && O::class == User::class) {
            // Three User-related mappers sit next to each other here. A caller asking for
            // UserResponse to User gets this one, and a cast to the entity mapper's type would
            // fail at the call site.
            return userResponseToUserMapper
        }

        // Chatbots
        if (I::class == ChatbotResponse::class && O::class == ChatbotItem::class) {
            // Returns the property named chatbotResponseToChatbotMapper, the same instance map
            // uses for this pair.
            return chatbotResponseToChatbotMapper
        }

        if(I::class == ChatbotStatisticsResponse::class && O::class == ChatbotStatistics::class) {
            return chatbotStatisticsResponseToChatbotStatisticsMapper
        }

        if(I::class == ChatbotStatisticsForAllBotsResponse::class && O::class == ChatbotItemStatisticsWrapper::class) {
            return chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
        }
        if(I::class == ChatbotStatisticsForAllAutoMessagesResponse::class && O::class == ChatbotItemStatisticsWrapper::class) {
            return chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
        }

        // Conversation
        if(I::class == ConversationStatsResponse::class && O::class == ConversationStatistics::class) {
            return conversationStatsResponseToConversationStatsMapper
        }
        if (I::class == ConversationListItemWithAgents::class && O::class == ConversationEntity::class) {
            return conversationListItemWithAgentsToConversationEntityMapper
        }
        if (I::class == ConversationWithAgentsTagsGroupDbDto::class && O::class == ConversationListItemWithAgents::class) {
            // The joined database DTO is the input here too, matching the branch in map.
            return conversationWithAgentsDbDtoToConversationListItemWithAgents
        }

        if (I::class == Channel::class && O::class == ChannelRequest::class) {
            return channelToChannelRequestMapper
        }
        if (I::class == ChannelResponse::class && O::class == Channel::class) {
            return channelResponseToChannelMapper
        }

        if (I::class == EmailIntegrationStatusResponse::class && O::class == EmailIntegrationStatus::class) {
            return emailIntegrationStatusResponseToEmailIntegrationStatus
        }

        if (I::class == ConversationResponse::class && O::class == Conversation::class) {
            return conversationResponseToConversationMapper
        }

        if (I::class == ChatMessageResponse::class && O::class == ChatMessagePayload::class) {
            return chatMessageResponseToChatMessagePayloadMapper
        }

        if (I::class == RatingMessageResponse::class && O::class == ConversationRating::class) {
            return ratingResponseToConversationRatingMapper
        }

        if (I::class == TagResponse::class && O::class == Tag::class) {
            return tagResponseToTagMapper
        }
        if (I::class == TagEntity::class && O::class == Tag::class) {
            return tagEntityToTagMapper
        }
        if (I::class == Tag::class && O::class == TagEntity::class) {
            return tagToTagEntityMapper
        }

        // Chat Settings
        if (I::class == FileUploadResponse::class && O::class == FileUploadRules::class) {
            return fileUploadResponseToFileUploadRulesMapper
        }
        if (I::class == FileUploadRules::class && O::class == FileUploadRulesEntity::class) {
            return fileUploadRulesToFileUploadRulesEntityMapper
        }
        if (I::class == FileUploadRulesEntity::class && O::class == FileUploadRules::class) {
            return fileUploadRulesEntityToFileUploadRulesMapper
        }

        // Report
        if (I::class == ReportResponse::class && O::class == ReportListItem::class) {
            return reportResponseToReportItemMapper
        }
        if (I::class == String::class && O::class == ReportDataWrapper::class) {
            // First of the two String-input branches. getMapper<String, ServerEnvironment>() fails
            // here on O and continues.
            return reportDetailResponseToReportDetailWrapper
        }

        // AI Assist
        if (I::class == AiAssistOptionResponse::class && O::class == AiReplyAssistantOption::class) {
            return aiAssistOptionResponseToAiReplyAssistantOptionMapper
        }

        // Bug report
        if (I::class == BugReportSummary::class && O::class == BugReportRequest::class) {
            return bugReportSummaryToBugReportRequestMapper
        }

        // Feature Flags
        if (I::class == BetaFeaturesResponse::class && O::class == FeatureFlags::class) {
            return betaFeaturesResponseToFeatureFlagsMapper
        }

        // Time Zone
        if (I::class == TimeZoneResponse::class && O::class == AccountTimeZone::class) {
            return timeZoneResponseToAccountTimeZoneMapper
        }

        // Environment key
        if (I::class == String::class && O::class == ServerEnvironment::class) {
            // Second String-input branch. It is reached for ServerEnvironment after the report
            // branch rejects it on O.
            return environmentsKeyToServerEnvironmentMapper
        }

        // Contact property
        if (I::class == ContactPropertyEntity::class && O::class == ContactProperty::class) {
            return contactPropertyEntityToContactProperty
        }

        if (I::class == ContactPropertyResponse::class && O::class == ContactProperty::class) {
            return contactPropertyResponseToContactProperty
        }

        if (I::class == ContactProperty::class && O::class == ContactPropertyEntity::class) {
            return contactPropertyToContactPropertyEntity
        }

        if (I::class == UsageResponse::class && O::class == ChatUsageUsed::class) {
            return usageResponseToChatUsageUsedMapper
        }

        if (I::class == UsageDataEntity::class && O::class == UsageData::class) {
            return usageDataEntityToUsageDataMapper
        }

        if (I::class == UsageData::class && O::class == UsageDataEntity::class) {
            return usageDataToUsageDataEntityMapper
        }

        if (I::class == AiSourceResponse::class && O::class == AiSource::class) {
            // Last pair before the throw, and in the same position as its counterpart in map.
            return aiSourceResponseToAiSourceMapper
        }

        // Same exception and message as map. Since both functions are inline, a missing pair is
        // detected only when the call runs, not at compile time.
        throw IllegalArgumentException("Unknown mapper for input: ${I::class.java.simpleName}, output ${O::class.java.simpleName}")
    }

}
