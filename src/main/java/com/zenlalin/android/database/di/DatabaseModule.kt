package com.zenlalin.android.database.di

import android.content.Context
import com.zenlalin.android.database.ZenlalinDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Every DAO below is read from the one singleton database, so all of them share its connections.
 * The DAO providers are unscoped, so each injection asks the database again.
 */
@Module
object DatabaseModule {

    /**
     * Scoped as a singleton so that only one Room database instance is opened over the file and
     * shared app-wide.
     */
    @Singleton
    @Provides
    internal fun provideZenlalinDatabase(
        @ApplicationContext context: Context
    ) = ZenlalinDatabase.create(context)

    @Provides
    internal fun provideAnalyticsDao(
        database: ZenlalinDatabase
    ) = database.analyticsDao()

    @Provides
    internal fun provideFeatureUsageDao(
        database: ZenlalinDatabase
    ) = database.featureUsageDao()

    @Provides
    internal fun provideNotificationAnalyticsDao(
        database: ZenlalinDatabase
    ) = database.notificationAnalyticsDao()

    @Provides
    internal fun provideShortcutsDao(
        database: ZenlalinDatabase
    ) = database.shortcutsDao()

    @Provides
    internal fun provideAgentDao(
        database: ZenlalinDatabase
    ) = database.agentDao()

    @Provides
    internal fun provideConversationDao(
        database: ZenlalinDatabase
    ) = database.conversationDao()

    @Provides
    internal fun provideConversationDraftDao(
        database: ZenlalinDatabase
    ) = database.conversationDraftDao()

    @Provides
    internal fun provideAppConfigDao(
        database: ZenlalinDatabase
    ) = database.appConfigDao()

    @Provides
    internal fun provideTagDao(
        database: ZenlalinDatabase
    ) = database.tagDao()

    @Provides
    internal fun provideGroupDao(
        database: ZenlalinDatabase
    ) = database.groupDao()

    @Provides
    internal fun provideUserDao(
        database: ZenlalinDatabase
    ) = database.userDao()

    @Provides
    internal fun provideFileRulesDao(
        database: ZenlalinDatabase
    ) = database.fileUploadRulesDao()

    @Provides
    internal fun provideContactPropertysDao(
        database: ZenlalinDatabase
    ) = database.contactPropertyDao()

    @Provides
    internal fun provideUsageDao(
        database: ZenlalinDatabase
    ) = database.usageDao()
}
