/*
 * Upgrades schema version 19 to 20 by creating a fresh TagEntity table and rebuilding
 * AppConfigEntity with a new NOT NULL flag, areTagsEnabled, placed after areTeamShortcutsEnabled.
 * Both tables are dropped first, so neither keeps any rows. The two drop-and-create pairs touch
 * separate tables and do not depend on each other's order.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_19_20 = object : Migration(19, 20) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `TagEntity`")
        // Every TagEntity column is NOT NULL, and the integer id is the sole primary key, so a
        // second tag with the same id conflicts.
        database.execSQL("CREATE TABLE IF NOT EXISTS `TagEntity` (`id` INTEGER NOT NULL, `color` INTEGER NOT NULL, `description` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxServedConversationsPerMonth` INTEGER, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, PRIMARY KEY(`accountId`))")
    }
}
