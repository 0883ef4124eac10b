/*
 * Moves the Room schema from version 9 to 10 by creating the AppConfigEntity table, keyed by
 * accountId. Room runs this migrate step when it opens a database stored at version 9.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName", "LocalVariableName", "MagicNumber")
val MIGRATION_9_10 = object : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.apply {
            // IF NOT EXISTS makes the statement do nothing when the table is already present, so
            // any rows there are kept. The is/are flag columns are NOT NULL INTEGERs, while the
            // count columns and shopifyWidgetActivationUrl accept NULL.
            execSQL(
                """

                CREATE TABLE IF NOT EXISTS `AppConfigEntity` 
                (
                    `accountId` TEXT NOT NULL, 
                    `maxUserShortcutCount` INTEGER, 
                    `areTeamShortcutsEnabled` INTEGER NOT NULL, 
                    `isFacebookConnectEnabled` INTEGER NOT NULL, 
                    `maxActiveAutoMessageCount` INTEGER, 
                    `maxChatbotCount` INTEGER, 
                    `isChatCodeInstalled` INTEGER NOT NULL, 
                    `widgetPageUrl` TEXT NOT NULL, 
                    `isShopifyAccount` INTEGER NOT NULL, 
                    `shopifyWidgetActivationUrl` TEXT, 
                    PRIMARY KEY(`accountId`)
                )
                
            """.trimIndent()
            )
        }
    }
}
