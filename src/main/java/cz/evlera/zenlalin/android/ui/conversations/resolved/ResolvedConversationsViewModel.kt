/*
 * Backs the resolved-conversations screen: a LiveData paged list is built once from a
 * ResolvedConversationsSourceFactory, and each filter change is pushed into that same factory and
 * followed by performRefresh so the list reloads. Search text from an edit field is debounced into
 * filterConversations. That method merges the text with the current query, updates isFilterActive
 * and may send an analytics event. It also picks the upsell type for conversation history from the
 * user's subscription package.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView

import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.data.conversation.search.ConversationQuery
import cz.evlera.zenlalin.android.domain.agent.AgentsUseCase
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.conversation.ConversationHistoryUseCase
import cz.evlera.zenlalin.android.domain.conversation.resolved.ResolvedConversationsUseCase
import cz.evlera.zenlalin.android.domain.conversation.resolved.paging.ResolvedConversationsSourceFactory
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class ResolvedConversationsViewModel @Inject constructor(
        fastStorage: FastStorage,
        agentsUseCase: AgentsUseCase,
        resolvedConversationsUseCase: ResolvedConversationsUseCase,
        analyticsCollector: IAnalyticsCollector,
        private val userContainer: UserContainer,
        private val conversationHistoryUseCase: ConversationHistoryUseCase
) : BaseViewModel(analyticsCollector) {

    init {
        featureUsage("resolved")
    }

    private val dataSourceFactory =
            ResolvedConversationsSourceFactory(uiEffect, false, agentsUseCase, resolvedConversationsUseCase)

    val filesHost: String by lazy { fastStorage.fileHost }

    /**
     * Must stay below dataSourceFactory: Kotlin runs initializers top to bottom, so moving this
     * line above it would read the factory before it is assigned.
     */
    val conversationPageList = createConversationPageList()

    val isFilterActive = MutableLiveData<Boolean>(false)

    /**
     * Current filter; filterConversations replaces it, and observeSearchChanges passes it back in
     * so new search text keeps the other filter fields.
     */
    var query: ConversationQuery? = null

    private fun createConversationPageList(): LiveData<PagedList<ConversationListItemWithAgents>> {
        // The initial load hint is twice the page size (2 × 20 = 40 items). With placeholders off,
        // the list's size is just the number of loaded items.
        val config = PagedList.Config.Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE * 2)
                .setEnablePlaceholders(false)
                .build()

        return LivePagedListBuilder(dataSourceFactory, config)
                .build()
    }

    /**
     * Reloads with whatever filter the factory currently holds.
     */
    fun refreshHistory() {
        dataSourceFactory.performRefresh()
    }

    fun openConversationEvent(conversation: ConversationListItemWithAgents) {
        eventOccurred(
                "chat-detail.opened",
                "conversationId" to conversation.id,
                "visitorId" to (conversation.visitorId ?: ""),
                "from" to "conversations-list-resolved"
        )
    }

    fun observeSearchChanges(searchEditText: TextInputEditText) {
        val disposable = RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ text ->
                    filterConversations(query, if (!text.isNullOrEmpty()) text.toString() else null)
                }, Timber::e)
        disposeWithViewModel(disposable)
    }

    fun filterConversations(query: ConversationQuery?, text: String?) {
        // Worked cases: null query with text "anna" gives ConversationQuery(text = "anna"). A
        // query with a rating and null text keeps the rating and clears the text. Null with null
        // means no filter.
        this.query = when {
            query == null && text != null -> ConversationQuery(text = text)
            query != null -> query.copy(text = text)
            else -> null
        }

        isFilterActive.value = this.query != null && this.query!!.isFilterActive()

        // Keyed to the passed-in query, not this.query, so a search-only call with no earlier
        // query sends no event.
        if (query != null) {
            eventOccurred(
                    "conversations-list.resolved.filter.active",
                    "text" to (query.text != null),
                    "interval" to (query.interval != null),
                    "rating" to (query.rating != null),
                    "agents" to query.agentIds.isNotEmpty()
            )
        }

        // The filter is set before the refresh so the reload uses the new query.
        dataSourceFactory.filter(this.query)
        dataSourceFactory.performRefresh()
    }

    /**
     * Null when there is no user, no subscription package, or the use case says history shouldn't
     * be shown for this conversation.
     */
    fun getUpSellTypeForConversationHistory(conversation: ConversationListItemWithAgents): UpSellType? {
        val pack = userContainer.getUser()?.subscriptionPackage ?: return null
        return if (conversationHistoryUseCase.shouldShowChatHistory(pack, conversation))
            conversationHistoryUseCase.getUpSellTypeDependOnPackage(pack)
        else
            null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
