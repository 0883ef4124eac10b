/*
 * Room migration from version 36 to 37 adding aiAssistLimit to AppConfigEntity. The column is
 * nullable, yet existing rows start at 0 rather than null because of the default.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_36_37_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_36_37_Impl() {
    super(36, 37);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `aiAssistLimit` INTEGER DEFAULT 0");
  }
}
