/*
 * Serves tag data from two sources: a remote tag web service, called with the bearer token read
 * from fastStorage, and a local TagDao. Reads either fetch and map the server's list
 * (getRemoteTags) or map what the DAO holds (getTags, getTagsFlowable). No read writes into the
 * other source. Creating or editing a tag goes to the server first. handleTagUpdate then maps the
 * returned TagResponse to a Tag, maps that Tag to a TagEntity, persists it, and only then emits
 * the Tag. saveTag(tag) and handleTagUpdate choose their mappers by matching a pair of Class
 * objects against a long table of mapperFacade entries and casting the result, so the chosen pair
 * must agree with the mapper's real input and output types.
 */
package com.zenlalin.android.core.repository.tag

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
import com.zenlalin.android.core.mapper.forLists
import com.zenlalin.android.core.util.extensions.toHexColor
import com.zenlalin.android.database.dao.TagDao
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
import com.zenlalin.android.webservice.rest.api.TagWebService
import com.zenlalin.android.webservice.rest.data.request.analytics.NotificationAnalyticsRequest
import com.zenlalin.android.webservice.rest.data.request.auth.KeyCloakDiscoveryDocumentResponse
import com.zenlalin.android.webservice.rest.data.request.bugreport.BugReportRequest
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import com.zenlalin.android.webservice.rest.data.request.tag.TagSaveOrUpdateRequest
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
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implements ITagRepository. The class-wide UNCHECKED_CAST suppression covers the three casts to
 * Mapper<..., ...>. Generic type arguments are erased, so at run time such a cast only checks that
 * the object is a Mapper. A mapper whose real types differ from the cast would fail later, when
 * map is called with a value it does not accept. Each remote call reads
 * fastStorage.bearerAccessToken at the moment the repository method is called, and that value is
 * what the web service receives.
 */
