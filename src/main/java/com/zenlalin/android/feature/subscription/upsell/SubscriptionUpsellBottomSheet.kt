/*
 * Shows the subscription upsell screen in a bottom sheet and turns the view model's one-off
 * effects into dialog, navigation and activity calls. On view creation the navigation args go to
 * the view model as ProvideData, and an Expiration source locks the sheet so the user cannot
 * dismiss it. Later effects toggle outside-tap dismissal, publish a success fragment result, show
 * the logout dialog, close the sheet, open billing or open a URL. The billing screen's result code
 * comes back through processBillingResult and is sent on as BillingClosed.
 */
package com.zenlalin.android.feature.subscription.upsell

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.setCancelableOnTouchOutside
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogPresenter
import com.zenlalin.android.common.ui.view.dialogpresenter.DialogType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellUiState
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction.BillingClosed
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction.Logout
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellUiAction.ProvideData
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel.CloseUiEffect
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel.OpenBillingUiEffect
import com.zenlalin.android.feature.subscription.upsell.mvi.SubscriptionUpsellViewModel.OpenLogoutDialogUiEffect
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionUpsellBottomSheet : Hilt_SubscriptionUpsellBottomSheet<SubscriptionUpsellViewModel, SubscriptionUpsellUiState, SubscriptionUpsellUiAction>() {
    override val viewModel: SubscriptionUpsellViewModel by viewModels()

    private val args: SubscriptionUpsellBottomSheetArgs by navArgs()

    /**
     * Built lazily so requireContext runs only on first use, when the fragment must already be
     * attached.
     */
    private val dialogPresenter: DialogPresenter by lazy { DialogPresenter(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including after recreation, so the view model may
        // receive ProvideData more than once.
        viewModel.dispatch(ProvideData(args.source, args.upsellContext))

        // With both outside taps and back cancellation off, the user cannot dismiss the sheet, and
        // it closes only through CloseUiEffect.
        if (args.source is SubscriptionUpsellSource.Expiration) {
            (dialog as BottomSheetDialog).setCancelableOnTouchOutside(false)
            (dialog as BottomSheetDialog).setCancelable(false)
        }
    }

    @Composable
    override fun Compose() {
        BottomSheet(content = { SubscriptionUpsellScreen(viewModel = viewModel) }, onSizeChanged = ::setBottomSheetSize)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // InnerLoading blocks only outside taps, so back still cancels during loading; Success
        // restores outside taps except for an Expiration source, which stays locked.
        when (uiEffect) {
            is UiEffect.InnerLoading -> {
                (dialog as BottomSheetDialog).setCancelableOnTouchOutside(false)
            }
            is UiEffect.Success<*> -> {
                // The bundle is empty, so listeners get only the success signal under this key.
                setFragmentResult("key.package.updated.success", bundleOf())

                if (args.source !is SubscriptionUpsellSource.Expiration) {
                    (dialog as BottomSheetDialog).setCancelableOnTouchOutside(true)
                }
            }
            is OpenLogoutDialogUiEffect -> {
                // Logout is dispatched only from the dialog's confirm callback.
                dialogPresenter.show(DialogType.LOGOUT, { viewModel.dispatch(Logout) })
            }
            CloseUiEffect -> {
                // navigateUp pops this sheet itself off the back stack.
                findNavController().navigateUp()
            }
            is OpenBillingUiEffect -> {
                // The activity's result code returns through processBillingResult.
                billingLauncher.launch(BillingWebActivity.newIntent(requireContext(), uiEffect.billingWebFlowDto))
            }
            is UiEffect.OpenUrl -> {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            }
            else -> return
        }
    }

    /**
     * The raw result code is passed on unchanged, so the view model decides what each code means.
     */
    override fun processBillingResult(resultCode: Int) {
        viewModel.dispatch(BillingClosed(resultCode))
    }
}
