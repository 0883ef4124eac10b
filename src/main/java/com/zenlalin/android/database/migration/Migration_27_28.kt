/*
 * Rebuilds `AppConfigEntity` for version 28 with the version 27 layout plus one nullable TEXT
 * column, `firstBillingDate`. As in the earlier config steps, the table is dropped and recreated,
 * so any config row stored under version 27 is gone after the upgrade.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_27_28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Even for a single nullable addition, the full column list below is the complete schema
        // that Room validates, not a change applied on top of the previous step.
        database.execSQL("DROP TABLE IF EXISTS AppConfigEntity")
        // Room's schema check compares columns by name, so their order here does not matter. What
        // must agree with the entity is each name, declared type, nullability and the `accountId`
        // primary key.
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
                "`firstBillingDate` TEXT, " +
                "PRIMARY KEY(`accountId`))"
        )
    }
}
