/*
 * Rebuilds `ConversationEntity` for version 8 with the same columns as the version 6 table, except
 * that `visitorId` becomes nullable so conversations without a visitor id can be stored. The drop
 * clears all cached conversations.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE cannot relax a column's NOT NULL flag. Without this drop, the IF
        // NOT EXISTS create below would keep the old table with `visitorId` still required.
        database.execSQL("DROP TABLE IF EXISTS ConversationEntity")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConversationEntity` (" +
                "`conversationId` TEXT NOT NULL, " +
                "`visitorId` TEXT, " +
                "`visitorEmail` TEXT, " +
                "`contactId` TEXT, " +
                "`unreadMessagesCount` INTEGER NOT NULL, " +
                "`channel` TEXT NOT NULL, " +
                "`groupId` TEXT, " +
                "`isConversationClosedByVisitor` INTEGER NOT NULL, " +
                "`isVisitorOnline` INTEGER NOT NULL, " +
                "`visitorName` TEXT NOT NULL, " +
                "`createdAt` TEXT NOT NULL, " +
                "`finishedAt` TEXT, " +
                "`isSimulated` INTEGER NOT NULL, " +
                "`status` TEXT NOT NULL, " +
                "`lastMessageId` TEXT, " +
                "`lastMessageCreatedAt` TEXT, " +
                "`lastMessageText` TEXT, " +
                "`lastMessageType` TEXT, " +
                "`rating` TEXT, " +
                "`avatarInfo` TEXT, " +
                "PRIMARY KEY(`conversationId`))"
        )
    }
}
