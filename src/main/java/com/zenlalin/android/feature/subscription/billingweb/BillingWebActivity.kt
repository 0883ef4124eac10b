/*
 * Hosts the web billing flow: it reads a BillingWebFlowDto from its launch intent, hands it to
 * BillingWebViewModel, then reacts only to one-off effects, since state rendering does nothing.
 * The view model asks for a URL to open in a custom tab, and redirects back into the activity or
 * closing the tab are passed on as redirect queries. A WebBillingClosed effect sets the activity
 * result and then either finishes at once or shows a success animation.
 */
package com.zenlalin.android.feature.subscription.billingweb

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.databinding.ActivityCustomTabsBinding
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.feature.subscription.billingweb.mvi.BillingWebUiAction
import com.zenlalin.android.feature.subscription.billingweb.mvi.BillingWebUiState
import com.zenlalin.android.feature.subscription.billingweb.mvi.BillingWebViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingWebActivity : Hilt_BillingWebActivity<BillingWebViewModel, BillingWebUiState, BillingWebUiAction>() {

    override val viewModel: BillingWebViewModel by viewModels()

    override val binding: ActivityCustomTabsBinding by lazy {
        ActivityCustomTabsBinding.inflate(layoutInflater)
    }

    override fun onViewModelReady() {
        // Throws IllegalStateException when launched without the extra, so this activity must be
        // started through newIntent.
        val dto =
            intent.getParcelableExtra<BillingWebFlowDto>(KEY_BILLING_FLOW_DTO)
                ?: error("dto must be provided")
        viewModel.dispatch(BillingWebUiAction.ProvideData(dto))
    }

    override fun onUiStateRender(uiState: BillingWebUiState) = Unit

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Runs before the when, so the progress bar shows only for Loading and is hidden for every
        // other effect.
        showProgressBar(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            is UiEffect.OpenUrl -> {
                openCustomTabs(Uri.parse(uiEffect.url))
            }

            is BillingWebViewModel.WebBillingClosed -> {
                // Set before branching so the caller gets the status code even when the activity
                // finishes at once.
                setResult(uiEffect.packageUpgradeStatusCode)
                if (uiEffect.showSuccessScreen && uiEffect.packageUpgradeStatusCode == 100) {
                    binding.loader.isVisible = false
                    binding.successLayout.isVisible = true
                    binding.lottieAnimation.playAnimation()
                    binding.closeButton.setOnClickListener {
                        setResult(uiEffect.packageUpgradeStatusCode)
                        finish()
                    }
                } else {
                    finish()
                }
            }
        }
    }

    override fun onRedirect(intent: Intent?) {
        viewModel.dispatch(BillingWebUiAction.OnRedirectQuery(intent?.data))
    }

    override fun onCustomTabsClosed() {
        // Closing the tab counts as a redirect with no data, unless no tab was shown or a result
        // is already being processed.
        if (wasCustomTabShown && !isProcessingResult) {
            viewModel.dispatch(BillingWebUiAction.OnRedirectQuery(null))
        }
    }

    companion object {
        private const val KEY_BILLING_FLOW_DTO = "key.billing-flow-dto"

        fun newIntent(context: Context, billingWebFlowDto: BillingWebFlowDto): Intent =
            Intent(context, BillingWebActivity::class.java).putExtra(KEY_BILLING_FLOW_DTO, billingWebFlowDto)
    }
}
