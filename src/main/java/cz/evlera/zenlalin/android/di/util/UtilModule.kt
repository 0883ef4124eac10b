/*
 * Supplies shared utilities for JSON serialization, image compression, analytics logging, crash
 * reporting, performance monitoring and a combined connectivity observer. Moshi and
 * GlobalConnectionObserver are singletons; the other providers are unscoped and run again on each
 * injection, with the Firebase ones wrapping Firebase's shared getInstance objects. The analytics
 * logger is chosen by build flavor: the local logger on staging and Firebase otherwise.
 */
package cz.evlera.zenlalin.android.di.util

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.domain.analytics.crash.CrashReporter
import cz.evlera.zenlalin.android.domain.analytics.crash.FirebaseCrashReporter
import cz.evlera.zenlalin.android.domain.analytics.logger.AnalyticsLogger
import cz.evlera.zenlalin.android.domain.analytics.logger.FirebaseAnalyticsLogger
import cz.evlera.zenlalin.android.domain.analytics.logger.LocalAnalyticsLogger
import cz.evlera.zenlalin.android.domain.noconnection.GlobalConnectionObserver
import cz.evlera.zenlalin.android.domain.noconnection.ServerHeartBeatChecker
import cz.evlera.zenlalin.android.domain.noconnection.internet.ConnectionObserver
import cz.evlera.zenlalin.android.domain.websocket.relay.MessageRelay
import cz.evlera.zenlalin.android.util.ImageCompressor
import com.zenlalin.android.webservice.rest.util.SerializeNulls
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
internal object UtilModule {

    /**
     * One Moshi instance is shared app-wide. The added SerializeNulls factory is consulted before
     * Moshi's built-in adapters, so it can claim a type first.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(SerializeNulls.JSON_ADAPTER_FACTORY)
            .build()

    /**
     * Unscoped, so each injection gets a new ImageCompressor holding the application context.
     */
    @Provides
    internal fun provideImageCompressor(@ApplicationContext context: Context): ImageCompressor {
        return ImageCompressor(context)
    }

    /**
     * Dagger resolves the LocalAnalyticsLogger argument before calling this method, so that logger
     * is constructed even when the Firebase logger is returned.
     */
    @Provides
    internal fun provideAnalyticsLogger(
        @ApplicationContext context: Context,
        localAnalyticsLogger: LocalAnalyticsLogger,
    ): AnalyticsLogger {
        return if (isStagingFlavor()) {
            localAnalyticsLogger
        } else {
            FirebaseAnalyticsLogger(
                FirebaseAnalytics.getInstance(context)
            )
        }
    }

    /**
     * Each injection builds a new FirebaseCrashReporter around the shared Crashlytics instance.
     */
    @Provides
    internal fun provideCrashReporter(): CrashReporter {
        return FirebaseCrashReporter(
            FirebaseCrashlytics.getInstance()
        )
    }

    @Provides
    internal fun providePerformanceInstance(): FirebasePerformance =
        FirebasePerformance.getInstance()

    /**
     * Uses the constructor's default shouldDebounce, so socket state is debounced.
     */
    @Singleton
    @Provides
    internal fun provideGlobalConnectionObserver(
        connectionObserver: ConnectionObserver,
        messageRelay: MessageRelay,
        serverHeartBeatChecker: ServerHeartBeatChecker,
    ): GlobalConnectionObserver {
        // connectionObserver is the singleton InternetConnectionObserver from AppModule, so this
        // observer and any other consumer watch the same instance.
        return GlobalConnectionObserver(connectionObserver, messageRelay, serverHeartBeatChecker)
    }

}
