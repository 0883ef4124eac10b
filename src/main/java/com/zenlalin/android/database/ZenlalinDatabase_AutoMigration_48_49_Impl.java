/*
 * Upgrades from version 48 to 49 by adding isPastDue to AppConfigEntity; because the column is NOT
 * NULL it needs the default, so rows already present start as false.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_48_49_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_48_49_Impl() {
    super(48, 49);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isPastDue` INTEGER NOT NULL DEFAULT false");
  }
}
