/*
 * Renders the chatbot builder's statistics screen: summary tiles with totals, a line chart of
 * counts per time bucket and, for some chatbot types, two horizontal lists of top interactions.
 * Two view models scoped to the builder navigation graph cooperate: the root builder view model
 * supplies the title and chatbot tree, which are forwarded to the statistics view model, whose
 * viewState then drives tiles, lists and chart. Two follow-up streams refine the screen:
 * updatedTileValues reacts to a selected chart point and chartFlags to toggled series. UI effects
 * from the statistics view model become navigation to interaction lists, the interval picker or
 * the edit sheet. A chosen interval comes back as a fragment result.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.extension.navigateScreen
import com.zenlalin.android.common.ui.fragment.BaseFragment
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.feature.ChatbotBuilderNavigationDirections
import com.zenlalin.android.feature.NavigationMainDirections
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chatbot.builder.ChatbotBuilderViewModel
import com.zenlalin.android.feature.chatbot.builder.statistics.adapter.ChatbotBuilderTopInteractionStatisticsAdapter
import com.zenlalin.android.feature.databinding.FragmentChatbotBuilderStatisticsBinding
import dagger.hilt.android.AndroidEntryPoint
import com.zenlalin.android.common.ui.R as UiR

@AndroidEntryPoint
class ChatbotBuilderStatisticsFragment : Hilt_ChatbotBuilderStatisticsFragment<FragmentChatbotBuilderStatisticsBinding, ChatbotBuilderStatisticsViewModel>() {
    /**
     * The binding is inflated with attachToParent false, so the inflater does not add the view to
     * container itself.
     */
    override fun getViewBinding(container: ViewGroup?) = FragmentChatbotBuilderStatisticsBinding.inflate(layoutInflater, container, false)

    /**
     * Both view models are scoped to the chatbot_builder_navigation graph, so every destination of
     * that graph that requests them gets the same instances for as long as the graph is on the
     * back stack.
     */
    override val viewModel: ChatbotBuilderStatisticsViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)
    /**
     * Source of the chatbot id, type, title and tree that bindViewModel reads and forwards to
     * viewModel.
     */
    private val rootViewModel: ChatbotBuilderViewModel by hiltNavGraphViewModels(R.id.chatbot_builder_navigation)

    /**
     * Lazy fields live on the fragment rather than the view, so the same adapter instance is
     * reattached when the view is recreated; item clicks go to openInteraction.
     */
    private val clickedInteractionStatisticsAdapter by lazy {
        ChatbotBuilderTopInteractionStatisticsAdapter(ChatbotInteractionType.CLICKED) {
            viewModel.openInteraction(it)
        }
    }

    /**
     * Same as the clicked list, but filtered to the STARTED_CONVERSATION interaction type.
     */
    private val startedConversationInteractionStatisticsAdapter by lazy {
        ChatbotBuilderTopInteractionStatisticsAdapter(ChatbotInteractionType.STARTED_CONVERSATION) {
            viewModel.openInteraction(it)
        }
    }

    /**
     * Only wires listeners and list plumbing; no statistics are shown until bindViewModel's
     * observers fire.
     */
    override fun initView() {
        super.initView()
        binding.apply {
            toolbarWithControls.apply {
                moreButton.setOnClickListener {
                    findNavController().navigateScreen(ChatbotBuilderStatisticsFragmentDirections.actionChatbotBuilderStatisticsFragmentToChatbotBuilderOptionsBottomSheetFragment())
                }
                // Three segments, of which only the statistics one (this screen) has no action.
                // Design goes back with navigateUp instead of pushing a destination; settings
                // pushes through a global action. Both log an event first.
                segmentedControl.apply {
                    addButton(UiR.string.chatbot_builder_design) {
                        viewModel.midTermEventOccurred("chatbot-builder.segmented-button.design")
                        findNavController().navigateUp()
                    }
                    addButton(UiR.string.chatbot_builder_statistics_title)
                    addButton(UiR.string.chatbot_builder_settings) {
                        viewModel.midTermEventOccurred("chatbot-builder.segmented-button.conditions")
                        findNavController().navigateScreen(ChatbotBuilderNavigationDirections.globalActionToChatbotBuilderSettingsFragment())
                    }
                }
            }
            // Both top-interaction lists scroll horizontally and are not reversed.
            topClickedInteractionsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            topClickedInteractionsRecyclerView.adapter = clickedInteractionStatisticsAdapter

            topStartedConversationRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            topStartedConversationRecyclerView.adapter = startedConversationInteractionStatisticsAdapter
            statisticsIntervalTextView.setOnClickListener {
                viewModel.openStatisticsIntervalPicker()
            }
            topClickedInteractionSeeAllButton.setOnClickListener {
                viewModel.openAllInteractions(ChatbotInteractionType.CLICKED)
            }
            topStartedConversationSeeAllButton.setOnClickListener {
                viewModel.openAllInteractions(ChatbotInteractionType.STARTED_CONVERSATION)
            }
            // Tile-to-series mapping: triggeredTile toggles TRIGGERED, reactionsTile toggles
            // CHATBOT_CONVERSATIONS and conversationTile toggles ESCALATED_TO_HUMAN.
            triggeredTile.setOnClickListener {
                viewModel.toggleLineChart(StatisticsType.TRIGGERED)
            }
            reactionsTile.setOnClickListener {
                viewModel.toggleLineChart(StatisticsType.CHATBOT_CONVERSATIONS)
            }
            conversationTile.setOnClickListener {
                viewModel.toggleLineChart(StatisticsType.ESCALATED_TO_HUMAN)
            }
        }

    }

    /**
     * Order matters here: observers and the result listener are registered first, then provideData
     * starts loading. Data loading is started here only if the root state already holds a value;
     * otherwise the early return skips it.
     */
    override fun bindViewModel() {
        rootViewModel.uiState.observe(viewLifecycleOwner) { viewState ->
            setupToolbar(title = viewState.title)
            // Every root emission pushes the current tree, so edits made on other builder screens
            // reach the statistics view model.
            viewModel.updateChatbotTree(viewState.chatbotTree)
        }

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            val isChatbotSinglelevel = viewState.type == ChatbotType.CHATBOT_SINGLE_LEVEL
            binding.statisticsIntervalTextView.text = getString(viewState.searchInterval.nameRes)
            binding.reactionsTile.setTitleText(
                if (isChatbotSinglelevel) {
                    UiR.string.chatbot_builder_statistics_auto_messages_incoming_conversations
                } else {
                    UiR.string.smart_hub_chatbot_conversations
                }
            )
            binding.conversationTile.isVisible = isChatbotSinglelevel.not()
            // Shows the whole interval's dates; the updatedTileValues observer overwrites this
            // text with the date of a selected chart point.
            binding.intervalTextView.text = viewState.searchInterval.presentableDates
            val areDataAvailable = viewState.areDataEmpty.not()

            setupTiles(viewState, areDataAvailable)
            // The second argument is the single-level flag, so the top-interaction group is gone
            // for single-level chatbots and shown for all other types.
            setupTopInteractions(viewState, isChatbotSinglelevel)

            // Passes the inverted flag, so the third chart series is added only for types other
            // than CHATBOT_SINGLE_LEVEL.
            setupChart(viewState, areDataAvailable, isChatbotSinglelevel.not())
        }

        // All three tiles share one isValueSelected flag, so they switch between selected-point
        // and total display together.
        viewModel.updatedTileValues.observe(viewLifecycleOwner) { data ->
            binding.triggeredTile.updateValue(data.triggeredText, data.isValueSelected)
            binding.reactionsTile.updateValue(data.reactionsText, data.isValueSelected)
            binding.conversationTile.updateValue(data.conversationsText, data.isValueSelected)
            binding.intervalTextView.text = data.date
        }

        // Each flag controls both a chart series and its tile. If all three are false,
        // areDataSelected is false, and with areDataAvailable left null the placeholder switches
        // to its nothing-selected variant.
        viewModel.chartFlags.observe(viewLifecycleOwner) { (triggeredEnabled, reactionsEnabled, conversationsEnabled) ->
            binding.interactionLineChart.setupFlags(triggeredEnabled, reactionsEnabled, conversationsEnabled)

            binding.triggeredTile.setTileEnabled(triggeredEnabled)
            binding.reactionsTile.setTileEnabled(reactionsEnabled)
            binding.conversationTile.setTileEnabled(conversationsEnabled)
            val areDataSelected = triggeredEnabled || reactionsEnabled || conversationsEnabled
            setupNoDataInChartView(areDataSelected = areDataSelected)
            binding.interactionLineChart.adaptYAxis()
        }

        setFragmentResultListener("key.interval.result") { _, bundle ->
            val selectedInterval = bundle.getParcelable<SearchInterval>("key.interval") ?: return@setFragmentResultListener
            viewModel.searchIntervalSelected(selectedInterval)
        }
        // Without a root state yet, the observer above still forwards later trees, but provideData
        // is not called from here.
        val viewState = rootViewModel.uiState.value ?: return

        viewModel.provideData(viewState.id, viewState.type, viewState.chatbotTree)
    }

    private fun setupTiles(
        viewState: ChatbotBuilderStatisticsViewState,
        areDataAvailable: Boolean
    ) {
        // Tiles receive areDataAvailable so they can render the empty case themselves.
        binding.triggeredTile.setup(viewState.triggered, areDataAvailable)
        binding.reactionsTile.setup(viewState.reactions, areDataAvailable)
        // conversations is nullable; when null the conversation tile keeps whatever it showed
        // before.
        if (viewState.conversations != null) {
            binding.conversationTile.setup(viewState.conversations, areDataAvailable)
        }
    }

    private fun setupTopInteractions(
        viewState: ChatbotBuilderStatisticsViewState,
        isMultiLevelChatbot: Boolean,
    ) {
        // After each new list both rows scroll back to the first item, so a changed interval
        // starts from the top entry.
        clickedInteractionStatisticsAdapter.submitList(viewState.clickedStatistics)
        binding.topClickedInteractionsRecyclerView.smoothScrollToPosition(0)

        startedConversationInteractionStatisticsAdapter.submitList(viewState.startedConversationStatistics)
        binding.topStartedConversationRecyclerView.smoothScrollToPosition(0)
        binding.interactionStatsGroup.isGone = isMultiLevelChatbot
    }

    override fun onUiEffectReceived(uiEffect: UiEffect) {
        // The progress bar is shown only for Loading effects; every other effect hides it before
        // the navigation branch runs.
        showProgressBar(uiEffect is UiEffect.Loading)
        when (uiEffect) {
            is ChatbotBuilderStatisticsViewModel.OpenAllInteractionUiEffect -> {
                findNavController().navigateScreen(
                    ChatbotBuilderStatisticsFragmentDirections
                        .actionChatbotBuilderStatisticsFragmentToChatbotBuilderStatisticsInteractionFragment(
                            uiEffect.type,
                            uiEffect.searchInterval
                        )
                )
            }
            is ChatbotBuilderStatisticsViewModel.OpenIntervalPickerUiEffect -> {
                findNavController().navigateScreen(
                    NavigationMainDirections.actionGlobalToIntervalPicker(
                        ChatbotBuilderStatisticsViewModel.PREDEFINED_INTERVALS.toTypedArray(),
                        uiEffect.selectedInterval
                    )
                )
            }
            is BaseChatbotBuilderStatisticsViewModel.OpenEditInteractionUiEffect -> {
                findNavController().navigateScreen(
                    ChatbotBuilderStatisticsFragmentDirections
                        .actionChatbotBuilderStatisticsFragmentToChatbotBuilderInteractionEditBottomSheet(
                            data = uiEffect.node.data,
                            id = uiEffect.node.id,
                            parentId = uiEffect.node.parentId,
                            answerText = uiEffect.node.buttonText.ifBlank { context?.getString(UiR.string.chatbot_builder_root_welcome_message) },
                            replyText = uiEffect.node.message
                        )
                )
            }
        }
    }

    /**
     * Both flags are nullable so each caller can supply only what it knows; a null flag skips its
     * check. Missing data wins over nothing selected. Example: setupChart passes (null, true), so
     * the else branch runs and shows the chart.
     */
    private fun setupNoDataInChartView(
        areDataSelected: Boolean? = null,
        areDataAvailable: Boolean? = null
    ) {
        when {
            areDataAvailable == false -> {
                binding.noDataForChartView.apply {
                    setTitle(getString(UiR.string.chatbot_builder_statistics_chart_no_data_title))
                    setDescription(getString(UiR.string.chatbot_builder_statistics_chart_no_data_description))
                    setIcon(UiR.drawable.ic_chart_no_data)
                    isVisible = true
                }
                // isInvisible keeps the chart's layout space while the placeholder is shown,
                // whereas the placeholder itself uses isGone when hidden.
                binding.interactionLineChart.isInvisible = true
            }
            areDataSelected == false -> {
                binding.noDataForChartView.apply {
                    setTitle(getString(UiR.string.chatbot_builder_statistics_chart_no_data_selected_title))
                    setDescription(getString(UiR.string.chatbot_builder_statistics_chart_no_data_selected_description))
                    setIcon(UiR.drawable.ic_chart_no_data_selected)
                    isVisible = true
                }
                binding.interactionLineChart.isInvisible = true
            }
            else -> {
                binding.noDataForChartView.isGone = true
                binding.interactionLineChart.isVisible = true
            }
        }
    }

    private fun setupChart(
        viewState: ChatbotBuilderStatisticsViewState,
        areDataAvailable: Boolean,
        isMultiLevelChatbot: Boolean
    ) {
        setupNoDataInChartView(
            areDataSelected = null,
            areDataAvailable = areDataAvailable
        )

        // With no data the function stops before touching the chart, so the hidden chart keeps its
        // previous data set.
        if (!areDataAvailable) {
            return
        }

        val interactionStatistics = viewState.interactionAggregatedStatistics

        binding.interactionLineChart.statistics = interactionStatistics
        val triggeredStatistics = createEntries(interactionStatistics.triggered)
        val reactionsStatistics = createEntries(interactionStatistics.reactions)
        val conversationStatistics = createEntries(interactionStatistics.conversations)
        val data = LineData()

        // Series are added in a fixed order: triggered, reactions and, for non-single-level types,
        // conversations. The chart therefore holds two or three data sets.
        val triggeredDataSet = createDataSet(triggeredStatistics, UiR.color.blue_600_constant, UiR.drawable.gradient_primary)
        data.addDataSet(triggeredDataSet)

        val reactionStatisticsDataSet = createDataSet(reactionsStatistics, UiR.color.pink_600_constant, UiR.drawable.gradient_accent)
        data.addDataSet(reactionStatisticsDataSet)
        if (isMultiLevelChatbot) {
            val chatbotConversationDataSet = createDataSet(conversationStatistics, UiR.color.yellow_400_constant, UiR.drawable.gradient_notice)
            data.addDataSet(chatbotConversationDataSet)
        }
        binding.interactionLineChart.setData(data)

        // Before chartFlags has emitted, all three series are treated as enabled.
        val (triggeredEnabled, reactionsEnabled, conversationsEnabled) = viewModel.chartFlags.value ?: Triple(true, true, true)

        binding.interactionLineChart.setupFlags(triggeredEnabled, reactionsEnabled, conversationsEnabled)
        // A null value means the selection was cleared, which re-enables scrolling; the value is
        // also passed on so tiles can show that point's figures.
        binding.interactionLineChart.onValueSelectedCallBack = {
            // Scrolling is blocked while a chart value is selected
            binding.nestedScrollView.setScrollingEnabled(it == null)
            viewModel.onChartValueSelected(it)
        }
        // The chart reports whether any series remains selectable; this is fed in as
        // areDataSelected to switch the placeholder.
        binding.interactionLineChart.areDataAvailableCallback = {
            setupNoDataInChartView(areDataSelected = it)
        }
        binding.interactionLineChart.adaptYAxis()
        // invalidate forces a redraw with the new data, flags and axis.
        binding.interactionLineChart.invalidate()
    }

    /**
     * The x value is the position in the list and the y value is count. Example: counts [3, 0, 5]
     * become points (0,3), (1,0), (2,5); an empty list yields no entries.
     */
    private fun createEntries(dataSet: List<ChatbotAggregatedStatistics.Data>): List<Entry> {
        val entries = mutableListOf<Entry>()

        dataSet.forEachIndexed { index, value ->
            entries.add((Entry(index.toFloat(), value.count.toFloat())))
        }
        return entries
    }

    /**
     * Colour and fill are resource ids resolved with requireContext, so this must run while the
     * fragment is attached. It is called from view-lifecycle observers.
     */
    private fun createDataSet(entries: List<Entry>, lineColor: Int, fillDrawable: Int): LineDataSet {
        val dataSet = LineDataSet(entries, "")
        dataSet.apply {
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawHorizontalHighlightIndicator(false)
            highLightColor = Color.GRAY
            highlightLineWidth = 1f
            // Highlight line dash pattern: dash length 8, gap 12, phase 16.
            enableDashedHighlightLine(8f, 12f, 16f)

            setDrawFilled(true)
            this.fillDrawable = ContextCompat.getDrawable(requireContext(), fillDrawable)
            setDrawValues(false)
            color = ContextCompat.getColor(requireContext(), lineColor)
            // HORIZONTAL_BEZIER draws smoothed curves between points instead of straight segments.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        }
        return dataSet
    }
}
