/*
 * Room migration from version 39 to 40 that rebuilds AppConfigEntity instead of altering it in
 * place. It creates _new_AppConfigEntity with the target column list and copies every listed
 * column from the old table. It then drops the old table, renames the copy to AppConfigEntity, and
 * finally runs the spec's onPostMigrate hook on the same database. Any column of the old table
 * that is absent from the copy lists is not carried over and disappears with the drop. The steps
 * depend on this order: copying after the drop would find no source table.
 */
package com.zenlalin.android.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlalin.android.database.migration.auto.AppConfigEntityDeleteColumnAnnualPaymentDiscountSpec;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_39_40_Impl extends Migration {
  // Spec instance created together with this migration object. Here it is used only in the last
  // step of migrate().
  private final AutoMigrationSpec callback = new AppConfigEntityDeleteColumnAnnualPaymentDiscountSpec();

  public ZenlalinDatabase_AutoMigration_39_40_Impl() {
    super(39, 40);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The column types, NOT NULL constraints and defaults must match the version 40 entity schema,
    // because the renamed copy becomes the live table that Room validates. IF NOT EXISTS keeps the
    // statement from failing when a table of this name already exists.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxServedConversationsPerMonth` INTEGER, `maxChatbotConversationPerMonth` INTEGER, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false, `areChatbotActionsEnabled` INTEGER NOT NULL DEFAULT false, `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false, `isContactsEnabled` INTEGER NOT NULL DEFAULT false, `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `maxAgentsCount` INTEGER NOT NULL, `aiAssistLimit` INTEGER DEFAULT 0, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `remainingDays` INTEGER, `nextBillingDate` TEXT, `pricingVersion` TEXT, `packagePrice` REAL, `currencyCode` TEXT, `subscriptionPackagePaymentInterval` INTEGER NOT NULL, `firstBillingDate` TEXT, PRIMARY KEY(`accountId`))");
    // The target and source column lists pair up by position, so they must stay in the same order.
    // A listed column that the old table lacks makes the whole statement fail with an SQLite
    // error. Rows keep their accountId, so primary keys are preserved.
    db.execSQL("INSERT INTO `_new_AppConfigEntity` (`accountId`,`accountKey`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxServedConversationsPerMonth`,`maxChatbotConversationPerMonth`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`aiAssistLimit`,`isShopifyAccount`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate`) SELECT `accountId`,`accountKey`,`maxUserShortcutCount`,`areTeamShortcutsEnabled`,`areTagsEnabled`,`areGroupsEnabled`,`isFacebookConnectEnabled`,`maxServedConversationsPerMonth`,`maxChatbotConversationPerMonth`,`maxActiveAutoMessageCount`,`maxChatbotCount`,`maxTriggerCount`,`isChatCodeInstalled`,`widgetPageUrl`,`isVisitorEngagementEnabled`,`isCustomWidgetEnabled`,`isVisitorBlockEnabled`,`isConversationTranscriptEnabled`,`isEmailMissedConversationEnabled`,`isCustomerInfoEnabled`,`isAgentAssignNotificationEnabled`,`isChatbotLeadgenEnabled`,`areChatbotActionsEnabled`,`isAuthFormShownInOnlineStatus`,`isContactsEnabled`,`isContactPropertiesEnabled`,`timeZone`,`serverHost`,`maxAgentsCount`,`aiAssistLimit`,`isShopifyAccount`,`shopifyWidgetActivationUrl`,`subscriptionPackage`,`packageStatus`,`isDisabled`,`remainingDays`,`nextBillingDate`,`pricingVersion`,`packagePrice`,`currencyCode`,`subscriptionPackagePaymentInterval`,`firstBillingDate` FROM `AppConfigEntity`");
    // Removes the original only after its rows have been copied. From here until the rename, no
    // table named AppConfigEntity exists.
    db.execSQL("DROP TABLE `AppConfigEntity`");
    // Renaming gives the rebuilt table the name the entity maps to, which completes the swap.
    db.execSQL("ALTER TABLE `_new_AppConfigEntity` RENAME TO `AppConfigEntity`");
    // Runs after the table swap, so the hook sees the final AppConfigEntity layout.
    callback.onPostMigrate(db);
  }
}
