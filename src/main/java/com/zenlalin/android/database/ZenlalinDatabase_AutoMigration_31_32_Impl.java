/*
 * Room migration from version 31 to 32 that changes two tables. ConversationEntity gains a
 * nullable text column lastMessageReadAt, and AppConfigEntity gains a non-null integer column
 * isAuthFormShownInOnlineStatus, each filled for old rows by its default.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_31_32_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_31_32_Impl() {
    super(31, 32);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageReadAt` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false");
  }
}
