/*
 * Empties both analytics tables at version 44 and keeps their layouts. The AUTOINCREMENT counter
 * of `AnalyticsEntity` is not reset, so new rows continue after the highest id already used.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_43_44 = object : Migration(43, 44) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DELETE FROM `NotificationAnalyticsEntity`")
        database.execSQL("DELETE FROM `AnalyticsEntity`")
    }
}
