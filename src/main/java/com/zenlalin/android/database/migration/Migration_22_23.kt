/*
 * Rebuilds the `AgentEntity` and `AppConfigEntity` tables for the step from schema version 22 to
 * 23. Each table is dropped and then recreated with the column set given here, so every stored
 * agent row and account-config row is lost and has to be written again. After the migration Room
 * checks the resulting tables against its expected entity schema. Each column's name, type and NOT
 * NULL flag here must therefore match the entity definition exactly, or the upgrade fails.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room runs this object as the 22 to 23 step of an upgrade path and passes the open database to
 * migrate.
 */
val MIGRATION_22_23 = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first makes the IF NOT EXISTS below a real create. Without the drop, an older
        // `AgentEntity` would be kept as it is and the `role` column would never appear.
        database.execSQL("DROP TABLE IF EXISTS `AgentEntity`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `AgentEntity` (" +
                "`agentId` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`description` TEXT, " +
                "`avatar` TEXT, " +
                "`email` TEXT, " +
                "`status` TEXT NOT NULL, " +
                "`role` TEXT, " +
                "`isCurrentAgent` INTEGER NOT NULL, " +
                "`isAgentDeleted` INTEGER NOT NULL, " +
                "PRIMARY KEY(`agentId`))"
        )

        // The config table gets the same drop and recreate. `accountId` is its only key, so the
        // table holds at most one row per account.
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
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
                "PRIMARY KEY(`accountId`))"
        )
    }
}
