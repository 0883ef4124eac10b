/*
 * Loads the account configuration from several web calls and merges it into an AppConfig paired
 * with a ChatUsageLimit. It also stores and reads AppConfig and FileUploadRules through two DAOs.
 * Remote reads pass the bearer token from RestFastStorage, taken at the moment each method is
 * called, and turn responses into domain objects with mappers from DataMapperFacade. Local writes
 * go the other way: a mapper picked by a when chain over class literals converts the domain object
 * to its entity, which is handed to the DAO, and the DAO's Completable is returned. Local reads
 * map each entity from the DAO back to the domain type, and nothing fetched remotely is stored
 * unless a persist method is called with it.
 */
package com.zenlalin.android.core.repository.appconfig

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
import com.zenlalin.android.core.data.usage.ChatUsageLimit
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
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import com.zenlalin.android.database.dao.AppConfigDao
import com.zenlalin.android.database.dao.FileUploadRulesDao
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
import com.zenlalin.android.webservice.rest.api.CommonWebService
import com.zenlalin.android.webservice.rest.api.SubscriptionWebService
import com.zenlalin.android.webservice.rest.api.UserWebService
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
import com.zenlalin.android.webservice.rest.data.response.common.widgetActivationUrl.ShopifyOnboardingResponse
import com.zenlalin.android.webservice.rest.data.response.contactproperty.ContactPropertyResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationResponse
import com.zenlalin.android.webservice.rest.data.response.conversation.ConversationStatsResponse
import com.zenlalin.android.webservice.rest.data.response.notification.NotificationsSettingsWrapperResponse
import com.zenlalin.android.webservice.rest.data.response.productnews.ProductNewsResponse
import com.zenlalin.android.webservice.rest.data.response.report.ReportResponse
import com.zenlalin.android.webservice.rest.data.response.settings.TimeZoneResponse
import com.zenlalin.android.webservice.rest.data.response.settings.WidgetSettingsResponse
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse
import com.zenlalin.android.webservice.rest.data.response.user.AccountSettingsResponse
import com.zenlalin.android.webservice.rest.data.response.user.BetaFeaturesResponse
import com.zenlalin.android.webservice.rest.data.response.user.GroupResponse
import com.zenlalin.android.webservice.rest.data.response.user.KeyCloackTokenResponse
import com.zenlalin.android.webservice.rest.data.response.user.UserResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitedPageResponse
import com.zenlalin.android.webservice.rest.data.response.visitor.VisitorResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function4

import javax.inject.Inject

import org.json.JSONObject

/**
 * Implements IAppConfigRepository on top of three web services, two DAOs and the mapper facade,
 * all injected through the constructor. Every property is a val, so the class holds no mutable
 * state of its own. The only changing value it depends on is the access token in fastStorage,
 * which each remote method reads again. A token changed in storage is therefore used on the next
 * call, but not by a Single that was already built. The parameter named userRepository holds a
 * UserWebService and is the source of account settings.
 */
