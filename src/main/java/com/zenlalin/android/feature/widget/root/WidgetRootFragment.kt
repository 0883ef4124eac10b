/*
 * Shows the widget settings menu, where each row either navigates with the Navigation component or
 * asks the view model to act. Preview and code sharing go through the view model, which answers
 * with UI effects that onUiEffectReceived turns into a web view sheet or a system share chooser.
 * The observed view state sets the row badges and whether the Shopify row is shown. bindViewModel
 * registers the observer before it requests the chat box settings, so the state that comes back
 * reaches the rows.
 */
package com.zenlalin.android.feature.widget.root

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.core.domain.common.createHelpLocalizedUrl
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentWidgetRootBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetRootFragment : Hilt_WidgetRootFragment<FragmentWidgetRootBinding, WidgetRootViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: WidgetRootViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentWidgetRootBinding {
        return FragmentWidgetRootBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        binding.apply {
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }

            general.setOnClickListener {
                findNavController().navigateScreen(
                    WidgetRootFragmentDirections.actionChatBoxRootFragmentToGeneralSettingsEditFragment())
            }

            design.setOnClickListener {
                findNavController().navigateScreen(
                    WidgetRootFragmentDirections.actionChatBoxRootFragmentToChatBoxDesignFragment())
            }

            // The no-argument call leaves highlightFormInOnlineMode at its default of false.
            authForm.setOnClickListener {
                findNavController().navigateScreen(
                    WidgetRootFragmentDirections.actionChatBoxRootFragmentToAuthFormContainerFragment())
            }

            preview.setOnClickListener { viewModel.openPreview() }

            // Uses a global action, so the same web view bottom sheet is reachable from anywhere
            // in the main graph.
            help.setOnClickListener {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(
                        createHelpLocalizedUrl("/zenlalin-installation/")))
            }

            // Sharing goes through the view model, which answers with a ShareZenlalinCode effect
            // handled in onUiEffectReceived.
            zenlalinCode.setOnClickListener { viewModel.shareZenlalinCode() }
            shopify.setOnClickListener {
                findNavController().navigateScreen(
                    WidgetRootFragmentDirections.actionChatBoxRootFragmentToShopifyIntegrationFragment()
                )
            }
        }
    }

    override fun bindViewModel() {
        with(viewModel) {
            viewState.observe(viewLifecycleOwner) { state ->
                binding.run {
                    // The "not installed" badge goes on only one of the two rows: with the code
                    // not installed and Shopify allowed, this badge is hidden and the Shopify
                    // row's badge shows instead.
                    zenlalinCode.setBadgeVisible(
                        !state.isChatCodeInstalled && !state.allowShopifyIntegration)

                    // The background is replaced only when Shopify is allowed, and nothing here
                    // sets it back when that flag is false.
                    if (state.allowShopifyIntegration) {
                        zenlalinCode.setBackgroundResource(R.drawable.bg_cell_middle_last)
                    }

                    shopify.setBadgeVisible(!state.isChatCodeInstalled)
                    shopify.isVisible = state.allowShopifyIntegration
                }
            }

            // Runs every time bindViewModel runs, and its result comes back through the viewState
            // observer above.
            fetchChatBoxSettings()
        }
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        when (uiEffect) {
            is WidgetRootViewModel.ShareZenlalinCode -> {
                // A plain-text ACTION_SEND carries only the code as EXTRA_TEXT, so any app that
                // accepts shared text can receive it.
                val sendIntent: Intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_TEXT, uiEffect.code)
                    type = "text/plain"
                }
                // A null title gives the system chooser its default heading.
                startActivity(Intent.createChooser(sendIntent, null))
            }

            is WidgetRootViewModel.OpenPreviewUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToWebViewBottomSheet(uiEffect.url))
            }

            else -> {}
        }
    }
}
