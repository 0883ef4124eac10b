/*
 * Checks whether the user's subscription package has become active again and turns the result into
 * UI effects and analytics events for the expired-package screen. isPackageActivated emits
 * Loading, runs the use case check on the IO scheduler, and ends with PackageActivatedUiEffect,
 * Ready or a general error toast. sendAnalytics fires a separate measurement call and records the
 * renewal event. Both subscriptions are tied to the view model's lifetime through
 * disposeWithViewModel.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.UserDisabledException
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

open class PackageActivationViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    protected val subscriptionUseCase: SubscriptionUseCase
) : BaseViewModel(analyticsCollector) {

    fun isPackageActivated(oldSubscriptionPackage: SubscriptionPackageType) {
        setUiEffect(UiEffect.Loading)
        subscriptionUseCase.checkSubscriptionPackage()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The first element of the result says whether the package is active; the second
                // is the new package, reported as an empty string when it is null.
                if (it.first) {
                    eventOccurred(
                        "subscription-expiration.package-activated",
                        "old_package" to oldSubscriptionPackage.value,
                        "new_package" to it.second?.value.orEmpty()
                    )
                    setUiEffect(PackageActivatedUiEffect)
                } else {
                    setUiEffect(UiEffect.Ready)
                }
            }, {
                // A disabled user gets no error toast here; the screen just goes back to Ready.
                when (it) {
                    is UserDisabledException -> setUiEffect(UiEffect.Ready)
                    else -> {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
            })
            .disposeWithViewModel()
    }

    object PackageActivatedUiEffect : UiEffect()

    fun sendAnalytics(value: String) {
        subscriptionUseCase.measurePackageExpired()
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
            .disposeWithViewModel()
        /**
         * Recorded right after subscribing, without waiting for the measurement call to finish or
         * fail.
         */
        eventOccurred("subscription-expiration.renew-subscription", "package" to value)
    }

}
