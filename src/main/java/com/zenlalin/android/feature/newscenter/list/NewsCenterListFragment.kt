/*
 * Shows a filterable list of news items and turns user input into view model actions: item taps,
 * chip filter changes, error-screen retries and bottom-sheet dismissals. Each rendered state
 * replaces the adapter's list. Each received effect sets the error screen and progress bar, and
 * some effects also navigate to a detail, web view, what's-new, step-onboarding or report screen.
 * The adapter lives as long as the fragment, while initView runs for each new view, so the data
 * observer is swapped on every run.
 */
package com.zenlalin.android.feature.newscenter.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.NavigationTransition
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.view.TopScrollOnFirstPositionDataObserver
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.newscenter.OpenProductNewUiEffect
import com.zenlalin.android.core.data.newscenter.OpenReportUiEffect
import com.zenlalin.android.core.data.newscenter.OpenZenlalinAcademyUiEffect
import com.zenlalin.android.core.data.newscenter.OpenStepOnboardingUiEffect
import com.zenlalin.android.core.data.newscenter.OpenWhatsNewUiEffect
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.databinding.FragmentNewsCenterListBinding
import com.zenlalin.android.feature.newscenter.list.adapter.NewsCenterAdapter
import com.zenlalin.android.feature.newscenter.list.vm.NewsCenterListUiAction
import com.zenlalin.android.feature.newscenter.list.vm.NewsCenterListUiState
import com.zenlalin.android.feature.newscenter.list.vm.NewsCenterListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsCenterListFragment :
    Hilt_NewsCenterListFragment<FragmentNewsCenterListBinding, NewsCenterListViewModel, NewsCenterListUiState, NewsCenterListUiAction>() {

    /**
     * Created lazily once per fragment instance, so the same adapter and its list are reused when
     * the view is recreated.
     */
    private val adapter: NewsCenterAdapter by lazy {
        NewsCenterAdapter(
            onItemClick = { productNews ->
                viewModel.dispatch(NewsCenterListUiAction.OpenNews(productNews))
            },
        )
    }

    /**
     * Holds the observer tied to the current RecyclerView, so the next initView can unregister it
     * before binding a new view.
     */
    private var topScrollObserver: TopScrollOnFirstPositionDataObserver? = null

    override val viewModel: NewsCenterListViewModel by viewModels()

    override fun getViewBinding(container: ViewGroup?): FragmentNewsCenterListBinding {
        return FragmentNewsCenterListBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        setupToolbar(title = getString(R.string.product_news_title))
        // Retry asks the view model to fetch again; the error screen hides once a non-fatal effect
        // arrives.
        binding.errorScreenView.onButtonClicked {
            viewModel.dispatch(NewsCenterListUiAction.FetchNews)
        }
        // The raw checked chip id goes to the view model, which maps it to a filter.
        binding.newsTypeChipGroup.setOnCheckedChangeListener { _, checkedId ->
            viewModel.dispatch(NewsCenterListUiAction.FilterNews(checkedId))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The reused adapter would otherwise keep an observer that points at a destroyed
        // RecyclerView, and one more would pile up on each view recreation.
        topScrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        topScrollObserver = TopScrollOnFirstPositionDataObserver(binding.recyclerView).also {
            adapter.registerAdapterDataObserver(it)
        }
    }

    override fun onViewModelReady() {
        // The key must match the one used by whichever screen sets this result, or the view model
        // never learns of the dismissal.
        setFragmentResultListener("bottom.sheet.dismissed") { _, _ ->
            viewModel.dispatch(NewsCenterListUiAction.BottomSheetDismissed)
        }
    }

    override fun onUiStateRender(uiState: NewsCenterListUiState) {
        adapter.submitList(uiState.news)
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // Every effect resets both indicators: a navigation effect, for example, hides the error
        // screen and stops the progress bar.
        binding.errorScreenView.isVisible = uiEffect is UiEffect.ErrorFatal
        showProgressBar(uiEffect is UiEffect.Loading)

        if (uiEffect is OpenProductNewUiEffect) {
            findNavController().navigateScreen(
                NewsCenterListFragmentDirections
                    .actionProductNewsListFragmentToProductNewsDetailFragment(productNews = uiEffect.productNews)
            )
        } else if (uiEffect is OpenZenlalinAcademyUiEffect) {
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToWebViewBottomSheet(url = uiEffect.url)
            )
        } else if (uiEffect is OpenWhatsNewUiEffect) {
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToWhatsNewBottomSheet(news = uiEffect.whatsNewType)
            )
        } else if (uiEffect is OpenStepOnboardingUiEffect) {
            findNavController().navigateScreen(
                NavigationMainDirections.actionGlobalToStepOnboardingBottomSheet(stepOnboarding = uiEffect.stepOnboarding)
            )
        } else if (uiEffect is OpenReportUiEffect) {
            // Only the report screen gets a fixed source tag and the UP transition; the other
            // routes use the default transition.
            findNavController().navigateScreen(
                NewsCenterListFragmentDirections.actionNewCenterListFragmentToReport(
                    reportId = uiEffect.reportId,
                    source = "news-center"
                ),
                transition = NavigationTransition.UP
            )
        }
    }
}
