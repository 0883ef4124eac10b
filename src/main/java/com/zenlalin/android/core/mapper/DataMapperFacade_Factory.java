/*
 * Builds DataMapperFacade objects for Dagger's dependency graph from 71 mapper dependencies. A
 * factory is built, directly or through create, from one javax.inject.Provider per mapper, and it
 * keeps them in final fields without asking any of them for a value. Each call to get asks every
 * provider for its mapper in declaration order and hands the 71 results to newInstance.
 * newInstance passes them, in the same positional order, to the DataMapperFacade constructor.
 * Callers that already hold mapper instances can skip the providers and call newInstance directly.
 * The class keeps no state beyond the provider references and caches nothing itself.
 */
package com.zenlalin.android.core.mapper;

import com.zenlalin.android.core.mapper.agent.AgentEntityToAgentMapper;
import com.zenlalin.android.core.mapper.agent.AgentInvitationResponseToAgentInvitationMapper;
import com.zenlalin.android.core.mapper.agent.AgentResponseToAgentMapper;
import com.zenlalin.android.core.mapper.agent.AgentToAgentEntityMapper;
import com.zenlalin.android.core.mapper.aiassist.AiAssistOptionResponseToAiReplyAssistantOptionMapper;
import com.zenlalin.android.core.mapper.analytics.AnalyticsDataToAnalyticsEntityMapper;
import com.zenlalin.android.core.mapper.analytics.AnalyticsDataToAnalyticsRequestMapper;
import com.zenlalin.android.core.mapper.analytics.AnalyticsEntityToAnalyticsDataMapper;
import com.zenlalin.android.core.mapper.analytics.featureusage.FeatureUsageEntityFeatureUsageMapper;
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsEntityMapper;
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsDataToNotificationAnalyticsRequestMapper;
import com.zenlalin.android.core.mapper.analytics.notification.NotificationAnalyticsEntityToNotificationAnalyticsDataMapper;
import com.zenlalin.android.core.mapper.authForm.WidgetSettingsResponseToAuthFormSettingsMapper;
import com.zenlalin.android.core.mapper.authentication.KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper;
import com.zenlalin.android.core.mapper.authentication.KeyCloackTokenResponseToAuthenticationTokenDataMapper;
import com.zenlalin.android.core.mapper.bugreport.BugReportSummaryToBugReportRequestMapper;
import com.zenlalin.android.core.mapper.chat.ChatMessageResponseToChatMessagePayloadMapper;
import com.zenlalin.android.core.mapper.chatbot.item.ChatbotResponseToChatbotItemMapper;
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper;
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper;
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotStatisticsResponseToChatbotStatisticsMapper;
import com.zenlalin.android.core.mapper.chatbutton.WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper;
import com.zenlalin.android.core.mapper.common.EnvironmentsKeyToServerEnvironmentMapper;
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadResponseToFileUploadRulesMapper;
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadRulesEntityToFileUploadRulesMapper;
import com.zenlalin.android.core.mapper.common.fileuloadrules.FileUploadRulesToFileUploadRulesEntityMapper;
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyEntityToContactProperty;
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyResponseToContactProperty;
import com.zenlalin.android.core.mapper.contactproperty.ContactPropertyToContactPropertyEntity;
import com.zenlalin.android.core.mapper.conversations.ConversationListItemWithAgentsToConversationEntityMapper;
import com.zenlalin.android.core.mapper.conversations.ConversationResponseToConversationListItemWithAgentsMapper;
import com.zenlalin.android.core.mapper.conversations.ConversationResponseToConversationMapper;
import com.zenlalin.android.core.mapper.conversations.ConversationStatsResponseToConversationStatsMapper;
import com.zenlalin.android.core.mapper.conversations.ConversationWithAgentsDbDtoToConversationListItemWithAgents;
import com.zenlalin.android.core.mapper.conversations.ConversationsToConversationBatchMapper;
import com.zenlalin.android.core.mapper.conversations.RatingResponseToConversationRatingMapper;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelResponseToChannelMapper;
import com.zenlalin.android.core.mapper.conversations.channel.ChannelToChannelRequestMapper;
import com.zenlalin.android.core.mapper.conversations.channel.EmailIntegrationStatusResponseToEmailIntegrationStatus;
import com.zenlalin.android.core.mapper.generalsettings.WidgetSettingsResponseToWidgetLanguageMapper;
import com.zenlalin.android.core.mapper.generalsettings.WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper;
import com.zenlalin.android.core.mapper.group.AgentGroupToGroupEntityMapper;
import com.zenlalin.android.core.mapper.group.GroupEntityToAgentGroupMapper;
import com.zenlalin.android.core.mapper.group.GroupResponseToAgentGroupMapper;
import com.zenlalin.android.core.mapper.notification.NotificationSettingsResponseToNotificationSettingsMapper;
import com.zenlalin.android.core.mapper.personaldata.WidgetSettingsResponseToPersonalSettingsMapper;
import com.zenlalin.android.core.mapper.productnews.ProductNewsResponseToProductNewsMapper;
import com.zenlalin.android.core.mapper.report.ReportDetailResponseToReportDetailWrapper;
import com.zenlalin.android.core.mapper.report.ReportResponseToReportItemMapper;
import com.zenlalin.android.core.mapper.shortcuts.ShortcutEntityToShortcutMapper;
import com.zenlalin.android.core.mapper.shortcuts.ShortcutResponseToShortcutMapper;
import com.zenlalin.android.core.mapper.shortcuts.ShortcutToShortcutEntityMapper;
import com.zenlalin.android.core.mapper.tag.TagEntityToTagMapper;
import com.zenlalin.android.core.mapper.tag.TagResponseToTagMapper;
import com.zenlalin.android.core.mapper.tag.TagToTagEntityMapper;
import com.zenlalin.android.core.mapper.usage.UsageDataEntityToUsageDataMapper;
import com.zenlalin.android.core.mapper.usage.UsageDataToUsageDataEntityMapper;
import com.zenlalin.android.core.mapper.usage.UsageResponseToChatUsageUsedMapper;
import com.zenlalin.android.core.mapper.user.BetaFeaturesResponseToFeatureFlagsMapper;
import com.zenlalin.android.core.mapper.user.TimeZoneResponseToAccountTimeZoneMapper;
import com.zenlalin.android.core.mapper.user.UserEntityToUserMapper;
import com.zenlalin.android.core.mapper.user.UserResponseToUserMapper;
import com.zenlalin.android.core.mapper.user.UserToUserEntityMapper;
import com.zenlalin.android.core.mapper.user.appconfig.AccountDataToAppConfigMapper;
import com.zenlalin.android.core.mapper.user.appconfig.AppConfigEntityToAppConfigMapper;
import com.zenlalin.android.core.mapper.user.appconfig.AppConfigToAppConfigEntityMapper;
import com.zenlalin.android.core.mapper.visitor.ContactResponseToContactMapper;
import com.zenlalin.android.core.mapper.visitor.VisitorPageResponseToVisitorPageMapper;
import com.zenlalin.android.core.mapper.visitor.VisitorResponseToVisitorMapper;
import com.zenlalin.android.core.mapper.visitor.VisitorsToVisitorBatchMapper;
import com.zenlalin.android.core.mapper.widget.color.WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract for DataMapperFacade, with get as the method the graph
 * calls. Every call returns a new facade, because newInstance always ends in a constructor call.
 * The class is final and holds only provider references, so nothing can be overridden or reset; to
 * supply different mappers, build another factory. The 71 provider fields, the constructor
 * parameters, the assignment block, the argument list in get, the create parameters and the
 * newInstance parameters all share one fixed order. That order is the contract with the
 * DataMapperFacade constructor.
 */
public final class DataMapperFacade_Factory implements Factory<DataMapperFacade> {
  /**
   * Position 1 of the shared order, and the first of three NotificationAnalytics mapper providers
   * (positions 1 to 3). Like every field below, it holds a Provider rather than the mapper itself,
   * so nothing is requested while the factory is built. This provider is first asked for its
   * mapper as the very first argument evaluated in get.
   */
  private final Provider<NotificationAnalyticsDataToNotificationAnalyticsEntityMapper> notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider;

