/*
 * Turns a chatbot statistics REST response into the ChatbotStatistics domain object, as an RxJava
 * Function that can be passed to operators such as map. apply asks getMapper for a mapper held by
 * the DataMapperFacade, casts it to the concrete generic pair and delegates the conversion to it.
 * getMapper walks a when chain of class-pair tests against the fixed input and output types. It
 * returns the first facade mapper whose pair matches, or throws IllegalArgumentException if none
 * does. The facade is the only state, and the lookup runs again on every call with nothing cached.
 */
package cz.evlera.zenlalin.android.repository.chatbot

import cz.evlera.zenlalin.android.data.agent.Agent
import cz.evlera.zenlalin.android.data.agent.AgentGroup
import cz.evlera.zenlalin.android.data.analytics.NotificationAnalyticsData
import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.data.bugreport.BugReportSummary
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotBuilder
import cz.evlera.zenlalin.android.data.chatbot.ChatbotSimpleTemplate
import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.ConversationResponse
import cz.evlera.zenlalin.android.data.notification.PushNotificationSettings
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.data.settings.FacebookPage
import cz.evlera.zenlalin.android.data.settings.WidgetTimezone
import cz.evlera.zenlalin.android.data.settings.authform.AuthFormSettings
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.user.AppConfig
import cz.evlera.zenlalin.android.data.user.FeatureFlags
import cz.evlera.zenlalin.android.data.user.User
import cz.evlera.zenlalin.android.data.visitor.VisitorBatch
import cz.evlera.zenlalin.android.database.dto.ConversationWithAgentsDbDto
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.AnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.NotificationAnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chatbot.ChatbotPatchRequest
import cz.evlera.zenlalin.android.webservice.rest.request.settings.AuthFormSettingsRequest
import cz.evlera.zenlalin.android.webservice.rest.response.agent.AgentResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChannelResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotSimpleTemplateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotStatisticsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.chatbot.ChatbotTemplateResponse
import cz.evlera.zenlalin.android.webservice.rest.response.common.Items
import cz.evlera.zenlalin.android.webservice.rest.response.notification.NotificationsSettingsWrapperResponse
import cz.evlera.zenlalin.android.webservice.rest.response.productnews.ProductNewsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.FacebookPageResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetSettingsResponse
import cz.evlera.zenlalin.android.webservice.rest.response.settings.WidgetTimezoneResponse
import cz.evlera.zenlalin.android.webservice.rest.response.shortcuts.ShortcutResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.BetaFeaturesResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.GroupResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.LoginResponse
import cz.evlera.zenlalin.android.webservice.rest.response.user.SubscriptionPackagePricingResponse

import io.reactivex.functions.Function

/**
 * The facade is supplied once at construction and read on every apply call; the class keeps no
 * other field, so one instance can serve any number of items. Being internal, it is visible only
 * within its module.
 */
internal class ChatbotStatisticsFunction(private val facade: DataMapperFacade) : Function<ChatbotStatisticsResponse, ChatbotStatistics> {

    /**
     * Runs once per item. Kotlin rejects a null input at entry because the parameter is non-null.
     * Under RxJava, an exception thrown here or by the mapper reaches the stream as an onError
     * signal rather than escaping at the call site.
     */
    override fun apply(input: ChatbotStatisticsResponse): ChatbotStatistics {

        // The cast cannot be checked at runtime because generic arguments are erased: only the
        // Mapper interface itself is verified. A mapper with other type arguments would therefore
        // fail later, as a ClassCastException inside map or where its result is used as
        // ChatbotStatistics.
        @Suppress("UNCHECKED_CAST")
        val mapper: Mapper<ChatbotStatisticsResponse, ChatbotStatistics> = getMapper() as Mapper<ChatbotStatisticsResponse, ChatbotStatistics>

        // The result is whatever the selected mapper returns; nothing here checks it further.
        return mapper.map(input)
    }

