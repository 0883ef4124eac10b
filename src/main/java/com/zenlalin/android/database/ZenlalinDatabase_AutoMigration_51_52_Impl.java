/*
 * Upgrades from version 51 to 52 by adding two NOT NULL counts to AppConfigEntity,
 * maxAiBotsPublishedCount and maxAiBotsTotalCount. Rows already present get 0 for both, since
 * SQLite needs a default to add a NOT NULL column.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_51_52_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_51_52_Impl() {
    super(51, 52);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `maxAiBotsPublishedCount` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `maxAiBotsTotalCount` INTEGER NOT NULL DEFAULT 0");
  }
}
