/*
 * Room migration from version 34 to 35 adding two non-null integer columns,
 * isChatbotLeadgenEnabled and areChatbotActionsEnabled, to AppConfigEntity. Each column is filled
 * for existing rows by its own DEFAULT clause.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_34_35_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_34_35_Impl() {
    super(34, 35);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `areChatbotActionsEnabled` INTEGER NOT NULL DEFAULT false");
  }
}
