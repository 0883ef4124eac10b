/*
 * Moves the local database from schema version 53 to 54 by rebuilding the AppConfigEntity table
 * instead of altering it in place. A fresh table is created with the new layout, the rows are
 * copied over column by column, the old table is dropped and the new one takes its name. After the
 * swap, the AutoMigrationSpec callback gets a chance to run extra work on the migrated database.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlalin.android.database.migration.auto.AppConfigEntityDeleteUsageLegacyColumnsSpec;

final class ZenlalinDatabase_AutoMigration_53_54_Impl extends Migration {
  /**
   * Spec whose onPostMigrate hook runs once, at the very end of migrate, after the rebuilt table
   * already carries its final name.
   */
  private final AutoMigrationSpec callback = new AppConfigEntityDeleteUsageLegacyColumnsSpec();

  /**
   * Room applies this migration only to a database stored at version 53, and the database is at 54
   * once migrate returns.
   */
  public ZenlalinDatabase_AutoMigration_53_54_Impl() {
    super(53, 54);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The new layout keeps accountId as the primary key. Defaults such as 'en' for accountLang and
    // 0 for mrrCzk apply only to rows inserted without those values, so copied rows keep their own
    // values.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `accountLang` TEXT NOT NULL DEFAULT 'en', `accountCreatedAt` TEXT NOT NULL DEFAULT '', `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false, `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false, `isContactsEnabled` INTEGER NOT NULL DEFAULT false, `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false, `isChatbotConversationDetailEnabled` INTEGER NOT NULL DEFAULT false, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `maxAgentsCount` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `isBrainTreeAccount` INTEGER NOT NULL DEFAULT false, `isStripeAccount` INTEGER NOT NULL DEFAULT false, `isPastDue` INTEGER NOT NULL DEFAULT false, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `nextBillingDate` TEXT, `subscriptionPackagePaymentInterval` INTEGER NOT NULL, `isDemo` INTEGER NOT NULL DEFAULT false, `mrrCzk` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`))");
        // Columns pair up by position in the two lists, so both lists must stay in the same order.
        // Any column of the old table not named here is not carried into the new one, and a named
        // column missing from the old table makes the statement fail.
        db.execSQL("INSERT INTO `_new_AppConfigEntity` (`accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`isChatbotConversationDetailEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`isPastDue`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`nextBillingDate`,`subscriptionPackagePaymentInterval`,`isDemo`,`mrrCzk`) SELECT `accountId`,`accountKey`,`accountLang`,`accountCreatedAt`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`isChatbotConversationDetailEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`isShopifyAccount`,`isBrainTreeAccount`,`isStripeAccount`,`isPastDue`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`nextBillingDate`,`subscriptionPackagePaymentInterval`,`isDemo`,`mrrCzk` FROM `AppConfigEntity`");
        // The old table must be dropped before the rename, because the new table cannot take a
        // name that is still in use.
        db.execSQL("DROP TABLE `AppConfigEntity`");
        db.execSQL("ALTER TABLE `_new_AppConfigEntity` RENAME TO `AppConfigEntity`");
        // Runs last so the spec sees the final AppConfigEntity table rather than the temporary
        // one.
        callback.onPostMigrate(db);
    }
}
