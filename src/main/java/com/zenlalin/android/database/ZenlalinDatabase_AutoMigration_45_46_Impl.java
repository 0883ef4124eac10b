/*
 * Upgrades the schema from version 45 to 46 by adding four columns to AppConfigEntity. Each column
 * is NOT NULL, so SQLite needs the DEFAULT given. That default fills rows already present with
 * 'en', an empty string or false.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_45_46_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_45_46_Impl() {
    super(45, 46);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `accountLang` TEXT NOT NULL DEFAULT 'en'");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `accountCreatedAt` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isBrainTreeAccount` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isStripeAccount` INTEGER NOT NULL DEFAULT false");
  }
}
