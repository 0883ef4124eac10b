/*
 * Routes the app on launch to the forced update screen, the main screen or login. start optionally
 * kicks off startup work and then always fetches app updates. The fetch result goes to
 * handleAvailableUpdates, while an error or timeout goes straight to proceed. proceed looks up the
 * stored user and emits one direction effect, syncing the account first when a login exists but no
 * user is stored. The UI learns the outcome only through setUiEffect, and every subscription is
 * tied to the view model's lifetime through disposeWithViewModel.
 */
package com.zenlalin.android.feature.appstart

import android.content.Context
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.isDarkModeOn
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.analytics.FirebaseAnalyticsEvent
import com.zenlalin.android.core.data.appupdate.AppUpdate
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.analytics.logger.AnalyticsLogger
import com.zenlalin.android.core.domain.analytics.scheduler.AnalyticsWorkScheduler
import com.zenlalin.android.core.domain.analytics.scheduler.ConversationDraftCleanerWorkScheduler
import com.zenlalin.android.core.domain.appstart.AppDataSyncWorkerScheduler
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.user.AccountSyncUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.WebSocketEventListenerInvoker
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.appupdate.IAppUpdateRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class AppStartViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appRatingController: IAppRatingController,
    private val appDataSyncWorkerScheduler: AppDataSyncWorkerScheduler,
    private val webSocketEventListenerInvoker: WebSocketEventListenerInvoker,
    private val analyticsWorkScheduler: AnalyticsWorkScheduler,
    private val conversationDraftCleanerWorkScheduler: ConversationDraftCleanerWorkScheduler,
    private val appUpdateRepository: IAppUpdateRepository,
    private val fastStorage: FastStorage,
    private val userUseCase: UserUseCase,
    private val accountSyncUseCase: AccountSyncUseCase,
    private val firebaseAnalyticsLogger: AnalyticsLogger
) : BaseViewModel(analyticsCollector) {

    /**
     * On a forced logout the scheduling and onboarding steps are skipped, but fetchAppUpdates
     * still runs so the screen always reaches a routing effect.
     */
    fun start(args: AppStartFragmentArgs) {
        if (!args.wasLogoutForced) {
            setupInAppOnboardingStep()
            appRatingController.notifyAppStarted()
            appDataSyncWorkerScheduler.schedulerWork()
            webSocketEventListenerInvoker.wokeUpListeners()
            analyticsWorkScheduler.scheduleAnalyticsPeriodicWorkers()
            conversationDraftCleanerWorkScheduler.schedulePeriodicWorker()
        }
        fetchAppUpdates()
    }

    private fun setupInAppOnboardingStep() {
        // The step moves only from NONE to SHOW_BANNER, and only for a user who has not seen
        // onboarding. Any later step is left alone, so calling start again does not reset
        // progress.
        if (fastStorage.inAppOnboardingStep == InAppOnboardingStep.NONE && fastStorage.hasUserSeenOnboarding.not()) {
            fastStorage.inAppOnboardingStep = InAppOnboardingStep.SHOW_BANNER
        }
    }

    private fun fetchAppUpdates() {
        val disposable = appUpdateRepository
            .fetchAppUpdates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(MAX_FETCH_UPDATE_TIME_SECONDS, TimeUnit.SECONDS)
            .subscribe({
                handleAvailableUpdates(it)
            }, {
                // Every failure, including the timeout, is treated as no forced update rather than
                // shown to the user.
                proceed()
            })

        disposeWithViewModel(disposable)
    }

    private fun handleAvailableUpdates(updates: List<AppUpdate>) {
        // Only updates newer than this build's version code with the top priority force an update
        val filteredUpdates = updates.filter {
            // Both conditions must hold. An update with a higher version but lower than
            // MAX_PRIORITY does not force anything, and neither does a max priority update at or
            // below that version.
            it.version > 31070800L && it.updatePriority == AppUpdate.MAX_PRIORITY
        }
        if (filteredUpdates.isNotEmpty()) {
            // The update effect replaces navigation, so proceed is not called on this path.
            setUiEffect(ForceUpdateDirectionUiEffect)
        } else {
            proceed()
        }
    }

    fun proceed() {
        val disposable = userUseCase
            .userOptional
            .subscribeOn(Schedulers.io())
            .subscribe({ userOptional ->
                val user = userOptional.toNullable()
                // Three cases apply. Logged in with no stored user triggers a sync before going to
                // main. Logged in with a stored user goes straight to main. Not logged in goes to
                // login, whether or not a user object exists.
                if (user == null && userUseCase.isUserLogged) {
                    syncAccountData()
                } else if (userUseCase.isUserLogged) {
                    setUiEffect(MainDirectionUiEffect)
                } else {
                    setUiEffect(LoginDirectionUiEffect)
                }
            }, {
                Timber.e(it)
                // A failure to read the user shows a generic toast and emits no direction effect.
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(disposable)
    }

    private fun syncAccountData() {
        val disposable = accountSyncUseCase
            .syncAndGetAccountData()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The synced account data is not used here. Only success or failure decides the
                // outcome.
                setUiEffect(MainDirectionUiEffect)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(disposable)
    }

    /**
     * Reads font scale, the is_tablet resource flag and dark mode from the given context, then
     * logs each as a separate Firebase event.
     */
    fun logAppConfigurationToFirebase(context: Context) {
        val events = listOf(
            FirebaseAnalyticsEvent.FontScale(context.resources.configuration.fontScale),
            FirebaseAnalyticsEvent.Tablet(context.resources.getBoolean(R.bool.is_tablet)),
            FirebaseAnalyticsEvent.DarkMode(context.resources.isDarkModeOn())
        )

        events.forEach { event ->
            firebaseAnalyticsLogger.logFirebaseAnalytics(event, context)
        }
    }

    /**
     * These data-less singleton effects tell the observing screen which destination to navigate
     * to.
     */
    object LoginDirectionUiEffect : UiEffect()
    object MainDirectionUiEffect : UiEffect()
    object ForceUpdateDirectionUiEffect : UiEffect()

    companion object {
        /**
         * This value is in seconds and is paired with TimeUnit.SECONDS in the timeout call.
         */
        private const val MAX_FETCH_UPDATE_TIME_SECONDS = 7L
    }
}
