/*
 * Moves the database from version 55 to 56 by adding two text columns to ConversationEntity, one
 * statement each.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class ZenlalinDatabase_AutoMigration_55_56_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_55_56_Impl() {
    super(55, 56);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Both columns default to an empty string for existing rows and stay nullable.
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageSubType` TEXT DEFAULT ''");
    db.execSQL("ALTER TABLE `ConversationEntity` ADD COLUMN `lastMessageTranslatedText` TEXT DEFAULT ''");
  }
}
