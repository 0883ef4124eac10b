/*
 * Upgrades from version 52 to 53 by rebuilding UsageDataEntity so it keeps 9 of its 23 columns: id
 * plus the used and limit pairs for conversations, chatbot conversations, visitor engagement and
 * the AI reply assistant. The other 14 AI columns lose their values. The table is created, filled,
 * the original dropped and the replacement renamed, and then the spec's onPostMigrate hook runs on
 * the final table.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenlalin.android.database.migration.auto.UsageDataEntityDeleteUsageAiRelatedColumnsSpec;

@SuppressWarnings("unchecked")
final class ZenlalinDatabase_AutoMigration_52_53_Impl extends Migration {
  private final AutoMigrationSpec callback = new UsageDataEntityDeleteUsageAiRelatedColumnsSpec();

  public ZenlalinDatabase_AutoMigration_52_53_Impl() {
    super(52, 53);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_UsageDataEntity` (`id` INTEGER NOT NULL, `conversationUsed` INTEGER NOT NULL, `conversationLimit` INTEGER, `chatbotConversationUsed` INTEGER NOT NULL, `chatbotConversationLimit` INTEGER, `visitorEngagementUsed` INTEGER NOT NULL, `visitorEngagementLimit` INTEGER, `aiReplyAssistantUsed` INTEGER NOT NULL, `aiReplyAssistantLimit` INTEGER, PRIMARY KEY(`id`))");
    // A row with id 1, conversationUsed 40 and aiSourceWebUsed 3 arrives as id 1 with
    // conversationUsed 40, and the 3 is not copied.
    db.execSQL("INSERT INTO `_new_UsageDataEntity` (`id`,`conversationUsed`,`conversationLimit`,`chatbotConversationUsed`,`chatbotConversationLimit`,`visitorEngagementUsed`,`visitorEngagementLimit`,`aiReplyAssistantUsed`,`aiReplyAssistantLimit`) SELECT `id`,`conversationUsed`,`conversationLimit`,`chatbotConversationUsed`,`chatbotConversationLimit`,`visitorEngagementUsed`,`visitorEngagementLimit`,`aiReplyAssistantUsed`,`aiReplyAssistantLimit` FROM `UsageDataEntity`");
    db.execSQL("DROP TABLE `UsageDataEntity`");
    db.execSQL("ALTER TABLE `_new_UsageDataEntity` RENAME TO `UsageDataEntity`");
    callback.onPostMigrate(db);
  }
}
