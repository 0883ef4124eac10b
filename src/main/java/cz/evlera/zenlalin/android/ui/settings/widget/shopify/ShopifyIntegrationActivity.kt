/*
 * Hosts a ShopifyIntegrationView and passes each URL that ShopifyIntegrationViewModel publishes to
 * the view through setMotiveUrl. The activity itself only adds a toolbar titled with the Shopify
 * integration string.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.shopify

import android.content.Context
import android.content.Intent
import androidx.annotation.LayoutRes
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.widget.ShopifyIntegrationView
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShopifyIntegrationActivity(
    @LayoutRes override val layoutId: Int = R.layout.activity_shopify_integration,
    override val vmClassToken: Class<ShopifyIntegrationViewModel> = ShopifyIntegrationViewModel::class.java
) : BaseMvvmActivity<ShopifyIntegrationViewModel>() {

    override fun initView() {
        setupToolbar(getString(R.string.shopify_integration_title), true)
    }

    override fun bindViewModel() {
        // With the activity as lifecycle owner, updates arrive only while it is started. A URL
        // posted before this observer is attached is still delivered, because LiveData keeps its
        // latest value.
        viewModel.url.observe(this) { url ->
            findViewById<ShopifyIntegrationView>(R.id.shopifyIntegrationView).setMotiveUrl(url)
        }
    }

    companion object {

        /**
         * The intent carries no extras, so the screen needs no arguments from its caller.
         */
        fun newIntent(context: Context) =
            Intent(context, ShopifyIntegrationActivity::class.java)
    }
}
