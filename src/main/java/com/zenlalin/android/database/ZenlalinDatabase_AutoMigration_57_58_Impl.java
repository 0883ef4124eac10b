/*
 * Moves the database from version 57 to 58 by adding lastMessageDeletedAt to ConversationEntity.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ZenlalinDatabase_AutoMigration_57_58_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_57_58_Impl() {
    super(57, 58);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The value is stored as TEXT, not a number, and existing rows get an empty string rather than
    // NULL.
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageDeletedAt` TEXT DEFAULT ''");
  }
}