@Suppress("UNCHECKED_CAST")
class TagRepository @Inject constructor(
    private val tagWebService: TagWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade,
    private val tagDao: TagDao
) : ITagRepository {

    /**
     * Maps the server's list to domain tags and returns it without writing anything to tagDao. To
     * have the result stored locally, pass it to saveTags. A network failure, or an exception
     * thrown while mapping inside map, ends the Single with that error.
     */
    override fun getRemoteTags(): Single<List<Tag>> {
        // The function returned by forLists() is applied to the whole response list at once, using
        // tagResponseToTagMapper, the same mapper handleTagUpdate reaches for a single response.
        return tagWebService.getTags(fastStorage.bearerAccessToken)
            .map { mapperFacade.tagResponseToTagMapper.forLists()(it) }
    }

    /**
     * Reads the tags stored by saveTags, saveTag and handleTagUpdate, and maps the TagEntity list
     * to Tags through the function forLists() builds from tagEntityToTagMapper. This is a one-shot
     * read; getTagsFlowable is the streaming variant over the same DAO data.
     */
    override fun getTags(): Single<List<Tag>> {
        return tagDao.getTags()
            .map { tags -> mapperFacade.tagEntityToTagMapper.forLists()(tags) }
    }

    /**
     * Applies the same mapping as getTags to every list the DAO Flowable emits, so how often it
     * emits, and on which thread, is decided by TagDao alone.
     */
    override fun getTagsFlowable(): Flowable<List<Tag>> {
        return tagDao.getTagsFlowable()
            .map { tags -> mapperFacade.tagEntityToTagMapper.forLists()(tags) }
    }

    /**
     * Deletes on the server only and returns the web service's Completable unchanged. No row is
     * removed from tagDao here, so any locally stored copy of this tag stays until other code
     * changes the local table.
     */
    override fun deleteTagById(id: Long): Completable {
        return tagWebService.deleteTag(fastStorage.bearerAccessToken, id)
    }

    /**
     * Creates a tag on the server. The colour Int is turned into a string by toHexColor before it
     * is sent. On success, handleTagUpdate stores the server's version locally and emits it, so
     * the emitted Tag is built from the server's reply rather than from these arguments.
     */
    override fun saveTag(name: String, description: String, selectedColor: Int): Single<Tag> {
        // TagSaveOrUpdateRequest takes its arguments by position: colour string, name,
        // description. Name and description are both Strings, so swapping them would still compile
        // and would silently send the wrong fields.
        return tagWebService.postTag(fastStorage.bearerAccessToken,
            TagSaveOrUpdateRequest(
                selectedColor.toHexColor(),
                name,
                description))
            .handleTagUpdate()
    }

    /**
     * Stores a list of tags locally in one persist call. Nothing is sent to the server, and the
     * DAO alone decides how existing rows with the same keys are treated.
     */
    override fun saveTags(tags: List<Tag>): Completable {
        // The mapping runs as soon as saveTags is called, before anything subscribes. A mapper
        // exception is therefore thrown to the caller instead of arriving as an error of the
        // returned Completable.
        val tagsEntity = mapperFacade.tagToTagEntityMapper.forLists()(tags)
        return tagDao.persist(tagsEntity)
    }

    /**
     * Stores one tag locally. The mapper lookup and mapper.map(tag) both run when the method is
     * called. A missing mapper (IllegalArgumentException) or a mapping failure is therefore thrown
     * synchronously. The returned Completable is simply what tagDao.persist gives for the mapped
     * entity.
     */
    override fun saveTag(tag: Tag): Completable {
        // Picks the mapper by value. The subject is a Pair of Class objects, and when compares it
        // with each branch's Pair using equals, from top to bottom, stopping at the first match.
        // Pair equality compares both components, so Tag to TagEntity matches only the Tag to
        // TagEntity branch, the 46th of the 62. Only that branch's mapperFacade member is read. A
        // pair with no branch falls through to else and throws IllegalArgumentException, whose
        // message names the input as the literal Tag and the output by TagEntity's simpleName.
        val mapper = (when (Tag::class.java to TagEntity::class.java) {
            // Branches are tried in this order, so if two branches ever carried the same pair,
            // only the upper one could be chosen. The input class alone is not a key:
            // WidgetSettingsResponse and String each appear twice with different output classes,
            // and ChatbotItemStatisticsWrapper appears as the output of two different inputs.
            NotificationAnalyticsData::class.java to NotificationAnalyticsEntity::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
            NotificationAnalyticsData::class.java to NotificationAnalyticsRequest::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
            NotificationAnalyticsEntity::class.java to NotificationAnalyticsData::class.java -> mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
            ZenlalinAnalyticsEventData::class.java to AnalyticsEntity::class.java -> mapperFacade.analyticsDataToAnalyticsEntityMapper
            AnalyticsEntity::class.java to ZenlalinAnalyticsEventData::class.java -> mapperFacade.analyticsEntityToAnalyticsDataMapper
            FeatureUsageEntity::class.java to FeatureUsage::class.java -> mapperFacade.featureUsageEntityFeatureUsageMapper
            AgentResponse::class.java to Agent::class.java -> mapperFacade.agentResponseToAgentMapper
            Agent::class.java to AgentEntity::class.java -> mapperFacade.agentToAgentEntityMapper
            AgentEntity::class.java to Agent::class.java -> mapperFacade.agentEntityToAgentMapper
            AgentInvitationResponse::class.java to AgentInvitation::class.java -> mapperFacade.agentInvitationResponseToAgentInvitationMapper
            KeyCloakDiscoveryDocumentResponse::class.java to KeyCloackDiscoveryDocument::class.java -> mapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
            KeyCloackTokenResponse::class.java to AuthenticationTokenData::class.java -> mapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
            NotificationsSettingsWrapperResponse::class.java to PushNotificationSettings::class.java -> mapperFacade.notificationSettingsResponseToNotificationSettingsMapper
            ShortcutResponse::class.java to Shortcut::class.java -> mapperFacade.shortcutResponseToShortcutMapper
            ShortcutEntity::class.java to Shortcut::class.java -> mapperFacade.shortcutEntityToShortcutMapper
            Shortcut::class.java to ShortcutEntity::class.java -> mapperFacade.shortcutToShortcutEntityMapper
            ProductNewsResponse::class.java to ProductNews::class.java -> mapperFacade.productNewsResponseToProductNewsMapper
            Items::class.java to VisitorBatch::class.java -> mapperFacade.visitorsToVisitorBatchMapper
            VisitorResponse::class.java to Visitor::class.java -> mapperFacade.visitorResponseToVisitorMapper
            VisitedPageResponse::class.java to VisitedPage::class.java -> mapperFacade.visitorPageResponseToVisitorPageMapper
            WidgetSettingsResponse::class.java to PersonalDataSettings::class.java -> mapperFacade.widgetSettingsResponseToPersonalSettingsMapper
            WidgetSettingsResponse::class.java to WidgetLanguage::class.java -> mapperFacade.widgetSettingsResponseToWidgetLanguageMapper
            AppConfigEntity::class.java to AppConfig::class.java -> mapperFacade.appConfigEntityToAppConfigMapper
            AppConfig::class.java to AppConfigEntity::class.java -> mapperFacade.appConfigToAppConfigEntityMapper
            GroupResponse::class.java to AgentGroup::class.java -> mapperFacade.groupResponseToAgentGroupMapper
            AgentGroup::class.java to GroupEntity::class.java -> mapperFacade.agentGroupToGroupEntityMapper
            GroupEntity::class.java to AgentGroup::class.java -> mapperFacade.groupEntityToAgentGroupMapper
            User::class.java to UserEntity::class.java -> mapperFacade.userToUserEntityMapper
            UserEntity::class.java to User::class.java -> mapperFacade.userEntityToUserMapper
            UserResponse::class.java to User::class.java -> mapperFacade.userResponseToUserMapper
            ChatbotResponse::class.java to ChatbotItem::class.java -> mapperFacade.chatbotResponseToChatbotMapper
            ChatbotStatisticsResponse::class.java to ChatbotStatistics::class.java -> mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
            ChatbotStatisticsForAllBotsResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
            ChatbotStatisticsForAllAutoMessagesResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
            ConversationStatsResponse::class.java to ConversationStatistics::class.java -> mapperFacade.conversationStatsResponseToConversationStatsMapper
            ConversationListItemWithAgents::class.java to ConversationEntity::class.java -> mapperFacade.conversationListItemWithAgentsToConversationEntityMapper
            ConversationWithAgentsTagsGroupDbDto::class.java to ConversationListItemWithAgents::class.java -> mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
            Channel::class.java to ChannelRequest::class.java -> mapperFacade.channelToChannelRequestMapper
            ChannelResponse::class.java to Channel::class.java -> mapperFacade.channelResponseToChannelMapper
            EmailIntegrationStatusResponse::class.java to EmailIntegrationStatus::class.java -> mapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
            ConversationResponse::class.java to Conversation::class.java -> mapperFacade.conversationResponseToConversationMapper
            ChatMessageResponse::class.java to ChatMessagePayload::class.java -> mapperFacade.chatMessageResponseToChatMessagePayloadMapper
            RatingMessageResponse::class.java to ConversationRating::class.java -> mapperFacade.ratingResponseToConversationRatingMapper
            TagResponse::class.java to Tag::class.java -> mapperFacade.tagResponseToTagMapper
            TagEntity::class.java to Tag::class.java -> mapperFacade.tagEntityToTagMapper
            // This is the branch saveTag(tag) reaches. tagToTagEntityMapper is also the mapper
            // saveTags wraps with forLists(), and the one handleTagUpdate's second lookup reaches.
            Tag::class.java to TagEntity::class.java -> mapperFacade.tagToTagEntityMapper
            FileUploadResponse::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadResponseToFileUploadRulesMapper
            FileUploadRules::class.java to FileUploadRulesEntity::class.java -> mapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
            FileUploadRulesEntity::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
            ReportResponse::class.java to ReportListItem::class.java -> mapperFacade.reportResponseToReportItemMapper
            // String is the input here and again for ServerEnvironment further down; only the
            // second class of the pair tells these two entries apart.
            String::class.java to ReportDataWrapper::class.java -> mapperFacade.reportDetailResponseToReportDetailWrapper
            AiAssistOptionResponse::class.java to AiReplyAssistantOption::class.java -> mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
            BugReportSummary::class.java to BugReportRequest::class.java -> mapperFacade.bugReportSummaryToBugReportRequestMapper
            BetaFeaturesResponse::class.java to FeatureFlags::class.java -> mapperFacade.betaFeaturesResponseToFeatureFlagsMapper
            TimeZoneResponse::class.java to AccountTimeZone::class.java -> mapperFacade.timeZoneResponseToAccountTimeZoneMapper
            String::class.java to ServerEnvironment::class.java -> mapperFacade.environmentsKeyToServerEnvironmentMapper
            // These three entries call getter methods on mapperFacade instead of reading
            // properties. Like every other branch body, they run only when their own pair is the
            // one matched.
            ContactPropertyEntity::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyEntityToContactProperty()
            ContactPropertyResponse::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyResponseToContactProperty()
            ContactProperty::class.java to ContactPropertyEntity::class.java -> mapperFacade.getContactPropertyToContactPropertyEntity()
            UsageResponse::class.java to ChatUsageUsed::class.java -> mapperFacade.usageResponseToChatUsageUsedMapper
            UsageDataEntity::class.java to UsageData::class.java -> mapperFacade.usageDataEntityToUsageDataMapper
            UsageData::class.java to UsageDataEntity::class.java -> mapperFacade.usageDataToUsageDataEntityMapper
            else -> throw IllegalArgumentException("Unknown mapper for input: Tag, output ${TagEntity::class.java.simpleName}")
        }) as Mapper<Tag, TagEntity>
        // Persists the single mapped entity. Success or failure of the returned Completable is the
        // DAO's alone, with no remote call involved.
        return tagDao.persist(mapper.map(tag))
    }

    /**
     * Only the local store is cleared, and nothing is sent to the server. getTags and
     * getTagsFlowable then reflect whatever the DAO holds until tags are saved again.
     */
    override fun clearTags(): Completable {
        return tagDao.clear()
    }

    /**
     * Edits an existing tag on the server identified by id. It sends the same request body shape
     * as saveTag(name, description, selectedColor). All three fields are sent every time, so any
     * value the caller wants kept must be passed in again.
     */
    override fun updateTag(
        id: Long,
        name: String,
        description: String,
        selectedColor: Int
    ): Single<Tag> {
        // The result goes through handleTagUpdate, so a successful edit is also written to tagDao,
        // and the emitted Tag is built from the server's reply.
        return tagWebService.patchTag(
            fastStorage.bearerAccessToken,
            id,
            TagSaveOrUpdateRequest(
                selectedColor.toHexColor(),
                name,
                description))
            .handleTagUpdate()
    }

    // Maps the server response to a tag, stores it locally and emits the mapped tag.
    private fun Single<TagResponse>.handleTagUpdate(): Single<Tag> =
        flatMap { tagResponse ->
            val responseMapper = (when (TagResponse::class.java to Tag::class.java) {
                // This lookup runs inside flatMap, after the server has answered. Unlike in
                // saveTag(tag), a missing mapper here surfaces as an error of the returned Single
                // rather than a thrown exception. The subject TagResponse to Tag first matches the
                // 44th of the 62 branches, tagResponseToTagMapper. Earlier branches are only
                // compared, and their mapperFacade members are not read.
                NotificationAnalyticsData::class.java to NotificationAnalyticsEntity::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                NotificationAnalyticsData::class.java to NotificationAnalyticsRequest::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
                NotificationAnalyticsEntity::class.java to NotificationAnalyticsData::class.java -> mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
                ZenlalinAnalyticsEventData::class.java to AnalyticsEntity::class.java -> mapperFacade.analyticsDataToAnalyticsEntityMapper
                AnalyticsEntity::class.java to ZenlalinAnalyticsEventData::class.java -> mapperFacade.analyticsEntityToAnalyticsDataMapper
                FeatureUsageEntity::class.java to FeatureUsage::class.java -> mapperFacade.featureUsageEntityFeatureUsageMapper
                AgentResponse::class.java to Agent::class.java -> mapperFacade.agentResponseToAgentMapper
                Agent::class.java to AgentEntity::class.java -> mapperFacade.agentToAgentEntityMapper
                AgentEntity::class.java to Agent::class.java -> mapperFacade.agentEntityToAgentMapper
                AgentInvitationResponse::class.java to AgentInvitation::class.java -> mapperFacade.agentInvitationResponseToAgentInvitationMapper
                KeyCloakDiscoveryDocumentResponse::class.java to KeyCloackDiscoveryDocument::class.java -> mapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
                KeyCloackTokenResponse::class.java to AuthenticationTokenData::class.java -> mapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
                NotificationsSettingsWrapperResponse::class.java to PushNotificationSettings::class.java -> mapperFacade.notificationSettingsResponseToNotificationSettingsMapper
                ShortcutResponse::class.java to Shortcut::class.java -> mapperFacade.shortcutResponseToShortcutMapper
                ShortcutEntity::class.java to Shortcut::class.java -> mapperFacade.shortcutEntityToShortcutMapper
                Shortcut::class.java to ShortcutEntity::class.java -> mapperFacade.shortcutToShortcutEntityMapper
                ProductNewsResponse::class.java to ProductNews::class.java -> mapperFacade.productNewsResponseToProductNewsMapper
                Items::class.java to VisitorBatch::class.java -> mapperFacade.visitorsToVisitorBatchMapper
                VisitorResponse::class.java to Visitor::class.java -> mapperFacade.visitorResponseToVisitorMapper
                VisitedPageResponse::class.java to VisitedPage::class.java -> mapperFacade.visitorPageResponseToVisitorPageMapper
                WidgetSettingsResponse::class.java to PersonalDataSettings::class.java -> mapperFacade.widgetSettingsResponseToPersonalSettingsMapper
                WidgetSettingsResponse::class.java to WidgetLanguage::class.java -> mapperFacade.widgetSettingsResponseToWidgetLanguageMapper
                AppConfigEntity::class.java to AppConfig::class.java -> mapperFacade.appConfigEntityToAppConfigMapper
                AppConfig::class.java to AppConfigEntity::class.java -> mapperFacade.appConfigToAppConfigEntityMapper
                GroupResponse::class.java to AgentGroup::class.java -> mapperFacade.groupResponseToAgentGroupMapper
                AgentGroup::class.java to GroupEntity::class.java -> mapperFacade.agentGroupToGroupEntityMapper
                GroupEntity::class.java to AgentGroup::class.java -> mapperFacade.groupEntityToAgentGroupMapper
                User::class.java to UserEntity::class.java -> mapperFacade.userToUserEntityMapper
                UserEntity::class.java to User::class.java -> mapperFacade.userEntityToUserMapper
                UserResponse::class.java to User::class.java -> mapperFacade.userResponseToUserMapper
                ChatbotResponse::class.java to ChatbotItem::class.java -> mapperFacade.chatbotResponseToChatbotMapper
                ChatbotStatisticsResponse::class.java to ChatbotStatistics::class.java -> mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
                ChatbotStatisticsForAllBotsResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
                ChatbotStatisticsForAllAutoMessagesResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
                ConversationStatsResponse::class.java to ConversationStatistics::class.java -> mapperFacade.conversationStatsResponseToConversationStatsMapper
                ConversationListItemWithAgents::class.java to ConversationEntity::class.java -> mapperFacade.conversationListItemWithAgentsToConversationEntityMapper
                ConversationWithAgentsTagsGroupDbDto::class.java to ConversationListItemWithAgents::class.java -> mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
                Channel::class.java to ChannelRequest::class.java -> mapperFacade.channelToChannelRequestMapper
                ChannelResponse::class.java to Channel::class.java -> mapperFacade.channelResponseToChannelMapper
                EmailIntegrationStatusResponse::class.java to EmailIntegrationStatus::class.java -> mapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
                ConversationResponse::class.java to Conversation::class.java -> mapperFacade.conversationResponseToConversationMapper
                ChatMessageResponse::class.java to ChatMessagePayload::class.java -> mapperFacade.chatMessageResponseToChatMessagePayloadMapper
                RatingMessageResponse::class.java to ConversationRating::class.java -> mapperFacade.ratingResponseToConversationRatingMapper
                // This is the branch the first lookup reaches, mapping the server's TagResponse
                // into the domain Tag.
                TagResponse::class.java to Tag::class.java -> mapperFacade.tagResponseToTagMapper
                TagEntity::class.java to Tag::class.java -> mapperFacade.tagEntityToTagMapper
                Tag::class.java to TagEntity::class.java -> mapperFacade.tagToTagEntityMapper
                FileUploadResponse::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadResponseToFileUploadRulesMapper
                FileUploadRules::class.java to FileUploadRulesEntity::class.java -> mapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
                FileUploadRulesEntity::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
                ReportResponse::class.java to ReportListItem::class.java -> mapperFacade.reportResponseToReportItemMapper
                String::class.java to ReportDataWrapper::class.java -> mapperFacade.reportDetailResponseToReportDetailWrapper
                AiAssistOptionResponse::class.java to AiReplyAssistantOption::class.java -> mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
                BugReportSummary::class.java to BugReportRequest::class.java -> mapperFacade.bugReportSummaryToBugReportRequestMapper
                BetaFeaturesResponse::class.java to FeatureFlags::class.java -> mapperFacade.betaFeaturesResponseToFeatureFlagsMapper
                TimeZoneResponse::class.java to AccountTimeZone::class.java -> mapperFacade.timeZoneResponseToAccountTimeZoneMapper
                String::class.java to ServerEnvironment::class.java -> mapperFacade.environmentsKeyToServerEnvironmentMapper
                ContactPropertyEntity::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyEntityToContactProperty()
                ContactPropertyResponse::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyResponseToContactProperty()
                ContactProperty::class.java to ContactPropertyEntity::class.java -> mapperFacade.getContactPropertyToContactPropertyEntity()
                UsageResponse::class.java to ChatUsageUsed::class.java -> mapperFacade.usageResponseToChatUsageUsedMapper
                UsageDataEntity::class.java to UsageData::class.java -> mapperFacade.usageDataEntityToUsageDataMapper
                UsageData::class.java to UsageDataEntity::class.java -> mapperFacade.usageDataToUsageDataEntityMapper
                else -> throw IllegalArgumentException("Unknown mapper for input: ${TagResponse::class.java.simpleName}, output Tag")
            }) as Mapper<TagResponse, Tag>
            // tag is computed once and used twice: as the source of the entity to persist, and as
            // the value finally emitted. Both therefore reflect the same mapped response.
            val tag = responseMapper.map(tagResponse)

            // This second lookup has the same subject as saveTag(tag) and reaches
            // tagToTagEntityMapper at the 46th of the 62 branches. An unmatched pair would throw
            // inside flatMap and end the Single with IllegalArgumentException before anything is
            // persisted.
            val entityMapper = (when (Tag::class.java to TagEntity::class.java) {
                NotificationAnalyticsData::class.java to NotificationAnalyticsEntity::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsEntityMapper
                NotificationAnalyticsData::class.java to NotificationAnalyticsRequest::class.java -> mapperFacade.notificationAnalyticsDataToNotificationAnalyticsRequestMapper
                NotificationAnalyticsEntity::class.java to NotificationAnalyticsData::class.java -> mapperFacade.notificationAnalyticsEntityToNotificationAnalyticsDataMapper
                ZenlalinAnalyticsEventData::class.java to AnalyticsEntity::class.java -> mapperFacade.analyticsDataToAnalyticsEntityMapper
                AnalyticsEntity::class.java to ZenlalinAnalyticsEventData::class.java -> mapperFacade.analyticsEntityToAnalyticsDataMapper
                FeatureUsageEntity::class.java to FeatureUsage::class.java -> mapperFacade.featureUsageEntityFeatureUsageMapper
                AgentResponse::class.java to Agent::class.java -> mapperFacade.agentResponseToAgentMapper
                Agent::class.java to AgentEntity::class.java -> mapperFacade.agentToAgentEntityMapper
                AgentEntity::class.java to Agent::class.java -> mapperFacade.agentEntityToAgentMapper
                AgentInvitationResponse::class.java to AgentInvitation::class.java -> mapperFacade.agentInvitationResponseToAgentInvitationMapper
                KeyCloakDiscoveryDocumentResponse::class.java to KeyCloackDiscoveryDocument::class.java -> mapperFacade.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper
                KeyCloackTokenResponse::class.java to AuthenticationTokenData::class.java -> mapperFacade.keyCloackTokenResponseToAuthenticationTokenDataMapper
                NotificationsSettingsWrapperResponse::class.java to PushNotificationSettings::class.java -> mapperFacade.notificationSettingsResponseToNotificationSettingsMapper
                ShortcutResponse::class.java to Shortcut::class.java -> mapperFacade.shortcutResponseToShortcutMapper
                ShortcutEntity::class.java to Shortcut::class.java -> mapperFacade.shortcutEntityToShortcutMapper
                Shortcut::class.java to ShortcutEntity::class.java -> mapperFacade.shortcutToShortcutEntityMapper
                ProductNewsResponse::class.java to ProductNews::class.java -> mapperFacade.productNewsResponseToProductNewsMapper
                Items::class.java to VisitorBatch::class.java -> mapperFacade.visitorsToVisitorBatchMapper
                VisitorResponse::class.java to Visitor::class.java -> mapperFacade.visitorResponseToVisitorMapper
                VisitedPageResponse::class.java to VisitedPage::class.java -> mapperFacade.visitorPageResponseToVisitorPageMapper
                WidgetSettingsResponse::class.java to PersonalDataSettings::class.java -> mapperFacade.widgetSettingsResponseToPersonalSettingsMapper
                WidgetSettingsResponse::class.java to WidgetLanguage::class.java -> mapperFacade.widgetSettingsResponseToWidgetLanguageMapper
                AppConfigEntity::class.java to AppConfig::class.java -> mapperFacade.appConfigEntityToAppConfigMapper
                AppConfig::class.java to AppConfigEntity::class.java -> mapperFacade.appConfigToAppConfigEntityMapper
                GroupResponse::class.java to AgentGroup::class.java -> mapperFacade.groupResponseToAgentGroupMapper
                AgentGroup::class.java to GroupEntity::class.java -> mapperFacade.agentGroupToGroupEntityMapper
                GroupEntity::class.java to AgentGroup::class.java -> mapperFacade.groupEntityToAgentGroupMapper
                User::class.java to UserEntity::class.java -> mapperFacade.userToUserEntityMapper
                UserEntity::class.java to User::class.java -> mapperFacade.userEntityToUserMapper
                UserResponse::class.java to User::class.java -> mapperFacade.userResponseToUserMapper
                ChatbotResponse::class.java to ChatbotItem::class.java -> mapperFacade.chatbotResponseToChatbotMapper
                ChatbotStatisticsResponse::class.java to ChatbotStatistics::class.java -> mapperFacade.chatbotStatisticsResponseToChatbotStatisticsMapper
                ChatbotStatisticsForAllBotsResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper
                ChatbotStatisticsForAllAutoMessagesResponse::class.java to ChatbotItemStatisticsWrapper::class.java -> mapperFacade.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper
                ConversationStatsResponse::class.java to ConversationStatistics::class.java -> mapperFacade.conversationStatsResponseToConversationStatsMapper
                ConversationListItemWithAgents::class.java to ConversationEntity::class.java -> mapperFacade.conversationListItemWithAgentsToConversationEntityMapper
                ConversationWithAgentsTagsGroupDbDto::class.java to ConversationListItemWithAgents::class.java -> mapperFacade.conversationWithAgentsDbDtoToConversationListItemWithAgents
                Channel::class.java to ChannelRequest::class.java -> mapperFacade.channelToChannelRequestMapper
                ChannelResponse::class.java to Channel::class.java -> mapperFacade.channelResponseToChannelMapper
                EmailIntegrationStatusResponse::class.java to EmailIntegrationStatus::class.java -> mapperFacade.emailIntegrationStatusResponseToEmailIntegrationStatus
                ConversationResponse::class.java to Conversation::class.java -> mapperFacade.conversationResponseToConversationMapper
                ChatMessageResponse::class.java to ChatMessagePayload::class.java -> mapperFacade.chatMessageResponseToChatMessagePayloadMapper
                RatingMessageResponse::class.java to ConversationRating::class.java -> mapperFacade.ratingResponseToConversationRatingMapper
                TagResponse::class.java to Tag::class.java -> mapperFacade.tagResponseToTagMapper
                TagEntity::class.java to Tag::class.java -> mapperFacade.tagEntityToTagMapper
                // This is the branch the second lookup reaches, turning the freshly mapped Tag
                // into the row that tagDao stores.
                Tag::class.java to TagEntity::class.java -> mapperFacade.tagToTagEntityMapper
                FileUploadResponse::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadResponseToFileUploadRulesMapper
                FileUploadRules::class.java to FileUploadRulesEntity::class.java -> mapperFacade.fileUploadRulesToFileUploadRulesEntityMapper
                FileUploadRulesEntity::class.java to FileUploadRules::class.java -> mapperFacade.fileUploadRulesEntityToFileUploadRulesMapper
                ReportResponse::class.java to ReportListItem::class.java -> mapperFacade.reportResponseToReportItemMapper
                String::class.java to ReportDataWrapper::class.java -> mapperFacade.reportDetailResponseToReportDetailWrapper
                AiAssistOptionResponse::class.java to AiReplyAssistantOption::class.java -> mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper
                BugReportSummary::class.java to BugReportRequest::class.java -> mapperFacade.bugReportSummaryToBugReportRequestMapper
                BetaFeaturesResponse::class.java to FeatureFlags::class.java -> mapperFacade.betaFeaturesResponseToFeatureFlagsMapper
                TimeZoneResponse::class.java to AccountTimeZone::class.java -> mapperFacade.timeZoneResponseToAccountTimeZoneMapper
                String::class.java to ServerEnvironment::class.java -> mapperFacade.environmentsKeyToServerEnvironmentMapper
                ContactPropertyEntity::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyEntityToContactProperty()
                ContactPropertyResponse::class.java to ContactProperty::class.java -> mapperFacade.getContactPropertyResponseToContactProperty()
                ContactProperty::class.java to ContactPropertyEntity::class.java -> mapperFacade.getContactPropertyToContactPropertyEntity()
                UsageResponse::class.java to ChatUsageUsed::class.java -> mapperFacade.usageResponseToChatUsageUsedMapper
                UsageDataEntity::class.java to UsageData::class.java -> mapperFacade.usageDataEntityToUsageDataMapper
                UsageData::class.java to UsageDataEntity::class.java -> mapperFacade.usageDataToUsageDataEntityMapper
                else -> throw IllegalArgumentException("Unknown mapper for input: Tag, output ${TagEntity::class.java.simpleName}")
            }) as Mapper<Tag, TagEntity>
            // An exception from this mapping also ends the returned Single with an error, and no
            // entity reaches tagDao.
            val entity = entityMapper.map(tag)

            // andThen subscribes to Single.just(tag) only after persist completes, so subscribers
            // receive the tag only once it has been stored. If persist fails, that error ends the
            // Single and the tag is never emitted, even though the server call before it has
            // already succeeded.
            tagDao.persist(entity).andThen(Single.just(tag))
        }
}
