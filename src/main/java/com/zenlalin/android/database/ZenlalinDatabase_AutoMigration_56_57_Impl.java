/*
 * Moves the database from version 56 to 57 by adding lastMessageAttachmentType to
 * ConversationEntity.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ZenlalinDatabase_AutoMigration_56_57_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_56_57_Impl() {
    super(56, 57);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Rows already present read an empty string, while later inserts may still store NULL
    // explicitly.
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageAttachmentType` TEXT DEFAULT ''");
  }
}
