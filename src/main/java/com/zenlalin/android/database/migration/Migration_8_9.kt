/*
 * Rebuilds `ShortcutEntity` for version 9 after dropping any earlier table and its rows. The `id`
 * key is a plain INTEGER without AUTOINCREMENT, and `name`, `text`, `type` and `isActive` are all
 * required.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS ShortcutEntity")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ShortcutEntity` (" +
                "`id` INTEGER NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`text` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`isActive` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))"
        )
    }
}
