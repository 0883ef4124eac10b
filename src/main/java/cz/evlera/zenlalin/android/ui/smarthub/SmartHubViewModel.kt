/*
 * Drives the smart hub screen. It loads general statistics, chatbot statistics, setup progress,
 * articles and chatbot availability in one zipped request, maps them into display entries and
 * publishes a SmartHubViewState through LiveData, signalling loading, ready or fatal error as UI
 * effects. The two interval-selection methods work only after that first load has produced a
 * state. Each stores the chosen interval at once, then reloads only its own section and merges the
 * result into whatever state is current when it arrives. Spinner positions index
 * PREDEFINED_INTERVALS, so the spinner entries must follow the same order.
 */
package cz.evlera.zenlalin.android.ui.smarthub

import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.agent.AgentRating
import cz.evlera.zenlalin.android.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.chatbot.statistics.StatisticsType
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.agent.AgentStatisticUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.AnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.rating.AppRatingController
import cz.evlera.zenlalin.android.domain.smarthub.SmartHubUseCase
import cz.evlera.zenlalin.android.domain.smartsupsetup.ZenlalinSetupUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsFake
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsInfo
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsNumber
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsSetup
import cz.evlera.zenlalin.android.util.extensions.format
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel

import android.os.Handler
import android.os.Looper

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

