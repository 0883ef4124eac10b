/*
 * Holds the editable state of the resolved-conversations filter screen and turns it into a
 * ConversationQuery. provideData loads non-deleted agents on the io scheduler and, when an earlier
 * query is given, restores its rating, interval and selected agents. The setters then toggle or
 * replace values in state and agentsLiveData, and filter reads both to emit the finished query as
 * a Success effect. Rating and predefined intervals clear when chosen twice, while a custom day
 * range replaces the interval outright.
 */
package cz.evlera.zenlalin.android.ui.search

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData

import cz.evlera.zenlalin.android.data.agent.SelectableAgent
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.data.conversation.searchinterval.SearchInterval
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * View model for resolved conversations filter
 * UiEffect:
 *      Success - contains filter set in query
 */
class FilterResolvedConversationsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    fastStorage: FastStorage,
    private val agentsUseCase: AgentsUseCase
) : BaseViewModel(analyticsCollector) {


    companion object {
        val PREDEFINED_INTERVALS: List<SearchInterval> = listOf(
                SearchInterval.Today,
                SearchInterval.Yesterday,
                SearchInterval.ThisWeek,
                SearchInterval.LastWeek,
                SearchInterval.ThisMonth,
                SearchInterval.LastMonth
        )
    }

    /**
     * Read once at construction, so a missing value makes creating the view model throw
     * IllegalStateException.
     */
    val fileHost: String = fastStorage.fileHost
            ?: throw IllegalStateException("File host cannot be null")

    /**
     * Starts with every filter unset, so the setters work even before provideData delivers
     * anything.
     */
    val state = MutableLiveData(FilterResolvedConversationsViewState())

    val agentsLiveData = MutableLiveData<List<SelectableAgent>>()

    init {
        eventOccurred("conversations-list.resolved.filter.opened")
    }

    fun provideData(query: ConversationQuery?) {
        // Every agent starts unselected. The chain runs off the main thread, so results reach
        // LiveData through postValue.
        val disposable = agentsUseCase.getNotDeletedAgents()
                .map { agents ->
                    agents.map { agent ->
                        SelectableAgent(agent.id, agent.fullName, agent, false)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { agents ->
                            if (query == null) {
                                agentsLiveData.postValue(agents)
                            } else {
                                // Text is not restored and falls back to its null default.
                                state.postValue(FilterResolvedConversationsViewState(
                                        rating = query.rating,
                                        timeInterval = query.interval
                                ))
                                // An agent is selected when its id is in query.agentIds; ids with
                                // no matching loaded agent are dropped.
                                val selectedAgents = agents.map { value ->
                                    val selected = query.agentIds.any { it == value.id }
                                    value.copy(isSelected = selected)
                                }
                                agentsLiveData.postValue(selectedAgents)
                            }
                        }, { Timber.e(it) })
        // Ties the subscription's lifetime to the view model.
        disposeWithViewModel(disposable)
    }

    fun setRating(rating: Int) {
        val state = state.value ?: return
        // Choosing the current rating clears it: with 4 set, setRating(4) gives null, while
        // setRating(3) gives 3.
        val selectedRate = if (state.rating == rating) null else rating
        this.state.value = state.copy(rating = selectedRate)
    }

    fun setTimeInterval(timeInterval: SearchInterval) {
        val state = state.value ?: return
        val selectedInterval = if (state.timeInterval == timeInterval) null else timeInterval
        this.state.value = this.state.value?.copy(timeInterval = selectedInterval)
    }

    /**
     * A null pair or a null bound clears the interval; unlike the other overload, nothing toggles
     * here.
     */
    fun setTimeInterval(daysPair: Pair<Long, Long>?) {
        val startDay = daysPair?.first
        val endDay = daysPair?.second
        val searchInterval = if (startDay != null && endDay != null) {
            SearchInterval.CustomInterval(startDay, endDay)
        } else {
            null
        }

        this.state.value = this.state.value?.copy(timeInterval = searchInterval)
    }

    fun agentSelected(agent: SelectableAgent) {
        // Does nothing until agents have been loaded.
        val oldList = agentsLiveData.value?.toMutableList() ?: return

        // The passed agent must equal the stored entry. The new flag is the inverse of the passed
        // agent's flag.
        val index = oldList.indexOf(agent)
        if (index != -1) {
            oldList[index] = agent.copy(isSelected = !agent.isSelected)
        }

        // postValue applies the list later, so reading value right after this may still return the
        // old list.
        agentsLiveData.postValue(oldList)
    }

    fun filter() {
        setUiEffect(UiEffect.Success(createQuery()))
    }

    private fun createQuery(): ConversationQuery {
        // Agents not yet loaded yield an empty id list rather than an error.
        val state = state.value ?: throw IllegalStateException("State cannot be null at this point")
        val agentIds = agentsLiveData.value
                ?.filter { it.isSelected }
                ?.map { it.id }
                .orEmpty()
        return ConversationQuery(
                rating = state.rating,
                interval = state.timeInterval,
                agentIds = agentIds
        )
    }

}
