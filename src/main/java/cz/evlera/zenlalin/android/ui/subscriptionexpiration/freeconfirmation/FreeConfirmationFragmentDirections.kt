/*
 * Builds the two argument-less navigation actions the fragment uses, one to the package-activated
 * screen and one to the account-disabled screen; the private constructor leaves only the companion
 * functions.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.evlera.zenlalin.android.R

class FreeConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionFreeConfirmationFragmentToPackageActivatedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_freeConfirmationFragment_to_packageActivatedFragment)

    fun actionFreeConfirmationFragmentToAccountDisabledFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_freeConfirmationFragment_to_accountDisabledFragment)
  }
}