class AppConfigRepository @Inject constructor(
        private val commonWebService: CommonWebService,
        private val fastStorage: RestFastStorage,
        private val appConfigDao: AppConfigDao,
        private val fileUploadRulesDao: FileUploadRulesDao,
        private val dataMapperFacade: DataMapperFacade,
        private val userRepository: UserWebService,
        private val subscriptionWebService: SubscriptionWebService,
        private val widgetRepository: IWidgetRepository
) : IAppConfigRepository {

    /**
     * Returns the widget activation URL from the onboarding endpoint. Errors from the call do not
     * reach the subscriber: onErrorReturn replaces them with a response built from an empty
     * string, which map then reads like any real response. Because of this, getAppConfigRemote can
     * zip this Single without the onboarding call being able to fail the whole config load.
     */
    override fun getShopifyOnboardingUrl(): Single<String> {
        // The token is evaluated here, when the method runs, and passed as a value, so a Single
        // built now and subscribed later still sends this token.
        return commonWebService.getShopifyOnboarding(fastStorage.bearerAccessToken)
                .onErrorReturn { response ->
                    ShopifyOnboardingResponse("")
                }
                .map {
                    // A null widgetActivationUrl becomes "", so subscribers always get a non-null
                    // String. An empty string is what both a missing field and the error fallback
                    // can lead to.
                    response -> response.widgetActivationUrl ?: ""
                }
    }

    /**
     * Builds the remote config from four sources combined with Single.zip: account settings,
     * subscription package, onboarding URL and the unpaid-invoice flag. The account-data mapper
     * receives one value from each and its Pair is emitted. The result is not stored here;
     * persistAppConfig takes only the AppConfig half.
     */
    override fun getAppConfigRemote(): Single<Pair<AppConfig, ChatUsageLimit>> {
        // Account settings are a required source: an error here makes the zipped Single fail, and
        // zip disposes the other sources it subscribed to.
        val response = userRepository.getAccountSettings(fastStorage.bearerAccessToken)
        // The subscription package is also required; unlike the last two sources it has no error
        // fallback, so a failed package request fails the whole result.
        val subResponse = subscriptionWebService.getPackage(fastStorage.bearerAccessToken)
        // Cannot fail because of its web call, since the onboarding URL method above turns errors
        // into a fallback response that maps to a String.
        val widgetOnboardingUrl = getShopifyOnboardingUrl()
        // Also recovers from errors, to false, so only the first two sources decide whether the
        // combined load can fail.
        val isStripeInvoicePresent = isStripeUnpaidInvoicePresent()
        // Zip waits for one item from every source and calls the Function4 with them in argument
        // order. Example: settings and package succeed, the onboarding call fails and the billing
        // body lacks unpaidInvoiceId. The mapper then gets (settings, package, "", false), and its
        // Pair is emitted. If getPackage errors instead, the mapper is never called and that error
        // reaches the subscriber.
        return Single.zip(response, subResponse, widgetOnboardingUrl, isStripeInvoicePresent,
                Function4 { t1: AccountSettingsResponse, t2: SubscriptionPackageResponse, t3: String, t4: Boolean -> dataMapperFacade.getAccountDataToAppConfigMapper().map(t1, t2, t3, t4) })
    }

    /**
     * Reports whether the billing subscription response carries a non-null unpaidInvoiceId. The
     * body is read as raw text and parsed with org.json instead of being mapped to a typed
     * response. Any error on the way, from the request, from reading the body or from parsing,
     * becomes false, so the flag falls back to no unpaid invoice.
     */
    private fun isStripeUnpaidInvoicePresent(): Single<Boolean> {
        // Uses the same token snapshot rule as the other remote calls: the value is read when this
        // method is called from getAppConfigRemote.
        return subscriptionWebService.getBillingSubscription(fastStorage.bearerAccessToken)
                .map {
                    // When body() yields null, jsonObject stays null and the check below gives
                    // false. A body that is not valid JSON makes the JSONObject constructor throw,
                    // and onErrorReturn turns that into false as well.
                    val jsonObject = it.body()?.string()?.let { body -> JSONObject(body) }
                    // has alone would not be enough, because a key present with an explicit JSON
                    // null is reported by isNull. Examples: {"unpaidInvoiceId":"abc"} gives true,
                    // {"unpaidInvoiceId":null} gives false, and {} gives false.
                    jsonObject != null && jsonObject.has("unpaidInvoiceId") && !jsonObject.isNull("unpaidInvoiceId")
                }
                .onErrorReturn { false }
    }

    /**
     * Converts an AppConfig to its entity and stores it through appConfigDao. The mapper is chosen
     * by a when chain over class literals and applied straight away. Mapping therefore runs when
     * this method is called, not when the returned Completable is subscribed. An exception from
     * the mapper is thrown to the caller directly rather than arriving as an error signal.
     */
    override fun persistAppConfig(appConfig: AppConfig): Completable {
        // Each condition compares fixed class literals, so the outcome is the same on every call
        // and does not depend on appConfig. Conditions are checked top to bottom and the first
        // true one wins. Only the winning branch's facade getter is invoked; the others are never
        // called.
        val mapper = when {
            // This branch and every branch down to the AppConfig-to-AppConfigEntity one compare
            // AppConfig::class or AppConfigEntity::class with a different class, so their
            // conditions are false.
            AppConfig::class == NotificationAnalyticsData::class && AppConfigEntity::class == NotificationAnalyticsEntity::class -> dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == NotificationAnalyticsData::class && AppConfigEntity::class == NotificationAnalyticsRequest::class -> dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == NotificationAnalyticsEntity::class && AppConfigEntity::class == NotificationAnalyticsData::class -> dataMapperFacade.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ZenlalinAnalyticsEventData::class && AppConfigEntity::class == AnalyticsEntity::class -> dataMapperFacade.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AnalyticsEntity::class && AppConfigEntity::class == ZenlalinAnalyticsEventData::class -> dataMapperFacade.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == FeatureUsageEntity::class && AppConfigEntity::class == FeatureUsage::class -> dataMapperFacade.getFeatureUsageEntityFeatureUsageMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AgentResponse::class && AppConfigEntity::class == Agent::class -> dataMapperFacade.getAgentResponseToAgentMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == Agent::class && AppConfigEntity::class == AgentEntity::class -> dataMapperFacade.getAgentToAgentEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AgentEntity::class && AppConfigEntity::class == Agent::class -> dataMapperFacade.getAgentEntityToAgentMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AgentInvitationResponse::class && AppConfigEntity::class == AgentInvitation::class -> dataMapperFacade.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == KeyCloakDiscoveryDocumentResponse::class && AppConfigEntity::class == KeyCloackDiscoveryDocument::class -> dataMapperFacade.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == KeyCloackTokenResponse::class && AppConfigEntity::class == AuthenticationTokenData::class -> dataMapperFacade.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == NotificationsSettingsWrapperResponse::class && AppConfigEntity::class == PushNotificationSettings::class -> dataMapperFacade.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ShortcutResponse::class && AppConfigEntity::class == Shortcut::class -> dataMapperFacade.getShortcutResponseToShortcutMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ShortcutEntity::class && AppConfigEntity::class == Shortcut::class -> dataMapperFacade.getShortcutEntityToShortcutMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == Shortcut::class && AppConfigEntity::class == ShortcutEntity::class -> dataMapperFacade.getShortcutToShortcutEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ProductNewsResponse::class && AppConfigEntity::class == ProductNews::class -> dataMapperFacade.getProductNewsResponseToProductNewsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == Items::class && AppConfigEntity::class == VisitorBatch::class -> dataMapperFacade.getVisitorsToVisitorBatchMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == VisitorResponse::class && AppConfigEntity::class == Visitor::class -> dataMapperFacade.getVisitorResponseToVisitorMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == VisitedPageResponse::class && AppConfigEntity::class == VisitedPage::class -> dataMapperFacade.getVisitorPageResponseToVisitorPageMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == WidgetSettingsResponse::class && AppConfigEntity::class == PersonalDataSettings::class -> dataMapperFacade.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == WidgetSettingsResponse::class && AppConfigEntity::class == WidgetLanguage::class -> dataMapperFacade.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<AppConfig, AppConfigEntity>
            // This is the reverse pairing. AppConfig::class is compared with
            // AppConfigEntity::class, two different classes, so the condition is false and the
            // entity-to-domain mapper is not picked here.
            AppConfig::class == AppConfigEntity::class && AppConfigEntity::class == AppConfig::class -> dataMapperFacade.getAppConfigEntityToAppConfigMapper() as Mapper<AppConfig, AppConfigEntity>
            // Both comparisons test a class against itself, so this condition is true and the
            // AppConfig-to-AppConfigEntity mapper is the one returned. Order is a rule: a true
            // branch placed above this one would take over. While this branch stays, the branches
            // below it and the else that throws are not reached.
            AppConfig::class == AppConfig::class && AppConfigEntity::class == AppConfigEntity::class -> dataMapperFacade.getAppConfigToAppConfigEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == GroupResponse::class && AppConfigEntity::class == AgentGroup::class -> dataMapperFacade.getGroupResponseToAgentGroupMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AgentGroup::class && AppConfigEntity::class == GroupEntity::class -> dataMapperFacade.getAgentGroupToGroupEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == GroupEntity::class && AppConfigEntity::class == AgentGroup::class -> dataMapperFacade.getGroupEntityToAgentGroupMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == User::class && AppConfigEntity::class == UserEntity::class -> dataMapperFacade.getUserToUserEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == UserEntity::class && AppConfigEntity::class == User::class -> dataMapperFacade.getUserEntityToUserMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == UserResponse::class && AppConfigEntity::class == User::class -> dataMapperFacade.getUserResponseToUserMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChatbotResponse::class && AppConfigEntity::class == ChatbotItem::class -> dataMapperFacade.getChatbotResponseToChatbotMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChatbotStatisticsResponse::class && AppConfigEntity::class == ChatbotStatistics::class -> dataMapperFacade.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChatbotStatisticsForAllBotsResponse::class && AppConfigEntity::class == ChatbotItemStatisticsWrapper::class -> dataMapperFacade.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChatbotStatisticsForAllAutoMessagesResponse::class && AppConfigEntity::class == ChatbotItemStatisticsWrapper::class -> dataMapperFacade.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ConversationStatsResponse::class && AppConfigEntity::class == ConversationStatistics::class -> dataMapperFacade.getConversationStatsResponseToConversationStatsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ConversationListItemWithAgents::class && AppConfigEntity::class == ConversationEntity::class -> dataMapperFacade.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ConversationWithAgentsTagsGroupDbDto::class && AppConfigEntity::class == ConversationListItemWithAgents::class -> dataMapperFacade.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == Channel::class && AppConfigEntity::class == ChannelRequest::class -> dataMapperFacade.getChannelToChannelRequestMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChannelResponse::class && AppConfigEntity::class == Channel::class -> dataMapperFacade.getChannelResponseToChannelMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == EmailIntegrationStatusResponse::class && AppConfigEntity::class == EmailIntegrationStatus::class -> dataMapperFacade.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ConversationResponse::class && AppConfigEntity::class == Conversation::class -> dataMapperFacade.getConversationResponseToConversationMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ChatMessageResponse::class && AppConfigEntity::class == ChatMessagePayload::class -> dataMapperFacade.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == RatingMessageResponse::class && AppConfigEntity::class == ConversationRating::class -> dataMapperFacade.getRatingResponseToConversationRatingMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == TagResponse::class && AppConfigEntity::class == Tag::class -> dataMapperFacade.getTagResponseToTagMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == TagEntity::class && AppConfigEntity::class == Tag::class -> dataMapperFacade.getTagEntityToTagMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == Tag::class && AppConfigEntity::class == TagEntity::class -> dataMapperFacade.getTagToTagEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == FileUploadResponse::class && AppConfigEntity::class == FileUploadRules::class -> dataMapperFacade.getFileUploadResponseToFileUploadRulesMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == FileUploadRules::class && AppConfigEntity::class == FileUploadRulesEntity::class -> dataMapperFacade.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == FileUploadRulesEntity::class && AppConfigEntity::class == FileUploadRules::class -> dataMapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ReportResponse::class && AppConfigEntity::class == ReportListItem::class -> dataMapperFacade.getReportResponseToReportItemMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == String::class && AppConfigEntity::class == ReportDataWrapper::class -> dataMapperFacade.getReportDetailResponseToReportDetailWrapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == AiAssistOptionResponse::class && AppConfigEntity::class == AiReplyAssistantOption::class -> dataMapperFacade.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == BugReportSummary::class && AppConfigEntity::class == BugReportRequest::class -> dataMapperFacade.getBugReportSummaryToBugReportRequestMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == BetaFeaturesResponse::class && AppConfigEntity::class == FeatureFlags::class -> dataMapperFacade.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == TimeZoneResponse::class && AppConfigEntity::class == AccountTimeZone::class -> dataMapperFacade.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == String::class && AppConfigEntity::class == ServerEnvironment::class -> dataMapperFacade.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ContactPropertyEntity::class && AppConfigEntity::class == ContactProperty::class -> dataMapperFacade.getContactPropertyEntityToContactProperty() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ContactPropertyResponse::class && AppConfigEntity::class == ContactProperty::class -> dataMapperFacade.getContactPropertyResponseToContactProperty() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == ContactProperty::class && AppConfigEntity::class == ContactPropertyEntity::class -> dataMapperFacade.getContactPropertyToContactPropertyEntity() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == UsageResponse::class && AppConfigEntity::class == ChatUsageUsed::class -> dataMapperFacade.getUsageResponseToChatUsageUsedMapper() as Mapper<AppConfig, AppConfigEntity>
            AppConfig::class == UsageDataEntity::class && AppConfigEntity::class == UsageData::class -> dataMapperFacade.getUsageDataEntityToUsageDataMapper() as Mapper<AppConfig, AppConfigEntity>
            // Like every branch after the matching one, this pairing is not evaluated when
            // persisting an AppConfig.
            AppConfig::class == UsageData::class && AppConfigEntity::class == UsageDataEntity::class -> dataMapperFacade.getUsageDataToUsageDataEntityMapper() as Mapper<AppConfig, AppConfigEntity>
            else -> throw IllegalArgumentException("Unknown mapper for input: AppConfig, output ${AppConfigEntity::class.java.simpleName}")
        }

        // The casts above to Mapper<AppConfig, AppConfigEntity> are unchecked because of type
        // erasure, so nothing verifies the mapper's real types until map is called here with
        // appConfig.
        return mapper.let {
            val entity = it.map(appConfig)
            // The DAO's Completable is returned as is, so the completion or error the caller
            // observes is the DAO's.
            appConfigDao.persist(entity)
        }
    }

    /**
     * Delegates straight to the DAO and returns its Completable. It affects only the AppConfig
     * store; upload rules are cleared separately by clearFileRules.
     */
    override fun clearAppConfig(): Completable = appConfigDao.clearAppConfig()

    /**
     * Streams the stored config: every entity the DAO's Flowable emits is converted to an
     * AppConfig. How often and when items arrive follows the DAO's Flowable.
     */
    override fun getAppConfigFlowable(): Flowable<AppConfig> {
        return appConfigDao
                .getAppConfigFlowable()
                .map {
                    // The facade getter is called again for each emission; this class keeps no
                    // reference to the mapper between items.
                    dataMapperFacade.getAppConfigEntityToAppConfigMapper().map(it)
                }
    }

    /**
     * Single variant of the read above, mapping one stored entity to AppConfig. What is emitted
     * when nothing is stored is decided by the DAO's Single, not here.
     */
    override fun getAppConfig(): Single<AppConfig> {
        return appConfigDao
                .getAppConfig()
                .map {
                    // Uses the same facade mapper as getAppConfigFlowable, so a change in
                    // entity-to-domain mapping affects both reads together.
                    dataMapperFacade.getAppConfigEntityToAppConfigMapper().map(it)
                }
    }

    /*
        Upload Rules
     */
    override fun persistFileRules(fileRules: FileUploadRules): Completable {
        // Mirrors persistAppConfig with FileUploadRules and FileUploadRulesEntity. The when chain
        // over fixed class literals resolves the same way on every call, the first true condition
        // picks the mapper, and only that branch's facade getter runs.
        val mapper = when {
            // As in persistAppConfig, this branch and each one down to the
            // FileUploadRules-to-FileUploadRulesEntity branch compare a class literal with a
            // different class, so they are false.
            FileUploadRules::class == NotificationAnalyticsData::class && FileUploadRulesEntity::class == NotificationAnalyticsEntity::class -> dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == NotificationAnalyticsData::class && FileUploadRulesEntity::class == NotificationAnalyticsRequest::class -> dataMapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == NotificationAnalyticsEntity::class && FileUploadRulesEntity::class == NotificationAnalyticsData::class -> dataMapperFacade.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ZenlalinAnalyticsEventData::class && FileUploadRulesEntity::class == AnalyticsEntity::class -> dataMapperFacade.getAnalyticsDataToAnalyticsEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AnalyticsEntity::class && FileUploadRulesEntity::class == ZenlalinAnalyticsEventData::class -> dataMapperFacade.getAnalyticsEntityToAnalyticsDataMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == FeatureUsageEntity::class && FileUploadRulesEntity::class == FeatureUsage::class -> dataMapperFacade.getFeatureUsageEntityFeatureUsageMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AgentResponse::class && FileUploadRulesEntity::class == Agent::class -> dataMapperFacade.getAgentResponseToAgentMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == Agent::class && FileUploadRulesEntity::class == AgentEntity::class -> dataMapperFacade.getAgentToAgentEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AgentEntity::class && FileUploadRulesEntity::class == Agent::class -> dataMapperFacade.getAgentEntityToAgentMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AgentInvitationResponse::class && FileUploadRulesEntity::class == AgentInvitation::class -> dataMapperFacade.getAgentInvitationResponseToAgentInvitationMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == KeyCloakDiscoveryDocumentResponse::class && FileUploadRulesEntity::class == KeyCloackDiscoveryDocument::class -> dataMapperFacade.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == KeyCloackTokenResponse::class && FileUploadRulesEntity::class == AuthenticationTokenData::class -> dataMapperFacade.getKeyCloackTokenResponseToAuthenticationTokenDataMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == NotificationsSettingsWrapperResponse::class && FileUploadRulesEntity::class == PushNotificationSettings::class -> dataMapperFacade.getNotificationSettingsResponseToNotificationSettingsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ShortcutResponse::class && FileUploadRulesEntity::class == Shortcut::class -> dataMapperFacade.getShortcutResponseToShortcutMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ShortcutEntity::class && FileUploadRulesEntity::class == Shortcut::class -> dataMapperFacade.getShortcutEntityToShortcutMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == Shortcut::class && FileUploadRulesEntity::class == ShortcutEntity::class -> dataMapperFacade.getShortcutToShortcutEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ProductNewsResponse::class && FileUploadRulesEntity::class == ProductNews::class -> dataMapperFacade.getProductNewsResponseToProductNewsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == Items::class && FileUploadRulesEntity::class == VisitorBatch::class -> dataMapperFacade.getVisitorsToVisitorBatchMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == VisitorResponse::class && FileUploadRulesEntity::class == Visitor::class -> dataMapperFacade.getVisitorResponseToVisitorMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == VisitedPageResponse::class && FileUploadRulesEntity::class == VisitedPage::class -> dataMapperFacade.getVisitorPageResponseToVisitorPageMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == WidgetSettingsResponse::class && FileUploadRulesEntity::class == PersonalDataSettings::class -> dataMapperFacade.getWidgetSettingsResponseToPersonalSettingsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == WidgetSettingsResponse::class && FileUploadRulesEntity::class == WidgetLanguage::class -> dataMapperFacade.getWidgetSettingsResponseToWidgetLanguageMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AppConfigEntity::class && FileUploadRulesEntity::class == AppConfig::class -> dataMapperFacade.getAppConfigEntityToAppConfigMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AppConfig::class && FileUploadRulesEntity::class == AppConfigEntity::class -> dataMapperFacade.getAppConfigToAppConfigEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == GroupResponse::class && FileUploadRulesEntity::class == AgentGroup::class -> dataMapperFacade.getGroupResponseToAgentGroupMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AgentGroup::class && FileUploadRulesEntity::class == GroupEntity::class -> dataMapperFacade.getAgentGroupToGroupEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == GroupEntity::class && FileUploadRulesEntity::class == AgentGroup::class -> dataMapperFacade.getGroupEntityToAgentGroupMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == User::class && FileUploadRulesEntity::class == UserEntity::class -> dataMapperFacade.getUserToUserEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == UserEntity::class && FileUploadRulesEntity::class == User::class -> dataMapperFacade.getUserEntityToUserMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == UserResponse::class && FileUploadRulesEntity::class == User::class -> dataMapperFacade.getUserResponseToUserMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChatbotResponse::class && FileUploadRulesEntity::class == ChatbotItem::class -> dataMapperFacade.getChatbotResponseToChatbotMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChatbotStatisticsResponse::class && FileUploadRulesEntity::class == ChatbotStatistics::class -> dataMapperFacade.getChatbotStatisticsResponseToChatbotStatisticsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChatbotStatisticsForAllBotsResponse::class && FileUploadRulesEntity::class == ChatbotItemStatisticsWrapper::class -> dataMapperFacade.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChatbotStatisticsForAllAutoMessagesResponse::class && FileUploadRulesEntity::class == ChatbotItemStatisticsWrapper::class -> dataMapperFacade.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ConversationStatsResponse::class && FileUploadRulesEntity::class == ConversationStatistics::class -> dataMapperFacade.getConversationStatsResponseToConversationStatsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ConversationListItemWithAgents::class && FileUploadRulesEntity::class == ConversationEntity::class -> dataMapperFacade.getConversationListItemWithAgentsToConversationEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ConversationWithAgentsTagsGroupDbDto::class && FileUploadRulesEntity::class == ConversationListItemWithAgents::class -> dataMapperFacade.getConversationWithAgentsDbDtoToConversationListItemWithAgents() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == Channel::class && FileUploadRulesEntity::class == ChannelRequest::class -> dataMapperFacade.getChannelToChannelRequestMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChannelResponse::class && FileUploadRulesEntity::class == Channel::class -> dataMapperFacade.getChannelResponseToChannelMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == EmailIntegrationStatusResponse::class && FileUploadRulesEntity::class == EmailIntegrationStatus::class -> dataMapperFacade.getEmailIntegrationStatusResponseToEmailIntegrationStatus() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ConversationResponse::class && FileUploadRulesEntity::class == Conversation::class -> dataMapperFacade.getConversationResponseToConversationMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ChatMessageResponse::class && FileUploadRulesEntity::class == ChatMessagePayload::class -> dataMapperFacade.getChatMessageResponseToChatMessagePayloadMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == RatingMessageResponse::class && FileUploadRulesEntity::class == ConversationRating::class -> dataMapperFacade.getRatingResponseToConversationRatingMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == TagResponse::class && FileUploadRulesEntity::class == Tag::class -> dataMapperFacade.getTagResponseToTagMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == TagEntity::class && FileUploadRulesEntity::class == Tag::class -> dataMapperFacade.getTagEntityToTagMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == Tag::class && FileUploadRulesEntity::class == TagEntity::class -> dataMapperFacade.getTagToTagEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            // Both comparisons pair different classes, FileUploadRules with FileUploadResponse and
            // FileUploadRulesEntity with FileUploadRules, so this branch is false. The same
            // response mapper is used directly by getFileRulesRemote instead.
            FileUploadRules::class == FileUploadResponse::class && FileUploadRulesEntity::class == FileUploadRules::class -> dataMapperFacade.getFileUploadResponseToFileUploadRulesMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            // Self comparison on both sides, so this branch is taken and
            // getFileUploadRulesToFileUploadRulesEntityMapper supplies the mapper. The branches
            // below and the else are not reached while it keeps this place in the order.
            FileUploadRules::class == FileUploadRules::class && FileUploadRulesEntity::class == FileUploadRulesEntity::class -> dataMapperFacade.getFileUploadRulesToFileUploadRulesEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            // The reverse pairing, entity to rules, is the one getFileRules uses for reads. Here
            // it sits after the matching branch and is not evaluated.
            FileUploadRules::class == FileUploadRulesEntity::class && FileUploadRulesEntity::class == FileUploadRules::class -> dataMapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ReportResponse::class && FileUploadRulesEntity::class == ReportListItem::class -> dataMapperFacade.getReportResponseToReportItemMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == String::class && FileUploadRulesEntity::class == ReportDataWrapper::class -> dataMapperFacade.getReportDetailResponseToReportDetailWrapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == AiAssistOptionResponse::class && FileUploadRulesEntity::class == AiReplyAssistantOption::class -> dataMapperFacade.getAiAssistOptionResponseToAiReplyAssistantOptionMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == BugReportSummary::class && FileUploadRulesEntity::class == BugReportRequest::class -> dataMapperFacade.getBugReportSummaryToBugReportRequestMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == BetaFeaturesResponse::class && FileUploadRulesEntity::class == FeatureFlags::class -> dataMapperFacade.getBetaFeaturesResponseToFeatureFlagsMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == TimeZoneResponse::class && FileUploadRulesEntity::class == AccountTimeZone::class -> dataMapperFacade.getTimeZoneResponseToAccountTimeZoneMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == String::class && FileUploadRulesEntity::class == ServerEnvironment::class -> dataMapperFacade.getEnvironmentsKeyToServerEnvironmentMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ContactPropertyEntity::class && FileUploadRulesEntity::class == ContactProperty::class -> dataMapperFacade.getContactPropertyEntityToContactProperty() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ContactPropertyResponse::class && FileUploadRulesEntity::class == ContactProperty::class -> dataMapperFacade.getContactPropertyResponseToContactProperty() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == ContactProperty::class && FileUploadRulesEntity::class == ContactPropertyEntity::class -> dataMapperFacade.getContactPropertyToContactPropertyEntity() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == UsageResponse::class && FileUploadRulesEntity::class == ChatUsageUsed::class -> dataMapperFacade.getUsageResponseToChatUsageUsedMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == UsageDataEntity::class && FileUploadRulesEntity::class == UsageData::class -> dataMapperFacade.getUsageDataEntityToUsageDataMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            FileUploadRules::class == UsageData::class && FileUploadRulesEntity::class == UsageDataEntity::class -> dataMapperFacade.getUsageDataToUsageDataEntityMapper() as Mapper<FileUploadRules, FileUploadRulesEntity>
            else -> throw IllegalArgumentException("Unknown mapper for input: FileUploadRules, output ${FileUploadRulesEntity::class.java.simpleName}")
        }
        // Mapping happens now, at call time, as in persistAppConfig. An exception from the mapper
        // escapes this method rather than the returned Completable, and the unchecked cast is
        // first exercised here.
        return mapper.let {
            val entity = it.map(fileRules)
            // The DAO's Completable is the result, so the caller sees the write's completion or
            // error through it.
            fileUploadRulesDao.persist(entity)
        }
    }

    /**
     * Fetches upload rules from the server with the current token and maps the response to
     * FileUploadRules. Unlike the onboarding URL, errors here are not recovered and reach the
     * subscriber. Nothing is written to the DAO; storing the result is left to persistFileRules.
     */
    override fun getFileRulesRemote(): Single<FileUploadRules> {
        return commonWebService
                .getFileUploadConfig(fastStorage.bearerAccessToken)
                .map {
                    // Same response-to-rules mapper the when chain lists for FileUploadResponse,
                    // taken here straight from the facade.
                    dataMapperFacade.getFileUploadResponseToFileUploadRulesMapper().map(it)
                }
    }

    /**
     * Reads the stored rules and maps the entity back with the entity-to-rules mapper. What
     * happens when no rules are stored is up to the DAO's Single.
     */
    override fun getFileRules(): Single<FileUploadRules> {
        return fileUploadRulesDao
                .getFileRules()
                .map {
                    // The mapper comes straight from the facade, with no class-literal dispatch as
                    // in the persist methods.
                    dataMapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper().map(it)
                }
    }

    /**
     * Clears only the upload rules store. AppConfig rows are cleared separately through
     * clearAppConfig, so a full local reset needs both calls.
     */
    override fun clearFileRules(): Completable {
        return fileUploadRulesDao.clear()
    }

    /**
     * Passes the flag straight to the DAO and returns its Completable. This class does no mapping
     * here and reads nothing first.
     */
    override fun updateIsAuthFormShownInOnlineStatus(isAuthFormShownInOnlineStatus: Boolean): Completable = appConfigDao.updateIsAuthFormShownInOnlineStatus(isAuthFormShownInOnlineStatus)

    /**
     * Same pattern for the disabled flag: the value goes to the DAO's updateIsDisabled, whose
     * Completable is returned unchanged.
     */
    override fun updateIsAccountDisabled(isDisabled: Boolean): Completable {
        return appConfigDao.updateIsDisabled(isDisabled)
    }

}
