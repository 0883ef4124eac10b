/*
 * Shows one ProductNews item that arrives as a parcelable Intent extra. initView fills the
 * toolbar, the date title, the headline and the HTML body. bindViewModel hands the same item to
 * ProductNewsDetailViewModel. It then redraws the bottom action button on every view state. That
 * button either sends the user to the store, is hidden, or starts the feature's destination.
 */
package cz.evlera.zenlalin.android.ui.productnews.detail

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.data.productnews.ProductNewsFeature
import cz.evlera.zenlalin.android.util.extensions.openStore
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationOnNestedScroll
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_product_news_detail.*

@AndroidEntryPoint
class ProductNewsDetailActivity(
    override val vmClassToken: Class<ProductNewsDetailViewModel> = ProductNewsDetailViewModel::class.java,
    override val layoutId: Int = R.layout.activity_product_news_detail,
) : Hilt_ProductNewsDetailActivity() {

    override fun initView() {
        // The extra is required, and without it the screen fails at once with
        // IllegalStateException. newIntent is the place where it is put.
        val news: ProductNews = intent.getParcelableExtra(KEY_PRODUCT_NEWS)
            ?: throw IllegalStateException("Product new should be passed")
        scrollView.setOnScrollChangeListener(TopBarWithElevationOnNestedScroll(toolbarWrapper))
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The activity title shows the formatted publication time, while the headline goes into
        // titleTextView below it.
        title = news.publishedAt.parseToDisplayTime(this)
        titleTextView.text = news.title
        // The style block is prepended so images in the news HTML shrink to the WebView width and
        // keep their aspect ratio through height auto.
        contentWebView.loadData(HTML_IMAGE_FORMAT + news.content, "text/html", "UTF-8")
    }

    override fun bindViewModel() {
        // This reads the extra again rather than sharing it with initView, so this method does not
        // depend on initView having run.
        val news: ProductNews = intent.getParcelableExtra(KEY_PRODUCT_NEWS)
            ?: throw IllegalStateException("Product new should be passed")
        viewModel.provideData(news)
        viewModel.viewState.observe(this) {
            setupActionButton(it)
        }
    }

    private fun setupActionButton(data: ProductNewsDetailViewState) {
        // The order of the branches matters. An item whose isAvailable is false gets the update
        // button even if its feature is also UNKNOWN, and the hide branch is never reached for it.
        when {
            !data.productNews.isAvailable -> {
                actionButton.visibility = View.VISIBLE
                actionButton.setText(R.string.product_news_button_update_application)
                actionButton.setOnClickListener {
                    openStore()
                }
            }
            data.productNews.feature == ProductNewsFeature.UNKNOWN || !data.isAvailableForCurrentUser -> {
                scrollView.setPadding(0, 0, 0, 0)
                actionButton.visibility = View.GONE
                actionButton.setText(R.string.product_news_button_take_me_there)
            }
            else -> {
                // No label is set in this branch. A click starts the Intent resolved by the view
                // model for this feature.
                actionButton.visibility = View.VISIBLE
                actionButton.setOnClickListener {
                    startActivity(data.featureDestination)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow goes through onBackPressed, so it closes the screen the same way the back
        // key does.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // This finishes the activity after running the reverse of its enter transition, if it has
        // one, instead of the default back handling.
        supportFinishAfterTransition()
    }

    companion object {
        private const val KEY_PRODUCT_NEWS = "key.product.news"
        private const val HTML_IMAGE_FORMAT =
            "<style>img{display: inline;height: auto;max-width: 100%;}</style>"

        fun newIntent(context: Context, productNews: ProductNews): Intent {
            return Intent(context, ProductNewsDetailActivity::class.java)
                .putExtra(KEY_PRODUCT_NEWS, productNews)
        }
    }
}
