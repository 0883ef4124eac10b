/*
 * Declares the app's Room database, with nine entity tables at schema version 11, and exposes
 * eight DAOs; the conversation–agent link table is reached through the conversation DAO. create
 * builds the database in a file, registers the migrations that lead from version 1 to 11, and
 * supplies both JSON type converters. The converters are marked as provided, so Room cannot
 * construct them itself. They must reach the builder before build is called, and the apply block
 * does that.
 */
package cz.evlera.zenlalin.android.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.database.converter.AvatarInfoTypeConverter
import cz.evlera.zenlalin.android.database.converter.RatingMessageTypeConverter
import cz.evlera.zenlalin.android.database.dao.AgentDao
import cz.evlera.zenlalin.android.database.dao.AnalyticsDao
import cz.evlera.zenlalin.android.database.dao.AppConfigDao
import cz.evlera.zenlalin.android.database.dao.ConversationDao
import cz.evlera.zenlalin.android.database.dao.ConversationDraftDao
import cz.evlera.zenlalin.android.database.dao.FeatureUsageDao
import cz.evlera.zenlalin.android.database.dao.NotificationAnalyticsDao
import cz.evlera.zenlalin.android.database.dao.ShortcutDao
import cz.evlera.zenlalin.android.database.entity.AgentEntity
import cz.evlera.zenlalin.android.database.entity.AnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.AppConfigEntity
import cz.evlera.zenlalin.android.database.entity.ConversationAgentCrossRef
import cz.evlera.zenlalin.android.database.entity.ConversationDraftEntity
import cz.evlera.zenlalin.android.database.entity.ConversationEntity
import cz.evlera.zenlalin.android.database.entity.FeatureUsageEntity
import cz.evlera.zenlalin.android.database.entity.NotificationAnalyticsEntity
import cz.evlera.zenlalin.android.database.entity.ShortcutEntity
import cz.evlera.zenlalin.android.database.migration.MIGRATION_10_11
import cz.evlera.zenlalin.android.database.migration.MIGRATION_1_2
import cz.evlera.zenlalin.android.database.migration.MIGRATION_2_3
import cz.evlera.zenlalin.android.database.migration.MIGRATION_3_4
import cz.evlera.zenlalin.android.database.migration.MIGRATION_4_5
import cz.evlera.zenlalin.android.database.migration.MIGRATION_5_6
import cz.evlera.zenlalin.android.database.migration.MIGRATION_6_7
import cz.evlera.zenlalin.android.database.migration.MIGRATION_7_8
import cz.evlera.zenlalin.android.database.migration.MIGRATION_8_9
import cz.evlera.zenlalin.android.database.migration.MIGRATION_9_10

/**
 * The version must equal the end version of the last registered migration. If it is raised without
 * adding the matching migration in create, Room fails when it opens an older file, because this
 * builder sets no destructive fallback. exportSchema writes the schema JSON, which migration
 * checks can compare against.
 */
@Database(
    entities = [
        ConversationEntity::class,
        ConversationAgentCrossRef::class,
        AgentEntity::class,
        AnalyticsEntity::class,
        AppConfigEntity::class,
        ShortcutEntity::class,
        NotificationAnalyticsEntity::class,
        FeatureUsageEntity::class,
        ConversationDraftEntity::class
    ],
    version = 11,
    exportSchema = true
)
/**
 * Registered at database level, so any entity or DAO here can use AvatarInfo and RatingMessage
 * values, stored as JSON text columns.
 */
@TypeConverters(AvatarInfoTypeConverter::class, RatingMessageTypeConverter::class)
abstract class ZenlalinDatabase : RoomDatabase() {

    /********** DAOS **********/

    abstract fun conversationDao(): ConversationDao

    abstract fun agentDao(): AgentDao

    abstract fun analyticsDao(): AnalyticsDao

    abstract fun notificationAnalyticsDao(): NotificationAnalyticsDao

    abstract fun appConfigDao(): AppConfigDao

    abstract fun shortcutsDao(): ShortcutDao

    abstract fun featureUsageDao(): FeatureUsageDao

    abstract fun conversationDraftDao(): ConversationDraftDao


    companion object {

        /**
         * File name inside the app's database directory. Renaming it makes Room open a new, empty
         * file instead of migrating the old one.
         */
        private const val NAME = "zenlalin.db"


        /**
         * Each call builds a separate RoomDatabase instance over the same file, with its own
         * connections and change tracking.
         */
        fun create(context: Context): ZenlalinDatabase {
            return Room
                .databaseBuilder(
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
                    MIGRATION_10_11
                )
                .apply {
                    // Provided converters must be added here. Room fails as soon as it needs a
                    // converter that was never added to the builder.
                    getTypeConverters().forEach {
                        this.addTypeConverter(it)
                    }
                }
                .build()
        }

        /**
         * Returns fresh converter instances each time, so they belong only to the database being
         * built.
         */
        private fun getTypeConverters(): List<Any> {
            // One Moshi with no added factories serves both converters, so each type is mapped by
            // whatever adapter this plain Moshi resolves for it.
            val moshi = Moshi.Builder().build()

            return listOf(
                AvatarInfoTypeConverter(moshi),
                RatingMessageTypeConverter(moshi)
            )
        }
    }
}
