/*
 * Upgrades from version 46 to 47 by adding a nullable aiChatbotConversationLimit column to
 * AppConfigEntity; rows already present get 0 from the default rather than null.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_46_47_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_46_47_Impl() {
    super(46, 47);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `aiChatbotConversationLimit` INTEGER DEFAULT 0");
  }
}
