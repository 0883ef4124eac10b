/*
 * Moves the database from version 54 to 55 by adding a subject column to ConversationEntity.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ZenlalinDatabase_AutoMigration_54_55_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_54_55_Impl() {
    super(54, 55);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing rows get an empty subject, and the column still accepts NULL.
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `subject` TEXT DEFAULT ''");
  }
}
