/*
 * Shows a paged list of visitors, passing row taps, more-options and block swipes from the adapter
 * to the view model, and drawing the view model's LiveData and UI effects. The visitors list
 * decides both the adapter contents and whether the empty view or the recycler is visible. UI
 * effects switch the progress bar, the adapter's lazy-loading indicator, the fatal error screen
 * and an upsell dialog. Every resume fetches the first batch again, and scrolling near the end
 * asks for the next batch. The adapter's swipe states are saved and restored with the fragment's
 * instance state.
 */
package cz.evlera.zenlalin.android.ui.visitor

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellDialog
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.ui.visitor.adapter.VisitorAdapter
import cz.evlera.zenlalin.android.ui.visitor.more.VisitorMoreOptionsBottomSheet
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.VisitorProfileActivity
import cz.evlera.zenlalin.android.util.extensions.openWebUrl
import cz.evlera.zenlalin.android.util.ui.GridItemDecoration
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import cz.evlera.zenlalin.android.util.ui.EndlessScrollListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_visitor_list.*

@AndroidEntryPoint
class VisitorListFragment(
    override val vmClassToken: Class<VisitorListViewModel> = VisitorListViewModel::class.java,
    @LayoutRes
    override val layoutId: Int = R.layout.fragment_visitor_list,
) : BaseFragment<VisitorListViewModel>() {
    companion object {
        fun newInstance(): VisitorListFragment = VisitorListFragment()
    }

    // Lazy, so viewModel is read only on first use; initView, the observers and the state save and
    // restore all share this one instance.
    private val adapter by lazy {
        VisitorAdapter(
            callback = object : VisitorListCallback {
                override fun onVisitorClick(visitor: Visitor) {
                    openVisitorDetail(visitor)
                }

                override fun onMoreOptionClick(visitor: Visitor) {
                    openMoreFragment(visitor)
                }

                override fun onBlockClick(visitor: Visitor) {
                    toggleBlockVisitor(visitor)
                }

            }, filesHost = viewModel.filesHost
        )
    }

    private fun toggleBlockVisitor(visitor: Visitor) {
        viewModel.toggleBlockVisitor(visitor)
        // Closes the swiped row one second after the request is sent, without waiting for its
        // result.
        Handler().postDelayed({ adapter.unSwipe(visitor) }, 1000)
    }

    override fun initView() {
        recycler.run {
            addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))
            layoutManager = LinearLayoutManager(context)
            adapter = this@VisitorListFragment.adapter
            // If context is null, this return leaves initView entirely, so the endless-scroll
            // listener and both button handlers below are never installed.
            addItemDecoration(
                GridItemDecoration.Spaces.create(
                    context = context ?: return,
                    orientation = GridItemDecoration.Orientation.Vertical(),
                    dimenRes = R.dimen.visitor_list_spacing
                )
            )
            val mLayoutManager = layoutManager
            // The cast holds because a LinearLayoutManager was assigned just above.
            addOnScrollListener(object :
                EndlessScrollListener(mLayoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Fired on every load-more callback; loadMoreVisitors itself returns early
                    // once the last batch has been fetched.
                    viewModel.loadMoreVisitors()
                }
            })
        }
        error_screen_view.onButtonClicked {
            // The error screen is hidden before retrying; another ErrorFatal effect would show it
            // again.
            error_screen_view.visibility = View.GONE
            viewModel.fetchVisitors()
        }
        noContentView.onButtonClicked {
            // Does nothing when the user has no simulate URL or the fragment has no context.
            viewModel.simulateWebUrl?.let { url -> context?.openWebUrl(url) }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.visitors.observe(viewLifecycleOwner) {
            // An empty list shows noContentView and hides the recycler, for example 0 visitors
            // gives the empty view, 3 visitors gives the list.
            val emptyData = it.isEmpty()
            noContentView.visibility = if (emptyData) View.VISIBLE else View.GONE
            recycler.visibility = if (emptyData) View.GONE else View.VISIBLE
            adapter.submitList(it)
        }
        viewModel.visitorsCount.observe(viewLifecycleOwner) { visitorsCount ->
            visitorCountTextView.text = visitorsCount
        }

        noConnectionView.onLifeCycleOwner(viewLifecycleOwner)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Each effect resets all three indicators: progress only for Loading, the adapter's footer
        // only for LazyLoading, the error screen only for ErrorFatal, so Ready clears them all.
        showProgressBar(uiEffect is UiEffect.Loading)
        adapter.notifyLoadingInProgress(uiEffect is UiEffect.LazyLoading)

        error_screen_view.visibility =
            if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE

        // The view model emits ErrorThrowable when a free user tries to block, which is why this
        // opens the block-visitor upsell.
        if (uiEffect is UiEffect.ErrorThrowable) {
            UpSellDialog.newInstance(UpSellType.BLOCK_VISITOR)
                .show(childFragmentManager, UpSellDialog::class.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, paging restarts from the first batch and the
        // full-screen progress is shown each time.
        viewModel.fetchVisitors()
    }

    private fun openVisitorDetail(visitor: Visitor) {
        context?.let {
            // The analytics event is logged before the profile activity starts, and only when a
            // context is available.
            viewModel.eventOccurred(
                "visitor-detail.opened",
                Pair("visitorId", visitor.id),
                Pair("from", "visitor-list")
            )
            startActivity(VisitorProfileActivity.newIntent(it, visitor.id, visitor.contactId))
        }
    }

    private fun openMoreFragment(visitor: Visitor) {
        VisitorMoreOptionsBottomSheet.newInstance(visitor)
            .setSuccessCallback {
                // On success the row that opened the sheet is swiped back closed.
                adapter.unSwipe(visitor)
            }
            .show(parentFragmentManager, "VisitorMoreOptionsBottomSheet")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the adapter's per-row swipe states across recreation; they are restored in
        // onViewStateRestored.
        adapter.saveStates(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        adapter.restoreStates(savedInstanceState)
    }
}
