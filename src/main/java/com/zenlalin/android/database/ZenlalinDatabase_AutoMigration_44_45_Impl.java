/*
 * Room migration from version 44 to 45 adding a non-null integer mrrCzk column to AppConfigEntity.
 * Existing rows start at 0 through the default.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_44_45_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_44_45_Impl() {
    super(44, 45);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `mrrCzk` INTEGER NOT NULL DEFAULT 0");
  }
}
