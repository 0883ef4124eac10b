package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // conversationId is the key, so there is at most one draft per conversation, and draftText
        // may be null.
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationDraftEntity` (`conversationId` TEXT NOT NULL, `draftText` TEXT, PRIMARY KEY(`conversationId`))")
    }
}
