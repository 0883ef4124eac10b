/*
 * Drives the main screen's shell: bottom-navigation visibility, badges, the alert dot, the staging
 * environment banner and the subscription-expiration prompt, all derived from shared data sources
 * and the current navigation destination. The destination arrives through setCurrentDestination
 * and feeds several mapped LiveData, which emit nothing until a first destination is posted. As a
 * lifecycle observer it subscribes in onStart to rating-dialog requests and logout signals. Logout
 * ends in a one-shot effect for the host.
 */
package com.zenlalin.android.feature.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.common.ServerEnvironment
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.uiffect.OpenBillingWebUiEffect
import com.zenlalin.android.core.domain.authentication.LogoutUseCase
import com.zenlalin.android.core.domain.blackfriday.BlackFridayCountDownContainer
import com.zenlalin.android.core.domain.blackfriday.GetBlackFridayBillingWebFlow
import com.zenlalin.android.core.domain.common.ServerEnvironmentUseCase
import com.zenlalin.android.core.domain.common.ZenlalinInAppMemoryContainer
import com.zenlalin.android.core.domain.conversation.open.OpenConversationBannerUseCase
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.notification.ApplicationNotificationUseCase
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.domain.websocket.WebSocketCommunicatorContainer
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.core.util.livedata.combineLatestLiveData
import com.zenlalin.android.feature.R

import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

class MainViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    openConversationsUseCase: OpenConversationsUseCase,
    appConfigUseCase: AppConfigUseCase,
    applicationNotificationUseCase: ApplicationNotificationUseCase,
    zenlalinInAppMemoryContainer: ZenlalinInAppMemoryContainer,
    openConversationBannerUseCase: OpenConversationBannerUseCase,
    serverEnvironmentUseCase: ServerEnvironmentUseCase,
    webSocketCommunicatorContainer: WebSocketCommunicatorContainer,
    private val logoutUseCase: LogoutUseCase,
    private val userUseCase: UserUseCase,
    private val appRatingController: IAppRatingController,
    private val blackFridayCountDownContainer: BlackFridayCountDownContainer,
    private val getBlackFridayBillingWebFlow: GetBlackFridayBillingWebFlow,
) : BaseViewModel(analyticsCollector), DefaultLifecycleObserver {

    // region open class
    private val bottomNavigationDestinations: List<Int> = listOf(
        R.id.smarthubFragment,
        R.id.openConversationsFragment,
        R.id.visitorListFragment,
        R.id.settingsRootFragment
    )

    /**
     * While one of these is current, the subscription-expiration prompt is held back even for a
     * blocked user.
     */
    private val appNotReadyDestinations: List<Int> = listOf(
        R.id.welcomeFragment,
        R.id.appStartFragment,
        R.id.onboardingRouteFragment,
        R.id.onboardingCompleteFragment,
        R.id.visitorOnboardingFragment,
        R.id.notificationOnboardingFragment,
        R.id.subscriptionUpsellBottomSheetFragment,
        R.id.stagingLoginBottomSheetFragment,
    )

    // Fragments that should NOT show the server environment banner
    private val nonServerEnvironment: List<Int> = listOf(
        R.id.welcomeFragment,
        R.id.appStartFragment,
    )

    /**
     * Latest destination id, mapped into the visibility flags below.
     */
    private val currentDestination = MutableLiveData<Int>()

    /**
     * Holds only the subscriptions made in onStart.
     */
    private val startDisposables = CompositeDisposable()
    // endregion

    // region interlayer
    val socketConnected: LiveData<Boolean> = webSocketCommunicatorContainer.agentSocketHandler.socketConnected
    // endregion

    // region class
    val unreadConversationsCount: LiveData<Int> = openConversationsUseCase.unreadConversationCountFlowable
        .onErrorReturn { 0 }
        .toLiveData()

    val smartHubBadgeDataLiveData: LiveData<Int> = zenlalinInAppMemoryContainer.liveData
        .map { it.unreadNewsCount }

    /**
     * The dot shows when notifications are disabled, when the chat code is reported not installed,
     * or when the chatbot banner should show; a null config does not count as not installed, since
     * the check compares to false.
     */
    val showAlertDot: LiveData<Boolean> = combineLatestLiveData(
        applicationNotificationUseCase.getApplicationNotificationSettingsLiveData(),
        appConfigUseCase.appConfigFlowable.toLiveData(),
        openConversationBannerUseCase.shouldShowChatbotConversationBanner()
    ).map { (settings, config, shouldShowChatbotConversationBanner) ->
        (!settings.areEnabled) || config?.isChatCodeInstalled == false || shouldShowChatbotConversationBanner
    }

    /**
     * True only for the four tab destinations; any other destination hides the bar.
     */
    val showBottomNavigation = currentDestination.map { bottomNavigationDestinations.contains(it) }

    /**
     * Shown only in the staging flavor and never on the welcome or app-start screens; for example,
     * the settings root on staging shows it.
     */
    val showServerEnvironment = currentDestination.map { destination ->
        isStagingFlavor() && !nonServerEnvironment.contains(destination)
    }

    private val canOpenSubscriptionExpiration = currentDestination.map { destination ->
        !appNotReadyDestinations.contains(destination)
    }

    /**
     * Emits a show flag with the subscription package, sending the package even when the flag is
     * false. The user optional must be non-null here, as it is unwrapped with !!.
     */
    val openSubscriptionExpiration: LiveData<Pair<Boolean, SubscriptionPackageType>> =
        combineLatestLiveData(
            appConfigUseCase.appConfigFlowable.toLiveData(),
            userUseCase.userFlowableOptional.toLiveData(),
            canOpenSubscriptionExpiration
        ).map { (config, userOptional, canOpenSubscriptionExpiration) ->
            val isBlocked = userUseCase.isBlocked(userOptional!!, config.account.isDisabled)
            // Example: a blocked user on the welcome screen gives false, the same user on a tab
            // gives true.
            val shouldShow = canOpenSubscriptionExpiration && isBlocked
            shouldShow to config.subscriptionPackage.subscriptionPackage
        }

    /**
     * DROP discards environment items the LiveData subscriber has not yet requested instead of
     * buffering them.
     */
    val serverEnvironment: LiveData<ServerEnvironment> = serverEnvironmentUseCase
        .getServerEnvironmentObservable()
        .toFlowable(BackpressureStrategy.DROP)
        .toLiveData()

    val showRatingDialog = MutableLiveData(false)

    /**
     * Returns the container's flow on each access instead of storing it.
     */
    val blackFridayStripEndMillis: StateFlow<Long>
        get() = blackFridayCountDownContainer.blackFridayStripEndMillis

    // endregion

    // region action
    fun setCurrentDestination(destination: Int) {
        // postValue allows calls off the main thread; quick successive calls may collapse to the
        // last value.
        currentDestination.postValue(destination)
    }
    // endregion

    // region internal

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clearing first drops subscriptions from an earlier start, so repeated start callbacks do
        // not stack duplicate observers.
        startDisposables.clear()

        appRatingController.requireRatingDialog
            .subscribe { showRatingDialog.postValue(it) }
            .let(startDisposables::add)

        // Errors are only logged, which ends this subscription until the next start.
        logoutUseCase.observeUserLogout()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (shouldLogout, tokenExpired) -> handleLogout(shouldLogout, tokenExpired) },
                { Timber.e(it) }
            )
            .let(startDisposables::add)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() rather than dispose(), since this store can be cleared while the activity lives on.
        startDisposables.clear()
    }

    private fun handleLogout(shouldLogout: Boolean, tokenExpired: Boolean) {
        // Acts only when logout is requested: a logged-in user has storages cleared before the
        // effect, while a user already logged out gets the effect at once.
        if (shouldLogout) if (userUseCase.isUserLogged) {
            // Not added to startDisposables, so clearing that set in a later onStart does not
            // cancel it.
            logoutUseCase.clearAllStoragesAndLogoutFromApp()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { setUiEffect(LogoutUserUiEffect(showTokenExpiredMessage = tokenExpired)) },
                    { Timber.e(it) }
                )
                .disposeWithViewModel()
        } else setUiEffect(LogoutUserUiEffect(showTokenExpiredMessage = tokenExpired))
    }

    /**
     * Builds the billing web flow at click time and hands it to the host as an effect.
     */
    fun onBlackFridayClicked() {
        setUiEffect(OpenBillingWebUiEffect(getBlackFridayBillingWebFlow()))
    }

    // endregion

    // region internal class
    data class LogoutUserUiEffect(
        val showTokenExpiredMessage: Boolean,
    ) : UiEffect()
    // endregion
}
