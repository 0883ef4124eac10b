/*
 * Shows a warning dialog built from the reason and package type in its navigation arguments; the
 * negative button hands the reason back as a fragment result before closing, while the positive
 * one only closes.
 */
package com.zenlalin.android.feature.subscription.upsell.warning

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SubscriptionWarningDialog : Hilt_SubscriptionWarningDialog() {

    companion object {
        /**
         * Used both as the result request key and as the bundle key, so a listener reads the
         * reason under this same string.
         */
        const val SUBSCRIPTION_WARNING_RESULT = "subscription.warning.result"
    }

    private val args: SubscriptionWarningDialogArgs by navArgs()

    @Composable
    override fun Compose() {
        // The empty dismiss handler ignores outside taps and back presses, so only the two buttons
        // close the dialog.
        Dialog(onDismissRequest = {}) {
            SubscriptionWaningContent(
                reason = args.reason,
                currentPackageType = args.currentPackageType,
                positiveButtonClick = {
                    findNavController().navigateUp()
                },
                negativeButtonClick = { reason ->
                    setFragmentResult(SUBSCRIPTION_WARNING_RESULT, bundleOf(SUBSCRIPTION_WARNING_RESULT to reason))
                    findNavController().navigateUp()
                },
            )
        }
    }
}
