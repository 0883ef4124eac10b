package com.zenlalin.android.core.repository.user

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
 * Maps a [UserEntity] to a [User] with the mapper that [DataMapperFacade] holds for this input and output type.
 */
internal class UserEntityMapper(private val dataMapperFacade: DataMapperFacade) : (UserEntity) -> User {

    // True when the mapper for input type I and output type O is the one for UserEntity to User.
    private inline fun <reified I, reified O> isMapping(): Boolean =
        UserEntity::class.java == I::class.java && User::class.java == O::class.java

    /**
     * The cast is unchecked because generic arguments are erased at runtime: only the Mapper type
     * itself is checked here, so a selected field that is not a Mapper fails with
     * ClassCastException at this cast. A Mapper with other type arguments passes the cast and
     * fails only when its result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: UserEntity): User = (when {
        // The `when` takes the first branch whose isMapping is true, so the order of the pairs
        // decides which mapper wins. isMapping compares against the fixed UserEntity and User
        // classes with exact Class equality, not subtype checks. So a pair is true only when its
        // input type is exactly UserEntity and its output type is exactly User.
        isMapping<NotificationAnalyticsData, NotificationAnalyticsEntity>() -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
        isMapping<NotificationAnalyticsData, NotificationAnalyticsRequest>() -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
        isMapping<NotificationAnalyticsEntity, NotificationAnalyticsData>() -> dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
        isMapping<ZenlalinAnalyticsEventData, AnalyticsEntity>() -> dataMapperFacade.analyticsDataToAnalyticsEntityMapper
        isMapping<AnalyticsEntity, ZenlalinAnalyticsEventData>() -> dataMapperFacade.analyticsEntityToAnalyticsDataMapper
        isMapping<FeatureUsageEntity, FeatureUsage>() -> dataMapperFacade.featureUsageEntityFeatureUsageMapper
        isMapping<AgentResponse, Agent>() -> dataMapperFacade.agentResponseToAgentMapper
        isMapping<Agent, AgentEntity>() -> dataMapperFacade.agentToAgentEntityMapper
        isMapping<AgentEntity, Agent>() -> dataMapperFacade.agentEntityToAgentMapper
        isMapping<AgentInvitationResponse, AgentInvitation>() -> dataMapperFacade.agentInvitationResponseToAgentInvitationMapper
        isMapping<KeyCloakDiscoveryDocumentResponse, KeyCloackDiscoveryDocument>() -> dataMapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
        isMapping<KeyCloackTokenResponse, AuthenticationTokenData>() -> dataMapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
        isMapping<NotificationsSettingsWrapperResponse, PushNotificationSettings>() -> dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper
        isMapping<ShortcutResponse, Shortcut>() -> dataMapperFacade.shortcutResponseToShortcutMapper
        isMapping<ShortcutEntity, Shortcut>() -> dataMapperFacade.shortcutEntityToShortcutMapper
        isMapping<Shortcut, ShortcutEntity>() -> dataMapperFacade.shortcutToShortcutEntityMapper
        isMapping<ProductNewsResponse, ProductNews>() -> dataMapperFacade.productNewsResponseToProductNewsMapper
        isMapping<Items, VisitorBatch>() -> dataMapperFacade.visitorsToVisitorBatchMapper
        isMapping<VisitorResponse, Visitor>() -> dataMapperFacade.visitorResponseToVisitorMapper
        isMapping<VisitedPageResponse, VisitedPage>() -> dataMapperFacade.visitorPageResponseToVisitorPageMapper
        isMapping<WidgetSettingsResponse, PersonalDataSettings>() -> dataMapperFacade.widgetSettingsResponseToPersonalSettingsMapper
        isMapping<WidgetSettingsResponse, WidgetLanguage>() -> dataMapperFacade.widgetSettingsResponseToWidgetLanguageMapper
        isMapping<AppConfigEntity, AppConfig>() -> dataMapperFacade.appConfigEntityToAppConfigMapper
        isMapping<AppConfig, AppConfigEntity>() -> dataMapperFacade.appConfigToAppConfigEntityMapper
        isMapping<GroupResponse, AgentGroup>() -> dataMapperFacade.groupResponseToAgentGroupMapper
        isMapping<AgentGroup, GroupEntity>() -> dataMapperFacade.agentGroupToGroupEntityMapper
        isMapping<GroupEntity, AgentGroup>() -> dataMapperFacade.groupEntityToAgentGroupMapper
        // This pair has the same two types in the opposite direction, input User and output
        // UserEntity. It is false, because isMapping checks input and output separately.
        isMapping<User, UserEntity>() -> dataMapperFacade.userToUserEntityMapper
        // This is the input and output pair the class is typed for, so it is the branch whose
        // isMapping is true. The result of userEntityToUserMapper is then cast and applied to the
        // input.
        isMapping<UserEntity, User>() -> dataMapperFacade.userEntityToUserMapper
        isMapping<UserResponse, User>() -> dataMapperFacade.userResponseToUserMapper
        isMapping<ChatbotResponse, ChatbotItem>() -> dataMapperFacade.chatbotResponseToChatbotMapper
        isMapping<ChatbotStatisticsResponse, ChatbotStatistics>() -> dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
        isMapping<ChatbotStatisticsForAllBotsResponse, ChatbotItemStatisticsWrapper>() -> dataMapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
        isMapping<ChatbotStatisticsForAllAutoMessagesResponse, ChatbotItemStatisticsWrapper>() -> dataMapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
        isMapping<ConversationStatsResponse, ConversationStatistics>() -> dataMapperFacade.conversationStatsResponseToConversationStatsMapper
        isMapping<ConversationListItemWithAgents, ConversationEntity>() -> dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper
        isMapping<ConversationWithAgentsTagsGroupDbDto, ConversationListItemWithAgents>() -> dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
        isMapping<Channel, ChannelRequest>() -> dataMapperFacade.channelToChannelRequestMapper
        isMapping<ChannelResponse, Channel>() -> dataMapperFacade.channelResponseToChannelMapper
        isMapping<EmailIntegrationStatusResponse, EmailIntegrationStatus>() -> dataMapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
        isMapping<ConversationResponse, Conversation>() -> dataMapperFacade.conversationResponseToConversationMapper
        isMapping<ChatMessageResponse, ChatMessagePayload>() -> dataMapperFacade.chatMessageResponseToChatMessagePayloadMapper
        isMapping<RatingMessageResponse, ConversationRating>() -> dataMapperFacade.ratingResponseToConversationRatingMapper
        isMapping<TagResponse, Tag>() -> dataMapperFacade.tagResponseToTagMapper
        isMapping<TagEntity, Tag>() -> dataMapperFacade.tagEntityToTagMapper
        isMapping<Tag, TagEntity>() -> dataMapperFacade.tagToTagEntityMapper
        isMapping<FileUploadResponse, FileUploadRules>() -> dataMapperFacade.fileUploadResponseToFileUploadRulesMapper
        isMapping<FileUploadRules, FileUploadRulesEntity>() -> dataMapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
        isMapping<FileUploadRulesEntity, FileUploadRules>() -> dataMapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
        isMapping<ReportResponse, ReportListItem>() -> dataMapperFacade.reportResponseToReportItemMapper
        // String is also the input type at the environments-key branch below, so only the output
        // type tells the two apart. Two branches with identical input and output types would leave
        // the later one unreachable, since the first match wins.
        isMapping<String, ReportDataWrapper>() -> dataMapperFacade.reportDetailResponseToReportDetailWrapper
        isMapping<AiAssistOptionResponse, AiReplyAssistantOption>() -> dataMapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
        isMapping<BugReportSummary, BugReportRequest>() -> dataMapperFacade.bugReportSummaryToBugReportRequestMapper
        isMapping<BetaFeaturesResponse, FeatureFlags>() -> dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper
        isMapping<TimeZoneResponse, AccountTimeZone>() -> dataMapperFacade.timeZoneResponseToAccountTimeZoneMapper
        // Same String input as the report-detail branch above, told apart by its ServerEnvironment
        // output type.
        isMapping<String, ServerEnvironment>() -> dataMapperFacade.environmentsKeyToServerEnvironmentMapper
        isMapping<ContactPropertyEntity, ContactProperty>() -> dataMapperFacade.contactPropertyEntityToContactProperty
        isMapping<ContactPropertyResponse, ContactProperty>() -> dataMapperFacade.contactPropertyResponseToContactProperty
        isMapping<ContactProperty, ContactPropertyEntity>() -> dataMapperFacade.contactPropertyToContactPropertyEntity
        isMapping<UsageResponse, ChatUsageUsed>() -> dataMapperFacade.usageResponseToChatUsageUsedMapper
        isMapping<UsageDataEntity, UsageData>() -> dataMapperFacade.usageDataEntityToUsageDataMapper
        // The else branch throws IllegalArgumentException when no pair matches. Its message always
        // names UserEntity and User, whatever pair was looked for, because both are written in as
        // fixed classes.
        isMapping<UsageData, UsageDataEntity>() -> dataMapperFacade.usageDataToUsageDataEntityMapper
        else -> throw IllegalArgumentException("Unknown mapper for input: ${UserEntity::class.java.simpleName}, output ${User::class.java.simpleName}")
    } as Mapper<UserEntity, User>).map(input)
}