  /**
   * Position 2. Java evaluates method arguments from left to right, so this provider's get runs
   * only after position 1 has returned. If position 1 throws, this provider is never asked.
   */
  private final Provider<NotificationAnalyticsDataToNotificationAnalyticsRequestMapper> notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider;

  /**
   * Position 3, the last NotificationAnalytics slot. The fields are declared in
   * constructor-parameter order, so the assignment block and the get argument list line up one to
   * one. Comparing them line by line is the quickest check after a change.
   */
  private final Provider<NotificationAnalyticsEntityToNotificationAnalyticsDataMapper> notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider;

  /**
   * Positions 4 to 6 are the three Analytics mapper providers. They follow the
   * NotificationAnalytics ones in every list here, although the imports put them first, so import
   * order is no guide to argument order.
   */
  private final Provider<AnalyticsDataToAnalyticsEntityMapper> analyticsDataToAnalyticsEntityMapperProvider;

  /**
   * Position 5. The Data-to-Entity type at position 4 and this Entity-to-Data type differ only in
   * word order. When matching a provider to its parameter, compare the full type name, not just
   * the field name.
   */
  private final Provider<AnalyticsEntityToAnalyticsDataMapper> analyticsEntityToAnalyticsDataMapperProvider;

  /**
   * Position 6, which closes the Analytics group. It is the sixth argument built in get and the
   * sixth parameter of newInstance.
   */
  private final Provider<AnalyticsDataToAnalyticsRequestMapper> analyticsDataToAnalyticsRequestMapperProvider;

  /**
   * Position 7, the single FeatureUsage slot, placed between the Analytics group and the Agent
   * group.
   */
  private final Provider<FeatureUsageEntityFeatureUsageMapper> featureUsageEntityFeatureUsageMapperProvider;

  /**
   * Positions 8 to 11 hold the agent-package providers: three whose type names involve Agent and
   * AgentEntity, then AgentInvitation at position 11.
   */
  private final Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider;

  /**
   * Position 9. Its type is distinct from the types at positions 8 and 10, so each of the three
   * Agent slots is fetched from its own provider.
   */
  private final Provider<AgentToAgentEntityMapper> agentToAgentEntityMapperProvider;

  /**
   * Position 10, the third Agent slot. Its type reverses the direction of position 9's type; the
   * two are still separate parameters with separate providers.
   */
  private final Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider;

  /**
   * Position 11, the AgentInvitation slot, the last of the agent-package providers.
   */
  private final Provider<AgentInvitationResponseToAgentInvitationMapper> agentInvitationResponseToAgentInvitationMapperProvider;

  /**
   * Positions 12 and 13 hold the two authentication-package providers, whose type names start with
   * KeyCloack.
   */
  private final Provider<KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper> keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider;

  /**
   * Position 13. Like every provider here, it is asked only when get runs, never while the factory
   * is built.
   */
  private final Provider<KeyCloackTokenResponseToAuthenticationTokenDataMapper> keyCloackTokenResponseToAuthenticationTokenDataMapperProvider;

  /**
   * Position 14, the single NotificationSettings slot, imported from the notification package
   * rather than the analytics one.
   */
  private final Provider<NotificationSettingsResponseToNotificationSettingsMapper> notificationSettingsResponseToNotificationSettingsMapperProvider;

  /**
   * Positions 15 to 17 are the three Shortcut providers, in the order Response, Entity, then
   * Shortcut-to-Entity.
   */
  private final Provider<ShortcutResponseToShortcutMapper> shortcutResponseToShortcutMapperProvider;

  /**
   * Position 16. It is fetched after position 15 and before position 17 in every call to get.
   */
  private final Provider<ShortcutEntityToShortcutMapper> shortcutEntityToShortcutMapperProvider;

  /**
   * Position 17, the last Shortcut slot.
   */
  private final Provider<ShortcutToShortcutEntityMapper> shortcutToShortcutEntityMapperProvider;

  /**
   * Position 18, the single ProductNews slot.
   */
  private final Provider<ProductNewsResponseToProductNewsMapper> productNewsResponseToProductNewsMapperProvider;

  /**
   * Positions 19 to 22 are the four visitor-package providers. ContactResponseToContactMapper at
   * position 20 comes from the same package and sits between two Visitor slots.
   */
  private final Provider<VisitorsToVisitorBatchMapper> visitorsToVisitorBatchMapperProvider;

  /**
   * Position 20. Despite its Contact name, its type is imported from the visitor package; keep it
   * between positions 19 and 21.
   */
  private final Provider<ContactResponseToContactMapper> contactResponseToContactMapperProvider;

  /**
   * Position 21, the VisitorResponse slot.
   */
  private final Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider;

  /**
   * Position 22, the VisitorPage slot and the last visitor-package provider.
   */
  private final Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider;

  /**
   * Positions 23 to 28 hold six providers whose type names begin with WidgetSettings. Each has a
   * different type and is imported from a different package, so each gets its own provider and its
   * own argument.
   */
  private final Provider<WidgetSettingsResponseToPersonalSettingsMapper> widgetSettingsResponseToPersonalSettingsMapperProvider;

  /**
   * Position 24. Its type name ends in WidgetColorDataMapper and it is imported from the
   * widget.color package.
   */
  private final Provider<WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper> widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider;

  /**
   * Position 25. Its type name ends in GeneralSettingsDataMapper and it is imported from the
   * generalsettings package.
   */
  private final Provider<WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper> widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider;

  /**
   * Position 26. It comes from the generalsettings package, like position 25.
   */
  private final Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider;

  /**
   * Position 27, imported from the chatbutton package. Its type name starts with
   * WidgetSettingsWith, without Response.
   */
  private final Provider<WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper> widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider;

  /**
   * Position 28, imported from the authForm package. It is the last of the six WidgetSettings
   * slots.
   */
  private final Provider<WidgetSettingsResponseToAuthFormSettingsMapper> widgetSettingsResponseToAuthFormSettingsMapperProvider;

  /**
   * Positions 29 to 31 are the three AppConfig providers, all imported from the user.appconfig
   * package.
   */
  private final Provider<AccountDataToAppConfigMapper> accountDataToAppConfigMapperProvider;

  /**
   * Position 30. It is fetched between the AccountData slot at 29 and the AppConfig-to-Entity slot
   * at 31.
   */
  private final Provider<AppConfigEntityToAppConfigMapper> appConfigEntityToAppConfigMapperProvider;

  /**
   * Position 31, the last AppConfig slot.
   */
  private final Provider<AppConfigToAppConfigEntityMapper> appConfigToAppConfigEntityMapperProvider;

  /**
   * Positions 32 to 34 are the three User providers, in the order Response, User-to-Entity, then
   * Entity-to-User.
   */
  private final Provider<UserResponseToUserMapper> userResponseToUserMapperProvider;

  /**
   * Position 33. It is the 33rd argument in get and the 33rd parameter of newInstance.
   */
  private final Provider<UserToUserEntityMapper> userToUserEntityMapperProvider;

  /**
   * Position 34, the last User slot. Two more user-package providers appear much later, at
   * positions 63 and 64.
   */
  private final Provider<UserEntityToUserMapper> userEntityToUserMapperProvider;

  /**
   * Positions 35 to 37 are the three group-package providers.
   */
  private final Provider<GroupResponseToAgentGroupMapper> groupResponseToAgentGroupMapperProvider;

  /**
   * Position 36. It is fetched after the GroupResponse slot and before the GroupEntity slot.
   */
  private final Provider<AgentGroupToGroupEntityMapper> agentGroupToGroupEntityMapperProvider;

  /**
   * Position 37, the last group slot.
   */
  private final Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider;

