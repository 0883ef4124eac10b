/*
 * Rebuilds `ConversationEntity` for version 25 and discards every cached conversation row.
 * Compared with the version 8 layout, the `rating` and `avatarInfo` text columns are replaced by
 * `avatarInfoJson` and four separate rating columns, and `visitorId` stays nullable.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_24_25 = object : Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The table name is unquoted here but quoted in the create. SQLite treats both forms as
        // the same identifier, so this drop removes the old table.
        database.execSQL("DROP TABLE IF EXISTS ConversationEntity")
        // All four rating columns are nullable, so a conversation without a rating is stored with
        // them left NULL. Only `conversationId` identifies a row.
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
                "`avatarInfoJson` TEXT, " +
                "`ratingMessageId` TEXT, " +
                "`ratingValue` INTEGER, " +
                "`ratingMessage` TEXT, " +
                "`ratingSentTimestamp` INTEGER, " +
                "PRIMARY KEY(`conversationId`))"
        )
    }
}
