/*
 * Rebuilds `AppConfigEntity` for version 27. It keeps the version 26 columns and adds
 * `packagePrice` as a nullable REAL, `currencyCode` as nullable TEXT, and `annualPaymentDiscount`
 * and `subscriptionPackagePaymentInterval` as required INTEGERs. The previous table and its rows
 * are dropped first, so the config table is empty after the upgrade.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_26_27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The new table starts with no rows, so the two NOT NULL additions need no default.
        // Altering the table in place with ALTER TABLE ADD COLUMN would require SQLite to have a
        // non-null default to fill them for existing rows.
        database.execSQL("DROP TABLE IF EXISTS AppConfigEntity")
        // `packagePrice` is the only REAL column in the table. Every other numeric column is
        // INTEGER, so only that field can hold a fractional value.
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
                "`packagePrice` REAL, " +
                "`annualPaymentDiscount` INTEGER NOT NULL, " +
                "`currencyCode` TEXT, " +
                "`subscriptionPackagePaymentInterval` INTEGER NOT NULL, " +
                "PRIMARY KEY(`accountId`))"
        )
    }
}
