/*
 * Upgrades from version 50 to 51 by adding isChatbotConversationDetailEnabled to AppConfigEntity;
 * as a NOT NULL column it takes the false default on rows already present.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_50_51_Impl extends Migration {
  public ZenlalinDatabase_AutoMigration_50_51_Impl() {
    super(50, 51);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `AppConfigEntity` ADD COLUMN `isChatbotConversationDetailEnabled` INTEGER NOT NULL DEFAULT false");
  }
}
