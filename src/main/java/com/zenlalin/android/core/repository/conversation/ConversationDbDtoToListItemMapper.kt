/*
 * Converts a database row holding a conversation joined with its agents, tags and group into the
 * conversation list-item model, using a converter fetched from a shared DataMapperFacade. The
 * class is a Kotlin function object, so an instance can be passed wherever a function from
 * ConversationWithAgentsTagsGroupDbDto to ConversationListItemWithAgents is expected and called
 * with plain call syntax. On each call it walks an ordered if-else chain of class-pair tests, one
 * per facade getter, and takes the first mapper whose input and output classes both match. It
 * widens that mapper to Mapper<Any?, Any?>, applies it to the input and casts the result back to
 * the list-item type. The class keeps no state of its own beyond the facade reference, so calls do
 * not depend on each other's order.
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

/**
 * Implementing Function1 makes invoke the call operator, so mapper(dto) and passing the instance
 * as a lambda both reach the method below; receiver is the only field and is read again on every
 * call.
 */
internal class ConversationDbDtoToListItemMapper(private val receiver: DataMapperFacade) :
    Function1<ConversationWithAgentsTagsGroupDbDto, ConversationListItemWithAgents> {
  // Picks the facade's mapper for the input/output type pair and applies it.
  override fun invoke(input: ConversationWithAgentsTagsGroupDbDto): ConversationListItemWithAgents {
    // The chain works as a lookup table keyed by the pair (input class, output class), and both
    // halves must hold for a branch to match. Class objects are compared with ==, which for
    // java.lang.Class amounts to identity. Branches are tried top to bottom and the first match
    // wins, so two branches with the same pair would leave the later one unused. The variable is
    // typed Mapper<Any?, Any?> so that one slot can hold whichever typed mapper is picked.
    val mapper: Mapper<Any?, Any?> = if (NotificationAnalyticsData::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            NotificationAnalyticsEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Notification analytics data going into its storage entity. The cast to Mapper<Any?, Any?>
      // is unchecked: generics are erased at runtime, so it only confirms that the object is a
      // Mapper and not which types it converts.
      receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<Any?,
          Any?>
    } else if (NotificationAnalyticsData::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            NotificationAnalyticsRequest::class.java == ConversationListItemWithAgents::class.java)
            {
      // Same input class as the branch above but with a request as output, which is why the output
      // class has to be tested as well as the input.
      receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<Any?,
          Any?>
    } else if (NotificationAnalyticsEntity::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            NotificationAnalyticsData::class.java == ConversationListItemWithAgents::class.java) {
      // The reverse of the first branch, entity back to data, with the two classes swapped in the
      // test.
      receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<Any?,
          Any?>
    } else if (ZenlalinAnalyticsEventData::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Analytics event data into its storage entity; the branch that follows covers the opposite
      // direction.
      receiver.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<Any?, Any?>
    } else if (AnalyticsEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java)
            {
      // Entity back to event data, the reverse of the previous pair.
      receiver.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<Any?, Any?>
    } else if (FeatureUsageEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        FeatureUsage::class.java == ConversationListItemWithAgents::class.java)
            {
      // For feature usage only the entity-to-model direction appears in this chain; no branch
      // takes FeatureUsage as input.
      receiver.getFeatureUsageEntityFeatureUsageMapper() as Mapper<Any?, Any?>
    } else if (AgentResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Agent::class.java == ConversationListItemWithAgents::class.java) {
      // Agent appears in three branches. Two of them produce Agent, so here the input class,
      // AgentResponse, is what separates them.
      receiver.getAgentResponseToAgentMapper() as Mapper<Any?, Any?>
    } else if (Agent::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AgentEntity::class.java == ConversationListItemWithAgents::class.java) {
      // The only agent branch with Agent as input, producing the storage entity.
      receiver.getAgentToAgentEntityMapper() as Mapper<Any?, Any?>
    } else if (AgentEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Agent::class.java == ConversationListItemWithAgents::class.java) {
      // Also produces Agent, like the AgentResponse branch above; the two differ only in their
      // input class.
      receiver.getAgentEntityToAgentMapper() as Mapper<Any?, Any?>
    } else if (AgentInvitationResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        AgentInvitation::class.java == ConversationListItemWithAgents::class.java)
            {
      // Invitation responses convert straight to the model, and this chain has no entity pair for
      // invitations.
      receiver.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<Any?, Any?>
    } else if (KeyCloakDiscoveryDocumentResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            KeyCloackDiscoveryDocument::class.java == ConversationListItemWithAgents::class.java)
            {
      // Identity-provider discovery response to its model. The getter's typed mapper is widened in
      // the same way as in every other branch.
      receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as
          Mapper<Any?, Any?>
    } else if (KeyCloackTokenResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        AuthenticationTokenData::class.java == ConversationListItemWithAgents::class.java)
            {
      // A token response becomes the authentication token data used elsewhere in core.
      receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<Any?, Any?>
    } else if (NotificationsSettingsWrapperResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            PushNotificationSettings::class.java == ConversationListItemWithAgents::class.java) {
      // The input is the wrapper response, not a single settings object, and the output is the
      // push notification settings model.
      receiver.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<Any?, Any?>
    } else if (ShortcutResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Shortcut::class.java == ConversationListItemWithAgents::class.java) {
      // Shortcuts have three branches: from response, from entity, and to entity.
      receiver.getShortcutResponseToShortcutMapper() as Mapper<Any?, Any?>
    } else if (ShortcutEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Shortcut::class.java == ConversationListItemWithAgents::class.java) {
      // Produces Shortcut from the entity; the input class keeps this apart from the response
      // branch above.
      receiver.getShortcutEntityToShortcutMapper() as Mapper<Any?, Any?>
    } else if (Shortcut::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ShortcutEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Model to entity, the reverse of the previous branch.
      receiver.getShortcutToShortcutEntityMapper() as Mapper<Any?, Any?>
    } else if (ProductNewsResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        ProductNews::class.java == ConversationListItemWithAgents::class.java)
            {
      // Product news response to its model; no entity pair exists here.
      receiver.getProductNewsResponseToProductNewsMapper() as Mapper<Any?, Any?>
    } else if (Items::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            VisitorBatch::class.java == ConversationListItemWithAgents::class.java) {
      // Items is the input class for a visitor batch. The test compares raw Class objects, so type
      // arguments, if Items has any, play no part in the match.
      receiver.getVisitorsToVisitorBatchMapper() as Mapper<Any?, Any?>
    } else if (VisitorResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Visitor::class.java == ConversationListItemWithAgents::class.java) {
      // A single visitor response to the Visitor model.
      receiver.getVisitorResponseToVisitorMapper() as Mapper<Any?, Any?>
    } else if (VisitedPageResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        VisitedPage::class.java == ConversationListItemWithAgents::class.java)
            {
      // Visited-page response to its model.
      receiver.getVisitorPageResponseToVisitorPageMapper() as Mapper<Any?, Any?>
    } else if (WidgetSettingsResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        PersonalDataSettings::class.java == ConversationListItemWithAgents::class.java)
            {
      // WidgetSettingsResponse is the input for two branches. With PersonalDataSettings as output
      // this one is picked, and with WidgetLanguage the next one is.
      receiver.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<Any?, Any?>
    } else if (WidgetSettingsResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        WidgetLanguage::class.java == ConversationListItemWithAgents::class.java)
            {
      // Same input as above; the output class WidgetLanguage is what selects this getter.
      receiver.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<Any?, Any?>
    } else if (AppConfigEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AppConfig::class.java == ConversationListItemWithAgents::class.java) {
      // App configuration entity to model; the reverse pair follows.
      receiver.getAppConfigEntityToAppConfigMapper() as Mapper<Any?, Any?>
    } else if (AppConfig::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AppConfigEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Model to entity for app configuration.
      receiver.getAppConfigToAppConfigEntityMapper() as Mapper<Any?, Any?>
    } else if (GroupResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AgentGroup::class.java == ConversationListItemWithAgents::class.java) {
      // Agent groups form a trio: response to model, model to entity, and entity to model.
      receiver.getGroupResponseToAgentGroupMapper() as Mapper<Any?, Any?>
    } else if (AgentGroup::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            GroupEntity::class.java == ConversationListItemWithAgents::class.java) {
      // The only group branch that outputs GroupEntity.
      receiver.getAgentGroupToGroupEntityMapper() as Mapper<Any?, Any?>
    } else if (GroupEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AgentGroup::class.java == ConversationListItemWithAgents::class.java) {
      // Entity back to AgentGroup; both this branch and the response branch produce AgentGroup,
      // and only their input classes differ.
      receiver.getGroupEntityToAgentGroupMapper() as Mapper<Any?, Any?>
    } else if (User::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            UserEntity::class.java == ConversationListItemWithAgents::class.java) {
      // User has three branches, and this is the only one whose output is the entity.
      receiver.getUserToUserEntityMapper() as Mapper<Any?, Any?>
    } else if (UserEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            User::class.java == ConversationListItemWithAgents::class.java) {
      // Entity to User. The UserResponse branch below has the same output, so the input class
      // decides between them.
      receiver.getUserEntityToUserMapper() as Mapper<Any?, Any?>
    } else if (UserResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            User::class.java == ConversationListItemWithAgents::class.java) {
      // Network response to User.
      receiver.getUserResponseToUserMapper() as Mapper<Any?, Any?>
    } else if (ChatbotResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChatbotItem::class.java == ConversationListItemWithAgents::class.java) {
      // Chatbot response to a chatbot list item.
      receiver.getChatbotResponseToChatbotMapper() as Mapper<Any?, Any?>
    } else if (ChatbotStatisticsResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChatbotStatistics::class.java == ConversationListItemWithAgents::class.java) {
      // Statistics for a single chatbot response.
      receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<Any?, Any?>
    } else if (ChatbotStatisticsForAllBotsResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChatbotItemStatisticsWrapper::class.java == ConversationListItemWithAgents::class.java)
            {
      // ChatbotItemStatisticsWrapper is the output of this branch and the next; the all-bots input
      // selects this one.
      receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as
          Mapper<Any?, Any?>
    } else if (ChatbotStatisticsForAllAutoMessagesResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChatbotItemStatisticsWrapper::class.java == ConversationListItemWithAgents::class.java)
            {
      // The all-auto-messages input selects this getter for the same wrapper output.
      receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
          as Mapper<Any?, Any?>
    } else if (ConversationStatsResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ConversationStatistics::class.java == ConversationListItemWithAgents::class.java) {
      // Conversation statistics response to its model.
      receiver.getConversationStatsResponseToConversationStatsMapper() as Mapper<Any?, Any?>
    } else if (ConversationWithAgentsTagsGroupDbDto::class.java ==
            ConversationListItemWithAgents::class.java &&
            ConversationEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Both tests here compare against ConversationListItemWithAgents, and the first compares the
      // input class with it. Because ConversationWithAgentsTagsGroupDbDto is a different class,
      // this branch does not match, and the next one is tried.
      receiver.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<Any?, Any?>
    } else if (ConversationWithAgentsTagsGroupDbDto::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ConversationListItemWithAgents::class.java ==
                ConversationListItemWithAgents::class.java)
            {
      // Each half of this test compares a class with itself, so it holds. This is the getter whose
      // mapper is applied when none of the branches above match, and for this class's fixed pair
      // none of them do.
      receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as
          Mapper<Any?, Any?>
    } else if (Channel::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChannelRequest::class.java == ConversationListItemWithAgents::class.java) {
      // Channel model to an outgoing request, one of two channel branches.
      receiver.getChannelToChannelRequestMapper() as Mapper<Any?, Any?>
    } else if (ChannelResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Channel::class.java == ConversationListItemWithAgents::class.java) {
      // Channel response to model, the opposite flow from the request branch above.
      receiver.getChannelResponseToChannelMapper() as Mapper<Any?, Any?>
    } else if (EmailIntegrationStatusResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            EmailIntegrationStatus::class.java == ConversationListItemWithAgents::class.java) {
      // Email integration status response to its model.
      receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<Any?, Any?>
    } else if (ConversationResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        Conversation::class.java == ConversationListItemWithAgents::class.java)
            {
      // Conversation response to the Conversation model; this is not the list-item model this
      // class returns.
      receiver.getConversationResponseToConversationMapper() as Mapper<Any?, Any?>
    } else if (ChatMessageResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        ChatMessagePayload::class.java == ConversationListItemWithAgents::class.java)
            {
      // Chat message response to its payload model.
      receiver.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<Any?, Any?>
    } else if (RatingMessageResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        ConversationRating::class.java == ConversationListItemWithAgents::class.java)
            {
      // Rating message response to the conversation rating model.
      receiver.getRatingResponseToConversationRatingMapper() as Mapper<Any?, Any?>
    } else if (TagResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Tag::class.java == ConversationListItemWithAgents::class.java) {
      // Tags form a trio. This branch and the next both produce Tag, so the input class tells them
      // apart.
      receiver.getTagResponseToTagMapper() as Mapper<Any?, Any?>
    } else if (TagEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            Tag::class.java == ConversationListItemWithAgents::class.java) {
      // Tag entity to model.
      receiver.getTagEntityToTagMapper() as Mapper<Any?, Any?>
    } else if (Tag::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            TagEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Model to entity, the only tag branch with Tag as input.
      receiver.getTagToTagEntityMapper() as Mapper<Any?, Any?>
    } else if (FileUploadResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        FileUploadRules::class.java == ConversationListItemWithAgents::class.java)
            {
      // File upload rules form a trio: response to model, model to entity, and entity to model.
      receiver.getFileUploadResponseToFileUploadRulesMapper() as Mapper<Any?, Any?>
    } else if (FileUploadRules::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            FileUploadRulesEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Rules model to entity.
      receiver.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<Any?, Any?>
    } else if (FileUploadRulesEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        FileUploadRules::class.java == ConversationListItemWithAgents::class.java)
            {
      // Entity back to the rules model; its output matches the response branch above, and the
      // input class separates them.
      receiver.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<Any?, Any?>
    } else if (ReportResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ReportListItem::class.java == ConversationListItemWithAgents::class.java) {
      // Report response to a report list item.
      receiver.getReportResponseToReportItemMapper() as Mapper<Any?, Any?>
    } else if (String::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ReportDataWrapper::class.java == ConversationListItemWithAgents::class.java) {
      // String is the input for two branches. With ReportDataWrapper as output this getter is
      // picked, and with ServerEnvironment the later branch is picked instead.
      receiver.getReportDetailResponseToReportDetailWrapper() as Mapper<Any?, Any?>
    } else if (AiAssistOptionResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        AiReplyAssistantOption::class.java == ConversationListItemWithAgents::class.java)
            {
      // AI assist option response to the reply-assistant option model.
      receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<Any?, Any?>
    } else if (BugReportSummary::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            BugReportRequest::class.java == ConversationListItemWithAgents::class.java) {
      // Bug report summary to an outgoing request, a model-to-request direction like the channel
      // request branch.
      receiver.getBugReportSummaryToBugReportRequestMapper() as Mapper<Any?, Any?>
    } else if (BetaFeaturesResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        FeatureFlags::class.java == ConversationListItemWithAgents::class.java)
            {
      // Beta features response to the feature flags model.
      receiver.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<Any?, Any?>
    } else if (TimeZoneResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            AccountTimeZone::class.java == ConversationListItemWithAgents::class.java) {
      // Time zone response to the account time zone model.
      receiver.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<Any?, Any?>
    } else if (String::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ServerEnvironment::class.java == ConversationListItemWithAgents::class.java) {
      // The second String-input branch, chosen only when the output class is ServerEnvironment.
      receiver.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<Any?, Any?>
    } else if (ContactPropertyEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java
        &&
        ContactProperty::class.java == ConversationListItemWithAgents::class.java)
            {
      // Contact properties form a trio. This branch and the next both output ContactProperty, and
      // only the input class separates them.
      receiver.getContactPropertyEntityToContactProperty() as Mapper<Any?, Any?>
    } else if (ContactPropertyResponse::class.java ==
            ConversationWithAgentsTagsGroupDbDto::class.java &&
            ContactProperty::class.java == ConversationListItemWithAgents::class.java) {
      // Contact property response to model.
      receiver.getContactPropertyResponseToContactProperty() as Mapper<Any?, Any?>
    } else if (ContactProperty::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ContactPropertyEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Model to entity, the reverse of the entity branch two steps up.
      receiver.getContactPropertyToContactPropertyEntity() as Mapper<Any?, Any?>
    } else if (UsageResponse::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            ChatUsageUsed::class.java == ConversationListItemWithAgents::class.java) {
      // Usage response to the chat usage model.
      receiver.getUsageResponseToChatUsageUsedMapper() as Mapper<Any?, Any?>
    } else if (UsageDataEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            UsageData::class.java == ConversationListItemWithAgents::class.java) {
      // Usage data entity to model; the reverse pair follows.
      receiver.getUsageDataEntityToUsageDataMapper() as Mapper<Any?, Any?>
    } else if (UsageData::class.java == ConversationWithAgentsTagsGroupDbDto::class.java &&
            UsageDataEntity::class.java == ConversationListItemWithAgents::class.java) {
      // Model to entity for usage data, the last pair tested before the fallback.
      receiver.getUsageDataToUsageDataEntityMapper() as Mapper<Any?, Any?>
    } else {
      // The message is built only from the two fixed class names, so it reads the same whatever
      // input value was passed, and it carries no detail of the input.
      throw IllegalArgumentException("Unknown mapper for input: " +
          "${ConversationWithAgentsTagsGroupDbDto::class.java.simpleName}, output " +
          "${ConversationListItemWithAgents::class.java.simpleName}")
    }
    // The input is passed to the chosen mapper without any checks. The result then goes through a
    // checked cast: a value of another type throws ClassCastException, and a null result also
    // fails because the target type is non-null.
    return mapper.map(input) as ConversationListItemWithAgents
  }
}
