/*
 * Serves the app's shortcut list from two sources, a REST service and a local DAO, and converts
 * between server responses, stored entities and domain Shortcut objects through DataMapperFacade.
 * Remote calls read the bearer token from RestFastStorage at the moment each method is called. DAO
 * reads come back as domain objects, either once as a Single or as a Flowable that keeps
 * delivering later lists. Edits and creations go to the server first and store only what it sends
 * back, and a delete removes the server copy before the local row. Clearing touches only local
 * storage, and the class holds no state beyond its four injected collaborators.
 */
package com.zenlalin.android.core.repository.shortcuts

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
import com.zenlalin.android.database.dao.ShortcutDao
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
import com.zenlalin.android.webservice.rest.api.ShortcutsWebService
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
import com.zenlalin.android.webservice.rest.data.request.shortcut.ShortcutUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.shortcuts.ShortcutResponse
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse
import com.zenlalin.android.webservice.rest.data.response.usage.UsageResponse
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
import javax.inject.Inject

/**
 * Created through constructor injection; its four collaborators are non-null and stay fixed for
 * the repository's lifetime.
 *
 * Repository that reads stored shortcuts through ShortcutDao and turns each ShortcutEntity into a
 * Shortcut. It uses the generic lookup on DataMapperFacade rather than holding one fixed mapper.
 *
 * Shortcut repository: loads shortcuts from the database and maps each stored
 * entity to a shortcut through the data mapper facade.
 *
 * Callers get domain Shortcut objects, never ShortcutEntity rows.
 *
 * Maps each shortcut to its entity through the mapper facade, stores the
 * entities through the shortcut DAO and returns the original list once stored.
 */
