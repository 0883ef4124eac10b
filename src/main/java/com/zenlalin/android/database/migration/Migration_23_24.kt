/*
 * Recreates an empty `AgentEntity` table for version 24, using the 22 to 23 layout plus a required
 * `isAgentInActive` column, and discards any agent rows from before the upgrade.
 */
package com.zenlalin.android.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_23_24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Because the table starts empty, the new NOT NULL `isAgentInActive` column needs no
        // default value for old rows.
        database.execSQL("DROP TABLE IF EXISTS `AgentEntity`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `AgentEntity` (" +
                "`agentId` TEXT NOT NULL, " +
                "`name` TEXT NOT NULL, " +
                "`description` TEXT, " +
                "`avatar` TEXT, " +
                "`email` TEXT, " +
                "`status` TEXT NOT NULL, " +
                "`role` TEXT, " +
                "`isCurrentAgent` INTEGER NOT NULL, " +
                "`isAgentDeleted` INTEGER NOT NULL, " +
                "`isAgentInActive` INTEGER NOT NULL, " +
                "PRIMARY KEY(`agentId`))"
        )
    }
}
