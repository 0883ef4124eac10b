/*
 * Rebuilds `AppConfigEntity` for version 26, and the drop empties the table of any stored config
 * rows. Compared with the version 23 layout it adds four nullable columns:
 * `maxChatbotConversationPerMonth` and `remainingDays` as INTEGER, and `nextBillingDate` and
 * `pricingVersion` as TEXT. Room compares this table with the entity schema after migrate returns.
 * A column that differs from the entity in name, type or nullability makes the upgrade fail.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_25_26 = object : Migration(25, 26) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Because the table is dropped rather than altered, every column, old and new, is
        // redeclared below and must stay in step with the entity. Rows come back only when the
        // config is written again.
        database.execSQL("DROP TABLE IF EXISTS AppConfigEntity")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppConfigEntity` (" +
                "`accountId` TEXT NOT NULL, " +
                "`accountKey` TEXT NOT NULL, " +
                "`maxUserShortcutCount` INTEGER, " +
                "`areTeamShortcutsEnabled` INTEGER NOT NULL, " +
                "`areTagsEnabled` INTEGER NOT NULL, " +
                "`areGroupsEnabled` INTEGER NOT NULL, " +
                "`isFacebookConnectEnabled` INTEGER NOT NULL, " +
                "`maxServedConversationsPerMonth` INTEGER, " +
                "`maxChatbotConversationPerMonth` INTEGER, " +
                "`maxActiveAutoMessageCount` INTEGER NOT NULL, " +
                "`maxChatbotCount` INTEGER NOT NULL, " +
                "`maxTriggerCount` INTEGER NOT NULL, " +
                "`isChatCodeInstalled` INTEGER NOT NULL, " +
                "`widgetPageUrl` TEXT NOT NULL, " +
                "`isVisitorEngagementEnabled` INTEGER NOT NULL, " +
                "`isCustomWidgetEnabled` INTEGER NOT NULL, " +
                "`isVisitorBlockEnabled` INTEGER NOT NULL, " +
                "`isConversationTranscriptEnabled` INTEGER NOT NULL, " +
                "`isEmailMissedConversationEnabled` INTEGER NOT NULL, " +
                "`isCustomerInfoEnabled` INTEGER NOT NULL, " +
                "`isAgentAssignNotificationEnabled` INTEGER NOT NULL, " +
                "`timeZone` TEXT NOT NULL, " +
                "`serverHost` TEXT NOT NULL, " +
                "`maxAgentsCount` INTEGER NOT NULL, " +
                "`isShopifyAccount` INTEGER NOT NULL, " +
                "`shopifyWidgetActivationUrl` TEXT, " +
                "`subscriptionPackage` TEXT NOT NULL, " +
                "`packageStatus` TEXT NOT NULL, " +
                "`isDisabled` INTEGER NOT NULL, " +
                "`remainingDays` INTEGER, " +
                "`nextBillingDate` TEXT, " +
                "`pricingVersion` TEXT, " +
                "PRIMARY KEY(`accountId`))"
        )
    }
}
