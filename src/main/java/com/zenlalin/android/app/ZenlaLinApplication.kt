/*
 * Sets up app-wide services at process start. Hilt fills the injected fields first; onCreate then
 * plants a Timber tree, registers an activity lifecycle tracker built from three injected objects,
 * applies the stored night mode, routes undeliverable RxJava errors to Timber, creates
 * notification channels and initializes the CustomerIoWrapper. The class also serves as the
 * WorkManager configuration provider and hands WorkManager the Hilt worker factory.
 */
package com.zenlalin.android.app

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.LifecycleObserver
import com.zenlalin.android.core.data.notification.ChannelCreator
import com.zenlalin.android.core.domain.analytics.reporting.TimberTreeFactory
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer
import com.zenlalin.android.core.domain.usage.VisitorEngagementUsageHandler
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicationCoordinator
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.util.notification.CustomerIoWrapper
import com.zenlalin.android.feature.AppLifecycleTracker
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp
class ZenlaLinApplication : Hilt_ZenlaLinApplication(), LifecycleObserver, androidx.work.Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var fastStorage: FastStorage

    @Inject
    lateinit var visitorEngagementUsageHandler: VisitorEngagementUsageHandler

    @Inject
    lateinit var webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator

    @Inject
    lateinit var channelCreator: ChannelCreator

    @Inject
    lateinit var customerIoWrapper: CustomerIoWrapper

    @Inject
    lateinit var blackFridayCountDownContainer: BlackFridayCountDownContainer

    override fun onCreate() {
        // Hilt injects the lateinit fields inside this base call, so it must come first; reading
        // any of them earlier throws UninitializedPropertyAccessException.
        super.onCreate()

        // The tree is planted before the other steps so that anything they log through Timber is
        // captured.
        Timber.plant(TimberTreeFactory().create(false))

        registerActivityLifecycleCallbacks(
            AppLifecycleTracker(
                webSocketCommunicationCoordinator,
                visitorEngagementUsageHandler,
                blackFridayCountDownContainer
            )
        )

        // Applying the saved night mode here, before any activity is created, lets the first
        // screen open in the right theme.
        AppCompatDelegate.setDefaultNightMode(fastStorage.darkModePreferences)

        // Undeliverable Rx errors are logged instead of crashing the app
        RxJavaPlugins.setErrorHandler { throwable: Throwable -> Timber.e(throwable) }

        channelCreator.createChannels()

        customerIoWrapper.init(this)
    }

    /**
     * WorkManager reads this configuration; supplying the HiltWorkerFactory lets it build workers
     * that have injected dependencies, and it logs from DEBUG level up.
     */
    override fun getWorkManagerConfiguration() =
        androidx.work.Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()
}
