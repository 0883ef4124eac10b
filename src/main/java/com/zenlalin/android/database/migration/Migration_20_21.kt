/*
 * Upgrades schema version 20 to 21 by dropping and recreating GroupEntity, keyed by its text
 * column key, so any earlier group rows are lost.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS `GroupEntity`")
        database.execSQL("CREATE TABLE IF NOT EXISTS `GroupEntity` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`key`))")
    }
}
