/*
 * Creates `NotificationAnalyticsEntity` for version 3 without touching existing tables.
 * `notificationId` is the key, so a second row with the same notification id conflicts with the
 * first.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationAnalyticsEntity` (`notificationId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `agentId` TEXT NOT NULL, PRIMARY KEY(`notificationId`))")
    }
}
