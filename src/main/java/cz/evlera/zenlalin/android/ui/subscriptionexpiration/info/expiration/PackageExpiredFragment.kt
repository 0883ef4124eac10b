/*
 * Shows the expired-package info screen, filling the shared subscription-expiration layout with
 * text, an icon and button actions picked from the expired package in the navigation arguments.
 * Both buttons record an analytics event and open a billing page in the browser, and the primary
 * one goes to the checkout for that same package. Each time the screen resumes, the view model
 * checks the package again. The effect stream, observed from onViewCreated, navigates to the
 * activated screen when activation is reported, or to the account-disabled screen on a
 * UserDisabledException error.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.info.expiration

import android.os.Bundle
import android.view.View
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
class PackageExpiredFragment : BaseSubscriptionExpirationInfoFragment() {

    private val viewModel: PackageActivationViewModel by viewModels()

    override val titleRes: Int get() = R.string.subscription_expiration_package_title

    /**
     * PRO gets its own icon, and every other package type uses the standard one.
     */
    override val topIconRes: Int
        get() = if (PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage == SubscriptionPackageType.PRO) R.drawable.ic_pro_package else R.drawable.ic_standard_package

    override val descriptionRes: Int get() = R.string.subscription_expiration_package_description

    override val primaryButtonTextRes: Int get() = R.string.subscription_expiration_package_primary_button

    /**
     * Unlike the other members, this returns a formatted String, with the package's localized name
     * inserted into the format text.
     */
    override val primaryButtonDescriptionRes: String
        get() = getString(
            R.string.subscription_expiration_current_package_android,
            getString(PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage.nameRes)
        )

    override val primaryButtonClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val packageCode = PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage
            viewModel.eventOccurred("subscription-expiration.renew-subscription",
                "package" to packageCode.value)
            // For a package value v the path is app/dashboard/billing/checkout/v/; if the fragment
            // has no context, nothing is opened.
            context?.openWebUrlWithFlavorPrefix(
                String.format(
                    "app/dashboard/billing/checkout/%s/",
                    packageCode.value
                )
            )
        }

    override val secondaryButtonTextRes: Int?
        get() = R.string.subscription_expiration_package_secondary_button
    override val secondaryButtonClickListener: View.OnClickListener?
        get() = View.OnClickListener {
            viewModel.eventOccurred("subscription-expiration.billing", "package" to PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage.value)
            context?.openWebUrlWithFlavorPrefix("app/dashboard/billing/packages/")
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on each view creation, so recreating the view records the event again.
        viewModel.eventOccurred("subscription-expiration.package-expired", "package" to PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage.value)
        // Effects are observed on the main thread, where navigation has to run, and the
        // subscription is held in compositeDisposable.
        viewModel.uiEffect
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // This observer handles only the two effects below; Loading, Ready and toast
                // effects are ignored here.
                when (it) {
                    is PackageActivationViewModel.PackageActivatedUiEffect -> {
                        findNavController().navigate(
                            PackageExpiredFragmentDirections.actionPackageExpiredFragmentToPackageActivatedFragment()
                        )
                    }
                    is UiEffect.ErrorThrowable -> {
                        // Other thrown errors cause no navigation from this screen.
                        if (it.error is UserDisabledException) {
                            findNavController().navigate(PackageExpiredFragmentDirections.actionPackageExpiredFragmentToAccountDisabledFragment())
                        }
                    }
                }
            }, {
                Timber.e(it)
            })
            .disposeWith(compositeDisposable)
    }

    /**
     * onResume comes after onViewCreated, so the observer is already subscribed. A package that is
     * already active therefore navigates away as soon as the screen first appears.
     */
    override fun onResume() {
        super.onResume()
        // Re-check on every return, the package may have been renewed in the browser
        viewModel.isPackageActivated(PackageExpiredFragmentArgs.fromBundle(requireArguments()).subscriptionPackage)
    }
}
