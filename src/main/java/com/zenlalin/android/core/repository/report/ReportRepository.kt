/*
 * Fetches reports over the network with the bearer access token held in fast storage and converts
 * the replies into report models. The list read and the detail read each choose a converter by
 * testing one fixed (input class, output class) pair against every pair the mapper facade offers,
 * in a top-to-bottom `when`, and then apply the first equal one. The feedback and status writes
 * only wrap their arguments in request objects and hand back the web service's Completable. Every
 * method reads the token at the moment it is called, and the class holds no state besides its
 * three collaborators.
 */
package com.zenlalin.android.core.repository.report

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
import com.zenlalin.android.webservice.rest.api.ReportWebService
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import com.zenlalin.android.webservice.rest.data.request.report.ReportActivityRequest
import com.zenlalin.android.webservice.rest.data.request.report.ReportFeedbackRequest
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
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Built by injection from three collaborators: fastStorage supplies the token sent with each call,
 * reportWebService makes the calls, and mapperFacade hands out the converters. Nothing is cached
 * between calls, so each method starts from a fresh token read and a fresh service call.
 */
class ReportRepository @Inject constructor(
        private val fastStorage: RestFastStorage,
        private val reportWebService: ReportWebService,
        private val mapperFacade: DataMapperFacade
) : IReportRepository {

    /**
     * Emits one ReportListItem per element of the list the service returns. Failures from the
     * service reach the subscriber unchanged. An exception thrown inside the map step, such as a
     * failed mapper lookup or cast, becomes the Single's error rather than being thrown to the
     * caller of this method.
     */
    override fun getReports(): Single<List<ReportListItem>> {
        // The token is read when getReports is called, not when the Single is subscribed, so a
        // Single built before a token change and subscribed after it sends the older token.
        // Mapping is done per element, so the output keeps the service's order and size. An empty
        // list comes back empty without any mapper being looked up, because the lookup sits inside
        // the per-element lambda.
        return reportWebService.getReports(fastStorage.bearerAccessToken)
                .map { itemsList ->
                    itemsList.map {
                        // Picks the facade mapper registered for the (input, output) type pair
                        val mapper = when {
                            // Each condition parses as (ReportResponse to ReportListItem) == (X to
                            // Y), because an infix call such as `to` binds tighter than `==`. Pair
                            // equality compares first with first and second with second, and two
                            // Class objects for the same class are equal. A branch therefore holds
                            // only when its input is exactly ReportResponse and its output exactly
                            // ReportListItem. Here both components differ, so this condition is
                            // false.
                            ReportResponse::class.java to ReportListItem::class.java == NotificationAnalyticsData::class.java to NotificationAnalyticsEntity::class.java -> mapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper()
                            // A `when` with no subject tests its conditions top to bottom and
                            // stops at the first true one. For this fixed pair, the 49 conditions
                            // from the first branch down to the FileUploadRulesEntity one are
                            // evaluated and found false for every list element before the matching
                            // branch is reached.
                            ReportResponse::class.java to ReportListItem::class.java == NotificationAnalyticsData::class.java to NotificationAnalyticsRequest::class.java -> mapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper()
                            ReportResponse::class.java to ReportListItem::class.java == NotificationAnalyticsEntity::class.java to NotificationAnalyticsData::class.java -> mapperFacade.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ZenlalinAnalyticsEventData::class.java to AnalyticsEntity::class.java -> mapperFacade.getAnalyticsDataToAnalyticsEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AnalyticsEntity::class.java to ZenlalinAnalyticsEventData::class.java -> mapperFacade.getAnalyticsEntityToAnalyticsDataMapper()
                            ReportResponse::class.java to ReportListItem::class.java == FeatureUsageEntity::class.java to FeatureUsage::class.java -> mapperFacade.getFeatureUsageEntityFeatureUsageMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AgentResponse::class.java to Agent::class.java -> mapperFacade.getAgentResponseToAgentMapper()
                            ReportResponse::class.java to ReportListItem::class.java == Agent::class.java to AgentEntity::class.java -> mapperFacade.getAgentToAgentEntityMapper()
                            // Pair equality is ordered, so Agent to AgentEntity above and
                            // AgentEntity to Agent here are different pairs. Each direction of a
                            // conversion needs its own branch and its own facade getter.
                            ReportResponse::class.java to ReportListItem::class.java == AgentEntity::class.java to Agent::class.java -> mapperFacade.getAgentEntityToAgentMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AgentInvitationResponse::class.java to AgentInvitation::class.java -> mapperFacade.getAgentInvitationResponseToAgentInvitationMapper()
                            ReportResponse::class.java to ReportListItem::class.java == KeyCloakDiscoveryDocumentResponse::class.java to KeyCloackDiscoveryDocument::class.java -> mapperFacade.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper()
                            ReportResponse::class.java to ReportListItem::class.java == KeyCloackTokenResponse::class.java to AuthenticationTokenData::class.java -> mapperFacade.getKeyCloackTokenResponseToAuthenticationTokenDataMapper()
                            ReportResponse::class.java to ReportListItem::class.java == NotificationsSettingsWrapperResponse::class.java to PushNotificationSettings::class.java -> mapperFacade.getNotificationSettingsResponseToNotificationSettingsMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ShortcutResponse::class.java to Shortcut::class.java -> mapperFacade.getShortcutResponseToShortcutMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ShortcutEntity::class.java to Shortcut::class.java -> mapperFacade.getShortcutEntityToShortcutMapper()
                            ReportResponse::class.java to ReportListItem::class.java == Shortcut::class.java to ShortcutEntity::class.java -> mapperFacade.getShortcutToShortcutEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ProductNewsResponse::class.java to ProductNews::class.java -> mapperFacade.getProductNewsResponseToProductNewsMapper()
                            // Matching is by exact Class object, so a subclass of ReportResponse
                            // would not equal this or any other pair unless a branch names that
                            // subclass itself.
                            ReportResponse::class.java to ReportListItem::class.java == Items::class.java to VisitorBatch::class.java -> mapperFacade.getVisitorsToVisitorBatchMapper()
                            ReportResponse::class.java to ReportListItem::class.java == VisitorResponse::class.java to Visitor::class.java -> mapperFacade.getVisitorResponseToVisitorMapper()
                            ReportResponse::class.java to ReportListItem::class.java == VisitedPageResponse::class.java to VisitedPage::class.java -> mapperFacade.getVisitorPageResponseToVisitorPageMapper()
                            ReportResponse::class.java to ReportListItem::class.java == WidgetSettingsResponse::class.java to PersonalDataSettings::class.java -> mapperFacade.getWidgetSettingsResponseToPersonalSettingsMapper()
                            // WidgetSettingsResponse is the input of this branch and the one
                            // above. The two pairs stay distinct through their outputs,
                            // PersonalDataSettings and WidgetLanguage, so sharing one component is
                            // never enough for a match.
                            ReportResponse::class.java to ReportListItem::class.java == WidgetSettingsResponse::class.java to WidgetLanguage::class.java -> mapperFacade.getWidgetSettingsResponseToWidgetLanguageMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AppConfigEntity::class.java to AppConfig::class.java -> mapperFacade.getAppConfigEntityToAppConfigMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AppConfig::class.java to AppConfigEntity::class.java -> mapperFacade.getAppConfigToAppConfigEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == GroupResponse::class.java to AgentGroup::class.java -> mapperFacade.getGroupResponseToAgentGroupMapper()
                            ReportResponse::class.java to ReportListItem::class.java == AgentGroup::class.java to GroupEntity::class.java -> mapperFacade.getAgentGroupToGroupEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == GroupEntity::class.java to AgentGroup::class.java -> mapperFacade.getGroupEntityToAgentGroupMapper()
                            ReportResponse::class.java to ReportListItem::class.java == User::class.java to UserEntity::class.java -> mapperFacade.getUserToUserEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == UserEntity::class.java to User::class.java -> mapperFacade.getUserEntityToUserMapper()
                            // UserEntity and UserResponse both convert to User. Many inputs may
                            // share an output, and such branches differ only in their first
                            // component.
                            ReportResponse::class.java to ReportListItem::class.java == UserResponse::class.java to User::class.java -> mapperFacade.getUserResponseToUserMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ChatbotResponse::class.java to ChatbotItem::class.java -> mapperFacade.getChatbotResponseToChatbotMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ChatbotStatisticsResponse::class.java to ChatbotStatistics::class.java -> mapperFacade.getChatbotStatisticsResponseToChatbotStatisticsMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ChatbotStatisticsForAllBotsResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper()
                            // This branch and the one above produce the same
                            // ChatbotItemStatisticsWrapper output from two different statistics
                            // responses, so matching depends on the input class as well as the
                            // output.
                            ReportResponse::class.java to ReportListItem::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ConversationStatsResponse::class.java to ConversationStatistics::class.java -> mapperFacade.getConversationStatsResponseToConversationStatsMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ConversationListItemWithAgents::class.java to ConversationEntity::class.java -> mapperFacade.getConversationListItemWithAgentsToConversationEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ConversationWithAgentsTagsGroupDbDto::class.java to ConversationListItemWithAgents::class.java -> mapperFacade.getConversationWithAgentsDbDtoToConversationListItemWithAgents()
                            ReportResponse::class.java to ReportListItem::class.java == Channel::class.java to ChannelRequest::class.java -> mapperFacade.getChannelToChannelRequestMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ChannelResponse::class.java to Channel::class.java -> mapperFacade.getChannelResponseToChannelMapper()
                            ReportResponse::class.java to ReportListItem::class.java == EmailIntegrationStatusResponse::class.java to EmailIntegrationStatus::class.java -> mapperFacade.getEmailIntegrationStatusResponseToEmailIntegrationStatus()
                            ReportResponse::class.java to ReportListItem::class.java == ConversationResponse::class.java to Conversation::class.java -> mapperFacade.getConversationResponseToConversationMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ChatMessageResponse::class.java to ChatMessagePayload::class.java -> mapperFacade.getChatMessageResponseToChatMessagePayloadMapper()
                            ReportResponse::class.java to ReportListItem::class.java == RatingMessageResponse::class.java to ConversationRating::class.java -> mapperFacade.getRatingResponseToConversationRatingMapper()
                            ReportResponse::class.java to ReportListItem::class.java == TagResponse::class.java to Tag::class.java -> mapperFacade.getTagResponseToTagMapper()
                            ReportResponse::class.java to ReportListItem::class.java == TagEntity::class.java to Tag::class.java -> mapperFacade.getTagEntityToTagMapper()
                            ReportResponse::class.java to ReportListItem::class.java == Tag::class.java to TagEntity::class.java -> mapperFacade.getTagToTagEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == FileUploadResponse::class.java to FileUploadRules::class.java -> mapperFacade.getFileUploadResponseToFileUploadRulesMapper()
                            ReportResponse::class.java to ReportListItem::class.java == FileUploadRules::class.java to FileUploadRulesEntity::class.java -> mapperFacade.getFileUploadRulesToFileUploadRulesEntityMapper()
                            ReportResponse::class.java to ReportListItem::class.java == FileUploadRulesEntity::class.java to FileUploadRules::class.java -> mapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper()
                            // This is the one condition that holds in getReports, since both sides
                            // name ReportResponse and ReportListItem, and its mapper is the only
                            // one this method ever applies. The 12 branches after it are never
                            // evaluated. If the fixed pair in these conditions, or the cast below,
                            // is changed to other classes, a branch with exactly the new pair must
                            // exist, or every element will reach the else and the whole Single
                            // will fail.
                            ReportResponse::class.java to ReportListItem::class.java == ReportResponse::class.java to ReportListItem::class.java -> mapperFacade.getReportResponseToReportItemMapper()
                            // String to ReportDataWrapper is the pair getReportById resolves. Here
                            // it is false because String is not ReportResponse, even though both
                            // methods draw on the same facade.
                            ReportResponse::class.java to ReportListItem::class.java == String::class.java to ReportDataWrapper::class.java -> mapperFacade.getReportDetailResponseToReportDetailWrapper()
                            ReportResponse::class.java to ReportListItem::class.java == AiAssistOptionResponse::class.java to AiReplyAssistantOption::class.java -> mapperFacade.getAiAssistOptionResponseToAiReplyAssistantOptionMapper()
                            ReportResponse::class.java to ReportListItem::class.java == BugReportSummary::class.java to BugReportRequest::class.java -> mapperFacade.getBugReportSummaryToBugReportRequestMapper()
                            ReportResponse::class.java to ReportListItem::class.java == BetaFeaturesResponse::class.java to FeatureFlags::class.java -> mapperFacade.getBetaFeaturesResponseToFeatureFlagsMapper()
                            ReportResponse::class.java to ReportListItem::class.java == TimeZoneResponse::class.java to AccountTimeZone::class.java -> mapperFacade.getTimeZoneResponseToAccountTimeZoneMapper()
                            // String is also the input of this pair, so the class String alone
                            // cannot identify a mapper; only the (String, output) pair can. In
                            // getReports neither String branch matches.
                            ReportResponse::class.java to ReportListItem::class.java == String::class.java to ServerEnvironment::class.java -> mapperFacade.getEnvironmentsKeyToServerEnvironmentMapper()
                            ReportResponse::class.java to ReportListItem::class.java == ContactPropertyEntity::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyEntityToContactProperty()
                            ReportResponse::class.java to ReportListItem::class.java == ContactPropertyResponse::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyResponseToContactProperty()
                            ReportResponse::class.java to ReportListItem::class.java == ContactProperty::class.java to ContactPropertyEntity::class.java -> mapperFacade.getContactPropertyToContactPropertyEntity()
                            ReportResponse::class.java to ReportListItem::class.java == UsageResponse::class.java to ChatUsageUsed::class.java -> mapperFacade.getUsageResponseToChatUsageUsedMapper()
                            ReportResponse::class.java to ReportListItem::class.java == UsageDataEntity::class.java to UsageData::class.java -> mapperFacade.getUsageDataEntityToUsageDataMapper()
                            // All 62 pairs in this chain are distinct, so at most one condition
                            // can hold, and their order does not change which mapper is picked. If
                            // none held, the else below would throw IllegalArgumentException
                            // naming the input and output. Because the throw happens inside map,
                            // it would end the Single with that error instead of a list.
                            ReportResponse::class.java to ReportListItem::class.java == UsageData::class.java to UsageDataEntity::class.java -> mapperFacade.getUsageDataToUsageDataEntityMapper()
                            else -> throw IllegalArgumentException("Unknown mapper for input: ${ReportResponse::class.java.simpleName}, output ReportListItem")
                        } as Mapper<ReportResponse, ReportListItem>
                        // The cast to Mapper<ReportResponse, ReportListItem> above is unchecked:
                        // generic types are erased at run time, so it only checks that the facade
                        // returned some Mapper. A mapper built for other types shows up only here,
                        // when map runs or its result is cast, as a ClassCastException. A null
                        // result fails the cast to the non-null ReportListItem. Either failure
                        // ends the Single with an error, and the remaining elements are not
                        // mapped.
                        mapper.map(it) as ReportListItem
                    }
                }
    }

    /**
     * Emits the detail of the report with the given id as a ReportDataWrapper. Unlike getReports,
     * it converts the raw body text rather than a typed response. The whole body is therefore read
     * into one String before conversion, and the detail mapper from the facade decides how that
     * text becomes the result.
     */
    override fun getReportById(id: String): Single<ReportDataWrapper> {
        // As in getReports, the token and id are bound when this method is called, not on
        // subscription. The id is forwarded unchanged, with no check here for blank or malformed
        // values.
        return reportWebService.getReportById(fastStorage.bearerAccessToken, id)
                .map {
                    // body() can return null, and the Elvis operator replaces that with an empty
                    // String, so the mapper always receives non-null text. A missing body
                    // therefore does not fail at this step but is passed on to the mapper. The
                    // body is read inside map, on the thread that delivers the service's response,
                    // and an exception thrown while reading becomes the Single's error.
                    val stringBody = it.body()?.string() ?: ""
                    // Picks the facade mapper registered for the (input, output) type pair
                    val mapper = when {
                        // This is the same test as in getReports, with the fixed pair (String,
                        // ReportDataWrapper). Each condition compares that Pair with the branch's
                        // Pair on both components, top to bottom, so the 50 conditions down to the
                        // ReportResponse one are evaluated and found false before the match.
                        String::class.java to ReportDataWrapper::class.java == NotificationAnalyticsData::class.java to NotificationAnalyticsEntity::class.java -> mapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == NotificationAnalyticsData::class.java to NotificationAnalyticsRequest::class.java -> mapperFacade.getNotificationAnalyticsDataToNotificationAnalyticsRequestMapper()
                        String::class.java to ReportDataWrapper::class.java == NotificationAnalyticsEntity::class.java to NotificationAnalyticsData::class.java -> mapperFacade.getNotificationAnalyticsEntityToNotificationAnalyticsDataMapper()
                        // Unlike getReports, where the lookup sits inside the per-element lambda
                        // and runs once for every list item, this lookup runs once per emitted
                        // response, because the detail is a single value.
                        String::class.java to ReportDataWrapper::class.java == ZenlalinAnalyticsEventData::class.java to AnalyticsEntity::class.java -> mapperFacade.getAnalyticsDataToAnalyticsEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == AnalyticsEntity::class.java to ZenlalinAnalyticsEventData::class.java -> mapperFacade.getAnalyticsEntityToAnalyticsDataMapper()
                        String::class.java to ReportDataWrapper::class.java == FeatureUsageEntity::class.java to FeatureUsage::class.java -> mapperFacade.getFeatureUsageEntityFeatureUsageMapper()
                        String::class.java to ReportDataWrapper::class.java == AgentResponse::class.java to Agent::class.java -> mapperFacade.getAgentResponseToAgentMapper()
                        String::class.java to ReportDataWrapper::class.java == Agent::class.java to AgentEntity::class.java -> mapperFacade.getAgentToAgentEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == AgentEntity::class.java to Agent::class.java -> mapperFacade.getAgentEntityToAgentMapper()
                        String::class.java to ReportDataWrapper::class.java == AgentInvitationResponse::class.java to AgentInvitation::class.java -> mapperFacade.getAgentInvitationResponseToAgentInvitationMapper()
                        String::class.java to ReportDataWrapper::class.java == KeyCloakDiscoveryDocumentResponse::class.java to KeyCloackDiscoveryDocument::class.java -> mapperFacade.getKeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper()
                        String::class.java to ReportDataWrapper::class.java == KeyCloackTokenResponse::class.java to AuthenticationTokenData::class.java -> mapperFacade.getKeyCloackTokenResponseToAuthenticationTokenDataMapper()
                        String::class.java to ReportDataWrapper::class.java == NotificationsSettingsWrapperResponse::class.java to PushNotificationSettings::class.java -> mapperFacade.getNotificationSettingsResponseToNotificationSettingsMapper()
                        String::class.java to ReportDataWrapper::class.java == ShortcutResponse::class.java to Shortcut::class.java -> mapperFacade.getShortcutResponseToShortcutMapper()
                        String::class.java to ReportDataWrapper::class.java == ShortcutEntity::class.java to Shortcut::class.java -> mapperFacade.getShortcutEntityToShortcutMapper()
                        String::class.java to ReportDataWrapper::class.java == Shortcut::class.java to ShortcutEntity::class.java -> mapperFacade.getShortcutToShortcutEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == ProductNewsResponse::class.java to ProductNews::class.java -> mapperFacade.getProductNewsResponseToProductNewsMapper()
                        String::class.java to ReportDataWrapper::class.java == Items::class.java to VisitorBatch::class.java -> mapperFacade.getVisitorsToVisitorBatchMapper()
                        String::class.java to ReportDataWrapper::class.java == VisitorResponse::class.java to Visitor::class.java -> mapperFacade.getVisitorResponseToVisitorMapper()
                        String::class.java to ReportDataWrapper::class.java == VisitedPageResponse::class.java to VisitedPage::class.java -> mapperFacade.getVisitorPageResponseToVisitorPageMapper()
                        String::class.java to ReportDataWrapper::class.java == WidgetSettingsResponse::class.java to PersonalDataSettings::class.java -> mapperFacade.getWidgetSettingsResponseToPersonalSettingsMapper()
                        String::class.java to ReportDataWrapper::class.java == WidgetSettingsResponse::class.java to WidgetLanguage::class.java -> mapperFacade.getWidgetSettingsResponseToWidgetLanguageMapper()
                        String::class.java to ReportDataWrapper::class.java == AppConfigEntity::class.java to AppConfig::class.java -> mapperFacade.getAppConfigEntityToAppConfigMapper()
                        String::class.java to ReportDataWrapper::class.java == AppConfig::class.java to AppConfigEntity::class.java -> mapperFacade.getAppConfigToAppConfigEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == GroupResponse::class.java to AgentGroup::class.java -> mapperFacade.getGroupResponseToAgentGroupMapper()
                        String::class.java to ReportDataWrapper::class.java == AgentGroup::class.java to GroupEntity::class.java -> mapperFacade.getAgentGroupToGroupEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == GroupEntity::class.java to AgentGroup::class.java -> mapperFacade.getGroupEntityToAgentGroupMapper()
                        String::class.java to ReportDataWrapper::class.java == User::class.java to UserEntity::class.java -> mapperFacade.getUserToUserEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == UserEntity::class.java to User::class.java -> mapperFacade.getUserEntityToUserMapper()
                        String::class.java to ReportDataWrapper::class.java == UserResponse::class.java to User::class.java -> mapperFacade.getUserResponseToUserMapper()
                        String::class.java to ReportDataWrapper::class.java == ChatbotResponse::class.java to ChatbotItem::class.java -> mapperFacade.getChatbotResponseToChatbotMapper()
                        String::class.java to ReportDataWrapper::class.java == ChatbotStatisticsResponse::class.java to ChatbotStatistics::class.java -> mapperFacade.getChatbotStatisticsResponseToChatbotStatisticsMapper()
                        String::class.java to ReportDataWrapper::class.java == ChatbotStatisticsForAllBotsResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.getChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper()
                        String::class.java to ReportDataWrapper::class.java == ChatbotStatisticsForAllAutoMessagesResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.getChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper()
                        String::class.java to ReportDataWrapper::class.java == ConversationStatsResponse::class.java to ConversationStatistics::class.java -> mapperFacade.getConversationStatsResponseToConversationStatsMapper()
                        String::class.java to ReportDataWrapper::class.java == ConversationListItemWithAgents::class.java to ConversationEntity::class.java -> mapperFacade.getConversationListItemWithAgentsToConversationEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == ConversationWithAgentsTagsGroupDbDto::class.java to ConversationListItemWithAgents::class.java -> mapperFacade.getConversationWithAgentsDbDtoToConversationListItemWithAgents()
                        String::class.java to ReportDataWrapper::class.java == Channel::class.java to ChannelRequest::class.java -> mapperFacade.getChannelToChannelRequestMapper()
                        String::class.java to ReportDataWrapper::class.java == ChannelResponse::class.java to Channel::class.java -> mapperFacade.getChannelResponseToChannelMapper()
                        String::class.java to ReportDataWrapper::class.java == EmailIntegrationStatusResponse::class.java to EmailIntegrationStatus::class.java -> mapperFacade.getEmailIntegrationStatusResponseToEmailIntegrationStatus()
                        String::class.java to ReportDataWrapper::class.java == ConversationResponse::class.java to Conversation::class.java -> mapperFacade.getConversationResponseToConversationMapper()
                        String::class.java to ReportDataWrapper::class.java == ChatMessageResponse::class.java to ChatMessagePayload::class.java -> mapperFacade.getChatMessageResponseToChatMessagePayloadMapper()
                        String::class.java to ReportDataWrapper::class.java == RatingMessageResponse::class.java to ConversationRating::class.java -> mapperFacade.getRatingResponseToConversationRatingMapper()
                        String::class.java to ReportDataWrapper::class.java == TagResponse::class.java to Tag::class.java -> mapperFacade.getTagResponseToTagMapper()
                        String::class.java to ReportDataWrapper::class.java == TagEntity::class.java to Tag::class.java -> mapperFacade.getTagEntityToTagMapper()
                        String::class.java to ReportDataWrapper::class.java == Tag::class.java to TagEntity::class.java -> mapperFacade.getTagToTagEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == FileUploadResponse::class.java to FileUploadRules::class.java -> mapperFacade.getFileUploadResponseToFileUploadRulesMapper()
                        String::class.java to ReportDataWrapper::class.java == FileUploadRules::class.java to FileUploadRulesEntity::class.java -> mapperFacade.getFileUploadRulesToFileUploadRulesEntityMapper()
                        String::class.java to ReportDataWrapper::class.java == FileUploadRulesEntity::class.java to FileUploadRules::class.java -> mapperFacade.getFileUploadRulesEntityToFileUploadRulesMapper()
                        // ReportResponse to ReportListItem is the pair getReports resolves. Here
                        // it is false, since neither of its components is String or
                        // ReportDataWrapper.
                        String::class.java to ReportDataWrapper::class.java == ReportResponse::class.java to ReportListItem::class.java -> mapperFacade.getReportResponseToReportItemMapper()
                        // This is the one condition that holds in getReportById, with both sides
                        // naming String and ReportDataWrapper, and its mapper turns the body text
                        // into the result. The 11 branches after it, including the other
                        // String-input pair, are never evaluated.
                        String::class.java to ReportDataWrapper::class.java == String::class.java to ReportDataWrapper::class.java -> mapperFacade.getReportDetailResponseToReportDetailWrapper()
                        String::class.java to ReportDataWrapper::class.java == AiAssistOptionResponse::class.java to AiReplyAssistantOption::class.java -> mapperFacade.getAiAssistOptionResponseToAiReplyAssistantOptionMapper()
                        String::class.java to ReportDataWrapper::class.java == BugReportSummary::class.java to BugReportRequest::class.java -> mapperFacade.getBugReportSummaryToBugReportRequestMapper()
                        String::class.java to ReportDataWrapper::class.java == BetaFeaturesResponse::class.java to FeatureFlags::class.java -> mapperFacade.getBetaFeaturesResponseToFeatureFlagsMapper()
                        String::class.java to ReportDataWrapper::class.java == TimeZoneResponse::class.java to AccountTimeZone::class.java -> mapperFacade.getTimeZoneResponseToAccountTimeZoneMapper()
                        // This pair shares String as its input with the matching pair above but
                        // differs in its output. It would be false even if it came first, and with
                        // all 62 pairs distinct, reordering the branches does not change the
                        // result.
                        String::class.java to ReportDataWrapper::class.java == String::class.java to ServerEnvironment::class.java -> mapperFacade.getEnvironmentsKeyToServerEnvironmentMapper()
                        String::class.java to ReportDataWrapper::class.java == ContactPropertyEntity::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyEntityToContactProperty()
                        String::class.java to ReportDataWrapper::class.java == ContactPropertyResponse::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyResponseToContactProperty()
                        String::class.java to ReportDataWrapper::class.java == ContactProperty::class.java to ContactPropertyEntity::class.java -> mapperFacade.getContactPropertyToContactPropertyEntity()
                        String::class.java to ReportDataWrapper::class.java == UsageResponse::class.java to ChatUsageUsed::class.java -> mapperFacade.getUsageResponseToChatUsageUsedMapper()
                        String::class.java to ReportDataWrapper::class.java == UsageDataEntity::class.java to UsageData::class.java -> mapperFacade.getUsageDataEntityToUsageDataMapper()
                        // If no branch held, the else below would throw IllegalArgumentException
                        // naming String and ReportDataWrapper, and the Single would end with that
                        // error. Changing the fixed pair or the cast to other classes requires a
                        // branch with exactly the new pair.
                        String::class.java to ReportDataWrapper::class.java == UsageData::class.java to UsageDataEntity::class.java -> mapperFacade.getUsageDataToUsageDataEntityMapper()
                        else -> throw IllegalArgumentException("Unknown mapper for input: ${String::class.java.simpleName}, output ReportDataWrapper")
                    } as Mapper<String, ReportDataWrapper>
                    // The cast to Mapper<String, ReportDataWrapper> above is unchecked because of
                    // type erasure, so a mapper of the wrong types fails only here, as a
                    // ClassCastException. A null result fails the cast to the non-null
                    // ReportDataWrapper. Both failures are delivered as the Single's error rather
                    // than thrown to the caller.
                    mapper.map(stringBody) as ReportDataWrapper
                }
    }

    /**
     * Posts feedback for one report: rating and text are wrapped in a ReportFeedbackRequest and
     * sent with the id and the token read at call time. No range check is made on rating and no
     * check is made on text here, so any Int, including zero or a negative value, is forwarded
     * unchanged.
     */
    override fun sendReportRequest(id: String, rating: Int, text: String): Completable {
        // The Completable comes straight from the service. This method adds no mapping, retry or
        // error handling, so its completion and failure are exactly those of the service call.
        return reportWebService.postReportFeedback(fastStorage.bearerAccessToken, id, ReportFeedbackRequest(rating, text))
    }

    /**
     * Posts an activity status for one report by wrapping status in a ReportActivityRequest. The
     * status String is sent exactly as given, with no check of its value here. As with the
     * feedback call, the service's Completable is returned unchanged, so errors reach the
     * subscriber directly.
     */
    override fun setReportStatus(id: String, status: String): Completable {
        return reportWebService.postReportActivity(fastStorage.bearerAccessToken, id, ReportActivityRequest(status))
    }

}
