/*
 * Shows a subscription overview screen that switches between a paid-package block and a trial
 * block. Taps, the error-screen retry and a fragment result only dispatch actions to the view
 * model; all view changes happen in the effect and state callbacks. Effects toggle the progress
 * bar and error screen, open the upsell bottom sheet or open a URL in custom tabs. Each state
 * render refreshes the text, visibility, the optional Compose alert box and the list of enabled
 * feature rows.
 */
package com.zenlalin.android.feature.agentprofile.overview

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBox
import com.zenlalin.android.common.ui.comopose.ui.alertbox.AlertBoxColorTokens
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.openUriWithCustomTabs
import com.zenlalin.android.common.ui.extension.setComposeContent
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.common.ui.view.TopBarWithElevationOnNestedScroll
import com.zenlalin.android.core.data.subscription.SubscriptionOverviewUiState
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.agentprofile.overview.mvi.SubscriptionOverviewUiAction
import com.zenlalin.android.feature.agentprofile.overview.mvi.SubscriptionOverviewViewModel
import com.zenlalin.android.feature.databinding.FragmentSubscriptionOverviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionOverviewFragment :
    Hilt_SubscriptionOverviewFragment<FragmentSubscriptionOverviewBinding, SubscriptionOverviewViewModel, SubscriptionOverviewUiState, SubscriptionOverviewUiAction>() {

    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: SubscriptionOverviewViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentSubscriptionOverviewBinding {
        return FragmentSubscriptionOverviewBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(R.string.agent_profile_subscription)
        binding.scrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(binding.toolbarWrapper))
        // Retrying from the error screen repeats the same FetchData action as the first load.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(SubscriptionOverviewUiAction.FetchData)
        }
        binding.ctaButton.setOnClickListener {
            viewModel.dispatch(SubscriptionOverviewUiAction.SeeAllPackages)
        }
    }

    override fun onViewModelReady() {
        // Starts the first load; later reloads come from the retry button or the result listener
        // below.
        viewModel.dispatch(SubscriptionOverviewUiAction.FetchData)
        // Reload once a package update reports success
        setFragmentResultListener("key.package.updated.success") { _, _ ->
            viewModel.dispatch(SubscriptionOverviewUiAction.FetchData)
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Both indicators are recomputed for every effect, so a navigation or custom-tab effect
        // hides the progress bar and the error screen, since it is neither Loading nor ErrorFatal.
        showProgressBar(uiEffect is UiEffect.Loading)
        binding.errorScreenView.isVisible = (uiEffect is UiEffect.ErrorFatal)
        // Matched by equality rather than by type, so only that single effect value opens the
        // upsell sheet.
        if (uiEffect == SubscriptionOverviewViewModel.SeeAllPackageUiEffect) {
            findNavController().navigateScreen(
                destination = NavigationMainDirections.actionGlobalToSubscriptionUpsellBottomSheet(
                    source = SubscriptionUpsellSource.BillingProfile(),
                )
            )
        } else if (uiEffect is UiEffect.OpenCustomTabs) {
            // If the fragment has no context at this point, the safe call skips the call and
            // nothing opens.
            context?.openUriWithCustomTabs(Uri.parse(uiEffect.url))
        }
    }

    override fun onUiStateRender(uiState: SubscriptionOverviewUiState) {
        uiState.run {
            // A null subtitle leaves whatever text the view already had.
            subtitleRes?.let {
                binding.trialSubtitleTextView.setText(it)
            }
            // Copied to a local so the null check and the later let read the same value.
            val paidPackageInfo = this.paidPackageInfo
            val hasPaidPackage = paidPackageInfo != null
            binding.paidPackageInfo.isVisible = hasPaidPackage
            // The image and trial subtitle are shown only when there is no paid package, the exact
            // opposite of the paid block.
            binding.subscriptionImageView.isVisible = !hasPaidPackage
            binding.trialSubtitleTextView.isVisible = !hasPaidPackage
            binding.ctaButton.setText(
                if (hasPaidPackage) {
                    R.string.subscription_overview_see_all_packages
                } else {
                    R.string.general_upgrade
                }
            )
            // The paid rows are filled only when paid info exists; otherwise they keep old text
            // but stay hidden.
            paidPackageInfo?.let { setPaidPackageInfo(it) }
            // Content is replaced on every render; when alertBoxDescription is null the compose
            // view draws nothing, and a null remainingDays is formatted as 0.
            binding.trialDescriptionAlertBoxComposeView.setComposeContent {
                alertBoxDescription?.let { descriptionRes ->
                    AlertBox(
                        icon = painterResource(R.drawable.ic_info),
                        description = stringResource(
                            descriptionRes,
                            remainingDays ?: 0
                        ),
                        color = AlertBoxColorTokens.yellow(),
                        modifier = Modifier.padding(
                            start = MaterialTheme.spacing.medium,
                            end = MaterialTheme.spacing.medium,
                            top = MaterialTheme.spacing.medium
                        ),
                        buttonText = alertBoxButtonRes?.let { stringResource(it) },
                        onButtonClick = {
                            viewModel.dispatch(SubscriptionOverviewUiAction.OpenBillingProfileUrl)
                        },
                    )
                }
            }
            // Clearing first keeps rows from piling up across renders; for example, three features
            // with two enabled always yield exactly two rows.
            binding.subscriptionRowWrapper.removeAllViews()
            subscriptionPackage.features.forEach { feature ->
                if (feature.isEnabled) {
                    val subscriptionRow = SubscriptionOverviewRowView(requireContext())
                    subscriptionRow.setup(feature)
                    binding.subscriptionRowWrapper.addView(subscriptionRow)
                }
            }
        }
    }

    private fun setPaidPackageInfo(paidPackageInfo: SubscriptionOverviewUiState.PaidPackageInfo) {
        // The package name comes from a string resource, the price is formatted into the
        // interval's string resource, and the billing date is shown as given.
        binding.packageTwoLineView.setDescription(getString(paidPackageInfo.packageNameRes))
        binding.priceTwoLineView.setDescription(
            getString(
                paidPackageInfo.paidInterval.textRes,
                paidPackageInfo.price
            )
        )
        binding.nextBillingDateTwoLineView.setDescription(paidPackageInfo.nextBillingDate)
    }
}
