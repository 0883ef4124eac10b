/*
 * Shows a usage upsell screen inside a Compose bottom sheet and connects it to its view model.
 * When the view is created, the navigation arguments are passed to the view model. A fragment
 * result under "key.package.updated.success" triggers a fresh usage fetch. Effects from the view
 * model are turned into one of four actions: opening chat, launching the billing web activity,
 * opening the Apple subscription screen, or navigating up. Billing result codes go back to the
 * view model as BillingClosed.
 */
package com.zenlalin.android.feature.subscription.usage

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.data.subscription.uiffect.OpenAppleSubscriptionUiEffect
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.subscription.billingweb.BillingWebActivity
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiAction
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellUiState
import com.zenlalin.android.feature.subscription.usage.mvi.UsageUpsellViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UsageUpsellBottomSheet : Hilt_UsageUpsellBottomSheet<UsageUpsellViewModel, UsageUpsellUiState, UsageUpsellUiAction>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the sheet's removal.
     */
    override val viewModel: UsageUpsellViewModel by viewModels()
    private val args: UsageUpsellBottomSheetArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so after recreation ProvideData is dispatched again
        // with the same arguments.
        viewModel.dispatch(UsageUpsellUiAction.ProvideData(args.usage, args.chatStartConfig, args.isFromConversation, args.upsellContext))
        // The result bundle is ignored; only the arrival of a result under this key matters.
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            viewModel.dispatch(UsageUpsellUiAction.ForceFetchUsage)
        }
    }

    @Composable
    override fun Compose() {
        // Size changes are reported to the inherited setBottomSheetSize.
        BottomSheet(
            content = { UsageUpsellScreen(viewModel = viewModel) },
            onSizeChanged = ::setBottomSheetSize
        )
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // There is no else branch, so any other effect is silently dropped.
        when (uiEffect) {
            is UsageUpsellViewModel.OpenConversationUiEffect -> findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToChat(uiEffect.chatStartConfig)
            )

            is UsageUpsellViewModel.OpenBillingUiEffect -> {
                // The intent carries the effect's billingFlowDto into BillingWebActivity.
                billingLauncher.launch(
                    BillingWebActivity.newIntent(
                        requireContext(),
                        uiEffect.billingFlowDto
                    )
                )
            }

            is OpenAppleSubscriptionUiEffect -> {
                findNavController().navigate(NavigationMainDirections.actionGlobalToAppleSubscription())
            }

            is UiEffect.NavigateBackUiEffect -> findNavController().navigateUp()
        }
    }

    /**
     * The raw result code is passed on unchanged, and the view model decides how to react.
     */
    override fun processBillingResult(resultCode: Int) {
        viewModel.dispatch(UsageUpsellUiAction.BillingClosed(resultCode))
    }
}
