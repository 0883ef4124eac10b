/*
 * Starts up the process once, in onCreate, after Hilt has injected the fields. It first plants a
 * logging tree, then wakes the websocket listeners and schedules the periodic analytics and
 * draft-cleaner work. Next it creates the notification channels, logs the display configuration as
 * analytics events and sets up Smartlook recording tied to a stored preference. It then attaches
 * the websocket coordinator to the process lifecycle and starts the app-start trace. As a
 * Configuration.Provider, it also gives WorkManager the Hilt worker factory.
 */
package cz.evlera.zenlalin.android

import android.app.Application

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration

import com.smartlook.sdk.smartlook.Smartlook

import cz.evlera.zenlalin.android.data.analytics.PerformanceTrace
import cz.evlera.zenlalin.android.data.analytics.firebase.FirebaseAnalyticsEvent
import cz.evlera.zenlalin.android.data.notification.ChannelCreator
import cz.evlera.zenlalin.android.domain.analytics.PerformanceTraceHandler
import cz.evlera.zenlalin.android.domain.analytics.logger.AnalyticsLogger
import cz.evlera.zenlalin.android.domain.analytics.reporting.TimberTreeFactory
import cz.evlera.zenlalin.android.domain.analytics.scheduler.AnalyticsWorkScheduler
import cz.evlera.zenlalin.android.domain.analytics.scheduler.ConversationDraftCleanerWorkScheduler
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator
import cz.evlera.zenlalin.android.domain.websocket.WebSocketEventListenerInvoker
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import timber.log.Timber

@HiltAndroidApp
open class ZenlaLinApplication : Application(), LifecycleObserver, Configuration.Provider {

    /**
     * Returned through getWorkManagerConfiguration so that WorkManager builds workers with
     * Hilt-provided dependencies.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var channelCreator: ChannelCreator

    @Inject
    lateinit var fastStorage: FastStorage

    @Inject
    lateinit var analyticsWorkScheduler: AnalyticsWorkScheduler

    @Inject
    lateinit var performanceTraceHandler: PerformanceTraceHandler

    @Inject
    lateinit var firebaseAnalyticsLogger: AnalyticsLogger

    @Inject
    lateinit var conversationDraftCleanerWorkScheduler: ConversationDraftCleanerWorkScheduler

    @Inject
    lateinit var webSocketEventListenerInvoker: WebSocketEventListenerInvoker

    @Inject
    lateinit var webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator

    override fun onCreate() {
        // Hilt fills the lateinit fields during super.onCreate(), so this call must come before
        // any of them is read; an early read throws UninitializedPropertyAccessException.
        super.onCreate()

        // Planted first so that Timber calls made by the steps below reach a tree.
        Timber.plant(
            TimberTreeFactory().createTimberTreeDependOnBuild(
                false
            )
        )

        // Wake up websocket event listeners
        webSocketEventListenerInvoker.wokeUpListeners()

        // Schedule analytics work
        analyticsWorkScheduler.scheduleAnalyticsPeriodicWorkers()

        // Schedule conversation cleaner work
        conversationDraftCleanerWorkScheduler.schedulePeriodicWorker()

        // Creates notification channels
        channelCreator.createChannels(applicationContext)

        // Log app configuration
        logAppConfigurationToFirebase()

        setupSmartLook()
        // observe lifecycle events
        ProcessLifecycleOwner.get().lifecycle.addObserver(webSocketCommunicationCoordinator)
        // Started after all setup above has run, so that setup time falls outside this trace.
        performanceTraceHandler.start(PerformanceTrace.APP_START)
    }

    private fun setupSmartLook() {
        Smartlook.setup("YOUR_SMARTLOOK_API_KEY")

        try {
            // The Crashlytics link is turned on for every flavor except staging; any exception is
            // swallowed so startup goes on.
            Smartlook.enableCrashlytics(!isStagingFlavor())
        } catch (exception: Exception) {
            // ignore potential error caused by crashlytics, we don't care
        }

        // observe SmartLook TOS & recording changes to start/stop recording
        fastStorage.smartLookEnabledObservable.observeForever { isEnabled ->
            try {
                // The observer is registered without an owner, so it runs on every change for the
                // life of the process. Recording starts only when the value is defined and true;
                // an undefined or false value stops it. A non-Boolean value makes the cast throw,
                // and the catch below swallows that.
                if (isEnabled.defined && isEnabled.value as Boolean) {
                    Smartlook.startRecording()
                } else {
                    Smartlook.stopRecording()
                }
            } catch (exception: Exception) {
                // ignore potential error caused by recording, we don't care
            }
        }
    }

    /**
     * Logs three events, in this order: font scale, the is_tablet resource flag and night mode.
     * The infix and binds tighter than ==, so uiMode 0x21 masked with UI_MODE_NIGHT_MASK (0x30)
     * gives 0x20, which equals UI_MODE_NIGHT_YES and yields DarkMode(true).
     */
    private fun logAppConfigurationToFirebase() {
        listOf<FirebaseAnalyticsEvent>(
            FirebaseAnalyticsEvent.FontScale(resources.configuration.fontScale),
            FirebaseAnalyticsEvent.Tablet(resources.getBoolean(R.bool.is_tablet)),
            FirebaseAnalyticsEvent.DarkMode(
                resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
                    android.content.res.Configuration.UI_MODE_NIGHT_YES
            )
        ).forEach {
            firebaseAnalyticsLogger.logEvent(it)
        }
    }

    /**
     * WorkManager creates each worker through the injected Hilt factory and logs at DEBUG level
     * and above.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration =
        androidx.work.Configuration
            .Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(android.util.Log.DEBUG)
            .build()
}
