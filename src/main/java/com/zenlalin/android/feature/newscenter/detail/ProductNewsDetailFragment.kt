/*
 * Shows one product news item in a full-screen bottom sheet. The item arrives as a navigation
 * argument; its date and title fill the header directly, and the item is passed to the view model
 * together with the dark-mode flag. Each rendered state loads the state's HTML into the web view
 * and chooses what the action button does. A scroll listener records the web view's vertical
 * offset, and the sheet callback reads it to snap a drag back to expanded while the article is
 * scrolled down.
 */
package com.zenlalin.android.feature.newscenter.detail

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.isDarkModeOn
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.extension.openStore
import com.zenlalin.android.core.data.productnews.ProductNewsFeature
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.isStagingFlavor
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.databinding.FragmentProductNewsDetailBinding
import com.zenlalin.android.feature.newscenter.detail.vm.ProductNewsDetailUiAction
import com.zenlalin.android.feature.newscenter.detail.vm.ProductNewsDetailViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductNewsDetailFragment : Hilt_ProductNewsDetailFragment<FragmentProductNewsDetailBinding, ProductNewsDetailViewModel, ProductNewsDetailViewState, ProductNewsDetailUiAction>() {

    /**
     * Last vertical scroll offset reported by the web view; 0 means the content sits at its top,
     * the only case in which a drag on the sheet is left alone.
     */
    private var webViewYScrollPosition = 0

    override val isFullScreen = true
    override val viewModel: ProductNewsDetailViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentProductNewsDetailBinding {
        return FragmentProductNewsDetailBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupListenersForWebViewScrolling()
        binding.headerView.setCancelButtonClick { findNavController().navigateUp() }
    }

    override fun onViewModelReady() {
        val productNews = ProductNewsDetailFragmentArgs.fromBundle(requireArguments()).productNews
        // An unparseable publish time gives null, which leaves the header title empty.
        binding.headerView.setTitle(productNews.publishedAt.fromApiTimeFormat().parseToDisplayTime(requireContext()) ?: "")
        binding.title.text = productNews.title
        viewModel.dispatch(ProductNewsDetailUiAction.ProvideData(productNews, resources.isDarkModeOn()))
    }

    override fun onUiStateRender(uiState: ProductNewsDetailViewState) {
        // Each render loads the state's full HTML string again, rather than updating the page in
        // place.
        binding.webView.loadData(uiState.webViewData, "text/html", "UTF-8")
        setupActionButton(uiState)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {}

    private fun setupActionButton(state: ProductNewsDetailViewState) {
        // Branch order matters: an item not available in this app version always gets the
        // store-update button, even for a known feature the user could open; only otherwise is
        // "take me there" shown, and only for a known feature available to the current user.
        when {
            !state.productNews.isAvailable -> {
                binding.actionButton.isVisible = true
                binding.actionButton.setText(R.string.product_news_button_update_application)
                binding.actionButton.setOnClickListener { context?.openStore(isStagingFlavor()) }
            }
            state.productNews.feature != ProductNewsFeature.UNKNOWN && state.isAvailableForCurrentUser -> {
                binding.actionButton.isVisible = true
                binding.actionButton.setText(R.string.product_news_button_take_me_there)
                binding.actionButton.setOnClickListener {
                    val navController = findNavController()
                    // With no destination or no deeplink request, the tap does nothing.
                    state.featureDestination?.getDeeplinkRequest(requireContext())?.let { navController.navigateScreen(it) }
                }
            }
            else -> {
                binding.actionButton.isGone = true
                // The button stays hidden, but its label is reset to the default text.
                binding.actionButton.setText(R.string.product_news_button_take_me_there)
            }
        }
    }

    private fun setupListenersForWebViewScrolling() {
        binding.webView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            webViewYScrollPosition = scrollY
        }

        (dialog as BottomSheetDialog).behavior.apply {
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Example: after the user scrolls the article down 300 px, starting to drag
                    // the sheet forces it back to STATE_EXPANDED, so it cannot be pulled down
                    // mid-article; at offset 0 the drag proceeds normally.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && webViewYScrollPosition > 0) state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }
}
