/*
 * Upgrades from version 49 to 50 in two parts. It first creates an empty UsageDataEntity table
 * keyed by id. It then rebuilds AppConfigEntity without maxServedConversationsPerMonth,
 * maxChatbotConversationPerMonth, aiAssistLimit and visitorEngagementLimit, using the create,
 * copy, drop and rename order. The spec's onPostMigrate hook runs once both tables are in their
 * final shape. The statements shown copy nothing from the four removed columns into
 * UsageDataEntity, so the SQL here discards their values.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlalin.android.database.migration.auto.AppConfigEntityDeleteUsageLimitColumnsSpec;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_49_50_Impl extends Migration {
  /**
   * Spec instance whose onPostMigrate hook is called once, at the end of migrate.
   */
  private final AutoMigrationSpec callback = new AppConfigEntityDeleteUsageLimitColumnsSpec();

  public ZenlalinDatabase_AutoMigration_49_50_Impl() {
    // Room uses these numbers to select this migration when a database at version 49 must move to
    // 50.
    super(49, 50);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Each metric pairs a NOT NULL used count with a nullable limit, so a limit can be stored as
    // null. IF NOT EXISTS keeps the statement from failing when a table of that name is already
    // present.
    db.execSQL("CREATE TABLE IF NOT EXISTS `UsageDataEntity` (`id` INTEGER NOT NULL, `conversationUsed` INTEGER NOT NULL, `conversationLimit` INTEGER, `chatbotConversationUsed` INTEGER NOT NULL, `chatbotConversationLimit` INTEGER, `visitorEngagementUsed` INTEGER NOT NULL, `visitorEngagementLimit` INTEGER, `aiReplyAssistantUsed` INTEGER NOT NULL, `aiReplyAssistantLimit` INTEGER, `aiChatbotConversationUsed` INTEGER NOT NULL, `aiChatbotConversationLimit` INTEGER, `aiChatbotBonusConversationsUsed` INTEGER NOT NULL, `aiChatbotBonusConversationsLimit` INTEGER, `aiPreviewMessagesUsed` INTEGER NOT NULL, `aiPreviewMessagesLimit` INTEGER, `aiSourceXmlUsed` INTEGER NOT NULL, `aiSourceXmlLimit` INTEGER, `aiSourceXmlDataUsed` INTEGER NOT NULL, `aiSourceXmlDataLimit` INTEGER, `aiSourceWebUsed` INTEGER NOT NULL, `aiSourceWebLimit` INTEGER, `aiSourceWebDataUsed` INTEGER NOT NULL, `aiSourceWebDataLimit` INTEGER, PRIMARY KEY(`id`))");
    // The replacement keeps isPastDue with its false default. A column left out here loses its
    // data. A NOT NULL column added here without a default, and not filled by the INSERT below,
    // would make the copy fail whenever rows exist.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `accountLang` TEXT NOT NULL DEFAULT 'en', `accountCreatedAt` TEXT NOT NULL DEFAULT '', `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false, `areChatbotActionsEnabled` INTEGER NOT NULL DEFAULT false, `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false, `isContactsEnabled` INTEGER NOT NULL DEFAULT false, `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `maxAgentsCount` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `isBrainTreeAccount` INTEGER NOT NULL DEFAULT false, `isStripeAccount` INTEGER NOT NULL DEFAULT false, `isPastDue` INTEGER NOT NULL DEFAULT false, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `remainingDays` INTEGER, `nextBillingDate` TEXT, `pricingVersion` TEXT, `packagePrice` REAL, `currencyCode` TEXT, `subscriptionPackagePaymentInterval` INTEGER NOT NULL, `firstBillingDate` TEXT, `isDemo` INTEGER NOT NULL DEFAULT false, `mrrCzk` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`))");
    // Both lists skip the four removed columns. A row holding accountId 'a1', isPastDue 1 and
    // aiAssistLimit 5 arrives with accountId 'a1' and isPastDue 1, and the 5 is lost.
    db.execSQL("INSERT INTO `_new_AppConfigEntity` (`accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`isPastDue`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate`,`isDemo`,`mrrCzk`) SELECT `accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`isPastDue`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate`,`isDemo`,`mrrCzk` FROM `AppConfigEntity`");
    // The drop must follow the copy, or the account rows would be lost.
    db.execSQL("DROP TABLE `AppConfigEntity`");
    // Renaming after the drop avoids a clash with the old name and puts the table under the name
    // the entity maps to.
    db.execSQL("ALTER TABLE `_new_AppConfigEntity` RENAME TO `AppConfigEntity`");
    // Running the hook last lets it work on both final tables, UsageDataEntity and the rebuilt
    // AppConfigEntity.
    callback.onPostMigrate(db);
  }
}
