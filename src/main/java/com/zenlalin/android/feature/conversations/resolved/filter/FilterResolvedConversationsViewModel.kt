/*
 * Drives a filter screen for resolved conversations. provideData loads the filter options and the
 * app config in the background. It builds the first view state from the incoming query and
 * publishes agents, groups, chatbots, auto messages and name-sorted tags through separate
 * LiveData. The toggle and setter methods then replace those LiveData values with copies whose
 * selection flags are changed, and filter reads them back into a new ConversationQuery delivered
 * as a Success effect. provideData must succeed before the edit methods have any effect: most
 * return early on a null value, and filter and clearFilter throw when the view state is missing.
 */
package com.zenlalin.android.feature.conversations.resolved.filter

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.filter.SelectableAgent
import com.zenlalin.android.core.data.conversation.filter.SelectableChatbot
import com.zenlalin.android.core.data.conversation.filter.SelectableGroup
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.conversation.FilterResolvedConversationsUseCase
import com.zenlalin.android.core.domain.tag.sortByName
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FilterResolvedConversationsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val filterResolvedConversationsUseCase: FilterResolvedConversationsUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the conversation type, the section visibility flags, the chosen ratings and the time
     * interval; stays null until the first successful load.
     */
    val viewState = MutableLiveData<FilterResolvedConversationsViewState>()
    /**
     * Each list keeps every option with its own isSelected flag; createQuery later keeps only the
     * selected ones.
     */
    val agentsLiveData = MutableLiveData<List<SelectableAgent>>()
    val groupsLiveData = MutableLiveData<List<SelectableGroup>>()
    val tagsLiveData = MutableLiveData<List<Tag>>()
    val chatbotsLiveData = MutableLiveData<List<SelectableChatbot>>()
    val autoMessagesLiveData = MutableLiveData<List<SelectableChatbot>>()

    fun provideData(query: ConversationQuery) {
        setUiEffect(UiEffect.Loading)

        // Zip emits only once both the filter data and the app config have arrived. An error from
        // either is logged and shown as an error toast, which also ends the Loading effect.
        val source = filterResolvedConversationsUseCase.getFilterData(query)
            .zipWith(appConfigUseCase.getAppConfig())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { pair ->
                    val filterData = pair.first
                    val appConfig = pair.second

                    // Chatbot-resolved queries hide the agent filters through
                    // hideAgentRelatedFilter.
                    val isChatbot = query.type == ConversationType.CHATBOT_RESOLVED
                    val interval = query.interval
                    val ratings = query.ratings.toSet()
                    // Groups show only when the feature is enabled and at least one group exists,
                    // so an empty list hides them even when the feature is on.
                    val showGroups =
                        appConfig.feature.areGroupsEnabled && filterData.groups.isNotEmpty()
                    val showTags = appConfig.feature.areTagsEnabled

                    val state = FilterResolvedConversationsViewState(
                        conversationType = query.type,
                        showTags = showTags,
                        showGroups = showGroups,
                        ratingSet = ratings,
                        timeInterval = interval,
                        hideAgentRelatedFilter = isChatbot
                    )
                    // postValue rather than a direct set because this callback runs on the io
                    // thread; observers receive the value later on the main thread.
                    viewState.postValue(state)

                    groupsLiveData.postValue(filterData.groups)
                    agentsLiveData.postValue(filterData.agents)
                    chatbotsLiveData.postValue(filterData.chatbots)
                    autoMessagesLiveData.postValue(filterData.autoMessages)

                    setAndSortTags(filterData.tags)

                    setUiEffect(UiEffect.Ready)
                },
                {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
            )
        disposeWithViewModel(source)
    }

    fun setRating(rating: Int) {
        // Does nothing before the first state arrives. Toggles membership: with {1, 3}, rating 3
        // gives {1} and rating 5 gives {1, 3, 5}.
        val state = viewState.value ?: return
        val ratings = state.ratingSet.toMutableSet()

        if (ratings.contains(rating)) {
            ratings.remove(rating)
        } else {
            ratings.add(rating)
        }
        viewState.value = state.copy(ratingSet = ratings)
    }

    fun setTimeInterval(timeInterval: SearchInterval) {
        val state = viewState.value ?: return
        // Picking the interval that is already chosen clears it to null, so a second tap deselects
        // it.
        val interval = if (state.timeInterval == timeInterval) null else timeInterval
        viewState.value = viewState.value?.copy(timeInterval = interval)
    }

    fun setTimeInterval(daysPair: androidx.core.util.Pair<Long?, Long?>?) {
        val from = daysPair?.first
        val to = daysPair?.second

        // A null pair or a missing end clears the interval; otherwise both ends are passed
        // unchanged into a CustomInterval.
        if (from == null || to == null) {
            viewState.value = viewState.value?.copy(timeInterval = null)
        } else {
            viewState.value = viewState.value?.copy(
                timeInterval = SearchInterval.CustomInterval(from, to)
            )
        }
    }

    fun agentSelected(agent: SelectableAgent) {
        val agents = agentsLiveData.value?.toMutableList() ?: return
        // indexOf relies on equality, so the passed agent must match the stored one including its
        // isSelected, and the new flag is the inverse of the passed agent's flag. With no match,
        // the unchanged list is still reassigned and emitted again.
        val modified = agents.indexOf(agent)
        if (modified != -1) {
            agents[modified] = agent.copy(isSelected = !agent.isSelected)
        }
        agentsLiveData.value = agents
    }

    fun chatbotSelected(chatbot: SelectableChatbot) {
        val chatbots = chatbotsLiveData.value?.toMutableList() ?: return
        // Same toggle as agentSelected, applied to the chatbot list.
        val modified = chatbots.indexOf(chatbot)
        if (modified != -1) {
            chatbots[modified] = chatbot.copy(isSelected = !chatbot.isSelected)
        }
        chatbotsLiveData.value = chatbots
    }

    fun autoMessagesSelected(autoMessage: SelectableChatbot) {
        val autoMessages = autoMessagesLiveData.value?.toMutableList() ?: return
        // Same toggle, applied to the auto-message list.
        val modified = autoMessages.indexOf(autoMessage)
        if (modified != -1) {
            autoMessages[modified] = autoMessage.copy(isSelected = !autoMessage.isSelected)
        }
        autoMessagesLiveData.value = autoMessages
    }

    fun openTags() {
        // Passes the current tags, or an empty list before any load, so tag selection can start
        // from them.
        val tags = tagsLiveData.value ?: listOf()
        setUiEffect(OpenTagsUiEffect(tags))
    }

    fun setTags(tags: List<Tag>) {
        // Replaces the whole tag list and sorts it by name.
        setAndSortTags(tags)
    }

    fun removeTag(tag: Tag) {
        val tags = tagsLiveData.value?.toMutableList() ?: return
        // Removes only the first equal tag; returns early if tags were never loaded.
        tags.remove(tag)
        setAndSortTags(tags)
    }

    private fun setAndSortTags(tags: List<Tag>) {
        val sorted = tags.sortByName()
        // postValue lets this run from the io-thread subscriber in provideData as well as from the
        // UI.
        tagsLiveData.postValue(sorted)
    }

    // At most one group is selected; toggling the selected group clears the selection.
    fun groupCheckUpdate(group: SelectableGroup) {
        // Example: with A selected and B not, passing B gives A false and B true, while passing
        // the selected A gives both false. Before any load an empty list is posted.
        val updated = groupsLiveData.value
            ?.map { if (it.key == group.key && !group.isSelected) it.copy(isSelected = true) else it.copy(isSelected = false) }
            ?: listOf()

        groupsLiveData.postValue(updated)
    }

    fun filter() {
        val query = createQuery()
        setUiEffect(UiEffect.Success(query))
    }

    private fun createQuery(): ConversationQuery {
        // Throws if called before provideData has produced a state.
        val state = viewState.value ?: throw IllegalStateException("State cannot be null at this point")

        val agentIds = agentsLiveData.value?.filter { it.isSelected }?.map { it.id } ?: listOf()
        val chatbotIds = chatbotsLiveData.value?.filter { it.isSelected }?.map { it.id } ?: listOf()
        val autoMessageIds = autoMessagesLiveData.value?.filter { it.isSelected }?.map { it.id }
            ?: listOf()
        // Every tag in the list counts as chosen because tags carry no selection flag, and only
        // their keys go into the query.
        val tags = tagsLiveData.value?.map { it.key } ?: listOf()
        // Only the first selected group is used, matching the single selection kept by
        // groupCheckUpdate.
        val group = groupsLiveData.value?.firstOrNull { it.isSelected }

        return ConversationQuery(
            interval = state.timeInterval,
            ratings = state.ratingSet.toList(),
            groupKey = group?.key,
            type = state.conversationType,
            agentIds = agentIds,
            chatbotIds = chatbotIds,
            autoMessageIds = autoMessageIds,
            tagKeys = tags
        )
    }

    fun clearFilter() {
        // Keeps only the conversation type, so every other query field takes its constructor
        // default; the local LiveData are left unchanged.
        val state = viewState.value ?: throw IllegalStateException("State cannot be null at this point")

        val query = ConversationQuery(
            type = state.conversationType
        )

        setUiEffect(UiEffect.Success(query))
    }

    /**
     * Carries the current tag list to whatever handles UI effects, for opening tag selection.
     */
    class OpenTagsUiEffect(val tags: List<Tag>) : UiEffect()

    companion object {
        /**
         * Fixed preset intervals, listed in this order.
         */
        val PREDEFINED_INTERVALS: List<SearchInterval> = listOf(
            SearchInterval.Today,
            SearchInterval.Yesterday,
            SearchInterval.ThisWeek,
            SearchInterval.LastWeek,
            SearchInterval.ThisMonth,
            SearchInterval.LastMonth
        )
    }
}
