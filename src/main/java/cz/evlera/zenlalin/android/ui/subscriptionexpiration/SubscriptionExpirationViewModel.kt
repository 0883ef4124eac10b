/*
 * Picks one expiration step from the current user, once at construction, and publishes it for the
 * fragment to observe. Later changes to the user are not reflected.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import javax.inject.Inject

class SubscriptionExpirationViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    userContainer: UserContainer
) : BaseViewModel(analyticsCollector) {

    val viewState: MutableLiveData<SubscriptionExpirationStep> = MutableLiveData()

    init {
        val user = userContainer.user
        // postValue delivers the step on the main thread, so observers may receive it after init
        // has returned.
        viewState.postValue(
            when {
                user == null -> SubscriptionExpirationStep.Error
                !user.isAtLeast(UserRole.Admin()) -> SubscriptionExpirationStep.UserDisabledStepSubscription
                // The order matters. The role check runs before the expiry checks, so a user below
                // Admin gets the disabled step even when expired. The trial case must come before
                // the general expired case, or trial users would get PackageExpired.
                user.isPackageExpired() && user.subscriptionPackage == SubscriptionPackageType.TRIAL -> {
                    SubscriptionExpirationStep.TrialExpired()
                }
                user.isPackageExpired() -> {
                    SubscriptionExpirationStep.PackageExpired(user.subscriptionPackage)
                }
                user.isUserDisabled() -> SubscriptionExpirationStep.UserDisabledStepSubscription
                else -> SubscriptionExpirationStep.Error
            }
        )
    }
}
