/*
 * Runs two checks as soon as the view model is created: it fetches settings and device problems
 * from the use case, and it pushes a test notification and then polls for it to appear. Problems
 * are split by category into NotificationTroubleshootingViewState and posted to state, while the
 * UI effect moves from Loading to Ready or to an error toast. The notification check posts
 * LOADING, then SUCCESS once the pushed id is found, or FAILED when the wait runs out. Each check
 * logs an analytics event with its outcome, and calling startTroubleshooting again restarts both
 * checks.
 */
package cz.evlera.zenlalin.android.ui.settings.notifications.troubleshooting

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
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
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

class NotificationTroubleshootingViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val troubleshootingUseCase: TroubleshootingUseCase
) : BaseViewModel(analyticsCollector) {
    val state = MutableLiveData<NotificationTroubleshootingViewState>()
    val troubleShootingNotificationState = MutableLiveData<TroubleShootingNotificationState>()

    /**
     * This is the tick value that ends the wait. interval emits 0 first, after one second, so tick
     * 8 arrives about nine seconds after the start, and ticks 0 through 7 each get a chance to
     * find the notification.
     */
    private val notificationWaitSeconds = 8L

    /**
     * Holds the interval subscription of the current test, so that a rerun can cancel the old poll
     * before starting a new one.
     */
    private var testTimerDisposable: CompositeDisposable? = null

    init {
        startTroubleshooting()
    }

    fun startTroubleshooting() {
        startSettingsTroubleShooting()
        startTestNotification()
    }

    private fun startSettingsTroubleShooting() {
        setUiEffect(UiEffect.Loading)
        // The result is held back by one second before it reaches the subscriber.
        val disposable = troubleshootingUseCase.getTroubleshootingProblems()
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                val categorized = response.groupBy { it.category }
                // Only ZENLALIN and DEVICE problems are kept. A category with no problems becomes
                // an empty list.
                val viewState = NotificationTroubleshootingViewState(
                    categorized[TroubleshootingCategory.ZENLALIN] ?: emptyList(),
                    categorized[TroubleshootingCategory.DEVICE] ?: emptyList()
                )
                // valid is true only when no problem has ERROR priority, so an empty list logs
                // true.
                eventOccurred(
                    "settings.troubleshooting.result.zenlalin", Pair(
                        "valid",
                        !viewState.zenlalinSettingsProblems.any { it.priority == TroubleshootingPriority.ERROR })
                )
                eventOccurred(
                    "settings.troubleshooting.result.device",
                    Pair("valid", !viewState.deviceProblems.any { it.priority == TroubleshootingPriority.ERROR })
                )
                state.postValue(viewState)
                setUiEffect(UiEffect.Ready)
            }, {
                setUiEffect(UiEffect.ErrorToast.general())
                Timber.e(it)
            })

        disposeWithViewModel(disposable)
    }

    private fun startTestNotification() {
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.LOADING)
        // Stops a poll left over from an earlier run, so it cannot post FAILED or SUCCESS over the
        // new test.
        testTimerDisposable?.dispose()
        val timerDisposable = CompositeDisposable()
        testTimerDisposable = timerDisposable
        disposeWithViewModel(timerDisposable)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The id runs from 0 to 9999. It is passed to the push and is also used to match against
        // active notifications.
        val notificationId = Random.nextInt(0, 10000)
        val periodicDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                // Ticks before the limit check for arrival. On the limit tick the test fails, and
                // disposing the composite stops this interval from inside its own subscriber.
                if (it == notificationWaitSeconds) {
                    logAnalyticsEventNotification(false)
                    troubleShootingNotificationState.postValue(TroubleShootingNotificationState.FAILED)
                    timerDisposable.dispose()
                } else {
                    checkNotifications(notificationId, notificationManager, timerDisposable)
                }
            }
        periodicDisposable.disposeWith(timerDisposable)
        val pushDisposable =
            troubleshootingUseCase.pushTestNotification(notificationId)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                })

        disposeWithViewModel(pushDisposable)
    }

    private fun checkNotifications(
        notificationId: Int,
        notificationManager: NotificationManager,
        timerDisposable: CompositeDisposable
    ) {
        // activeNotifications is only available from API 23, so only those versions can look for
        // the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notificationManager.activeNotifications.firstOrNull {
                it.id == notificationId
            } ?: return
            notificationArrived(timerDisposable)
        } else {
            // Older versions cannot list notifications, so the first tick, one second in, counts
            // as arrival.
            notificationArrived(timerDisposable)
        }
    }

    private fun notificationArrived(timerDisposable: CompositeDisposable) {
        // Disposing first stops further ticks, so SUCCESS is logged and posted once per test.
        timerDisposable.dispose()
        logAnalyticsEventNotification(true)
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.SUCCESS)
    }

    private fun logAnalyticsEventNotification(value: Boolean) {
        eventOccurred(
            "settings.troubleshooting.result.notification",
            Pair("received", value)
        )
    }
}
