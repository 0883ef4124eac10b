/*
 * Creates the app database once from the application context and exposes each of its DAOs for
 * injection. Every DAO provider takes that singleton database as its parameter, so all DAOs come
 * from the same database instance. The DAO providers carry no scope of their own, so Dagger calls
 * them again on each injection.
 */
package cz.evlera.zenlalin.android.di

import android.content.Context

import cz.evlera.zenlalin.android.database.ZenlalinDatabase
import cz.evlera.zenlalin.android.database.dao.AgentDao
import cz.evlera.zenlalin.android.database.dao.AnalyticsDao
import cz.evlera.zenlalin.android.database.dao.AppConfigDao
import cz.evlera.zenlalin.android.database.dao.ConversationDao
import cz.evlera.zenlalin.android.database.dao.ConversationDraftDao
import cz.evlera.zenlalin.android.database.dao.FeatureUsageDao
import cz.evlera.zenlalin.android.database.dao.NotificationAnalyticsDao
import cz.evlera.zenlalin.android.database.dao.ShortcutDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object DatabaseModule {

    /**
     * Scoped as a singleton, so the database is created only once per component. It is built from
     * the application context, which lives as long as the app rather than a single screen.
     */
    @Provides
    @Singleton
    internal fun provideZenlalinDatabase(
        @ApplicationContext context: Context
    ): ZenlalinDatabase {
        return ZenlalinDatabase.create(context)
    }

    /**
     * Like the DAO providers below, this forwards to the singleton database's accessor each time a
     * DAO is injected.
     */
    @Provides
    internal fun provideAnalyticsDao(database: ZenlalinDatabase): AnalyticsDao {
        return database.analyticsDao()
    }

    @Provides
    internal fun provideFeatureUsageDao(database: ZenlalinDatabase): FeatureUsageDao {
        return database.featureUsageDao()
    }

    @Provides
    internal fun provideNotificationAnalyticsDao(database: ZenlalinDatabase): NotificationAnalyticsDao {
        return database.notificationAnalyticsDao()
    }

    /**
     * The accessor is called shortcutsDao while the returned type is ShortcutDao, so search for
     * both spellings when changing it.
     */
    @Provides
    internal fun provideShortcutsDao(database: ZenlalinDatabase): ShortcutDao {
        return database.shortcutsDao()
    }

    @Provides
    internal fun provideAgentDao(database: ZenlalinDatabase): AgentDao {
        return database.agentDao()
    }

    @Provides
    internal fun provideConversationDao(database: ZenlalinDatabase): ConversationDao {
        return database.conversationDao()
    }

    @Provides
    internal fun provideConversationDraftDao(database: ZenlalinDatabase): ConversationDraftDao {
        return database.conversationDraftDao()
    }

    @Provides
    internal fun provideAppConfigDao(database: ZenlalinDatabase): AppConfigDao {
        return database.appConfigDao()
    }
}