  /**
   * Position 38. The field name ends in ChatbotMapperProvider, but its type is
   * ChatbotResponseToChatbotItemMapper, and newInstance calls the matching parameter
   * chatbotResponseToChatbotItemMapper. The link is position and type, not name, so search by type
   * when tracing this dependency.
   */
  private final Provider<ChatbotResponseToChatbotItemMapper> chatbotResponseToChatbotMapperProvider;

  /**
   * Positions 39 to 41 are the three chatbot.statistics providers. Position 39 is the single-item
   * statistics type, followed by the ForAllBots and ForAllAutoMessages types.
   */
  private final Provider<ChatbotStatisticsResponseToChatbotStatisticsMapper> chatbotStatisticsResponseToChatbotStatisticsMapperProvider;

  /**
   * Position 40, the ForAllBots statistics slot.
   */
  private final Provider<ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider;

  /**
   * Position 41, the ForAllAutoMessages statistics slot, the last chatbot provider.
   */
  private final Provider<ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider;

  /**
   * Position 42. Positions 42 to 51 all come from the conversations package or its channel
   * subpackage, and position 52 comes from the chat package.
   */
  private final Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider;

  /**
   * Position 43. Positions 43 to 45 are the three slots whose type names mention
   * ConversationListItemWithAgents.
   */
  private final Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationResponseToConversationListItemWithAgentsMapperProvider;

  /**
   * Position 44. It is fetched after position 43 and before the DbDto slot at 45.
   */
  private final Provider<ConversationListItemWithAgentsToConversationEntityMapper> conversationListItemWithAgentsToConversationEntityMapperProvider;

  /**
   * Position 45. Its type name has no Mapper suffix; it is still an ordinary slot matched by
   * position and type.
   */
  private final Provider<ConversationWithAgentsDbDtoToConversationListItemWithAgents> conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider;

  /**
   * Positions 46 and 47 are the two Channel providers. Position 51, EmailIntegrationStatus, comes
   * from the same channel package but is listed later.
   */
  private final Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider;

  /**
   * Position 47, the Channel-to-ChannelRequest slot.
   */
  private final Provider<ChannelToChannelRequestMapper> channelToChannelRequestMapperProvider;

  /**
   * Position 48. ConversationResponseToConversationMapper is a separate slot from position 43,
   * even though both type names begin with ConversationResponse. Each is fetched from its own
   * provider.
   */
  private final Provider<ConversationResponseToConversationMapper> conversationResponseToConversationMapperProvider;

  /**
   * Position 49, the ConversationStats slot.
   */
  private final Provider<ConversationStatsResponseToConversationStatsMapper> conversationStatsResponseToConversationStatsMapperProvider;

  /**
   * Position 50, the ConversationsToConversationBatch slot, the last one in the conversations
   * package itself.
   */
  private final Provider<ConversationsToConversationBatchMapper> conversationsToConversationBatchMapperProvider;

  /**
   * Position 51, the EmailIntegrationStatus slot from the channel subpackage. Its type name has no
   * Mapper suffix.
   */
  private final Provider<EmailIntegrationStatusResponseToEmailIntegrationStatus> emailIntegrationStatusResponseToEmailIntegrationStatusProvider;

  /**
   * Position 52, the only provider from the chat package.
   */
  private final Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider;

  /**
   * Positions 53 to 55 are the three Tag providers, in the order Response, Tag-to-Entity, then
   * Entity-to-Tag.
   */
  private final Provider<TagResponseToTagMapper> tagResponseToTagMapperProvider;

  /**
   * Position 54. It is the middle Tag slot.
   */
  private final Provider<TagToTagEntityMapper> tagToTagEntityMapperProvider;

  /**
   * Position 55, the last Tag slot.
   */
  private final Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider;

  /**
   * Positions 56 to 58 are the three FileUploadRules providers from the common package tree.
   */
  private final Provider<FileUploadResponseToFileUploadRulesMapper> fileUploadResponseToFileUploadRulesMapperProvider;

  /**
   * Position 57. It is fetched between the FileUploadResponse slot and the FileUploadRulesEntity
   * slot.
   */
  private final Provider<FileUploadRulesToFileUploadRulesEntityMapper> fileUploadRulesToFileUploadRulesEntityMapperProvider;

  /**
   * Position 58, the last FileUploadRules slot.
   */
  private final Provider<FileUploadRulesEntityToFileUploadRulesMapper> fileUploadRulesEntityToFileUploadRulesMapperProvider;

  /**
   * Positions 59 and 60 are the two report-package providers.
   */
  private final Provider<ReportResponseToReportItemMapper> reportResponseToReportItemMapperProvider;

  /**
   * Position 60, the ReportDetail slot. Its type name has no Mapper suffix.
   */
  private final Provider<ReportDetailResponseToReportDetailWrapper> reportDetailResponseToReportDetailWrapperProvider;

  /**
   * Position 61, the single aiassist-package slot.
   */
  private final Provider<AiAssistOptionResponseToAiReplyAssistantOptionMapper> aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider;

  /**
   * Position 62, the single bugreport-package slot.
   */
  private final Provider<BugReportSummaryToBugReportRequestMapper> bugReportSummaryToBugReportRequestMapperProvider;

  /**
   * Positions 63 and 64 come from the user package, although they are listed far from the User
   * slots at 32 to 34.
   */
  private final Provider<BetaFeaturesResponseToFeatureFlagsMapper> betaFeaturesResponseToFeatureFlagsMapperProvider;

  /**
   * Position 64, the TimeZone slot.
   */
  private final Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider;

  /**
   * Position 65, the EnvironmentsKey slot from the common package.
   */
  private final Provider<EnvironmentsKeyToServerEnvironmentMapper> environmentsKeyToServerEnvironmentMapperProvider;

  /**
   * Positions 66 to 68 are the three ContactProperty providers. None of their type names carry a
   * Mapper suffix.
   */
  private final Provider<ContactPropertyEntityToContactProperty> contactPropertyEntityToContactPropertyProvider;

  /**
   * Position 67. It is fetched between the Entity and To-Entity ContactProperty slots.
   */
  private final Provider<ContactPropertyResponseToContactProperty> contactPropertyResponseToContactPropertyProvider;

  /**
   * Position 68, the last ContactProperty slot.
   */
  private final Provider<ContactPropertyToContactPropertyEntity> contactPropertyToContactPropertyEntityProvider;

  /**
   * Positions 69 to 71 are the three usage-package providers.
   */
  private final Provider<UsageResponseToChatUsageUsedMapper> usageResponseToChatUsageUsedMapperProvider;

  /**
   * Position 70, the UsageDataEntity slot.
   */
  private final Provider<UsageDataEntityToUsageDataMapper> usageDataEntityToUsageDataMapperProvider;

  /**
   * Position 71, the last argument in get, create and newInstance. A new dependency must be
   * inserted at the same position in every list in the class. That means the fields, the
   * constructor parameters, the assignments, the get arguments, the create parameters and its
   * call, and the newInstance parameters and its call.
   */
  private final Provider<UsageDataToUsageDataEntityMapper> usageDataToUsageDataEntityMapperProvider;

