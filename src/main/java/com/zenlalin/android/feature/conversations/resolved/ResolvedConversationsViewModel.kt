/*
 * Runs the resolved-conversations list screen as an MVI view model: UI actions arrive in
 * handleAction, which updates the shared query, starts Rx requests through the use cases on the io
 * scheduler, and publishes results as UI state or one-off UI effects. Paging keeps a cursor that
 * the first-batch fetch resets and each later batch advances. Deletions reach the list either from
 * this screen's own delete request or from the event listener's relay; both paths remove the item
 * by id. ProvideData must run before any fetch, because it first sets the query that every other
 * action reads and copies.
 */
package com.zenlalin.android.feature.conversations.resolved

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.effect.UiEffect.ErrorFatal
import com.zenlalin.android.common.ui.effect.UiEffect.LazyLoading
import com.zenlalin.android.common.ui.effect.UiEffect.Loading
import com.zenlalin.android.common.ui.effect.UiEffect.Ready
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.ConversationType.CHATBOT_RESOLVED
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.core.data.subscription.uiffect.SubscriptionUpSell
import com.zenlalin.android.core.domain.conversation.resolved.ConversationHistoryUseCase
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationEventListener
import com.zenlalin.android.core.domain.conversation.resolved.ResolvedConversationsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.ClearQuery
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.DeleteConversation
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.FetchMoreResolvedConversations
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.FetchResolvedConversations
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.FilterConversations
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.OpenChatbotList
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.ResolvedConversationTypeChanged
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.TryDeleteConversation
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiAction.TryOpenConversation
import com.zenlalin.android.feature.conversations.resolved.mvi.ResolvedConversationsUiState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class ResolvedConversationsViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val resolvedConversationEventListener: ResolvedConversationEventListener,
    private val resolvedConversationsUseCase: ResolvedConversationsUseCase,
    private val appConfigUseCase: AppConfigUseCase,
    private val userUseCase: UserUseCase,
    private val conversationHistoryUseCase: ConversationHistoryUseCase
) : BaseMviViewModel<ResolvedConversationsUiState, ResolvedConversationsUiAction>(analyticsCollector) {

    /**
     * Starts the event listener when the view model is created; onCleared finalizes it, so its
     * lifetime matches this view model.
     */
    init {
        featureUsage("resolved")
        resolvedConversationEventListener.startListening()

        // update UI state when the event listener reports a deleted conversation
        resolvedConversationEventListener.deleteConversationRelay
            .subscribe { permanentlyDeleteConversation(it) }
            .disposeWithViewModel()
    }

    /**
     * Cursor for the next page, taken from each batch's next value; null means there is no further
     * page, so FetchMoreResolvedConversations does nothing.
     */
    private var nextBatchStamp: Long? = null
    /**
     * Kept so a new first-batch request can cancel the one still running, and a stale response
     * cannot overwrite newer results.
     */
    private var firstBatchDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Set and cleared inside subscribers that run on io threads, because there is no observeOn,
     * but read on the thread that dispatches actions; volatile makes the flag's latest value
     * visible across threads.
     */
    @Volatile
    private var isLoadingMoreBatch = false
    /**
     * Has no default value: reading or copying it before ProvideData has set it throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var query: ConversationQuery

    override fun handleAction(action: ResolvedConversationsUiAction) {
        when (action) {
            is ResolvedConversationsUiAction.ProvideData -> {
                // Only the first ProvideData acts, because setUiState below makes uiState non-null
                // and later calls, such as after a configuration change, are ignored.
                if (uiState.value == null) {
                    // With no chatbot or auto-message id the query falls back to the default; with
                    // either id it becomes a CHATBOT_RESOLVED query, and listOfNotNull turns a
                    // missing id into an empty list.
                    query = if (action.chatbotId == null && action.autoMessageId == null) {
                        ConversationQuery()
                    } else if (this::query.isInitialized) {
                        // If a query already exists, copy keeps its other filters, such as the
                        // search text, and only sets the type and ids.
                        query.copy(
                            type = CHATBOT_RESOLVED,
                            chatbotIds = listOfNotNull(action.chatbotId),
                            autoMessageIds = listOfNotNull(action.autoMessageId)
                        )
                    } else {
                        ConversationQuery(
                            type = CHATBOT_RESOLVED,
                            chatbotIds = listOfNotNull(action.chatbotId),
                            autoMessageIds = listOfNotNull(action.autoMessageId)
                        )
                    }
                    dispatch(FetchResolvedConversations(true))

                    setUiState(ResolvedConversationsUiState())
                }
            }
            is FetchResolvedConversations -> {
                // Filter changes pass false, so the current list stays visible while it reloads
                // rather than showing the full loading effect.
                if (action.showLoading) setUiEffect(Loading)

                firstBatchDisposable?.dispose()
                resolvedConversationsUseCase
                    .fetchFirstBatchOfResolvedConversations(query, query.type)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ (resolvedConversationsBatch, subscriptionPackage, showUpsellBanner) ->
                        nextBatchStamp = resolvedConversationsBatch.next
                        // Replaces the whole list, not appending to it, and recomputes
                        // isFilterActive from the query used. showUpsellBanner is compared with
                        // true, so a null value hides the banner.
                        setUiStateScoped {
                            copy(
                                resolvedConversations = resolvedConversationsBatch.batch.decorateWithCells(),
                                isFilterActive = query.isFilterActive(),
                                subscriptionPackage = subscriptionPackage,
                                showChatbotUpsellBanner = showUpsellBanner == true
                            )
                        }

                        // Ready is sent after a delay, once the new state has been set.
                        runWithDelay({ setUiEffect(Ready) })
                    }, {
                        Timber.e(it)
                        // A failure on the first page is reported as fatal, unlike later pages,
                        // which only show a toast.
                        setUiEffect(ErrorFatal)
                    })
                    .also { firstBatchDisposable = it }
                    .disposeWithViewModel()
            }
            FetchMoreResolvedConversations -> {
                // Stops a second page request while one is still in progress, and stops any
                // request once the cursor is null. For example, two quick scroll events send only
                // one request.
                if (nextBatchStamp == null || isLoadingMoreBatch) return

                isLoadingMoreBatch = true
                setUiEffect(LazyLoading)

                resolvedConversationsUseCase.fetchAnotherBatchOfResolvedConversations(nextBatchStamp, query)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ resolvedConversationsBatch ->
                        nextBatchStamp = resolvedConversationsBatch.next
                        // Cleared before the state update, so the next scroll event can load the
                        // page after this one.
                        isLoadingMoreBatch = false
                        setUiStateScoped {
                            // The new batch is added after the existing items and the whole list
                            // is passed through decorateWithCells again, not just the new part.
                            copy(
                                resolvedConversations = resolvedConversations
                                    .plus(resolvedConversationsBatch.batch)
                                    .decorateWithCells()
                            )
                        }

                        setUiEffect(Ready)
                    }, {
                        // The cursor is left unchanged on failure, so the next FetchMore retries
                        // the same page.
                        isLoadingMoreBatch = false
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    })
                    .disposeWithViewModel()
            }
            is FilterConversations -> {
                // The query is replaced as a whole, and the filter indicator changes before the
                // reload finishes.
                query = action.query
                setUiStateScoped {
                    copy(isFilterActive = query.isFilterActive())
                }

                dispatch(FetchResolvedConversations(false))
            }
            ClearQuery -> {
                // Drops every filter, including text and chatbot or auto-message ids, and keeps
                // only the conversation type.
                query = ConversationQuery(type = query.type)
                dispatch(FilterConversations(query))
            }
            is TryOpenConversation -> {
                // The user's subscription package decides whether opening the conversation is
                // allowed or an up-sell is shown.
                appConfigUseCase.getAppConfig()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ appConfig ->
                        if (conversationHistoryUseCase.shouldShowChatHistory(
                                appConfig.subscriptionPackage.subscriptionPackage,
                                action.conversation
                            )
                        ) {
                            val upSellType = conversationHistoryUseCase.getUpSellTypeDependOnPackage(
                                appConfig.subscriptionPackage.subscriptionPackage
                            )
                            setUiEffect(SubscriptionUpSell(upSellType))
                        } else {
                            setUiEffect(OpenConversationUiEffect(query.type, action.conversation))
                        }
                    }, {
                        // A failure is only logged, so the tap has no visible result.
                        Timber.e(it)
                    })
                    .disposeWithViewModel()
            }
            is TryDeleteConversation -> {
                userUseCase.getUser()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ user ->
                        if (user.isLimitedAccessAgent) {
                            setUiEffect(OpenLimitedAccessAgentDialog)
                        } else {
                            setUiEffect(OpenDeleteConversationDialogUiEffect(action.conversationToDelete))
                        }
                    }, {
                        Timber.e(it)
                    })
                    .disposeWithViewModel()
            }
            is DeleteConversation -> {
                resolvedConversationsUseCase.deleteConversation(action.conversationToDelete.id, query.type)
                    .subscribeOn(Schedulers.io())
                    .subscribe(onComplete@{
                        // Removes the item locally on success without fetching the list again.
                        permanentlyDeleteConversation(action.conversationToDelete.id)
                    }, {
                        Timber.e(it)
                        setUiEffect(UiEffect.ErrorToast.general())
                    })
                    .disposeWithViewModel()
            }
            OpenChatbotList -> {
                setUiEffect(OpenChatbotListUiEffect)
            }
            is ResolvedConversationTypeChanged -> {
                // The use case builds the new query from the current one, so the current filters
                // pass through it.
                query = resolvedConversationsUseCase.changeQueryType(query, action.type)

                // The fetch is dispatched only after the banner flag for the new type arrives, so
                // checkedId, the banner and the reload change together.
                listen(resolvedConversationsUseCase.showChatbotUpsellBanner(action.type), {
                    setUiStateScoped {
                        copy(
                            checkedId = action.checkedId,
                            showChatbotUpsellBanner = it == true
                        )
                    }
                    dispatch(FetchResolvedConversations(true))
                }, {})
            }
        }
    }

    /**
     * Can be called again with a new view; the previous subscription is disposed first so text
     * changes are not handled twice.
     */
    fun observeSearchChanges(searchEditText: TextInputEditText) {
        val DEBOUNCE_TIMEOUT_MS = 750L
        searchDisposable?.dispose()
        // skip(1) drops the current text that the binding emits right away on subscribe, so
        // binding the field does not trigger a search. debounce then waits for 750 ms without
        // typing before the latest text is used.
        RxTextView.textChanges(searchEditText).skip(1)
            .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->
                val searchText = if (text.isNullOrEmpty()) null else text.toString()

                query = query.copy(text = searchText)
                dispatch(FilterConversations(query))
            }, {
                Timber.e(it)
            })
            .also { searchDisposable = it }
            .disposeWithViewModel()
    }

    /**
     * Called from both the listener relay and a successful DeleteConversation. Filtering by id
     * means an id that is already gone, or was never listed, leaves the list as it is.
     */
    private fun permanentlyDeleteConversation(deletedConversationId: String) {
        // remove item from the list
        setUiStateScoped {
            copy(resolvedConversations = resolvedConversations.filter {
                it.id != deletedConversationId
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the listener started in init.
        resolvedConversationEventListener.finalize()
    }

    /**
     * Carries the query type with the conversation so the opened screen matches the list it came
     * from.
     */
    class OpenConversationUiEffect(val type: ConversationType, val conversation: ConversationListItemWithAgents) :
        UiEffect()

    class OpenDeleteConversationDialogUiEffect(val conversation: ConversationListItemWithAgents) : UiEffect()

    object OpenChatbotListUiEffect : UiEffect()

    object OpenLimitedAccessAgentDialog : UiEffect()
}
