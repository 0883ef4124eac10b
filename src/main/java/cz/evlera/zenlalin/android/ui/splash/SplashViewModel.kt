/*
 * Decides where the app goes after the splash. On creation it first normalises the stored in-app
 * onboarding step, then fetches available updates off the main thread. A qualifying update yields
 * FORCE_UPDATE. Anything else, including errors and timeouts, yields MAIN or LOGIN from the stored
 * login state.
 */
package cz.evlera.zenlalin.android.ui.splash

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.appupdate.AppUpdate
import cz.evlera.zenlalin.android.data.inapponboarding.InAppOnboardingStep
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.repository.appupdate.IAppUpdateRepository
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        private val appUpdateRepository: IAppUpdateRepository,
        private val fastStorage: FastStorage
) : BaseViewModel(analyticsCollector) {

    val nextTarget = MutableLiveData<SplashNextTarget>()

    init {
        setupInAppOnboardingStep()
        fetchAppUpdates()
    }

    private fun setupInAppOnboardingStep() {
        // Only an unset step (NONE) is changed: it becomes SHOW_BANNER if onboarding was already
        // seen and SHOW_NOTIFICATION otherwise. Any other stored step gives null and is kept.
        val inAppOnboardingStepValue = when {
            fastStorage.inAppOnboardingStep == InAppOnboardingStep.NONE && fastStorage.hasUserSeenOnboarding -> InAppOnboardingStep.SHOW_BANNER
            fastStorage.inAppOnboardingStep == InAppOnboardingStep.NONE && !fastStorage.hasUserSeenOnboarding -> InAppOnboardingStep.SHOW_NOTIFICATION
            else -> null
        }

        inAppOnboardingStepValue?.let { fastStorage.inAppOnboardingStep = it }
    }

    private fun fetchAppUpdates() {
        val disposable: Disposable = appUpdateRepository.fetchAppUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                /*
                 * This calls goToNextActivity() if update fetching fails or exceeds MAX_FETCH_UPDATE_TIME_SECONDS
                 * value
                 */
                .timeout(MAX_FETCH_UPDATE_TIME_SECONDS, TimeUnit.SECONDS)
                .subscribe(
                        { appUpdateList -> handleAvailableUpdates(appUpdateList) },
                        { goToNextActivity() }
                )
        disposeWithViewModel(disposable)
    }

    private fun handleAvailableUpdates(availableUpdates: List<AppUpdate>) {
        // Top priority updates newer than this build force an update
        val updateAvailable = availableUpdates.filter { it.version > 21201500 && it.updatePriority == 5 }
        if (updateAvailable.isNotEmpty()) {
            // Setting value directly works here because results are observed on the main thread.
            nextTarget.value = SplashNextTarget.FORCE_UPDATE
        } else {
            goToNextActivity()
        }
    }

    fun goToNextActivity() {
        // postValue lets this run from any thread. The timeout sits after observeOn, so its error,
        // and therefore this call, can arrive off the main thread.
        nextTarget.postValue(if (fastStorage.isUserLogged()) SplashNextTarget.MAIN else SplashNextTarget.LOGIN)
    }

    private companion object {
        const val MAX_FETCH_UPDATE_TIME_SECONDS = 7L
    }
}
