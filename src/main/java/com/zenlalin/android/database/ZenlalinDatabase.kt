/*
 * Declares the app's Room database. The @Database annotation lists the sixteen entity tables and
 * sets the schema version to 44, and Room generates the concrete subclass that implements the
 * abstract DAO accessors. Callers get an instance through create, which registers the ordered
 * migration steps and builds the database. Each accessor then hands out a query interface bound to
 * that instance. Tables are created or migrated when the first connection opens, not inside
 * create, so a schema or migration error shows up on the first query rather than at build time.
 */
package com.zenlalin.android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlalin.android.database.dao.AgentDao
import com.zenlalin.android.database.dao.AnalyticsDao
import com.zenlalin.android.database.dao.AppConfigDao
import com.zenlalin.android.database.dao.ContactPropertyDao
import com.zenlalin.android.database.dao.ConversationDao
import com.zenlalin.android.database.dao.ConversationDraftDao
import com.zenlalin.android.database.dao.FeatureUsageDao
import com.zenlalin.android.database.dao.FileUploadRulesDao
import com.zenlalin.android.database.dao.GroupDao
import com.zenlalin.android.database.dao.NotificationAnalyticsDao
import com.zenlalin.android.database.dao.ShortcutDao
import com.zenlalin.android.database.dao.TagDao
import com.zenlalin.android.database.dao.UsageDao
import com.zenlalin.android.database.dao.UserDao
import com.zenlalin.android.database.entity.AgentEntity
import com.zenlalin.android.database.entity.AnalyticsEntity
import com.zenlalin.android.database.entity.AppConfigEntity
import com.zenlalin.android.database.entity.ContactPropertyEntity
import com.zenlalin.android.database.entity.ConversationAgentCrossRef
import com.zenlalin.android.database.entity.ConversationDraftEntity
import com.zenlalin.android.database.entity.ConversationEntity
import com.zenlalin.android.database.entity.ConversationTagCrossRef
import com.zenlalin.android.database.entity.FeatureUsageEntity
import com.zenlalin.android.database.entity.FileUploadRulesEntity
import com.zenlalin.android.database.entity.GroupEntity
import com.zenlalin.android.database.entity.NotificationAnalyticsEntity
import com.zenlalin.android.database.entity.ShortcutEntity
import com.zenlalin.android.database.entity.TagEntity
import com.zenlalin.android.database.entity.UsageDataEntity
import com.zenlalin.android.database.entity.UserEntity
import com.zenlalin.android.database.migration.MIGRATION_10_11
import com.zenlalin.android.database.migration.MIGRATION_11_12
import com.zenlalin.android.database.migration.MIGRATION_12_13
import com.zenlalin.android.database.migration.MIGRATION_13_14
import com.zenlalin.android.database.migration.MIGRATION_14_15
import com.zenlalin.android.database.migration.MIGRATION_15_16
import com.zenlalin.android.database.migration.MIGRATION_16_17
import com.zenlalin.android.database.migration.MIGRATION_17_18
import com.zenlalin.android.database.migration.MIGRATION_18_19
import com.zenlalin.android.database.migration.MIGRATION_19_20
import com.zenlalin.android.database.migration.MIGRATION_1_2
import com.zenlalin.android.database.migration.MIGRATION_20_21
import com.zenlalin.android.database.migration.MIGRATION_21_22
import com.zenlalin.android.database.migration.MIGRATION_22_23
import com.zenlalin.android.database.migration.MIGRATION_23_24
import com.zenlalin.android.database.migration.MIGRATION_24_25
import com.zenlalin.android.database.migration.MIGRATION_25_26
import com.zenlalin.android.database.migration.MIGRATION_26_27
import com.zenlalin.android.database.migration.MIGRATION_27_28
import com.zenlalin.android.database.migration.MIGRATION_2_3
import com.zenlalin.android.database.migration.MIGRATION_30_31
import com.zenlalin.android.database.migration.MIGRATION_3_4
import com.zenlalin.android.database.migration.MIGRATION_43_44
import com.zenlalin.android.database.migration.MIGRATION_4_5
import com.zenlalin.android.database.migration.MIGRATION_5_6
import com.zenlalin.android.database.migration.MIGRATION_6_7
import com.zenlalin.android.database.migration.MIGRATION_7_8
import com.zenlalin.android.database.migration.MIGRATION_8_9
import com.zenlalin.android.database.migration.MIGRATION_9_10

