/*
 * Shows product news as a vertical, divided list with a toolbar that reacts to scrolling, and
 * opens the detail screen when an item is tapped. The view model's list drives the adapter, and
 * its UI effects toggle the error screen and the progress bar. The error screen's button repeats
 * the same fetch that bindViewModel starts.
 */
package cz.evlera.zenlalin.android.ui.productnews.list

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.productnews.detail.ProductNewsDetailActivity
import cz.evlera.zenlalin.android.ui.productnews.list.adapter.ProductNewsAdapter
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.activity.BaseMvvmActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_product_news_list.*

@AndroidEntryPoint
class ProductNewsListActivity(
    override val vmClassToken: Class<ProductNewsListViewModel> = ProductNewsListViewModel::class.java,
    override val layoutId: Int = R.layout.activity_product_news_list,
) : BaseMvvmActivity<ProductNewsListViewModel>() {

    companion object {
        fun newIntent(
            context: Context,
        ): Intent {
            return Intent(context, ProductNewsListActivity::class.java)
        }
    }

    // The scroll listener gets the toolbar wrapper so the top bar can follow the list's scroll
    // position; the retry button calls fetchProductNews, which sets the Loading effect before
    // loading again.
    override fun initView() {
        setupToolbar(getString(R.string.product_news_title), true)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        recyclerView.addOnScrollListener(
            TopBarWithElevationRecyclerOnScroll(toolbarWrapper)
        )
        error_screen_view.onButtonClicked {
            viewModel.fetchProductNews()
        }
    }

    override fun bindViewModel() {
        // The second callback argument is ignored, and the detail intent is built from the
        // application context and the tapped item.
        val productNewsAdapter = ProductNewsAdapter { productNews, _ ->
            val detailIntent = ProductNewsDetailActivity.newIntent(application, productNews)
            startActivity(detailIntent)
        }
        recyclerView.adapter = productNewsAdapter

        // Each emitted list is handed whole to submitList.
        viewModel.viewState.observe(this) { productNewsList ->
            productNewsAdapter.submitList(productNewsList)
        }
        viewModel.fetchProductNews()
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect sets both views, so a Ready effect hides both the error screen and the
        // progress bar; ErrorFatal shows only the error screen, and Loading shows only the
        // progress bar.
        error_screen_view.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE
        showProgressBar(uiEffect is UiEffect.Loading)
    }
}
