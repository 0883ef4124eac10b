/*
 * Room migration from version 37 to 38. It first adds a non-null integer
 * isContactPropertiesEnabled column to AppConfigEntity, then creates the ContactPropertyEntity
 * table.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_37_38_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_37_38_Impl() {
    super(37, 38);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false");
    // IF NOT EXISTS lets this statement succeed when the table is already present. A newly created
    // table starts empty, keyed by a text id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `ContactPropertyEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
