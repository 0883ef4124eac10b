/*
 * Shows a dashboard that is driven by SmartHubViewModel. initView wires the views, the scroll
 * elevation and the click targets, and bindViewModel then redraws the screen from each emitted
 * view state. Data is loaded again on every onResume and on every tap of the error screen's retry
 * button. Each spinner sends its selected position to the view model, which is expected to emit a
 * new state. Both carousel adapters call back into this fragment through
 * StatisticsCallbackContract, to open chatbot setup or to show hint tooltips.
 */
package cz.evlera.zenlalin.android.ui.smarthub

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.skydoves.balloon.Balloon
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.ui.main.MainActivity
import cz.evlera.zenlalin.android.ui.productnews.list.ProductNewsListActivity
import cz.evlera.zenlalin.android.ui.settings.chatbot.ChatbotMainActivity
import cz.evlera.zenlalin.android.ui.smarthub.article.ArticleAdapter
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.StatisticsCallbackContract
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.StatisticCarouselAdapter
import cz.evlera.zenlalin.android.ui.smartsuppsetup.ZenlalinSetupActivity
import cz.evlera.zenlalin.android.util.ui.TopBarWithElevationOnNestedScroll
import cz.evlera.zenlalin.android.util.ui.tooltip.TooltipFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_smart_hub.*
import javax.inject.Inject

/**
 * Dashboard screen with chatbot and general statistic carousels, Zenlalin setup progress, article
 * pager and product news badge; it also takes the carousels' setup and hint callbacks.
 */
@AndroidEntryPoint
class SmartHubFragment(
    override val layoutId: Int = R.layout.fragment_smart_hub,
    override val vmClassToken: Class<SmartHubViewModel> = SmartHubViewModel::class.java
) : BaseFragment(), StatisticsCallbackContract {

    /**
     * Stays null until the first view state arrives, and is then reused so the pager keeps its
     * adapter.
     */
    private var articleAdapter: ArticleAdapter? = null

    @Inject
    lateinit var tooltipFactory: TooltipFactory

    companion object {
        fun newInstance() = SmartHubFragment()
    }

    /**
     * Both carousels use the same adapter type with this fragment as their callback. Being lazy,
     * each one is created the first time initView reads it.
     */
    private val chatbotAdapter by lazy {
        StatisticCarouselAdapter(this)
    }
    private val generalAdapter by lazy {
        StatisticCarouselAdapter(this)
    }

    override fun initView() {
        scrollView.setOnScrollChangeListener(
            TopBarWithElevationOnNestedScroll(toolbarWrapper)
        )

        // Horizontal, non-reversed layouts make each statistics list scroll sideways.
        chatbotCarousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        chatbotCarousel.adapter = chatbotAdapter
        generalCarousel.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        generalCarousel.adapter = generalAdapter
        // Retry reloads everything; the error screen is hidden again only when a non-fatal UI
        // effect arrives.
        errorScreenView.onButtonClicked {
            (viewModel as SmartHubViewModel).fetchData()
        }
        zenlalinSetupProgress.setOnClickListener {
            startActivity(ZenlalinSetupActivity.newIntent(requireContext()))
        }

        productNewsButton.setOnClickListener {
            startActivity(ProductNewsListActivity.newIntent(requireContext()))
        }

        initSpinners()
    }

    override fun bindViewModel() {
        super.bindViewModel()
        (viewModel as SmartHubViewModel).viewState.observe(viewLifecycleOwner) { state ->
            chatbotStatsGroups.visibility = if (state.shouldShowChatbotStatistics) View.VISIBLE else View.GONE
            generalAdapter.submitList(state.generalStatics)
            chatbotAdapter.setLastUpdate(state.chatbotStatisticsLastUpdate)
            chatbotAdapter.submitList(state.chatbotStatistics)
            zenlalinSetupProgress.setup(state.zenlalinSetupProgress)
            // The setup card is hidden once the current step reaches the number of steps. For
            // example, step 5 of 5 hides it and step 3 of 5 shows it.
            zenlalinSetupProgress.visibility = if (state.zenlalinSetupProgress.numberOfSteps == state.zenlalinSetupProgress.currentStep) {
                View.GONE
            } else {
                View.VISIBLE
            }

            setupArticles(state)
        }
        (activity as? MainActivity)?.provideViewModel()?.productNewsUnReadCount?.observe(viewLifecycleOwner) {
            // A count of 0 hides the badge. Any other value makes it visible, and the text is set
            // in both cases.
            unreadProductNewsCountTextView.visibility = if (it == 0) View.GONE else View.VISIBLE
            unreadProductNewsCountTextView.text = it.toString()
        }
    }

    /**
     * Each effect sets both views: Loading shows only the progress bar, ErrorFatal shows only the
     * error screen, and any other effect hides both.
     */
    override fun onUiEffectReceived(uiEffect: UiEffect) {
        showProgressBar(uiEffect is UiEffect.Loading)
        errorScreenView.visibility = if (uiEffect is UiEffect.ErrorFatal) View.VISIBLE else View.GONE
    }

    private fun setupArticles(state: SmartHubViewState) {

        // The adapter is built only when none exists or when the pager has none. Later states keep
        // the existing adapter and do not rebuild it from their articles.
        if (articleAdapter == null || articlesViewPager.adapter == null) {
            articleAdapter = ArticleAdapter(state.articles)
            articlesViewPager.adapter = articleAdapter
            // The configure callback is empty, so the tabs stay in sync with the pages but get no
            // text or icon here.
            TabLayoutMediator(tabLayout, articlesViewPager) { _, _ -> }.attach()
        }
    }

    private fun initSpinners() {
        // Both spinners list SmartHubViewModel.PREDEFINED_INTERVALS, so the position each one
        // reports is an index into that list.
        SearchIntervalArrayAdapter(
            requireContext(), R.layout.zenlalin_spinner_list_item, SmartHubViewModel.PREDEFINED_INTERVALS
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.zenlalin_spinner_list_item)
            generalStatisticsSpinner.adapter = adapter

            generalStatisticsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (viewModel as SmartHubViewModel).generalStatisticsIntervalSelected(position)
                }

                // Leaves the current interval unchanged.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        SearchIntervalArrayAdapter(
            requireContext(), R.layout.zenlalin_spinner_list_item, SmartHubViewModel.PREDEFINED_INTERVALS
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.zenlalin_spinner_list_item)
            chatbotStatisticsSpinner.adapter = adapter

            chatbotStatisticsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (viewModel as SmartHubViewModel).chatbotStatisticsIntervalSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * Reloads whenever the fragment resumes, including on return from the setup, news and chatbot
     * screens.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as SmartHubViewModel).fetchData()
    }

    /**
     * Called by a carousel adapter when the user asks to set up the bot.
     */
    override fun onSetupBotClick() {
        startActivity(ChatbotMainActivity.newIntent(requireContext()))
    }

    /**
     * The balloon comes from the adapter and is placed above the tapped view.
     */
    override fun onHintClicked(tooltip: Balloon, view: View) {
        tooltip.showAlignTop(view)
    }
}
