/*
 * Wraps a bound reference to DataMapperFacade's map function so that it can be called as a plain
 * one-argument function that turns a UsageDataEntity into UsageData. On each call, invoke takes
 * the facade from the bound receiver and fixes the input and output classes to UsageDataEntity and
 * UsageData. It then walks a table of type pairs to find the matching mapper property on the
 * facade and hands the conversion to that mapper's map. The facade is the only state involved: it
 * must be bound as the receiver before invoke runs, and its mapper properties are read anew on
 * every call rather than cached.
 */
package com.zenlalin.android.core.repository.usage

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

/**
 * The constructor arguments describe the referenced function: arity 1 matches the single parameter
 * of invoke, DataMapperFacade is the owner, and "map" with its JVM signature string names the
 * function being referenced. The receiver passed in is kept as the bound receiver and read back in
 * invoke. The function type declares Any? as its result, but invoke narrows it to UsageData, which
 * Kotlin allows because a return type may be made more specific in an override.
 */
internal class UsageDataMapFunction(receiver: Any?) : (UsageDataEntity) -> Any?, FunctionReferenceImpl(1, receiver, DataMapperFacade::class.java, "map", "map(Ljava/lang/Object;)Ljava/lang/Object;", 0) {
    /**
     * Converts one entity by choosing a mapper from the class pair and delegating to it. Nothing
     * here inspects the entity itself; it is passed through unchanged to the chosen mapper, so
     * null handling and field rules are whatever that mapper does.
     */
    override fun invoke(entity: UsageDataEntity): UsageData {
        // The bound receiver is stored as Any?, so it has to be cast back before any mapper
        // property can be read. If the receiver is null or is not a DataMapperFacade, this cast
        // throws before any lookup or mapping happens.
        val facade = receiver as DataMapperFacade
        // Both classes are fixed constants, not taken from entity.javaClass, so the mapper is
        // chosen by the declared types. A subclass instance of UsageDataEntity still goes through
        // the UsageDataEntity branch.
        val input: Class<*> = UsageDataEntity::class.java
        val output: Class<*> = UsageData::class.java
        // Picks the mapper registered for the (input, output) type pair
        val mapper: Any? = when {
            // Branches are tested top to bottom and the first match wins. Both halves of each
            // condition must hold, because the input class alone is not enough:
            // WidgetSettingsResponse and String each appear with two different outputs further
            // down. Comparing java.lang.Class objects with == requires exact classes, so a
            // supertype or subtype of a listed class does not match.
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsEntity::class.java ->
                facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            input == NotificationAnalyticsData::class.java && output == NotificationAnalyticsRequest::class.java ->
                facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            input == NotificationAnalyticsEntity::class.java && output == NotificationAnalyticsData::class.java ->
                facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            input == ZenlalinAnalyticsEventData::class.java && output == AnalyticsEntity::class.java ->
                facade.analyticsDataToAnalyticsEntityMapper
            input == AnalyticsEntity::class.java && output == ZenlalinAnalyticsEventData::class.java ->
                facade.analyticsEntityToAnalyticsDataMapper
            input == FeatureUsageEntity::class.java && output == FeatureUsage::class.java ->
                facade.featureUsageEntityFeatureUsageMapper
            input == AgentResponse::class.java && output == Agent::class.java ->
                facade.agentResponseToAgentMapper
            // Several domain types have a pair of branches, one into the database entity and one
            // back out, such as Agent and AgentEntity here. Adding a new type means adding both
            // directions as separate branches; one branch never covers the reverse conversion.
            input == Agent::class.java && output == AgentEntity::class.java ->
                facade.agentToAgentEntityMapper
            input == AgentEntity::class.java && output == Agent::class.java ->
                facade.agentEntityToAgentMapper
            input == AgentInvitationResponse::class.java && output == AgentInvitation::class.java ->
                facade.agentInvitationResponseToAgentInvitationMapper
            input == KeyCloakDiscoveryDocumentResponse::class.java && output == KeyCloackDiscoveryDocument::class.java ->
                facade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            input == KeyCloackTokenResponse::class.java && output == AuthenticationTokenData::class.java ->
                facade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            input == NotificationsSettingsWrapperResponse::class.java && output == PushNotificationSettings::class.java ->
                facade.notificationSettingsResponseToNotificationSettingsMapper
            input == ShortcutResponse::class.java && output == Shortcut::class.java ->
                facade.shortcutResponseToShortcutMapper
            input == ShortcutEntity::class.java && output == Shortcut::class.java ->
                facade.shortcutEntityToShortcutMapper
            input == Shortcut::class.java && output == ShortcutEntity::class.java ->
                facade.shortcutToShortcutEntityMapper
            input == ProductNewsResponse::class.java && output == ProductNews::class.java ->
                facade.productNewsResponseToProductNewsMapper
            input == Items::class.java && output == VisitorBatch::class.java ->
                facade.visitorsToVisitorBatchMapper
            input == VisitorResponse::class.java && output == Visitor::class.java ->
                facade.visitorResponseToVisitorMapper
            input == VisitedPageResponse::class.java && output == VisitedPage::class.java ->
                facade.visitorPageResponseToVisitorPageMapper
            // Both this branch and the next start from WidgetSettingsResponse, so only the output
            // class decides whether personal data settings or the widget language is produced.
            input == WidgetSettingsResponse::class.java && output == PersonalDataSettings::class.java ->
                facade.widgetSettingsResponseToPersonalSettingsMapper
            input == WidgetSettingsResponse::class.java && output == WidgetLanguage::class.java ->
                facade.widgetSettingsResponseToWidgetLanguageMapper
            input == AppConfigEntity::class.java && output == AppConfig::class.java ->
                facade.appConfigEntityToAppConfigMapper
            input == AppConfig::class.java && output == AppConfigEntity::class.java ->
                facade.appConfigToAppConfigEntityMapper
            input == GroupResponse::class.java && output == AgentGroup::class.java ->
                facade.groupResponseToAgentGroupMapper
            input == AgentGroup::class.java && output == GroupEntity::class.java ->
                facade.agentGroupToGroupEntityMapper
            input == GroupEntity::class.java && output == AgentGroup::class.java ->
                facade.groupEntityToAgentGroupMapper
            input == User::class.java && output == UserEntity::class.java ->
                facade.userToUserEntityMapper
            input == UserEntity::class.java && output == User::class.java ->
                facade.userEntityToUserMapper
            input == UserResponse::class.java && output == User::class.java ->
                facade.userResponseToUserMapper
            input == ChatbotResponse::class.java && output == ChatbotItem::class.java ->
                facade.chatbotResponseToChatbotMapper
            input == ChatbotStatisticsResponse::class.java && output == ChatbotStatistics::class.java ->
                facade.chatbotStatisticsResponseToChatbotStatisticsMapper
            // Two different statistics responses both produce ChatbotItemStatisticsWrapper, so
            // here the input class is what separates this branch from the next one.
            input == ChatbotStatisticsForAllBotsResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java ->
                facade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            input == ChatbotStatisticsForAllAutoMessagesResponse::class.java && output == ChatbotItemStatisticsWrapper::class.java ->
                facade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            input == ConversationStatsResponse::class.java && output == ConversationStatistics::class.java ->
                facade.conversationStatsResponseToConversationStatsMapper
            input == ConversationListItemWithAgents::class.java && output == ConversationEntity::class.java ->
                facade.conversationListItemWithAgentsToConversationEntityMapper
            input == ConversationWithAgentsTagsGroupDbDto::class.java && output == ConversationListItemWithAgents::class.java ->
                facade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            input == Channel::class.java && output == ChannelRequest::class.java ->
                facade.channelToChannelRequestMapper
            input == ChannelResponse::class.java && output == Channel::class.java ->
                facade.channelResponseToChannelMapper
            input == EmailIntegrationStatusResponse::class.java && output == EmailIntegrationStatus::class.java ->
                facade.emailIntegrationStatusResponseToEmailIntegrationStatus
            input == ConversationResponse::class.java && output == Conversation::class.java ->
                facade.conversationResponseToConversationMapper
            input == ChatMessageResponse::class.java && output == ChatMessagePayload::class.java ->
                facade.chatMessageResponseToChatMessagePayloadMapper
            input == RatingMessageResponse::class.java && output == ConversationRating::class.java ->
                facade.ratingResponseToConversationRatingMapper
            input == TagResponse::class.java && output == Tag::class.java ->
                facade.tagResponseToTagMapper
            input == TagEntity::class.java && output == Tag::class.java ->
                facade.tagEntityToTagMapper
            input == Tag::class.java && output == TagEntity::class.java ->
                facade.tagToTagEntityMapper
            input == FileUploadResponse::class.java && output == FileUploadRules::class.java ->
                facade.fileUploadResponseToFileUploadRulesMapper
            input == FileUploadRules::class.java && output == FileUploadRulesEntity::class.java ->
                facade.fileUploadRulesToFileUploadRulesEntityMapper
            input == FileUploadRulesEntity::class.java && output == FileUploadRules::class.java ->
                facade.fileUploadRulesEntityToFileUploadRulesMapper
            input == ReportResponse::class.java && output == ReportListItem::class.java ->
                facade.reportResponseToReportItemMapper
            // A plain String input matches here only when the requested output is
            // ReportDataWrapper. The other String branch below yields ServerEnvironment, so
            // swapping the output class sends the same text to a different mapper.
            input == String::class.java && output == ReportDataWrapper::class.java ->
                facade.reportDetailResponseToReportDetailWrapper
            input == AiAssistOptionResponse::class.java && output == AiReplyAssistantOption::class.java ->
                facade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            input == BugReportSummary::class.java && output == BugReportRequest::class.java ->
                facade.bugReportSummaryToBugReportRequestMapper
            input == BetaFeaturesResponse::class.java && output == FeatureFlags::class.java ->
                facade.betaFeaturesResponseToFeatureFlagsMapper
            input == TimeZoneResponse::class.java && output == AccountTimeZone::class.java ->
                facade.timeZoneResponseToAccountTimeZoneMapper
            input == String::class.java && output == ServerEnvironment::class.java ->
                facade.environmentsKeyToServerEnvironmentMapper
            input == ContactPropertyEntity::class.java && output == ContactProperty::class.java ->
                facade.contactPropertyEntityToContactProperty
            input == ContactPropertyResponse::class.java && output == ContactProperty::class.java ->
                facade.contactPropertyResponseToContactProperty
            input == ContactProperty::class.java && output == ContactPropertyEntity::class.java ->
                facade.contactPropertyToContactPropertyEntity
            input == UsageResponse::class.java && output == ChatUsageUsed::class.java ->
                facade.usageResponseToChatUsageUsedMapper
            // This is the branch taken for the fixed pair set above. Trace: input is
            // UsageDataEntity and output is UsageData, and every branch above fails its input test
            // because none of them lists UsageDataEntity as input. This condition is therefore the
            // first to hold, and usageDataEntityToUsageDataMapper is returned.
            input == UsageDataEntity::class.java && output == UsageData::class.java ->
                facade.usageDataEntityToUsageDataMapper
            else -> {
                // The else branch does double duty. It accepts exactly one more pair, UsageData
                // into UsageDataEntity, and rejects everything else. Any other input and output
                // combination that reaches this point has no registered mapper, so the call stops
                // here instead of returning a mapper of the wrong type.
                if (input != UsageData::class.java || output != UsageDataEntity::class.java) {
                    // The message is built from the input's simple name, followed by fixed text,
                    // so it reports which source class had no entry. The exception propagates to
                    // whoever invoked this function, and no partial result is produced.
                    throw IllegalArgumentException("Unknown mapper for input: " + input.simpleName + ", output UsageData")
                }
                // Returned only when the input is UsageData and the output is UsageDataEntity,
                // which is the reverse direction of the pair matched just above.
                facade.usageDataToUsageDataEntityMapper
            }
        }
        // The cast is unchecked because Mapper's type arguments are erased at run time. The
        // runtime check only confirms that the selected object implements Mapper; it does not
        // confirm that it accepts UsageDataEntity. A mismatch between the chosen branch and these
        // type arguments would surface as a ClassCastException, either inside the mapper's map or
        // when its result is treated as UsageData on return.
        @Suppress("UNCHECKED_CAST")
        return (mapper as Mapper<UsageDataEntity, UsageData>).map(entity)
    }
}
