/*
 * Logs the user out for the disabled-account screen and reports the outcome as a UI effect. The
 * use case clears the session and cache storage on the io scheduler, then emits Success or a
 * general ErrorToast, which UserDisabledFragment turns into navigation or a toast.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.userdisabled

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class UserDisabledViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val authorizationUseCase: AuthorizationUseCase,
) :
    BaseViewModel(analyticsCollector) {

    fun logout() {
        authorizationUseCase.logoutAndClearCacheStorage()
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            }).disposeWithViewModel()
    }
}
