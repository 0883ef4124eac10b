/*
 * Room migration from version 41 to 42 adding a nullable integer visitorEngagementLimit column to
 * AppConfigEntity. Existing rows receive 0 from the default, not null.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_41_42_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_41_42_Impl() {
    super(41, 42);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `visitorEngagementLimit` INTEGER DEFAULT 0");
  }
}
