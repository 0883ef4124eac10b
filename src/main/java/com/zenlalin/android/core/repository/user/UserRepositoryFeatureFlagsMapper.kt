/*
 * Turns a BetaFeaturesResponse into FeatureFlags by handing it to one mapper held by the injected
 * DataMapperFacade. The single invoke method walks a chain of conditions, and each condition pairs
 * an input class with an output class and names the facade mapper for that pair. Both classes are
 * fixed by the method signature, so the same branch is chosen on every call. The chosen mapper's
 * untyped result is cast to FeatureFlags once, at the end of the expression, and the facade
 * reference is the only state the class holds.
 */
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
 * Implementing Function1 lets an instance stand wherever a (BetaFeaturesResponse) -> FeatureFlags
 * function is expected, such as a collection map or a flow transform. dataMapper is a private val,
 * so the facade reference is set once in the constructor and is only read after that.
 */
class UserRepositoryFeatureFlagsMapper(
    private val dataMapper: DataMapperFacade
) : Function1<BetaFeaturesResponse, FeatureFlags> {

    // Picks the facade mapper by input/output type pair; only the
    // BetaFeaturesResponse -> FeatureFlags pair can match here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: BetaFeaturesResponse): FeatureFlags = when {
        // Branches are tried from top to bottom, and the first true condition wins. Here the
        // BetaFeaturesResponse class object is compared with NotificationAnalyticsData. Class
        // equality is identity, so two distinct classes give false, and && then skips the output
        // test entirely.
        BetaFeaturesResponse::class.java == NotificationAnalyticsData::class.java && FeatureFlags::class.java == NotificationAnalyticsEntity::class.java ->
            (dataMapper.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch has the same input class as the one above but a different output class. One
        // source type can feed several target mappers, which is why both halves of the key are
        // checked.
        BetaFeaturesResponse::class.java == NotificationAnalyticsData::class.java && FeatureFlags::class.java == NotificationAnalyticsRequest::class.java ->
            (dataMapper.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The cast to Mapper<BetaFeaturesResponse, *> is unchecked. Generic arguments are erased
        // at runtime, so the runtime only checks that the facade property holds a Mapper, not
        // which input type that Mapper accepts.
        BetaFeaturesResponse::class.java == NotificationAnalyticsEntity::class.java && FeatureFlags::class.java == NotificationAnalyticsData::class.java ->
            (dataMapper.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The star projection on the output side makes map return a value typed only as nullable
        // Any. Every branch therefore yields an untyped result, and the trailing cast narrows the
        // whole when expression once.
        BetaFeaturesResponse::class.java == ZenlalinAnalyticsEventData::class.java && FeatureFlags::class.java == AnalyticsEntity::class.java ->
            (dataMapper.analyticsDataToAnalyticsEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch is the reverse of the pair above, mapping entity to analytics data. A pair
        // and its reverse are separate branches backed by separate facade mappers, so editing one
        // direction leaves the other branch as it is.
        BetaFeaturesResponse::class.java == AnalyticsEntity::class.java && FeatureFlags::class.java == ZenlalinAnalyticsEventData::class.java ->
            (dataMapper.analyticsEntityToAnalyticsDataMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The input here is FeatureUsageEntity. Like every branch before the beta-features one, it
        // fails on its first comparison, because the input side is always the literal
        // BetaFeaturesResponse class.
        BetaFeaturesResponse::class.java == FeatureUsageEntity::class.java && FeatureFlags::class.java == FeatureUsage::class.java ->
            (dataMapper.featureUsageEntityFeatureUsageMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Agent conversions run across the next three branches: response to domain, domain to
        // entity, and entity to domain. Two of them share Agent as their output, so only the input
        // class tells those two apart.
        BetaFeaturesResponse::class.java == AgentResponse::class.java && FeatureFlags::class.java == Agent::class.java ->
            (dataMapper.agentResponseToAgentMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Each condition is one && expression. A branch whose input test held but whose output
        // test failed would fall through to the next condition instead of stopping.
        BetaFeaturesResponse::class.java == Agent::class.java && FeatureFlags::class.java == AgentEntity::class.java ->
            (dataMapper.agentToAgentEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch shares its output with the AgentResponse branch above. Their input classes
        // differ, so no pair of classes can satisfy both, and swapping the order of these two
        // would not change which one is picked.
        BetaFeaturesResponse::class.java == AgentEntity::class.java && FeatureFlags::class.java == Agent::class.java ->
            (dataMapper.agentEntityToAgentMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The mapper expression sits to the right of the arrow, so its facade property is read
        // only when this branch's condition is true.
        BetaFeaturesResponse::class.java == AgentInvitationResponse::class.java && FeatureFlags::class.java == AgentInvitation::class.java ->
            (dataMapper.agentInvitationResponseToAgentInvitationMapper as Mapper<BetaFeaturesResponse, *>).map(input)

        // Authentication pairs start here. As with every key in this chain, both sides are class
        // literals, so the runtime class of the input value never takes part in the choice.
        BetaFeaturesResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && FeatureFlags::class.java == KeyCloackDiscoveryDocument::class.java ->
            (dataMapper.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The input value itself is never inspected by any condition. An instance of a
        // BetaFeaturesResponse subclass therefore takes the same branch as a plain instance.
        BetaFeaturesResponse::class.java == KeyCloackTokenResponse::class.java && FeatureFlags::class.java == AuthenticationTokenData::class.java ->
            (dataMapper.keyCloackTokenResponseToAuthenticationTokenDataMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Whichever branch is taken, its result must still pass the final FeatureFlags cast before
        // it reaches the caller.
        BetaFeaturesResponse::class.java == NotificationsSettingsWrapperResponse::class.java && FeatureFlags::class.java == PushNotificationSettings::class.java ->
            (dataMapper.notificationSettingsResponseToNotificationSettingsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Shortcut conversions use three branches: from the response, from the entity, and back to
        // the entity. Each one is keyed by a distinct ordered pair of classes.
        BetaFeaturesResponse::class.java == ShortcutResponse::class.java && FeatureFlags::class.java == Shortcut::class.java ->
            (dataMapper.shortcutResponseToShortcutMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch and the one above both produce Shortcut. They differ only in the input
        // class: the entity here, the response above.
        BetaFeaturesResponse::class.java == ShortcutEntity::class.java && FeatureFlags::class.java == Shortcut::class.java ->
            (dataMapper.shortcutEntityToShortcutMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch reverses the one above, so its input and output classes are swapped and a
        // different facade property is read.
        BetaFeaturesResponse::class.java == Shortcut::class.java && FeatureFlags::class.java == ShortcutEntity::class.java ->
            (dataMapper.shortcutToShortcutEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch pairs the product news response with its domain type, and like the rest it
        // is evaluated only because every earlier condition was false.
        BetaFeaturesResponse::class.java == ProductNewsResponse::class.java && FeatureFlags::class.java == ProductNews::class.java ->
            (dataMapper.productNewsResponseToProductNewsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The input key here is the Items class literal. A class literal carries no type
        // arguments, so if Items is generic, every element type would share this one key.
        BetaFeaturesResponse::class.java == Items::class.java && FeatureFlags::class.java == VisitorBatch::class.java ->
            (dataMapper.visitorsToVisitorBatchMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Visitor response to Visitor: this condition fails after its first comparison, as every
        // branch above the beta-features one does.
        BetaFeaturesResponse::class.java == VisitorResponse::class.java && FeatureFlags::class.java == Visitor::class.java ->
            (dataMapper.visitorResponseToVisitorMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This visited page branch reads a facade property whose name spells the types differently
        // from the class names. The branch is still keyed by the class literals alone.
        BetaFeaturesResponse::class.java == VisitedPageResponse::class.java && FeatureFlags::class.java == VisitedPage::class.java ->
            (dataMapper.visitorPageResponseToVisitorPageMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // WidgetSettingsResponse feeds two branches, this one and the next. The output class,
        // personal data settings here and widget language below, is the only thing separating
        // them.
        BetaFeaturesResponse::class.java == WidgetSettingsResponse::class.java && FeatureFlags::class.java == PersonalDataSettings::class.java ->
            (dataMapper.widgetSettingsResponseToPersonalSettingsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This is the second WidgetSettingsResponse branch. If the two output classes were the
        // same, the branch above would always win, because the first true condition is taken.
        BetaFeaturesResponse::class.java == WidgetSettingsResponse::class.java && FeatureFlags::class.java == WidgetLanguage::class.java ->
            (dataMapper.widgetSettingsResponseToWidgetLanguageMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // App configuration moves both ways across the next two branches, entity to domain here
        // and domain to entity below.
        BetaFeaturesResponse::class.java == AppConfigEntity::class.java && FeatureFlags::class.java == AppConfig::class.java ->
            (dataMapper.appConfigEntityToAppConfigMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch mirrors the one above with the classes swapped, so neither pair can shadow
        // the other.
        BetaFeaturesResponse::class.java == AppConfig::class.java && FeatureFlags::class.java == AppConfigEntity::class.java ->
            (dataMapper.appConfigToAppConfigEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Group conversions follow the agent pattern: response to domain, domain to entity, and
        // entity to domain.
        BetaFeaturesResponse::class.java == GroupResponse::class.java && FeatureFlags::class.java == AgentGroup::class.java ->
            (dataMapper.groupResponseToAgentGroupMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // AgentGroup is the input here and the output of both neighbouring branches. Its position
        // in the pair decides which mapper is read.
        BetaFeaturesResponse::class.java == AgentGroup::class.java && FeatureFlags::class.java == GroupEntity::class.java ->
            (dataMapper.agentGroupToGroupEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Entity to AgentGroup shares its output with the response branch two lines up. The input
        // class is what tells them apart.
        BetaFeaturesResponse::class.java == GroupEntity::class.java && FeatureFlags::class.java == AgentGroup::class.java ->
            (dataMapper.groupEntityToAgentGroupMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // User appears as both input and output in the next three branches. Only the ordered pair
        // picks between them.
        BetaFeaturesResponse::class.java == User::class.java && FeatureFlags::class.java == UserEntity::class.java ->
            (dataMapper.userToUserEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Entity to User is matched before response to User. Both produce User, and their
        // differing inputs keep them from overlapping.
        BetaFeaturesResponse::class.java == UserEntity::class.java && FeatureFlags::class.java == User::class.java ->
            (dataMapper.userEntityToUserMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Response to User is the third branch whose output is the User class.
        BetaFeaturesResponse::class.java == UserResponse::class.java && FeatureFlags::class.java == User::class.java ->
            (dataMapper.userResponseToUserMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Chatbot conversions start here. This branch and the three after it each read a separate
        // facade property.
        BetaFeaturesResponse::class.java == ChatbotResponse::class.java && FeatureFlags::class.java == ChatbotItem::class.java ->
            (dataMapper.chatbotResponseToChatbotMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps a single statistics response to ChatbotStatistics. It does not share
        // its output with the two wrapper branches below.
        BetaFeaturesResponse::class.java == ChatbotStatisticsResponse::class.java && FeatureFlags::class.java == ChatbotStatistics::class.java ->
            (dataMapper.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch and the next both output ChatbotItemStatisticsWrapper. Their distinct input
        // classes, all bots here and all auto messages below, keep the choice unambiguous.
        BetaFeaturesResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && FeatureFlags::class.java == ChatbotItemStatisticsWrapper::class.java ->
            (dataMapper.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This is the auto message statistics branch, paired with the same wrapper output as the
        // branch above.
        BetaFeaturesResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && FeatureFlags::class.java == ChatbotItemStatisticsWrapper::class.java ->
            (dataMapper.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Conversation statistics response to domain statistics, tested the same way as the rest.
        BetaFeaturesResponse::class.java == ConversationStatsResponse::class.java && FeatureFlags::class.java == ConversationStatistics::class.java ->
            (dataMapper.conversationStatsResponseToConversationStatsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The input here is a domain list item and the output a database entity, so this branch
        // runs in the storage direction.
        BetaFeaturesResponse::class.java == ConversationListItemWithAgents::class.java && FeatureFlags::class.java == ConversationEntity::class.java ->
            (dataMapper.conversationListItemWithAgentsToConversationEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch converts a database DTO to the domain list item. It is the reverse direction
        // of the branch above, but uses a different source class.
        BetaFeaturesResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && FeatureFlags::class.java == ConversationListItemWithAgents::class.java ->
            (dataMapper.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<BetaFeaturesResponse, *>).map(input)
        // Channel to ChannelRequest runs from domain toward the web request, unlike most
        // response-to-domain branches around it.
        BetaFeaturesResponse::class.java == Channel::class.java && FeatureFlags::class.java == ChannelRequest::class.java ->
            (dataMapper.channelToChannelRequestMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps the channel response back to Channel and is separate from the request
        // branch above.
        BetaFeaturesResponse::class.java == ChannelResponse::class.java && FeatureFlags::class.java == Channel::class.java ->
            (dataMapper.channelResponseToChannelMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // The email integration status response branch reads a facade property whose name lacks
        // the Mapper suffix. It is still cast to Mapper like the others.
        BetaFeaturesResponse::class.java == EmailIntegrationStatusResponse::class.java && FeatureFlags::class.java == EmailIntegrationStatus::class.java ->
            (dataMapper.emailIntegrationStatusResponseToEmailIntegrationStatus as Mapper<BetaFeaturesResponse, *>).map(input)
        // Conversation response to Conversation, evaluated only after every branch above has been
        // ruled out.
        BetaFeaturesResponse::class.java == ConversationResponse::class.java && FeatureFlags::class.java == Conversation::class.java ->
            (dataMapper.conversationResponseToConversationMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps a chat message response to a message payload, not to a full
        // conversation.
        BetaFeaturesResponse::class.java == ChatMessageResponse::class.java && FeatureFlags::class.java == ChatMessagePayload::class.java ->
            (dataMapper.chatMessageResponseToChatMessagePayloadMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps a rating message response to a conversation rating.
        BetaFeaturesResponse::class.java == RatingMessageResponse::class.java && FeatureFlags::class.java == ConversationRating::class.java ->
            (dataMapper.ratingResponseToConversationRatingMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Tag conversions use three branches: from the response, from the entity, and back to the
        // entity.
        BetaFeaturesResponse::class.java == TagResponse::class.java && FeatureFlags::class.java == Tag::class.java ->
            (dataMapper.tagResponseToTagMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Entity to Tag shares its output with the response branch above and differs only in its
        // input class.
        BetaFeaturesResponse::class.java == TagEntity::class.java && FeatureFlags::class.java == Tag::class.java ->
            (dataMapper.tagEntityToTagMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch reverses the one above, converting Tag back to TagEntity.
        BetaFeaturesResponse::class.java == Tag::class.java && FeatureFlags::class.java == TagEntity::class.java ->
            (dataMapper.tagToTagEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // File upload rules use the same three-way pattern: from the response, to the entity, and
        // from the entity.
        BetaFeaturesResponse::class.java == FileUploadResponse::class.java && FeatureFlags::class.java == FileUploadRules::class.java ->
            (dataMapper.fileUploadResponseToFileUploadRulesMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Domain rules to entity; its mirror follows on the next branch.
        BetaFeaturesResponse::class.java == FileUploadRules::class.java && FeatureFlags::class.java == FileUploadRulesEntity::class.java ->
            (dataMapper.fileUploadRulesToFileUploadRulesEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Entity back to domain rules completes the file upload set.
        BetaFeaturesResponse::class.java == FileUploadRulesEntity::class.java && FeatureFlags::class.java == FileUploadRules::class.java ->
            (dataMapper.fileUploadRulesEntityToFileUploadRulesMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Report response to report list item; the report detail branch below uses a different
        // input type.
        BetaFeaturesResponse::class.java == ReportResponse::class.java && FeatureFlags::class.java == ReportListItem::class.java ->
            (dataMapper.reportResponseToReportItemMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // String is the input key here and again for the server environment branch below. The
        // output class, report data wrapper here, is what separates the two.
        BetaFeaturesResponse::class.java == String::class.java && FeatureFlags::class.java == ReportDataWrapper::class.java ->
            (dataMapper.reportDetailResponseToReportDetailWrapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps an AI assist option response to the reply assistant option.
        BetaFeaturesResponse::class.java == AiAssistOptionResponse::class.java && FeatureFlags::class.java == AiReplyAssistantOption::class.java ->
            (dataMapper.aiAssistOptionResponseToAiReplyAssistantOptionMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch maps a bug report summary to a request, which is another domain-to-request
        // direction.
        BetaFeaturesResponse::class.java == BugReportSummary::class.java && FeatureFlags::class.java == BugReportRequest::class.java ->
            (dataMapper.bugReportSummaryToBugReportRequestMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This is the branch that matches: both comparisons test a class against itself, so true
        // && true selects it. Its mapper's result then passes through the final FeatureFlags cast,
        // and every branch after it is never evaluated.
        BetaFeaturesResponse::class.java == BetaFeaturesResponse::class.java && FeatureFlags::class.java == FeatureFlags::class.java ->
            (dataMapper.betaFeaturesResponseToFeatureFlagsMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This time zone branch is listed after the matching branch, so the when expression stops
        // before it.
        BetaFeaturesResponse::class.java == TimeZoneResponse::class.java && FeatureFlags::class.java == AccountTimeZone::class.java ->
            (dataMapper.timeZoneResponseToAccountTimeZoneMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // This is the second String-keyed branch, with ServerEnvironment as its output, and it
        // also sits below the matching branch.
        BetaFeaturesResponse::class.java == String::class.java && FeatureFlags::class.java == ServerEnvironment::class.java ->
            (dataMapper.environmentsKeyToServerEnvironmentMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Contact properties use three branches: from the entity, from the response, and back to
        // the entity. None of their facade property names carry the Mapper suffix.
        BetaFeaturesResponse::class.java == ContactPropertyEntity::class.java && FeatureFlags::class.java == ContactProperty::class.java ->
            (dataMapper.contactPropertyEntityToContactProperty as Mapper<BetaFeaturesResponse, *>).map(input)
        // Response to ContactProperty shares its output with the entity branch above.
        BetaFeaturesResponse::class.java == ContactPropertyResponse::class.java && FeatureFlags::class.java == ContactProperty::class.java ->
            (dataMapper.contactPropertyResponseToContactProperty as Mapper<BetaFeaturesResponse, *>).map(input)
        // This branch reverses the entity branch, converting ContactProperty to
        // ContactPropertyEntity.
        BetaFeaturesResponse::class.java == ContactProperty::class.java && FeatureFlags::class.java == ContactPropertyEntity::class.java ->
            (dataMapper.contactPropertyToContactPropertyEntity as Mapper<BetaFeaturesResponse, *>).map(input)

        // Usage conversions form the last group: response to used-chat counts, then data moving
        // both ways between entity and domain.
        BetaFeaturesResponse::class.java == UsageResponse::class.java && FeatureFlags::class.java == ChatUsageUsed::class.java ->
            (dataMapper.usageResponseToChatUsageUsedMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // Entity to UsageData; its reverse is the final keyed branch.
        BetaFeaturesResponse::class.java == UsageDataEntity::class.java && FeatureFlags::class.java == UsageData::class.java ->
            (dataMapper.usageDataEntityToUsageDataMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        // After this branch, the else throws IllegalArgumentException naming the input class's
        // simple name. The whole when result is then cast to FeatureFlags, so a null or wrongly
        // typed mapper result fails at that cast instead of reaching the caller.
        BetaFeaturesResponse::class.java == UsageData::class.java && FeatureFlags::class.java == UsageDataEntity::class.java ->
            (dataMapper.usageDataToUsageDataEntityMapper as Mapper<BetaFeaturesResponse, *>).map(input)
        else -> throw IllegalArgumentException("Unknown mapper for input: ${BetaFeaturesResponse::class.java.simpleName}, output FeatureFlags")
    } as FeatureFlags
}
