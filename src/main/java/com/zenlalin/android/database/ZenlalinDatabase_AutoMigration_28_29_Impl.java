/*
 * Room migration applied when upgrading from schema version 28 to 29. It adds a non-null integer
 * usedCount column to ShortcutEntity, and existing rows receive 0 through the column default.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_28_29_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_28_29_Impl() {
    super(28, 29);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ShortcutEntity` ADD COLUMN `usedCount` INTEGER NOT NULL DEFAULT 0");
  }
}
