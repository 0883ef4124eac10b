/*
 * Room migration from version 29 to 30 that adds canBeResolved to ConversationEntity. Because the
 * column is NOT NULL, SQLite requires the DEFAULT clause so that rows already present get a value.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_29_30_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_29_30_Impl() {
    super(29, 30);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `canBeResolved` INTEGER NOT NULL DEFAULT true");
  }
}