class SmartHubViewModel @Inject constructor(
    analyticsCollector: AnalyticsCollector,
    moshi: Moshi,
    fastStorage: FastStorage,
    userContainer: UserContainer,
    ratingController: AppRatingController,
    authorizationUseCase: AuthorizationUseCase,
    private val agentStatisticUseCase: AgentStatisticUseCase,
    private val smartHubUseCase: SmartHubUseCase,
    private val zenlalinSetupUseCase: ZenlalinSetupUseCase,
) : AvatarHeaderViewModel(
    moshi,
    analyticsCollector,
    userContainer,
    fastStorage,
    ratingController,
    authorizationUseCase,
) {
    /**
     * Null until the first full load succeeds, and until then both interval-selection methods
     * return without doing anything.
     */
    val viewState = MutableLiveData<SmartHubViewState>()

    /**
     * Runs each task by posting it to the main looper, so the interval results can assign
     * viewState.value directly, which LiveData allows only on the main thread.
     */
    private val mainThreadScheduler = Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

    companion object {
        /**
         * Spinner positions 0, 1 and 2 map to the last 7, 30 and 365 days. Any other position
         * throws IndexOutOfBoundsException in the selection methods.
         */
        val PREDEFINED_INTERVALS: List<SearchInterval> = listOf(
                SearchInterval.Last7days,
                SearchInterval.Last30Days,
                SearchInterval.Last365Days
        )
    }

    /**
     * Reloads every section with the intervals already stored in the state. On the first load
     * there is no state, so both intervals fall back to the last 7 days.
     */
    fun fetchData(){
        setUiEffect(UiEffect.Loading)
        // make sure that the old values are preserved
        fetchData(
            viewState.value?.generalSearchInterval ?: SearchInterval.Last7days,
            viewState.value?.chatbotSearchInterval ?: SearchInterval.Last7days
        )
    }

    /**
     * The combiner runs on the io thread rather than the main thread, which is why its result is
     * published with postValue. If any of the four sources fails, the whole zip fails, and no
     * partial state is published.
     */
    private fun fetchData(generalInterval: SearchInterval,
                          chatbotInterval: SearchInterval) {
        // Setup progress is requested with true for users below the Admin role. Articles is passed
        // as an existing Single, not as a call.
        val disposable = Single.zip (
                smartHubUseCase.getSmartHubStatisticsData(generalInterval, chatbotInterval),
                zenlalinSetupUseCase.getZenlalinProgress(!userContainer.isUserAtLeast(UserRole.Admin())),
                smartHubUseCase.articles,
                smartHubUseCase.areChatbotStatisticsAvailable(),
            ) { statisticsDataResult, zenlalinSetupProgress, articleList, areStatisticsGatherer ->
                val generalStatistics = statisticsDataResult.first
                val chatbotStatistics = statisticsDataResult.second
                val generalStatisticsList = createGeneralStatisticsList(generalStatistics)
                val chatbotStatisticsList = createChatbotStatisticsList(chatbotStatistics)
                val chatbotStatisticsDate = chatbotStatistics.lastUpdate
                // Marked created only for Admin-or-higher users whose chatbot statistics are
                // available. Lower roles always get false, whatever the fetched chatbot data says.
                val isChatbotCreated = userContainer.isUserAtLeast(UserRole.Admin()) && areStatisticsGatherer
                val viewState = SmartHubViewState(
                    generalStatisticsList = generalStatisticsList,
                    chatbotStatisticsList = chatbotStatisticsList,
                    chatbotStatisticsDate = chatbotStatisticsDate,
                    chatbotCreated = isChatbotCreated,
                    generalSearchInterval = generalInterval,
                    chatbotSearchInterval = chatbotInterval,
                    zenlalinSetupProgress = zenlalinSetupProgress,
                    articles = articleList
                )
                this.viewState.postValue(viewState)
                // Ready is signalled only after the mapping has succeeded and the new state has
                // been queued.
                setUiEffect(UiEffect.Ready)
            }.subscribeOn(Schedulers.io())
                .subscribe({ },{
                    // Reached when any source or the mapping above throws. The previously
                    // published state stays as it was.
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorFatal)
                })
        // Ties the subscription to the view model's disposal, so a pending load stops delivering
        // once it is disposed.
        disposeWithViewModel(disposable)
    }

    /**
     * Always two entries: the formatted chat count, and the rating rounded to a whole percent, for
     * example 87.5 becomes "88%".
     */
    private fun createGeneralStatisticsList(agentRating: AgentRating): List<ChatbotStatisticsInfo> =
            listOf(
                    ChatbotStatisticsNumber(
                            agentRating.chatCount.format(),
                            StatisticsType.CONVERSATION_COUNT,
                            agentRating.chatCountTrend,
                    ),
                    ChatbotStatisticsNumber(
                            "${agentRating.rating.roundToInt()}%",
                            StatisticsType.RATING,
                            agentRating.ratingTrend
                    ),
            )

    /**
     * Both branches give exactly four entries, so the chatbot section keeps its size. Real counts
     * are formatted, while the two percentages are inserted unrounded; without a chatbot the list
     * is one setup entry followed by three placeholders.
     */
    private fun createChatbotStatisticsList(chatbotStatistics: ChatbotStatistics): List<ChatbotStatisticsInfo> {
        return if (chatbotStatistics.chatbotCreated)  // real content
            listOf(
                ChatbotStatisticsNumber(
                    chatbotStatistics.triggered.format(),
                    StatisticsType.TRIGGERED,
                    chatbotStatistics.triggeredTrend,
                ),
                ChatbotStatisticsNumber(
                    chatbotStatistics.interaction.format(),
                    StatisticsType.INTERACTIONS,
                    chatbotStatistics.interactionTrend
                ),
                ChatbotStatisticsNumber(
                    "${chatbotStatistics.resolvedByChatBot}%",
                    StatisticsType.RESOLVED_BY_BOT,
                    chatbotStatistics.resolvedByChatBotTrend,
                ),
                ChatbotStatisticsNumber(
                    "${chatbotStatistics.escalatedToHuman}%",
                    StatisticsType.ESCALATED_TO_HUMAN,
                    chatbotStatistics.escalatedToHumanTrend,
                ),
            )
        else // no chatbot created yet, no content
            listOf(
                    ChatbotStatisticsSetup,
                    ChatbotStatisticsFake,
                    ChatbotStatisticsFake,
                    ChatbotStatisticsFake
            )
    }

    /**
     * Stores the selected general interval and reloads the general statistics for it.
     */
    fun generalStatisticsIntervalSelected(position: Int) {
        // The new interval is published before the request starts. So if the request fails, the
        // stored interval stays while the displayed numbers still belong to the previous interval.
        val oldValue = this.viewState.value ?: return
        val searchInterval = PREDEFINED_INTERVALS[position]
        val viewState = oldValue.copy(generalSearchInterval = searchInterval)
        this.viewState.value = viewState
        // Only the general section is refetched here; chatbot data, setup progress and articles
        // are left as they are.
        val  newGeneralStatisticsDisposable = agentStatisticUseCase
                .fetchAccountStatistics(searchInterval)
                .subscribeOn(Schedulers.io())
                .observeOn(mainThreadScheduler)
                .subscribe({
                    // Runs on the main thread because of observeOn, so reading and writing
                    // viewState here cannot race the other selection callback.
                    val generalStatisticsList = createGeneralStatisticsList(it)
                    // The result is copied onto the current state on the main thread, so other
                    // state changes made while this request runs are kept.
                    val finalViewState: SmartHubViewState = (this.viewState.value ?: viewState).copy(
                            generalStatisticsList = generalStatisticsList,
                    )
                    this.viewState.value = finalViewState
                },{
                    Timber.e(it)
                    // A failure shows a toast instead of the fatal error effect, so the rest of
                    // the screen stays usable.
                    setUiEffect(UiEffect.ErrorToast.general())
                })
        disposeWithViewModel(newGeneralStatisticsDisposable)
    }

    /**
     * Stores the selected chatbot interval and reloads the chatbot statistics for it.
     */
    fun chatbotStatisticsIntervalSelected(position: Int) {
        // Same flow as the general selection, but for the chatbot section. It does nothing before
        // the first load, and an out-of-range position throws.
        val oldValue = this.viewState.value ?: return
        val searchInterval = PREDEFINED_INTERVALS[position]
        val viewState = oldValue.copy(chatbotSearchInterval = searchInterval)
        this.viewState.value = viewState
        // Fetches chatbot data for this interval only; the general statistics are not reloaded.
        val  newChatbotStatisticsDisposable = smartHubUseCase
            .fetchChatBotData(searchInterval)
            .subscribeOn(Schedulers.io())
            .observeOn(mainThreadScheduler)
            .subscribe({
                // The list follows the fetched data's own chatbotCreated flag, but the state's
                // chatbotCreated value is not recomputed here.
                val chatbotStatisticsList = createChatbotStatisticsList(it)
                // This copies onto the current state on the main thread, so an update to the
                // general statistics finishing in between is kept.
                val finalViewState: SmartHubViewState = (this.viewState.value ?: viewState).copy(
                        chatbotStatisticsList = chatbotStatisticsList,
                        chatbotStatisticsDate = it.lastUpdate,
                )
                // Both the chatbot list and its last-update date are replaced together, so the
                // date always matches the numbers shown.
                this.viewState.value = finalViewState
            },{
                Timber.e(it)
                // On failure, the chatbot list and date from the earlier interval remain in the
                // state.
                setUiEffect(UiEffect.ErrorToast.general())
            })
        // Disposed together with the view model, like the other subscriptions.
        disposeWithViewModel(newChatbotStatisticsDisposable)
    }
}
