/*
 * Upgrades schema version 18 to 19 by dropping and recreating AnalyticsEntity and
 * NotificationAnalyticsEntity, losing any rows either table held.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_18_19 = object : Migration(18, 19) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `AnalyticsEntity`")
        // The id is AUTOINCREMENT, so SQLite assigns ids that only increase and are never reused,
        // even after rows are deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` TEXT, `userId` TEXT, `conversationId` TEXT, `visitorId` TEXT, `data` TEXT, `message` TEXT NOT NULL, `facility` TEXT NOT NULL, `platform` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `dateMillis` INTEGER NOT NULL, `environment` TEXT NOT NULL)")
        database.execSQL("DROP TABLE IF EXISTS `NotificationAnalyticsEntity`")
        // The table is keyed by notificationId, so it keeps at most one row per notification.
        database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationAnalyticsEntity` (`notificationId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `agentId` TEXT NOT NULL, `environment` TEXT NOT NULL, PRIMARY KEY(`notificationId`))")
    }
}
