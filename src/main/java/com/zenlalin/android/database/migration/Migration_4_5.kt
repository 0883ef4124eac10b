/*
 * Creates `FeatureUsageEntity` for version 5. Its `id` is AUTOINCREMENT, so SQLite fills it on
 * insert, while `eventName` and `createdMillis` must always be supplied.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUsageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `createdMillis` INTEGER NOT NULL)")
    }
}
