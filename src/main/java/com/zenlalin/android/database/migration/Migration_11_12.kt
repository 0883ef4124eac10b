/*
 * Upgrades schema version 11 to 12 by rebuilding AppConfigEntity, adding the isCustomWidgetEnabled
 * flag.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        // SQLite's ALTER TABLE cannot add a NOT NULL column that lacks a default, so the table is
        // recreated instead, which drops its stored rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER, `maxChatbotCount` INTEGER, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, PRIMARY KEY(`accountId`))")
    }
}
