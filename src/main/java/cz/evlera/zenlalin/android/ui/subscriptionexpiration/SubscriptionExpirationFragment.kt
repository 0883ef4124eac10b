/*
 * Shows the error screen when the view model reports the Error step, and otherwise leaves this
 * screen for the trial-expired, package-expired or account-disabled destination, depending on the
 * observed step. The view model picks the step, and this fragment only reacts to it.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.fragment.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_subscription_expiration.*

@AndroidEntryPoint
class SubscriptionExpirationFragment(
    override val layoutId: Int = R.layout.fragment_subscription_expiration,
    override val vmClassToken: Class<SubscriptionExpirationViewModel> = SubscriptionExpirationViewModel::class.java
) : BaseFragment<SubscriptionExpirationViewModel>(false) {
    override fun bindViewModel() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { step ->
            errorScreenView.isVisible =
                step == SubscriptionExpirationStep.Error
            // TrialExpired carries a package but does not pass it on, so the directions fall back
            // to their TRIAL default. Error needs no navigation and ends in the empty branch.
            when (step) {
                is SubscriptionExpirationStep.PackageExpired ->
                    findNavController().navigate(
                        SubscriptionExpirationFragmentDirections.actionExpirationFragmentToPackageExpiredFragment(
                            step.subscriptionPackage
                        )
                    )
                is SubscriptionExpirationStep.TrialExpired ->
                    findNavController().navigate(SubscriptionExpirationFragmentDirections.actionExpirationFragmentToTrialExpiredFragment())
                is SubscriptionExpirationStep.UserDisabledStepSubscription ->
                    findNavController().navigate(SubscriptionExpirationFragmentDirections.actionExpirationFragmentToAccountDisabledFragment())

                else -> {}
            }
        }
    }
}
