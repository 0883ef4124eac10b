/*
 * Adds three tables at version 6: `AgentEntity`, `ConversationEntity` and the
 * `ConversationAgentCrossRef` link table. The link table's composite key lets a conversation have
 * many agents while each agent and conversation pair appears only once.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // There is no prior drop, so IF NOT EXISTS leaves any existing table of that name as it
        // is, whatever its columns. Room's later schema check then decides whether that table
        // passes.
        database.execSQL("CREATE TABLE IF NOT EXISTS `AgentEntity` (`agentId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatar` TEXT, `email` TEXT, `status` TEXT NOT NULL, `isCurrentAgent` INTEGER NOT NULL, `isAgentDeleted` INTEGER NOT NULL, PRIMARY KEY(`agentId`))")

        database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`conversationId` TEXT NOT NULL, `visitorId` TEXT NOT NULL, `visitorEmail` TEXT, `contactId` TEXT, `unreadMessagesCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `groupId` TEXT, `isConversationClosedByVisitor` INTEGER NOT NULL, `isVisitorOnline` INTEGER NOT NULL, `visitorName` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `finishedAt` TEXT, `isSimulated` INTEGER NOT NULL, `status` TEXT NOT NULL, `lastMessageId` TEXT, `lastMessageCreatedAt` TEXT, `lastMessageText` TEXT, `lastMessageType` TEXT, `rating` TEXT, `avatarInfo` TEXT, PRIMARY KEY(`conversationId`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationAgentCrossRef` (`conversationId` TEXT NOT NULL, `agentId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `agentId`))")
    }
}
