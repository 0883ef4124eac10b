/*
 * Rebuilds `AnalyticsEntity` for version 4 and drops any old table and its rows first. The `id`
 * column uses AUTOINCREMENT, so SQLite gives each new row a larger id than any used before and
 * never reuses one, even after deletes.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `AnalyticsEntity`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT, `userId` TEXT, `conversationId` TEXT, `visitorId` TEXT, `data` TEXT, `message` TEXT NOT NULL, `facility` TEXT NOT NULL, `platform` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `dateMillis` INTEGER NOT NULL)")
    }
}
