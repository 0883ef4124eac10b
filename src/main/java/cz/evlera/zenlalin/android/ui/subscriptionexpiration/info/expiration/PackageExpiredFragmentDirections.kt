/*
 * Provides the two navigation actions out of the expired-package screen, to the activated screen
 * and to the account-disabled screen, as NavDirections with no arguments built from their action
 * ids. The private constructor leaves the companion functions as the only way to use them.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.evlera.zenlalin.android.R

class PackageExpiredFragmentDirections private constructor() {
    companion object {
        fun actionPackageExpiredFragmentToPackageActivatedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_packageExpiredFragment_to_packageActivatedFragment)

        fun actionPackageExpiredFragmentToAccountDisabledFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_packageExpiredFragment_to_accountDisabledFragment)
    }
}
