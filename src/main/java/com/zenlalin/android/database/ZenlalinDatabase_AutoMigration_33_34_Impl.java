/*
 * Room migration from version 33 to 34 adding a non-null integer isActive column to UserEntity.
 * Rows already present take the default of 1.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_33_34_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_33_34_Impl() {
    super(33, 34);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `UserEntity` ADD COLUMN `isActive` INTEGER NOT NULL DEFAULT 1");
  }
}
