/*
 * Adapts DataMapperFacade into a plain Kotlin function from ChatMessageResponse to
 * ChatMessagePayload, so the facade can be passed wherever a function of that type is expected.
 * Each invoke walks a two-level lookup table: the outer when is keyed by input class, and each
 * row's inner when is keyed by output class. The matching arm fetches a mapper from the facade,
 * and map is then called on the input. The table pairs REST response and request classes, database
 * entity and dto classes, and core data classes, in one or both directions. Any pair that is not
 * listed throws IllegalArgumentException. Apart from the facade reference, the class keeps no
 * state, so calls need no particular order.
 */
package com.zenlalin.android.core.repository.chat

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
 * Function reference to [DataMapperFacade] mapping, specialised for
 * [ChatMessageResponse] input and [ChatMessagePayload] output.
 */
class ChatMessageToPayloadFunction constructor(private val receiver: DataMapperFacade) :
    (ChatMessageResponse) -> ChatMessagePayload {

    /**
     * Picks a mapper by the declared input and output classes, ChatMessageResponse and
     * ChatMessagePayload, not by the runtime class of input, so every call goes through the same
     * branch. input is used only by the final map call. Because input is a non-null parameter of a
     * public function, a null passed from Java fails with NullPointerException before any lookup.
     * The result of map is cast to ChatMessagePayload with a checked cast, so a mapper that
     * returns some other type fails with ClassCastException, not an unrelated object.
     */
    override fun invoke(input: ChatMessageResponse): ChatMessagePayload {
        // The input class is widened to Class<*> so the branch conditions can name Class objects
        // of unrelated types, which the compiler would otherwise reject as incompatible in a when
        // with a subject. Branches are tested top to bottom with equals, and the first match wins.
        // Class equality is exact, so a subclass of a listed input does not match its parent's
        // row. The whole when only yields a Mapper. Input is touched only after a mapper has been
        // chosen, so a failed lookup never reads it.
        return when (ChatMessageResponse::class.java as Class<*>) {
            // Each input class heads exactly one row, so reordering rows does not change which
            // mapper is picked. This row takes the core notification analytics data and has two
            // targets, the database entity and the REST request. The output class alone decides
            // which getter is used.
            NotificationAnalyticsData::class.java -> {
                // Every inner when widens the output class in the same way. Its else arm throws
                // IllegalArgumentException naming this row's input, so a missing output pair is
                // reported apart from a missing input, which falls through to the outer else.
                when (ChatMessagePayload::class.java as Class<*>) {

                    // This cast is unchecked. Generic arguments are erased at runtime, so only the
                    // raw Mapper type is tested here. A mapper with other real type arguments
                    // fails only later, inside map or at the final cast. Every arm in the table
                    // uses the same cast.
                    NotificationAnalyticsEntity::class.java -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    // Second target for the same input. Each output class appears at most once per
                    // inner when, so the order of arms inside a row does not matter.
                    NotificationAnalyticsRequest::class.java -> receiver.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: NotificationAnalyticsData, output ChatMessagePayload")
                }
            }

            // Reverse of the row above, from the notification analytics entity back to the core
            // data class. It has a single target.
            NotificationAnalyticsEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    NotificationAnalyticsData::class.java -> receiver.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: NotificationAnalyticsEntity, output ChatMessagePayload")
                }
            }

            // Core analytics event data goes only to its database entity. Unlike the notification
            // analytics row, this row has no request target.
            ZenlalinAnalyticsEventData::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {

                    AnalyticsEntity::class.java -> receiver.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: ZenlalinAnalyticsEventData, output ChatMessagePayload")
                }
            }

            // This is the reverse of the ZenlalinAnalyticsEventData row. The getter names say
            // AnalyticsData, while the row keys use the class names as imported.
            AnalyticsEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ZenlalinAnalyticsEventData::class.java -> receiver.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: AnalyticsEntity, output ChatMessagePayload")
                }
            }

            // For feature usage only the entity-to-core direction is listed. No row takes
            // FeatureUsage as input, so asking for FeatureUsage to entity reaches the outer else.
            FeatureUsageEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    FeatureUsage::class.java -> receiver.getFeatureUsageEntityFeatureUsageMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: FeatureUsageEntity, output ChatMessagePayload")
                }
            }

            // Agent data has three rows: REST response to core Agent here, then core Agent to
            // entity, then entity back to core Agent. Chaining the first two lookups takes a
            // response through the core class to an entity.
            AgentResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Agent::class.java -> receiver.getAgentResponseToAgentMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: AgentResponse, output ChatMessagePayload")
                }
            }

            // Core Agent is an input here and an output in the rows before and after it. Only the
            // outer key decides the direction of a mapping.
            Agent::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AgentEntity::class.java -> receiver.getAgentToAgentEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: Agent, output ChatMessagePayload")
                }
            }

            // Entity back to core Agent. With the row above it, this gives a full round trip
            // between the core class and storage.
            AgentEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Agent::class.java -> receiver.getAgentEntityToAgentMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: AgentEntity, output ChatMessagePayload")
                }
            }

            // Invitation responses go in one direction only, to the core invitation class. No
            // entity or reverse row exists for invitations.
            AgentInvitationResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AgentInvitation::class.java -> receiver.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: AgentInvitationResponse, output ChatMessagePayload")
                }
            }

            // The input class is imported from the webservice request.auth package even though its
            // name ends in Response. The output class is spelled KeyCloack, unlike the input. Both
            // spellings must be kept exactly as imported, or the row keys stop resolving.
            KeyCloakDiscoveryDocumentResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    KeyCloackDiscoveryDocument::class.java -> receiver.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: KeyCloakDiscoveryDocumentResponse, output ChatMessagePayload")
                }
            }

            // The token response maps to core authentication token data. As with the discovery
            // document, only this response-to-core direction is listed.
            KeyCloackTokenResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AuthenticationTokenData::class.java -> receiver.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: KeyCloackTokenResponse, output ChatMessagePayload")
                }
            }

            // The row key is the wrapper response class, while the getter's name speaks of a
            // settings response. Matching depends only on the Class key, never on the getter name.
            NotificationsSettingsWrapperResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    PushNotificationSettings::class.java -> receiver.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw IllegalArgumentException("Unknown mapper for input: NotificationsSettingsWrapperResponse, output ChatMessagePayload")
                }
            }
            // From here on, the else arms throw java.lang.IllegalArgumentException. On the JVM,
            // Kotlin's IllegalArgumentException is an alias of that same class, so one catch
            // handles the errors from every row alike.
            ShortcutResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Shortcut::class.java -> receiver.getShortcutResponseToShortcutMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ShortcutResponse, output ChatMessagePayload")
                }
            }
            // Shortcut entity to core Shortcut. Together with the next row, this gives a round
            // trip between storage and the core class.
            ShortcutEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Shortcut::class.java -> receiver.getShortcutEntityToShortcutMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ShortcutEntity, output ChatMessagePayload")
                }
            }
            // Core Shortcut to its entity. The response row above has no reverse, so no row maps
            // Shortcut back to ShortcutResponse.
            Shortcut::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ShortcutEntity::class.java -> receiver.getShortcutToShortcutEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: Shortcut, output ChatMessagePayload")
                }
            }
            // Product news responses map one way only, to the core ProductNews class.
            ProductNewsResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ProductNews::class.java -> receiver.getProductNewsResponseToProductNewsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ProductNewsResponse, output ChatMessagePayload")
                }
            }
            // Items is a response wrapper from the common package. Because the key is a raw Class
            // object and type arguments are erased, this single row serves an Items of any element
            // type. Its only target is VisitorBatch.
            Items::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    VisitorBatch::class.java -> receiver.getVisitorsToVisitorBatchMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: Items, output ChatMessagePayload")
                }
            }
            // A single visitor response maps to core Visitor. Batches of visitors come through the
            // Items row above.
            VisitorResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Visitor::class.java -> receiver.getVisitorResponseToVisitorMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: VisitorResponse, output ChatMessagePayload")
                }
            }
            // The visited page response maps to core VisitedPage. The getter is named after
            // visitor pages, but only the Class keys decide the match.
            VisitedPageResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    VisitedPage::class.java -> receiver.getVisitorPageResponseToVisitorPageMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: VisitedPageResponse, output ChatMessagePayload")
                }
            }
            // This is one of two rows with two targets. The same widget settings response yields
            // either personal data settings or widget language, depending only on the requested
            // output class.
            WidgetSettingsResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    PersonalDataSettings::class.java -> receiver.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>
                    WidgetLanguage::class.java -> receiver.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: WidgetSettingsResponse, output ChatMessagePayload")
                }
            }
            // App config entity to core AppConfig. With the next row, this gives a round trip
            // between the core class and storage.
            AppConfigEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AppConfig::class.java -> receiver.getAppConfigEntityToAppConfigMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: AppConfigEntity, output ChatMessagePayload")
                }
            }
            // Core AppConfig back to its entity, the reverse of the row above.
            AppConfig::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AppConfigEntity::class.java -> receiver.getAppConfigToAppConfigEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: AppConfig, output ChatMessagePayload")
                }
            }
            // Group data has three rows, like Agent: response to AgentGroup here, then AgentGroup
            // to GroupEntity, then GroupEntity back to AgentGroup.
            GroupResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AgentGroup::class.java -> receiver.getGroupResponseToAgentGroupMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: GroupResponse, output ChatMessagePayload")
                }
            }
            // Core AgentGroup to its entity. Note that the entity class is named GroupEntity, not
            // AgentGroupEntity.
            AgentGroup::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    GroupEntity::class.java -> receiver.getAgentGroupToGroupEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: AgentGroup, output ChatMessagePayload")
                }
            }
            // Group entity back to the core AgentGroup, completing the group round trip.
            GroupEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AgentGroup::class.java -> receiver.getGroupEntityToAgentGroupMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: GroupEntity, output ChatMessagePayload")
                }
            }
            // User data has three rows: core to entity here, entity back to core next, and REST
            // response to core last. Only this row writes toward storage.
            User::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    UserEntity::class.java -> receiver.getUserToUserEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: User, output ChatMessagePayload")
                }
            }
            // User entity to core User, the reverse of the row above.
            UserEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    User::class.java -> receiver.getUserEntityToUserMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: UserEntity, output ChatMessagePayload")
                }
            }
            // UserResponse also targets core User. Two different inputs reach the same output
            // class through separate getters, and the input key picks between them.
            UserResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    User::class.java -> receiver.getUserResponseToUserMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: UserResponse, output ChatMessagePayload")
                }
            }
            // The chatbot response maps to ChatbotItem, whose class name differs from the input's
            // stem. The keys must be these exact imported classes.
            ChatbotResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatbotItem::class.java -> receiver.getChatbotResponseToChatbotMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChatbotResponse, output ChatMessagePayload")
                }
            }
            // The general statistics response maps to ChatbotStatistics. The next two rows cover
            // the per-bot and per-auto-message statistics responses.
            ChatbotStatisticsResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatbotStatistics::class.java -> receiver.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChatbotStatisticsResponse, output ChatMessagePayload")
                }
            }
            // This row and the next share one output class, ChatbotItemStatisticsWrapper, but use
            // separate getters. The input class alone decides which mapper builds the wrapper.
            ChatbotStatisticsForAllBotsResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatbotItemStatisticsWrapper::class.java -> receiver.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChatbotStatisticsForAllBotsResponse, output ChatMessagePayload")
                }
            }
            // Second source of ChatbotItemStatisticsWrapper. Asking for ChatbotStatistics from
            // this input reaches the inner else, not the statistics getter.
            ChatbotStatisticsForAllAutoMessagesResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatbotItemStatisticsWrapper::class.java -> receiver.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChatbotStatisticsForAllAutoMessagesResponse, output ChatMessagePayload")
                }
            }
            // Conversation statistics response to the core ConversationStatistics class. The
            // getter names it ConversationStats, but the row keys use the imported class names.
            ConversationStatsResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ConversationStatistics::class.java -> receiver.getConversationStatsResponseToConversationStatsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ConversationStatsResponse, output ChatMessagePayload")
                }
            }
            // ConversationListItemWithAgents is an input here, mapping to ConversationEntity. It
            // is also the output of the database dto row that follows.
            ConversationListItemWithAgents::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ConversationEntity::class.java -> receiver.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ConversationListItemWithAgents, output ChatMessagePayload")
                }
            }
            // This is the only input taken from the database dto package. It maps to the core list
            // item, which the row above can then turn into an entity.
            ConversationWithAgentsTagsGroupDbDto::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ConversationListItemWithAgents::class.java -> receiver.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ConversationWithAgentsTagsGroupDbDto, output ChatMessagePayload")
                }
            }
            // Core Channel maps to the REST ChannelRequest class, and the next row maps
            // ChannelResponse back to Channel. Channel data is therefore covered both toward the
            // request side and from the response side.
            Channel::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChannelRequest::class.java -> receiver.getChannelToChannelRequestMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: Channel, output ChatMessagePayload")
                }
            }
            // Channel response to core Channel, the counterpart of the request row above.
            ChannelResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Channel::class.java -> receiver.getChannelResponseToChannelMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChannelResponse, output ChatMessagePayload")
                }
            }
            // The email integration status response maps only to its core status class. Note the
            // getter name has no Mapper suffix.
            EmailIntegrationStatusResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    EmailIntegrationStatus::class.java -> receiver.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: EmailIntegrationStatusResponse, output ChatMessagePayload")
                }
            }
            // Conversation response to core Conversation. No entity row exists for Conversation
            // itself; conversation entities come from the list item row.
            ConversationResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Conversation::class.java -> receiver.getConversationResponseToConversationMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ConversationResponse, output ChatMessagePayload")
                }
            }
            // This row's keys equal the class's own declared input and output types, so the result
            // of invoke comes from this getter's mapper. Changing this row or its getter changes
            // what every call returns.
            ChatMessageResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatMessagePayload::class.java -> receiver.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ChatMessageResponse, output ChatMessagePayload")
                }
            }
            // The rating message response maps to ConversationRating. The output class comes from
            // the chat message rating package.
            RatingMessageResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ConversationRating::class.java -> receiver.getRatingResponseToConversationRatingMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: RatingMessageResponse, output ChatMessagePayload")
                }
            }
            // Tag data has three rows, like Agent and Group: response to core Tag here, entity to
            // Tag next, and Tag to entity last.
            TagResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Tag::class.java -> receiver.getTagResponseToTagMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: TagResponse, output ChatMessagePayload")
                }
            }
            // Tag entity back to core Tag. The next row gives the opposite direction.
            TagEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    Tag::class.java -> receiver.getTagEntityToTagMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: TagEntity, output ChatMessagePayload")
                }
            }
            // Core Tag to its entity. No row maps Tag back to TagResponse.
            Tag::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    TagEntity::class.java -> receiver.getTagToTagEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: Tag, output ChatMessagePayload")
                }
            }
            // File upload rules also have three rows: the REST response to the core rules here,
            // then the core rules to the entity, and the entity back to the core rules.
            FileUploadResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    FileUploadRules::class.java -> receiver.getFileUploadResponseToFileUploadRulesMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: FileUploadResponse, output ChatMessagePayload")
                }
            }
            // Core FileUploadRules to its entity, for storage.
            FileUploadRules::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    FileUploadRulesEntity::class.java -> receiver.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: FileUploadRules, output ChatMessagePayload")
                }
            }
            // Entity back to core FileUploadRules, the reverse of the row above.
            FileUploadRulesEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    FileUploadRules::class.java -> receiver.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: FileUploadRulesEntity, output ChatMessagePayload")
                }
            }
            // The report response maps to the list item class. Report details come through the
            // String row below, not from this input.
            ReportResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ReportListItem::class.java -> receiver.getReportResponseToReportItemMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ReportResponse, output ChatMessagePayload")
                }
            }
            // String is the input key for two unrelated targets, the report detail wrapper and
            // ServerEnvironment. Since both share the String key, the output class is the only
            // thing that tells them apart, and an unlisted output yields this row's inner error.
            String::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ReportDataWrapper::class.java -> receiver.getReportDetailResponseToReportDetailWrapper() as Mapper<ChatMessageResponse, ChatMessagePayload>
                    ServerEnvironment::class.java -> receiver.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: String, output ChatMessagePayload")
                }
            }
            // The AI assist option response maps to AiReplyAssistantOption. The output class is
            // named differently from the input's stem.
            AiAssistOptionResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AiReplyAssistantOption::class.java -> receiver.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: AiAssistOptionResponse, output ChatMessagePayload")
                }
            }
            // The core bug report summary maps outward to the REST BugReportRequest. No reverse
            // row exists.
            BugReportSummary::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    BugReportRequest::class.java -> receiver.getBugReportSummaryToBugReportRequestMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: BugReportSummary, output ChatMessagePayload")
                }
            }
            // The beta features response maps to FeatureFlags. The key and target names share no
            // stem, so both must match the imports exactly.
            BetaFeaturesResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    FeatureFlags::class.java -> receiver.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: BetaFeaturesResponse, output ChatMessagePayload")
                }
            }
            // The time zone response maps to the core AccountTimeZone class from the user data
            // package.
            TimeZoneResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    AccountTimeZone::class.java -> receiver.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: TimeZoneResponse, output ChatMessagePayload")
                }
            }
            // Contact property has three rows. Both the entity (here) and the REST response (next)
            // reach core ContactProperty, and the last row maps the core class back to the entity.
            ContactPropertyEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ContactProperty::class.java -> receiver.getContactPropertyEntityToContactProperty() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ContactPropertyEntity, output ChatMessagePayload")
                }
            }

            // Second source of core ContactProperty. Separate getters keep the response and entity
            // conversions apart, and the input key picks between them.
            ContactPropertyResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ContactProperty::class.java -> receiver.getContactPropertyResponseToContactProperty() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ContactPropertyResponse, output ChatMessagePayload")
                }
            }
            // Core ContactProperty to its entity. No row maps the core class back to
            // ContactPropertyResponse.
            ContactProperty::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ContactPropertyEntity::class.java -> receiver.getContactPropertyToContactPropertyEntity() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: ContactProperty, output ChatMessagePayload")
                }
            }
            // UsageResponse maps to ChatUsageUsed. This is a different class from UsageData, which
            // has its own entity round trip in the next two rows.
            UsageResponse::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    ChatUsageUsed::class.java -> receiver.getUsageResponseToChatUsageUsedMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: UsageResponse, output ChatMessagePayload")

                }
            }
            // Usage data entity to core UsageData, the first half of that round trip.
            UsageDataEntity::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    UsageData::class.java -> receiver.getUsageDataEntityToUsageDataMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: UsageDataEntity, output ChatMessagePayload")
                }
            }

            // Core UsageData to its entity. This is the last row before the outer else. That else
            // builds its message from the input class's simpleName, while every inner else uses a
            // fixed name.
            UsageData::class.java -> {
                when (ChatMessagePayload::class.java as Class<*>) {
                    UsageDataEntity::class.java -> receiver.getUsageDataToUsageDataEntityMapper() as Mapper<ChatMessageResponse, ChatMessagePayload>

                    else -> throw java.lang.IllegalArgumentException("Unknown mapper for input: UsageData, output ChatMessagePayload")
                }
            }
            else -> throw IllegalArgumentException("Unknown mapper for input: ${ChatMessageResponse::class.java.simpleName}, output ChatMessagePayload")
        }.map(input) as ChatMessagePayload
    }
}