    // Picks the facade mapper matching the input/output type pair.
    private fun getMapper(): Mapper<out Any, out Any> {

        // Branches are tried top to bottom, and the first whose two tests both hold wins, so a
        // pair listed twice would always resolve to the upper entry. The == on Class values calls
        // equals, which for Class is identity, and && skips the output test whenever the input
        // class differs.
        return when {

            // Each branch names a direction: the left class is the mapper's source and the right
            // one its target. This data-to-entity pair is therefore distinct from the
            // entity-to-data pair two branches down.
            ChatbotStatisticsResponse::class.java == NotificationAnalyticsData::class.java && ChatbotStatistics::class.java == NotificationAnalyticsEntity::class.java -> {

                facade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper

            }
            // Same source as the branch above; only the target class tells the two apart, so both
            // halves of every test are needed.
            ChatbotStatisticsResponse::class.java == NotificationAnalyticsData::class.java && ChatbotStatistics::class.java == NotificationAnalyticsRequest::class.java -> {

                facade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            }
            // The reverse of the first branch, reading an analytics entity back into data;
            // swapping the two classes selects a different facade mapper.
            ChatbotStatisticsResponse::class.java == NotificationAnalyticsEntity::class.java && ChatbotStatistics::class.java == NotificationAnalyticsData::class.java -> {

                facade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            }

            ChatbotStatisticsResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotStatistics::class.java == AnalyticsEntity::class.java -> {

                facade.analyticsDataToAnalyticsEntityMapper
            }
            ChatbotStatisticsResponse::class.java == AnalyticsEntity::class.java && ChatbotStatistics::class.java == ZenlalinAnalyticsEventData::class.java -> {

                facade.analyticsEntityToAnalyticsDataMapper
            }
            // ZenlalinAnalyticsEventData also appears two branches up with a different output.
            // The output check keeps the request mapper from being chosen for entity conversion.
            ChatbotStatisticsResponse::class.java == ZenlalinAnalyticsEventData::class.java && ChatbotStatistics::class.java == AnalyticsRequest::class.java -> {

                facade.analyticsDataToAnalyticsRequestMapper
            }
            // Agents have three forms here: a response is mapped to Agent, and Agent converts to
            // and from AgentEntity in the next two branches. No branch goes directly from response
            // to entity.
            ChatbotStatisticsResponse::class.java == AgentResponse::class.java && ChatbotStatistics::class.java == Agent::class.java -> {

                facade.agentResponseToAgentMapper
            }
            ChatbotStatisticsResponse::class.java == Agent::class.java && ChatbotStatistics::class.java == AgentEntity::class.java -> {

                facade.agentToAgentEntityMapper
            }
            ChatbotStatisticsResponse::class.java == AgentEntity::class.java && ChatbotStatistics::class.java == Agent::class.java -> {

                facade.agentEntityToAgentMapper
            }

            ChatbotStatisticsResponse::class.java == LoginResponse::class.java && ChatbotStatistics::class.java == User::class.java -> {

                facade.loginResponseToUserMapper
            }
            ChatbotStatisticsResponse::class.java == NotificationsSettingsWrapperResponse::class.java && ChatbotStatistics::class.java == PushNotificationSettings::class.java -> {

                facade.notificationSettingsResponseToNotificationSettingsMapper
            }
            ChatbotStatisticsResponse::class.java == ShortcutResponse::class.java && ChatbotStatistics::class.java == Shortcut::class.java -> {

                facade.shortcutResponseToShortcutMapper
            }

            // Shortcut likewise has a response-to-domain branch above and a two-way domain and
            // entity pair here.
            ChatbotStatisticsResponse::class.java == ShortcutEntity::class.java && ChatbotStatistics::class.java == Shortcut::class.java -> {

                facade.shortcutEntityToShortcutMapper
            }
            ChatbotStatisticsResponse::class.java == Shortcut::class.java && ChatbotStatistics::class.java == ShortcutEntity::class.java -> {

                facade.shortcutToShortcutEntityMapper
            }
            ChatbotStatisticsResponse::class.java == ProductNewsResponse::class.java && ChatbotStatistics::class.java == ProductNews::class.java -> {

                facade.productNewsResponseToProductNewsMapper
            }
            // Items is matched by its raw class, because ::class.java drops type arguments, so an
            // Items source selects the visitor batch mapper whatever its elements are.
            ChatbotStatisticsResponse::class.java == Items::class.java && ChatbotStatistics::class.java == VisitorBatch::class.java -> {

                facade.visitorsToVisitorBatchMapper
            }
            ChatbotStatisticsResponse::class.java == WidgetTimezoneResponse::class.java && ChatbotStatistics::class.java == WidgetTimezone::class.java -> {

                facade.widgetTimezoneResponseToWidgetTimezoneMapper
            }

            ChatbotStatisticsResponse::class.java == FacebookPageResponse::class.java && ChatbotStatistics::class.java == FacebookPage::class.java -> {

                facade.facebookPageResponseToFacebookPageMapper
            }
            // Unlike the other response branches, this one converts the domain FacebookPage back
            // into its response form, the opposite direction of the branch above.
            ChatbotStatisticsResponse::class.java == FacebookPage::class.java && ChatbotStatistics::class.java == FacebookPageResponse::class.java -> {

                facade.facebookPageToFacebookPageResponseMapper
            }

            ChatbotStatisticsResponse::class.java == WidgetSettingsResponse::class.java && ChatbotStatistics::class.java == AuthFormSettings::class.java -> {

                facade.widgetSettingsResponseToAuthFormSettingsMapper
            }
            // AuthFormSettings is reached from WidgetSettingsResponse in the branch above and
            // leaves as a request here, so the same domain type sits between an incoming response
            // and an outgoing request.
            ChatbotStatisticsResponse::class.java == AuthFormSettings::class.java && ChatbotStatistics::class.java == AuthFormSettingsRequest::class.java -> {

                facade.authFormSettingsToAuthFormRequestMapper
            }
            ChatbotStatisticsResponse::class.java == SubscriptionPackagePricingResponse::class.java && ChatbotStatistics::class.java == SubscriptionPackage::class.java -> {

                facade.subscriptionPackageResponseToSubscriptionPackageMapper
            }

            // Only the entity-to-domain direction exists for AppConfig; no branch produces an
            // AppConfigEntity.
            ChatbotStatisticsResponse::class.java == AppConfigEntity::class.java && ChatbotStatistics::class.java == AppConfig::class.java -> {

                facade.appConfigEntityToAppConfigMapper
            }

            ChatbotStatisticsResponse::class.java == GroupResponse::class.java && ChatbotStatistics::class.java == AgentGroup::class.java -> {

                facade.groupResponseToAgentGroupMapper
            }

            ChatbotStatisticsResponse::class.java == BetaFeaturesResponse::class.java && ChatbotStatistics::class.java == FeatureFlags::class.java -> {

                facade.betaFeaturesResponseToFeatureFlagsMapper
            }

            ChatbotStatisticsResponse::class.java == ChatbotResponse::class.java && ChatbotStatistics::class.java == Chatbot::class.java -> {

                facade.chatbotResponseToChatbotMapper
            }

            ChatbotStatisticsResponse::class.java == ChatbotSimpleTemplateResponse::class.java && ChatbotStatistics::class.java == ChatbotSimpleTemplate::class.java -> {

                facade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper
            }
            ChatbotStatisticsResponse::class.java == ChatbotTemplateResponse::class.java && ChatbotStatistics::class.java == ChatbotBuilder::class.java -> {

                facade.chatbotTemplateResponseToChatbotBuilderMapper
            }
            // The builder is both a target, from a template response in the branch above, and a
            // source, to a patch request here.
            ChatbotStatisticsResponse::class.java == ChatbotBuilder::class.java && ChatbotStatistics::class.java == ChatbotPatchRequest::class.java -> {

                facade.chatbotBuilderCreateChatbotRequestMapper
            }


            // This is the pair the class is declared with: both tests compare a class with itself
            // and hold, so getMapper returns the statistics mapper that apply then casts. A branch
            // with the same pair placed above this one would be chosen instead.
            ChatbotStatisticsResponse::class.java == ChatbotStatisticsResponse::class.java && ChatbotStatistics::class.java == ChatbotStatistics::class.java -> {

                facade.chatbotStatisticsResponseToChatbotStatisticsMapper
            }

            ChatbotStatisticsResponse::class.java == ConversationResponse::class.java && ChatbotStatistics::class.java == ConversationListItemWithAgents::class.java -> {

                facade.conversationResponseToConversationListItemWithAgentsMapper
            }
            // Conversation list items are built either from a REST response, in the branch above,
            // or from a database DTO, in the branch below. This branch turns them into a
            // ConversationEntity.
            ChatbotStatisticsResponse::class.java == ConversationListItemWithAgents::class.java && ChatbotStatistics::class.java == ConversationEntity::class.java -> {

                facade.conversationListItemWithAgentsToConversationEntityMapper
            }
            ChatbotStatisticsResponse::class.java == ConversationWithAgentsDbDto::class.java && ChatbotStatistics::class.java == ConversationListItemWithAgents::class.java -> {

                facade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            }

            ChatbotStatisticsResponse::class.java == ChannelResponse::class.java && ChatbotStatistics::class.java == Channel::class.java -> {

                facade.channelResponseToChannelMapper
            }

            // Last listed pair. Past it, the else branch throws IllegalArgumentException, whose
            // message is built from fixed string literals, so renaming either class leaves the
            // message text unchanged.
            ChatbotStatisticsResponse::class.java == BugReportSummary::class.java && ChatbotStatistics::class.java == BugReportRequest::class.java -> {

                facade.bugReportSummaryToBugReportRequestMapper
            }

            else -> throw IllegalArgumentException("Unknown mapper for input: " + "ChatbotStatisticsResponse" +
            ", output " + "ChatbotStatistics")
        }
    }
}
