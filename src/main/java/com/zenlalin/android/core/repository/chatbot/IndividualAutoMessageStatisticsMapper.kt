/*
 * Turns a ChatbotStatisticsForAllAutoMessagesResponse into a ChatbotItemStatisticsWrapper by
 * looking up a mapper on the DataMapperFacade it holds and handing the input to that mapper's map.
 * The class keeps no state other than the facade reference, so instances can be reused and shared,
 * and calls need no set order. On each call, invoke walks a fixed chain of input/output class
 * pairs. Each pair names one getter on the facade, and the first pair that matches decides which
 * getter is called. Most of the many imports are there only to supply the class literals compared
 * in that chain.
 */
package com.zenlalin.android.core.repository.chatbot

import com.zenlalin.android.core.mapper.*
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

// Bound reference to DataMapperFacade.map, picking the mapper by input/output type.
internal class IndividualAutoMessageStatisticsMapper(private val receiver: DataMapperFacade) : (ChatbotStatisticsForAllAutoMessagesResponse) -> ChatbotItemStatisticsWrapper {
  /**
   * Implementing the function type lets an instance be passed wherever a
   * (ChatbotStatisticsForAllAutoMessagesResponse) -> ChatbotItemStatisticsWrapper is expected, for
   * example to map over a list of responses. Each call goes through the pair lookup and then
   * delegates input to the chosen mapper. The output depends only on that mapper's map, and nothing
   * about input is read or changed here. Because the lookup is redone each time, heavy use in a loop
   * pays for the full comparison chain on every element.
   */
  override fun invoke(input: ChatbotStatisticsForAllAutoMessagesResponse): ChatbotItemStatisticsWrapper {
    // Both sides of every comparison are class literals written into the code, so the outcome is
    // the same on every call and never depends on the runtime class or contents of input. Branches
    // are tested top to bottom, and the first pair that matches wins. The branch that compares
    // ChatbotStatisticsForAllAutoMessagesResponse and ChatbotItemStatisticsWrapper each with
    // itself always holds. So unless an earlier pair also matches,
    // getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper is the
    // getter used, and the final throw cannot be reached from this class. Each typed getter result
    // is widened to Mapper<*, *> so that all branches fit one variable.
    val mapper: Mapper<*, *> =
        if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == NotificationAnalyticsData::class.java && ChatbotItemStatisticsWrapper::class.java == NotificationAnalyticsEntity::class.java) receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == NotificationAnalyticsData::class.java && ChatbotItemStatisticsWrapper::class.java == NotificationAnalyticsRequest::class.java) receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == NotificationAnalyticsEntity::class.java && ChatbotItemStatisticsWrapper::class.java == NotificationAnalyticsData::class.java) receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotItemStatisticsWrapper::class.java == AnalyticsEntity::class.java) receiver.getAnalyticsDataToAnalyticsEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AnalyticsEntity::class.java && ChatbotItemStatisticsWrapper::class.java == ZenlalinAnalyticsEventData::class.java) receiver.getAnalyticsEntityToAnalyticsDataMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == FeatureUsageEntity::class.java && ChatbotItemStatisticsWrapper::class.java == FeatureUsage::class.java) receiver.getFeatureUsageEntityFeatureUsageMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AgentResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Agent::class.java) receiver.getAgentResponseToAgentMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == Agent::class.java && ChatbotItemStatisticsWrapper::class.java == AgentEntity::class.java) receiver.getAgentToAgentEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AgentEntity::class.java && ChatbotItemStatisticsWrapper::class.java == Agent::class.java) receiver.getAgentEntityToAgentMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AgentInvitationResponse::class.java && ChatbotItemStatisticsWrapper::class.java == AgentInvitation::class.java) receiver.getAgentInvitationResponseToAgentInvitationMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && ChatbotItemStatisticsWrapper::class.java == KeyCloackDiscoveryDocument::class.java) receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == KeyCloackTokenResponse::class.java && ChatbotItemStatisticsWrapper::class.java == AuthenticationTokenData::class.java) receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == NotificationsSettingsWrapperResponse::class.java && ChatbotItemStatisticsWrapper::class.java == PushNotificationSettings::class.java) receiver.getNotificationSettingsResponseToNotificationSettingsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ShortcutResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Shortcut::class.java) receiver.getShortcutResponseToShortcutMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ShortcutEntity::class.java && ChatbotItemStatisticsWrapper::class.java == Shortcut::class.java) receiver.getShortcutEntityToShortcutMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == Shortcut::class.java && ChatbotItemStatisticsWrapper::class.java == ShortcutEntity::class.java) receiver.getShortcutToShortcutEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ProductNewsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ProductNews::class.java) receiver.getProductNewsResponseToProductNewsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == Items::class.java && ChatbotItemStatisticsWrapper::class.java == VisitorBatch::class.java) receiver.getVisitorsToVisitorBatchMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == VisitorResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Visitor::class.java) receiver.getVisitorResponseToVisitorMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == VisitedPageResponse::class.java && ChatbotItemStatisticsWrapper::class.java == VisitedPage::class.java) receiver.getVisitorPageResponseToVisitorPageMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == WidgetSettingsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == PersonalDataSettings::class.java) receiver.getWidgetSettingsResponseToPersonalSettingsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == WidgetSettingsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == WidgetLanguage::class.java) receiver.getWidgetSettingsResponseToWidgetLanguageMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AppConfigEntity::class.java && ChatbotItemStatisticsWrapper::class.java == AppConfig::class.java) receiver.getAppConfigEntityToAppConfigMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AppConfig::class.java && ChatbotItemStatisticsWrapper::class.java == AppConfigEntity::class.java) receiver.getAppConfigToAppConfigEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == GroupResponse::class.java && ChatbotItemStatisticsWrapper::class.java == AgentGroup::class.java) receiver.getGroupResponseToAgentGroupMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AgentGroup::class.java && ChatbotItemStatisticsWrapper::class.java == GroupEntity::class.java) receiver.getAgentGroupToGroupEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == GroupEntity::class.java && ChatbotItemStatisticsWrapper::class.java == AgentGroup::class.java) receiver.getGroupEntityToAgentGroupMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == User::class.java && ChatbotItemStatisticsWrapper::class.java == UserEntity::class.java) receiver.getUserToUserEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == UserEntity::class.java && ChatbotItemStatisticsWrapper::class.java == User::class.java) receiver.getUserEntityToUserMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == UserResponse::class.java && ChatbotItemStatisticsWrapper::class.java == User::class.java) receiver.getUserResponseToUserMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChatbotResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatbotItem::class.java) receiver.getChatbotResponseToChatbotMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChatbotStatisticsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatbotStatistics::class.java) receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatbotItemStatisticsWrapper::class.java) receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatbotItemStatisticsWrapper::class.java) receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ConversationStatsResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ConversationStatistics::class.java) receiver.getConversationStatsResponseToConversationStatsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ConversationListItemWithAgents::class.java && ChatbotItemStatisticsWrapper::class.java == ConversationEntity::class.java) receiver.getConversationListItemWithAgentsToConversationEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && ChatbotItemStatisticsWrapper::class.java == ConversationListItemWithAgents::class.java) receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == Channel::class.java && ChatbotItemStatisticsWrapper::class.java == ChannelRequest::class.java) receiver.getChannelToChannelRequestMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChannelResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Channel::class.java) receiver.getChannelResponseToChannelMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == EmailIntegrationStatusResponse::class.java && ChatbotItemStatisticsWrapper::class.java == EmailIntegrationStatus::class.java) receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ConversationResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Conversation::class.java) receiver.getConversationResponseToConversationMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ChatMessageResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatMessagePayload::class.java) receiver.getChatMessageResponseToChatMessagePayloadMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == RatingMessageResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ConversationRating::class.java) receiver.getRatingResponseToConversationRatingMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == TagResponse::class.java && ChatbotItemStatisticsWrapper::class.java == Tag::class.java) receiver.getTagResponseToTagMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == TagEntity::class.java && ChatbotItemStatisticsWrapper::class.java == Tag::class.java) receiver.getTagEntityToTagMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == Tag::class.java && ChatbotItemStatisticsWrapper::class.java == TagEntity::class.java) receiver.getTagToTagEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == FileUploadResponse::class.java && ChatbotItemStatisticsWrapper::class.java == FileUploadRules::class.java) receiver.getFileUploadResponseToFileUploadRulesMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == FileUploadRules::class.java && ChatbotItemStatisticsWrapper::class.java == FileUploadRulesEntity::class.java) receiver.getFileUploadRulesToFileUploadRulesEntityMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == FileUploadRulesEntity::class.java && ChatbotItemStatisticsWrapper::class.java == FileUploadRules::class.java) receiver.getFileUploadRulesEntityToFileUploadRulesMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ReportResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ReportListItem::class.java) receiver.getReportResponseToReportItemMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == String::class.java && ChatbotItemStatisticsWrapper::class.java == ReportDataWrapper::class.java) receiver.getReportDetailResponseToReportDetailWrapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == AiAssistOptionResponse::class.java && ChatbotItemStatisticsWrapper::class.java == AiReplyAssistantOption::class.java) receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == BugReportSummary::class.java && ChatbotItemStatisticsWrapper::class.java == BugReportRequest::class.java) receiver.getBugReportSummaryToBugReportRequestMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == BetaFeaturesResponse::class.java && ChatbotItemStatisticsWrapper::class.java == FeatureFlags::class.java) receiver.getBetaFeaturesResponseToFeatureFlagsMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == TimeZoneResponse::class.java && ChatbotItemStatisticsWrapper::class.java == AccountTimeZone::class.java) receiver.getTimeZoneResponseToAccountTimeZoneMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == String::class.java && ChatbotItemStatisticsWrapper::class.java == ServerEnvironment::class.java) receiver.getEnvironmentsKeyToServerEnvironmentMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ContactPropertyEntity::class.java && ChatbotItemStatisticsWrapper::class.java == ContactProperty::class.java) receiver.getContactPropertyEntityToContactProperty()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ContactPropertyResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ContactProperty::class.java) receiver.getContactPropertyResponseToContactProperty()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == ContactProperty::class.java && ChatbotItemStatisticsWrapper::class.java == ContactPropertyEntity::class.java) receiver.getContactPropertyToContactPropertyEntity()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == UsageResponse::class.java && ChatbotItemStatisticsWrapper::class.java == ChatUsageUsed::class.java) receiver.getUsageResponseToChatUsageUsedMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == UsageDataEntity::class.java && ChatbotItemStatisticsWrapper::class.java == UsageData::class.java) receiver.getUsageDataEntityToUsageDataMapper()
        else if(ChatbotStatisticsForAllAutoMessagesResponse::class.java == UsageData::class.java && ChatbotItemStatisticsWrapper::class.java == UsageDataEntity::class.java) receiver.getUsageDataToUsageDataEntityMapper()
        else throw IllegalArgumentException("Unknown mapper for input: ${ChatbotStatisticsForAllAutoMessagesResponse::class.java.simpleName}, output ChatbotItemStatisticsWrapper")
    // The cast from Mapper<*, *> to the concrete type arguments is unchecked because generics are
    // erased at runtime, and the annotation silences that warning. A mapper with other types would
    // therefore pass this cast and fail only inside its own map or at the result. The trailing
    // cast to ChatbotItemStatisticsWrapper is checked at runtime, so a result of any other class
    // raises ClassCastException here rather than further on in the caller. Any exception thrown by
    // the chosen mapper's map reaches the caller unchanged, because nothing here catches it.
    @Suppress("UNCHECKED_CAST")
    return (mapper as Mapper<ChatbotStatisticsForAllAutoMessagesResponse, ChatbotItemStatisticsWrapper>).map(input) as ChatbotItemStatisticsWrapper
  }}