  /**
   * Stores each provider without calling it, so building the factory does no mapping work and no
   * mapper is requested yet. No argument is checked. A null provider is accepted here and only
   * shows up as a NullPointerException when get later calls get on it.
   */
  public DataMapperFacade_Factory(
      Provider<NotificationAnalyticsDataToNotificationAnalyticsEntityMapper> notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider,
      Provider<NotificationAnalyticsDataToNotificationAnalyticsRequestMapper> notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider,
      Provider<NotificationAnalyticsEntityToNotificationAnalyticsDataMapper> notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider,
      Provider<AnalyticsDataToAnalyticsEntityMapper> analyticsDataToAnalyticsEntityMapperProvider,
      Provider<AnalyticsEntityToAnalyticsDataMapper> analyticsEntityToAnalyticsDataMapperProvider,
      Provider<AnalyticsDataToAnalyticsRequestMapper> analyticsDataToAnalyticsRequestMapperProvider,
      Provider<FeatureUsageEntityFeatureUsageMapper> featureUsageEntityFeatureUsageMapperProvider,
      Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider,
      Provider<AgentToAgentEntityMapper> agentToAgentEntityMapperProvider,
      Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider,
      Provider<AgentInvitationResponseToAgentInvitationMapper> agentInvitationResponseToAgentInvitationMapperProvider,
      Provider<KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper> keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider,
      Provider<KeyCloackTokenResponseToAuthenticationTokenDataMapper> keyCloackTokenResponseToAuthenticationTokenDataMapperProvider,
      Provider<NotificationSettingsResponseToNotificationSettingsMapper> notificationSettingsResponseToNotificationSettingsMapperProvider,
      Provider<ShortcutResponseToShortcutMapper> shortcutResponseToShortcutMapperProvider,
      Provider<ShortcutEntityToShortcutMapper> shortcutEntityToShortcutMapperProvider,
      Provider<ShortcutToShortcutEntityMapper> shortcutToShortcutEntityMapperProvider,
      Provider<ProductNewsResponseToProductNewsMapper> productNewsResponseToProductNewsMapperProvider,
      Provider<VisitorsToVisitorBatchMapper> visitorsToVisitorBatchMapperProvider,
      Provider<ContactResponseToContactMapper> contactResponseToContactMapperProvider,
      Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider,
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider,
      Provider<WidgetSettingsResponseToPersonalSettingsMapper> widgetSettingsResponseToPersonalSettingsMapperProvider,
      Provider<WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper> widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider,
      Provider<WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper> widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider,
      Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider,
      Provider<WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper> widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider,
      Provider<WidgetSettingsResponseToAuthFormSettingsMapper> widgetSettingsResponseToAuthFormSettingsMapperProvider,
      Provider<AccountDataToAppConfigMapper> accountDataToAppConfigMapperProvider,
      Provider<AppConfigEntityToAppConfigMapper> appConfigEntityToAppConfigMapperProvider,
      Provider<AppConfigToAppConfigEntityMapper> appConfigToAppConfigEntityMapperProvider,
      Provider<UserResponseToUserMapper> userResponseToUserMapperProvider,
      Provider<UserToUserEntityMapper> userToUserEntityMapperProvider,
      Provider<UserEntityToUserMapper> userEntityToUserMapperProvider,
      Provider<GroupResponseToAgentGroupMapper> groupResponseToAgentGroupMapperProvider,
      Provider<AgentGroupToGroupEntityMapper> agentGroupToGroupEntityMapperProvider,
      Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider,
      Provider<ChatbotResponseToChatbotItemMapper> chatbotResponseToChatbotMapperProvider,
      Provider<ChatbotStatisticsResponseToChatbotStatisticsMapper> chatbotStatisticsResponseToChatbotStatisticsMapperProvider,
      Provider<ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider,
      Provider<ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationResponseToConversationListItemWithAgentsMapperProvider,
      Provider<ConversationListItemWithAgentsToConversationEntityMapper> conversationListItemWithAgentsToConversationEntityMapperProvider,
      Provider<ConversationWithAgentsDbDtoToConversationListItemWithAgents> conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<ChannelToChannelRequestMapper> channelToChannelRequestMapperProvider,
      Provider<ConversationResponseToConversationMapper> conversationResponseToConversationMapperProvider,
      Provider<ConversationStatsResponseToConversationStatsMapper> conversationStatsResponseToConversationStatsMapperProvider,
      Provider<ConversationsToConversationBatchMapper> conversationsToConversationBatchMapperProvider,
      Provider<EmailIntegrationStatusResponseToEmailIntegrationStatus> emailIntegrationStatusResponseToEmailIntegrationStatusProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider,
      Provider<TagResponseToTagMapper> tagResponseToTagMapperProvider,
      Provider<TagToTagEntityMapper> tagToTagEntityMapperProvider,
      Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider,
      Provider<FileUploadResponseToFileUploadRulesMapper> fileUploadResponseToFileUploadRulesMapperProvider,
      Provider<FileUploadRulesToFileUploadRulesEntityMapper> fileUploadRulesToFileUploadRulesEntityMapperProvider,
      Provider<FileUploadRulesEntityToFileUploadRulesMapper> fileUploadRulesEntityToFileUploadRulesMapperProvider,
      Provider<ReportResponseToReportItemMapper> reportResponseToReportItemMapperProvider,
      Provider<ReportDetailResponseToReportDetailWrapper> reportDetailResponseToReportDetailWrapperProvider,
      Provider<AiAssistOptionResponseToAiReplyAssistantOptionMapper> aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider,
      Provider<BugReportSummaryToBugReportRequestMapper> bugReportSummaryToBugReportRequestMapperProvider,
      Provider<BetaFeaturesResponseToFeatureFlagsMapper> betaFeaturesResponseToFeatureFlagsMapperProvider,
      Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider,
      Provider<EnvironmentsKeyToServerEnvironmentMapper> environmentsKeyToServerEnvironmentMapperProvider,
      Provider<ContactPropertyEntityToContactProperty> contactPropertyEntityToContactPropertyProvider,
      Provider<ContactPropertyResponseToContactProperty> contactPropertyResponseToContactPropertyProvider,
      Provider<ContactPropertyToContactPropertyEntity> contactPropertyToContactPropertyEntityProvider,
      Provider<UsageResponseToChatUsageUsedMapper> usageResponseToChatUsageUsedMapperProvider,
      Provider<UsageDataEntityToUsageDataMapper> usageDataEntityToUsageDataMapperProvider,
      Provider<UsageDataToUsageDataEntityMapper> usageDataToUsageDataEntityMapperProvider) {
    // Each assignment copies one reference, and none reads another field, so the order of the
    // assignments has no effect. Keeping them in parameter order makes a missing line easy to
    // spot. Every field is final, so a field left unassigned would fail to compile.
    this.notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider = notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider;
    this.notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider = notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider;
    this.notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider = notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider;
    this.analyticsDataToAnalyticsEntityMapperProvider = analyticsDataToAnalyticsEntityMapperProvider;
    this.analyticsEntityToAnalyticsDataMapperProvider = analyticsEntityToAnalyticsDataMapperProvider;
    this.analyticsDataToAnalyticsRequestMapperProvider = analyticsDataToAnalyticsRequestMapperProvider;
    this.featureUsageEntityFeatureUsageMapperProvider = featureUsageEntityFeatureUsageMapperProvider;
    this.agentResponseToAgentMapperProvider = agentResponseToAgentMapperProvider;
    this.agentToAgentEntityMapperProvider = agentToAgentEntityMapperProvider;
    this.agentEntityToAgentMapperProvider = agentEntityToAgentMapperProvider;
    this.agentInvitationResponseToAgentInvitationMapperProvider = agentInvitationResponseToAgentInvitationMapperProvider;
    this.keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider = keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider;
    this.keyCloackTokenResponseToAuthenticationTokenDataMapperProvider = keyCloackTokenResponseToAuthenticationTokenDataMapperProvider;
    this.notificationSettingsResponseToNotificationSettingsMapperProvider = notificationSettingsResponseToNotificationSettingsMapperProvider;
    this.shortcutResponseToShortcutMapperProvider = shortcutResponseToShortcutMapperProvider;
    this.shortcutEntityToShortcutMapperProvider = shortcutEntityToShortcutMapperProvider;
    this.shortcutToShortcutEntityMapperProvider = shortcutToShortcutEntityMapperProvider;
    this.productNewsResponseToProductNewsMapperProvider = productNewsResponseToProductNewsMapperProvider;
    this.visitorsToVisitorBatchMapperProvider = visitorsToVisitorBatchMapperProvider;
    this.contactResponseToContactMapperProvider = contactResponseToContactMapperProvider;
    this.visitorResponseToVisitorMapperProvider = visitorResponseToVisitorMapperProvider;
    this.visitorPageResponseToVisitorPageMapperProvider = visitorPageResponseToVisitorPageMapperProvider;
    this.widgetSettingsResponseToPersonalSettingsMapperProvider = widgetSettingsResponseToPersonalSettingsMapperProvider;
    this.widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider = widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider;
    this.widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider = widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider;
    this.widgetSettingsResponseToWidgetLanguageMapperProvider = widgetSettingsResponseToWidgetLanguageMapperProvider;
    this.widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider = widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider;
    this.widgetSettingsResponseToAuthFormSettingsMapperProvider = widgetSettingsResponseToAuthFormSettingsMapperProvider;
    this.accountDataToAppConfigMapperProvider = accountDataToAppConfigMapperProvider;
    this.appConfigEntityToAppConfigMapperProvider = appConfigEntityToAppConfigMapperProvider;
    this.appConfigToAppConfigEntityMapperProvider = appConfigToAppConfigEntityMapperProvider;
    this.userResponseToUserMapperProvider = userResponseToUserMapperProvider;
    this.userToUserEntityMapperProvider = userToUserEntityMapperProvider;
    this.userEntityToUserMapperProvider = userEntityToUserMapperProvider;
    this.groupResponseToAgentGroupMapperProvider = groupResponseToAgentGroupMapperProvider;
    this.agentGroupToGroupEntityMapperProvider = agentGroupToGroupEntityMapperProvider;
    this.groupEntityToAgentGroupMapperProvider = groupEntityToAgentGroupMapperProvider;
    // Stores the ChatbotResponseToChatbotItemMapper provider under the shorter field name. get
    // reads this same field as argument 38.
    this.chatbotResponseToChatbotMapperProvider = chatbotResponseToChatbotMapperProvider;
    this.chatbotStatisticsResponseToChatbotStatisticsMapperProvider = chatbotStatisticsResponseToChatbotStatisticsMapperProvider;
    this.chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider = chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider;
    this.chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider = chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider;
    this.ratingResponseToConversationRatingMapperProvider = ratingResponseToConversationRatingMapperProvider;
    this.conversationResponseToConversationListItemWithAgentsMapperProvider = conversationResponseToConversationListItemWithAgentsMapperProvider;
    this.conversationListItemWithAgentsToConversationEntityMapperProvider = conversationListItemWithAgentsToConversationEntityMapperProvider;
    this.conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider = conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider;
    this.channelResponseToChannelMapperProvider = channelResponseToChannelMapperProvider;
    this.channelToChannelRequestMapperProvider = channelToChannelRequestMapperProvider;
    this.conversationResponseToConversationMapperProvider = conversationResponseToConversationMapperProvider;
    this.conversationStatsResponseToConversationStatsMapperProvider = conversationStatsResponseToConversationStatsMapperProvider;
    this.conversationsToConversationBatchMapperProvider = conversationsToConversationBatchMapperProvider;
    this.emailIntegrationStatusResponseToEmailIntegrationStatusProvider = emailIntegrationStatusResponseToEmailIntegrationStatusProvider;
    this.chatMessageResponseToChatMessagePayloadMapperProvider = chatMessageResponseToChatMessagePayloadMapperProvider;
    this.tagResponseToTagMapperProvider = tagResponseToTagMapperProvider;
    this.tagToTagEntityMapperProvider = tagToTagEntityMapperProvider;
    this.tagEntityToTagMapperProvider = tagEntityToTagMapperProvider;
    this.fileUploadResponseToFileUploadRulesMapperProvider = fileUploadResponseToFileUploadRulesMapperProvider;
    this.fileUploadRulesToFileUploadRulesEntityMapperProvider = fileUploadRulesToFileUploadRulesEntityMapperProvider;
    this.fileUploadRulesEntityToFileUploadRulesMapperProvider = fileUploadRulesEntityToFileUploadRulesMapperProvider;
    this.reportResponseToReportItemMapperProvider = reportResponseToReportItemMapperProvider;
    this.reportDetailResponseToReportDetailWrapperProvider = reportDetailResponseToReportDetailWrapperProvider;
    this.aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider = aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider;
    this.bugReportSummaryToBugReportRequestMapperProvider = bugReportSummaryToBugReportRequestMapperProvider;
    this.betaFeaturesResponseToFeatureFlagsMapperProvider = betaFeaturesResponseToFeatureFlagsMapperProvider;
    this.timeZoneResponseToAccountTimeZoneMapperProvider = timeZoneResponseToAccountTimeZoneMapperProvider;
    this.environmentsKeyToServerEnvironmentMapperProvider = environmentsKeyToServerEnvironmentMapperProvider;
    this.contactPropertyEntityToContactPropertyProvider = contactPropertyEntityToContactPropertyProvider;
    this.contactPropertyResponseToContactPropertyProvider = contactPropertyResponseToContactPropertyProvider;
    this.contactPropertyToContactPropertyEntityProvider = contactPropertyToContactPropertyEntityProvider;
    this.usageResponseToChatUsageUsedMapperProvider = usageResponseToChatUsageUsedMapperProvider;
    this.usageDataEntityToUsageDataMapperProvider = usageDataEntityToUsageDataMapperProvider;
    // After this last assignment all 71 final fields are set. They are final and the constructor
    // lets no reference to this escape, so under Java's rules for final fields any thread that
    // later obtains the factory sees every provider.
    this.usageDataToUsageDataEntityMapperProvider = usageDataToUsageDataEntityMapperProvider;
  }

