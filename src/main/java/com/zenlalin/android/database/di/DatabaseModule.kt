/*
 * Supplies the Room database and its DAOs to Dagger's graph. One ZenlalinDatabase is built from
 * the application context and kept as a singleton. Every DAO provider takes that instance as a
 * parameter, so Dagger resolves the database first and all DAOs come from the same database. The
 * DAO providers carry no scope, so each injection calls the accessor again instead of reusing a
 * result cached here.
 */
package com.zenlalin.android.database.di

import android.content.Context
import com.zenlalin.android.database.ZenlalinDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DatabaseModule {

    /**
     * Singleton scope makes create run once per component; without it each dependent provider
     * would get a database of its own. JvmName fixes the JVM method name of this internal function
     * to the given string.
     */
    @Singleton
    @Provides
    @JvmName("provideZenlalinDatabase\$database_productionRelease")
    internal fun provideZenlalinDatabase(
        @ApplicationContext context: Context
    ) = ZenlalinDatabase.create(context)

    /**
     * Like every provider below, this only forwards to a database accessor. Its return type is
     * inferred from that accessor, so changing the accessor changes what Dagger binds.
     */
    @Provides
    @JvmName("provideAnalyticsDao\$database_productionRelease")
    internal fun provideAnalyticsDao(
        database: ZenlalinDatabase
    ) = database.analyticsDao()

    @Provides
    @JvmName("provideFeatureUsageDao\$database_productionRelease")
    internal fun provideFeatureUsageDao(
        database: ZenlalinDatabase
    ) = database.featureUsageDao()

    @Provides
    @JvmName("provideNotificationAnalyticsDao\$database_productionRelease")
    internal fun provideNotificationAnalyticsDao(
        database: ZenlalinDatabase
    ) = database.notificationAnalyticsDao()

    @Provides
    @JvmName("provideShortcutsDao\$database_productionRelease")
    internal fun provideShortcutsDao(
        database: ZenlalinDatabase
    ) = database.shortcutsDao()

    @Provides
    @JvmName("provideAgentDao\$database_productionRelease")
    internal fun provideAgentDao(
        database: ZenlalinDatabase
    ) = database.agentDao()

    @Provides
    @JvmName("provideConversationDao\$database_productionRelease")
    internal fun provideConversationDao(
        database: ZenlalinDatabase
    ) = database.conversationDao()

    @Provides
    @JvmName("provideConversationDraftDao\$database_productionRelease")
    internal fun provideConversationDraftDao(
        database: ZenlalinDatabase
    ) = database.conversationDraftDao()

    @Provides
    @JvmName("provideAppConfigDao\$database_productionRelease")
    internal fun provideAppConfigDao(
        database: ZenlalinDatabase
    ) = database.appConfigDao()

    @Provides
    @JvmName("provideTagDao\$database_productionRelease")
    internal fun provideTagDao(
        database: ZenlalinDatabase
    ) = database.tagDao()

    @Provides
    @JvmName("provideGroupDao\$database_productionRelease")
    internal fun provideGroupDao(
        database: ZenlalinDatabase
    ) = database.groupDao()

    @Provides
    @JvmName("provideUserDao\$database_productionRelease")
    internal fun provideUserDao(
        database: ZenlalinDatabase
    ) = database.userDao()

    /**
     * The value comes from fileUploadRulesDao, whose name differs from this provider's name.
     */
    @Provides
    @JvmName("provideFileRulesDao\$database_productionRelease")
    internal fun provideFileRulesDao(
        database: ZenlalinDatabase
    ) = database.fileUploadRulesDao()

    @Provides
    @JvmName("provideContactPropertysDao\$database_productionRelease")
    internal fun provideContactPropertysDao(
        database: ZenlalinDatabase
    ) = database.contactPropertyDao()

    @Provides
    @JvmName("provideUsageDao\$database_productionRelease")
    internal fun provideUsageDao(
        database: ZenlalinDatabase
    ) = database.usageDao()
}
