/*
 * Room migration from version 40 to 41 adding a non-null integer isDemo column to AppConfigEntity.
 * Its DEFAULT clause fills the column for rows already stored.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_40_41_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_40_41_Impl() {
    super(40, 41);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isDemo` INTEGER NOT NULL DEFAULT false");
  }
}
