/*
 * Loads the packages the fragment lists and performs the switch to the free subscription,
 * reporting progress through UI effects from PackageActivationViewModel. Both operations set
 * Loading first, subscribe to the use case's stream on the io scheduler, and finish with Ready, a
 * fatal error, an error toast or PackageActivatedUiEffect. Each subscription is handed to
 * disposeWithViewModel, and the fetched list reaches the fragment through viewState.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation

import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class FreeConfirmationViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        subscriptionUseCase: SubscriptionUseCase
) : PackageActivationViewModel(analyticsCollector, subscriptionUseCase) {

    /**
     * Holds the latest fetched list; postValue is used because the callbacks run on the io thread,
     * with no observeOn switching back to the main thread.
     */
    val viewState = MutableLiveData<List<SubscriptionPackage>>()

    fun fetchPackages() {
        setUiEffect(UiEffect.Loading)

        val disposable = subscriptionUseCase.fetchRelevantPackages()
            .subscribeOn(Schedulers.io())
            .subscribe({
                viewState.postValue(it)
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                // Any fetch failure is logged and becomes ErrorFatal, which the fragment turns
                // into its retry screen.
                setUiEffect(UiEffect.ErrorFatal)
            })

        disposeWithViewModel(disposable)
    }

    fun changeToFreeSubscription(oldSubscriptionPackage: SubscriptionPackageType) {
        setUiEffect(UiEffect.Loading)

        val disposable = subscriptionUseCase.changeToFreeSubscription()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // first reports whether the switch succeeded, and second is the new package type,
                // which may be null and is then sent as an empty string.
                if (it.first) {
                    // On success, two analytics events are sent before activation is signalled,
                    // the second pairing the old package value with the new one.
                    eventOccurred("subscription-expiration.free-downgrade")
                    eventOccurred("subscription-expiration.package-activated",
                        "old_package" to oldSubscriptionPackage.value, "new_package" to (it.second?.value ?: ""))

                    setUiEffect(PackageActivatedUiEffect)
                } else {
                    // An unsuccessful result without an error only returns to Ready, so the list
                    // stays on screen and nothing navigates.
                    setUiEffect(UiEffect.Ready)
                }
            }, {
                Timber.e(it)
                // A failed switch is shown as a general toast rather than the fatal error screen.
                setUiEffect(UiEffect.ErrorToast.general())
            })

        disposeWithViewModel(disposable)
    }
}
