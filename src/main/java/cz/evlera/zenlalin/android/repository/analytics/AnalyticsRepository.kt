/*
 * Stores three kinds of usage records on the device (analytics events, notification analytics and
 * named feature-usage events), reads them back, posts them to web services, and deletes them by id
 * or by a date threshold. Event and notification records pass through DataMapperFacade. Each such
 * method walks an if/else ladder of class-literal comparisons, which settles on one mapper for its
 * fixed input and output classes. It then maps the rows read from a DAO, or the object about to be
 * saved or posted. The send methods emit an id only after the post completes, so an emitted id
 * stands for a record whose post succeeded and can be handed to the matching remove method.
 * Feature usage skips the mapper and reads the auth token from FastStorage for each post.
 */
package cz.evlera.zenlalin.android.repository.analytics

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
import cz.evlera.zenlalin.android.database.dao.AnalyticsDao
import cz.evlera.zenlalin.android.database.dao.FeatureUsageDao
import cz.evlera.zenlalin.android.database.dao.NotificationAnalyticsDao
import cz.evlera.zenlalin.android.database.dto.ConversationWithAgentsDbDto
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import cz.evlera.zenlalin.android.database.entity.FeatureUsageEntity
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.mapper.DataMapperFacade
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.webservice.rest.api.AnalyticsWebService
import cz.evlera.zenlalin.android.webservice.rest.api.FeatureUsageWebService
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.AnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.analytics.NotificationAnalyticsRequest
import cz.evlera.zenlalin.android.webservice.rest.request.bugreport.BugReportRequest
import cz.evlera.zenlalin.android.webservice.rest.request.chatbot.ChatbotPatchRequest
import cz.evlera.zenlalin.android.webservice.rest.request.featureusage.FeatureUsageRequest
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

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class AnalyticsRepository @Inject constructor(
    private val fastStorage: FastStorage,
    private val analyticsWebService: AnalyticsWebService,
    private val featureUsageWebService: FeatureUsageWebService,
    private val analyticsDao: AnalyticsDao,
    private val notificationAnalyticsDao: NotificationAnalyticsDao,
    private val featureUsageDao: FeatureUsageDao,
    private val dataMapperFacade: DataMapperFacade
) : IAnalyticsRepository {

    /**
     * Returns every stored analytics row as ZenlalinAnalyticsEventData, in the order the DAO's
     * descending query gives. An empty table gives an empty list.
     */
    override fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>> {
        // The DAO gives a Single of a list, and map runs once on the emitted list, on whichever
        // thread that Single emits. Kotlin's List.map turns each row in turn, so the output has
        // the same size and order as the rows. A query error reaches the subscriber unchanged. An
        // exception from the mapper or from the throw below becomes the returned Single's error
        // instead of escaping this method, because the lambda runs only when the list is emitted.
        return analyticsDao.selectAllAnalyticsOrderDesc().map { list ->
            list.map {
                // The conditions below compare only class literals and never the row `it`. The
                // choice is therefore the same for every row, even though it is worked out again
                // per element. Distinct classes have distinct Class objects, so the first pair
                // that holds for AnalyticsEntity in and ZenlalinAnalyticsEventData out is the
                // entity-to-data branch further down.
                val map: Mapper<Any, ZenlalinAnalyticsEventData>?

                // Picks the facade mapper matching the input and output types
                map = if (
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsRequest::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AnalyticsEntity::class.java
                ) {
                    // Names the same two classes as the branch that wins below, but with input and
                    // output swapped. Because it asks whether AnalyticsEntity is
                    // ZenlalinAnalyticsEventData, it fails, and rows never reach
                    // analyticsDataToAnalyticsEntityMapper. The direction of each pair is what
                    // decides which of the two converters runs.
                    dataMapperFacade.analyticsDataToAnalyticsEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AnalyticsEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java
                ) {
                    // This is the pair that holds here: rows arrive as AnalyticsEntity and leave
                    // as ZenlalinAnalyticsEventData. The `as` cast checks only that the value is
                    // a Mapper. Its type arguments are erased at run time, so they are not checked
                    // at this point.
                    dataMapperFacade.analyticsEntityToAnalyticsDataMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AnalyticsRequest::class.java
                ) {
                    dataMapperFacade.analyticsDataToAnalyticsRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AgentResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentResponseToAgentMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Agent::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AgentEntity::class.java
                ) {
                    dataMapperFacade.agentToAgentEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AgentEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentEntityToAgentMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == LoginResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == User::class.java
                ) {
                    dataMapperFacade.loginResponseToUserMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationsSettingsWrapperResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == PushNotificationSettings::class.java
                ) {
                    dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ShortcutResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutResponseToShortcutMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ShortcutEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutEntityToShortcutMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Shortcut::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ShortcutEntity::class.java
                ) {
                    dataMapperFacade.shortcutToShortcutEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ProductNewsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ProductNews::class.java
                ) {
                    dataMapperFacade.productNewsResponseToProductNewsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Items::class.java &&
                    ZenlalinAnalyticsEventData::class.java == VisitorBatch::class.java
                ) {
                    dataMapperFacade.visitorsToVisitorBatchMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == WidgetTimezoneResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == WidgetTimezone::class.java
                ) {
                    dataMapperFacade.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == FacebookPageResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FacebookPage::class.java
                ) {
                    dataMapperFacade.facebookPageResponseToFacebookPageMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == FacebookPage::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FacebookPageResponse::class.java
                ) {
                    dataMapperFacade.facebookPageToFacebookPageResponseMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == WidgetSettingsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AuthFormSettings::class.java
                ) {
                    dataMapperFacade.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AuthFormSettings::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AuthFormSettingsRequest::class.java
                ) {
                    dataMapperFacade.authFormSettingsToAuthFormRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == SubscriptionPackagePricingResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == SubscriptionPackage::class.java
                ) {
                    dataMapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AppConfigEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AppConfig::class.java
                ) {
                    dataMapperFacade.appConfigEntityToAppConfigMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == GroupResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AgentGroup::class.java
                ) {
                    dataMapperFacade.groupResponseToAgentGroupMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == BetaFeaturesResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FeatureFlags::class.java
                ) {
                    dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Chatbot::class.java
                ) {
                    dataMapperFacade.chatbotResponseToChatbotMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotSimpleTemplateResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotSimpleTemplate::class.java
                ) {
                    dataMapperFacade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotTemplateResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotBuilder::class.java
                ) {
                    dataMapperFacade.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotBuilder::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotPatchRequest::class.java
                ) {
                    dataMapperFacade.chatbotBuilderCreateChatbotRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotStatisticsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotStatistics::class.java
                ) {
                    dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationResponseToConversationListItemWithAgentsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationEntity::class.java
                ) {
                    dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationWithAgentsDbDto::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChannelResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Channel::class.java
                ) {
                    dataMapperFacade.channelResponseToChannelMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == BugReportSummary::class.java &&
                    ZenlalinAnalyticsEventData::class.java == BugReportRequest::class.java
                ) {
                    dataMapperFacade.bugReportSummaryToBugReportRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else {
                    // If the classes at the top of this method were changed to a pair that no test
                    // above covers, this would throw once per row inside the Single's map. The
                    // returned Single would then fail with IllegalArgumentException, whose message
                    // joins the two simple names, for example "Unknown mapper for input:
                    // AnalyticsEntity, output ZenlalinAnalyticsEventData". An empty list never
                    // gets here, since List.map then calls the lambda zero times.
                    throw IllegalArgumentException(
                        "Unknown mapper for input: "
                                + AnalyticsEntity::class.java.simpleName
                                + ", output "
                                + ZenlalinAnalyticsEventData::class.java.simpleName
                    )
                }

                // Each row goes through the chosen mapper exactly once, and the element put in the
                // list is whatever analyticsEntityToAnalyticsDataMapper returns for it. The mapper
                // is typed to accept Any, so the row is not checked against AnalyticsEntity at
                // this point.
                map.map(it)
            }
        }
    }

    /**
     * The let block only gives the facade the name `map`, so inside it `map` is the
     * DataMapperFacade, not a Mapper as in the reading methods. let returns its last expression,
     * so this method returns exactly what analyticsDao.saveAnalytics returns. The mapper is picked
     * and applied when the method is called, before anything is subscribed. A mapping failure
     * therefore throws from this call rather than arriving as a stream error.
     */
    override fun persistAnalytics(analyticsData: ZenlalinAnalyticsEventData) =
        dataMapperFacade.let { map ->
            val mapper: Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>?

            // Picks the facade mapper matching the input and output types
            mapper = if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java &&
                AnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java
            ) {
                // Tracing the ladder for ZenlalinAnalyticsEventData in and AnalyticsEntity out:
                // this test and the next two fail on the input class, because
                // ZenlalinAnalyticsEventData is neither NotificationAnalyticsData nor
                // NotificationAnalyticsEntity. The fourth test, where both literals are compared
                // with themselves, is the first to hold.
                map.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java &&
                AnalyticsEntity::class.java == NotificationAnalyticsRequest::class.java
            ) {
                map.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java &&
                AnalyticsEntity::class.java == NotificationAnalyticsData::class.java
            ) {
                map.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java &&
                AnalyticsEntity::class.java == AnalyticsEntity::class.java
            ) {
                // This is the pair that holds here: ZenlalinAnalyticsEventData in,
                // AnalyticsEntity out. The cast checks only the Mapper type itself, because type
                // arguments are erased.
                map.analyticsDataToAnalyticsEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AnalyticsEntity::class.java &&
                AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java
            ) {
                map.analyticsEntityToAnalyticsDataMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java &&
                AnalyticsEntity::class.java == AnalyticsRequest::class.java
            ) {
                map.analyticsDataToAnalyticsRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AgentResponse::class.java &&
                AnalyticsEntity::class.java == Agent::class.java
            ) {
                map.agentResponseToAgentMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Agent::class.java &&
                AnalyticsEntity::class.java == AgentEntity::class.java
            ) {
                map.agentToAgentEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AgentEntity::class.java &&
                AnalyticsEntity::class.java == Agent::class.java
            ) {
                map.agentEntityToAgentMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == LoginResponse::class.java &&
                AnalyticsEntity::class.java == User::class.java
            ) {
                map.loginResponseToUserMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationsSettingsWrapperResponse::class.java &&
                AnalyticsEntity::class.java == PushNotificationSettings::class.java
            ) {
                map.notificationSettingsResponseToNotificationSettingsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ShortcutResponse::class.java &&
                AnalyticsEntity::class.java == Shortcut::class.java
            ) {
                map.shortcutResponseToShortcutMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ShortcutEntity::class.java &&
                AnalyticsEntity::class.java == Shortcut::class.java
            ) {
                map.shortcutEntityToShortcutMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Shortcut::class.java &&
                AnalyticsEntity::class.java == ShortcutEntity::class.java
            ) {
                map.shortcutToShortcutEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ProductNewsResponse::class.java &&
                AnalyticsEntity::class.java == ProductNews::class.java
            ) {
                map.productNewsResponseToProductNewsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Items::class.java &&
                AnalyticsEntity::class.java == VisitorBatch::class.java
            ) {
                map.visitorsToVisitorBatchMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == WidgetTimezoneResponse::class.java &&
                AnalyticsEntity::class.java == WidgetTimezone::class.java
            ) {
                map.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == FacebookPageResponse::class.java &&
                AnalyticsEntity::class.java == FacebookPage::class.java
            ) {
                map.facebookPageResponseToFacebookPageMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == FacebookPage::class.java &&
                AnalyticsEntity::class.java == FacebookPageResponse::class.java
            ) {
                map.facebookPageToFacebookPageResponseMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == WidgetSettingsResponse::class.java &&
                AnalyticsEntity::class.java == AuthFormSettings::class.java
            ) {
                map.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AuthFormSettings::class.java &&
                AnalyticsEntity::class.java == AuthFormSettingsRequest::class.java
            ) {
                map.authFormSettingsToAuthFormRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == SubscriptionPackagePricingResponse::class.java &&
                AnalyticsEntity::class.java == SubscriptionPackage::class.java
            ) {
                map.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AppConfigEntity::class.java &&
                AnalyticsEntity::class.java == AppConfig::class.java
            ) {
                map.appConfigEntityToAppConfigMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == GroupResponse::class.java &&
                AnalyticsEntity::class.java == AgentGroup::class.java
            ) {
                map.groupResponseToAgentGroupMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == BetaFeaturesResponse::class.java &&
                AnalyticsEntity::class.java == FeatureFlags::class.java
            ) {
                map.betaFeaturesResponseToFeatureFlagsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotResponse::class.java &&
                AnalyticsEntity::class.java == Chatbot::class.java
            ) {
                map.chatbotResponseToChatbotMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotSimpleTemplateResponse::class.java &&
                AnalyticsEntity::class.java == ChatbotSimpleTemplate::class.java
            ) {
                map.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotTemplateResponse::class.java &&
                AnalyticsEntity::class.java == ChatbotBuilder::class.java
            ) {
                map.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotBuilder::class.java &&
                AnalyticsEntity::class.java == ChatbotPatchRequest::class.java
            ) {
                map.chatbotBuilderCreateChatbotRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotStatisticsResponse::class.java &&
                AnalyticsEntity::class.java == ChatbotStatistics::class.java
            ) {
                map.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationResponse::class.java &&
                AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationResponseToConversationListItemWithAgentsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java &&
                AnalyticsEntity::class.java == ConversationEntity::class.java
            ) {
                map.conversationListItemWithAgentsToConversationEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationWithAgentsDbDto::class.java &&
                AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChannelResponse::class.java &&
                AnalyticsEntity::class.java == Channel::class.java
            ) {
                map.channelResponseToChannelMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else if (
                ZenlalinAnalyticsEventData::class.java == BugReportSummary::class.java &&
                AnalyticsEntity::class.java == BugReportRequest::class.java
            ) {
                map.bugReportSummaryToBugReportRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsEntity>
            } else {
                // Would fire only if no test above matched this method's pair. It runs
                // synchronously inside let, so the IllegalArgumentException would leave
                // persistAnalytics itself instead of travelling in a returned stream, and nothing
                // would reach the DAO. The message names ZenlalinAnalyticsEventData as input and
                // AnalyticsEntity as output.
                throw IllegalArgumentException(
                    "Unknown mapper for input: "
                            + ZenlalinAnalyticsEventData::class.java.simpleName
                            + ", output "
                            + AnalyticsEntity::class.java.simpleName
                )
            }

            // mapper.map(analyticsData) is evaluated when persistAnalytics is called, and the
            // resulting AnalyticsEntity is what the DAO is asked to save. This class keeps no
            // reference to analyticsData afterwards. Whether the write happens at once or on
            // subscription depends on saveAnalytics, whose result is passed straight back.
            analyticsDao.saveAnalytics(mapper.map(analyticsData))
        }

    /**
     * limit goes to the DAO untouched, with no check here for zero or negative values, so their
     * meaning is whatever selectOldestAnalytics gives them. Rows are mapped one by one, so if the
     * DAO returns three rows, the list holds three ZenlalinAnalyticsEventData in the DAO's order.
     */
    override fun getOldestAnalytics(limit: Int) : Single<List<ZenlalinAnalyticsEventData>> {
        // Same shape as getAllEventBasedAnalytics: the ladder sits inside the per-row lambda, so
        // it runs when the DAO's Single emits. Any exception from the ladder or the mapper becomes
        // the returned Single's error rather than being thrown from this method.
        return analyticsDao.selectOldestAnalytics(limit).map { list ->
            list.map {
                // The choice depends only on the two class literals, so every row gets the same
                // mapper: the AnalyticsEntity-to-ZenlalinAnalyticsEventData branch further down.
                val map: Mapper<Any, ZenlalinAnalyticsEventData>?

                // Picks the facade mapper matching the input and output types
                map = if (
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsRequest::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AnalyticsEntity::class.java
                ) {
                    // Input and output are the reverse of the winning pair, so this test fails on
                    // its first comparison, AnalyticsEntity against ZenlalinAnalyticsEventData.
                    // The next branch, with each literal matched against itself, is the one taken.
                    dataMapperFacade.analyticsDataToAnalyticsEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AnalyticsEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java
                ) {
                    // This is the pair that holds here: AnalyticsEntity in,
                    // ZenlalinAnalyticsEventData out.
                    dataMapperFacade.analyticsEntityToAnalyticsDataMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AnalyticsRequest::class.java
                ) {
                    dataMapperFacade.analyticsDataToAnalyticsRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AgentResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentResponseToAgentMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Agent::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AgentEntity::class.java
                ) {
                    dataMapperFacade.agentToAgentEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AgentEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentEntityToAgentMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == LoginResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == User::class.java
                ) {
                    dataMapperFacade.loginResponseToUserMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == NotificationsSettingsWrapperResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == PushNotificationSettings::class.java
                ) {
                    dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ShortcutResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutResponseToShortcutMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ShortcutEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutEntityToShortcutMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Shortcut::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ShortcutEntity::class.java
                ) {
                    dataMapperFacade.shortcutToShortcutEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ProductNewsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ProductNews::class.java
                ) {
                    dataMapperFacade.productNewsResponseToProductNewsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == Items::class.java &&
                    ZenlalinAnalyticsEventData::class.java == VisitorBatch::class.java
                ) {
                    dataMapperFacade.visitorsToVisitorBatchMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == WidgetTimezoneResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == WidgetTimezone::class.java
                ) {
                    dataMapperFacade.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == FacebookPageResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FacebookPage::class.java
                ) {
                    dataMapperFacade.facebookPageResponseToFacebookPageMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == FacebookPage::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FacebookPageResponse::class.java
                ) {
                    dataMapperFacade.facebookPageToFacebookPageResponseMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == WidgetSettingsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AuthFormSettings::class.java
                ) {
                    dataMapperFacade.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AuthFormSettings::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AuthFormSettingsRequest::class.java
                ) {
                    dataMapperFacade.authFormSettingsToAuthFormRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == SubscriptionPackagePricingResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == SubscriptionPackage::class.java
                ) {
                    dataMapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == AppConfigEntity::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AppConfig::class.java
                ) {
                    dataMapperFacade.appConfigEntityToAppConfigMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == GroupResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == AgentGroup::class.java
                ) {
                    dataMapperFacade.groupResponseToAgentGroupMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == BetaFeaturesResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == FeatureFlags::class.java
                ) {
                    dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Chatbot::class.java
                ) {
                    dataMapperFacade.chatbotResponseToChatbotMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotSimpleTemplateResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotSimpleTemplate::class.java
                ) {
                    dataMapperFacade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotTemplateResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotBuilder::class.java
                ) {
                    dataMapperFacade.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotBuilder::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotPatchRequest::class.java
                ) {
                    dataMapperFacade.chatbotBuilderCreateChatbotRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChatbotStatisticsResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ChatbotStatistics::class.java
                ) {
                    dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationResponseToConversationListItemWithAgentsMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationListItemWithAgents::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationEntity::class.java
                ) {
                    dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ConversationWithAgentsDbDto::class.java &&
                    ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == ChannelResponse::class.java &&
                    ZenlalinAnalyticsEventData::class.java == Channel::class.java
                ) {
                    dataMapperFacade.channelResponseToChannelMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else if (
                    AnalyticsEntity::class.java == BugReportSummary::class.java &&
                    ZenlalinAnalyticsEventData::class.java == BugReportRequest::class.java
                ) {
                    dataMapperFacade.bugReportSummaryToBugReportRequestMapper as Mapper<Any, ZenlalinAnalyticsEventData>
                } else {
                    // Reached only if this method's classes stopped matching every pair above. It
                    // would throw inside List.map, so the first row processed would end the whole
                    // batch: the Single would fail with IllegalArgumentException and no partial
                    // list would be emitted.
                    throw IllegalArgumentException(
                        "Unknown mapper for input: "
                                + AnalyticsEntity::class.java.simpleName
                                + ", output "
                                + ZenlalinAnalyticsEventData::class.java.simpleName
                    )
                }

                // Count and order are kept row for row. If the DAO returns 12 rows for a limit of
                // 50, exactly 12 mapped events come back, in the order the DAO gave them.
                map.map(it)
            }
        }
    }

    /**
     * Expression body: the method returns the Single built at the end of the let block. Picking
     * the mapper and mapping analyticsData both happen at call time. Only the Completable that
     * postAnalytics returns, and the id that follows it, wait for subscription.
     */
    override fun sendAnalytics(analyticsData: ZenlalinAnalyticsEventData) =
        dataMapperFacade.let { map ->
            val mapper: Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>?

            // Picks the facade mapper matching the input and output types
            mapper = if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java &&
                AnalyticsRequest::class.java == NotificationAnalyticsEntity::class.java
            ) {
                // For ZenlalinAnalyticsEventData in and AnalyticsRequest out, the first three
                // tests fail on the input class. The fourth, just below, matches the input but not
                // the output.
                map.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsData::class.java &&
                AnalyticsRequest::class.java == NotificationAnalyticsRequest::class.java
            ) {
                map.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationAnalyticsEntity::class.java &&
                AnalyticsRequest::class.java == NotificationAnalyticsData::class.java
            ) {
                map.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java &&
                AnalyticsRequest::class.java == AnalyticsEntity::class.java
            ) {
                // The input comparison holds here, but the output comparison asks whether
                // AnalyticsRequest is AnalyticsEntity and fails, so a send never goes through the
                // entity mapper. The request mapper two branches down is the first pair where both
                // comparisons hold.
                map.analyticsDataToAnalyticsEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AnalyticsEntity::class.java &&
                AnalyticsRequest::class.java == ZenlalinAnalyticsEventData::class.java
            ) {
                map.analyticsEntityToAnalyticsDataMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ZenlalinAnalyticsEventData::class.java &&
                AnalyticsRequest::class.java == AnalyticsRequest::class.java
            ) {
                // This is the pair that holds here: ZenlalinAnalyticsEventData in,
                // AnalyticsRequest out. Earlier branches fail because AnalyticsRequest is a
                // different class from AnalyticsEntity and from the other outputs.
                map.analyticsDataToAnalyticsRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AgentResponse::class.java &&
                AnalyticsRequest::class.java == Agent::class.java
            ) {
                map.agentResponseToAgentMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Agent::class.java &&
                AnalyticsRequest::class.java == AgentEntity::class.java
            ) {
                map.agentToAgentEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AgentEntity::class.java &&
                AnalyticsRequest::class.java == Agent::class.java
            ) {
                map.agentEntityToAgentMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == LoginResponse::class.java &&
                AnalyticsRequest::class.java == User::class.java
            ) {
                map.loginResponseToUserMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == NotificationsSettingsWrapperResponse::class.java &&
                AnalyticsRequest::class.java == PushNotificationSettings::class.java
            ) {
                map.notificationSettingsResponseToNotificationSettingsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ShortcutResponse::class.java &&
                AnalyticsRequest::class.java == Shortcut::class.java
            ) {
                map.shortcutResponseToShortcutMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ShortcutEntity::class.java &&
                AnalyticsRequest::class.java == Shortcut::class.java
            ) {
                map.shortcutEntityToShortcutMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Shortcut::class.java &&
                AnalyticsRequest::class.java == ShortcutEntity::class.java
            ) {
                map.shortcutToShortcutEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ProductNewsResponse::class.java &&
                AnalyticsRequest::class.java == ProductNews::class.java
            ) {
                map.productNewsResponseToProductNewsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == Items::class.java &&
                AnalyticsRequest::class.java == VisitorBatch::class.java
            ) {
                map.visitorsToVisitorBatchMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == WidgetTimezoneResponse::class.java &&
                AnalyticsRequest::class.java == WidgetTimezone::class.java
            ) {
                map.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == FacebookPageResponse::class.java &&
                AnalyticsRequest::class.java == FacebookPage::class.java
            ) {
                map.facebookPageResponseToFacebookPageMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == FacebookPage::class.java &&
                AnalyticsRequest::class.java == FacebookPageResponse::class.java
            ) {
                map.facebookPageToFacebookPageResponseMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == WidgetSettingsResponse::class.java &&
                AnalyticsRequest::class.java == AuthFormSettings::class.java
            ) {
                map.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AuthFormSettings::class.java &&
                AnalyticsRequest::class.java == AuthFormSettingsRequest::class.java
            ) {
                map.authFormSettingsToAuthFormRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == SubscriptionPackagePricingResponse::class.java &&
                AnalyticsRequest::class.java == SubscriptionPackage::class.java
            ) {
                map.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == AppConfigEntity::class.java &&
                AnalyticsRequest::class.java == AppConfig::class.java
            ) {
                map.appConfigEntityToAppConfigMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == GroupResponse::class.java &&
                AnalyticsRequest::class.java == AgentGroup::class.java
            ) {
                map.groupResponseToAgentGroupMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == BetaFeaturesResponse::class.java &&
                AnalyticsRequest::class.java == FeatureFlags::class.java
            ) {
                map.betaFeaturesResponseToFeatureFlagsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotResponse::class.java &&
                AnalyticsRequest::class.java == Chatbot::class.java
            ) {
                map.chatbotResponseToChatbotMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotSimpleTemplateResponse::class.java &&
                AnalyticsRequest::class.java == ChatbotSimpleTemplate::class.java
            ) {
                map.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotTemplateResponse::class.java &&
                AnalyticsRequest::class.java == ChatbotBuilder::class.java
            ) {
                map.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotBuilder::class.java &&
                AnalyticsRequest::class.java == ChatbotPatchRequest::class.java
            ) {
                map.chatbotBuilderCreateChatbotRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChatbotStatisticsResponse::class.java &&
                AnalyticsRequest::class.java == ChatbotStatistics::class.java
            ) {
                map.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationResponse::class.java &&
                AnalyticsRequest::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationResponseToConversationListItemWithAgentsMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationListItemWithAgents::class.java &&
                AnalyticsRequest::class.java == ConversationEntity::class.java
            ) {
                map.conversationListItemWithAgentsToConversationEntityMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ConversationWithAgentsDbDto::class.java &&
                AnalyticsRequest::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == ChannelResponse::class.java &&
                AnalyticsRequest::class.java == Channel::class.java
            ) {
                map.channelResponseToChannelMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else if (
                ZenlalinAnalyticsEventData::class.java == BugReportSummary::class.java &&
                AnalyticsRequest::class.java == BugReportRequest::class.java
            ) {
                map.bugReportSummaryToBugReportRequestMapper as Mapper<ZenlalinAnalyticsEventData, AnalyticsRequest>
            } else {
                // If reached, the IllegalArgumentException would be thrown from sendAnalytics
                // itself while the Single is being built. It would then surface at the call site
                // before any Single exists, not through onError.
                throw IllegalArgumentException(
                    "Unknown mapper for input: "
                            + ZenlalinAnalyticsEventData::class.java.simpleName
                            + ", output "
                            + AnalyticsRequest::class.java.simpleName
                )
            }

            // andThen subscribes to Single.just only after the post's Completable completes. The
            // id is therefore emitted only on success, and a failed post sends its error
            // downstream with no id. analyticsData.id is read now, when the Single is assembled,
            // so the emitted value is the id the event had at call time, and a caller can gather
            // it for removeAnalytics.
            analyticsWebService.postAnalytics(mapper.map(analyticsData)).andThen(
                Single.just(analyticsData.id)
            )
        }

    /**
     * Hands the id list straight to the DAO. Nothing is filtered or de-duplicated here, so an
     * empty list or repeated ids mean whatever deleteAnalytics does with them.
     */
    override fun removeAnalytics(ids: List<Long>) =
        analyticsDao.deleteAnalytics(ids)

    /**
     * Deletes by a cut-off given in milliseconds, passed to the DAO by parameter name. Which rows
     * count as past the threshold, and whether the bound is inclusive, is decided by
     * deleteAnalyticsWithDateThreshold.
     */
    override fun removeOldAnalytics(dateThresholdMillis: Long) =
        analyticsDao.deleteAnalyticsWithDateThreshold(dateThresholdMillis = dateThresholdMillis)

    /**
     * Built like sendAnalytics: inside let the mapper is chosen and applied to
     * notificationAnalyticsData at call time. The returned Single is the post followed by the
     * notification's id.
     */
    override fun sendNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData) =
        dataMapperFacade.let { map ->
            val mapper: Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>?

            // Picks the facade mapper matching the input and output types
            mapper = if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsData::class.java &&
                NotificationAnalyticsRequest::class.java == NotificationAnalyticsEntity::class.java
            ) {
                // The input comparison holds, since the literal is compared with itself.
                // NotificationAnalyticsRequest is not NotificationAnalyticsEntity, though, so this
                // test fails and the next branch, where both comparisons hold, is taken.
                map.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsData::class.java &&
                NotificationAnalyticsRequest::class.java == NotificationAnalyticsRequest::class.java
            ) {
                // Chosen for every call of this method: it turns the NotificationAnalyticsData
                // into the NotificationAnalyticsRequest body that postNotificationAnalytics
                // receives. The cast checks only that the value is a Mapper, because its type
                // arguments are erased at run time.
                map.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsEntity::class.java &&
                NotificationAnalyticsRequest::class.java == NotificationAnalyticsData::class.java
            ) {
                map.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ZenlalinAnalyticsEventData::class.java &&
                NotificationAnalyticsRequest::class.java == AnalyticsEntity::class.java
            ) {
                map.analyticsDataToAnalyticsEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == AnalyticsEntity::class.java &&
                NotificationAnalyticsRequest::class.java == ZenlalinAnalyticsEventData::class.java
            ) {
                map.analyticsEntityToAnalyticsDataMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ZenlalinAnalyticsEventData::class.java &&
                NotificationAnalyticsRequest::class.java == AnalyticsRequest::class.java
            ) {
                map.analyticsDataToAnalyticsRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == AgentResponse::class.java &&
                NotificationAnalyticsRequest::class.java == Agent::class.java
            ) {
                map.agentResponseToAgentMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == Agent::class.java &&
                NotificationAnalyticsRequest::class.java == AgentEntity::class.java
            ) {
                map.agentToAgentEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == AgentEntity::class.java &&
                NotificationAnalyticsRequest::class.java == Agent::class.java
            ) {
                map.agentEntityToAgentMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == LoginResponse::class.java &&
                NotificationAnalyticsRequest::class.java == User::class.java
            ) {
                map.loginResponseToUserMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == NotificationsSettingsWrapperResponse::class.java &&
                NotificationAnalyticsRequest::class.java == PushNotificationSettings::class.java
            ) {
                map.notificationSettingsResponseToNotificationSettingsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ShortcutResponse::class.java &&
                NotificationAnalyticsRequest::class.java == Shortcut::class.java
            ) {
                map.shortcutResponseToShortcutMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ShortcutEntity::class.java &&
                NotificationAnalyticsRequest::class.java == Shortcut::class.java
            ) {
                map.shortcutEntityToShortcutMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == Shortcut::class.java &&
                NotificationAnalyticsRequest::class.java == ShortcutEntity::class.java
            ) {
                map.shortcutToShortcutEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ProductNewsResponse::class.java &&
                NotificationAnalyticsRequest::class.java == ProductNews::class.java
            ) {
                map.productNewsResponseToProductNewsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == Items::class.java &&
                NotificationAnalyticsRequest::class.java == VisitorBatch::class.java
            ) {
                map.visitorsToVisitorBatchMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == WidgetTimezoneResponse::class.java &&
                NotificationAnalyticsRequest::class.java == WidgetTimezone::class.java
            ) {
                map.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == FacebookPageResponse::class.java &&
                NotificationAnalyticsRequest::class.java == FacebookPage::class.java
            ) {
                map.facebookPageResponseToFacebookPageMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == FacebookPage::class.java &&
                NotificationAnalyticsRequest::class.java == FacebookPageResponse::class.java
            ) {
                map.facebookPageToFacebookPageResponseMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == WidgetSettingsResponse::class.java &&
                NotificationAnalyticsRequest::class.java == AuthFormSettings::class.java
            ) {
                map.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == AuthFormSettings::class.java &&
                NotificationAnalyticsRequest::class.java == AuthFormSettingsRequest::class.java
            ) {
                map.authFormSettingsToAuthFormRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == SubscriptionPackagePricingResponse::class.java &&
                NotificationAnalyticsRequest::class.java == SubscriptionPackage::class.java
            ) {
                map.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == AppConfigEntity::class.java &&
                NotificationAnalyticsRequest::class.java == AppConfig::class.java
            ) {
                map.appConfigEntityToAppConfigMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == GroupResponse::class.java &&
                NotificationAnalyticsRequest::class.java == AgentGroup::class.java
            ) {
                map.groupResponseToAgentGroupMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == BetaFeaturesResponse::class.java &&
                NotificationAnalyticsRequest::class.java == FeatureFlags::class.java
            ) {
                map.betaFeaturesResponseToFeatureFlagsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotResponse::class.java &&
                NotificationAnalyticsRequest::class.java == Chatbot::class.java
            ) {
                map.chatbotResponseToChatbotMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotSimpleTemplateResponse::class.java &&
                NotificationAnalyticsRequest::class.java == ChatbotSimpleTemplate::class.java
            ) {
                map.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotTemplateResponse::class.java &&
                NotificationAnalyticsRequest::class.java == ChatbotBuilder::class.java
            ) {
                map.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotBuilder::class.java &&
                NotificationAnalyticsRequest::class.java == ChatbotPatchRequest::class.java
            ) {
                map.chatbotBuilderCreateChatbotRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotStatisticsResponse::class.java &&
                NotificationAnalyticsRequest::class.java == ChatbotStatistics::class.java
            ) {
                map.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ConversationResponse::class.java &&
                NotificationAnalyticsRequest::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationResponseToConversationListItemWithAgentsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ConversationListItemWithAgents::class.java &&
                NotificationAnalyticsRequest::class.java == ConversationEntity::class.java
            ) {
                map.conversationListItemWithAgentsToConversationEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ConversationWithAgentsDbDto::class.java &&
                NotificationAnalyticsRequest::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == ChannelResponse::class.java &&
                NotificationAnalyticsRequest::class.java == Channel::class.java
            ) {
                map.channelResponseToChannelMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else if (
                NotificationAnalyticsData::class.java == BugReportSummary::class.java &&
                NotificationAnalyticsRequest::class.java == BugReportRequest::class.java
            ) {
                map.bugReportSummaryToBugReportRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsRequest>
            } else {
                // The message would read "Unknown mapper for input: NotificationAnalyticsData,
                // output NotificationAnalyticsRequest". Like the other send path, it would be
                // thrown at call time, before a Single is returned.
                throw IllegalArgumentException(
                    "Unknown mapper for input: "
                            + NotificationAnalyticsData::class.java.simpleName
                            + ", output "
                            + NotificationAnalyticsRequest::class.java.simpleName
                )
            }

            // Posts through analyticsWebService, the same service that event analytics use.
            // notificationId is read when the Single is assembled and emitted only after the
            // post's Completable completes, so a failed post emits an error and no id.
            analyticsWebService.postNotificationAnalytics(mapper.map(notificationAnalyticsData)).andThen(
                Single.just(notificationAnalyticsData.notificationId)
            )
        }

    /**
     * Returns whatever saveNotificationAnalytics returns. The entity is built when this method is
     * called, before that result is subscribed, so a mapping failure throws from this call.
     */
    override fun persistNotificationAnalytics(notificationAnalyticsData: NotificationAnalyticsData) =
        dataMapperFacade.let { map ->
            val mapper: Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>?

            // Picks the facade mapper matching the input and output types
            mapper = if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsData::class.java &&
                NotificationAnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java
            ) {
                // Both comparisons hold because each literal is compared with itself, so this
                // first branch wins: NotificationAnalyticsData in, NotificationAnalyticsEntity
                // out. None of the later tests are evaluated for this method.
                map.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsData::class.java &&
                NotificationAnalyticsEntity::class.java == NotificationAnalyticsRequest::class.java
            ) {
                map.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == NotificationAnalyticsEntity::class.java &&
                NotificationAnalyticsEntity::class.java == NotificationAnalyticsData::class.java
            ) {
                map.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ZenlalinAnalyticsEventData::class.java &&
                NotificationAnalyticsEntity::class.java == AnalyticsEntity::class.java
            ) {
                map.analyticsDataToAnalyticsEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == AnalyticsEntity::class.java &&
                NotificationAnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java
            ) {
                map.analyticsEntityToAnalyticsDataMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ZenlalinAnalyticsEventData::class.java &&
                NotificationAnalyticsEntity::class.java == AnalyticsRequest::class.java
            ) {
                map.analyticsDataToAnalyticsRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == AgentResponse::class.java &&
                NotificationAnalyticsEntity::class.java == Agent::class.java
            ) {
                map.agentResponseToAgentMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == Agent::class.java &&
                NotificationAnalyticsEntity::class.java == AgentEntity::class.java
            ) {
                map.agentToAgentEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == AgentEntity::class.java &&
                NotificationAnalyticsEntity::class.java == Agent::class.java
            ) {
                map.agentEntityToAgentMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == LoginResponse::class.java &&
                NotificationAnalyticsEntity::class.java == User::class.java
            ) {
                map.loginResponseToUserMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == NotificationsSettingsWrapperResponse::class.java &&
                NotificationAnalyticsEntity::class.java == PushNotificationSettings::class.java
            ) {
                map.notificationSettingsResponseToNotificationSettingsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ShortcutResponse::class.java &&
                NotificationAnalyticsEntity::class.java == Shortcut::class.java
            ) {
                map.shortcutResponseToShortcutMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ShortcutEntity::class.java &&
                NotificationAnalyticsEntity::class.java == Shortcut::class.java
            ) {
                map.shortcutEntityToShortcutMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == Shortcut::class.java &&
                NotificationAnalyticsEntity::class.java == ShortcutEntity::class.java
            ) {
                map.shortcutToShortcutEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ProductNewsResponse::class.java &&
                NotificationAnalyticsEntity::class.java == ProductNews::class.java
            ) {
                map.productNewsResponseToProductNewsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == Items::class.java &&
                NotificationAnalyticsEntity::class.java == VisitorBatch::class.java
            ) {
                map.visitorsToVisitorBatchMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == WidgetTimezoneResponse::class.java &&
                NotificationAnalyticsEntity::class.java == WidgetTimezone::class.java
            ) {
                map.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == FacebookPageResponse::class.java &&
                NotificationAnalyticsEntity::class.java == FacebookPage::class.java
            ) {
                map.facebookPageResponseToFacebookPageMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == FacebookPage::class.java &&
                NotificationAnalyticsEntity::class.java == FacebookPageResponse::class.java
            ) {
                map.facebookPageToFacebookPageResponseMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == WidgetSettingsResponse::class.java &&
                NotificationAnalyticsEntity::class.java == AuthFormSettings::class.java
            ) {
                map.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == AuthFormSettings::class.java &&
                NotificationAnalyticsEntity::class.java == AuthFormSettingsRequest::class.java
            ) {
                map.authFormSettingsToAuthFormRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == SubscriptionPackagePricingResponse::class.java &&
                NotificationAnalyticsEntity::class.java == SubscriptionPackage::class.java
            ) {
                map.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == AppConfigEntity::class.java &&
                NotificationAnalyticsEntity::class.java == AppConfig::class.java
            ) {
                map.appConfigEntityToAppConfigMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == GroupResponse::class.java &&
                NotificationAnalyticsEntity::class.java == AgentGroup::class.java
            ) {
                map.groupResponseToAgentGroupMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == BetaFeaturesResponse::class.java &&
                NotificationAnalyticsEntity::class.java == FeatureFlags::class.java
            ) {
                map.betaFeaturesResponseToFeatureFlagsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotResponse::class.java &&
                NotificationAnalyticsEntity::class.java == Chatbot::class.java
            ) {
                map.chatbotResponseToChatbotMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotSimpleTemplateResponse::class.java &&
                NotificationAnalyticsEntity::class.java == ChatbotSimpleTemplate::class.java
            ) {
                map.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotTemplateResponse::class.java &&
                NotificationAnalyticsEntity::class.java == ChatbotBuilder::class.java
            ) {
                map.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotBuilder::class.java &&
                NotificationAnalyticsEntity::class.java == ChatbotPatchRequest::class.java
            ) {
                map.chatbotBuilderCreateChatbotRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChatbotStatisticsResponse::class.java &&
                NotificationAnalyticsEntity::class.java == ChatbotStatistics::class.java
            ) {
                map.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ConversationResponse::class.java &&
                NotificationAnalyticsEntity::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationResponseToConversationListItemWithAgentsMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ConversationListItemWithAgents::class.java &&
                NotificationAnalyticsEntity::class.java == ConversationEntity::class.java
            ) {
                map.conversationListItemWithAgentsToConversationEntityMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ConversationWithAgentsDbDto::class.java &&
                NotificationAnalyticsEntity::class.java == ConversationListItemWithAgents::class.java
            ) {
                map.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == ChannelResponse::class.java &&
                NotificationAnalyticsEntity::class.java == Channel::class.java
            ) {
                map.channelResponseToChannelMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else if (
                NotificationAnalyticsData::class.java == BugReportSummary::class.java &&
                NotificationAnalyticsEntity::class.java == BugReportRequest::class.java
            ) {
                map.bugReportSummaryToBugReportRequestMapper as Mapper<NotificationAnalyticsData, NotificationAnalyticsEntity>
            } else {
                // If reached, it would be thrown at call time from persistNotificationAnalytics,
                // and nothing would be handed to the DAO.
                throw IllegalArgumentException(
                    "Unknown mapper for input: "
                            + NotificationAnalyticsData::class.java.simpleName
                            + ", output "
                            + NotificationAnalyticsEntity::class.java.simpleName
                )
            }

            // One entity per call, saved through notificationAnalyticsDao, which is separate from
            // the event analytics DAO. In this class these rows are read back only by
            // getNotificationAnalytics and deleted only by removeNotificationAnalytics.
            notificationAnalyticsDao.saveNotificationAnalytics(mapper.map(notificationAnalyticsData))
        }

    /**
     * Reads every stored notification record with no limit, unlike getOldestAnalytics, and maps
     * each one back to NotificationAnalyticsData.
     */
    override fun getNotificationAnalytics(): Single<List<NotificationAnalyticsData>> {
        return notificationAnalyticsDao.selectAllNotificationAnalytics().map { list ->
            list.map {
                // Declared once per row on the DAO's emission. The ladder below always settles on
                // the same mapper, because its tests compare only class literals and never the
                // row.
                val map: Mapper<Any, NotificationAnalyticsData>?

                // Picks the facade mapper matching the input and output types
                map = if (
                    NotificationAnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    NotificationAnalyticsData::class.java == NotificationAnalyticsEntity::class.java
                ) {
                    // Both comparisons here set NotificationAnalyticsEntity against
                    // NotificationAnalyticsData, or the reverse, which are different classes. This
                    // test and the next therefore fail, and the third test, each literal against
                    // itself, is where the chain stops.
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == NotificationAnalyticsData::class.java &&
                    NotificationAnalyticsData::class.java == NotificationAnalyticsRequest::class.java
                ) {
                    dataMapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == NotificationAnalyticsEntity::class.java &&
                    NotificationAnalyticsData::class.java == NotificationAnalyticsData::class.java
                ) {
                    // The winning branch for reading: each NotificationAnalyticsEntity row becomes
                    // NotificationAnalyticsData. That is the type sendNotificationAnalytics takes,
                    // so a row read here can be passed straight to a send.
                    dataMapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    NotificationAnalyticsData::class.java == AnalyticsEntity::class.java
                ) {
                    dataMapperFacade.analyticsDataToAnalyticsEntityMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == AnalyticsEntity::class.java &&
                    NotificationAnalyticsData::class.java == ZenlalinAnalyticsEventData::class.java
                ) {
                    dataMapperFacade.analyticsEntityToAnalyticsDataMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ZenlalinAnalyticsEventData::class.java &&
                    NotificationAnalyticsData::class.java == AnalyticsRequest::class.java
                ) {
                    dataMapperFacade.analyticsDataToAnalyticsRequestMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == AgentResponse::class.java &&
                    NotificationAnalyticsData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentResponseToAgentMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == Agent::class.java &&
                    NotificationAnalyticsData::class.java == AgentEntity::class.java
                ) {
                    dataMapperFacade.agentToAgentEntityMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == AgentEntity::class.java &&
                    NotificationAnalyticsData::class.java == Agent::class.java
                ) {
                    dataMapperFacade.agentEntityToAgentMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == LoginResponse::class.java &&
                    NotificationAnalyticsData::class.java == User::class.java
                ) {
                    dataMapperFacade.loginResponseToUserMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == NotificationsSettingsWrapperResponse::class.java &&
                    NotificationAnalyticsData::class.java == PushNotificationSettings::class.java
                ) {
                    dataMapperFacade.notificationSettingsResponseToNotificationSettingsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ShortcutResponse::class.java &&
                    NotificationAnalyticsData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutResponseToShortcutMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ShortcutEntity::class.java &&
                    NotificationAnalyticsData::class.java == Shortcut::class.java
                ) {
                    dataMapperFacade.shortcutEntityToShortcutMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == Shortcut::class.java &&
                    NotificationAnalyticsData::class.java == ShortcutEntity::class.java
                ) {
                    dataMapperFacade.shortcutToShortcutEntityMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ProductNewsResponse::class.java &&
                    NotificationAnalyticsData::class.java == ProductNews::class.java
                ) {
                    dataMapperFacade.productNewsResponseToProductNewsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == Items::class.java &&
                    NotificationAnalyticsData::class.java == VisitorBatch::class.java
                ) {
                    dataMapperFacade.visitorsToVisitorBatchMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == WidgetTimezoneResponse::class.java &&
                    NotificationAnalyticsData::class.java == WidgetTimezone::class.java
                ) {
                    dataMapperFacade.widgetTimezoneResponseToWidgetTimezoneMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == FacebookPageResponse::class.java &&
                    NotificationAnalyticsData::class.java == FacebookPage::class.java
                ) {
                    dataMapperFacade.facebookPageResponseToFacebookPageMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == FacebookPage::class.java &&
                    NotificationAnalyticsData::class.java == FacebookPageResponse::class.java
                ) {
                    dataMapperFacade.facebookPageToFacebookPageResponseMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == WidgetSettingsResponse::class.java &&
                    NotificationAnalyticsData::class.java == AuthFormSettings::class.java
                ) {
                    dataMapperFacade.widgetSettingsResponseToAuthFormSettingsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == AuthFormSettings::class.java &&
                    NotificationAnalyticsData::class.java == AuthFormSettingsRequest::class.java
                ) {
                    dataMapperFacade.authFormSettingsToAuthFormRequestMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == SubscriptionPackagePricingResponse::class.java &&
                    NotificationAnalyticsData::class.java == SubscriptionPackage::class.java
                ) {
                    dataMapperFacade.subscriptionPackageResponseToSubscriptionPackageMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == AppConfigEntity::class.java &&
                    NotificationAnalyticsData::class.java == AppConfig::class.java
                ) {
                    dataMapperFacade.appConfigEntityToAppConfigMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == GroupResponse::class.java &&
                    NotificationAnalyticsData::class.java == AgentGroup::class.java
                ) {
                    dataMapperFacade.groupResponseToAgentGroupMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == BetaFeaturesResponse::class.java &&
                    NotificationAnalyticsData::class.java == FeatureFlags::class.java
                ) {
                    dataMapperFacade.betaFeaturesResponseToFeatureFlagsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChatbotResponse::class.java &&
                    NotificationAnalyticsData::class.java == Chatbot::class.java
                ) {
                    dataMapperFacade.chatbotResponseToChatbotMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChatbotSimpleTemplateResponse::class.java &&
                    NotificationAnalyticsData::class.java == ChatbotSimpleTemplate::class.java
                ) {
                    dataMapperFacade.chatbotSimpleTemplateResponseToChatbotSimpleTemplateMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChatbotTemplateResponse::class.java &&
                    NotificationAnalyticsData::class.java == ChatbotBuilder::class.java
                ) {
                    dataMapperFacade.chatbotTemplateResponseToChatbotBuilderMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChatbotBuilder::class.java &&
                    NotificationAnalyticsData::class.java == ChatbotPatchRequest::class.java
                ) {
                    dataMapperFacade.chatbotBuilderCreateChatbotRequestMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChatbotStatisticsResponse::class.java &&
                    NotificationAnalyticsData::class.java == ChatbotStatistics::class.java
                ) {
                    dataMapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ConversationResponse::class.java &&
                    NotificationAnalyticsData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationResponseToConversationListItemWithAgentsMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ConversationListItemWithAgents::class.java &&
                    NotificationAnalyticsData::class.java == ConversationEntity::class.java
                ) {
                    dataMapperFacade.conversationListItemWithAgentsToConversationEntityMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ConversationWithAgentsDbDto::class.java &&
                    NotificationAnalyticsData::class.java == ConversationListItemWithAgents::class.java
                ) {
                    dataMapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == ChannelResponse::class.java &&
                    NotificationAnalyticsData::class.java == Channel::class.java
                ) {
                    dataMapperFacade.channelResponseToChannelMapper as Mapper<Any, NotificationAnalyticsData>
                } else if (
                    NotificationAnalyticsEntity::class.java == BugReportSummary::class.java &&
                    NotificationAnalyticsData::class.java == BugReportRequest::class.java
                ) {
                    dataMapperFacade.bugReportSummaryToBugReportRequestMapper as Mapper<Any, NotificationAnalyticsData>
                } else {
                    // If reached, this would throw inside the per-row lambda, so the returned
                    // Single would fail with IllegalArgumentException and no list would be
                    // emitted. An empty table never gets this far.
                    throw IllegalArgumentException(
                        "Unknown mapper for input: "
                                + NotificationAnalyticsEntity::class.java.simpleName
                                + ", output "
                                + NotificationAnalyticsData::class.java.simpleName
                    )
                }

                // The output list holds one NotificationAnalyticsData per stored row, in the DAO's
                // order. With no rows the list is empty and the ladder is never run.
                map.map(it)
            }
        }
    }

    /**
     * Takes String ids, unlike the Long ids of removeAnalytics and removeFeatureUsage, and passes
     * them to the DAO as given.
     */
    override fun removeNotificationAnalytics(ids: List<String>) =
        notificationAnalyticsDao.deleteNotificationsAnalytics(ids)

    /**
     * The entity is built when this method is called. eventName is the string given, and timestamp
     * is System.currentTimeMillis() at that moment, in milliseconds since the Unix epoch, so it
     * records the call time even if the save is subscribed later. No mapper is involved, and each
     * call builds a new entity, so the same name given twice yields two entities.
     */
    override fun persistFeatureUsage(featureUsageEvent: String) =
        featureUsageDao.saveFeatureUsage(
            FeatureUsageEntity(
                eventName = featureUsageEvent,
                timestamp = System.currentTimeMillis()
            )
        )

    /**
     * Each row becomes Pair(id, eventName), the two values that sendFeatureUsage(id, name) takes;
     * the stored timestamp is dropped. limit reaches the DAO unchanged.
     */
    override fun getOldestFeatureUsage(limit: Int) =
        featureUsageDao.selectOldestFeatureUsage(limit).map { feature -> feature.map { Pair(it.id, it.eventName)} }

    /**
     * Only name goes into FeatureUsageRequest. The id is not sent; it is emitted after the post's
     * Completable completes, so a failed post emits no id. fastStorage.authToken is read when this
     * method is called, so a token change after that does not affect this post.
     */
    override fun sendFeatureUsage(id: Long, name: String) =
        featureUsageWebService.postFeatureUsage(fastStorage.authToken, FeatureUsageRequest(name)).andThen(
            Single.just(id)
        )

    /**
     * The same post as the two-argument overload but with no local id: the web service's result is
     * returned directly. featureUsageDao is not touched, so no stored row is tied to this post.
     */
    override fun sendFeatureUsage(name: String) =
        featureUsageWebService.postFeatureUsage(fastStorage.authToken, FeatureUsageRequest(name))

    /**
     * Deletes feature-usage rows by Long id, the kind of value the two-argument sendFeatureUsage
     * emits. The list is passed to the DAO without filtering.
     */
    override fun removeFeatureUsage(ids: List<Long>) =
        featureUsageDao.deleteFeatureUsage(ids)

    /**
     * The same cut-off deletion as removeOldAnalytics, but for feature usage. persistFeatureUsage
     * stores timestamps as milliseconds since the epoch, so the threshold should use that unit.
     */
    override fun removeOldFeatureUsage(dateThresholdMillis: Long) =
        featureUsageDao.deleteFeatureUsageWithDateThreshold(dateThresholdMillis = dateThresholdMillis)
}
