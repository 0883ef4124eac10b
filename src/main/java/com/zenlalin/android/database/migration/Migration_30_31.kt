/*
 * Adds the `ConversationTagCrossRef` link table for version 31. Its key is the pair of
 * `conversationId` and `key`, so a conversation can hold many keys but each pair only once.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_30_31 = object : Migration(30, 31) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationTagCrossRef` (`conversationId` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `key`))")
    }
}
