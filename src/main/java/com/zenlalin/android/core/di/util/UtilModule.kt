/*
 * Builds shared helper objects for the app graph: a JSON serializer, image compression, analytics
 * and crash reporting, the Mixpanel client, a chat data container and a notification wrapper. Only
 * Moshi and CustomerIoWrapper are singletons. The other providers are unscoped and run again on
 * every injection, so any sharing depends on the objects they wrap. The analytics logger is chosen
 * at provision time from the build flavor.
 */
package com.zenlalin.android.core.di.util

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.MixpanelOptions
import com.zenlalin.android.core.domain.analytics.crash.CrashReporter
import com.zenlalin.android.core.domain.analytics.crash.FirebaseCrashReporter
import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger
import com.zenlalin.android.core.domain.analytics.logger.FakeAnalyticsLogger
import com.zenlalin.android.core.domain.analytics.logger.ZenlalinAnalyticsLogger
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import com.zenlalin.android.core.domain.chat.ChatDataContainerProvider
import com.zenlalin.android.core.domain.chat.ImageCompressor
import com.zenlalin.android.core.util.notification.CustomerIoWrapper
import com.zenlalin.android.webservice.rest.util.SerializeNulls
import com.zenlalin.android.webservice.rest.util.isStagingFlavor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UtilModule {

    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        // Moshi consults added factories in the order they are added. The SerializeNulls factory
        // therefore gets first claim on annotated types, before the reflective Kotlin adapter.
        return Moshi.Builder()
            .add(SerializeNulls.JSON_ADAPTER_FACTORY)
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @JvmName("provideImageCompressor\$core_productionRelease")
    internal fun provideImageCompressor(@ApplicationContext context: Context): ImageCompressor {
        // Unscoped, so each injection point gets a fresh compressor bound to the application
        // context.
        return ImageCompressor(context)
    }

    /**
     * Returns FakeAnalyticsLogger if is running STAGING flavor, returns ZenlalinAnalyticsLogger otherwise.
     */
    @Provides
    @JvmName("provideAnalyticsLogger\$core_productionRelease")
    internal fun provideAnalyticsLogger(
        zenlalinAnalyticsLogger: ZenlalinAnalyticsLogger,
        fakeAnalyticsLogger: FakeAnalyticsLogger
    ): AnalyticsLogger {
        // Dagger constructs both loggers before this runs, because both are parameters. The unused
        // one is still built each time, and so are its dependencies.
        return if (isStagingFlavor) fakeAnalyticsLogger else zenlalinAnalyticsLogger
    }

    @Provides
    @JvmName("provideCrashReporter\$core_productionRelease")
    internal fun provideCrashReporter(): CrashReporter {
        // Unscoped, so each injection gets a new wrapper, though all of them wrap the shared
        // Crashlytics instance from getInstance.
        return FirebaseCrashReporter(FirebaseCrashlytics.getInstance())
    }

    @Provides
    @JvmName("provideMixPanel\$core_productionRelease")
    internal fun provideMixPanel(@ApplicationContext context: Context): MixpanelAPI {
        // Sends Mixpanel traffic to the EU endpoint instead of the library's default host.
        val options = MixpanelOptions.Builder()
            .serverURL("https://api-eu.mixpanel.com").build()
        return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false, options)
    }

    @Provides
    @JvmName("provideChatDataContainer\$core_productionRelease")
    internal fun provideChatDataContainer(chatDataContainerProvider: ChatDataContainerProvider): ChatDataContainer {
        // No scope here, so whether callers share one container is decided by
        // ChatDataContainerProvider.getOrCreate.
        return chatDataContainerProvider.getOrCreate()
    }

    /**
     * Scoped as a singleton, so every consumer shares the single wrapper created here.
     */
    @Provides
    @Singleton
    @JvmName("provideCustomerIoWrapper\$core_productionRelease")
    internal fun provideCustomerIoWrapper(): CustomerIoWrapper {
        return CustomerIoWrapper()
    }
}
