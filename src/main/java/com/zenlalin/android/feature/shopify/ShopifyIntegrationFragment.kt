/*
 * Screen that shows the Shopify integration view inside the common base fragment, with a toolbar
 * title. It observes the view model's URL and passes it to the view, along with a callback that
 * opens the value it receives in the web view bottom sheet. Back presses go through
 * navigateUpOrFinish.
 */
package com.zenlalin.android.feature.shopify

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.util.IOBackPressed
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentShopifyIntegrationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopifyIntegrationFragment :
        Hilt_ShopifyIntegrationFragment<FragmentShopifyIntegrationBinding, ShopifyIntegrationViewModel>(),
        IOBackPressed {

    override val viewModel: ShopifyIntegrationViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentShopifyIntegrationBinding =
            FragmentShopifyIntegrationBinding.inflate(layoutInflater, container, false)

    override fun initView() {
        setupToolbar(R.string.shopify_integration_title)
    }

    override fun bindViewModel() {
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, so it is
        // removed when the view is destroyed and is not left attached to a stale binding.
        viewModel.url.observe(viewLifecycleOwner) { motiveUrl ->
            binding.shopifyIntegrationView.setMotiveUrl(motiveUrl) {
                findNavController().navigateScreen(NavigationMainDirections.actionGlobalToWebViewBottomSheet(it))
            }
        }
    }

    override fun onBackPressed() = navigateUpOrFinish()
}
