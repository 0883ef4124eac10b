/*
 * Loads the setup steps through the use case on the io scheduler and reports Loading, Ready or
 * ErrorFatal through setUiEffect. On success it posts a view state that holds the list and the
 * number of complete steps. The subscription is disposed together with the view model.
 */
package cz.evlera.zenlalin.android.ui.smartsuppsetup

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.smartsupsetup.ZenlalinSetupUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ZenlalinSetupViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    private val zenlalinSetupUseCase: ZenlalinSetupUseCase,
    private val userContainer: UserContainer,
) : BaseViewModel(analyticsCollector) {
    val viewState: MutableLiveData<ZenlalinSetupViewState> = MutableLiveData()

    fun getSteps() {
        setUiEffect(UiEffect.Loading)
        // The user counts as an agent when their role is below Admin.
        val isUserAgent = !userContainer.isUserAtLeast(UserRole.Admin())
        zenlalinSetupUseCase.getZenlalinSetupSteps(isUserAgent)
            .subscribeOn(Schedulers.io())
            .subscribe({ steps ->
                val completedSteps = steps.count { it.isComplete }
                setUiEffect(UiEffect.Ready)
                // postValue is used because this callback runs on the io thread, and there is no
                // observeOn.
                viewState.postValue(
                    ZenlalinSetupViewState(completedSteps, steps)
                )
            }, {
                Timber.e(it)
                // After the error is logged, ErrorFatal makes the activity show its error screen
                // with a retry button.
                setUiEffect(UiEffect.ErrorFatal)

            }).disposeWithViewModel()
    }
}
