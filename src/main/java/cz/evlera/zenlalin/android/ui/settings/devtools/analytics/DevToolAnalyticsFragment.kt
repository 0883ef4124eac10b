/*
 * A developer-tools screen that lists recorded analytics events. The constructor defaults supply
 * the layout and view model class to the Hilt-generated base. initView sets up the toolbar and
 * RecyclerView. bindViewModel then observes viewState, hands each emitted list to the adapter's
 * submitList, and finally asks the view model to load.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.analytics

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.settings.devtools.analytics.adapter.AnalyticsEventAdapter
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationRecyclerOnScroll
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_dev_tools_analytics.*

@AndroidEntryPoint
class DevToolAnalyticsFragment(
    private val layoutId: Int = R.layout.fragment_dev_tools_analytics,
    private val vmClassToken: Class<DevToolsAnalyticsViewModel> = DevToolsAnalyticsViewModel::class.java
) : Hilt_DevToolAnalyticsFragment(false) {

    // The adapter is created lazily, once per fragment instance, and is reused if the view is
    // rebuilt.
    private val adapter: AnalyticsEventAdapter by lazy { AnalyticsEventAdapter() }

    override fun getLayoutId() = layoutId

    override fun getVmClassToken() = vmClassToken

    override fun initView() {
        toolbar.setTitle(R.string.analytics_title)
        toolbar.setNavigationIcon(R.drawable.ic_base_arrow_back)
        // Back navigation pops this screen from the nav graph instead of finishing the activity.
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        recyclerView.addOnScrollListener(TopBarWithElevationRecyclerOnScroll(toolbarWrapper))
        recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    override fun bindViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach views that no longer exist.
        viewModel.viewState.observe(viewLifecycleOwner) { analytics ->
            adapter.submitList(analytics)
        }

        // The load runs every time bindViewModel runs, so the list reflects the use case's data at
        // that moment.
        viewModel.getAnalytics()
    }
}
