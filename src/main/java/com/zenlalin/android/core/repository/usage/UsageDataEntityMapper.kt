/*
 * Converts a stored usage-data record into its usage-data model by asking a shared mapper facade
 * for a converter and then applying it to the input. The single invoke method runs through a fixed
 * chain of source and target class pairs, each tied to one facade getter, and the first pair that
 * matches supplies the mapper. That mapper is cast to the generic Mapper type and its map result
 * is returned unchanged. The class holds no state besides the facade passed in at construction,
 * and it throws IllegalArgumentException when no pair matches.
 */
package com.zenlalin.android.core.repository.usage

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
 * Suppresses the unchecked-cast warnings that every branch in invoke raises. Because the class
 * implements the function type (UsageDataEntity) -> UsageData, an instance can be passed anywhere
 * such a function is expected, for example to a collection's map. Its only field is the facade
 * reference, which is never reassigned, so calls share no mutable state.
 */
@Suppress("UNCHECKED_CAST")
internal class UsageDataEntityMapper(
    private val dataMapperFacade: DataMapperFacade
) : (UsageDataEntity) -> UsageData {
    
    /**
     * A mapper is looked up from the facade on every call; nothing is cached in this class. The
     * conditions compare fixed class literals, not the runtime class of input, so a subclass
     * instance gets the same mapper as its declared type.
     */
    override fun invoke(input: UsageDataEntity): UsageData {
        // The when checks its conditions from top to bottom and takes the first one that is true.
        // No condition reads the input value, which is used only at the final map call, so every
        // call resolves to the same branch. Reordering the entries can change which getter wins
        // wherever two conditions could both hold.
        val result = when {
            // NotificationAnalyticsData is the source class both here and in the next entry, so
            // only the target class (entity here, request there) decides which facade getter
            // serves it.
            UsageDataEntity::class.java == NotificationAnalyticsData::class.java && UsageData::class.java == NotificationAnalyticsEntity::class.java -> {
                // The cast verifies at runtime only that the object is a Mapper, because generic
                // type arguments are erased. A getter whose mapper expects other types is not
                // caught here, and any failure appears only when map is called on the result. The
                // same holds for every branch below.
                dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == NotificationAnalyticsData::class.java && UsageData::class.java == NotificationAnalyticsRequest::class.java -> {
                dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This is the reverse of the entry at 108. Together they give a round trip from the
            // notification analytics model into storage and back.
            UsageDataEntity::class.java == NotificationAnalyticsEntity::class.java && UsageData::class.java == NotificationAnalyticsData::class.java -> {
                dataMapperFacade.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This entry and the one at 120 form a pair: event data is mapped to its stored entity
            // here, and the entity is mapped back to event data there.
            UsageDataEntity::class.java == ZenlalinAnalyticsEventData::class.java && UsageData::class.java == AnalyticsEntity::class.java -> {
                dataMapperFacade.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == AnalyticsEntity::class.java && UsageData::class.java == ZenlalinAnalyticsEventData::class.java -> {
                dataMapperFacade.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // FeatureUsage has only this direction in the chain, from the stored entity to the
            // model, with no entry going back to the entity.
            UsageDataEntity::class.java == FeatureUsageEntity::class.java && UsageData::class.java == FeatureUsage::class.java -> {
                dataMapperFacade.getFeatureUsageEntityFeatureUsageMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This starts a three-way Agent family: web response to Agent, Agent to entity, and
            // entity to Agent. The Agent model is the target here and at 132, and the source at
            // 129.
            UsageDataEntity::class.java == AgentResponse::class.java && UsageData::class.java == Agent::class.java -> {
                dataMapperFacade.getAgentResponseToAgentMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == Agent::class.java && UsageData::class.java == AgentEntity::class.java -> {
                dataMapperFacade.getAgentToAgentEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == AgentEntity::class.java && UsageData::class.java == Agent::class.java -> {
                dataMapperFacade.getAgentEntityToAgentMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Invitations have a single direction, from the web response to the model, with no
            // stored form in this chain.
            UsageDataEntity::class.java == AgentInvitationResponse::class.java && UsageData::class.java == AgentInvitation::class.java -> {
                dataMapperFacade.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This and the next entry both turn authentication web responses into models. Each has
            // its own source class, so their order does not matter.
            UsageDataEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java && UsageData::class.java == KeyCloackDiscoveryDocument::class.java -> {
                dataMapperFacade.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == KeyCloackTokenResponse::class.java && UsageData::class.java == AuthenticationTokenData::class.java -> {
                dataMapperFacade.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Push notification settings are built from the wrapper response class named here, not
            // from a plain settings response class.
            UsageDataEntity::class.java == NotificationsSettingsWrapperResponse::class.java && UsageData::class.java == PushNotificationSettings::class.java -> {
                dataMapperFacade.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Shortcut follows the same three-way pattern as Agent: web response to model, entity
            // to model, and model to entity at 153.
            UsageDataEntity::class.java == ShortcutResponse::class.java && UsageData::class.java == Shortcut::class.java -> {
                dataMapperFacade.getShortcutResponseToShortcutMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ShortcutEntity::class.java && UsageData::class.java == Shortcut::class.java -> {
                dataMapperFacade.getShortcutEntityToShortcutMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == Shortcut::class.java && UsageData::class.java == ShortcutEntity::class.java -> {
                dataMapperFacade.getShortcutToShortcutEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Product news has a single direction from the response.
            UsageDataEntity::class.java == ProductNewsResponse::class.java && UsageData::class.java == ProductNews::class.java -> {
                dataMapperFacade.getProductNewsResponseToProductNewsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This is the only entry keyed on Items, so an Items source resolves to VisitorBatch
            // whenever the target class matches.
            UsageDataEntity::class.java == Items::class.java && UsageData::class.java == VisitorBatch::class.java -> {
                dataMapperFacade.getVisitorsToVisitorBatchMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Visitor and visited-page responses (this entry and 165) each map one way to their
            // models.
            UsageDataEntity::class.java == VisitorResponse::class.java && UsageData::class.java == Visitor::class.java -> {
                dataMapperFacade.getVisitorResponseToVisitorMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == VisitedPageResponse::class.java && UsageData::class.java == VisitedPage::class.java -> {
                dataMapperFacade.getVisitorPageResponseToVisitorPageMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // WidgetSettingsResponse is the source here and at 171. The target class alone chooses
            // between personal data settings and widget language.
            UsageDataEntity::class.java == WidgetSettingsResponse::class.java && UsageData::class.java == PersonalDataSettings::class.java -> {
                dataMapperFacade.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == WidgetSettingsResponse::class.java && UsageData::class.java == WidgetLanguage::class.java -> {
                dataMapperFacade.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // AppConfig has a round trip: the entity maps to the model here, and the model maps
            // back to the entity at 177.
            UsageDataEntity::class.java == AppConfigEntity::class.java && UsageData::class.java == AppConfig::class.java -> {
                dataMapperFacade.getAppConfigEntityToAppConfigMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == AppConfig::class.java && UsageData::class.java == AppConfigEntity::class.java -> {
                dataMapperFacade.getAppConfigToAppConfigEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // AgentGroup follows the three-way pattern: response to model, model to entity at 183,
            // and entity back to model at 186.
            UsageDataEntity::class.java == GroupResponse::class.java && UsageData::class.java == AgentGroup::class.java -> {
                dataMapperFacade.getGroupResponseToAgentGroupMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == AgentGroup::class.java && UsageData::class.java == GroupEntity::class.java -> {
                dataMapperFacade.getAgentGroupToGroupEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == GroupEntity::class.java && UsageData::class.java == AgentGroup::class.java -> {
                dataMapperFacade.getGroupEntityToAgentGroupMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // The User family is ordered model to entity, entity to model, then response to model.
            // The User model is the target of two of these entries.
            UsageDataEntity::class.java == User::class.java && UsageData::class.java == UserEntity::class.java -> {
                dataMapperFacade.getUserToUserEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == UserEntity::class.java && UsageData::class.java == User::class.java -> {
                dataMapperFacade.getUserEntityToUserMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == UserResponse::class.java && UsageData::class.java == User::class.java -> {
                dataMapperFacade.getUserResponseToUserMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Chatbot entries all map web responses to models. The next three cover statistics.
            UsageDataEntity::class.java == ChatbotResponse::class.java && UsageData::class.java == ChatbotItem::class.java -> {
                dataMapperFacade.getChatbotResponseToChatbotMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ChatbotStatisticsResponse::class.java && UsageData::class.java == ChatbotStatistics::class.java -> {
                dataMapperFacade.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Both this entry and 207 produce ChatbotItemStatisticsWrapper, so their different
            // source classes are what tell them apart.
            UsageDataEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java && UsageData::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                dataMapperFacade.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && UsageData::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                dataMapperFacade.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Conversation statistics map one way, from the response to the model.
            UsageDataEntity::class.java == ConversationStatsResponse::class.java && UsageData::class.java == ConversationStatistics::class.java -> {
                dataMapperFacade.getConversationStatsResponseToConversationStatsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // ConversationListItemWithAgents is the source here and the target at 216. Together
            // the two entries link the database DTO, the list item, and the conversation entity.
            UsageDataEntity::class.java == ConversationListItemWithAgents::class.java && UsageData::class.java == ConversationEntity::class.java -> {
                dataMapperFacade.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && UsageData::class.java == ConversationListItemWithAgents::class.java -> {
                dataMapperFacade.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<UsageDataEntity, UsageData>
            }
            // Channel is mapped outward to a request here and inward from a response at 222, so
            // the model sits between the two web types.
            UsageDataEntity::class.java == Channel::class.java && UsageData::class.java == ChannelRequest::class.java -> {
                dataMapperFacade.getChannelToChannelRequestMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ChannelResponse::class.java && UsageData::class.java == Channel::class.java -> {
                dataMapperFacade.getChannelResponseToChannelMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Email integration status maps one way, from its response.
            UsageDataEntity::class.java == EmailIntegrationStatusResponse::class.java && UsageData::class.java == EmailIntegrationStatus::class.java -> {
                dataMapperFacade.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<UsageDataEntity, UsageData>
            }
            // Conversation, message payload, and rating (this entry through 234) each map one way
            // from their web responses.
            UsageDataEntity::class.java == ConversationResponse::class.java && UsageData::class.java == Conversation::class.java -> {
                dataMapperFacade.getConversationResponseToConversationMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ChatMessageResponse::class.java && UsageData::class.java == ChatMessagePayload::class.java -> {
                dataMapperFacade.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == RatingMessageResponse::class.java && UsageData::class.java == ConversationRating::class.java -> {
                dataMapperFacade.getRatingResponseToConversationRatingMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Tag follows the three-way pattern: response to model, entity to model, and model to
            // entity at 243.
            UsageDataEntity::class.java == TagResponse::class.java && UsageData::class.java == Tag::class.java -> {
                dataMapperFacade.getTagResponseToTagMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == TagEntity::class.java && UsageData::class.java == Tag::class.java -> {
                dataMapperFacade.getTagEntityToTagMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == Tag::class.java && UsageData::class.java == TagEntity::class.java -> {
                dataMapperFacade.getTagToTagEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // FileUploadRules follows the same pattern: response to rules, rules to entity, and
            // entity back to rules.
            UsageDataEntity::class.java == FileUploadResponse::class.java && UsageData::class.java == FileUploadRules::class.java -> {
                dataMapperFacade.getFileUploadResponseToFileUploadRulesMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == FileUploadRules::class.java && UsageData::class.java == FileUploadRulesEntity::class.java -> {
                dataMapperFacade.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == FileUploadRulesEntity::class.java && UsageData::class.java == FileUploadRules::class.java -> {
                dataMapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Report list items come from the report response.
            UsageDataEntity::class.java == ReportResponse::class.java && UsageData::class.java == ReportListItem::class.java -> {
                dataMapperFacade.getReportResponseToReportItemMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // String is the source here and at 273. Only the target class (the report detail
            // wrapper here, the server environment there) decides which getter is used.
            UsageDataEntity::class.java == String::class.java && UsageData::class.java == ReportDataWrapper::class.java -> {
                dataMapperFacade.getReportDetailResponseToReportDetailWrapper() as Mapper<UsageDataEntity, UsageData>
            }
            // AI assist options map one way, from the response to the reply assistant option
            // model.
            UsageDataEntity::class.java == AiAssistOptionResponse::class.java && UsageData::class.java == AiReplyAssistantOption::class.java -> {
                dataMapperFacade.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // A bug report summary is mapped outward into a request, the reverse direction of most
            // entries.
            UsageDataEntity::class.java == BugReportSummary::class.java && UsageData::class.java == BugReportRequest::class.java -> {
                dataMapperFacade.getBugReportSummaryToBugReportRequestMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // Beta features from the user response become the FeatureFlags model.
            UsageDataEntity::class.java == BetaFeaturesResponse::class.java && UsageData::class.java == FeatureFlags::class.java -> {
                dataMapperFacade.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // The time zone response becomes the account time zone model.
            UsageDataEntity::class.java == TimeZoneResponse::class.java && UsageData::class.java == AccountTimeZone::class.java -> {
                dataMapperFacade.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == String::class.java && UsageData::class.java == ServerEnvironment::class.java -> {
                dataMapperFacade.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // ContactProperty's three entries are ordered entity to model, response to model, and
            // model to entity. The model is the target of the first two.
            UsageDataEntity::class.java == ContactPropertyEntity::class.java && UsageData::class.java == ContactProperty::class.java -> {
                dataMapperFacade.getContactPropertyEntityToContactProperty() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ContactPropertyResponse::class.java && UsageData::class.java == ContactProperty::class.java -> {
                dataMapperFacade.getContactPropertyResponseToContactProperty() as Mapper<UsageDataEntity, UsageData>
            }
            UsageDataEntity::class.java == ContactProperty::class.java && UsageData::class.java == ContactPropertyEntity::class.java -> {
                dataMapperFacade.getContactPropertyToContactPropertyEntity() as Mapper<UsageDataEntity, UsageData>
            }
            // The usage response maps to the chat-usage-used model.
            UsageDataEntity::class.java == UsageResponse::class.java && UsageData::class.java == ChatUsageUsed::class.java -> {
                dataMapperFacade.getUsageResponseToChatUsageUsedMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This condition compares each class literal with itself, so it is true whenever
            // evaluation reaches it. It selects the facade's usage-data entity to usage-data
            // getter.
            UsageDataEntity::class.java == UsageDataEntity::class.java && UsageData::class.java == UsageData::class.java -> {
                dataMapperFacade.getUsageDataEntityToUsageDataMapper() as Mapper<UsageDataEntity, UsageData>
            }
            // This mirrors the entry at 288 with source and target swapped, pairing with the
            // facade's reverse usage-data getter.
            UsageDataEntity::class.java == UsageData::class.java && UsageData::class.java == UsageDataEntity::class.java -> {
                dataMapperFacade.getUsageDataToUsageDataEntityMapper() as Mapper<UsageDataEntity, UsageData>
            }
            else -> {
                // The message always names UsageDataEntity's simple name and the literal output
                // text, whatever runtime subclass the input has.
                throw IllegalArgumentException("Unknown mapper for input: ${UsageDataEntity::class.java.simpleName}, output UsageData")
            }
        }
        // The chosen mapper does the actual conversion. Its result is returned as is, and any
        // exception it throws passes through to the caller unchanged.
        return result.map(input)
    }
}
