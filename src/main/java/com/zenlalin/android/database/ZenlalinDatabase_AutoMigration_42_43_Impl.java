/*
 * Room migration from version 42 to 43 adding a nullable text column lastMessageChatbotType to
 * ConversationEntity. Existing rows get the empty-string default.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_42_43_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_42_43_Impl() {
    super(42, 43);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageChatbotType` TEXT DEFAULT ''");
  }
}
