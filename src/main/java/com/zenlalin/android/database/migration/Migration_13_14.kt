/*
 * Upgrades schema version 13 to 14: AppConfigEntity is dropped and rebuilt to add
 * isConversationTranscriptEnabled, and nothing from the old table survives.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        // accountId stays the TEXT primary key, so the table holds at most one row per account id,
        // and a second insert with the same id conflicts.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER, `maxChatbotCount` INTEGER, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, PRIMARY KEY(`accountId`))")
    }
}