class ShortcutRepository @Inject constructor(
        private val shortcutsWebService: ShortcutsWebService,
        private val fastStorage: RestFastStorage,
        private val shortcutDao: ShortcutDao,
        private val mapperFacade: DataMapperFacade,
) : IShortcutRepository {

    /**
     * Loads the shortcuts from the server and maps each response to a [Shortcut]
     * through the matching mapper from [DataMapperFacade].
     */
    override fun getRemoteShortcuts(): Single<List<Shortcut>> {
        // The token is read from fastStorage when this method is called, not when the Single is
        // subscribed, so a Single built before a token refresh still sends the older token. Each
        // ShortcutResponse in the server list becomes a Shortcut in the same order, and an empty
        // list gives an empty list. Nothing is written to the DAO here, so a caller that wants the
        // result stored must pass it to persistShortcuts. An error from the web service or from
        // any single mapping ends the Single with that error.
        return shortcutsWebService.getShortcuts(fastStorage.bearerAccessToken)
            .map { response -> response.map { mapperFacade.map<ShortcutResponse, Shortcut>(it) } }
    }

    /**
     * Reads the DAO list once and converts it without the facade's generic map. The when block
     * below picks the mapper, which is then cast. The result keeps the DAO's order and size, so
     * three stored entities give three Shortcut objects. Unlike getActiveShortcutsFlowable, later
     * database changes are not delivered, and the caller has to subscribe again to see them.
     */
    override fun getShortcuts(): Single<List<Shortcut>> =
        shortcutDao
            .getShortCuts()
            .map {
                // The mapper lookup sits inside the per-item lambda, so the whole when chain runs
                // once for every entity. For an empty list it never runs, and its else branch
                // cannot throw. The cast to Mapper<ShortcutEntity, Shortcut> is unchecked because
                // generics are erased: at runtime only the Mapper interface is checked, not its
                // type arguments.
                it.map {
                    // Picks the facade mapper matching the input/output type pair
                    @Suppress("UNCHECKED_CAST")
                    val mapper = when {
                        // Every condition compares Class objects of types fixed at compile time.
                        // The left side is always ShortcutEntity and the right side always
                        // Shortcut, so a branch holds only if both classes it names are exactly
                        // those two. Here ShortcutEntity differs from NotificationAnalyticsData,
                        // so && stops after the first comparison and the next branch is tried. The
                        // same happens for each branch before the one that names ShortcutEntity as
                        // input.
                        ShortcutEntity::class.java == NotificationAnalyticsData::class.java && Shortcut::class.java == NotificationAnalyticsEntity::class.java -> {
                            mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                        }
                        ShortcutEntity::class.java == NotificationAnalyticsData::class.java && Shortcut::class.java == NotificationAnalyticsRequest::class.java -> {
                            mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
                        }
                        ShortcutEntity::class.java == NotificationAnalyticsEntity::class.java && Shortcut::class.java == NotificationAnalyticsData::class.java -> {
                            mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
                        }
                        ShortcutEntity::class.java == ZenlalinAnalyticsEventData::class.java && Shortcut::class.java == AnalyticsEntity::class.java -> {
                            mapperFacade.analyticsDataToAnalyticsEntityMapper
                        }
                        ShortcutEntity::class.java == AnalyticsEntity::class.java && Shortcut::class.java == ZenlalinAnalyticsEventData::class.java -> {
                            mapperFacade.analyticsEntityToAnalyticsDataMapper
                        }
                        ShortcutEntity::class.java == FeatureUsageEntity::class.java && Shortcut::class.java == FeatureUsage::class.java -> {
                            mapperFacade.featureUsageEntityFeatureUsageMapper
                        }
                        ShortcutEntity::class.java == AgentResponse::class.java && Shortcut::class.java == Agent::class.java -> {
                            mapperFacade.agentResponseToAgentMapper
                        }
                        ShortcutEntity::class.java == Agent::class.java && Shortcut::class.java == AgentEntity::class.java -> {
                            mapperFacade.agentToAgentEntityMapper
                        }
                        ShortcutEntity::class.java == AgentEntity::class.java && Shortcut::class.java == Agent::class.java -> {
                            mapperFacade.agentEntityToAgentMapper
                        }
                        ShortcutEntity::class.java == AgentInvitationResponse::class.java && Shortcut::class.java == AgentInvitation::class.java -> {
                            mapperFacade.agentInvitationResponseToAgentInvitationMapper
                        }
                        ShortcutEntity::class.java == KeyCloakDiscoveryDocumentResponse::class.java && Shortcut::class.java == KeyCloackDiscoveryDocument::class.java -> {
                            mapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
                        }
                        ShortcutEntity::class.java == KeyCloackTokenResponse::class.java && Shortcut::class.java == AuthenticationTokenData::class.java -> {
                            mapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
                        }
                        ShortcutEntity::class.java == NotificationsSettingsWrapperResponse::class.java && Shortcut::class.java == PushNotificationSettings::class.java -> {
                            mapperFacade.notificationSettingsResponseToNotificationSettingsMapper
                        }
                        // The output side matches, since Shortcut equals Shortcut, but
                        // ShortcutEntity is not ShortcutResponse, so this branch is false. The
                        // response-to-Shortcut pair is the one getRemoteShortcuts and
                        // persistShortcutResponse request from the facade.
                        ShortcutEntity::class.java == ShortcutResponse::class.java && Shortcut::class.java == Shortcut::class.java -> {
                            mapperFacade.shortcutResponseToShortcutMapper
                        }
                        // Both comparisons are true here, so the when yields
                        // shortcutEntityToShortcutMapper. A when stops at its first matching
                        // branch, so neither the branches below nor the else are evaluated. If
                        // this condition stopped matching, no remaining branch names
                        // ShortcutEntity as input with Shortcut as output. The else would then
                        // throw IllegalArgumentException, naming both simple class names, for the
                        // first entity in every non-empty list.
                        ShortcutEntity::class.java == ShortcutEntity::class.java && Shortcut::class.java == Shortcut::class.java -> {
                            mapperFacade.shortcutEntityToShortcutMapper
                        }
                        ShortcutEntity::class.java == Shortcut::class.java && Shortcut::class.java == ShortcutEntity::class.java -> {
                            mapperFacade.shortcutToShortcutEntityMapper
                        }
                        ShortcutEntity::class.java == ProductNewsResponse::class.java && Shortcut::class.java == ProductNews::class.java -> {
                            mapperFacade.productNewsResponseToProductNewsMapper
                        }
                        ShortcutEntity::class.java == Items::class.java && Shortcut::class.java == VisitorBatch::class.java -> {
                            mapperFacade.visitorsToVisitorBatchMapper
                        }
                        ShortcutEntity::class.java == VisitorResponse::class.java && Shortcut::class.java == Visitor::class.java -> {
                            mapperFacade.visitorResponseToVisitorMapper
                        }
                        ShortcutEntity::class.java == VisitedPageResponse::class.java && Shortcut::class.java == VisitedPage::class.java -> {
                            mapperFacade.visitorPageResponseToVisitorPageMapper
                        }
                        ShortcutEntity::class.java == WidgetSettingsResponse::class.java && Shortcut::class.java == PersonalDataSettings::class.java -> {
                            mapperFacade.widgetSettingsResponseToPersonalSettingsMapper
                        }
                        ShortcutEntity::class.java == WidgetSettingsResponse::class.java && Shortcut::class.java == WidgetLanguage::class.java -> {
                            mapperFacade.widgetSettingsResponseToWidgetLanguageMapper
                        }
                        ShortcutEntity::class.java == AppConfigEntity::class.java && Shortcut::class.java == AppConfig::class.java -> {
                            mapperFacade.appConfigEntityToAppConfigMapper
                        }
                        ShortcutEntity::class.java == AppConfig::class.java && Shortcut::class.java == AppConfigEntity::class.java -> {
                            mapperFacade.appConfigToAppConfigEntityMapper
                        }
                        ShortcutEntity::class.java == GroupResponse::class.java && Shortcut::class.java == AgentGroup::class.java -> {
                            mapperFacade.groupResponseToAgentGroupMapper
                        }
                        ShortcutEntity::class.java == AgentGroup::class.java && Shortcut::class.java == GroupEntity::class.java -> {
                            mapperFacade.agentGroupToGroupEntityMapper
                        }
                        ShortcutEntity::class.java == GroupEntity::class.java && Shortcut::class.java == AgentGroup::class.java -> {
                            mapperFacade.groupEntityToAgentGroupMapper
                        }
                        ShortcutEntity::class.java == User::class.java && Shortcut::class.java == UserEntity::class.java -> {
                            mapperFacade.userToUserEntityMapper
                        }
                        ShortcutEntity::class.java == UserEntity::class.java && Shortcut::class.java == User::class.java -> {
                            mapperFacade.userEntityToUserMapper
                        }
                        ShortcutEntity::class.java == UserResponse::class.java && Shortcut::class.java == User::class.java -> {
                            mapperFacade.userResponseToUserMapper
                        }
                        ShortcutEntity::class.java == ChatbotResponse::class.java && Shortcut::class.java == ChatbotItem::class.java -> {
                            mapperFacade.chatbotResponseToChatbotMapper
                        }
                        ShortcutEntity::class.java == ChatbotStatisticsResponse::class.java && Shortcut::class.java == ChatbotStatistics::class.java -> {
                            mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
                        }
                        ShortcutEntity::class.java == ChatbotStatisticsForAllBotsResponse::class.java && Shortcut::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                            mapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
                        }
                        ShortcutEntity::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java && Shortcut::class.java == ChatbotItemStatisticsWrapper::class.java -> {
                            mapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
                        }
                        ShortcutEntity::class.java == ConversationStatsResponse::class.java && Shortcut::class.java == ConversationStatistics::class.java -> {
                            mapperFacade.conversationStatsResponseToConversationStatsMapper
                        }
                        ShortcutEntity::class.java == ConversationListItemWithAgents::class.java && Shortcut::class.java == ConversationEntity::class.java -> {
                            mapperFacade.conversationListItemWithAgentsToConversationEntityMapper
                        }
                        ShortcutEntity::class.java == ConversationWithAgentsTagsGroupDbDto::class.java && Shortcut::class.java == ConversationListItemWithAgents::class.java -> {
                            mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
                        }
                        ShortcutEntity::class.java == Channel::class.java && Shortcut::class.java == ChannelRequest::class.java -> {
                            mapperFacade.channelToChannelRequestMapper
                        }
                        ShortcutEntity::class.java == ChannelResponse::class.java && Shortcut::class.java == Channel::class.java -> {
                            mapperFacade.channelResponseToChannelMapper
                        }
                        ShortcutEntity::class.java == EmailIntegrationStatusResponse::class.java && Shortcut::class.java == EmailIntegrationStatus::class.java -> {
                            mapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
                        }
                        ShortcutEntity::class.java == ConversationResponse::class.java && Shortcut::class.java == Conversation::class.java -> {
                            mapperFacade.conversationResponseToConversationMapper
                        }
                        ShortcutEntity::class.java == ChatMessageResponse::class.java && Shortcut::class.java == ChatMessagePayload::class.java -> {
                            mapperFacade.chatMessageResponseToChatMessagePayloadMapper
                        }
                        ShortcutEntity::class.java == RatingMessageResponse::class.java && Shortcut::class.java == ConversationRating::class.java -> {
                            mapperFacade.ratingResponseToConversationRatingMapper
                        }
                        ShortcutEntity::class.java == TagResponse::class.java && Shortcut::class.java == Tag::class.java -> {
                            mapperFacade.tagResponseToTagMapper
                        }
                        ShortcutEntity::class.java == TagEntity::class.java && Shortcut::class.java == Tag::class.java -> {
                            mapperFacade.tagEntityToTagMapper
                        }
                        ShortcutEntity::class.java == Tag::class.java && Shortcut::class.java == TagEntity::class.java -> {
                            mapperFacade.tagToTagEntityMapper
                        }
                        ShortcutEntity::class.java == FileUploadResponse::class.java && Shortcut::class.java == FileUploadRules::class.java -> {
                            mapperFacade.fileUploadResponseToFileUploadRulesMapper
                        }
                        ShortcutEntity::class.java == FileUploadRules::class.java && Shortcut::class.java == FileUploadRulesEntity::class.java -> {
                            mapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
                        }
                        ShortcutEntity::class.java == FileUploadRulesEntity::class.java && Shortcut::class.java == FileUploadRules::class.java -> {
                            mapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
                        }
                        ShortcutEntity::class.java == ReportResponse::class.java && Shortcut::class.java == ReportListItem::class.java -> {
                            mapperFacade.reportResponseToReportItemMapper
                        }
                        ShortcutEntity::class.java == String::class.java && Shortcut::class.java == ReportDataWrapper::class.java -> {
                            mapperFacade.reportDetailResponseToReportDetailWrapper
                        }
                        ShortcutEntity::class.java == AiAssistOptionResponse::class.java && Shortcut::class.java == AiReplyAssistantOption::class.java -> {
                            mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
                        }
                        ShortcutEntity::class.java == BugReportSummary::class.java && Shortcut::class.java == BugReportRequest::class.java -> {
                            mapperFacade.bugReportSummaryToBugReportRequestMapper
                        }
                        ShortcutEntity::class.java == BetaFeaturesResponse::class.java && Shortcut::class.java == FeatureFlags::class.java -> {
                            mapperFacade.betaFeaturesResponseToFeatureFlagsMapper
                        }
                        ShortcutEntity::class.java == TimeZoneResponse::class.java && Shortcut::class.java == AccountTimeZone::class.java -> {
                            mapperFacade.timeZoneResponseToAccountTimeZoneMapper
                        }
                        ShortcutEntity::class.java == String::class.java && Shortcut::class.java == ServerEnvironment::class.java -> {
                            mapperFacade.environmentsKeyToServerEnvironmentMapper
                        }
                        ShortcutEntity::class.java == ContactPropertyEntity::class.java && Shortcut::class.java == ContactProperty::class.java -> {
                            mapperFacade.contactPropertyEntityToContactProperty
                        }
                        ShortcutEntity::class.java == ContactPropertyResponse::class.java && Shortcut::class.java == ContactProperty::class.java -> {
                            mapperFacade.contactPropertyResponseToContactProperty
                        }
                        ShortcutEntity::class.java == ContactProperty::class.java && Shortcut::class.java == ContactPropertyEntity::class.java -> {
                            mapperFacade.contactPropertyToContactPropertyEntity
                        }
                        ShortcutEntity::class.java == UsageResponse::class.java && Shortcut::class.java == ChatUsageUsed::class.java -> {
                            mapperFacade.usageResponseToChatUsageUsedMapper
                        }
                        ShortcutEntity::class.java == UsageDataEntity::class.java && Shortcut::class.java == UsageData::class.java -> {
                            mapperFacade.usageDataEntityToUsageDataMapper
                        }
                        ShortcutEntity::class.java == UsageData::class.java && Shortcut::class.java == UsageDataEntity::class.java -> {
                            mapperFacade.usageDataToUsageDataEntityMapper
                        }
                        else -> throw IllegalArgumentException("Unknown mapper for input: " + ShortcutEntity::class.java.simpleName + ", output " + Shortcut::class.java.simpleName)
                    } as Mapper<ShortcutEntity, Shortcut>
                    // Applies the chosen mapper to the current entity. The outer map collects the
                    // results into a new list whose length and order follow the DAO's list. An
                    // exception thrown by the mapper ends the Single with an error rather than
                    // skipping that item.
                    mapper.map(it)
                }
            }

    override fun getTop5ActiveShortcutsOrderedByUsage(): Single<List<Shortcut>> {
        // The DAO query decides which shortcuts come back, how many there are and in what order.
        // This method only converts each entity through the facade's generic map<ShortcutEntity,
        // Shortcut> and keeps that order, so the ranking by usage survives the mapping. An empty
        // result maps to an empty list.
        return shortcutDao.getTop5ActiveShortcutsOrderedByUsage()
            .map { it.map { shortcut->  mapperFacade.map<ShortcutEntity, Shortcut>(shortcut) } }
    }

    // Shortcuts
    override fun getActiveShortcutsFlowable(): Flowable<List<Shortcut>> {
        // Unlike getShortcuts, this follows the DAO stream: each list the Flowable emits is mapped
        // as a whole into a fresh list of Shortcut objects. An exception from any mapping ends the
        // stream with onError, after which subscribers receive no further lists. Which rows count
        // as active is decided by the DAO query, not here.
        return shortcutDao.getActiveShortCutsFlowable()
                .map { entities -> entities.map { mapperFacade.map<ShortcutEntity, Shortcut>(it) } }
    }

    /**
     * The list emitted on success is the same instance the caller passed in, not rows read back
     * from the database after storing.
     */
    override fun persistShortcuts(shortcuts: List<Shortcut>): Single<List<Shortcut>> {
        // The facade's map infers its output type from what persist expects here, turning each
        // Shortcut into its stored form. Single.just is built at once but subscribed only after
        // the persist Completable finishes. A list of three shortcuts is therefore emitted only
        // after persist completes, while a failed persist ends with that error and emits nothing.
        return shortcutDao.persist(shortcuts.map { mapperFacade.map(it) })
            .andThen(Single.just(shortcuts))
    }

    /**
     * Only reports the use to the server, with the token read at call time. Nothing is written to
     * the DAO, so a usage-based order read from local storage does not change through this call.
     * The server's Completable is returned as is, errors included.
     */
    override fun shortcutUsed(id: Long): Completable =
        shortcutsWebService.postShortcutUsed(fastStorage.bearerAccessToken, id)

    /**
     * The shortcut the server returns is stored, so the lists that read the database show the
     * change.
     */
    override fun updateShortcut(id: Long, name: String, text: String, type: String, active: Boolean): Completable =
        shortcutsWebService.patchUpdateShortcut(fastStorage.bearerAccessToken, id, ShortcutUpdateRequest(name, text, type, active))
            .flatMapCompletable(::persistShortcutResponse)

    // A new shortcut starts active.
    override fun addShortcut(name: String, text: String, type: String): Completable =
        shortcutsWebService.postCreateShortcut(fastStorage.bearerAccessToken, ShortcutUpdateRequest(name, text, type, true))
            .flatMapCompletable(::persistShortcutResponse)

    /**
     * andThen subscribes to the local delete only after the server delete completes. If the web
     * call fails, the error is returned and the stored row stays, so local lists still show the
     * shortcut. If the local delete fails after a successful server call, the shortcut is gone
     * remotely but still stored.
     */
    override fun deleteShortcut(id: Long): Completable =
        shortcutsWebService.deleteShortcut(fastStorage.bearerAccessToken, id)
            .andThen(shortcutDao.deleteShortcut(id))

    /**
     * Clears only the local storage through the DAO and makes no web call. Shortcuts on the server
     * stay, and they can be fetched again with getRemoteShortcuts and stored with
     * persistShortcuts.
     */
    override fun deleteAllShortcuts(): Completable = shortcutDao.clear()

    /**
     * Shared by updateShortcut and addShortcut, which reach it through flatMapCompletable only
     * after the server's Single emits, so a failed server call stores nothing. The response goes
     * through two facade lookups: ShortcutResponse to Shortcut, then Shortcut to ShortcutEntity.
     * It is thus stored through the same Shortcut form that getRemoteShortcuts returns and
     * persistShortcuts writes. The single entity is passed to persist, and persist's Completable
     * becomes the result of the update or create.
     */
    private fun persistShortcutResponse(response: ShortcutResponse): Completable =
        shortcutDao.persist(mapperFacade.map<Shortcut, ShortcutEntity>(mapperFacade.map<ShortcutResponse, Shortcut>(response)))
}
