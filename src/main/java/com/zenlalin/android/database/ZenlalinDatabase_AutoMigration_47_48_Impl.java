/*
 * Upgrades from version 47 to 48 by rebuilding AppConfigEntity without the
 * aiChatbotConversationLimit column. migrate creates a replacement table, copies every remaining
 * column across, drops the original and renames the replacement into place. It then hands the
 * database to the spec's onPostMigrate hook. The steps must keep that order: copying after the
 * drop would find no rows, and renaming before the drop would clash with the existing table name.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlalin.android.database.migration.auto.AppConfigEntityDeleteColumnAiChatbotConversationLimitSpec;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_47_48_Impl extends Migration {
  /**
   * Spec instance whose onPostMigrate hook is called once, at the end of migrate, after the
   * rebuilt table carries its final name.
   */
  private final AutoMigrationSpec callback = new AppConfigEntityDeleteColumnAiChatbotConversationLimitSpec();

  public ZenlalinDatabase_AutoMigration_47_48_Impl() {
    // Room uses these two numbers to select this migration when a database at version 47 must move
    // to 48.
    super(47, 48);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The new table declares every column the entity keeps, with its NOT NULL constraints and
    // defaults such as 'en' for accountLang, and accountId as primary key.
    // aiChatbotConversationLimit is absent, and that absence is what removes the column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `accountLang` TEXT NOT NULL DEFAULT 'en', `accountCreatedAt` TEXT NOT NULL DEFAULT '', `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxServedConversationsPerMonth` INTEGER, `maxChatbotConversationPerMonth` INTEGER, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false, `areChatbotActionsEnabled` INTEGER NOT NULL DEFAULT false, `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false, `isContactsEnabled` INTEGER NOT NULL DEFAULT false, `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `maxAgentsCount` INTEGER NOT NULL, `aiAssistLimit` INTEGER DEFAULT 0, `visitorEngagementLimit` INTEGER DEFAULT 0, `isShopifyAccount` INTEGER NOT NULL, `isBrainTreeAccount` INTEGER NOT NULL DEFAULT false, `isStripeAccount` INTEGER NOT NULL DEFAULT false, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `remainingDays` INTEGER, `nextBillingDate` TEXT, `pricingVersion` TEXT, `packagePrice` REAL, `currencyCode` TEXT, `subscriptionPackagePaymentInterval` INTEGER NOT NULL, `firstBillingDate` TEXT, `isDemo` INTEGER NOT NULL DEFAULT false, `mrrCzk` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`))");
    // Both column lists name the same columns in the same order, so each value lands in its
    // matching column. A row with accountId 'a1' and aiChatbotConversationLimit 20 arrives with
    // every other value intact, and the 20 is discarded.
    db.execSQL("INSERT INTO `_new_AppConfigEntity` (`accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxServedConversationsPerMonth`,`maxChatbotConversationPerMonth`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`aiAssistLimit`,`visitorEngagementLimit`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate`,`isDemo`,`mrrCzk`) SELECT `accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxServedConversationsPerMonth`,`maxChatbotConversationPerMonth`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`aiAssistLimit`,`visitorEngagementLimit`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate`,`isDemo`,`mrrCzk` FROM `AppConfigEntity`");
    // Dropping only after the copy keeps the account rows; from here on the old table and the
    // removed column's values are gone.
    db.execSQL("DROP TABLE `AppConfigEntity`");
    // The rename gives the new table the name the entity maps to, so queries against
    // AppConfigEntity keep working.
    db.execSQL("ALTER TABLE `_new_AppConfigEntity` RENAME TO `AppConfigEntity`");
    // The hook runs last, so it sees the final AppConfigEntity table rather than the temporary
    // one.
    callback.onPostMigrate(db);
  }
}
