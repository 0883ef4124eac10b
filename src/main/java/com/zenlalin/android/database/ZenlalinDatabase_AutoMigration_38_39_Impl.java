/*
 * Room migration from version 38 to 39 adding two nullable text columns, channelId and
 * lastMessageChannelId, to ConversationEntity. Existing conversations get the empty-string default
 * in both.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_38_39_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_38_39_Impl() {
    super(38, 39);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `channelId` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageChannelId` TEXT DEFAULT ''");
  }
}
