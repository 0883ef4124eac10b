/*
 * Lists the outcomes the expiration check can reach. The fragment navigates for the first three
 * and shows its error view for Error.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

sealed class SubscriptionExpirationStep {
    class TrialExpired(
        val subscriptionPackage: SubscriptionPackageType = SubscriptionPackageType.TRIAL
    ) : SubscriptionExpirationStep()

    class PackageExpired(
        val subscriptionPackage: SubscriptionPackageType
    ) : SubscriptionExpirationStep()

    object UserDisabledStepSubscription : SubscriptionExpirationStep()

    object Error : SubscriptionExpirationStep()
}
