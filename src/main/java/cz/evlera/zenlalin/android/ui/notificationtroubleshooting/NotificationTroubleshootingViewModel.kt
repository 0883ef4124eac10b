/*
 * Runs two checks whenever troubleshooting starts. The first loads configuration problems from
 * TroubleshootingUseCase, splits them by category into state and logs whether each group has
 * errors. The second pushes a test notification with a random id, then polls NotificationManager
 * once a second until that id appears or the wait runs out, posting the outcome to
 * troubleShootingNotificationState. Both streams use postValue because they emit off the main
 * thread. testNotificationTimer holds the poll's disposable, so a restart cancels the previous
 * poll before starting a new one.
 */
package cz.evlera.zenlalin.android.ui.notificationtroubleshooting

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.Error
import cz.evlera.zenlalin.android.data.common.Loading
import cz.evlera.zenlalin.android.data.common.Ready
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingCategory
import cz.evlera.zenlalin.android.data.notification.troubleshooting.TroubleshootingPriority
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.notification.troubleshooting.TroubleshootingUseCase
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random

class NotificationTroubleshootingViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val troubleshootingUseCase: TroubleshootingUseCase
) : BaseViewModel(analyticsCollector) {

    val state = MutableLiveData<NotificationTroubleshootingViewState>()
    val troubleShootingNotificationState = MutableLiveData<TroubleShootingNotificationState>()

    /**
     * Tick index of Observable.interval at which the poll gives up; ticks are numbered from 0, so
     * this value ends the wait about nine seconds after start.
     */
    private val notificationWaitSeconds = 8L

    /**
     * A fresh CompositeDisposable is needed per run because a disposed one also disposes anything
     * added to it later.
     */
    private var testNotificationTimer: CompositeDisposable? = null

    /**
     * Both checks begin as soon as the view model is created; startTroubleshooting can be called
     * again to rerun them.
     */
    init {
        startTroubleshooting()
    }

    fun startTroubleshooting() {
        startSettingsTroubleShooting()
        startTestNotification()
    }

    private fun startSettingsTroubleShooting() {
        setStatus(Loading)

        disposeWithViewModel(
            troubleshootingUseCase.getTroubleshootingProblems()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { problems ->
                        val state = problems.groupBy { p -> p.category }
                            .let { groupedBy ->
                                NotificationTroubleshootingViewState(
                                    groupedBy[TroubleshootingCategory.ZENLALIN] ?: listOf(),
                                    groupedBy[TroubleshootingCategory.DEVICE] ?: listOf()
                                )
                            }

                        val hasZenlalinErrors = state.zenlalinSettingsProblems
                            .any { p -> p.priority == TroubleshootingPriority.ERROR }
                        eventOccurred(
                            "settings.troubleshooting.result.zenlalin",
                            "valid" to !hasZenlalinErrors
                        )

                        val hasDeviceErrors = state.deviceProblems
                            .any { p -> p.priority == TroubleshootingPriority.ERROR }
                        eventOccurred(
                            "settings.troubleshooting.result.device",
                            "valid" to !hasDeviceErrors
                        )

                        // this.state is needed because the local val shadows the property.
                        this.state.postValue(state)

                        setStatus(Ready)
                    },
                    { error ->
                        setStatus(Error.general())
                        Timber.e(error)
                    }
                )
        )
    }

    private fun startTestNotification() {
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.LOADING)

        // Stops a still-running poll from an earlier run so its ticks cannot post a stale SUCCESS
        // or FAILED.
        testNotificationTimer?.dispose()
        val timerDisposable = CompositeDisposable()
        testNotificationTimer = timerDisposable
        disposeWithViewModel(timerDisposable)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The same id goes to pushTestNotification, so checkNotifications can pick this
        // notification out of the active ones.
        val notificationId = Random.nextInt(from = 0, until = 10000)

        Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                // With the limit at 8, ticks 0 to 7 (about 1 to 8 seconds) check for the
                // notification, and tick 8 (about 9 seconds) reports FAILED.
                if (it != notificationWaitSeconds) {
                    checkNotifications(
                        notificationId,
                        notificationManager,
                        timerDisposable
                    )
                } else {
                    logAnalyticsEventNotification(false)
                    troubleShootingNotificationState.postValue(TroubleShootingNotificationState.FAILED)
                    timerDisposable.dispose()
                }
            }.disposeWith(timerDisposable)

        disposeWithViewModel(
            troubleshootingUseCase.pushTestNotification(notificationId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { error ->
                        setStatus(Error.general())
                        Timber.e(error)
                    }
                )
        )
    }

    private fun checkNotifications(
        notificationId: Int,
        notificationManager: NotificationManager,
        timerDisposable: CompositeDisposable
    ) {
        // NotificationManager.activeNotifications exists only from API 23 (M).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val notificationFound = notificationManager.activeNotifications.find { n ->
                n.id == notificationId
            }

            if (notificationFound != null) {
                notificationArrived(timerDisposable)
            }
        } else {
            // Active notifications can't be queried here, so arrival is assumed
            notificationArrived(timerDisposable)
        }
    }

    private fun notificationArrived(timerDisposable: CompositeDisposable) {
        // Disposing first ends the interval, so no later tick repeats the result or turns it into
        // FAILED.
        timerDisposable.dispose()
        logAnalyticsEventNotification(true)
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.SUCCESS)
    }

    private fun logAnalyticsEventNotification(received: Boolean) {
        eventOccurred(
            "settings.troubleshooting.result.notification",
            "received" to received
        )
    }
}
