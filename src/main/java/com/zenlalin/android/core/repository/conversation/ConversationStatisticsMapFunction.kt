/*
 * Adapts a DataMapperFacade into a one-argument function that turns a ConversationStatsResponse
 * into a ConversationStatistics. The constructor sets the instance up as a bound reference to the
 * facade's map method with arity one. The receiver it is given is read back and cast to
 * DataMapperFacade inside invoke. On each call, invoke walks an ordered table of input and output
 * class pairs, takes the mapper getter of the first pair that matches, and applies that mapper to
 * the argument. The input and output classes are fixed for this type, so the matching pair is the
 * ConversationStatsResponse to ConversationStatistics entry, and the mapped value is cast back to
 * ConversationStatistics before it is returned.
 */
package com.zenlalin.android.core.repository.conversation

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
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to DataMapperFacade.map, resolved for ConversationStatsResponse -> ConversationStatistics.
internal class ConversationStatisticsMapFunction(receiver: Any) :
  FunctionReferenceImpl(
    1,
    receiver,
    DataMapperFacade::class.java,
    "map",
    "map(Ljava/lang/Object;)Ljava/lang/Object;",
    0
  ), Function1<ConversationStatsResponse, Any?> {
  /**
   * Gets its result in two steps: the when expression below yields a Mapper taken from the facade,
   * and that mapper's map is called once with p1. The declared return type narrows the Any? of
   * Function1 to ConversationStatistics, so callers that hold this object as a Function1 still
   * receive the statistics object. If map returns null or anything that is not a
   * ConversationStatistics, the final cast throws instead of returning.
   */
  override fun invoke(p1: ConversationStatsResponse): ConversationStatistics {
    // The constructor accepts Any, so this cast is where a wrong receiver shows up. Anything other
    // than a DataMapperFacade throws ClassCastException here, before any mapper is looked up.
    // Every getter called below reads from this one facade instance, so the mapper that is used
    // comes from the facade the reference was built with.
    val receiver = this.receiver as DataMapperFacade
    // Each condition compares two Class objects with ==, the input class first and the output
    // class second, and both must be equal for the branch to apply. Conditions are tried from top
    // to bottom and the first true one wins. If none is true, the else branch throws
    // IllegalArgumentException with the simple name of ConversationStatsResponse in its message.
    // Each branch casts its getter's result to Mapper<Any, Any>, which lets map be called with p1
    // without further type checks.
    return when {
      // In this row the input class is NotificationAnalyticsData, not ConversationStatsResponse,
      // so the first comparison is false. Because && short-circuits, the output comparison is not
      // evaluated at all.
      ConversationStatsResponse::class.java == NotificationAnalyticsData::class.java && ConversationStatistics::class.java == NotificationAnalyticsEntity::class.java -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<Any, Any>
      // Same input class as the row above but a different output class. Only the output comparison
      // tells these two rows apart, which is why every row tests both classes rather than the
      // input alone.
      ConversationStatsResponse::class.java == NotificationAnalyticsData::class.java && ConversationStatistics::class.java == NotificationAnalyticsRequest::class.java -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<Any, Any>
      // Reverse direction of the first row, entity to data. A pair of classes keys a different
      // getter depending on which side is the input and which is the output.
      ConversationStatsResponse::class.java == NotificationAnalyticsEntity::class.java && ConversationStatistics::class.java == NotificationAnalyticsData::class.java -> receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ZenlalinAnalyticsEventData::class.java && ConversationStatistics::class.java == AnalyticsEntity::class.java -> receiver.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<Any, Any>
      // Mirror of the row above: the same two classes with input and output swapped select a
      // separate mapper. In this table, direction is part of the key, not only the pair of
      // classes.
      ConversationStatsResponse::class.java == AnalyticsEntity::class.java && ConversationStatistics::class.java == ZenlalinAnalyticsEventData::class.java -> receiver.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<Any, Any>
      // FeatureUsageEntity appears here only as an input to FeatureUsage. No row in this table
      // maps FeatureUsage back to the entity, so asking for that direction would reach the else
      // branch and throw.
      ConversationStatsResponse::class.java == FeatureUsageEntity::class.java && ConversationStatistics::class.java == FeatureUsage::class.java -> receiver.getFeatureUsageEntityFeatureUsageMapper() as Mapper<Any, Any>
      // Start of the Agent chain: response to Agent here, Agent to AgentEntity next, and
      // AgentEntity back to Agent after that. Each hop is its own lookup and uses its own getter.
      ConversationStatsResponse::class.java == AgentResponse::class.java && ConversationStatistics::class.java == Agent::class.java -> receiver.getAgentResponseToAgentMapper() as Mapper<Any, Any>
      // Agent is the output in the row above and the input here. A response can therefore become
      // an AgentEntity only through two separate lookups, one per row.
      ConversationStatsResponse::class.java == Agent::class.java && ConversationStatistics::class.java == AgentEntity::class.java -> receiver.getAgentToAgentEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == AgentEntity::class.java && ConversationStatistics::class.java == Agent::class.java -> receiver.getAgentEntityToAgentMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == AgentInvitationResponse::class.java && ConversationStatistics::class.java == AgentInvitation::class.java -> receiver.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<Any, Any>
      // The class names in this row and the next are used exactly as declared, including their
      // spelling. Both rows are keyed on exact Class equality, so a subclass of either input would
      // not match.
      ConversationStatsResponse::class.java == KeyCloakDiscoveryDocumentResponse::class.java && ConversationStatistics::class.java == KeyCloackDiscoveryDocument::class.java -> receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == KeyCloackTokenResponse::class.java && ConversationStatistics::class.java == AuthenticationTokenData::class.java -> receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == NotificationsSettingsWrapperResponse::class.java && ConversationStatistics::class.java == PushNotificationSettings::class.java -> receiver.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ShortcutResponse::class.java && ConversationStatistics::class.java == Shortcut::class.java -> receiver.getShortcutResponseToShortcutMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ShortcutEntity::class.java && ConversationStatistics::class.java == Shortcut::class.java -> receiver.getShortcutEntityToShortcutMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == Shortcut::class.java && ConversationStatistics::class.java == ShortcutEntity::class.java -> receiver.getShortcutToShortcutEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ProductNewsResponse::class.java && ConversationStatistics::class.java == ProductNews::class.java -> receiver.getProductNewsResponseToProductNewsMapper() as Mapper<Any, Any>
      // The comparison uses the raw Items class, which carries no type arguments. This row is
      // therefore keyed only on Items and VisitorBatch, whatever element type the Items holds.
      ConversationStatsResponse::class.java == Items::class.java && ConversationStatistics::class.java == VisitorBatch::class.java -> receiver.getVisitorsToVisitorBatchMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == VisitorResponse::class.java && ConversationStatistics::class.java == Visitor::class.java -> receiver.getVisitorResponseToVisitorMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == VisitedPageResponse::class.java && ConversationStatistics::class.java == VisitedPage::class.java -> receiver.getVisitorPageResponseToVisitorPageMapper() as Mapper<Any, Any>
      // WidgetSettingsResponse is the input class for this row and the next. PersonalDataSettings
      // here and WidgetLanguage below are the only thing that decides which getter is taken.
      ConversationStatsResponse::class.java == WidgetSettingsResponse::class.java && ConversationStatistics::class.java == PersonalDataSettings::class.java -> receiver.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == WidgetSettingsResponse::class.java && ConversationStatistics::class.java == WidgetLanguage::class.java -> receiver.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<Any, Any>
      // AppConfig has one row for each direction, here and in the next row. Reading it from
      // storage and writing it back therefore go through two different mappers.
      ConversationStatsResponse::class.java == AppConfigEntity::class.java && ConversationStatistics::class.java == AppConfig::class.java -> receiver.getAppConfigEntityToAppConfigMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == AppConfig::class.java && ConversationStatistics::class.java == AppConfigEntity::class.java -> receiver.getAppConfigToAppConfigEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == GroupResponse::class.java && ConversationStatistics::class.java == AgentGroup::class.java -> receiver.getGroupResponseToAgentGroupMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == AgentGroup::class.java && ConversationStatistics::class.java == GroupEntity::class.java -> receiver.getAgentGroupToGroupEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == GroupEntity::class.java && ConversationStatistics::class.java == AgentGroup::class.java -> receiver.getGroupEntityToAgentGroupMapper() as Mapper<Any, Any>
      // User is reached from two inputs, UserEntity and UserResponse, in the two rows below. It is
      // also an input here for the trip to UserEntity, giving three rows that involve the same
      // domain class.
      ConversationStatsResponse::class.java == User::class.java && ConversationStatistics::class.java == UserEntity::class.java -> receiver.getUserToUserEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == UserEntity::class.java && ConversationStatistics::class.java == User::class.java -> receiver.getUserEntityToUserMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == UserResponse::class.java && ConversationStatistics::class.java == User::class.java -> receiver.getUserResponseToUserMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ChatbotResponse::class.java && ConversationStatistics::class.java == ChatbotItem::class.java -> receiver.getChatbotResponseToChatbotMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ChatbotStatisticsResponse::class.java && ConversationStatistics::class.java == ChatbotStatistics::class.java -> receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<Any, Any>
      // This row and the next share the output class ChatbotItemStatisticsWrapper. The two
      // statistics response classes on the input side are what pick between the bots getter and
      // the auto messages getter.
      ConversationStatsResponse::class.java == ChatbotStatisticsForAllBotsResponse::class.java && ConversationStatistics::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && ConversationStatistics::class.java == ChatbotItemStatisticsWrapper::class.java -> receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<Any, Any>
      // This is the only row whose two comparisons are both true for this function. Every row
      // above has an input class other than ConversationStatsResponse, so evaluation reaches this
      // row and returns the conversation statistics mapper. Because when stops at its first true
      // condition, the rows below are not tested during this call.
      ConversationStatsResponse::class.java == ConversationStatsResponse::class.java && ConversationStatistics::class.java == ConversationStatistics::class.java -> receiver.getConversationStatsResponseToConversationStatsMapper() as Mapper<Any, Any>
      // ConversationListItemWithAgents is the input here and the output of the next row. A
      // ConversationWithAgentsTagsGroupDbDto can therefore become a list item, and that list item
      // a ConversationEntity, through two lookups.
      ConversationStatsResponse::class.java == ConversationListItemWithAgents::class.java && ConversationStatistics::class.java == ConversationEntity::class.java -> receiver.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && ConversationStatistics::class.java == ConversationListItemWithAgents::class.java -> receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<Any, Any>
      // Channel is the input in this row and the output in the next. It sits between
      // ChannelRequest on one side and ChannelResponse on the other, with a separate getter for
      // each direction.
      ConversationStatsResponse::class.java == Channel::class.java && ConversationStatistics::class.java == ChannelRequest::class.java -> receiver.getChannelToChannelRequestMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ChannelResponse::class.java && ConversationStatistics::class.java == Channel::class.java -> receiver.getChannelResponseToChannelMapper() as Mapper<Any, Any>
      // The getter names in this row and a few rows below have no Mapper suffix. They are still
      // cast to Mapper<Any, Any> exactly like the rest, so they must return a Mapper for map to be
      // callable.
      ConversationStatsResponse::class.java == EmailIntegrationStatusResponse::class.java && ConversationStatistics::class.java == EmailIntegrationStatus::class.java -> receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ConversationResponse::class.java && ConversationStatistics::class.java == Conversation::class.java -> receiver.getConversationResponseToConversationMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ChatMessageResponse::class.java && ConversationStatistics::class.java == ChatMessagePayload::class.java -> receiver.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == RatingMessageResponse::class.java && ConversationStatistics::class.java == ConversationRating::class.java -> receiver.getRatingResponseToConversationRatingMapper() as Mapper<Any, Any>
      // Tag has three rows: from TagResponse, from TagEntity, and to TagEntity. Both inbound rows
      // produce the same output class but are told apart by their input classes.
      ConversationStatsResponse::class.java == TagResponse::class.java && ConversationStatistics::class.java == Tag::class.java -> receiver.getTagResponseToTagMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == TagEntity::class.java && ConversationStatistics::class.java == Tag::class.java -> receiver.getTagEntityToTagMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == Tag::class.java && ConversationStatistics::class.java == TagEntity::class.java -> receiver.getTagToTagEntityMapper() as Mapper<Any, Any>
      // FileUploadRules follows the same pattern as Tag. It is built from FileUploadResponse here
      // and then converted to and from FileUploadRulesEntity in the next two rows.
      ConversationStatsResponse::class.java == FileUploadResponse::class.java && ConversationStatistics::class.java == FileUploadRules::class.java -> receiver.getFileUploadResponseToFileUploadRulesMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == FileUploadRules::class.java && ConversationStatistics::class.java == FileUploadRulesEntity::class.java -> receiver.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == FileUploadRulesEntity::class.java && ConversationStatistics::class.java == FileUploadRules::class.java -> receiver.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ReportResponse::class.java && ConversationStatistics::class.java == ReportListItem::class.java -> receiver.getReportResponseToReportItemMapper() as Mapper<Any, Any>
      // String is the input class in this row and in the ServerEnvironment row further down. Only
      // the output class, ReportDataWrapper here, separates the two.
      ConversationStatsResponse::class.java == String::class.java && ConversationStatistics::class.java == ReportDataWrapper::class.java -> receiver.getReportDetailResponseToReportDetailWrapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == AiAssistOptionResponse::class.java && ConversationStatistics::class.java == AiReplyAssistantOption::class.java -> receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<Any, Any>
      // BugReportSummary is mapped toward BugReportRequest, the opposite direction to most
      // response rows. The output is a request class rather than a model built from a response.
      ConversationStatsResponse::class.java == BugReportSummary::class.java && ConversationStatistics::class.java == BugReportRequest::class.java -> receiver.getBugReportSummaryToBugReportRequestMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == BetaFeaturesResponse::class.java && ConversationStatistics::class.java == FeatureFlags::class.java -> receiver.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == TimeZoneResponse::class.java && ConversationStatistics::class.java == AccountTimeZone::class.java -> receiver.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<Any, Any>
      // This is the second row keyed on a String input. Only the ServerEnvironment output
      // distinguishes it from the ReportDataWrapper row above, so both classes must be checked to
      // reach this getter.
      ConversationStatsResponse::class.java == String::class.java && ConversationStatistics::class.java == ServerEnvironment::class.java -> receiver.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<Any, Any>
      // ContactProperty has rows from ContactPropertyEntity and from ContactPropertyResponse, and
      // one row back to ContactPropertyEntity. The three rows mirror the Tag arrangement.
      ConversationStatsResponse::class.java == ContactPropertyEntity::class.java && ConversationStatistics::class.java == ContactProperty::class.java -> receiver.getContactPropertyEntityToContactProperty() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ContactPropertyResponse::class.java && ConversationStatistics::class.java == ContactProperty::class.java -> receiver.getContactPropertyResponseToContactProperty() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == ContactProperty::class.java && ConversationStatistics::class.java == ContactPropertyEntity::class.java -> receiver.getContactPropertyToContactPropertyEntity() as Mapper<Any, Any>
      // UsageResponse maps to ChatUsageUsed, while the next two rows convert UsageData to and from
      // UsageDataEntity. No row here links UsageResponse to UsageData directly.
      ConversationStatsResponse::class.java == UsageResponse::class.java && ConversationStatistics::class.java == ChatUsageUsed::class.java -> receiver.getUsageResponseToChatUsageUsedMapper() as Mapper<Any, Any>
      ConversationStatsResponse::class.java == UsageDataEntity::class.java && ConversationStatistics::class.java == UsageData::class.java -> receiver.getUsageDataEntityToUsageDataMapper() as Mapper<Any, Any>
      // Last row before else. If no row had matched, the IllegalArgumentException from the else
      // branch would be thrown and map would not be called on p1.
      ConversationStatsResponse::class.java == UsageData::class.java && ConversationStatistics::class.java == UsageDataEntity::class.java -> receiver.getUsageDataToUsageDataEntityMapper() as Mapper<Any, Any>
      else -> throw IllegalArgumentException(
        "Unknown mapper for input: ${ConversationStatsResponse::class.java.simpleName}, output ConversationStatistics"
      )
    }.map(
      p1
    ) as ConversationStatistics
  }
}
