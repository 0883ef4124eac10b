/*
 * Runs a notification self-check in two independent flows, started on creation and again on each
 * call to startTroubleshooting. One flow fetches troubleshooting problems and splits them into
 * app-settings and device lists in state. The other requests a test push with a random id, then
 * polls the shown notifications once a second until that id appears or the wait runs out. It
 * reports the outcome in troubleShootingNotificationState.
 */
package com.zenlalin.android.feature.notifications.troubleshooting

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.notification.troubleshooting.TroubleshootingCategory
import com.zenlalin.android.core.domain.analytics.collector.AnalyticsCollector
import com.zenlalin.android.core.domain.notification.troubleshooting.TroubleshootingUseCase
import com.zenlalin.android.core.util.extensions.disposeWith
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import timber.log.Timber

internal class NotificationTroubleshootingViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    @ApplicationContext private val context: Context,
    private val troubleshootingUseCase: TroubleshootingUseCase,
) : BaseViewModel(analyticsCollector) {
    // <editor-fold> Inner properties
    val state = MutableLiveData<NotificationTroubleshootingViewState>()
    val troubleShootingNotificationState = MutableLiveData<TroubleShootingNotificationState>()
    /**
     * Number of one-second ticks to wait; polling gives up on the tick whose value equals this.
     */
    private val notificationWaitSeconds = 8L
    /**
     * Holds the current test's poller so that a restart can cancel it; null until the first test
     * starts.
     */
    private var testNotificationTimer: CompositeDisposable? = null
    // </editor-fold>

    // <editor-fold> Lifecycle
    init {
        startTroubleshooting()
    }
    // </editor-fold>

    // <editor-fold> Public methods
    fun startTroubleshooting() {
        startSettingsTroubleShooting()
        startTestNotification()
    }
    // </editor-fold>

    // <editor-fold> Private methods
    private fun startSettingsTroubleShooting() {
        // Loading stays until the problems arrive or an error toast replaces it.
        setUiEffect(UiEffect.Loading)

        val disposable:Disposable = troubleshootingUseCase.getTroubleshootingProblems()
            .delay(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                // Problems with categories ZENLALIN, DEVICE, DEVICE give lists of one and two; a
                // category with no problems gives an empty list, and any other category is not
                // shown.
                val problems = it.groupBy { it.category }
                val newState = NotificationTroubleshootingViewState(
                    problems[TroubleshootingCategory.ZENLALIN] ?: emptyList(),
                    problems[TroubleshootingCategory.DEVICE] ?: emptyList()
                )
                // postValue is used because this subscriber runs on an io thread.
                state.postValue(newState)
                setUiEffect(UiEffect.Ready)
            }, {
                setUiEffect(UiEffect.ErrorToast.general())
                Timber.e(it)
            })
        disposeWithViewModel(disposable)
    }

    private fun startTestNotification() {
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.LOADING)

        // Cancels a previous run's poller so it cannot post a result for an old notification id.
        testNotificationTimer?.dispose()
        val timerDisposable = CompositeDisposable()
        testNotificationTimer = timerDisposable
        disposeWithViewModel(timerDisposable)
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The id is in 0..9999 and is sent with the push request, so the arrived notification can
        // be matched.
        val notificationId = Random.nextInt(0, 10000)

        //check for notification arrived every second
        val pollingDisposable: Disposable = Observable.interval(1, TimeUnit.SECONDS).subscribe({
            // The interval emits 0 after one second, so value 8 arrives after about nine seconds;
            // ticks 0 to 7 check for the notification, and the final tick only reports FAILED.
            if (it != null && it == notificationWaitSeconds) {
                troubleShootingNotificationState.postValue(TroubleShootingNotificationState.FAILED)
                timerDisposable.dispose()
            } else {
                checkNotifications(notificationId, notificationManager, timerDisposable)
            }
        })
        // Adding the poller to timerDisposable means disposing it on either outcome stops polling.
        pollingDisposable.disposeWith(timerDisposable)

        //request the test push notification
        val disposable: Disposable = troubleshootingUseCase.pushTestNotification(notificationId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({}, {
                setUiEffect(UiEffect.ErrorToast.general())
                Timber.e(it)
            })
        disposeWithViewModel(disposable)
    }

    private fun checkNotifications(
        notificationId: Int,
        notificationManager: NotificationManager,
        timerDisposable: CompositeDisposable
    ) {
        // Matches only by id among the notifications this app currently shows.
        if (notificationManager.activeNotifications.firstOrNull { it.id == notificationId } != null) {
            notificationArrived(timerDisposable)
        }
    }

    private fun notificationArrived(timerDisposable: CompositeDisposable) {
        // Disposing first stops the poller, so a later tick cannot post FAILED over SUCCESS.
        timerDisposable.dispose()
        troubleShootingNotificationState.postValue(TroubleShootingNotificationState.SUCCESS)
    }
    // </editor-fold>
}
