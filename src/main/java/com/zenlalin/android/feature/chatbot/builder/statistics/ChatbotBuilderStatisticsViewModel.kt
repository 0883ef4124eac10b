/*
 * Backs a chatbot statistics screen. provideData flattens the chatbot tree into chatbotTreeNodes,
 * shows loading, and fetches three statistics sources for the default seven-day interval, zipping
 * them into one view state posted to LiveData. Later interval changes, tree updates, chart
 * selections and navigation effects all read that posted state, and they return silently until one
 * fetch has succeeded. Chart line visibility is kept apart in chartFlags, and it is the only call
 * here that works before any data arrives.
 */
package com.zenlalin.android.feature.chatbot.builder.statistics

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsTileData
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotTree
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.domain.chatbot.ChatbotStatisticsUseCase
import com.zenlalin.android.core.domain.user.FeatureFlagsContainer
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.toDayMonthYear
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChatbotBuilderStatisticsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val chatbotStatisticsUseCase: ChatbotStatisticsUseCase,
    private val featureFlagsContainer: FeatureFlagsContainer,
) : BaseChatbotBuilderStatisticsViewModel(analyticsCollector) {

    companion object {
        val PREDEFINED_INTERVALS = listOf(
            SearchInterval.Last7days,
            SearchInterval.Last30Days,
        )
    }

    /**
     * Null until the first successful fetch, so it also acts as the guard for every follow-up
     * call. It carries the chatbot id, type and interval that later refetches reuse.
     */
    val viewState = MutableLiveData<ChatbotBuilderStatisticsViewState>()

    /**
     * Texts for the header tiles, either for one selected chart point or for the whole interval's
     * totals.
     */
    val updatedTileValues = MutableLiveData<ChatbotStatisticsTileData>()

    /** triggered, reactions, conversations LineChart data */
    val chartFlags = MutableLiveData<Triple<Boolean, Boolean, Boolean>>()

    /**
     * Keeps the in-flight fetch so a newer interval selection can cancel it, and a slower earlier
     * response then cannot overwrite the newer state.
     */
    private var statisticsDisposable: Disposable? = null

    fun provideData(
        id: String,
        type: ChatbotType,
        chatbotTree: ChatbotTree,
    ) {
        featureUsage("chatbotStatistics")

        // Flattened before the fetch because the top-10 request needs these nodes.
        chatbotTreeNodes = chatbotTree.flatAsList()
        val defaultInterval = SearchInterval.Last7days

        setUiEffect(UiEffect.Loading)
        fetchStatistics(id, type, defaultInterval)
    }

    /**
     * Reuses the id and type of the last loaded state, so nothing happens before provideData has
     * succeeded once.
     */
    fun searchIntervalSelected(searchInterval: SearchInterval) {
        val params = viewState.value ?: return
        fetchStatistics(params.chatbotId, params.type, searchInterval)
    }

    /**
     * Fetches chatbot statistics data
     */
    private fun fetchStatistics(
        id: String,
        type: ChatbotType,
        searchInterval: SearchInterval,
    ) {
        val statsModelSource = chatbotStatisticsUseCase
            .getStatics(id, type, searchInterval)

        val top10Stats = chatbotStatisticsUseCase
            .getTop10InteractionStats(
                id,
                chatbotTreeNodes,
                searchInterval,
            )

        val aggregatedStats = chatbotStatisticsUseCase
            .getAggregatedInteractionStatistics(
                id,
                type,
                searchInterval,
            )

        // Cancels the previous fetch before replacing it.
        statisticsDisposable?.dispose()
        // zip emits only when all three sources succeed, and a failure in any of them reports
        // ErrorFatal with no partial update. postValue is used because the result arrives on an io
        // thread.
        statisticsDisposable = (
            Single
                .zip(
                    statsModelSource,
                    top10Stats,
                    aggregatedStats
                ) { a, b, c -> Triple(a, b, c) }
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    val (statsModel, top10Stats, aggregatedStats) = data
                    val (triggered, reactions, conversations) = statsModel
                    val (clicked, started) = top10Stats

                    viewState.postValue(
                        ChatbotBuilderStatisticsViewState(
                            chatbotId = id,
                            searchInterval = searchInterval,
                            type = type,
                            triggered = triggered,
                            reactions = reactions,
                            conversations = conversations,
                            clickedStatistics = clicked,
                            startedConversationStatistics = started,
                            interactionAggregatedStatistics = aggregatedStats,
                        )
                    )

                    // Ready is signalled only after the new state has been posted.
                    setUiEffect(UiEffect.Ready)
                }, { ex ->
                    Timber.e(ex)
                    setUiEffect(UiEffect.ErrorFatal)
                })
        ).also { it.disposeWithViewModel() }
    }

    /**
     * Maps the already loaded clicked and started statistics onto the edited tree without a new
     * request. The aggregated chart data and totals stay unchanged, and errors are swallowed,
     * leaving the old state.
     */
    fun updateChatbotTree(chatbotTree: ChatbotTree) {
        val params = viewState.value ?: return
        chatbotTreeNodes = chatbotTree.flatAsList()

        (
            Single
                .fromCallable {
                    params.clickedStatistics.updateStatsNodes(
                        chatbotTreeNodes,
                    ) to
                    params.startedConversationStatistics.updateStatsNodes(
                        chatbotTreeNodes,
                    )
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ (clicked, started) ->
                    viewState.postValue(params.copy(
                        clickedStatistics = clicked,
                        startedConversationStatistics = started
                    ))
                }, { })
        ).disposeWithViewModel()
    }

    /**
     * @param index index of the selected chart entry, or null to show the totals of the whole interval
     */
    fun onChartValueSelected(index: Int?) {

        val state = viewState.value ?: return
        // Reads the same position from all three aggregated lists. For example, index 2 over seven
        // daily entries shows the third day, while an index past the end gives empty texts but
        // still marks a value as selected. The date comes only from the triggered list, parsed as
        // yyyy-MM-dd and reformatted.
        val interaction = if (index != null) {
            ChatbotStatisticsTileData(
                triggeredText = state.interactionAggregatedStatistics.triggered.getOrNull(index)?.prettyCount ?: "",
                reactionsText = state.interactionAggregatedStatistics.reactions.getOrNull(index)?.prettyCount ?: "",
                conversationsText = state.interactionAggregatedStatistics.conversations.getOrNull(index)?.prettyCount ?: "",
                date = state.interactionAggregatedStatistics.triggered.getOrNull(index)?.date?.fromApiTimeFormat("yyyy-MM-dd")?.toDayMonthYear() ?: "",
                isValueSelected = true,
            )
        } else {
            // Without a selection the tiles show interval totals. Conversations may be absent, and
            // then its text is empty.
            ChatbotStatisticsTileData(
                triggeredText = state.triggered.text,
                reactionsText = state.reactions.text,
                conversationsText = state.conversations?.text ?: "",
                date = state.searchInterval.presentableDates,
                isValueSelected = false,
            )
        }
        updatedTileValues.postValue(interaction)
    }

    fun toggleLineChart(type: StatisticsType) {
        // Missing flags count as all three lines shown, so the first TRIGGERED toggle gives
        // (false, true, true).
        val flags = chartFlags.value ?: Triple(true, true, true)
        val (triggered, reactions, convos) = flags
        val newChartFlags = when (type) {
            StatisticsType.TRIGGERED -> Triple(!triggered, reactions, convos)
            // CHATBOT_CONVERSATIONS flips the second flag and ESCALATED_TO_HUMAN the third,
            // matching the order documented on chartFlags.
            StatisticsType.CHATBOT_CONVERSATIONS -> Triple(triggered, !reactions, convos)
            StatisticsType.ESCALATED_TO_HUMAN -> Triple(triggered, reactions, !convos)
            else -> null
        }
        // Any other statistics type leaves the flags untouched and posts nothing.
        if (newChartFlags != null) {
            chartFlags.postValue(newChartFlags)
        }
    }

    /**
     * Passes the currently loaded interval so the list opens for the same period as the chart.
     */
    fun openAllInteractions(type: ChatbotInteractionType) {
        val params = viewState.value ?: return
        setUiEffect(
            OpenAllInteractionUiEffect(
                type = type,
                searchInterval = params.searchInterval,
            )
        )
    }

    /**
     * Preselects the loaded interval in the picker, and the choice comes back through
     * searchIntervalSelected.
     */
    fun openStatisticsIntervalPicker() {
        val params = viewState.value ?: return
        setUiEffect(
            OpenIntervalPickerUiEffect(
                selectedInterval = params.searchInterval
            )
        )
    }

    data class OpenAllInteractionUiEffect(
        val type: ChatbotInteractionType,
        val searchInterval: SearchInterval,
    ) : UiEffect()

    data class OpenIntervalPickerUiEffect(
        val selectedInterval: SearchInterval,
    ) : UiEffect()


}
