/*
 * Room migration from version 32 to 33 that adds three nullable text columns to
 * ConversationEntity: lastMessageChannel, lastMessageDeliveryStatus and lastMessageDeliveryReason.
 * The statements run one after another, and existing conversations get the empty-string default in
 * each new column.
 */
package com.zenlalin.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
final class ZenlalinDatabase_AutoMigration_32_33_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_32_33_Impl() {
    super(32, 33);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageChannel` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageDeliveryStatus` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageDeliveryReason` TEXT DEFAULT ''");
  }
}
