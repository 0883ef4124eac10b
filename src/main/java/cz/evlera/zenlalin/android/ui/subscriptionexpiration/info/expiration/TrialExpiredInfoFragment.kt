/*
 * Shows the trial-expired screen by handing icon, text resources and button listeners to
 * `BaseSubscriptionExpiredInfoFragment`, with the subscription package taken from this screen's
 * navigation arguments. When the view is created, the fragment logs an expiration event and
 * subscribes to the view model's UI effects on the main thread. Those effects can move the user to
 * the package-activated or account-disabled screen. The subscription is added to the base class's
 * `compositeDisposable`. Each resume asks the view model to check activation for the current
 * package.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import android.os.Bundle
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.exception.UserDisabledException
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.util.extensions.disposeWith
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithFlavorPrefix

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

@AndroidEntryPoint
class TrialExpiredInfoFragment : BaseSubscriptionExpiredInfoFragment() {

    /**
     * Scoped to this fragment through `viewModels()`, so the listeners and the effect subscription
     * all talk to the same instance.
     */
    private val viewModel: PackageActivationViewModel by viewModels()

    /**
     * Re-reads the arguments on every access. `requireArguments()` throws if the fragment has no
     * bundle, and a bundle without the package key yields TRIAL.
     */
    private val currentPackage: SubscriptionPackageType
        get() = TrialExpiredInfoFragmentArgs.fromBundle(requireArguments()).subscriptionPackage

    override val topIconRes: Int
        @DrawableRes get() = R.drawable.ic_standard_package

    override val titleRes: Int
        @StringRes get() = R.string.subscription_expiration_trial_title

    override val descriptionRes: Int
        @StringRes get() = R.string.subscription_expiration_trial_description

    override val primaryButtonTextRes: Int
        @StringRes get() = R.string.subscription_expiration_trial_primary_button

    /**
     * Returns a formatted text rather than a resource id. The package's display name is inserted
     * into the current-package format string.
     */
    override val primaryButtonDescriptionRes: String
        get() = getString(
            R.string.subscription_expiration_current_package_android,
            getString(currentPackage.nameRes)
        )

    override val secondaryButtonTextRes: Int?
        @StringRes get() = R.string.subscription_expiration_trial_secondary_button

    /**
     * The getter builds a new listener each time it is read.
     */
    override val primaryButtonClickListener: View.OnClickListener
        get() = View.OnClickListener {
            viewModel.sendAnalytics(currentPackage.value)
            // The checkout path always uses the STANDARD package value, while the analytics call
            // above reports the package the user is currently on.
            val path = "app/dashboard/billing/checkout/${SubscriptionPackageType.STANDARD.value}/"
            // The safe call makes the click do nothing if the fragment is no longer attached to a
            // context.
            context?.openWebUrlWithFlavorPrefix(path)
        }

    override val secondaryButtonClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // Forwards the current package so the free-confirmation screen knows which package
            // expired.
            findNavController().navigate(
                TrialExpiredInfoFragmentDirections.actionTrialExpiredFragmentToFreeConfirmationFragment(
                    currentPackage
                )
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.eventOccurred("subscription-expiration.package-expired", "package" to currentPackage.value)
        // Effects are moved to the main thread because navigation calls must run there. Effect
        // types not matched below are ignored, and stream errors are only logged.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiEffect ->
                when (uiEffect) {
                    is PackageActivationViewModel.PackageActivatedUiEffect -> {
                        findNavController().navigate(
                            TrialExpiredInfoFragmentDirections.actionTrialExpiredFragmentToPackageActivatedFragment()
                        )
                    }
                    is UiEffect.ErrorThrowable -> {
                        // Only a disabled account leads away from this screen. Other errors leave
                        // the user where they are.
                        if (uiEffect.error is UserDisabledException) {
                            findNavController().navigate(TrialExpiredInfoFragmentDirections.actionTrialExpiredFragmentToAccountDisabledFragment())
                        }
                    }
                }
            }, { throwable ->
                Timber.e(throwable)
            }).disposeWith(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the activation check repeats whenever the user comes back to
        // this screen.
        viewModel.isPackageActivated(currentPackage)
    }
}
