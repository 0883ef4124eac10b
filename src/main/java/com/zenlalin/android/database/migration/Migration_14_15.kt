/*
 * Upgrades schema version 14 to 15 by recreating AppConfigEntity with three new NOT NULL flags:
 * isEmailMissedConversationEnabled, isCustomerInfoEnabled and isAgentAssignNotificationEnabled.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // All stored rows go with the dropped table, so the rebuilt table is empty until something
        // writes to it.
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        // The table now has seventeen columns, and the three new flags sit right after
        // isConversationTranscriptEnabled.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER, `maxChatbotCount` INTEGER, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, PRIMARY KEY(`accountId`))")
    }
}
