/*
 * Shows a horizontal list of subscription packages and lets the user either confirm a switch to
 * the free package in a dialog or open a web checkout page for any other package. The current
 * package comes from the navigation arguments, the view model fetches the list and posts it to
 * viewState, and the adapter renders it. Loading, fatal errors and activation results arrive as UI
 * effects that toggle the progress bar and error screen or navigate away. Each resume calls
 * isPackageActivated with the current package.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.UserDisabledException
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.adapter.SubscriptionPackageAdapter
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.dialog.FreeConfirmationDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration.PackageActivationViewModel
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithFlavorPrefix

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.fragment_free_confirmation.*

@AndroidEntryPoint
class FreeConfirmationFragment(
    override val layoutId: Int = R.layout.fragment_free_confirmation,
    override val vmClassToken: Class<FreeConfirmationViewModel> = FreeConfirmationViewModel::class.java
) : BaseFragment<FreeConfirmationViewModel>(false) {

    override fun initView() {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Shows the current package's display name inside the formatted description string.
        buttonDescriptionTextView.text = getString(R.string.subscription_expiration_current_package_android,
            getString(currentPackage.nameRes))

        // Retry on the error screen refetches the list; the screen's visibility is handled in
        // onUiEffectReceived.
        errorScreenView.onButtonClicked {
            viewModel.fetchPackages()
        }
    }

    override fun bindViewModel() {
        // The click handler branches on the clicked package's type: FREE goes through the
        // confirmation dialog, and any other type sends analytics with the current package's value
        // and opens a checkout path ending in the clicked type's value and a slash.
        val adapter = SubscriptionPackageAdapter {
            when (it.type) {
                SubscriptionPackageType.FREE -> showConfirmationDialog()
                else -> {
                    viewModel.sendAnalytics(currentPackage.value)
                    context?.openWebUrlWithFlavorPrefix("app/dashboard/billing/checkout/${it.type.value}/")
                }
            }
        }

        recyclerView.adapter = adapter

        // Observing with viewLifecycleOwner ties the observer to the view, and each posted list
        // replaces the adapter contents through submitList.
        viewModel.viewState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // Fetching starts only after the adapter and observer are in place.
        viewModel.fetchPackages()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both indicators are recomputed on every effect, so any effect other than Loading hides
        // the progress bar and any effect other than ErrorFatal hides the error screen.
        showProgressBar(uiEffect is UiEffect.Loading)
        errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal

        when {
            uiEffect is PackageActivationViewModel.PackageActivatedUiEffect -> {
                findNavController().navigate(FreeConfirmationFragmentDirections.actionFreeConfirmationFragmentToPackageActivatedFragment())
            }
            // Only an ErrorThrowable carrying UserDisabledException navigates; other throwables
            // just clear the indicators above.
            uiEffect is UiEffect.ErrorThrowable && uiEffect.error is UserDisabledException -> {
                findNavController().navigate(FreeConfirmationFragmentDirections.actionFreeConfirmationFragmentToAccountDisabledFragment())
            }
        }
    }

    // The switch to free runs only from the dialog's success callback, passing the current package
    // so the view model can report it as the old package.
    private fun showConfirmationDialog() {
        FreeConfirmationDialog()
            .onSuccess {
                viewModel.changeToFreeSubscription(currentPackage)
            }
            .show(parentFragmentManager, "FreeConfirmationDialog")
    }

    override fun onResume() {
        super.onResume()

        viewModel.isPackageActivated(currentPackage)
    }

    // Reparsed from the arguments on every access; requireArguments throws when the fragment has
    // no arguments, and fromBundle throws when the key is missing or null.
    private val currentPackage
        get() = FreeConfirmationFragmentArgs.fromBundle(requireArguments()).subscriptionPackage
}
