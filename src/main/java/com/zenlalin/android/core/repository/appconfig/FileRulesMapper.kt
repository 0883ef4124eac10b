/*
 * Wraps DataMapperFacade's generic map function as a one-argument callable that turns a
 * FileUploadRulesEntity into FileUploadRules, so the conversion can be passed wherever a Function1
 * is expected. The facade instance is held as the bound receiver given to FunctionReferenceImpl.
 * Each call to invoke casts that receiver back to the facade and builds a fixed input and output
 * class pair. It then picks the matching mapper property from a table of known conversions and
 * hands the single input object to it. The facade owns every mapper; a class pair missing from the
 * table ends in an IllegalArgumentException.
 */
package com.zenlalin.android.core.repository.appconfig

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

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DataMapperFacade.map, specialised for FileUploadRulesEntity -> FileUploadRules.
private class FileRulesMapper(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    DataMapperFacade::class.java,
    "map",
    "map(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), Function1<FileUploadRulesEntity, Any?> {
    /**
     * The suppression covers the generic cast on the return line, which cannot be checked at
     * runtime because Mapper's type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(input: FileUploadRulesEntity): FileUploadRules{
        // The receiver given to the constructor must be a DataMapperFacade. Any other object makes
        // this cast throw ClassCastException before any mapper is looked up or any mapping
        // happens.
        val dataMapperFacade = receiver as DataMapperFacade
        // Star projections and a nullable type let any facade property be assigned here, whatever
        // its concrete Mapper type arguments, from whichever branch below is selected.
        val mapper: Mapper<*, *>?
        // The mapper is chosen by the declared input and output types, not the runtime class.
        val inputClass: Class<*> = FileUploadRulesEntity::class.java
        // This class and inputClass together form the lookup key. Both are constants, so every
        // call resolves to the same mapper whatever the input value holds: the
        // FileUploadRulesEntity to FileUploadRules branch further down.
        val outputClass: Class<*> = FileUploadRules::class.java

        // Branches are tested from top to bottom and the first match wins. Each condition needs
        // both classes to match, so an input shared by several conversions, such as String or
        // WidgetSettingsResponse, is told apart only by its output class. Trace: inputClass
        // FileUploadRulesEntity fails every check above the file upload group and matches on its
        // third entry.
        mapper = when {
            // Notification analytics data can go to a database entity or to a request. The entity
            // maps back to data two lines down, so storing and reading use separate mappers.
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsEntity::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            inputClass == NotificationAnalyticsData::class.java && outputClass == NotificationAnalyticsRequest::class.java -> dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            inputClass == NotificationAnalyticsEntity::class.java && outputClass == NotificationAnalyticsData::class.java -> dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            inputClass == ZenlalinAnalyticsEventData::class.java && outputClass == AnalyticsEntity::class.java -> dataMapperFacade.analyticsDataToAnalyticsEntityMapper
            inputClass == AnalyticsEntity::class.java && outputClass == ZenlalinAnalyticsEventData::class.java -> dataMapperFacade.analyticsEntityToAnalyticsDataMapper
            inputClass == FeatureUsageEntity::class.java && outputClass == FeatureUsage::class.java -> dataMapperFacade.featureUsageEntityFeatureUsageMapper
            // Agents have three conversions: a response becomes an Agent, and an Agent goes to an
            // AgentEntity and back. No branch maps an Agent to a response or a request.
            inputClass == AgentResponse::class.java && outputClass == Agent::class.java -> dataMapperFacade.agentResponseToAgentMapper
            inputClass == Agent::class.java && outputClass == AgentEntity::class.java -> dataMapperFacade.agentToAgentEntityMapper
            inputClass == AgentEntity::class.java && outputClass == Agent::class.java -> dataMapperFacade.agentEntityToAgentMapper
            inputClass == AgentInvitationResponse::class.java && outputClass == AgentInvitation::class.java -> dataMapperFacade.agentInvitationResponseToAgentInvitationMapper
            inputClass == KeyCloakDiscoveryDocumentResponse::class.java && outputClass == KeyCloackDiscoveryDocument::class.java -> dataMapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            inputClass == KeyCloackTokenResponse::class.java && outputClass == AuthenticationTokenData::class.java -> dataMapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            inputClass == NotificationsSettingsWrapperResponse::class.java && outputClass == PushNotificationSettings::class.java -> dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper
            inputClass == ShortcutResponse::class.java && outputClass == Shortcut::class.java -> dataMapperFacade.shortcutResponseToShortcutMapper
            inputClass == ShortcutEntity::class.java && outputClass == Shortcut::class.java -> dataMapperFacade.shortcutEntityToShortcutMapper
            inputClass == Shortcut::class.java && outputClass == ShortcutEntity::class.java -> dataMapperFacade.shortcutToShortcutEntityMapper
            inputClass == ProductNewsResponse::class.java && outputClass == ProductNews::class.java -> dataMapperFacade.productNewsResponseToProductNewsMapper
            // Items is matched only when VisitorBatch is the requested output. Pairing Items with
            // any other output class falls through to the else branch and throws.
            inputClass == Items::class.java && outputClass == VisitorBatch::class.java -> dataMapperFacade.visitorsToVisitorBatchMapper
            inputClass == VisitorResponse::class.java && outputClass == Visitor::class.java -> dataMapperFacade.visitorResponseToVisitorMapper
            inputClass == VisitedPageResponse::class.java && outputClass == VisitedPage::class.java -> dataMapperFacade.visitorPageResponseToVisitorPageMapper
            // One input, two outputs: a WidgetSettingsResponse becomes PersonalDataSettings here
            // or WidgetLanguage on the next line. Only the requested output class decides which
            // one.
            inputClass == WidgetSettingsResponse::class.java && outputClass == PersonalDataSettings::class.java -> dataMapperFacade.widgetSettingsResponseToPersonalSettingsMapper
            inputClass == WidgetSettingsResponse::class.java && outputClass == WidgetLanguage::class.java -> dataMapperFacade.widgetSettingsResponseToWidgetLanguageMapper
            // AppConfig converts to and from its entity through two separate mapper properties. A
            // round trip through storage therefore uses both.
            inputClass == AppConfigEntity::class.java && outputClass == AppConfig::class.java -> dataMapperFacade.appConfigEntityToAppConfigMapper
            inputClass == AppConfig::class.java && outputClass == AppConfigEntity::class.java -> dataMapperFacade.appConfigToAppConfigEntityMapper
            inputClass == GroupResponse::class.java && outputClass == AgentGroup::class.java -> dataMapperFacade.groupResponseToAgentGroupMapper
            inputClass == AgentGroup::class.java && outputClass == GroupEntity::class.java -> dataMapperFacade.agentGroupToGroupEntityMapper
            inputClass == GroupEntity::class.java && outputClass == AgentGroup::class.java -> dataMapperFacade.groupEntityToAgentGroupMapper
            // User has three conversions: to an entity, from an entity, and from a response. A
            // request for User from any other input class is not covered and reaches the else
            // branch.
            inputClass == User::class.java && outputClass == UserEntity::class.java -> dataMapperFacade.userToUserEntityMapper
            inputClass == UserEntity::class.java && outputClass == User::class.java -> dataMapperFacade.userEntityToUserMapper
            inputClass == UserResponse::class.java && outputClass == User::class.java -> dataMapperFacade.userResponseToUserMapper
            inputClass == ChatbotResponse::class.java && outputClass == ChatbotItem::class.java -> dataMapperFacade.chatbotResponseToChatbotMapper
            inputClass == ChatbotStatisticsResponse::class.java && outputClass == ChatbotStatistics::class.java -> dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
            // These two branches share ChatbotItemStatisticsWrapper as output. They are told apart
            // only by which statistics response class is the input: all bots here, all auto
            // messages on the next line.
            inputClass == ChatbotStatisticsForAllBotsResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ChatbotStatisticsForAllAutoMessagesResponse::class.java && outputClass == ChatbotItemStatisticsWrapper::class.java -> dataMapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            inputClass == ConversationStatsResponse::class.java && outputClass == ConversationStatistics::class.java -> dataMapperFacade.conversationStatsResponseToConversationStatsMapper
            // A conversation list item is written as a ConversationEntity. The reverse direction
            // on the next line starts from the joined database DTO with agents, tags and group,
            // not from ConversationEntity.
            inputClass == ConversationListItemWithAgents::class.java && outputClass == ConversationEntity::class.java -> dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper
            inputClass == ConversationWithAgentsTagsGroupDbDto::class.java && outputClass == ConversationListItemWithAgents::class.java -> dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            // Channel goes out as a request and comes back from a response. The two directions use
            // separate mappers and separate wire types.
            inputClass == Channel::class.java && outputClass == ChannelRequest::class.java -> dataMapperFacade.channelToChannelRequestMapper
            inputClass == ChannelResponse::class.java && outputClass == Channel::class.java -> dataMapperFacade.channelResponseToChannelMapper
            inputClass == EmailIntegrationStatusResponse::class.java && outputClass == EmailIntegrationStatus::class.java -> dataMapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
            inputClass == ConversationResponse::class.java && outputClass == Conversation::class.java -> dataMapperFacade.conversationResponseToConversationMapper
            inputClass == ChatMessageResponse::class.java && outputClass == ChatMessagePayload::class.java -> dataMapperFacade.chatMessageResponseToChatMessagePayloadMapper
            inputClass == RatingMessageResponse::class.java && outputClass == ConversationRating::class.java -> dataMapperFacade.ratingResponseToConversationRatingMapper
            // Tags come from a response or an entity, and a Tag is turned into an entity on the
            // line after next. This follows the same three-way pattern as shortcuts and contact
            // properties.
            inputClass == TagResponse::class.java && outputClass == Tag::class.java -> dataMapperFacade.tagResponseToTagMapper
            inputClass == TagEntity::class.java && outputClass == Tag::class.java -> dataMapperFacade.tagEntityToTagMapper
            inputClass == Tag::class.java && outputClass == TagEntity::class.java -> dataMapperFacade.tagToTagEntityMapper
            // These three branches convert file upload rules. A response becomes rules, rules
            // become an entity, and the entity becomes rules again. The last of these is the only
            // one this class reaches.
            inputClass == FileUploadResponse::class.java && outputClass == FileUploadRules::class.java -> dataMapperFacade.fileUploadResponseToFileUploadRulesMapper
            inputClass == FileUploadRules::class.java && outputClass == FileUploadRulesEntity::class.java -> dataMapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
            inputClass == FileUploadRulesEntity::class.java && outputClass == FileUploadRules::class.java -> dataMapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
            inputClass == ReportResponse::class.java && outputClass == ReportListItem::class.java -> dataMapperFacade.reportResponseToReportItemMapper
            // String is the input in two branches, here for report detail data and below for a
            // server environment. The content of the String is never examined; only the requested
            // output class picks the mapper.
            inputClass == String::class.java && outputClass == ReportDataWrapper::class.java -> dataMapperFacade.reportDetailResponseToReportDetailWrapper
            inputClass == AiAssistOptionResponse::class.java && outputClass == AiReplyAssistantOption::class.java -> dataMapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            inputClass == BugReportSummary::class.java && outputClass == BugReportRequest::class.java -> dataMapperFacade.bugReportSummaryToBugReportRequestMapper
            inputClass == BetaFeaturesResponse::class.java && outputClass == FeatureFlags::class.java -> dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper
            inputClass == TimeZoneResponse::class.java && outputClass == AccountTimeZone::class.java -> dataMapperFacade.timeZoneResponseToAccountTimeZoneMapper
            // This is the second branch with String as input. It is reached only when
            // ServerEnvironment is the requested output, because the report branch above needs
            // ReportDataWrapper.
            inputClass == String::class.java && outputClass == ServerEnvironment::class.java -> dataMapperFacade.environmentsKeyToServerEnvironmentMapper
            // Contact properties come from either an entity or a response, and go back to an
            // entity two lines down. None of these branches produces a response.
            inputClass == ContactPropertyEntity::class.java && outputClass == ContactProperty::class.java -> dataMapperFacade.contactPropertyEntityToContactProperty
            inputClass == ContactPropertyResponse::class.java && outputClass == ContactProperty::class.java -> dataMapperFacade.contactPropertyResponseToContactProperty
            inputClass == ContactProperty::class.java && outputClass == ContactPropertyEntity::class.java -> dataMapperFacade.contactPropertyToContactPropertyEntity
            // Usage responses map to ChatUsageUsed. UsageData travels separately to and from
            // UsageDataEntity in the next two branches.
            inputClass == UsageResponse::class.java && outputClass == ChatUsageUsed::class.java -> dataMapperFacade.usageResponseToChatUsageUsedMapper
            inputClass == UsageDataEntity::class.java && outputClass == UsageData::class.java -> dataMapperFacade.usageDataEntityToUsageDataMapper
            // This is the last known pair. Any pair not listed above reaches the else branch,
            // which throws with both simple class names in the message, so a conversion has no
            // mapper until it has a branch here.
            inputClass == UsageData::class.java && outputClass == UsageDataEntity::class.java -> dataMapperFacade.usageDataToUsageDataEntityMapper
            else -> throw IllegalArgumentException("Unknown mapper for input: ${inputClass.simpleName}, output ${outputClass.simpleName}")

        }

        // The cast does not verify the type arguments. If the selected property held null, the
        // cast to a non-null Mapper throws. If it held a mapper for other types, the mismatch
        // would surface only as a ClassCastException inside map or when the result is returned as
        // FileUploadRules.
        return (mapper as Mapper<FileUploadRulesEntity, FileUploadRules>).map(input)
    }

}
