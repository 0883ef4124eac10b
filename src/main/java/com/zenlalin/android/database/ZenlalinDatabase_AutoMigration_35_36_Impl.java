/*
 * Room migration from version 35 to 36 adding a non-null integer isContactsEnabled column to
 * AppConfigEntity. Its DEFAULT clause supplies the value for rows already stored.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_35_36_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_35_36_Impl() {
    super(35, 36);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isContactsEnabled` INTEGER NOT NULL DEFAULT false");
  }
}
