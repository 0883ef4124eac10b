/*
 * Implements the app's Room database: it declares sixteen tables, checks an existing file against
 * them, and hands out the data-access objects. On open, the helper built in createOpenHelper runs
 * createAllTables for a fresh file. For an older file it applies the migration steps, including
 * those listed in getAutoMigrations, and then onValidateSchema, which must find every table
 * exactly as the CREATE statements describe it. The invalidation tracker watches the same sixteen
 * table names so that observers learn of writes. Each DAO accessor creates its implementation
 * once, under a lock on this object, and caches it in a volatile field, while clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.zenlalin.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlalin.android.database.dao.AgentDao;
import com.zenlalin.android.database.dao.AgentDao_Impl;
import com.zenlalin.android.database.dao.AnalyticsDao;
import com.zenlalin.android.database.dao.AnalyticsDao_Impl;
import com.zenlalin.android.database.dao.AppConfigDao;
import com.zenlalin.android.database.dao.AppConfigDao_Impl;
import com.zenlalin.android.database.dao.ContactPropertyDao;
import com.zenlalin.android.database.dao.ContactPropertyDao_Impl;
import com.zenlalin.android.database.dao.ConversationDao;
import com.zenlalin.android.database.dao.ConversationDao_Impl;
import com.zenlalin.android.database.dao.ConversationDraftDao;
import com.zenlalin.android.database.dao.ConversationDraftDao_Impl;
import com.zenlalin.android.database.dao.FeatureUsageDao;
import com.zenlalin.android.database.dao.FeatureUsageDao_Impl;
import com.zenlalin.android.database.dao.FileUploadRulesDao;
import com.zenlalin.android.database.dao.FileUploadRulesDao_Impl;
import com.zenlalin.android.database.dao.GroupDao;
import com.zenlalin.android.database.dao.GroupDao_Impl;
import com.zenlalin.android.database.dao.NotificationAnalyticsDao;
import com.zenlalin.android.database.dao.NotificationAnalyticsDao_Impl;
import com.zenlalin.android.database.dao.ShortcutDao;
import com.zenlalin.android.database.dao.ShortcutDao_Impl;
import com.zenlalin.android.database.dao.TagDao;
import com.zenlalin.android.database.dao.TagDao_Impl;
import com.zenlalin.android.database.dao.UsageDao;
import com.zenlalin.android.database.dao.UsageDao_Impl;
import com.zenlalin.android.database.dao.UserDao;
import com.zenlalin.android.database.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The table list in createAllTables, the checks in onValidateSchema, the names given to the
 * invalidation tracker and the DELETE list in clearAllTables all name the same sixteen tables.
 * Adding, renaming or changing an entity therefore means updating each of those places together,
 * along with the identity hashes passed to the open helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenlalinDatabase_Impl extends ZenlalinDatabase {
  // Each cached DAO starts as null and is filled by its accessor on first request. The fields are
  // volatile so that the unlocked null check in an accessor sees a fully constructed object that
  // another thread wrote under the lock.
  private volatile AnalyticsDao _analyticsDao;

  private volatile FeatureUsageDao _featureUsageDao;

  private volatile NotificationAnalyticsDao _notificationAnalyticsDao;

  // Filled by shortcutsDao(); the accessor name is plural while the field name is not.
  private volatile ShortcutDao _shortcutDao;

  private volatile AgentDao _agentDao;

  private volatile ConversationDao _conversationDao;

  private volatile ConversationDraftDao _conversationDraftDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile TagDao _tagDao;

  private volatile GroupDao _groupDao;

  private volatile UserDao _userDao;

  private volatile FileUploadRulesDao _fileUploadRulesDao;

  private volatile ContactPropertyDao _contactPropertyDao;

  private volatile UsageDao _usageDao;

  // Builds the SQLite open helper that Room uses for every connection to this file. The Room
  // callback wraps the delegate below and drives create, upgrade, validation and open. The helper
  // itself comes from the factory in the supplied configuration, so the SQLite implementation is
  // whatever that factory provides.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 58 passed to the delegate is the schema version that the file is brought to. The two
    // strings given after the delegate are identity hashes that RoomOpenHelper compares with the
    // row in room_master_table on open, and the second is accepted as a legacy form. A file whose
    // stored hash matches neither fails to open, so these values must change whenever a table
    // definition does.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(58) {
      // Runs for a brand-new file, or right after dropAllTables during a destructive rebuild.
      // Every statement uses IF NOT EXISTS, so a table that already exists is skipped rather than
      // failing, but its columns are then left exactly as they were.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
        // deleted, because it tracks the highest id ever issued. conversationId, visitorId and
        // data may be NULL, while the message, source and time columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT, `visitorId` TEXT, `data` TEXT, `message` TEXT NOT NULL, `facility` TEXT NOT NULL, `platform` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `dateMillis` INTEGER NOT NULL, `environment` TEXT NOT NULL)");
        // notificationId alone is the primary key, so at most one row can exist for any
        // notification id. The other three columns are required text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationAnalyticsEntity` (`notificationId` TEXT NOT NULL, `notificationType` TEXT NOT NULL, `agentId` TEXT NOT NULL, `environment` TEXT NOT NULL, PRIMARY KEY(`notificationId`))");
        // usedCount defaults to 0, so an insert that omits it starts the count at zero. The same
        // default must appear for this column in onValidateSchema, or validation of a migrated
        // file fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `usedCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Each row pairs an event name with a creation time in milliseconds. The AUTOINCREMENT key
        // only grows, so ordering by id gives insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FeatureUsageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `createdMillis` INTEGER NOT NULL)");
        // Agents are keyed by their text agentId. The three flag columns are NOT NULL with no
        // default, so every insert must give them a value, while description, avatar, email and
        // role may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AgentEntity` (`agentId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `avatar` TEXT, `email` TEXT, `status` TEXT NOT NULL, `role` TEXT, `isCurrentAgent` INTEGER NOT NULL, `isAgentDeleted` INTEGER NOT NULL, `isAgentInActive` INTEGER NOT NULL, PRIMARY KEY(`agentId`))");
        // The widest table, with thirty-six columns. Many optional text columns, such as
        // channelId, subject and most lastMessage columns, default to the empty string rather than
        // NULL, so a row inserted without them reads back as empty text. lastMessageId,
        // lastMessageCreatedAt, lastMessageText and lastMessageType have no default and stay NULL.
        // canBeResolved defaults to the literal true. All four rating columns are nullable, so a
        // conversation without a rating simply leaves them NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`conversationId` TEXT NOT NULL, `visitorId` TEXT, `visitorEmail` TEXT, `contactId` TEXT, `unreadMessagesCount` INTEGER NOT NULL, `channel` TEXT NOT NULL, `channelId` TEXT DEFAULT '', `groupId` TEXT, `isConversationClosedByVisitor` INTEGER NOT NULL, `isVisitorOnline` INTEGER NOT NULL, `visitorName` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `finishedAt` TEXT, `isSimulated` INTEGER NOT NULL, `status` TEXT NOT NULL, `lastMessageId` TEXT, `lastMessageCreatedAt` TEXT, `lastMessageText` TEXT, `lastMessageType` TEXT, `lastMessageReadAt` TEXT DEFAULT '', `lastMessageDeletedAt` TEXT DEFAULT '', `lastMessageChannel` TEXT DEFAULT '', `lastMessageChannelId` TEXT DEFAULT '', `lastMessageDeliveryStatus` TEXT DEFAULT '', `lastMessageDeliveryReason` TEXT DEFAULT '', `avatarInfoJson` TEXT, `canBeResolved` INTEGER NOT NULL DEFAULT true, `lastMessageChatbotType` TEXT DEFAULT '', `lastMessageSubType` TEXT DEFAULT '', `lastMessageTranslatedText` TEXT DEFAULT '', `lastMessageAttachmentType` TEXT DEFAULT '', `subject` TEXT DEFAULT '', `ratingMessageId` TEXT, `ratingValue` INTEGER, `ratingMessage` TEXT, `ratingSentTimestamp` INTEGER, PRIMARY KEY(`conversationId`))");
        // Join table between conversations and agents. The composite key (conversationId, agentId)
        // allows many agents per conversation and many conversations per agent, but each pair only
        // once. There are no foreign keys, so deleting a conversation or agent row does not by
        // itself remove rows here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationAgentCrossRef` (`conversationId` TEXT NOT NULL, `agentId` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `agentId`))");
        // conversationId alone is the key, so each conversation holds at most one draft. draftText
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationDraftEntity` (`conversationId` TEXT NOT NULL, `draftText` TEXT, PRIMARY KEY(`conversationId`))");
        // Join table between conversations and tags, keyed by the pair (conversationId, key). It
        // stores a text key, which matches the type of TagEntity's key column and not that table's
        // integer id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationTagCrossRef` (`conversationId` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`conversationId`, `key`))");
        // Account configuration keyed by accountId. Columns with a DEFAULT get that value whenever
        // an insert omits them: accountLang becomes 'en', accountCreatedAt becomes empty text, the
        // later flags become false and mrrCzk becomes 0. The other NOT NULL columns have no
        // default and must always be supplied, while maxUserShortcutCount, nextBillingDate and the
        // activation URL may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigEntity` (`accountId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `accountLang` TEXT NOT NULL DEFAULT 'en', `accountCreatedAt` TEXT NOT NULL DEFAULT '', `maxUserShortcutCount` INTEGER, `areTeamShortcutsEnabled` INTEGER NOT NULL, `areTagsEnabled` INTEGER NOT NULL, `areGroupsEnabled` INTEGER NOT NULL, `isFacebookConnectEnabled` INTEGER NOT NULL, `maxActiveAutoMessageCount` INTEGER NOT NULL, `maxChatbotCount` INTEGER NOT NULL, `maxTriggerCount` INTEGER NOT NULL, `isChatCodeInstalled` INTEGER NOT NULL, `widgetPageUrl` TEXT NOT NULL, `isVisitorEngagementEnabled` INTEGER NOT NULL, `isCustomWidgetEnabled` INTEGER NOT NULL, `isVisitorBlockEnabled` INTEGER NOT NULL, `isConversationTranscriptEnabled` INTEGER NOT NULL, `isEmailMissedConversationEnabled` INTEGER NOT NULL, `isCustomerInfoEnabled` INTEGER NOT NULL, `isAgentAssignNotificationEnabled` INTEGER NOT NULL, `isChatbotLeadgenEnabled` INTEGER NOT NULL DEFAULT false, `isAuthFormShownInOnlineStatus` INTEGER NOT NULL DEFAULT false, `isContactsEnabled` INTEGER NOT NULL DEFAULT false, `isContactPropertiesEnabled` INTEGER NOT NULL DEFAULT false, `isChatbotConversationDetailEnabled` INTEGER NOT NULL DEFAULT false, `timeZone` TEXT NOT NULL, `serverHost` TEXT NOT NULL, `maxAgentsCount` INTEGER NOT NULL, `isShopifyAccount` INTEGER NOT NULL, `isBrainTreeAccount` INTEGER NOT NULL DEFAULT false, `isStripeAccount` INTEGER NOT NULL DEFAULT false, `isPastDue` INTEGER NOT NULL DEFAULT false, `shopifyWidgetActivationUrl` TEXT, `subscriptionPackage` TEXT NOT NULL, `packageStatus` TEXT NOT NULL, `isDisabled` INTEGER NOT NULL, `nextBillingDate` TEXT, `subscriptionPackagePaymentInterval` INTEGER NOT NULL, `isDemo` INTEGER NOT NULL DEFAULT false, `mrrCzk` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`accountId`))");
        // Tags are keyed by an integer id. key and name are ordinary required text columns, and
        // color is stored as an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagEntity` (`id` INTEGER NOT NULL, `color` INTEGER NOT NULL, `description` TEXT NOT NULL, `key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A group's text key is its primary key, so each key appears at most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupEntity` (`key` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // isActive defaults to 1, so a user inserted without that column is stored with 1.
        // noPassword is the one nullable INTEGER here, so it can hold NULL as well as a number.
        // The group key list is kept as a single text value in groupKeyListJson.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`id` TEXT NOT NULL, `role` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `note` TEXT, `groupKeyListJson` TEXT, `profilePictureURL` TEXT, `status` TEXT NOT NULL, `isActive` INTEGER NOT NULL DEFAULT 1, `noPassword` INTEGER, PRIMARY KEY(`id`))");
        // Both accepted-list columns hold their list as one text value and are NOT NULL, so even
        // an empty list must be written as text rather than NULL. The size, dimension and
        // compression limits are required integers.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileUploadRulesEntity` (`id` INTEGER NOT NULL, `acceptedFileExtensionListJson` TEXT NOT NULL, `acceptedFileTypeListJson` TEXT NOT NULL, `maxFileSize` INTEGER NOT NULL, `maxWidth` INTEGER NOT NULL, `maxHeight` INTEGER NOT NULL, `compression` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Contact properties are keyed by a text id, and all six columns are required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactPropertyEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `key` TEXT NOT NULL, `type` TEXT NOT NULL, `isArchived` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each feature pairs a required used count with a nullable limit, so a NULL limit stays
        // distinct from a limit of 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UsageDataEntity` (`id` INTEGER NOT NULL, `conversationUsed` INTEGER NOT NULL, `conversationLimit` INTEGER, `chatbotConversationUsed` INTEGER NOT NULL, `chatbotConversationLimit` INTEGER, `visitorEngagementUsed` INTEGER NOT NULL, `visitorEngagementLimit` INTEGER, `aiReplyAssistantUsed` INTEGER NOT NULL, `aiReplyAssistantLimit` INTEGER, PRIMARY KEY(`id`))");
        // Room's bookkeeping table holds the schema identity hash that RoomOpenHelper reads on
        // each open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so writing the hash again
        // overwrites it rather than adding a duplicate. The stored value must equal the first hash
        // given to the helper below, or the next open rejects the file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca091968f17564cd718742e7db2f2129')");
      }

      // RoomOpenHelper calls this when an upgrade has no migration path and destructive fallback
      // is allowed, and createAllTables then rebuilds every table empty. All stored rows are lost.
      // room_master_table is not dropped here, because createAllTables rewrites its single row.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // None of these tables has a foreign key, so the order of the drops does not matter.
        db.execSQL("DROP TABLE IF EXISTS `AnalyticsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationAnalyticsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ShortcutEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FeatureUsageEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AgentEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationAgentCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationDraftEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationTagCrossRef`");
        db.execSQL("DROP TABLE IF EXISTS `AppConfigEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TagEntity`");
        db.execSQL("DROP TABLE IF EXISTS `GroupEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FileUploadRulesEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ContactPropertyEntity`");
        db.execSQL("DROP TABLE IF EXISTS `UsageDataEntity`");
        // The callback list is read once into a local and may be null when none were registered,
        // which is why it is checked before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback hears about the destructive rebuild only after the tables are already
            // gone.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to each registered
      // callback in list order, and a callback can use it to seed initial rows.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs each time a connection opens, after any create or upgrade has finished.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before anything else so that the database object and the
        // callbacks below work through this same open connection.
        mDatabase = db;
        // Change tracking is set up on this connection before any callback runs, so the tracker is
        // ready before a callback touches the tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes Room's full-text-search sync triggers before migration steps alter tables. None of
      // the tables created above is a full-text table, so this acts only if such triggers are
      // present in the file.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing runs after migrations because no full-text triggers need restoring, and
      // onValidateSchema has already checked the result.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checks each table in the open file, in the same order as createAllTables. For each one it
      // builds the expected TableInfo from literal column specs, reads the actual one with
      // TableInfo.read and compares the two. At the first difference it returns a failing result,
      // and RoomOpenHelper aborts the open with a message naming that table and showing both
      // descriptions.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Column arguments are the name, the type affinity, the NOT NULL flag, the position in the
        // primary key (0 when the column is not part of it) and the default as SQL text, or null
        // when there is none. The map is sized to the table's ten columns. For example, id is
        // INTEGER, NOT NULL, the first key column and has no default, matching the AUTOINCREMENT
        // key in the DDL.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsAnalyticsEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("facility", new TableInfo.Column("facility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("appVersion", new TableInfo.Column("appVersion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("dateMillis", new TableInfo.Column("dateMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEntity.put("environment", new TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets state that the table has no foreign keys and no indices, which is also
        // what TableInfo.read finds for a table built by the DDL above.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEntity = new TableInfo("AnalyticsEntity", _columnsAnalyticsEntity, _foreignKeysAnalyticsEntity, _indicesAnalyticsEntity);
        // Reads the columns, keys and indices actually present in the file. For a table that does
        // not exist, the result has no columns, so the comparison fails.
        final TableInfo _existingAnalyticsEntity = TableInfo.read(db, "AnalyticsEntity");
        // A mismatch ends validation at once and later tables are not checked, so the message
        // names only the first table that differs.
        if (!_infoAnalyticsEntity.equals(_existingAnalyticsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AnalyticsEntity(com.zenlalin.android.database.entity.AnalyticsEntity).\n"
                  + " Expected:\n" + _infoAnalyticsEntity + "\n"
                  + " Found:\n" + _existingAnalyticsEntity);
        }
        // There are four expected columns, with notificationId as the only key column, position 1.
        final HashMap<String, TableInfo.Column> _columnsNotificationAnalyticsEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsNotificationAnalyticsEntity.put("notificationId", new TableInfo.Column("notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAnalyticsEntity.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAnalyticsEntity.put("agentId", new TableInfo.Column("agentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationAnalyticsEntity.put("environment", new TableInfo.Column("environment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationAnalyticsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationAnalyticsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationAnalyticsEntity = new TableInfo("NotificationAnalyticsEntity", _columnsNotificationAnalyticsEntity, _foreignKeysNotificationAnalyticsEntity, _indicesNotificationAnalyticsEntity);
        final TableInfo _existingNotificationAnalyticsEntity = TableInfo.read(db, "NotificationAnalyticsEntity");
        if (!_infoNotificationAnalyticsEntity.equals(_existingNotificationAnalyticsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationAnalyticsEntity(com.zenlalin.android.database.entity.NotificationAnalyticsEntity).\n"
                  + " Expected:\n" + _infoNotificationAnalyticsEntity + "\n"
                  + " Found:\n" + _existingNotificationAnalyticsEntity);
        }
        // There are six expected columns, and only usedCount carries a default.
        final HashMap<String, TableInfo.Column> _columnsShortcutEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsShortcutEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortcutEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" must agree with DEFAULT 0 in the CREATE statement, and a file whose
        // column lacks that default fails here.
        _columnsShortcutEntity.put("usedCount", new TableInfo.Column("usedCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortcutEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutEntity = new TableInfo("ShortcutEntity", _columnsShortcutEntity, _foreignKeysShortcutEntity, _indicesShortcutEntity);
        final TableInfo _existingShortcutEntity = TableInfo.read(db, "ShortcutEntity");
        if (!_infoShortcutEntity.equals(_existingShortcutEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortcutEntity(com.zenlalin.android.database.entity.ShortcutEntity).\n"
                  + " Expected:\n" + _infoShortcutEntity + "\n"
                  + " Found:\n" + _existingShortcutEntity);
        }
        // There are three expected columns, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsFeatureUsageEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsFeatureUsageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureUsageEntity.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatureUsageEntity.put("createdMillis", new TableInfo.Column("createdMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureUsageEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureUsageEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureUsageEntity = new TableInfo("FeatureUsageEntity", _columnsFeatureUsageEntity, _foreignKeysFeatureUsageEntity, _indicesFeatureUsageEntity);
        final TableInfo _existingFeatureUsageEntity = TableInfo.read(db, "FeatureUsageEntity");
        if (!_infoFeatureUsageEntity.equals(_existingFeatureUsageEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FeatureUsageEntity(com.zenlalin.android.database.entity.FeatureUsageEntity).\n"
                  + " Expected:\n" + _infoFeatureUsageEntity + "\n"
                  + " Found:\n" + _existingFeatureUsageEntity);
        }
        // Ten columns, of which description, avatar, email and role are the four with the NOT NULL
        // flag set to false.
        final HashMap<String, TableInfo.Column> _columnsAgentEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsAgentEntity.put("agentId", new TableInfo.Column("agentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("isCurrentAgent", new TableInfo.Column("isCurrentAgent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("isAgentDeleted", new TableInfo.Column("isAgentDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAgentEntity.put("isAgentInActive", new TableInfo.Column("isAgentInActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAgentEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgentEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgentEntity = new TableInfo("AgentEntity", _columnsAgentEntity, _foreignKeysAgentEntity, _indicesAgentEntity);
        final TableInfo _existingAgentEntity = TableInfo.read(db, "AgentEntity");
        if (!_infoAgentEntity.equals(_existingAgentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AgentEntity(com.zenlalin.android.database.entity.AgentEntity).\n"
                  + " Expected:\n" + _infoAgentEntity + "\n"
                  + " Found:\n" + _existingAgentEntity);
        }
        // The map is sized for the thirty-six columns listed below. Each column's flag, key
        // position and default must match the CREATE statement one to one.
        final HashMap<String, TableInfo.Column> _columnsConversationEntity = new HashMap<String, TableInfo.Column>(36);
        _columnsConversationEntity.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("visitorId", new TableInfo.Column("visitorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("visitorEmail", new TableInfo.Column("visitorEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("unreadMessagesCount", new TableInfo.Column("unreadMessagesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("channel", new TableInfo.Column("channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A default of "''" is the SQL literal for empty text, quotes included. The same spelling
        // is used for every other column declared DEFAULT '' in the DDL.
        _columnsConversationEntity.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("isConversationClosedByVisitor", new TableInfo.Column("isConversationClosedByVisitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("isVisitorOnline", new TableInfo.Column("isVisitorOnline", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("visitorName", new TableInfo.Column("visitorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("finishedAt", new TableInfo.Column("finishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("isSimulated", new TableInfo.Column("isSimulated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageCreatedAt", new TableInfo.Column("lastMessageCreatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageText", new TableInfo.Column("lastMessageText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageType", new TableInfo.Column("lastMessageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageReadAt", new TableInfo.Column("lastMessageReadAt", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageDeletedAt", new TableInfo.Column("lastMessageDeletedAt", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageChannel", new TableInfo.Column("lastMessageChannel", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageChannelId", new TableInfo.Column("lastMessageChannelId", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageDeliveryStatus", new TableInfo.Column("lastMessageDeliveryStatus", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageDeliveryReason", new TableInfo.Column("lastMessageDeliveryReason", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("avatarInfoJson", new TableInfo.Column("avatarInfoJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the text true, spelled exactly as in DEFAULT true in the CREATE
        // statement.
        _columnsConversationEntity.put("canBeResolved", new TableInfo.Column("canBeResolved", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageChatbotType", new TableInfo.Column("lastMessageChatbotType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageSubType", new TableInfo.Column("lastMessageSubType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageTranslatedText", new TableInfo.Column("lastMessageTranslatedText", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("lastMessageAttachmentType", new TableInfo.Column("lastMessageAttachmentType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("ratingMessageId", new TableInfo.Column("ratingMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ratingValue and ratingSentTimestamp are nullable INTEGER columns, so a conversation
        // without a rating has NULL here, not 0.
        _columnsConversationEntity.put("ratingValue", new TableInfo.Column("ratingValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("ratingMessage", new TableInfo.Column("ratingMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationEntity.put("ratingSentTimestamp", new TableInfo.Column("ratingSentTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationEntity = new TableInfo("ConversationEntity", _columnsConversationEntity, _foreignKeysConversationEntity, _indicesConversationEntity);
        final TableInfo _existingConversationEntity = TableInfo.read(db, "ConversationEntity");
        if (!_infoConversationEntity.equals(_existingConversationEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationEntity(com.zenlalin.android.database.entity.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversationEntity + "\n"
                  + " Found:\n" + _existingConversationEntity);
        }
        // Two columns, both NOT NULL and both part of the key.
        final HashMap<String, TableInfo.Column> _columnsConversationAgentCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationAgentCrossRef.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes agentId the second key column, so the expected key is (conversationId,
        // agentId) in that order. Swapping the positions would no longer match the DDL.
        _columnsConversationAgentCrossRef.put("agentId", new TableInfo.Column("agentId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationAgentCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationAgentCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationAgentCrossRef = new TableInfo("ConversationAgentCrossRef", _columnsConversationAgentCrossRef, _foreignKeysConversationAgentCrossRef, _indicesConversationAgentCrossRef);
        final TableInfo _existingConversationAgentCrossRef = TableInfo.read(db, "ConversationAgentCrossRef");
        if (!_infoConversationAgentCrossRef.equals(_existingConversationAgentCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationAgentCrossRef(com.zenlalin.android.database.entity.ConversationAgentCrossRef).\n"
                  + " Expected:\n" + _infoConversationAgentCrossRef + "\n"
                  + " Found:\n" + _existingConversationAgentCrossRef);
        }
        // Two columns: the key conversationId and the nullable draftText.
        final HashMap<String, TableInfo.Column> _columnsConversationDraftEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationDraftEntity.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationDraftEntity.put("draftText", new TableInfo.Column("draftText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationDraftEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationDraftEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationDraftEntity = new TableInfo("ConversationDraftEntity", _columnsConversationDraftEntity, _foreignKeysConversationDraftEntity, _indicesConversationDraftEntity);
        final TableInfo _existingConversationDraftEntity = TableInfo.read(db, "ConversationDraftEntity");
        if (!_infoConversationDraftEntity.equals(_existingConversationDraftEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationDraftEntity(com.zenlalin.android.database.entity.ConversationDraftEntity).\n"
                  + " Expected:\n" + _infoConversationDraftEntity + "\n"
                  + " Found:\n" + _existingConversationDraftEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationTagCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationTagCrossRef.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // key is the second column of the (conversationId, key) primary key.
        _columnsConversationTagCrossRef.put("key", new TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationTagCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationTagCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationTagCrossRef = new TableInfo("ConversationTagCrossRef", _columnsConversationTagCrossRef, _foreignKeysConversationTagCrossRef, _indicesConversationTagCrossRef);
        final TableInfo _existingConversationTagCrossRef = TableInfo.read(db, "ConversationTagCrossRef");
        if (!_infoConversationTagCrossRef.equals(_existingConversationTagCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationTagCrossRef(com.zenlalin.android.database.entity.ConversationTagCrossRef).\n"
                  + " Expected:\n" + _infoConversationTagCrossRef + "\n"
                  + " Found:\n" + _existingConversationTagCrossRef);
        }
        // The map is sized for the forty-one columns of the account configuration table.
        final HashMap<String, TableInfo.Column> _columnsAppConfigEntity = new HashMap<String, TableInfo.Column>(41);
        _columnsAppConfigEntity.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Text defaults keep their quotes: accountLang must default to 'en' and accountCreatedAt
        // to '', as in the DDL.
        _columnsAppConfigEntity.put("accountLang", new TableInfo.Column("accountLang", "TEXT", true, 0, "'en'", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("accountCreatedAt", new TableInfo.Column("accountCreatedAt", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("maxUserShortcutCount", new TableInfo.Column("maxUserShortcutCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("areTeamShortcutsEnabled", new TableInfo.Column("areTeamShortcutsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("areTagsEnabled", new TableInfo.Column("areTagsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("areGroupsEnabled", new TableInfo.Column("areGroupsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isFacebookConnectEnabled", new TableInfo.Column("isFacebookConnectEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("maxActiveAutoMessageCount", new TableInfo.Column("maxActiveAutoMessageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("maxChatbotCount", new TableInfo.Column("maxChatbotCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("maxTriggerCount", new TableInfo.Column("maxTriggerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isChatCodeInstalled", new TableInfo.Column("isChatCodeInstalled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("widgetPageUrl", new TableInfo.Column("widgetPageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isVisitorEngagementEnabled", new TableInfo.Column("isVisitorEngagementEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isCustomWidgetEnabled", new TableInfo.Column("isCustomWidgetEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isVisitorBlockEnabled", new TableInfo.Column("isVisitorBlockEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isConversationTranscriptEnabled", new TableInfo.Column("isConversationTranscriptEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isEmailMissedConversationEnabled", new TableInfo.Column("isEmailMissedConversationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isCustomerInfoEnabled", new TableInfo.Column("isCustomerInfoEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isAgentAssignNotificationEnabled", new TableInfo.Column("isAgentAssignNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This flag and the others declared DEFAULT false in the CREATE statement must carry the
        // same "false" here.
        _columnsAppConfigEntity.put("isChatbotLeadgenEnabled", new TableInfo.Column("isChatbotLeadgenEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isAuthFormShownInOnlineStatus", new TableInfo.Column("isAuthFormShownInOnlineStatus", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isContactsEnabled", new TableInfo.Column("isContactsEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isContactPropertiesEnabled", new TableInfo.Column("isContactPropertiesEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isChatbotConversationDetailEnabled", new TableInfo.Column("isChatbotConversationDetailEnabled", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("serverHost", new TableInfo.Column("serverHost", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("maxAgentsCount", new TableInfo.Column("maxAgentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isShopifyAccount", new TableInfo.Column("isShopifyAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isBrainTreeAccount", new TableInfo.Column("isBrainTreeAccount", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isStripeAccount", new TableInfo.Column("isStripeAccount", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isPastDue", new TableInfo.Column("isPastDue", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("shopifyWidgetActivationUrl", new TableInfo.Column("shopifyWidgetActivationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("subscriptionPackage", new TableInfo.Column("subscriptionPackage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("packageStatus", new TableInfo.Column("packageStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isDisabled", new TableInfo.Column("isDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("nextBillingDate", new TableInfo.Column("nextBillingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("subscriptionPackagePaymentInterval", new TableInfo.Column("subscriptionPackagePaymentInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigEntity.put("isDemo", new TableInfo.Column("isDemo", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        // mrrCzk is the only column in this table whose default is a number, 0.
        _columnsAppConfigEntity.put("mrrCzk", new TableInfo.Column("mrrCzk", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigEntity = new TableInfo("AppConfigEntity", _columnsAppConfigEntity, _foreignKeysAppConfigEntity, _indicesAppConfigEntity);
        final TableInfo _existingAppConfigEntity = TableInfo.read(db, "AppConfigEntity");
        if (!_infoAppConfigEntity.equals(_existingAppConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigEntity(com.zenlalin.android.database.entity.AppConfigEntity).\n"
                  + " Expected:\n" + _infoAppConfigEntity + "\n"
                  + " Found:\n" + _existingAppConfigEntity);
        }
        // Five columns, with the integer id as the single key column and key as an ordinary
        // required column.
        final HashMap<String, TableInfo.Column> _columnsTagEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsTagEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagEntity.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagEntity = new TableInfo("TagEntity", _columnsTagEntity, _foreignKeysTagEntity, _indicesTagEntity);
        final TableInfo _existingTagEntity = TableInfo.read(db, "TagEntity");
        if (!_infoTagEntity.equals(_existingTagEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TagEntity(com.zenlalin.android.database.entity.TagEntity).\n"
                  + " Expected:\n" + _infoTagEntity + "\n"
                  + " Found:\n" + _existingTagEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupEntity = new HashMap<String, TableInfo.Column>(2);
        // Here key is primary-key column 1, unlike TagEntity, where key is an ordinary column and
        // id is the key.
        _columnsGroupEntity.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupEntity = new TableInfo("GroupEntity", _columnsGroupEntity, _foreignKeysGroupEntity, _indicesGroupEntity);
        final TableInfo _existingGroupEntity = TableInfo.read(db, "GroupEntity");
        if (!_infoGroupEntity.equals(_existingGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupEntity(com.zenlalin.android.database.entity.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupEntity + "\n"
                  + " Found:\n" + _existingGroupEntity);
        }
        // Ten columns, four of them nullable: note, groupKeyListJson, profilePictureURL and
        // noPassword.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(10);
        _columnsUserEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("groupKeyListJson", new TableInfo.Column("groupKeyListJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("profilePictureURL", new TableInfo.Column("profilePictureURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isActive must have the default "1", matching DEFAULT 1 in the DDL.
        _columnsUserEntity.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUserEntity.put("noPassword", new TableInfo.Column("noPassword", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(db, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.zenlalin.android.database.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // Seven columns, all NOT NULL, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsFileUploadRulesEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsFileUploadRulesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("acceptedFileExtensionListJson", new TableInfo.Column("acceptedFileExtensionListJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("acceptedFileTypeListJson", new TableInfo.Column("acceptedFileTypeListJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("maxFileSize", new TableInfo.Column("maxFileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("maxWidth", new TableInfo.Column("maxWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("maxHeight", new TableInfo.Column("maxHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRulesEntity.put("compression", new TableInfo.Column("compression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileUploadRulesEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileUploadRulesEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileUploadRulesEntity = new TableInfo("FileUploadRulesEntity", _columnsFileUploadRulesEntity, _foreignKeysFileUploadRulesEntity, _indicesFileUploadRulesEntity);
        final TableInfo _existingFileUploadRulesEntity = TableInfo.read(db, "FileUploadRulesEntity");
        if (!_infoFileUploadRulesEntity.equals(_existingFileUploadRulesEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FileUploadRulesEntity(com.zenlalin.android.database.entity.FileUploadRulesEntity).\n"
                  + " Expected:\n" + _infoFileUploadRulesEntity + "\n"
                  + " Found:\n" + _existingFileUploadRulesEntity);
        }
        // Six required columns, keyed by the text id.
        final HashMap<String, TableInfo.Column> _columnsContactPropertyEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsContactPropertyEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPropertyEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPropertyEntity.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPropertyEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPropertyEntity.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactPropertyEntity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPropertyEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactPropertyEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactPropertyEntity = new TableInfo("ContactPropertyEntity", _columnsContactPropertyEntity, _foreignKeysContactPropertyEntity, _indicesContactPropertyEntity);
        final TableInfo _existingContactPropertyEntity = TableInfo.read(db, "ContactPropertyEntity");
        if (!_infoContactPropertyEntity.equals(_existingContactPropertyEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactPropertyEntity(com.zenlalin.android.database.entity.ContactPropertyEntity).\n"
                  + " Expected:\n" + _infoContactPropertyEntity + "\n"
                  + " Found:\n" + _existingContactPropertyEntity);
        }
        // Nine columns: the key, four required used counts and four nullable limits, mirroring the
        // DDL.
        final HashMap<String, TableInfo.Column> _columnsUsageDataEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsUsageDataEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("conversationUsed", new TableInfo.Column("conversationUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("conversationLimit", new TableInfo.Column("conversationLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("chatbotConversationUsed", new TableInfo.Column("chatbotConversationUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("chatbotConversationLimit", new TableInfo.Column("chatbotConversationLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("visitorEngagementUsed", new TableInfo.Column("visitorEngagementUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("visitorEngagementLimit", new TableInfo.Column("visitorEngagementLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("aiReplyAssistantUsed", new TableInfo.Column("aiReplyAssistantUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsageDataEntity.put("aiReplyAssistantLimit", new TableInfo.Column("aiReplyAssistantLimit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsageDataEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsageDataEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsageDataEntity = new TableInfo("UsageDataEntity", _columnsUsageDataEntity, _foreignKeysUsageDataEntity, _indicesUsageDataEntity);
        final TableInfo _existingUsageDataEntity = TableInfo.read(db, "UsageDataEntity");
        if (!_infoUsageDataEntity.equals(_existingUsageDataEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "UsageDataEntity(com.zenlalin.android.database.entity.UsageDataEntity).\n"
                  + " Expected:\n" + _infoUsageDataEntity + "\n"
                  + " Found:\n" + _existingUsageDataEntity);
        }
        // This point is reached only when every one of the sixteen tables matched, and then the
        // open continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca091968f17564cd718742e7db2f2129", "9d14f8e86a9960312cfe07daf33e44d4");
    // The configuration carries the app context, the file name and the Room callback. That
    // callback ties SQLite's create, upgrade and open events to the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory from the database configuration creates the helper. The file is opened when a
    // readable or writable database is first requested, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the sixteen table names passed here, and a table left out would never
  // notify observers of queries that read it. Both maps are empty because this schema has no
  // full-text shadow tables and no views.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnalyticsEntity","NotificationAnalyticsEntity","ShortcutEntity","FeatureUsageEntity","AgentEntity","ConversationEntity","ConversationAgentCrossRef","ConversationDraftEntity","ConversationTagCrossRef","AppConfigEntity","TagEntity","GroupEntity","UserEntity","FileUploadRulesEntity","ContactPropertyEntity","UsageDataEntity");
  }

  // Deletes every row of every table but keeps the schema, then tries to reclaim file space.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM below can take a while.
    super.assertNotMainThread();
    // Getting the writable database may itself run create or migration through the helper if this
    // is the first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // A single transaction makes the sixteen deletes all-or-nothing. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls everything back.
      super.beginTransaction();
      // No foreign keys link these tables, so the order of the deletes does not matter.
      _db.execSQL("DELETE FROM `AnalyticsEntity`");
      _db.execSQL("DELETE FROM `NotificationAnalyticsEntity`");
      _db.execSQL("DELETE FROM `ShortcutEntity`");
      _db.execSQL("DELETE FROM `FeatureUsageEntity`");
      _db.execSQL("DELETE FROM `AgentEntity`");
      _db.execSQL("DELETE FROM `ConversationEntity`");
      _db.execSQL("DELETE FROM `ConversationAgentCrossRef`");
      _db.execSQL("DELETE FROM `ConversationDraftEntity`");
      _db.execSQL("DELETE FROM `ConversationTagCrossRef`");
      _db.execSQL("DELETE FROM `AppConfigEntity`");
      _db.execSQL("DELETE FROM `TagEntity`");
      _db.execSQL("DELETE FROM `GroupEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `FileUploadRulesEntity`");
      _db.execSQL("DELETE FROM `ContactPropertyEntity`");
      _db.execSQL("DELETE FROM `UsageDataEntity`");
      // Marks the transaction to be committed, and is reached only if every delete succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. Ending the transaction through the database class instead of the
      // raw connection also lets the invalidation tracker refresh observers once the outermost
      // transaction has ended.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open. In that case the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs. Room uses this
  // when the database is set up to check that an instance of every required converter was
  // supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnalyticsDao.class, AnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureUsageDao.class, FeatureUsageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationAnalyticsDao.class, NotificationAnalyticsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortcutDao.class, ShortcutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AgentDao.class, AgentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDraftDao.class, ConversationDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileUploadRulesDao.class, FileUploadRulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactPropertyDao.class, ContactPropertyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsageDao.class, UsageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because none of the auto-migrations below takes a spec class.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map argument is not read, since no step needs a spec. There are twenty-eight entries,
  // and each moves the schema up by exactly one version, from 28→29 through 57→58, so Room can
  // chain them to reach version 58. No entry here covers 30→31 or 43→44.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_28_29_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_29_30_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_31_32_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_32_33_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_33_34_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_34_35_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_35_36_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_36_37_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_37_38_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_38_39_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_39_40_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_40_41_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_41_42_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_42_43_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_44_45_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_45_46_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_46_47_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_47_48_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_48_49_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_49_50_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_50_51_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_51_52_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_52_53_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_53_54_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_54_55_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_55_56_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_56_57_Impl());
    _autoMigrations.add(new ZenlalinDatabase_AutoMigration_57_58_Impl());
    return _autoMigrations;
  }

  // Returns the single AnalyticsDao of this database and creates it on first call. The unlocked
  // read covers the usual case where it already exists. On null, the lock on this database object
  // is taken and the field is checked again, so two threads racing here still build only one
  // instance. Every accessor below uses the same lock, so a first creation briefly blocks first
  // calls to the others.
  @Override
  public AnalyticsDao analyticsDao() {
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        // The field is checked again under the lock because another thread may have created the
        // DAO between the first check and taking the lock.
        if(_analyticsDao == null) {
          // The implementation receives this database so that its queries share the same open
          // helper, transactions and invalidation tracker.
          _analyticsDao = new AnalyticsDao_Impl(this);
        }
        // Returning inside the lock hands back the instance created or seen under it.
        return _analyticsDao;
      }
    }
  }

  // Uses the same create-once pattern as analyticsDao for FeatureUsageDao.
  @Override
  public FeatureUsageDao featureUsageDao() {
    if (_featureUsageDao != null) {
      return _featureUsageDao;
    } else {
      synchronized(this) {
        if(_featureUsageDao == null) {
          _featureUsageDao = new FeatureUsageDao_Impl(this);
        }
        return _featureUsageDao;
      }
    }
  }

  // Uses the same create-once pattern for NotificationAnalyticsDao, caching it in
  // _notificationAnalyticsDao.
  @Override
  public NotificationAnalyticsDao notificationAnalyticsDao() {
    if (_notificationAnalyticsDao != null) {
      return _notificationAnalyticsDao;
    } else {
      synchronized(this) {
        if(_notificationAnalyticsDao == null) {
          _notificationAnalyticsDao = new NotificationAnalyticsDao_Impl(this);
        }
        return _notificationAnalyticsDao;
      }
    }
  }

  // Uses the same create-once pattern for ShortcutDao; callers use the plural name shortcutsDao.
  @Override
  public ShortcutDao shortcutsDao() {
    if (_shortcutDao != null) {
      return _shortcutDao;
    } else {
      synchronized(this) {
        if(_shortcutDao == null) {
          _shortcutDao = new ShortcutDao_Impl(this);
        }
        return _shortcutDao;
      }
    }
  }

  // Uses the same create-once pattern for AgentDao.
  @Override
  public AgentDao agentDao() {
    if (_agentDao != null) {
      return _agentDao;
    } else {
      synchronized(this) {
        if(_agentDao == null) {
          _agentDao = new AgentDao_Impl(this);
        }
        return _agentDao;
      }
    }
  }

  // Uses the same create-once pattern for ConversationDao.
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  // Uses the same create-once pattern for ConversationDraftDao.
  @Override
  public ConversationDraftDao conversationDraftDao() {
    if (_conversationDraftDao != null) {
      return _conversationDraftDao;
    } else {
      synchronized(this) {
        if(_conversationDraftDao == null) {
          _conversationDraftDao = new ConversationDraftDao_Impl(this);
        }
        return _conversationDraftDao;
      }
    }
  }

  // Uses the same create-once pattern for AppConfigDao.
  @Override
  public AppConfigDao appConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  // Uses the same create-once pattern for TagDao.
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  // Uses the same create-once pattern for GroupDao.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Uses the same create-once pattern for UserDao.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Uses the same create-once pattern for FileUploadRulesDao.
  @Override
  public FileUploadRulesDao fileUploadRulesDao() {
    if (_fileUploadRulesDao != null) {
      return _fileUploadRulesDao;
    } else {
      synchronized(this) {
        if(_fileUploadRulesDao == null) {
          _fileUploadRulesDao = new FileUploadRulesDao_Impl(this);
        }
        return _fileUploadRulesDao;
      }
    }
  }

  // Uses the same create-once pattern for ContactPropertyDao.
  @Override
  public ContactPropertyDao contactPropertyDao() {
    if (_contactPropertyDao != null) {
      return _contactPropertyDao;
    } else {
      synchronized(this) {
        if(_contactPropertyDao == null) {
          _contactPropertyDao = new ContactPropertyDao_Impl(this);
        }
        return _contactPropertyDao;
      }
    }
  }

  // Uses the same create-once pattern for UsageDao, the last of the fourteen cached DAOs.
  @Override
  public UsageDao usageDao() {
    if (_usageDao != null) {
      return _usageDao;
    } else {
      synchronized(this) {
        if(_usageDao == null) {
          _usageDao = new UsageDao_Impl(this);
        }
        return _usageDao;
      }
    }
  }
}
