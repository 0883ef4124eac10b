/*
 * Upgrades schema version 17 to 18 by replacing AppConfigEntity with a table that adds the NOT
 * NULL flag areGroupsEnabled after areTeamShortcutsEnabled. No rows are carried over.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_17_18 = object : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Room runs migrations inside the upgrade transaction, so if the CREATE below fails, this
        // drop is rolled back as well.
        database.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`")
        // The table now has twenty columns, and accountId is still its only key.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxServedConversationsPerMonth` INTEGER, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `shopifyWidgetActivationUrl` TEXT, PRIMARY KEY(`accountId`))")
    }
}