/**
 * The version must be raised whenever an entity's columns or the entity list change, with a
 * matching step registered in create. Otherwise Room's schema hash check rejects an existing
 * database file when it opens.
 */
@Database(
    entities = [
        UserEntity::class,
        ConversationEntity::class,
        AgentEntity::class,
        TagEntity::class,
        UsageDataEntity::class,
        ContactPropertyEntity::class,
        GroupEntity::class,
        FileUploadRulesEntity::class,
        AppConfigEntity::class,
        FeatureUsageEntity::class,
        AnalyticsEntity::class,
        NotificationAnalyticsEntity::class,
        ShortcutEntity::class,
        ConversationAgentCrossRef::class,
        ConversationTagCrossRef::class,
        ConversationDraftEntity::class,
    ],
    version = 44
)
/**
 * Internal, so only code in this module can reach the database or its DAOs directly.
 */
internal abstract class ZenlalinDatabase : RoomDatabase() {

    companion object {
        /**
         * The file is placed in the app's private database directory. Changing this name makes
         * Room open a fresh, empty database and leaves the old file in place.
         */
        private const val NAME = "zenlalin.db"

        /**
         * Builds a new database object on every call. Two instances over the same file keep
         * separate invalidation tracking, so a Flowable from one is not notified of writes made
         * through the other.
         */
        fun create(context: Context): ZenlalinDatabase {
            // When the database opens, Room picks a chain of the registered steps from the stored
            // version up to 44 and runs them in order. For example, a file at version 5 runs
            // MIGRATION_5_6 first, then each step whose start matches the previous step's end. No
            // destructive fallback is set, so a version that cannot reach 44 makes the open throw
            // instead of dropping tables.
            return Room.databaseBuilder(
                context,
                ZenlalinDatabase::class.java,
                NAME
            )
                .addMigrations(
                    MIGRATION_1_2,
                    MIGRATION_2_3,
                    MIGRATION_3_4,
                    MIGRATION_4_5,
                    MIGRATION_5_6,
                    MIGRATION_6_7,
                    MIGRATION_7_8,
                    MIGRATION_8_9,
                    MIGRATION_9_10,
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_12_13,
                    MIGRATION_13_14,
                    MIGRATION_14_15,
                    MIGRATION_15_16,
                    MIGRATION_16_17,
                    MIGRATION_17_18,
                    MIGRATION_18_19,
                    MIGRATION_19_20,
                    MIGRATION_20_21,
                    MIGRATION_21_22,
                    MIGRATION_22_23,
                    MIGRATION_23_24,
                    MIGRATION_24_25,
                    MIGRATION_25_26,
                    MIGRATION_26_27,
                    MIGRATION_27_28,
                    MIGRATION_30_31,
                    MIGRATION_43_44
                )
                .build()
        }
    }

    /**
     * The generated subclass creates each DAO once and returns the same cached object on later
     * calls.
     */
    abstract fun userDao(): UserDao

    abstract fun conversationDao(): ConversationDao

    abstract fun agentDao(): AgentDao

    abstract fun tagDao(): TagDao

    abstract fun usageDao(): UsageDao

    abstract fun groupDao(): GroupDao
    /**
     * Each accessor below follows the same pattern, returning a DAO that shares this instance's
     * connections and transactions.
     */
    abstract fun fileUploadRulesDao(): FileUploadRulesDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun featureUsageDao(): FeatureUsageDao
    abstract fun analyticsDao(): AnalyticsDao
    abstract fun notificationAnalyticsDao(): NotificationAnalyticsDao
    abstract fun shortcutsDao(): ShortcutDao
    abstract fun contactPropertyDao(): ContactPropertyDao
    abstract fun conversationDraftDao(): ConversationDraftDao
}