  /**
   * Builds one DataMapperFacade per call: it resolves all 71 providers, then hands the mappers to
   * newInstance. Whether two calls share mapper instances depends on what each provider returns;
   * this method only guarantees a new facade object. For example, two calls to get give two
   * distinct facades, and each call asks every provider exactly once, 142 provider calls in total.
   */
  @Override
  public DataMapperFacade get() {
    // Arguments are evaluated left to right, so provider 1 is asked first and provider 71 last. If
    // any provider throws, the exception propagates out of get, the later providers are not asked
    // and no facade is made. Mappers already fetched are simply dropped. Argument k here must be
    // the field at position k.
    return newInstance(notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider.get(), notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider.get(), notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider.get(), analyticsDataToAnalyticsEntityMapperProvider.get(), analyticsEntityToAnalyticsDataMapperProvider.get(), analyticsDataToAnalyticsRequestMapperProvider.get(), featureUsageEntityFeatureUsageMapperProvider.get(), agentResponseToAgentMapperProvider.get(), agentToAgentEntityMapperProvider.get(), agentEntityToAgentMapperProvider.get(), agentInvitationResponseToAgentInvitationMapperProvider.get(), keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider.get(), keyCloackTokenResponseToAuthenticationTokenDataMapperProvider.get(), notificationSettingsResponseToNotificationSettingsMapperProvider.get(), shortcutResponseToShortcutMapperProvider.get(), shortcutEntityToShortcutMapperProvider.get(), shortcutToShortcutEntityMapperProvider.get(), productNewsResponseToProductNewsMapperProvider.get(), visitorsToVisitorBatchMapperProvider.get(), contactResponseToContactMapperProvider.get(), visitorResponseToVisitorMapperProvider.get(), visitorPageResponseToVisitorPageMapperProvider.get(), widgetSettingsResponseToPersonalSettingsMapperProvider.get(), widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider.get(), widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider.get(), widgetSettingsResponseToWidgetLanguageMapperProvider.get(), widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider.get(), widgetSettingsResponseToAuthFormSettingsMapperProvider.get(), accountDataToAppConfigMapperProvider.get(), appConfigEntityToAppConfigMapperProvider.get(), appConfigToAppConfigEntityMapperProvider.get(), userResponseToUserMapperProvider.get(), userToUserEntityMapperProvider.get(), userEntityToUserMapperProvider.get(), groupResponseToAgentGroupMapperProvider.get(), agentGroupToGroupEntityMapperProvider.get(), groupEntityToAgentGroupMapperProvider.get(), chatbotResponseToChatbotMapperProvider.get(), chatbotStatisticsResponseToChatbotStatisticsMapperProvider.get(), chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider.get(), chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider.get(), ratingResponseToConversationRatingMapperProvider.get(), conversationResponseToConversationListItemWithAgentsMapperProvider.get(), conversationListItemWithAgentsToConversationEntityMapperProvider.get(), conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider.get(), channelResponseToChannelMapperProvider.get(), channelToChannelRequestMapperProvider.get(), conversationResponseToConversationMapperProvider.get(), conversationStatsResponseToConversationStatsMapperProvider.get(), conversationsToConversationBatchMapperProvider.get(), emailIntegrationStatusResponseToEmailIntegrationStatusProvider.get(), chatMessageResponseToChatMessagePayloadMapperProvider.get(), tagResponseToTagMapperProvider.get(), tagToTagEntityMapperProvider.get(), tagEntityToTagMapperProvider.get(), fileUploadResponseToFileUploadRulesMapperProvider.get(), fileUploadRulesToFileUploadRulesEntityMapperProvider.get(), fileUploadRulesEntityToFileUploadRulesMapperProvider.get(), reportResponseToReportItemMapperProvider.get(), reportDetailResponseToReportDetailWrapperProvider.get(), aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider.get(), bugReportSummaryToBugReportRequestMapperProvider.get(), betaFeaturesResponseToFeatureFlagsMapperProvider.get(), timeZoneResponseToAccountTimeZoneMapperProvider.get(), environmentsKeyToServerEnvironmentMapperProvider.get(), contactPropertyEntityToContactPropertyProvider.get(), contactPropertyResponseToContactPropertyProvider.get(), contactPropertyToContactPropertyEntityProvider.get(), usageResponseToChatUsageUsedMapperProvider.get(), usageDataEntityToUsageDataMapperProvider.get(), usageDataToUsageDataEntityMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same 71 providers in the shared order. It
   * adds no checks and no caching, and each call makes a new factory.
   */
  public static DataMapperFacade_Factory create(
      Provider<NotificationAnalyticsDataToNotificationAnalyticsEntityMapper> notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider,
      Provider<NotificationAnalyticsDataToNotificationAnalyticsRequestMapper> notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider,
      Provider<NotificationAnalyticsEntityToNotificationAnalyticsDataMapper> notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider,
      Provider<AnalyticsDataToAnalyticsEntityMapper> analyticsDataToAnalyticsEntityMapperProvider,
      Provider<AnalyticsEntityToAnalyticsDataMapper> analyticsEntityToAnalyticsDataMapperProvider,
      Provider<AnalyticsDataToAnalyticsRequestMapper> analyticsDataToAnalyticsRequestMapperProvider,
      Provider<FeatureUsageEntityFeatureUsageMapper> featureUsageEntityFeatureUsageMapperProvider,
      Provider<AgentResponseToAgentMapper> agentResponseToAgentMapperProvider,
      Provider<AgentToAgentEntityMapper> agentToAgentEntityMapperProvider,
      Provider<AgentEntityToAgentMapper> agentEntityToAgentMapperProvider,
      Provider<AgentInvitationResponseToAgentInvitationMapper> agentInvitationResponseToAgentInvitationMapperProvider,
      Provider<KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper> keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider,
      Provider<KeyCloackTokenResponseToAuthenticationTokenDataMapper> keyCloackTokenResponseToAuthenticationTokenDataMapperProvider,
      Provider<NotificationSettingsResponseToNotificationSettingsMapper> notificationSettingsResponseToNotificationSettingsMapperProvider,
      Provider<ShortcutResponseToShortcutMapper> shortcutResponseToShortcutMapperProvider,
      Provider<ShortcutEntityToShortcutMapper> shortcutEntityToShortcutMapperProvider,
      Provider<ShortcutToShortcutEntityMapper> shortcutToShortcutEntityMapperProvider,
      Provider<ProductNewsResponseToProductNewsMapper> productNewsResponseToProductNewsMapperProvider,
      Provider<VisitorsToVisitorBatchMapper> visitorsToVisitorBatchMapperProvider,
      Provider<ContactResponseToContactMapper> contactResponseToContactMapperProvider,
      Provider<VisitorResponseToVisitorMapper> visitorResponseToVisitorMapperProvider,
      Provider<VisitorPageResponseToVisitorPageMapper> visitorPageResponseToVisitorPageMapperProvider,
      Provider<WidgetSettingsResponseToPersonalSettingsMapper> widgetSettingsResponseToPersonalSettingsMapperProvider,
      Provider<WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper> widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider,
      Provider<WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper> widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider,
      Provider<WidgetSettingsResponseToWidgetLanguageMapper> widgetSettingsResponseToWidgetLanguageMapperProvider,
      Provider<WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper> widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider,
      Provider<WidgetSettingsResponseToAuthFormSettingsMapper> widgetSettingsResponseToAuthFormSettingsMapperProvider,
      Provider<AccountDataToAppConfigMapper> accountDataToAppConfigMapperProvider,
      Provider<AppConfigEntityToAppConfigMapper> appConfigEntityToAppConfigMapperProvider,
      Provider<AppConfigToAppConfigEntityMapper> appConfigToAppConfigEntityMapperProvider,
      Provider<UserResponseToUserMapper> userResponseToUserMapperProvider,
      Provider<UserToUserEntityMapper> userToUserEntityMapperProvider,
      Provider<UserEntityToUserMapper> userEntityToUserMapperProvider,
      Provider<GroupResponseToAgentGroupMapper> groupResponseToAgentGroupMapperProvider,
      Provider<AgentGroupToGroupEntityMapper> agentGroupToGroupEntityMapperProvider,
      Provider<GroupEntityToAgentGroupMapper> groupEntityToAgentGroupMapperProvider,
      Provider<ChatbotResponseToChatbotItemMapper> chatbotResponseToChatbotMapperProvider,
      Provider<ChatbotStatisticsResponseToChatbotStatisticsMapper> chatbotStatisticsResponseToChatbotStatisticsMapperProvider,
      Provider<ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider,
      Provider<ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper> chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider,
      Provider<RatingResponseToConversationRatingMapper> ratingResponseToConversationRatingMapperProvider,
      Provider<ConversationResponseToConversationListItemWithAgentsMapper> conversationResponseToConversationListItemWithAgentsMapperProvider,
      Provider<ConversationListItemWithAgentsToConversationEntityMapper> conversationListItemWithAgentsToConversationEntityMapperProvider,
      Provider<ConversationWithAgentsDbDtoToConversationListItemWithAgents> conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider,
      Provider<ChannelResponseToChannelMapper> channelResponseToChannelMapperProvider,
      Provider<ChannelToChannelRequestMapper> channelToChannelRequestMapperProvider,
      Provider<ConversationResponseToConversationMapper> conversationResponseToConversationMapperProvider,
      Provider<ConversationStatsResponseToConversationStatsMapper> conversationStatsResponseToConversationStatsMapperProvider,
      Provider<ConversationsToConversationBatchMapper> conversationsToConversationBatchMapperProvider,
      Provider<EmailIntegrationStatusResponseToEmailIntegrationStatus> emailIntegrationStatusResponseToEmailIntegrationStatusProvider,
      Provider<ChatMessageResponseToChatMessagePayloadMapper> chatMessageResponseToChatMessagePayloadMapperProvider,
      Provider<TagResponseToTagMapper> tagResponseToTagMapperProvider,
      Provider<TagToTagEntityMapper> tagToTagEntityMapperProvider,
      Provider<TagEntityToTagMapper> tagEntityToTagMapperProvider,
      Provider<FileUploadResponseToFileUploadRulesMapper> fileUploadResponseToFileUploadRulesMapperProvider,
      Provider<FileUploadRulesToFileUploadRulesEntityMapper> fileUploadRulesToFileUploadRulesEntityMapperProvider,
      Provider<FileUploadRulesEntityToFileUploadRulesMapper> fileUploadRulesEntityToFileUploadRulesMapperProvider,
      Provider<ReportResponseToReportItemMapper> reportResponseToReportItemMapperProvider,
      Provider<ReportDetailResponseToReportDetailWrapper> reportDetailResponseToReportDetailWrapperProvider,
      Provider<AiAssistOptionResponseToAiReplyAssistantOptionMapper> aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider,
      Provider<BugReportSummaryToBugReportRequestMapper> bugReportSummaryToBugReportRequestMapperProvider,
      Provider<BetaFeaturesResponseToFeatureFlagsMapper> betaFeaturesResponseToFeatureFlagsMapperProvider,
      Provider<TimeZoneResponseToAccountTimeZoneMapper> timeZoneResponseToAccountTimeZoneMapperProvider,
      Provider<EnvironmentsKeyToServerEnvironmentMapper> environmentsKeyToServerEnvironmentMapperProvider,
      Provider<ContactPropertyEntityToContactProperty> contactPropertyEntityToContactPropertyProvider,
      Provider<ContactPropertyResponseToContactProperty> contactPropertyResponseToContactPropertyProvider,
      Provider<ContactPropertyToContactPropertyEntity> contactPropertyToContactPropertyEntityProvider,
      Provider<UsageResponseToChatUsageUsedMapper> usageResponseToChatUsageUsedMapperProvider,
      Provider<UsageDataEntityToUsageDataMapper> usageDataEntityToUsageDataMapperProvider,
      Provider<UsageDataToUsageDataEntityMapper> usageDataToUsageDataEntityMapperProvider) {
    // Passes every provider to the constructor unchanged and in the same order, so a factory built
    // through create behaves the same as one built with new.
    return new DataMapperFacade_Factory(notificationAnalyticsDataToNotificationAnalyticsEntityMapperProvider, notificationAnalyticsDataToNotificationAnalyticsRequestMapperProvider, notificationAnalyticsEntityToNotificationAnalyticsDataMapperProvider, analyticsDataToAnalyticsEntityMapperProvider, analyticsEntityToAnalyticsDataMapperProvider, analyticsDataToAnalyticsRequestMapperProvider, featureUsageEntityFeatureUsageMapperProvider, agentResponseToAgentMapperProvider, agentToAgentEntityMapperProvider, agentEntityToAgentMapperProvider, agentInvitationResponseToAgentInvitationMapperProvider, keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapperProvider, keyCloackTokenResponseToAuthenticationTokenDataMapperProvider, notificationSettingsResponseToNotificationSettingsMapperProvider, shortcutResponseToShortcutMapperProvider, shortcutEntityToShortcutMapperProvider, shortcutToShortcutEntityMapperProvider, productNewsResponseToProductNewsMapperProvider, visitorsToVisitorBatchMapperProvider, contactResponseToContactMapperProvider, visitorResponseToVisitorMapperProvider, visitorPageResponseToVisitorPageMapperProvider, widgetSettingsResponseToPersonalSettingsMapperProvider, widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapperProvider, widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapperProvider, widgetSettingsResponseToWidgetLanguageMapperProvider, widgetSettingsWithWidgetTranslatesToChatButtonDataMapperProvider, widgetSettingsResponseToAuthFormSettingsMapperProvider, accountDataToAppConfigMapperProvider, appConfigEntityToAppConfigMapperProvider, appConfigToAppConfigEntityMapperProvider, userResponseToUserMapperProvider, userToUserEntityMapperProvider, userEntityToUserMapperProvider, groupResponseToAgentGroupMapperProvider, agentGroupToGroupEntityMapperProvider, groupEntityToAgentGroupMapperProvider, chatbotResponseToChatbotMapperProvider, chatbotStatisticsResponseToChatbotStatisticsMapperProvider, chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapperProvider, chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapperProvider, ratingResponseToConversationRatingMapperProvider, conversationResponseToConversationListItemWithAgentsMapperProvider, conversationListItemWithAgentsToConversationEntityMapperProvider, conversationWithAgentsDbDtoToConversationListItemWithAgentsProvider, channelResponseToChannelMapperProvider, channelToChannelRequestMapperProvider, conversationResponseToConversationMapperProvider, conversationStatsResponseToConversationStatsMapperProvider, conversationsToConversationBatchMapperProvider, emailIntegrationStatusResponseToEmailIntegrationStatusProvider, chatMessageResponseToChatMessagePayloadMapperProvider, tagResponseToTagMapperProvider, tagToTagEntityMapperProvider, tagEntityToTagMapperProvider, fileUploadResponseToFileUploadRulesMapperProvider, fileUploadRulesToFileUploadRulesEntityMapperProvider, fileUploadRulesEntityToFileUploadRulesMapperProvider, reportResponseToReportItemMapperProvider, reportDetailResponseToReportDetailWrapperProvider, aiAssistOptionResponseToAiReplyAssistantOptionMapperProvider, bugReportSummaryToBugReportRequestMapperProvider, betaFeaturesResponseToFeatureFlagsMapperProvider, timeZoneResponseToAccountTimeZoneMapperProvider, environmentsKeyToServerEnvironmentMapperProvider, contactPropertyEntityToContactPropertyProvider, contactPropertyResponseToContactPropertyProvider, contactPropertyToContactPropertyEntityProvider, usageResponseToChatUsageUsedMapperProvider, usageDataEntityToUsageDataMapperProvider, usageDataToUsageDataEntityMapperProvider);
  }

  /**
   * Builds a facade straight from mapper instances, with no provider involved; get reaches here
   * after resolving its providers. It is static and uses no fields, so it can be called with
   * mappers obtained any other way, as long as they are passed in the shared parameter order.
   */
  public static DataMapperFacade newInstance(
      NotificationAnalyticsDataToNotificationAnalyticsEntityMapper notificationAnalyticsDataToNotificationAnalyticsEntityMapper,
      NotificationAnalyticsDataToNotificationAnalyticsRequestMapper notificationAnalyticsDataToNotificationAnalyticsRequestMapper,
      NotificationAnalyticsEntityToNotificationAnalyticsDataMapper notificationAnalyticsEntityToNotificationAnalyticsDataMapper,
      AnalyticsDataToAnalyticsEntityMapper analyticsDataToAnalyticsEntityMapper,
      AnalyticsEntityToAnalyticsDataMapper analyticsEntityToAnalyticsDataMapper,
      AnalyticsDataToAnalyticsRequestMapper analyticsDataToAnalyticsRequestMapper,
      FeatureUsageEntityFeatureUsageMapper featureUsageEntityFeatureUsageMapper,
      AgentResponseToAgentMapper agentResponseToAgentMapper,
      AgentToAgentEntityMapper agentToAgentEntityMapper,
      AgentEntityToAgentMapper agentEntityToAgentMapper,
      AgentInvitationResponseToAgentInvitationMapper agentInvitationResponseToAgentInvitationMapper,
      KeyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper,
      KeyCloackTokenResponseToAuthenticationTokenDataMapper keyCloackTokenResponseToAuthenticationTokenDataMapper,
      NotificationSettingsResponseToNotificationSettingsMapper notificationSettingsResponseToNotificationSettingsMapper,
      ShortcutResponseToShortcutMapper shortcutResponseToShortcutMapper,
      ShortcutEntityToShortcutMapper shortcutEntityToShortcutMapper,
      ShortcutToShortcutEntityMapper shortcutToShortcutEntityMapper,
      ProductNewsResponseToProductNewsMapper productNewsResponseToProductNewsMapper,
      VisitorsToVisitorBatchMapper visitorsToVisitorBatchMapper,
      ContactResponseToContactMapper contactResponseToContactMapper,
      VisitorResponseToVisitorMapper visitorResponseToVisitorMapper,
      VisitorPageResponseToVisitorPageMapper visitorPageResponseToVisitorPageMapper,
      WidgetSettingsResponseToPersonalSettingsMapper widgetSettingsResponseToPersonalSettingsMapper,
      WidgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper,
      WidgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper,
      WidgetSettingsResponseToWidgetLanguageMapper widgetSettingsResponseToWidgetLanguageMapper,
      WidgetSettingsWithWidgetTranslatesToChatButtonDataMapper widgetSettingsWithWidgetTranslatesToChatButtonDataMapper,
      WidgetSettingsResponseToAuthFormSettingsMapper widgetSettingsResponseToAuthFormSettingsMapper,
      AccountDataToAppConfigMapper accountDataToAppConfigMapper,
      AppConfigEntityToAppConfigMapper appConfigEntityToAppConfigMapper,
      AppConfigToAppConfigEntityMapper appConfigToAppConfigEntityMapper,
      UserResponseToUserMapper userResponseToUserMapper,
      UserToUserEntityMapper userToUserEntityMapper,
      UserEntityToUserMapper userEntityToUserMapper,
      GroupResponseToAgentGroupMapper groupResponseToAgentGroupMapper,
      AgentGroupToGroupEntityMapper agentGroupToGroupEntityMapper,
      GroupEntityToAgentGroupMapper groupEntityToAgentGroupMapper,
      ChatbotResponseToChatbotItemMapper chatbotResponseToChatbotItemMapper,
      ChatbotStatisticsResponseToChatbotStatisticsMapper chatbotStatisticsResponseToChatbotStatisticsMapper,
      ChatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper,
      ChatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper,
      RatingResponseToConversationRatingMapper ratingResponseToConversationRatingMapper,
      ConversationResponseToConversationListItemWithAgentsMapper conversationResponseToConversationListItemWithAgentsMapper,
      ConversationListItemWithAgentsToConversationEntityMapper conversationListItemWithAgentsToConversationEntityMapper,
      ConversationWithAgentsDbDtoToConversationListItemWithAgents conversationWithAgentsDbDtoToConversationListItemWithAgents,
      ChannelResponseToChannelMapper channelResponseToChannelMapper,
      ChannelToChannelRequestMapper channelToChannelRequestMapper,
      ConversationResponseToConversationMapper conversationResponseToConversationMapper,
      ConversationStatsResponseToConversationStatsMapper conversationStatsResponseToConversationStatsMapper,
      ConversationsToConversationBatchMapper conversationsToConversationBatchMapper,
      EmailIntegrationStatusResponseToEmailIntegrationStatus emailIntegrationStatusResponseToEmailIntegrationStatus,
      ChatMessageResponseToChatMessagePayloadMapper chatMessageResponseToChatMessagePayloadMapper,
      TagResponseToTagMapper tagResponseToTagMapper,
      TagToTagEntityMapper tagToTagEntityMapper,
      TagEntityToTagMapper tagEntityToTagMapper,
      FileUploadResponseToFileUploadRulesMapper fileUploadResponseToFileUploadRulesMapper,
      FileUploadRulesToFileUploadRulesEntityMapper fileUploadRulesToFileUploadRulesEntityMapper,
      FileUploadRulesEntityToFileUploadRulesMapper fileUploadRulesEntityToFileUploadRulesMapper,
      ReportResponseToReportItemMapper reportResponseToReportItemMapper,
      ReportDetailResponseToReportDetailWrapper reportDetailResponseToReportDetailWrapper,
      AiAssistOptionResponseToAiReplyAssistantOptionMapper aiAssistOptionResponseToAiReplyAssistantOptionMapper,
      BugReportSummaryToBugReportRequestMapper bugReportSummaryToBugReportRequestMapper,
      BetaFeaturesResponseToFeatureFlagsMapper betaFeaturesResponseToFeatureFlagsMapper,
      TimeZoneResponseToAccountTimeZoneMapper timeZoneResponseToAccountTimeZoneMapper,
      EnvironmentsKeyToServerEnvironmentMapper environmentsKeyToServerEnvironmentMapper,
      ContactPropertyEntityToContactProperty contactPropertyEntityToContactProperty,
      ContactPropertyResponseToContactProperty contactPropertyResponseToContactProperty,
      ContactPropertyToContactPropertyEntity contactPropertyToContactPropertyEntity,
      UsageResponseToChatUsageUsedMapper usageResponseToChatUsageUsedMapper,
      UsageDataEntityToUsageDataMapper usageDataEntityToUsageDataMapper,
      UsageDataToUsageDataEntityMapper usageDataToUsageDataEntityMapper) {
    // The only place in this class where a DataMapperFacade is constructed, so both get and any
    // direct caller of newInstance end here. Each parameter is forwarded unchanged at its own
    // position. Parameter 38 is named chatbotResponseToChatbotItemMapper after its type, while the
    // provider field that feeds it in get has a shorter name.
    return new DataMapperFacade(notificationAnalyticsDataToNotificationAnalyticsEntityMapper, notificationAnalyticsDataToNotificationAnalyticsRequestMapper, notificationAnalyticsEntityToNotificationAnalyticsDataMapper, analyticsDataToAnalyticsEntityMapper, analyticsEntityToAnalyticsDataMapper, analyticsDataToAnalyticsRequestMapper, featureUsageEntityFeatureUsageMapper, agentResponseToAgentMapper, agentToAgentEntityMapper, agentEntityToAgentMapper, agentInvitationResponseToAgentInvitationMapper, keyCloackDiscoveryDocumentResponseToKeyCloackDiscoveryDocumentMapper, keyCloackTokenResponseToAuthenticationTokenDataMapper, notificationSettingsResponseToNotificationSettingsMapper, shortcutResponseToShortcutMapper, shortcutEntityToShortcutMapper, shortcutToShortcutEntityMapper, productNewsResponseToProductNewsMapper, visitorsToVisitorBatchMapper, contactResponseToContactMapper, visitorResponseToVisitorMapper, visitorPageResponseToVisitorPageMapper, widgetSettingsResponseToPersonalSettingsMapper, widgetSettingsResponseWithWidgetTranslatesToWidgetColorDataMapper, widgetSettingsResponseWithAccountTimeZoneToGeneralSettingsDataMapper, widgetSettingsResponseToWidgetLanguageMapper, widgetSettingsWithWidgetTranslatesToChatButtonDataMapper, widgetSettingsResponseToAuthFormSettingsMapper, accountDataToAppConfigMapper, appConfigEntityToAppConfigMapper, appConfigToAppConfigEntityMapper, userResponseToUserMapper, userToUserEntityMapper, userEntityToUserMapper, groupResponseToAgentGroupMapper, agentGroupToGroupEntityMapper, groupEntityToAgentGroupMapper, chatbotResponseToChatbotItemMapper, chatbotStatisticsResponseToChatbotStatisticsMapper, chatbotStatisticsForAllBotsResponseToChatbotItemStatisticsWrapperMapper, chatbotStatisticsForAllAutoMessagesResponseToChatbotItemStatisticsWrapperMapper, ratingResponseToConversationRatingMapper, conversationResponseToConversationListItemWithAgentsMapper, conversationListItemWithAgentsToConversationEntityMapper, conversationWithAgentsDbDtoToConversationListItemWithAgents, channelResponseToChannelMapper, channelToChannelRequestMapper, conversationResponseToConversationMapper, conversationStatsResponseToConversationStatsMapper, conversationsToConversationBatchMapper, emailIntegrationStatusResponseToEmailIntegrationStatus, chatMessageResponseToChatMessagePayloadMapper, tagResponseToTagMapper, tagToTagEntityMapper, tagEntityToTagMapper, fileUploadResponseToFileUploadRulesMapper, fileUploadRulesToFileUploadRulesEntityMapper, fileUploadRulesEntityToFileUploadRulesMapper, reportResponseToReportItemMapper, reportDetailResponseToReportDetailWrapper, aiAssistOptionResponseToAiReplyAssistantOptionMapper, bugReportSummaryToBugReportRequestMapper, betaFeaturesResponseToFeatureFlagsMapper, timeZoneResponseToAccountTimeZoneMapper, environmentsKeyToServerEnvironmentMapper, contactPropertyEntityToContactProperty, contactPropertyResponseToContactProperty, contactPropertyToContactPropertyEntity, usageResponseToChatUsageUsedMapper, usageDataEntityToUsageDataMapper, usageDataToUsageDataEntityMapper);
  }
}
